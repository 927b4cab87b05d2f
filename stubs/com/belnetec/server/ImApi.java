// Stand-in for the app's backend, which does not exist here: the IM cloud behind the IM SDK stand-in (stubs/com/tencent/imsdk/v2).
package com.belnetec.server;

import com.belnetec.server.BackendServer.ApiError;
import com.belnetec.server.BackendServer.Req;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.belnetec.server.Store.text;

/**
 * One-to-one messages between users named by their imUserId (the same as userId). A message is the JSON of the SDK
 * stand-in's V2TIMMessage with seq, sender, receiver, read, hiddenFor (users who deleted it) and onlyFor (a message in
 * one user's local storage). Each change queues events for the users it concerns; a user's next im/sync takes them
 * once, with the conversations they touched and the total unread count. A conversation's unread count is the number
 * of its received messages that are unread and not excluded from the count.
 */
final class ImApi {
    private static final Gson GSON = new Gson();
    private static final int NO_SUCH_USER = 20003;
    private static final int NO_SUCH_MESSAGE = 20001;

    private ImApi() {
    }

    /** Checks that the user sig belongs to the userID that logs in; answers the server time in ms. */
    static Object login(Store store, Req req) {
        if (!me(req).equals(req.str("userID"))) {
            throw new ApiError(70003, "userSig 与 userID 不符");
        }
        return Collections.singletonMap("serverTime", System.currentTimeMillis());
    }

    /** Sends the message to userID; with local=true it only goes into the caller's own storage, as sent by sender. */
    static Object send(Store store, Req req) {
        String me = me(req);
        String peer = req.str("userID");
        if (!store.users.containsKey(peer)) {
            throw new ApiError(NO_SUCH_USER, "接收方不存在");
        }
        JsonObject message = req.params.getAsJsonObject("message");
        if ("true".equals(req.str("local"))) {
            String sender = peer.equals(req.str("sender")) ? peer : me;
            return view(store, deliver(store, sender, sender.equals(me) ? peer : me, message, me));
        }
        JsonObject sent = deliver(store, me, peer, message, null);
        ChatApi.autoReply(store, me, peer);
        return view(store, sent);
    }

    /** Stores a message from one user to another and queues it for the receiver (for the owner alone when onlyFor is set). */
    static JsonObject deliver(Store store, String from, String to, JsonObject message, String onlyFor) {
        JsonObject m = message.deepCopy();
        m.addProperty("seq", ++store.imSeq);
        if (text(m, "msgID").isEmpty()) {
            m.addProperty("msgID", "s" + store.imSeq);
        }
        m.addProperty("timestamp", System.currentTimeMillis() / 1000);
        m.addProperty("sender", from);
        m.addProperty("receiver", to);
        m.addProperty("status", onlyFor == null ? 2 : 5);
        m.addProperty("read", onlyFor != null);
        m.add("hiddenFor", new JsonArray());
        store.imMessages.add(m);
        if (onlyFor == null) {
            event(store, to, "message", text(m, "msgID"));
            event(store, from, "conversation", to);
            event(store, to, "conversation", from);
        } else {
            m.addProperty("onlyFor", onlyFor);
            event(store, onlyFor, "conversation", peerOf(m, onlyFor));
        }
        return m;
    }

    /** The caller's events since its last sync, once: new, revoked and modified messages, read receipts, conversations. */
    static Object sync(Store store, Req req) {
        String me = me(req);
        List<JsonObject> events = store.imEvents.remove(me);
        JsonObject answer = new JsonObject();
        JsonArray messages = new JsonArray();
        JsonArray revoked = new JsonArray();
        JsonArray modified = new JsonArray();
        JsonArray receipts = new JsonArray();
        Set<String> peers = new LinkedHashSet<>();
        for (JsonObject e : events == null ? new ArrayList<JsonObject>() : events) {
            String value = text(e, "value");
            JsonObject m = find(store, value);
            switch (text(e, "kind")) {
                case "message":
                    if (m != null && visible(store, m, me)) {
                        messages.add(view(store, m));
                    }
                    break;
                case "revoke":
                    revoked.add(value);
                    break;
                case "modify":
                    if (m != null && visible(store, m, me)) {
                        modified.add(view(store, m));
                    }
                    break;
                case "receipt":
                    JsonObject receipt = new JsonObject();
                    receipt.addProperty("userID", value);
                    receipt.add("timestamp", e.get("time"));
                    receipts.add(receipt);
                    break;
                default:
                    peers.add(value);
            }
        }
        JsonArray conversations = new JsonArray();
        for (String peer : peers) {
            conversations.add(conversation(store, me, peer));
        }
        answer.add("messages", messages);
        answer.add("revoked", revoked);
        answer.add("modified", modified);
        answer.add("receipts", receipts);
        answer.add("conversations", conversations);
        answer.addProperty("totalUnread", unread(store, me, null));
        return answer;
    }

