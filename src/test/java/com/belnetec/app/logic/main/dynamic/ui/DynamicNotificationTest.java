package com.belnetec.app.logic.main.dynamic.ui;

import static com.belnetec.app.AppHost.text;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.settle;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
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
 * The likes on the user's post are counted on the main screen's Dynamic tab and show in the likes notices that
 * the Message tab's "received" entry opens; once seen there, the count goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DynamicNotificationTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void bothLikesOnMyPostAreInMyNotices() throws Exception {
        // 苏晴, then 白露 liked 林远's post about the mountain.
        for (String liker : new String[]{"10002", "10003"}) {
            JsonObject like = new JsonObject();
            like.addProperty("dynamic_id", "2");
            like.addProperty("user_id", liker);
            like.addProperty("time", System.currentTimeMillis() / 1000);
            backend.store().dynamicLikes.add(like);
        }
        signIn("10001");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabLayout);
        // The Dynamic tab counts the new likes.
        idleUntil(() -> tabs.getTabAt(1).getBadge() != null);
        assertEquals(2, tabs.getTabAt(1).getBadge().getNumber());
        tabs.getTabAt(2).view.performClick();
        settle();
        main.findViewById(R.id.received_layer).performClick();
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicNotificationActivity.class.getName(), intent.getComponent().getClassName());

        DynamicNotificationActivity notices = Robolectric.buildActivity(DynamicNotificationActivity.class, intent).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler);
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_nickname) != null);
        settle();
        // Both rows on the screen, the newest first.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("白露", text(row, R.id.tv_nickname));
        assertEquals("点赞了你的动态", text(row, R.id.tv_like));
        assertEquals("苏晴", text(list.getChildAt(1), R.id.tv_nickname));
        // The post, by its picture.
        assertTrue(row.findViewById(R.id.iv_cover).isShown());
        // Seen now: the badge goes.
        idleUntil(() -> tabs.getTabAt(1).getBadge() == null);
    }
}
