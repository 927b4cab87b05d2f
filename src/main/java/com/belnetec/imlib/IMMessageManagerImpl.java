/*
 * Bridges the app's message wrappers to the Tencent IM SDK message manager: CustomMsg and
 * ImMessage go in, V2TIMMessage calls go out, and SDK results come back wrapped in ImMessage.
 * createMessage is the shared builder; sendMessage and both insert methods call it, while history
 * queries wrap each returned SDK message in a new ImMessage. Every operation is asynchronous, so
 * results reach the caller only through the callback passed in. revokeMessage can chain a modify
 * before the revoke, and the C2C insert also announces the message on LiveEventBus. One instance
 * is shared through a lazily initialised holder.
 */
package com.belnetec.imlib;

import android.text.TextUtils;

import com.belnetec.devpkg.callback.IMCompleteCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imlib.entity.CustomImageMessage;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.CustomVoiceMessage;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.PushInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: IM消息管理
 */
public class IMMessageManagerImpl extends IMMessageManager {

    private static final String TAG = "IMMessageManagerImpl";

    /**
     * The holder class is initialised on the first getInstance call, and the JVM's
     * class-initialisation guarantee makes that single construction thread-safe.
     */
    private static class IMMessageManagerImplHolder {
        private final static IMMessageManagerImpl IMMessageManagerImpl = new IMMessageManagerImpl();
    }

    static IMMessageManagerImpl getInstance(){
        return IMMessageManagerImplHolder.IMMessageManagerImpl;
    }

    /**
     * Returns null for null input. If the content is an ImMessage that already wraps an SDK
     * message, that message is returned untouched and keeps its existing custom data and flags.
     * Otherwise a new SDK message is built from the adapter type.
     */
    public V2TIMMessage createMessage(CustomMsg<?> customMsg){
        V2TIMMessage v2TIMMessage = null;
        if(customMsg == null){
            return null;
        }
        if(customMsg.getContent() instanceof ImMessage) {
            v2TIMMessage = ((ImMessage) customMsg.getContent()).getMessage();
        }
        if(v2TIMMessage != null){
            return v2TIMMessage;
        }
        // Extra fields are gathered here and later serialised to JSON as the message's cloud
        // custom data. Nothing is attached unless at least one key is set.
        Map<String, Object> cloudCustomData = new HashMap<>();
        if(!TextUtils.isEmpty(customMsg.getFrom())){
            cloudCustomData.put("from", customMsg.getFrom());
        }
        if(customMsg.getSelfInfo() != null){
            cloudCustomData.put("user_type", customMsg.getSelfInfo().getUserType());
        }
        // Adapter type 1 builds a text message from getMessage, 4 builds a sound message, 3 builds
        // an image message, and any other value builds a custom message from getBytes.
        switch (customMsg.getAdapterType()){

            case 1:{
                v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(customMsg.getMessage());
            }break;

            case 4:{
                // Type 4 requires the content to be a CustomVoiceMessage; any other content type
                // fails the cast here.
                CustomVoiceMessage customVoiceMessage = (CustomVoiceMessage) customMsg.getContent();
                v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(customVoiceMessage.getUrl(), customVoiceMessage.getDuration());
            }break;

            case 3:{
                CustomImageMessage customImageMessage = (CustomImageMessage) customMsg.getContent();
                if(customImageMessage != null){
                    v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(customImageMessage.getUrl());
                    // Width and height are stored as strings, so a width of 640 is written as
                    // "640".
                    cloudCustomData.put("width", customImageMessage.getWidth() + "");
                    cloudCustomData.put("height", customImageMessage.getHeight() + "");
                }else {
                    // Null image content still yields an image message, but with an empty path and
                    // no size keys.
                    v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage("");
                }
            }break;

            default:{
                //自定义消息类型
                v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(customMsg.getBytes());
            }break;

        }
        // For example, a message with only a sender produces {"from":...}. With no sender, no self
        // info and no image size, the cloud custom data stays unset.
        if(cloudCustomData.size() > 0) {
            v2TIMMessage.setCloudCustomData(GsonUtils.toJson(cloudCustomData));
        }
        // These two flags are copied for every adapter type, but only on freshly built messages.
        v2TIMMessage.setExcludedFromUnreadCount(customMsg.isExcludedFromUnreadCount());
        v2TIMMessage.setExcludedFromLastMessage(customMsg.isExcludedFromLastMessage());
        return v2TIMMessage;
    }



