/*
 * Starts the test backend on a free port, points the app's base URL property at it and initialises
 * IMManager. It then logs in as one user, sends a plain image, a burn-after-reading image and a
 * WechatCard, logs out, and logs in as the receiver to read the one-to-one history. Each helper
 * waits with idleNowUntil for its callback, so the steps run in sequence although the SDK answers
 * asynchronously. The checks fix the row type and summary text for each message kind, and show
 * that a voice message gets neither.
 */
package com.belnetec.imlib;

import static com.belnetec.app.SignedInBackend.idleNowUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomImageMessage;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImageElem;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.server.BackendServer;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The kinds of message the chat sends through the app's IM layer (imlib over the IM SDK stand-in and the backend
 * stand-in), as the receiver's list and summaries show them. Texts, the conversation list and WeChat cards through
 * the screens: ChatTest, MessageTabTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {
    private BackendServer backend;

    @Before
    public void start() {
        // Port 0 lets the backend choose a free port; baseUrl reports the port it got.
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        // initSDK returns false when it fails, so the assertion stops the test before any login is
        // tried.
        assertTrue(IMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1400000001, null));
    }

    @After
    public void stop() {
        // Logging out first lets the IM session end while the backend can still answer.
        logout();
        backend.stop();
    }

    private void login(String userId) {
        // The IM credentials come from the backend's own store, so they are ones it will accept.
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
        idleNowUntil(() -> done.get() != null);
        // On success the callback returns the logged-in user id; an error is stored as text
        // starting with "error", which fails this comparison and shows the message.
        assertEquals(userId, done.get());
    }

    private void logout() {
        // An error also counts as done, so the cleanup never blocks.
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
        idleNowUntil(done::get);
    }

    private ImMessage send(CustomMsg<?> msg) {
        AtomicReference<ImMessage> sent = new AtomicReference<>();
        // The second argument is null here; only onSuccess and onError matter, and the attach and
        // progress callbacks stay empty.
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
                // Throwing inside the callback fails the test at the send that went wrong.
                throw new AssertionError(errorMsg);
            }
        });
        // Each send finishes before the next one starts, so the messages go out in a fixed order.
        idleNowUntil(() -> sent.get() != null);
        return sent.get();
    }

    /** The kinds of message the chat sends, as ChatActivity builds them, each shown by its own row type and summary. */
    @Test
    public void photosBurnPhotosWechatCardsAndHiddenVoiceReachTheReceiverAsTheirKinds() throws Exception {
        // A temporary file gives the image messages a real local path to send.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        login("10001");
        CustomMsg<CustomImageMessage> image = CustomMsg.create(1);
        image.setTargetId("10002");
        // Adapter type 3 is the plain image, and the receiver reads it back as msg type 3.
        image.setAdapterType(3);
        CustomImageMessage imageContent = new CustomImageMessage();
        // A local path is sent, yet the receiver gets a URL on the backend, as the check at the
        // end shows.
        imageContent.setUrl(photo.getPath());
        imageContent.setWidth(720);
        imageContent.setHeight(1280);
        image.setContent(imageContent);
        send(image);
        CustomMsg<CustomImageMessage> burn = CustomMsg.create(1);
        burn.setTargetId("10002");
        // Adapter type 14 with the burn flag marks a burn-after-reading image whose survival time
        // is 10,000 ms.
        burn.setAdapterType(14);
        CustomImageMessage burnContent = new CustomImageMessage();
        burnContent.setUrl(photo.getPath());
        burnContent.setBurnAfterReading(true);
        burnContent.setSurvivalTime(10 * 1000);
        burn.setContent(burnContent);
        send(burn);
        CustomMsg<WechatCard> card = CustomMsg.create(1);
        card.setTargetId("10002");
        // The card goes out with type "wechat", message key "1" and adapter type 13, and the
        // receiver reads type 13.
        card.setType("wechat");
        card.setMessageKey("1");
        card.setAdapterType(13);
        WechatCard wechatCard = new WechatCard();
        wechatCard.setWechat("wx_10001");
        card.setContent(wechatCard);
        send(card);
        // The sender logs out before the receiver logs in through the same IMManager.
        logout();

        login("10002");
        AtomicReference<List<ImMessage>> history = new AtomicReference<>();
        // Asks for up to 20 messages from user 10001.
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
        idleNowUntil(() -> history.get() != null);
        List<ImMessage> messages = history.get();
        assertEquals(3, messages.size());

        // History comes newest first: the card, sent last, is at index 0, and the image, sent
        // first, is at index 2.
        ImMessage cardMessage = messages.get(0);
        assertEquals(13, cardMessage.getMsgType());
        assertEquals("[微信名片]", ImMessage.getSummary(cardMessage, true, null).toString());
        // The anonymous TypeToken subclass keeps the full generic type, so the content is parsed
        // as a WechatCard.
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
        // The first image in the list carries the width that was sent, and its URL points at the
        // backend rather than at the local path.
        ImageElem.IMImage thumb = imageMessage.getImageElem().getImageList().get(0);
        assertEquals(720, thumb.getWidth());
        assertTrue(thumb.getUrl().startsWith(backend.baseUrl()));

        // voice stays hidden: a voice message maps to no row and no summary while SHOW_VOICE is off
        ImMessage voice = new ImMessage(com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createSoundMessage(photo.getPath(), 3));
        // The voice message above is only wrapped and never sent, so these two checks test
        // ImMessage's mapping alone.
        assertEquals(-1, voice.getMsgType());
        assertEquals("", ImMessage.getSummary(voice, true, null).toString());
    }
}
