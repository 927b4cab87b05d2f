package com.belnetec.app.logic.main.community.ui;

import static com.belnetec.app.logic.main.dynamic.PostsSession.backend;
import static com.belnetec.app.logic.main.dynamic.PostsSession.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.dynamic.PostsSession;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 24: the main screen's Dynamic tab shows the community feed from the server, newest first, and a like on a
 * post counts on the server and in the row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CommunityFeedTest {

    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @BeforeClass
    public static void startBackend() {
        PostsSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void theDynamicTabListsPostsAndALikeCounts() throws Exception {
        PostsSession.signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabLayout);
        tabs.getTabAt(1).view.performClick();

        RecyclerView feed = main.findViewById(R.id.community_recycler);
        idleUntil(() -> feed.isShown() && feed.getChildCount() == 3);
        assertEquals("新学期开始了", text(feed.getChildAt(0), R.id.tv_dynamic_text));
        assertEquals("白露", text(feed.getChildAt(0), R.id.tv_nickname));
        View sunset = feed.getChildAt(2);
        assertEquals("今天的晚霞很好看", text(sunset, R.id.tv_dynamic_text));
        assertEquals("0次赞", text(sunset, R.id.likes_num));

        sunset.findViewById(R.id.iv_like).performClick();
        idleUntil(() -> backend.store().dynamicLikes.size() == 1);
        assertEquals("1", backend.store().dynamicLikes.get(0).get("dynamic_id").getAsString());
        assertEquals("10001", backend.store().dynamicLikes.get(0).get("user_id").getAsString());
        idleUntil(() -> "1次赞".equals(text(feed.getChildAt(2), R.id.likes_num)));
        assertTrue(feed.getChildAt(2).findViewById(R.id.iv_like).isSelected());
    }

    private static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }
}
