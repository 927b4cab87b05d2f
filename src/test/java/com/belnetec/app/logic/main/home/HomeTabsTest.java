package com.belnetec.app.logic.main.home;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tabs: the main screen's Home tab (HomeFragment) shows the server's tabs and
 * the signed-in user's fans and follows, the top strip of women, and a tab's page of users.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    @Test
    public void homeTabShowsTheTabsTheTopStripAndTheSameCityPage() throws Exception {
        signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.home_tabLayout);
        idleUntil(() -> tabs.getTabCount() == 5);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("推荐", "同城", "新人", "粉丝", "关注"), titles);
        // The newcomers' badge counts whom the 新人 page lists for him: 夏沫 alone.
        idleUntil(() -> tabs.getTabAt(2).getCustomView() != null
                && tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_un_read_num).getVisibility() == android.view.View.VISIBLE);
        assertEquals("1", ((android.widget.TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_un_read_num)).getText().toString());

        RecyclerView top = main.findViewById(R.id.home_title_recommend_recycler);
        idleUntil(() -> top.getAdapter() != null && top.getAdapter().getItemCount() == 3);

        // The recommend pager: one page a user, the newest first.
        ViewPager2 pages = main.findViewById(R.id.home_viewPager);
        idleUntil(() -> !HomeScreens.texts(HomeScreens.page(pages, 0), R.id.tv_nickname).isEmpty());
        assertEquals("夏沫", HomeScreens.texts(HomeScreens.page(pages, 0), R.id.tv_nickname).get(0));

        tabs.getTabAt(1).select();
        idleUntil(() -> HomeScreens.texts(HomeScreens.page(pages, 1), R.id.tv_nickname).size() == 2);
        assertEquals(List.of("夏沫", "苏晴"), HomeScreens.texts(HomeScreens.page(pages, 1), R.id.tv_nickname));
    }
}
