// Stands in for the Tencent IM SDK, which no registry here serves: messages made, sent, stored, revoked and read back through the backend stand-in.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** One-to-one messages go through the backend stand-in (im/...); groups are not served and answer plainly. */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        List<V2TIMAdvancedMsgListener> listeners = V2TIMManager.getInstance().advancedMsgListeners;
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().advancedMsgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem();
        message.textElem.text = text;
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = create(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem();
        message.customElem.setData(data);
        return message;
    }

    /** The image at a local path (uploaded when sent) or at an http address. */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = create(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem();
        message.imageElem.path = imagePath;
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = create(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        message.soundElem = new V2TIMSoundElem();
        message.soundElem.path = soundPath;
        message.soundElem.duration = duration;
        message.soundElem.uuid = UUID.randomUUID().toString();
        return message;
    }

    private static V2TIMMessage create(int elemType) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = elemType;
        message.sender = V2TIMManager.getInstance().getLoginUser();
        return message;
    }

    /**
     * Uploads the image or sound of the message, then stores it for the receiver (im/send); answers the message as
     * stored, with the server's time. Returns the message ID at once.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        message.sender = im.getLoginUser();
        message.offlinePushInfo = offlinePushInfo;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        // With no receiver nothing is sent: the message takes the group ID and is answered as sent
        // at once, unlike the SDK, which delivers it to the group.
        if (receiver == null || receiver.isEmpty()) {
            message.groupID = groupID;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            im.answer(callback, message);
            return message.msgID;
        }
        message.receiver = receiver;
        im.run(() -> {
            try {
                upload(im, message, callback);
                V2TIMMessage sent = V2TIMManager.GSON.fromJson(im.call("im/send", V2TIMManager.body("userID", receiver, "message", message)), V2TIMMessage.class);
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                im.syncSoon();
                return sent;
            } catch (V2TIMManager.ImError e) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                throw e;
            }
        }, callback);
        return message.msgID;
    }

    /** Worker thread: puts a local image or sound on the server and notes its address in the message. */
    private static void upload(V2TIMManager im, V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback) throws V2TIMManager.ImError {
        V2TIMImageElem image = message.imageElem;
        V2TIMSoundElem sound = message.soundElem;
        String path = image != null && image.imageList.isEmpty() ? image.path : sound != null && sound.url == null ? sound.path : null;
        if (path == null) {
            return;
        }
        String url = path.startsWith("http") ? path : im.upload(path);
        if (image != null) {
            // The SDK's server makes three sizes of an image; here all three entries share one
            // address and the local file's size, which is 0 for an http path.
            for (int type = 0; type < 3; type++) {
                V2TIMImageElem.V2TIMImage copy = new V2TIMImageElem.V2TIMImage();
                copy.uuid = UUID.randomUUID().toString();
                copy.type = type;
                copy.size = (int) new File(path).length();
                copy.url = url;
                image.imageList.add(copy);
            }
        } else {
            sound.url = url;
        }
        if (callback != null) {
            im.main(() -> callback.onProgress(100));
        }
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(userID, count, lastMsg, true, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // Groups are not served: the answer is always an empty list, unlike the SDK, which returns
        // the group's stored messages.
        V2TIMManager.getInstance().answer(callback, new ArrayList<>());
    }

    /** Older (newest first) or newer (oldest first) messages than lastMsg, by the option's get type. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (option.groupID != null && !option.groupID.isEmpty()) {
            V2TIMManager.getInstance().answer(callback, new ArrayList<>());
            return;
        }
        // Local and cloud get types differ only in direction here; both read the backend, unlike
        // the SDK, which reads its local store for the local types.
        boolean newer = option.getType == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_NEWER_MSG
                || option.getType == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_NEWER_MSG;
        history(option.userID, option.count, option.lastMsg, !newer, callback);
    }

    private static void history(String userID, int count, V2TIMMessage lastMsg, boolean older, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.run(() -> im.handedOut(V2TIMManager.list(im.call("im/history", V2TIMManager.body("userID", userID, "count", count,
                "lastMsgID", lastMsg == null ? "" : lastMsg.msgID, "older", older)), V2TIMMessage.class)), callback);
    }

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.run(() -> {
            im.call("im/revoke", V2TIMManager.body("msgID", message.msgID));
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            im.syncSoon();
            return null;
        }, callback);
    }

    /** Stores the message's new content, cloud data and count flags; answers code 0 and the stored message, or the error and the message. */
    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.run(() -> {
            V2TIMMessage stored = V2TIMManager.GSON.fromJson(im.call("im/modify", V2TIMManager.body("message", message)), V2TIMMessage.class);
            im.syncSoon();
            return stored;
        }, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage stored) {
                if (callback != null) {
                    callback.onComplete(0, "", stored);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onComplete(code, desc, message);
                }
            }
        });
    }

    /** Deletes the message for the logged-in user. */
    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        // The message IDs go to the backend's im/delete, unlike the SDK, where this call touches
        // only the copy on the device.
        deleteMessages(Collections.singletonList(message), callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<String> ids = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            ids.add(message.msgID);
        }
        im.run(() -> {
            im.call("im/delete", V2TIMManager.body("msgIDs", ids));
            im.syncSoon();
            return null;
        }, callback);
    }

    /** Keeps a message in the logged-in user's conversation with userID alone, as sent by sender; the peer never gets it. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.run(() -> {
            V2TIMMessage stored = V2TIMManager.GSON.fromJson(im.call("im/send", V2TIMManager.body("userID", userID, "sender", sender,
                    "local", true, "message", message)), V2TIMMessage.class);
            im.syncSoon();
            return stored;
        }, callback);
        return message.msgID;
    }

    public String insertGroupMessageToLocalStorage(V2TIMMessage message, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        // Nothing is stored: the message only takes the group and sender and is answered back,
        // unlike the SDK, which keeps it in the local store.
        message.groupID = groupID;
        message.sender = sender;
        V2TIMManager.getInstance().answer(callback, message);
        return message.msgID;
    }
}