    /** A page of the conversation with userID before (older, newest first) or after (oldest first) lastMsgID. */
    static Object history(Store store, Req req) {
        String me = me(req);
        String peer = req.str("userID");
        boolean older = !"false".equals(req.str("older"));
        int count = req.integer("count", 20);
        JsonObject anchor = find(store, req.str("lastMsgID"));
        long from = anchor != null ? seq(anchor) : older ? Long.MAX_VALUE : 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.imMessages) {
            if (visible(store, m, me) && peer.equals(peerOf(m, me)) && (older ? seq(m) < from : seq(m) > from)) {
                list.add(m);
            }
        }
        if (older) {
            Collections.reverse(list);
        }
        JsonArray page = new JsonArray();
        for (JsonObject m : list.subList(0, Math.min(count, list.size()))) {
            page.add(view(store, m));
        }
        return page;
    }

    /** Revokes one of the caller's own messages; the receiver learns it at its next sync. */
    static Object revoke(Store store, Req req) {
        String me = me(req);
        JsonObject m = ofCaller(store, req.str("msgID"), me);
        if (!me.equals(text(m, "sender"))) {
            throw new ApiError(NO_SUCH_MESSAGE, "只能撤回自己发送的消息");
        }
        m.addProperty("status", 6);
        changedFor(store, m, me, "revoke");
        return null;
    }

    /** Replaces the content, cloud data and count flags of a message of the caller's conversations. */
    static Object modify(Store store, Req req) {
        String me = me(req);
        JsonObject in = req.params.getAsJsonObject("message");
        JsonObject m = ofCaller(store, text(in, "msgID"), me);
        for (String key : new String[]{"textElem", "customElem", "cloudCustomData", "excludedFromUnreadCount", "excludedFromLastMessage"}) {
            if (in.has(key)) {
                m.add(key, in.get(key));
            } else {
                m.remove(key);
            }
        }
        changedFor(store, m, me, "modify");
        return view(store, m);
    }

    /** Deletes messages for the caller alone. */
    static Object delete(Store store, Req req) {
        String me = me(req);
        for (JsonElement id : req.params.getAsJsonArray("msgIDs")) {
            JsonObject m = ofCaller(store, id.getAsString(), me);
            m.getAsJsonArray("hiddenFor").add(me);
            event(store, me, "conversation", peerOf(m, me));
        }
        return null;
    }

    /** Marks the received messages of a conversation ("c2c_" + userID; all conversations when empty) read. */
    static Object read(Store store, Req req) {
        String me = me(req);
        String only = peer(req.str("conversationID"));
        Set<String> senders = new LinkedHashSet<>();
        for (JsonObject m : store.imMessages) {
            String sender = text(m, "sender");
            if (me.equals(text(m, "receiver")) && !me.equals(sender) && (only.isEmpty() || only.equals(sender))
                    && !m.get("read").getAsBoolean()) {
                m.addProperty("read", true);
                senders.add(sender);
            }
        }
        for (String sender : senders) {
            event(store, sender, "receipt", me);
            event(store, me, "conversation", sender);
        }
        return null;
    }

    /** The given conversationIDs (a list), or a page of the caller's conversations: pinned first, then latest first. */
    static Object conversations(Store store, Req req) {
        String me = me(req);
        JsonElement ids = req.params.get("conversationIDs");
        JsonArray list = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                list.add(conversation(store, me, peer(id.getAsString())));
            }
            return list;
        }
        List<String> peers = new ArrayList<>();
        for (int i = store.imMessages.size() - 1; i >= 0; i--) {
            JsonObject m = store.imMessages.get(i);
            if (visible(store, m, me) && !peers.contains(peerOf(m, me))) {
                peers.add(peerOf(m, me));
            }
        }
        peers.sort((a, b) -> Boolean.compare(pinned(store, me, b), pinned(store, me, a)));
        int from = Math.min(req.integer("nextSeq", 0), peers.size());
        int to = Math.min(from + req.integer("count", 100), peers.size());
        for (String peer : peers.subList(from, to)) {
            list.add(conversation(store, me, peer));
        }
        JsonObject result = new JsonObject();
        result.add("conversationList", list);
        result.addProperty("nextSeq", to);
        result.addProperty("finished", to >= peers.size());
        return result;
    }

    /** Deletes a conversation for the caller: its messages so far are gone for the caller, and it is unpinned. */
    static Object deleteConversation(Store store, Req req) {
        JsonObject mark = mark(store, me(req), peer(req.str("conversationID")));
        mark.addProperty("clearedSeq", store.imSeq);
        mark.addProperty("pinned", false);
        return null;
    }

    static Object pinConversation(Store store, Req req) {
        String peer = peer(req.str("conversationID"));
        mark(store, me(req), peer).addProperty("pinned", "true".equals(req.str("pinned")));
        event(store, me(req), "conversation", peer);
        return null;
    }

    /** IM profiles of the users of userIDList that exist: nickname, face and the user type as custom field UserType. */
    static Object users(Store store, Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement id : req.params.getAsJsonArray("userIDList")) {
            JsonObject user = store.users.get(id.getAsString());
            if (user != null) {
                JsonObject info = new JsonObject();
                info.addProperty("userID", text(user, "imUserId"));
                info.addProperty("nickName", text(user, "nickName"));
                info.addProperty("faceUrl", text(user, "avatar"));
                Map<String, byte[]> custom = new HashMap<>();
                custom.put("UserType", text(user, "userType").getBytes(StandardCharsets.UTF_8));
                info.add("customInfo", GSON.toJsonTree(custom));
                list.add(info);
            }
        }
        return list;
    }

    private static JsonObject conversation(Store store, String me, String peer) {
        JsonObject user = store.users.get(peer);
        JsonObject c = new JsonObject();
        c.addProperty("conversationID", "c2c_" + peer);
        c.addProperty("type", 1);
        c.addProperty("userID", peer);
        c.addProperty("showName", user == null || text(user, "nickName").isEmpty() ? peer : text(user, "nickName"));
        c.addProperty("faceUrl", user == null ? "" : text(user, "avatar"));
        c.addProperty("unreadCount", unread(store, me, peer));
        c.addProperty("pinned", pinned(store, me, peer));
        JsonObject last = null;
        for (JsonObject m : store.imMessages) {
            if (visible(store, m, me) && peer.equals(peerOf(m, me)) && !flag(m, "excludedFromLastMessage")) {
                last = m;
            }
        }
        if (last != null) {
            c.add("lastMessage", view(store, last));
        }
        return c;
    }

    /** Unread received messages of the caller, of one peer or (peer null) of all. */
    private static int unread(Store store, String me, String peer) {
        int count = 0;
        for (JsonObject m : store.imMessages) {
            String sender = text(m, "sender");
            if (me.equals(text(m, "receiver")) && !me.equals(sender) && (peer == null || peer.equals(sender))
                    && !m.get("read").getAsBoolean() && !flag(m, "excludedFromUnreadCount") && visible(store, m, me)) {
                count++;
            }
        }
        return count;
    }

    private static boolean visible(Store store, JsonObject m, String me) {
        String peer = peerOf(m, me);
        if (peer == null || m.has("onlyFor") && !me.equals(text(m, "onlyFor"))
                || m.getAsJsonArray("hiddenFor").contains(new JsonPrimitive(me))) {
            return false;
        }
        JsonObject mark = store.imConversations.get(me + "/" + peer);
        return mark == null || seq(m) > mark.get("clearedSeq").getAsLong();
    }

    /** A message of the caller's conversations, or the refusal. */
    private static JsonObject ofCaller(Store store, String msgID, String me) {
        JsonObject m = find(store, msgID);
        if (m == null || !visible(store, m, me)) {
            throw new ApiError(NO_SUCH_MESSAGE, "消息不存在");
        }
        return m;
    }

    /** Tells the other side of a changed message (unless it is local) and both sides' conversations. */
    private static void changedFor(Store store, JsonObject m, String me, String kind) {
        String peer = peerOf(m, me);
        if (!m.has("onlyFor")) {
            event(store, peer, kind, text(m, "msgID"));
            event(store, peer, "conversation", me);
        }
        event(store, me, "conversation", peer);
    }

    private static JsonObject find(Store store, String msgID) {
        for (JsonObject m : store.imMessages) {
            if (text(m, "msgID").equals(msgID)) {
                return m;
            }
        }
        return null;
    }

    /** A message as its users see it: without the store's marks, with its sender's nickname and face. */
    private static JsonObject view(Store store, JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("hiddenFor");
        v.remove("onlyFor");
        JsonObject sender = store.users.get(text(m, "sender"));
        v.addProperty("nickName", sender == null ? "" : text(sender, "nickName"));
        v.addProperty("faceUrl", sender == null ? "" : text(sender, "avatar"));
        return v;
    }

    private static void event(Store store, String owner, String kind, String value) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        e.addProperty("value", value);
        e.addProperty("time", System.currentTimeMillis() / 1000);
        store.imEvents.computeIfAbsent(owner, k -> new ArrayList<>()).add(e);
    }

    private static JsonObject mark(Store store, String me, String peer) {
        return store.imConversations.computeIfAbsent(me + "/" + peer, k -> {
            JsonObject mark = new JsonObject();
            mark.addProperty("pinned", false);
            mark.addProperty("clearedSeq", 0);
            return mark;
        });
    }

    private static boolean pinned(Store store, String me, String peer) {
        JsonObject mark = store.imConversations.get(me + "/" + peer);
        return mark != null && mark.get("pinned").getAsBoolean();
    }

    private static String peerOf(JsonObject m, String me) {
        return me.equals(text(m, "sender")) ? text(m, "receiver") : me.equals(text(m, "receiver")) ? text(m, "sender") : null;
    }

    /** The user of a conversation ID ("c2c_" + userID); "" for all C2C conversations. */
    private static String peer(String conversationID) {
        return conversationID.startsWith("c2c_") ? conversationID.substring(4) : "c2c".equals(conversationID) ? "" : conversationID;
    }

    private static boolean flag(JsonObject m, String key) {
        JsonElement e = m.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static long seq(JsonObject m) {
        return m.get("seq").getAsLong();
    }

    private static String me(Req req) {
        return text(req.user, "imUserId");
    }
}
