/*
 * Two tests of the community feed, each signing in user 10001, building the main activity and
 * tapping its second tab. The first waits for three rows, checks their order, likes the third row
 * and checks both the server store's like record and the row's count text and selected state. The
 * second adds a copy of a stored post with another id, title, city and time before sign-in, opens
 * the community page's second inner tab and checks that three rows are listed in the expected
 * order; it then takes the added post back out of the store shared by the class.
 */
package com.belnetec.app.logic.main.community.ui;

import static com.belnetec.app.AppHost.text;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.settle;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main screen's Dynamic tab shows the community feed from the server, newest first, and a like on a
 * post counts on the server and in the row; its 同城 tab shows the posts of the viewer's city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CommunityFeedTest {

    /**
     * Started once for the class and shared by both tests, so store changes made by one are
     * visible to the other.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void theDynamicTabListsPostsAndALikeCounts() throws Exception {
        signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabLayout);
        tabs.getTabAt(1).view.performClick();

        RecyclerView feed = main.findViewById(R.id.community_recycler);
        // Waits until the feed is visible with exactly three rows, so the indexes read below
        // exist.
        idleUntil(() -> feed.isShown() && feed.getChildCount() == 3);
        assertEquals("新学期开始了", text(feed.getChildAt(0), R.id.tv_dynamic_text));
        assertEquals("白露", text(feed.getChildAt(0), R.id.tv_nickname));
        // The third row is the post being liked; it starts at zero likes so the count after one
        // like must read "1次赞".
        View sunset = feed.getChildAt(2);
        assertEquals("今天的晚霞很好看", text(sunset, R.id.tv_dynamic_text));
        assertEquals("0次赞", text(sunset, R.id.likes_num));

        sunset.findViewById(R.id.iv_like).performClick();
        // The like request reaches the server asynchronously, so the store is polled before its
        // record is read.
        idleUntil(() -> backend.store().dynamicLikes.size() == 1);
        assertEquals("1", backend.store().dynamicLikes.get(0).get("dynamic_id").getAsString());
        assertEquals("10001", backend.store().dynamicLikes.get(0).get("user_id").getAsString());
        // Looks up the row at index 2 again on each check instead of reusing sunset, in case the
        // adapter rebinds the row after the update.
        idleUntil(() -> "1次赞".equals(text(feed.getChildAt(2), R.id.likes_num)));
        assertTrue(feed.getChildAt(2).findViewById(R.id.iv_like).isSelected());
    }

    /** The 同城 tab lists the posts of the viewer's city (杭州), those published at the location (杭州市) too. */
    @Test
    public void theSameCityTabListsThePostsOfTheViewersCity() throws Exception {
        // A deep copy of the first stored post keeps every field it has, while the changed fields
        // make it a new post with a later time, which the newest-first list puts first.
        JsonObject walk = backend.store().dynamics.get(0).deepCopy();
        walk.addProperty("id", "9");
        walk.addProperty("dynamic_title", "西湖边散步");
        walk.addProperty("current_city", "杭州市");
        walk.addProperty("time", 1700004000);
        // Added before sign-in so the first feed load already includes it.
        backend.store().dynamics.add(walk);
        signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabLayout)).getTabAt(1).view.performClick();
        // The community page is found among main's fragments; waits until it exists and has
        // inflated its view.
        idleUntil(() -> community(main) != null && community(main).getView() != null);
        View page = community(main).getView();
        ((TabLayout) page.findViewById(R.id.home_tabLayout)).getTabAt(1).view.performClick();
        // The inner pager's adapter is cast so the current item and fragment can be read directly.
        BaseFragmentStateAdapter<?> pages = (BaseFragmentStateAdapter<?>) ((ViewPager2) page.findViewById(R.id.find_viewPager)).getAdapter();
        // Waits until the inner pager sits on item 1 and its fragment's list has at least one row.
        idleUntil(() -> pages.getCurrentItem() == 1 && pages.getCurrentFragment() != null && pages.getCurrentFragment().getView() != null
                && ((RecyclerView) pages.getCurrentFragment().getView().findViewById(R.id.community_recycler)).getChildCount() > 0);
        // Lets remaining work finish before the exact row count is checked, since the wait only
        // required some rows.
        settle();
        RecyclerView sameCity = pages.getCurrentFragment().getView().findViewById(R.id.community_recycler);
        // 白露's post from 上海 is not among them
        assertEquals(3, sameCity.getChildCount());
        assertEquals("西湖边散步", text(sameCity.getChildAt(0), R.id.tv_dynamic_text));
        assertEquals("周末去爬了北高峰", text(sameCity.getChildAt(1), R.id.tv_dynamic_text));
        assertEquals("今天的晚霞很好看", text(sameCity.getChildAt(2), R.id.tv_dynamic_text));
        // Removes the added post from the shared store so the other test reads the feed without
        // it.
        backend.store().dynamics.remove(walk);
    }

    /**
     * Returns the first CommunityFragment among the activity's top-level fragments, or null before
     * one is added.
     */
    private static CommunityFragment community(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof CommunityFragment) {
                return (CommunityFragment) page;
            }
        }
        return null;
    }
}
