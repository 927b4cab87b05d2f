package com.belnetec.imlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.CustomImageMessage;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImageElem;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.imlib.listener.IMConversationListener;
import com.belnetec.imlib.util.IMConversationUtil;
import com.belnetec.imui.R;
import com.belnetec.imui.conversation.adapter.ConversationAdapter;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.server.BackendServer;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Chat through the app's IM layer (imlib over the IM SDK stand-in and the backend stand-in): what A sends reaches
 * B's conversation list with an unread count, B's reply reaches A.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {
    private BackendServer backend;

    @Before
    public void start() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        assertTrue(IMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1400000001, null));
    }

    @After
    public void stop() {
        logout();
        backend.stop();
    }

    private void login(String userId) {
        JsonObject user = backend.store().users.get(userId);
        AtomicReference<String> done = new AtomicReference<>();
        IMManager.getInstance().login(Store.text(user, "imUserId"), Store.text(user, "imToken"), new ValueCallback<String>() {
            @Override
            public void onSuccess(String result) {
                done.set(result);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                done.set("error " + errMsg);
            }
        });
        idleUntil(() -> done.get() != null);
        assertEquals(userId, done.get());
    }

    private void logout() {
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        IMManager.getInstance().logout(new ValueCallback<String>() {
            @Override
            public void onSuccess(String result) {
                done.set(true);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                done.set(true);
            }
        });
        idleUntil(done::get);
    }

    private static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private ImMessage sendText(String to, String text) {
        CustomMsg<String> msg = CustomMsg.create(1);
        msg.setTargetId(to);
        msg.setAdapterType(1);
        msg.setMessage(text);
        return send(msg);
    }

    private ImMessage send(CustomMsg<?> msg) {
        AtomicReference<ImMessage> sent = new AtomicReference<>();
        IMManager.getMessageManager().sendMessage(msg, null, new IMSendCallback<ImMessage>() {
            @Override
            public void onAttached(ImMessage message) {
            }

            @Override
            public void onProgress(ImMessage message, int progress) {
            }

            @Override
            public void onSuccess(ImMessage message) {
                sent.set(message);
            }

            @Override
            public void onError(ImMessage message, int errorCode, String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        idleUntil(() -> sent.get() != null);
        return sent.get();
    }

    /** A sends straight to the IM cloud over HTTP with its own user sig, as the SDK would. */
    private void sendOverHttp(String from, String to, String text) throws Exception {
        String sig = Store.text(backend.store().users.get(from), "imToken");
        String json = "{\"userID\":\"" + to + "\",\"message\":{\"elemType\":1,\"textElem\":{\"text\":\"" + text + "\"}}}";
        Request request = new Request.Builder().url(backend.baseUrl() + "im/send").header("Access-Token", sig)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=UTF-8"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":200"));
        }
    }

    @Test
    public void aMessageReachesTheReceiversConversationListUnreadAndTheReplyComesBack() throws Exception {
        login("10002");
        List<CustomConversation> changed = new ArrayList<>();
        IMManager.getConversationManager().addConversationListener(null, new IMConversationListener() {
            @Override
            public void onNewImConversation(List<CustomConversation> conversationList) {
                changed.addAll(conversationList);
            }

            @Override
            public void onImConversationChanged(List<CustomConversation> conversationList) {
                changed.addAll(conversationList);
            }
        });
        List<ImMessage> received = new ArrayList<>();
        LiveEventBus.get(ImConstants.ON_RECEIVE_MESSAGE, ImMessage.class).observeForever(received::add);

        sendOverHttp("10001", "10002", "你好");
        idleUntil(() -> !received.isEmpty() && !changed.isEmpty());
        assertEquals("你好", received.get(0).getTextContent());
        assertEquals("10001", received.get(0).getSenderUserId());
        CustomConversation conversation = changed.get(changed.size() - 1);
        assertEquals("10001", conversation.getTargetId());
        assertEquals(1, conversation.getUnreadCount());
        assertEquals("你好", conversation.getSummary(null).toString());

        // the conversation list's row shows it with its unread badge
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ConversationAdapter<CustomConversation> adapter = new ConversationAdapter<>();
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(new ArrayList<>(Collections.singletonList(conversation)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.badgeView)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.badgeView).getVisibility());
        assertEquals("你好", ((TextView) row.findViewById(R.id.tv_summary)).getText().toString());

        AtomicReference<String> cleared = new AtomicReference<>();
        IMManager.getConversationManager().cleanConversationUnreadMessageCount(
                IMConversationUtil.getConversationId("10001", null).toString(), 0, 0, new ValueCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        cleared.set(result);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        throw new AssertionError(errMsg);
                    }
                });
        idleUntil(() -> cleared.get() != null);
        assertEquals(1, sendText("10001", "你好呀").getMsgType());
        logout();

        login("10001");
        AtomicReference<List<ImMessage>> history = new AtomicReference<>();
        IMManager.getMessageManager().getC2CHistoryMessageList("10002", 20, null, new ValueCallback<List<ImMessage>>() {
            @Override
            public void onSuccess(List<ImMessage> result) {
                history.set(result);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        idleUntil(() -> history.get() != null);
        ImMessage reply = history.get().get(0);
        assertEquals("你好呀", reply.getTextContent());
        assertEquals("10002", reply.getSenderUserId());
        assertFalse(reply.isSelfSend());
    }

    /** The kinds of message the chat sends, as ChatActivity builds them, each shown by its own row type and summary. */
    @Test
    public void photosBurnPhotosWechatCardsAndHiddenVoiceReachTheReceiverAsTheirKinds() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        login("10001");
        CustomMsg<CustomImageMessage> image = CustomMsg.create(1);
        image.setTargetId("10002");
        image.setAdapterType(3);
        CustomImageMessage imageContent = new CustomImageMessage();
        imageContent.setUrl(photo.getPath());
        imageContent.setWidth(720);
        imageContent.setHeight(1280);
        image.setContent(imageContent);
        send(image);
        CustomMsg<CustomImageMessage> burn = CustomMsg.create(1);
        burn.setTargetId("10002");
        burn.setAdapterType(14);
        CustomImageMessage burnContent = new CustomImageMessage();
        burnContent.setUrl(photo.getPath());
        burnContent.setBurnAfterReading(true);
        burnContent.setSurvivalTime(10 * 1000);
        burn.setContent(burnContent);
        send(burn);
        CustomMsg<WechatCard> card = CustomMsg.create(1);
        card.setTargetId("10002");
        card.setType("wechat");
        card.setMessageKey("1");
        card.setAdapterType(13);
        WechatCard wechatCard = new WechatCard();
        wechatCard.setWechat("wx_10001");
        card.setContent(wechatCard);
        send(card);
        logout();

        login("10002");
        AtomicReference<List<ImMessage>> history = new AtomicReference<>();
        IMManager.getMessageManager().getC2CHistoryMessageList("10001", 20, null, new ValueCallback<List<ImMessage>>() {
            @Override
            public void onSuccess(List<ImMessage> result) {
                history.set(result);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        idleUntil(() -> history.get() != null);
        List<ImMessage> messages = history.get();
        assertEquals(3, messages.size());

        ImMessage cardMessage = messages.get(0);
        assertEquals(13, cardMessage.getMsgType());
        assertEquals("[微信名片]", ImMessage.getSummary(cardMessage, true, null).toString());
        CustomMsg<WechatCard> received = cardMessage.getCustomMsg(new TypeToken<CustomMsg<WechatCard>>() {
        });
        assertEquals("wx_10001", received.getContent().getWechat());

        ImMessage burnMessage = messages.get(1);
        assertEquals(14, burnMessage.getMsgType());
        assertEquals("[阅后即焚]", ImMessage.getSummary(burnMessage, true, null).toString());
        assertTrue(burnMessage.getCustomMsg(new TypeToken<CustomMsg<CustomImageMessage>>() {
        }).getContent().isBurnAfterReading());

        ImMessage imageMessage = messages.get(2);
        assertEquals(3, imageMessage.getMsgType());
        assertEquals("[图片]", ImMessage.getSummary(imageMessage, true, null).toString());
        ImageElem.IMImage thumb = imageMessage.getImageElem().getImageList().get(0);
        assertEquals(720, thumb.getWidth());
        assertTrue(thumb.getUrl().startsWith(backend.baseUrl()));

        // in the chat, the card of a WeChat not unlocked shows the unlock frame, not the number, and its button asks for the unlock
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MessageAdapter<ImMessage> adapter = new MessageAdapter<>("10001");
        List<String> unlockAsked = new ArrayList<>();
        adapter.setOnImClickListener(new MessageAdapter.OnImClickListener() {
            @Override
            public void onUnlockWechat(ImMessage message, String targetUserId) {
                unlockAsked.add(message.getMessageId());
            }

            @Override
            public void onResend(ImMessage message) {
            }

            @Override
            public void onTextLinkClick(ImMessage message, JumpData jumpData) {
            }

            @Override
            public void onShareLinkClick(ImMessage message, JumpData jumpData) {
            }
        });
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(new ArrayList<>(Collections.singletonList(cardMessage)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        idleUntil(() -> row.findViewById(R.id.tv_left_wechat).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row.findViewById(R.id.frame_left_unlock).getVisibility());
        assertEquals("解锁", ((TextView) row.findViewById(R.id.bt_left_unlock_wechat)).getText().toString());
        row.findViewById(R.id.bt_left_unlock_wechat).performClick();
        idleUntil(() -> !unlockAsked.isEmpty());
        assertEquals(cardMessage.getMessageId(), unlockAsked.get(0));

        // voice stays hidden: a voice message maps to no row and no summary while SHOW_VOICE is off
        ImMessage voice = new ImMessage(com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createSoundMessage(photo.getPath(), 3));
        assertEquals(-1, voice.getMsgType());
        assertEquals("", ImMessage.getSummary(voice, true, null).toString());
    }
}
