/*
 * Signs in user 10001, opens the main screen's second tab and waits for its three-row feed, then
 * comments on the third row. The comment click starts an activity for result; the test builds
 * ContainerActivity itself from that recorded intent, types the comment and sends it, then checks
 * the listed row, the server store and the emptied input. Back yields result code 1003, which the
 * test passes to the main activity by hand so that the feed row can show the new comment count.
 */
package com.belnetec.app.logic.main.comment;

import static com.belnetec.app.AppHost.text;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.base.ContainerActivity;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A post's comment button in the feed opens CommentFragment in ContainerActivity; a comment sent there is
 * stored under the post, listed, and handed back to the feed's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CommentTest {

    /**
     * Started once for the class and shared by its tests.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    /**
     * Instance rule, so JUnit applies it around each test method.
     */
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void aCommentSentFromTheFeedIsListedUnderItsPost() throws Exception {
        signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabLayout)).getTabAt(1).view.performClick();
        RecyclerView feed = main.findViewById(R.id.community_recycler);
        // Waits for exactly three laid-out rows; the comment flow below relies on the row at index
        // 2.
        idleUntil(() -> feed.isShown() && feed.getChildCount() == 3);

        // In this row the iv_private_chat view is the one whose click opens the comment screen.
        feed.getChildAt(2).findViewById(R.id.iv_private_chat).performClick();
        // Robolectric records the started activity instead of launching it; the request is kept so
        // its intent can later route the result back to main.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ContainerActivity screen = Robolectric.buildActivity(ContainerActivity.class, request.intent).setup().get();
        RecyclerView comments = screen.findViewById(R.id.comment_recycler);
        ((EditText) screen.findViewById(R.id.et_comment_input)).setText("真美");
        screen.findViewById(R.id.tv_release_comment).performClick();

        // Waits for one child that is a bound comment row holding tv_comment, not just any child
        // view.
        idleUntil(() -> comments.getChildCount() == 1 && comments.getChildAt(0).findViewById(R.id.tv_comment) != null);
        assertEquals("真美", text(comments.getChildAt(0), R.id.tv_comment));
        assertEquals("林远", text(comments.getChildAt(0), R.id.tv_comment_user_nickname));
        assertEquals(1, backend.store().dynamicComments.size());
        assertEquals("1", backend.store().dynamicComments.get(0).get("dynamic_id").getAsString());
        // After a send the input field is expected to be empty again.
        assertEquals("", String.valueOf(((TextView) screen.findViewById(R.id.et_comment_input)).getText()));

        // Back: the list goes back to the feed, whose row shows the comment.
        screen.onBackPressed();
        // Back sets a result on the comment screen; the code and intent are read from its shadow.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(1003, shadowOf(screen).getResultCode());
        // Since the comment screen was built by hand and is not stacked on main, its result is
        // handed to main's result callback here, tied to the request's intent.
        shadowOf(main).receiveResult(request.intent, 1003, result);
        // Waits for the row's nested comment list to exist and hold rows before its count text is
        // read.
        idleUntil(() -> feed.getChildAt(2).findViewById(R.id.simple_comment_recycler) != null
                && ((RecyclerView) feed.getChildAt(2).findViewById(R.id.simple_comment_recycler)).getChildCount() > 0);
        View row = feed.getChildAt(2);
        assertEquals("共1条评论", text(row, R.id.tv_comment_num));
    }
}
