/*
 * Opens feedback from the Mine tab's function grid and submits twice. A short text is refused with
 * a toast and keeps the screen open; a longer one finishes the screen and appears as the first
 * suggestion in the backend store. The stored record must carry the signed-in user's id, the exact
 * remark and an empty images array, as no picture is attached.
 */
package com.belnetec.app.logic.settings;

import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.clickText;
import static com.belnetec.app.logic.mine.ProfileSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.mine.ProfileSession;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.app.logic.mine.frontpage.MineFunctionFragment;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback from the Mine tab's tools: a text under ten characters refused, then the
 * suggestion stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void aSuggestionSentFromTheMineTab() throws Exception {
        signIn("10001");
        // Tab index 3 is the Mine tab, which hosts the function grid.
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        MineFunctionFragment functions = ProfileSession.shown(mine.requireActivity(), MineFunctionFragment.class);
        // The grid fills after loading, so its feedback entry is waited for before it is clicked.
        idleUntil(() -> withText(functions.getView(), "意见反馈") != null);
        clickText(functions.getView(), "意见反馈");
        FeedbackAndSuggestionsActivity feedback = next(FeedbackAndSuggestionsActivity.class).get();

        EditText text = feedback.findViewById(R.id.feedback_edit);
        // Three characters, below the ten-character minimum, so the submit must be refused.
        text.setText("太慢了");
        feedback.findViewById(R.id.tv_right).performClick();
        idleUntil(() -> "请输入意见内容".equals(ShadowToast.getTextOfLatestToast()));
        // The screen not finishing shows the refusal kept the user on the page.
        assertFalse(feedback.isFinishing());

        // A second of wall-clock time separates the two submit taps, as in the other form tests.
        Thread.sleep(1000);
        // Fourteen characters counting the comma, above the minimum.
        text.setText("消息列表打开太慢了，希望改进");
        feedback.findViewById(R.id.tv_right).performClick();
        idleUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The first stored suggestion is taken, so the store must hold no earlier one.
        JsonObject stored = backend.store().suggestions.get(0);
        assertEquals("10001", Store.text(stored, "userId"));
        assertEquals("消息列表打开太慢了，希望改进", Store.text(stored, "remark"));
        assertTrue(stored.getAsJsonArray("images").isEmpty());
    }
}
