// Stands in for the Tencent IM SDK, which no registry here serves: the logged-in user's conversations and unread counts, kept by the backend stand-in.
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/** Conversation IDs are "c2c_" + the other user's ID; cleaning the unread count of "" (or "c2c") cleans all. */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        List<V2TIMConversationListener> listeners = V2TIMManager.getInstance().conversationListeners;
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.remove(listener);
    }

    /** A page from nextSeq (0 first): pinned conversations first, then the latest first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.run(() -> {
            V2TIMConversationResult result = V2TIMManager.GSON.fromJson(im.call("im/conversations",
                    V2TIMManager.body("nextSeq", nextSeq, "count", count)), V2TIMConversationResult.class);
            im.listed(result.getConversationList());
            return result;
        }, callback);
    }

    /** The conversation, empty when no message has passed yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.run(() -> conversations(im, Collections.singletonList(conversationID)).get(0), callback);
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.run(() -> conversations(im, conversationIDList), callback);
    }

    private static List<V2TIMConversation> conversations(V2TIMManager im, List<String> ids) throws V2TIMManager.ImError {
        List<V2TIMConversation> list = V2TIMManager.list(im.call("im/conversations", V2TIMManager.body("conversationIDs", ids)), V2TIMConversation.class);
        im.listed(list);
        return list;
    }

    /** Deletes the conversation and its messages so far for the logged-in user. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        change("im/conversation/delete", V2TIMManager.body("conversationID", conversationID), callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        change("im/conversation/pin", V2TIMManager.body("conversationID", conversationID, "pinned", isPinned), callback);
    }

    /** Marks the conversation read up to now (the time and sequence are not used); the peer gets a read receipt. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        change("im/read", V2TIMManager.body("conversationID", conversationID == null ? "" : conversationID), callback);
    }

    /** Fetches the news first, so that the count is the server's of now. */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.run(() -> {
            im.sync();
            return im.totalUnread();
        }, callback);
    }

    private static void change(String path, JsonObject body, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.run(() -> {
            im.call(path, body);
            im.syncSoon();
            return null;
        }, callback);
    }
}
