/*
 * Tests the chat screen as ActivityRouter.startChat opens it, with one backend shared by the whole
 * class. openChat launches from a throwaway AppCompatActivity and picks up the started
 * ChatActivity. messages reads the recycler's adapter, where position 0 holds the newest row. type
 * fills the input and presses send once the button shows, and unlockDialog waits for the unlock
 * sheet by its tag and returns its view. Tests switch users with ImSession.signIn, so sender and
 * receiver run in one process and messages cross through the backend. reply and revoke post
 * straight to the backend's IM endpoints, using the other side's IM token.
 */
package com.belnetec.app.logic.im.message;

import static com.belnetec.app.AppHost.fragment;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleFor;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.im.chatinput.panel.emoji.EmojiListFragment;
import com.belnetec.app.logic.im.chatinput.panel.emoji.EmojiProvider;
import com.belnetec.app.logic.im.chatinput.panel.emoji.EmojiView;
import com.belnetec.app.logic.im.chatinput.panel.extend.ExtendFragment;
import com.belnetec.app.logic.im.message.ImSession;
import com.belnetec.app.logic.main.dynamic.DeviceGallery;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.picture.lib.crop.EmptyCropActivity;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The chat, opened where the program opens it, behind the chat unlock. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    /** The chat with targetId as ActivityRouter.startChat opens it. */
    static ChatActivity openChat(String targetId) {
        // A bare host activity gives startChat a context and a fragment manager. The ChatActivity
        // it starts is then taken from that host's started intents.
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityRouter.startChat(from, 1, targetId, "", from.getSupportFragmentManager());
        return ImSession.next(from, ChatActivity.class);
    }

    @SuppressWarnings("unchecked")
    static MessageAdapter<ImMessage> messages(ChatActivity chat) {
        // The cast assumes the recycler's adapter is the message adapter for ImMessage rows.
        return (MessageAdapter<ImMessage>) ((RecyclerView) chat.findViewById(R.id.recycler)).getAdapter();
    }

    static void type(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_input_edit)).setText(text);
        // The send button shows only once the input holds text, so the click waits for it.
        idleUntil(() -> chat.findViewById(R.id.bt_send).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.bt_send).performClick();
    }

    static View unlockDialog(ChatActivity chat) {
        // The sheet is found by its tag only after the first send has asked for the unlock. Its
        // view is created later still, hence the second wait.
        idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("ViewWeChatBottomDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("ViewWeChatBottomDialogFragment");
        idleUntil(() -> dialog.getView() != null);
        return dialog.getView();
    }

    @Test
    public void aTextSentAfterTheVipUnlockReachesTheReceiverAndTheReplyComesBack() {
        // User 10001 gets a VIP grant on the backend before signing in, so the unlock sheet offers
        // the free VIP unlock.
        backend.store().grantVipForTest("10001", 2, 30);
        ImSession.signIn("10001");
        ChatActivity chat = openChat("10002");
        type(chat, "你好");
        // the first message asks for the unlock; the SVIP's free unlock opens the chat and sends it
        unlockDialog(chat).findViewById(R.id.cl_vip_privilege_free_view).performClick();
        MessageAdapter<ImMessage> adapter = messages(chat);
        // The first row exists as soon as the message is queued. The wait is for its status to
        // reach 2, not just for the row.
        idleUntil(() -> adapter.getItemCount() > 0 && adapter.getItem(0).getStatus() == 2);
        assertEquals("你好", adapter.getItem(0).getTextContent());
        // The input is cleared once the text has been sent.
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_input_edit)).getText().toString());

        // Signing in as the receiver in the same process means the message can only appear here if
        // it came back from the backend.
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
        // The insufficient-balance notice shows once the wallet has been read, so the diamond
        // branch is tried only after it appears.
        idleUntil(() -> dialog.findViewById(R.id.tv_insufficient_balance).getVisibility() == View.VISIBLE);
        dialog.findViewById(R.id.cl_y_currency_view).performClick();
        // With a short balance, the diamond branch opens the recharge dialog instead of unlocking.
        idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("ECurrencyRechargeDialogFragment") != null);
        // The wallet is still at zero and nothing was sent, so the refused branch neither charged
        // nor delivered.
        assertEquals("0", Store.text(backend.store().wallet("10005"), "ebNum"));
        assertEquals(0, messages(chat).getItemCount());
    }

    /**
     * The WeChat card panel is a child of ExtendFragment under its tag. The result is null until
     * the extend panel and that child have been added.
     */
    private static androidx.fragment.app.Fragment wechatPanel(ChatActivity chat) {
        for (androidx.fragment.app.Fragment page : chat.getSupportFragmentManager().getFragments()) {
            if (page instanceof ExtendFragment) {
                return page.getChildFragmentManager().findFragmentByTag("wechat_card_fragment");
            }
        }
        return null;
    }

    /** Her WeChat card sent from the chat's panel, unlocked by him to read the id. */
    @Test
    public void aWechatCardSentFromThePanelShowsItsIdOnceUnlocked() {
        ImSession.signIn("10002");
        // The id is added through the API directly, blocking until the server answers, so the card
        // panel has an id to list.
        ApiManager.addUserWechat("wx_suqing", "").blockingFirst();
        ChatActivity her = openChat("10001");
        her.findViewById(R.id.iv_menu_extend).performClick();
        idleUntil(() -> her.findViewById(R.id.extend_recycler) != null
                && ((RecyclerView) her.findViewById(R.id.extend_recycler)).getChildCount() == 3);
        // album, camera, WeChat card
        ((RecyclerView) her.findViewById(R.id.extend_recycler)).getChildAt(2).performClick();
        // the card panel lists her WeChat ids, the default first
        idleUntil(() -> wechatPanel(her) != null && wechatPanel(her).getView() != null);
        RecyclerView ids = wechatPanel(her).getView().findViewById(R.id.recycler);
        // This waits until the first id row is bound, shown by its edit button, so the send button
        // acts on a loaded list.
        idleUntil(() -> ids.getChildCount() > 0 && ids.getChildAt(0).findViewById(R.id.bt_edit_wechat) != null);
        wechatPanel(her).getView().findViewById(R.id.bt_send_wx).performClick();
        MessageAdapter<ImMessage> sent = messages(her);
        // her first message opens the chat: she pays the unlock with her diamonds
        unlockDialog(her).findViewById(R.id.cl_y_currency_view).performClick();
        // sent as a WeChat card (row type 13)
        idleUntil(() -> sent.getItemCount() > 0 && sent.getItem(0).getMsgType() == 13 && sent.getItem(0).getStatus() == 2);

        // He is made VIP before signing in, so his card unlock can use the free VIP branch.
        backend.store().grantVipForTest("10001", 2, 30);
        ImSession.signIn("10001");
        ChatActivity his = openChat("10002");
        RecyclerView list = his.findViewById(R.id.recycler);
        // The view holder is null until the row is laid out, so the wait covers his chat loading
        // her card.
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        // His card keeps the id behind the unlock frame until he unlocks it.
        idleUntil(() -> card.findViewById(R.id.frame_left_unlock).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.bt_left_unlock_wechat).performClick();
        unlockDialog(his).findViewById(R.id.cl_vip_privilege_free_view).performClick();
        // The holder is fetched again on each poll, because the row may be rebound after the
        // unlock.
        idleUntil(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_left_wechat).getVisibility() == View.VISIBLE);
        assertEquals("wx_suqing", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_left_wechat)).getText().toString());
    }

    /** The other side writes through the IM cloud, as its own app does. */
    private static void reply(String from, String to, String text) throws Exception {
        // The body asks for a text element (element type 1) carrying the text, addressed to the
        // receiver's user id.
        JsonObject message = new JsonObject();
        message.addProperty("elemType", 1);
        JsonObject textElem = new JsonObject();
        textElem.addProperty("text", text);
        message.add("textElem", textElem);
        JsonObject body = new JsonObject();
        body.addProperty("userID", to);
        body.add("message", message);
        // The Access-Token is the sender's imToken from the backend's user record, so the backend
        // treats the message as coming from that user.
        Request request = new Request.Builder().url(backend.baseUrl() + "im/send")
                .header("Access-Token", serverUser(from).get("imToken").getAsString())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The call must succeed, or the test fails here rather than waiting for a message that
            // will never arrive.
            assertEquals(BaseResponse.SUCCESS_CODE, JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsInt());
        }
    }

    /** The other side revokes one of its messages through the IM cloud, as its own app does. */
    private static void revoke(String from, String msgID) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("msgID", msgID);
        // Revocation names the message by the id the receiver's adapter holds, sent with the
        // sender's IM token.
        Request request = new Request.Builder().url(backend.baseUrl() + "im/revoke")
                .header("Access-Token", serverUser(from).get("imToken").getAsString())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsInt());
        }
    }

    /** Her only message in his open chat, revoked by her: his row turns revoked. */
    @Test
    public void aMessageRevokedByTheSenderShowsRevokedInTheOpenChat() throws Exception {
        ImSession.signIn("10005");
        ChatActivity chat = openChat("10004");
        MessageAdapter<ImMessage> received = messages(chat);
        // Her message is sent while his chat is open. He must receive it before its id can be read
        // from his adapter.
        reply("10004", "10005", "在吗");
        idleUntil(() -> received.getItemCount() == 1);
        revoke("10004", received.getItem(0).getMessageId());
        // The same row, now at status 6, is what the revocation turns it into.
        idleUntil(() -> received.getItem(0).getStatus() == 6);
    }

    /** An emoji from the emoji panel and a photo from the album panel go out from the open chat; the reply comes in. */
    @Test
    public void anEmojiAndAPhotoGoOutAndTheReplyComesIn() throws Exception {
        backend.store().grantVipForTest("10001", 2, 30);
        ImSession.signIn("10001");
        ChatActivity chat = openChat("10003");
        MessageAdapter<ImMessage> sent = messages(chat);

        chat.findViewById(R.id.iv_menu_emoji).performClick();
        idleUntil(() -> fragment(chat.getSupportFragmentManager(), EmojiListFragment.class) != null
                && fragment(chat.getSupportFragmentManager(), EmojiListFragment.class).getView() != null
                && ((RecyclerView) fragment(chat.getSupportFragmentManager(), EmojiListFragment.class).getView().findViewById(R.id.recycler)).getChildCount() > 0);
        ((RecyclerView) fragment(chat.getSupportFragmentManager(), EmojiListFragment.class).getView().findViewById(R.id.recycler)).getChildAt(0).performClick();
        // Clicking the first emoji puts its name in brackets into the input. For an emoji named X,
        // the input reads "[X]", and that text is what gets sent.
        String emoji = ((EditText) chat.findViewById(R.id.chat_input_edit)).getText().toString();
        assertEquals("[" + EmojiProvider.getEmojiList().get(0) + "]", emoji);
        idleUntil(() -> chat.findViewById(R.id.bt_send).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.bt_send).performClick();
        // The emoji is the first message, so it also triggers the unlock, which is paid with the
        // VIP's free branch.
        unlockDialog(chat).findViewById(R.id.cl_vip_privilege_free_view).performClick();
        idleUntil(() -> sent.getItemCount() == 1 && sent.getItem(0).getStatus() == 2);
        assertEquals(emoji, sent.getItem(0).getTextContent());

        ImSession.pause();
        chat.findViewById(R.id.iv_menu_extend).performClick();
        idleUntil(() -> chat.findViewById(R.id.extend_recycler) != null
                && ((RecyclerView) chat.findViewById(R.id.extend_recycler)).getChildCount() > 0);
        // Granting the media permissions lets the album open without a permission prompt.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // One picture is placed in a temporary gallery folder. Its bytes are compared with the
        // uploaded file later.
        List<File> gallery = DeviceGallery.install(Files.createTempDirectory("gallery").toFile(), 1);
        // the album
        ((RecyclerView) chat.findViewById(R.id.extend_recycler)).getChildAt(0).performClick();
        idleUntil(() -> fragment(chat.getSupportFragmentManager(), PictureSelectorDialog.class) != null
                && fragment(chat.getSupportFragmentManager(), PictureSelectorDialog.class).getDialog() != null);
        RecyclerView album = fragment(chat.getSupportFragmentManager(), PictureSelectorDialog.class).getDialog().findViewById(R.id.picture_recycler);
        // the camera cell, then the photo
        idleUntil(() -> album.getChildCount() == 2);
        album.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        // Choosing the photo starts a crop activity. The test builds EmptyCropActivity from that
        // intent and feeds its result code and intent back to the chat, as if the crop had
        // returned.
        idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent noCrop = shadowOf(chat).getNextStartedActivity();
        EmptyCropActivity done = Robolectric.buildActivity(EmptyCropActivity.class, noCrop).setup().get();
        shadowOf(chat).receiveResult(noCrop, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // the newest first: a picture (row type 3), sent
        idleUntil(() -> sent.getItemCount() == 2 && sent.getItem(0).getMsgType() == 3 && sent.getItem(0).getStatus() == 2);
        // the photo as it is on the phone, uploaded with the message
        byte[] picture = Files.readAllBytes(gallery.get(0).toPath());
        // Some file stored by the backend must match the gallery file byte for byte, so the photo
        // was uploaded unchanged.
        assertTrue(backend.store().files.values().stream().anyMatch(file -> Arrays.equals(picture, file)));

        reply("10003", "10001", "收到啦");
        // The reply becomes the third row. Because the newest row comes first, it is read at
        // position 0.
        idleUntil(() -> sent.getItemCount() == 3);
        assertEquals("收到啦", sent.getItem(0).getTextContent());
    }

    /** A second emoji group in the panel: its tab below the pages brings up its page. */
    @Test
    public void theSecondEmojiGroupOpensFromItsTab() {
        ImSession.signIn("10001");
        // the panel seeds the first group on its first opening
        openChat("10004").findViewById(R.id.iv_menu_emoji).performClick();
        // The Room database is polled until the panel has seeded the first group, so the second
        // group is added after it.
        idleUntil(() -> !MyRoomDatabase.getInstance(null).getEmojiGroupDao().findAll().isEmpty());
        EmojiGroup group = new EmojiGroup();
        group.setTypeId(2);
        EmojiInfo emoji = new EmojiInfo();
        emoji.setId(EmojiProvider.getEmojiList().size());
        emoji.setGroupId(2);
        emoji.setName(EmojiProvider.getEmojiList().get(1));
        // The new group and its emoji go into the same database that the panel reads.
        MyRoomDatabase.getInstance(null).getEmojiGroupDao().insert(group);
        MyRoomDatabase.getInstance(null).getEmojiDao().insert(emoji);

        // A fresh chat is opened so its panel reads both groups from the database.
        ChatActivity chat = openChat("10004");
        chat.findViewById(R.id.iv_menu_emoji).performClick();
        idleUntil(() -> chat.findViewById(R.id.emoji_view) != null);
        View panel = chat.findViewById(R.id.emoji_view);
        MagicIndicator tabs = panel.findViewById(R.id.tab_layout);
        idleUntil(() -> tabs.getNavigator() != null);
        ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(1)).performClick();
        assertEquals(1, ((ViewPager2) panel.findViewById(R.id.bottom_viewpager)).getCurrentItem());
        // The group and emoji rows are deleted after the check.
        MyRoomDatabase.getInstance(null).getEmojiGroupDao().delete(group);
        MyRoomDatabase.getInstance(null).getEmojiDao().delete(emoji);
    }

    /** An emoji panel whose emojis have loaded before it is shown gets its pages once shown. */
    @Test
    public void anEmojiPanelLoadedBeforeItIsShownGetsItsPages() {
        ImSession.signIn("10001");
        ChatActivity chat = openChat("10004");
        // The panel is built in code and given its adapter before it is attached. The half-second
        // idle lets its emojis load while it is still detached.
        EmojiView panel = new EmojiView(chat);
        panel.setAdapter(chat.getSupportFragmentManager());
        idleFor(500);
        ((ViewGroup) chat.findViewById(android.R.id.content)).addView(panel);
        // Once attached to the content view, the pager must get pages from the emojis loaded
        // earlier.
        idleUntil(() -> ((ViewPager2) panel.findViewById(R.id.bottom_viewpager)).getAdapter().getItemCount() > 0);
    }
}
