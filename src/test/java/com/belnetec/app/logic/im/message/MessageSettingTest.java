/*
 * Drives the message settings screen against the backend that the class rule starts, switching
 * seed users through ImSession so that one user can set something and another user can see its
 * effect. The first test sets the offline auto-reply as user 10002 and then messages 10002 as user
 * 10001 to get that reply. The second test opens the time-slot sheet, recreates the screen and
 * waits until no fragment with the sheet's tag remains.
 */
package com.belnetec.app.logic.im.message;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.im.message.ImSession;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.common.widget.SettingItem;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.message.adpater.MessageAdapter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The message settings, opened from the Message tab: the offline auto-reply, saved and answering while the user is away. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingTest {

    /**
     * This is the plain startedFirst rule, not the heart-beat variant that MessageTabTest uses,
     * and the first test's away step depends on it.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    @Test
    public void theAutoReplyIsSavedFromTheSettingsAndAnswersWhileOffline() {
        ImSession.signIn("10002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageKFragment tab = MessageTabTest.messageTab(main);
        // The tab has just been shown, so this pause keeps the settings button's throttle from
        // swallowing the click.
        ImSession.pause();
        tab.getView().findViewById(R.id.iv_message_setting).performClick();
        // next fails unless the intent that main started last names MessageSettingActivity, and
        // then it builds that screen.
        MessageSettingActivity settings = ImSession.next(main, MessageSettingActivity.class);
        SettingItem autoReply = settings.findViewById(R.id.auto_reply_when_offline);
        // switched on with no text: refused, and the switch shows what the server kept
        autoReply.getSwitchButton().performClick();
        // Waiting for any toast first makes the assertion below check the text of a toast that has
        // actually been shown.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> !autoReply.getSwitchButton().isChecked());

        ((EditText) settings.findViewById(R.id.et_reply_content)).setText("在忙，晚点回你");
        autoReply.getSwitchButton().performClick();
        idleUntil(() -> autoReply.getSwitchButton().isChecked());
        // The settings screen is closed before the user switch, so it is not left running under
        // the other login.
        settings.finish();

        // B is away (no heart-beat): A's message is answered with B's reply
        backend.store().grantVipForTest("10001", 2, 30);
        ImSession.signIn("10001");
        // From here the IM runs as user 10001, the sender, and user 10002 stays signed out of the
        // IM with no heart-beat.
        ChatActivity chat = ChatTest.openChat("10002");
        ChatTest.type(chat, "在吗");
        ChatTest.unlockDialog(chat).findViewById(R.id.cl_vip_privilege_free_view).performClick();
        MessageAdapter<ImMessage> messages = ChatTest.messages(chat);
        // The expected count of two is the sent message plus the auto-reply.
        idleUntil(() -> messages.getItemCount() == 2);
        // the newest first
        assertEquals("在忙，晚点回你", messages.getItem(0).getTextContent());
        assertFalse(messages.getItem(0).isSelfSend());
    }

    @Test
    public void theTimeSlotSheetOpenWhenTheScreenIsRecreatedClosesInsteadOfCrashing() {
        // The settings screen is built on its own here, without the main screen, once the user is
        // signed in.
        ImSession.signIn("10002");
        ActivityController<MessageSettingActivity> settings = Robolectric.buildActivity(MessageSettingActivity.class).setup();
        settings.get().findViewById(R.id.choose_time_period).performClick();
        idleUntil(() -> settings.get().getSupportFragmentManager().findFragmentByTag("TimeSlotDialogFragment") != null);
        // a rotation: the sheet comes back without its slot and listener
        settings.recreate();
        // The wait ends only when no fragment under the sheet's tag is left after the recreate.
        idleUntil(() -> settings.get().getSupportFragmentManager().findFragmentByTag("TimeSlotDialogFragment") == null);
    }
}
