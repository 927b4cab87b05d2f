/*
 * Applies the send lifecycle of an ImMessage to a MessageAdapter: attach, progress, success and
 * error each find the adapter item with the same message id by a linear scan and replace it in
 * place. Attach and success prepend the message when no item matches. On error, three particular
 * codes also produce a custom message wrapping the code and description, which is written to local
 * storage through IMManager. The methods are static and keep no state; the adapter passed in holds
 * everything they read and change.
 */
package com.belnetec.imui.message;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImErrorElem;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.message.adpater.MessageAdapter;

import java.util.List;

public class MessageUIUtil {

    private static final String TAG = "MessageUIUtil";

    /**
     * Scans by position through getItemCount and getItem: with item ids [a, b, c] and a message
     * with id b, the loop stops at 1 and set(1, msg) replaces b, while an unknown id is prepended
     * with a scroll to the top.
     */
    public static void onMessageAttached(final MessageAdapter<ImMessage> adapter, final ImMessage msg) {
        int position = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getMessageId().equals(msg.getMessageId())) {
                position = i;
                break;
            }
        }
        if (position > -1) {
            adapter.set(position, msg);
        } else {
            adapter.addToStart(msg, true);
        }
    }

    /**
     * Only replaces a matching item; when no id matches, the adapter is left unchanged.
     */
    public static void onMessageProgress(final MessageAdapter<ImMessage> adapter, final ImMessage msg, int progress) {
        final List<ImMessage> messageList = adapter.getData();
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).getMessageId().equals(msg.getMessageId())) {
                adapter.set(i, msg);
                break;
            }
        }
    }

    public static void onMessageSuccess(final MessageAdapter<ImMessage> adapter, final ImMessage msg) {
        final List<ImMessage> messageList = adapter.getData();
        int position = -1;
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).getMessageId().equals(msg.getMessageId())) {
                position = i;
                break;
            }
        }

        if (position > -1) {
            adapter.set(position, msg);
            // Scrolls again with no delay when the replaced message sits at position 0, the slot
            // that addToStart fills.
            if (position == 0){
                adapter.scrollToPosition(0,0L);
            }
        } else {
            adapter.addToStart(msg, true);
        }
    }

    public static void onMessageError(final MessageAdapter<ImMessage> adapter, final ImMessage msg, int code, String desc) {
        LogUtil.e(TAG, "code=" + code + ",desc=" + desc);
        final List<ImMessage> messageList = adapter.getData();
        int position = -1;
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).getMessageId().equals(msg.getMessageId())) {
                position = i;
                break;
            }
        }

        // Unlike the success path, a message with no match is not inserted here.
        if (position > -1) {
            adapter.set(position, msg);
            if (position == 0){
                adapter.scrollToPosition(0,0L);
            }
        }

        int conversationType = adapter.getConversationType();
        CustomMsg<ImErrorElem> customMsg = null;
        // Only these three codes create a local error record, each with adapter type 102; any
        // other code stops after the adapter update.
        if (code == 6017) {
            customMsg = CustomMsg.create(conversationType);
            customMsg.setAdapterType(102);
        } else if (code == 80003) {
            customMsg = CustomMsg.create(conversationType);
            customMsg.setAdapterType(102);
        } else if (code == 120001) {
            customMsg = CustomMsg.create(conversationType);
            customMsg.setAdapterType(102);
        }

        // 将错误提示作为本地消息写入存储
        if (customMsg != null) {
            ImErrorElem imErrorElem = new ImErrorElem(code, desc);
            customMsg.setContent(imErrorElem);
            insertMessageToLocalStorage(conversationType, customMsg, adapter.getTargetUserId(), adapter.getSelf().getUserId());
        }
    }

    /**
     * Chooses the store by conversation type: 1 goes to the C2C insert and every other value to
     * the group insert, both given the target and self user ids.
     */
    public static void insertMessageToLocalStorage(int conversationType, CustomMsg<?> customMsg, String targetUserId, String selfUserId){
        ValueCallback<ImMessage> callback = new ValueCallback<ImMessage>() {
            @Override
            public void onSuccess(ImMessage data) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        };
        // 1 为单聊会话
        if ( conversationType == 1){
            IMManager.getMessageManager().insertC2CMessageToLocalStorage(customMsg, targetUserId, selfUserId, callback);
        }else {
            IMManager.getMessageManager().insertGroupMessageToLocalStorage(customMsg,targetUserId, selfUserId, callback);
        }
    }

}
