/*
 * Signs in user 10001, waits for five home tabs and three recommend cards, then taps the filter
 * button: without SVIP a VipPromptActivateDialogFragment shows and no activity starts. After
 * HomeScreens.buy("s1") and a fixed pause, the same tap starts CustomFilterActivity, which the
 * test builds from the recorded intent; it picks the second age option in the bottom dialog and
 * taps the title's right view. The recommend pager, held from before the filter was opened, must
 * then drop to two cards.
 */
package com.belnetec.app.logic.main.customfilter;

import static com.belnetec.app.SignedInBackend.idleFor;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.home.HomeScreens;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The custom filter: the home tab's filter button asks a man without SVIP to open it
 * (privilege 108); with SVIP it opens CustomFilterActivity, where an age range chosen in the
 * bottom dialog and saved narrows the home tab's recommend pager.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomFilterScreenTest {

    /**
     * Started once for the class and shared by its test.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    /**
     * Instance rule, so JUnit applies it around each test method.
     */
    @Rule
    public final HomeScreens screens = new HomeScreens();

    /**
     * A fixed idle between the purchase and the next tap, used where there is no condition to wait
     * on.
     */
    private static void pause() throws InterruptedException {
        idleFor(1100);
    }

    @Test
    public void anSvipManFiltersTheRecommendPagerByAge() throws Exception {
        signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.home_tabLayout);
        idleUntil(() -> tabs.getTabCount() == 5);
        // Page 0 of the home pager holds the recommend pager; it is kept so the same adapter can
        // be checked after the filter is saved.
        ViewPager2 recommend = HomeScreens.page(main.findViewById(R.id.home_viewPager), 0).findViewById(R.id.viewPager);
        idleUntil(() -> recommend.getAdapter().getItemCount() == 3);

        main.findViewById(R.id.cb_filter).performClick();
        HomeScreens.awaitShown(main, VipPromptActivateDialogFragment.class);
        // getNextStartedActivity consumes what was started, so null here shows the tap started
        // nothing while the prompt showed.
        assertNull(shadowOf(main).getNextStartedActivity());

        HomeScreens.buy("s1");
        pause();
        main.findViewById(R.id.cb_filter).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        // Robolectric only records the started intent, so the filter screen is built from it by
        // hand.
        CustomFilterActivity filter = Robolectric.buildActivity(CustomFilterActivity.class, intent).setup().get();
        filter.findViewById(R.id.click_age_layer).performClick();
        RecyclerView ages = HomeScreens.awaitShown(filter, CustomFilterBottomDialogFragment.class).getView().findViewById(R.id.recycler);
        // Waits for five age options; the child at index 1 is the second option.
        idleUntil(() -> ages.getChildCount() == 5);
        ages.getChildAt(1).performClick();
        // Picking option index 1 is expected to set the tag "1" on tv_show_age_filter, which marks
        // the choice as taken.
        idleUntil(() -> "1".equals(filter.findViewById(R.id.tv_show_age_filter).getTag()));
        // Saves the filter; the home tab's recommend pager then reloads with the narrowed list.
        filter.findViewById(R.id.tv_title_right).performClick();

        // 25 or younger: 夏沫 (23) and 苏晴 (25), not 白露 (27).
        idleUntil(() -> recommend.getAdapter().getItemCount() == 2);
        assertEquals(2, HomeScreens.texts(recommend, R.id.tv_nickname).size());
    }
}