    /**
     * Returns the SDK's send id, or "" for null input without invoking any callback. The send
     * target is chosen by conversation type, and optional offline-push info is attached.
     */
    @Override
    public String sendMessage(CustomMsg<?> customMsg, PushInfo pushInfo, IMSendCallback<ImMessage> imSendCallback) {
        if(customMsg == null){
            LogUtil.e(TAG, "message is null");
            return "";
        }
        V2TIMMessage message;
        ImMessage v2TIMMessage;
        // Reusing an incoming ImMessage keeps the caller's own wrapper object, so the callbacks
        // report back the same instance the caller already holds.
        if(customMsg.getContent() instanceof ImMessage){
            v2TIMMessage = (ImMessage) customMsg.getContent();
            message = v2TIMMessage.getMessage();
        }else {
            message = createMessage(customMsg);
            v2TIMMessage = new ImMessage(message);
        }

        // Offline-push info is built only when pushInfo is supplied. The title comes from the
        // sender nickname, the description from the message summary, and the extension from the
        // pushInfo bytes, plus fixed vendor channel, sound and category values.
        V2TIMOfflinePushInfo info = null;
        if(pushInfo != null){
            info = new V2TIMOfflinePushInfo();
            info.setTitle(v2TIMMessage.getNickName());
            info.setDesc(ImMessage.getSummary(v2TIMMessage, false, null).toString());
            info.setExt(pushInfo.getBytes());
            info.setAndroidOPPOChannelID("消息重要通知");
            info.setAndroidSound("notification_xy_lophone");
            info.setAndroidHuaWeiCategory("IM");
        }

        // onAttached fires before the SDK send starts, so the caller receives the wrapper before
        // any progress or result arrives.
        if(imSendCallback != null){
            imSendCallback.onAttached(v2TIMMessage);
        }
        // Conversation type 2 routes to a group using the target id as groupID. Any other value is
        // sent one-to-one with the target id as userID.
        boolean isGroup = customMsg.getConversationType() == 2;
        String userID = isGroup ? null : customMsg.getTargetId();
        String groupID = isGroup ? customMsg.getTargetId() : null;

        // The literal 0 and false fill the SDK's priority and online-only parameters.
        return V2TIMManager.getMessageManager().sendMessage(message, userID, groupID, 0, false, info, new V2TIMSendCallback<V2TIMMessage>() {

            // The wrapper is captured as a field so all three callbacks report the same object;
            // inside the callback it shadows the outer V2TIMMessage variable.
            final ImMessage message = v2TIMMessage;
            @Override
            public void onProgress(int progress) {
                LogUtil.d(TAG, "progress=" + progress);
                if(imSendCallback != null){
                    imSendCallback.onProgress(message, progress);
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LogUtil.d(TAG, GsonUtils.toJson(v2TIMMessage));

                // The wrapper is repointed to the message the SDK returns on success, so later
                // operations such as revoke or modify use the sent version.
                message.setMessage(v2TIMMessage);
                if(imSendCallback != null){
                    imSendCallback.onSuccess(message);
                }
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.d(TAG, "code=" + i + ",msg" + s);
                if(imSendCallback != null){
                    imSendCallback.onError(message, i, s);
                }
            }
        });
    }

    /**
     * A null lastImMessage passes a null anchor to the SDK. Otherwise the page is anchored on the
     * wrapped SDK message.
     */
    @Override
    public void getC2CHistoryMessageList(String userID, int count, ImMessage lastImMessage, ValueCallback<List<ImMessage>> callback) {
        V2TIMMessage v2TIMMessage = null;
        if(lastImMessage != null){
            v2TIMMessage = lastImMessage.getMessage();
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, count, v2TIMMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // SDK results are wrapped in new ImMessage objects in their original order, and
                // only when a callback exists to receive them.
                if(callback != null) {
                    List<ImMessage> imMessages = new ArrayList<>();
                    for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                        ImMessage message = new ImMessage(v2TIMMessage);
                        imMessages.add(message);
                    }
                    callback.onSuccess(imMessages);
                }
            }

            @Override
            public void onError(int i, String s) {
                if(callback != null) {
                    callback.onError(i, s);
                }
            }
        });
    }


    @Override
    public void getGroupHistoryMessageList(String groupID, int count, ImMessage lastImMessage, ValueCallback<List<ImMessage>> callback) {
        V2TIMMessage v2TIMMessage = null;
        if(lastImMessage != null){
            v2TIMMessage = lastImMessage.getMessage();
        }
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupID, count, v2TIMMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if(callback != null) {
                    List<ImMessage> imMessages = new ArrayList<>();
                    for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                        ImMessage message = new ImMessage(v2TIMMessage);
                        imMessages.add(message);
                    }
                    callback.onSuccess(imMessages);
                }
            }

            @Override
            public void onError(int i, String s) {
                if(callback != null) {
                    callback.onError(i, s);
                }
            }
        });
    }

    /**
     * A null option returns at once without calling the callback. Each field is copied into the
     * SDK option, and lastMsg is unwrapped to its SDK message.
     */
    @Override
    public void getHistoryMessageList(IMMessageListGetOption getOption, final ValueCallback<List<ImMessage>> callback) {
        if(getOption == null){
            return;
        }
        V2TIMMessageListGetOption messageGetOption = new V2TIMMessageListGetOption();
        messageGetOption.setGroupID(getOption.getGroupID());
        messageGetOption.setUserID(getOption.getUserID());
        messageGetOption.setCount(getOption.getCount());

        ImMessage lastMsg = getOption.getLastMsg();
        messageGetOption.setLastMsg(lastMsg == null ? null : lastMsg.getMessage());
        messageGetOption.setGetType(getOption.getGetType());
        V2TIMManager.getMessageManager().getHistoryMessageList(messageGetOption, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if(callback != null) {
                    List<ImMessage> imMessages = new ArrayList<>();
                    for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                        ImMessage message = new ImMessage(v2TIMMessage);
                        imMessages.add(message);
                    }
                    callback.onSuccess(imMessages);
                }
            }

            @Override
            public void onError(int i, String s) {
                if(callback != null) {
                    callback.onError(i, s);
                }
            }
        });
    }

    /**
     * When excludedFromCounts is set, both exclusion flags are written to the message and a modify
     * is sent first. The revoke then runs inside the modify's completion whatever its result code,
     * which is only logged. Without the flag, the revoke runs directly. On success the caller gets
     * back the same wrapper.
     */
    @Override
    public void revokeMessage(ImMessage message, boolean excludedFromCounts, ValueCallback<ImMessage> callback) {
        if(excludedFromCounts){
            message.getMessage().setExcludedFromUnreadCount(true);
            message.getMessage().setExcludedFromLastMessage(true);
            modifyMessage(message, new IMCompleteCallback<ImMessage>() {
                @Override
                public void onComplete(final int code, final String desc, final ImMessage modifiedMessage) {
                    LogUtil.d(TAG, "code="+code+",desc="+desc);
                    // modifyMessage has already repointed the wrapper to the SDK-returned message,
                    // so this revoke targets the modified version.
                    V2TIMManager.getMessageManager().revokeMessage(message.getMessage(), new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            CallbackCheck.onSuccess(message, callback);
                        }

                        @Override
                        public void onError(int i, String s) {
                            CallbackCheck.onError(i, s, callback);
                        }
                    });
                }
            });
        }else {
            V2TIMManager.getMessageManager().revokeMessage(message.getMessage(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    CallbackCheck.onSuccess(message, callback);
                }

                @Override
                public void onError(int i, String s) {
                    CallbackCheck.onError(i, s, callback);
                }
            });
        }
    }

    @Override
    public void modifyMessage(ImMessage message, IMCompleteCallback<ImMessage> callback) {
        // The wrapper is updated only when a callback is given. With a null callback, the modified
        // SDK message is discarded and the wrapper keeps its old message.
        V2TIMManager.getMessageManager().modifyMessage(message.getMessage(), new V2TIMCompleteCallback<V2TIMMessage>() {
            @Override
            public void onComplete(int i, String s, V2TIMMessage v2TIMMessage) {
                if(callback != null){
                    message.setMessage(v2TIMMessage);
                    callback.onComplete(i, s, message);
                }
            }
        });
    }

    @Override
    public void deleteMessageFromLocalStorage(ImMessage message, ValueCallback<ImMessage> callback) {
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(message.getMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(message, callback);
            }

            @Override
            public void onError(int i, String s) {
                CallbackCheck.onError(i, s, callback);
            }
        });
    }

    @Override
    public void deleteMessages(List<ImMessage> imMessageList, ValueCallback<Void> callback) {
        List<V2TIMMessage> v2TIMMessageList = new ArrayList<>();
        // Each wrapper is unwrapped so the whole list goes to the SDK in a single delete. Success
        // reports a null value.
        for (ImMessage imMessage : imMessageList) {
            v2TIMMessageList.add(imMessage.getMessage());
        }
        V2TIMManager.getMessageManager().deleteMessages(v2TIMMessageList, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(null, callback);
            }

            @Override
            public void onError(int i, String s) {
                CallbackCheck.onError(i, s, callback);
            }
        });
    }


    @Override
    public String insertGroupMessageToLocalStorage(CustomMsg<?> customMsg, String groupID, String sender, ValueCallback<ImMessage> callback) {
        // The return value is the id given by the SDK. On success the caller receives a new
        // wrapper around the stored message, not one around the locally built message.
        V2TIMMessage v2TIMMessage = createMessage(customMsg);
        return V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(v2TIMMessage, groupID, sender, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                CallbackCheck.onSuccess(new ImMessage(v2TIMMessage), callback);
            }

            @Override
            public void onError(int i, String s) {
                CallbackCheck.onError(i, s, callback);
            }
        });
    }

    @Override
    public String insertC2CMessageToLocalStorage(CustomMsg<?> customMsg, String userID, String sender, ValueCallback<ImMessage> callback) {
        V2TIMMessage v2TIMMessage = createMessage(customMsg);
        // The built message is posted before storage even starts, and the stored one is posted
        // again on success. A successful insert therefore produces two events, and a failed one
        // produces only this first event.
        LiveEventBus.get(ImConstants.INSERT_MESSAGE_TO_LOCAL, ImMessage.class).post(new ImMessage(v2TIMMessage));
        return V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage, userID, sender, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LiveEventBus.get(ImConstants.INSERT_MESSAGE_TO_LOCAL, ImMessage.class).post(new ImMessage(v2TIMMessage));
                CallbackCheck.onSuccess(new ImMessage(v2TIMMessage), callback);
            }

            @Override
            public void onError(int i, String s) {
                CallbackCheck.onError(i, s, callback);
            }
        });
    }
}
