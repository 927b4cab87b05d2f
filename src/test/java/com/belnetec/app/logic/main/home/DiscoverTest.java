/*
 * For each user, opens a fresh main screen, selects the third home tab and reads the nicknames it
 * shows. buy runs while user 10001 is still signed in, so that user has VIP before user 10002
 * signs in and looks at the tab.
 */
package com.belnetec.app.logic.main.home;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;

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
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Discover as the home tabs host it: the third tab shows new women to a man and VIP men
 * to a woman (the server's tab list names the list each one reads).
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    /**
     * Destroys its activity after reading, so each call starts from a new MainActivity under the
     * current login.
     */
    private static List<String> thirdTab() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.home_tabLayout);
        // The five home tabs come from the server's tab list, so selection waits until they exist.
        idleUntil(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(2).select();
        ViewPager2 pages = main.findViewById(R.id.home_viewPager);
        // Waits until the third page has bound names, which it loads from the server.
        idleUntil(() -> !HomeScreens.texts(HomeScreens.page(pages, 2), R.id.tv_nickname).isEmpty());
        List<String> names = HomeScreens.texts(HomeScreens.page(pages, 2), R.id.tv_nickname);
        controller.pause().stop().destroy();
        return names;
    }

    @Test
    public void newTabShowsNewWomenToAManAndVipMenToAWoman() throws Exception {
        signIn("10001");
        assertEquals(List.of("夏沫"), thirdTab());

        HomeScreens.buy("v1");
        signIn("10002");
        assertEquals(List.of("林远"), thirdTab());
    }
}
