package com.belnetec.app.logic.im.message;

import static com.belnetec.app.logic.im.message.ImSession.backend;
import static com.belnetec.app.logic.im.message.ImSession.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.server.Store;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the chat, opened where the program opens it, behind the chat unlock. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @BeforeClass
    public static void startBackend() {
        ImSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The chat with targetId as ActivityRouter.startChat opens it. */
    static ChatActivity openChat(String targetId) {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityRouter.startChat(from, 1, targetId, "", from.getSupportFragmentManager());
        return ImSession.next(from, ChatActivity.class);
    }

    @SuppressWarnings("unchecked")
    static MessageAdapter<ImMessage> messages(ChatActivity chat) {
        return (MessageAdapter<ImMessage>) ((RecyclerView) chat.findViewById(R.id.recycler)).getAdapter();
    }

    static void type(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_input_edit)).setText(text);
        idleUntil(() -> chat.findViewById(R.id.bt_send).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.bt_send).performClick();
    }

    static View unlockDialog(ChatActivity chat) {
        idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("ViewWeChatBottomDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("ViewWeChatBottomDialogFragment");
        idleUntil(() -> dialog.getView() != null);
        return dialog.getView();
    }

    @Test
    public void aTextSentAfterTheVipUnlockReachesTheReceiverAndTheReplyComesBack() {
        backend.store().grantVipForTest("10001", 2, 30);
        ImSession.signIn("10001");
        ChatActivity chat = openChat("10002");
        type(chat, "你好");
        // the first message asks for the unlock; the SVIP's free unlock opens the chat and sends it
        unlockDialog(chat).findViewById(R.id.cl_vip_privilege_free_view).performClick();
        MessageAdapter<ImMessage> adapter = messages(chat);
        idleUntil(() -> adapter.getItemCount() > 0 && adapter.getItem(0).getStatus() == 2);
        assertEquals("你好", adapter.getItem(0).getTextContent());
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_input_edit)).getText().toString());

        ImSession.signIn("10002");
        ChatActivity reply = openChat("10001");
        MessageAdapter<ImMessage> received = messages(reply);
        idleUntil(() -> received.getItemCount() > 0);
        assertEquals("你好", received.getItem(0).getTextContent());
    }

    @Test
    public void aLockedChatAsksForTheUnlockAndItsDiamondBranchIsRefusedOnAShortBalance() {
        ImSession.signIn("10005");
        ChatActivity chat = openChat("10003");
        type(chat, "在吗");
        View dialog = unlockDialog(chat);
        // no VIP: the dialog offers VIP, and diamonds at the wallet's balance
        assertEquals("VIP特权免费解锁", ((TextView) dialog.findViewById(R.id.tv_vip_privilege_free_view)).getText().toString());
        idleUntil(() -> dialog.findViewById(R.id.tv_insufficient_balance).getVisibility() == View.VISIBLE);
        dialog.findViewById(R.id.cl_y_currency_view).performClick();
        idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("ECurrencyRechargeDialogFragment") != null);
        assertEquals("0", Store.text(backend.store().wallet("10005"), "ebNum"));
        assertEquals(0, messages(chat).getItemCount());
    }
}
