// Stands in for the Tencent IM SDK, which no registry here serves: init, login, listeners and the link to the backend stand-in.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The IM cloud is the backend stand-in at the base URL (system property week8.baseUrl), paths im/...; every request
 * carries the user sig given to login as its Access-Token (the backend issues it as the user's imToken). All network
 * work runs in order on one background thread; callbacks and listeners run on the main thread. While logged in, that
 * thread fetches the user's news (im/sync) every second, and at once after each change the user makes; they reach the
 * message and conversation listeners.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final int ERR_SDK_NOT_INITIALIZED = 6013;
    private static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_FILE_NOT_FOUND = 6017;
    private static final int ERR_NETWORK = 9520;
    /** The backend's answer to a missing or bad Access-Token. */
    private static final int TOKEN_FAILURE = 1000;
    private static final long POLL_MS = 1000;

    private final OkHttpClient http = new OkHttpClient();
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "im-sdk-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    /** The local custom values, by login user and message. */
    private final Map<String, Integer> localInts = new ConcurrentHashMap<>();
    /** Worker thread only: messages already handed out, conversations already listed, the last total unread count. */
    private final Set<String> seen = new HashSet<>();
    private final Set<String> knownConversations = new HashSet<>();
    private long totalUnread = -1;
    private boolean connected;
    private boolean firstSync;
    private ScheduledFuture<?> poll;
    private String baseUrl;
    private volatile String userSig;
    private volatile boolean initialized;
    private volatile String loginUser = "";
    private volatile int loginStatus = 3;
    private volatile long serverOffset;

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        main(() -> sdkListeners.forEach(V2TIMSDKListener::onConnecting));
        return true;
    }

    public void unInitSDK() {
        worker.execute(this::loggedOut);
        initialized = false;
    }

    public String getVersion() {
        return "stand-in";
    }

    /** Seconds, by the server's clock as of the last login. */
    public long getServerTime() {
        return (System.currentTimeMillis() + serverOffset) / 1000;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    /** Checks the user sig with the server (im/login), then polls for the user's news until logout. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback(callback), ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        loginStatus = 2;
        run(() -> {
            loggedOut();
            loginStatus = 2;
            baseUrl = System.getProperty("week8.baseUrl", "http://127.0.0.1:8080/");
            this.userSig = userSig;
            JsonObject data;
            try {
                data = call("im/login", body("userID", userID)).getAsJsonObject();
            } catch (ImError e) {
                this.userSig = null;
                loginStatus = 3;
                throw e;
            }
            serverOffset = data.get("serverTime").getAsLong() - System.currentTimeMillis();
            loginUser = userID;
            loginStatus = 1;
            firstSync = true;
            poll = worker.scheduleWithFixedDelay(this::poll, 0, POLL_MS, TimeUnit.MILLISECONDS);
            return null;
        }, callback);
    }

    public void logout(V2TIMCallback callback) {
        run(() -> {
            loggedOut();
            return null;
        }, callback);
    }

    /** The logged-in user, "" when none. */
    public String getLoginUser() {
        return loginUser;
    }

    /** 1 logged in, 2 logging in, 3 logged out. */
    public int getLoginStatus() {
        return loginStatus;
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return getMessageManager().sendMessage(getMessageManager().createTextMessage(text), userID, null, 0, false, null, sending(callback));
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return getMessageManager().sendMessage(getMessageManager().createCustomMessage(customData), userID, null, 0, false, null, sending(callback));
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return getMessageManager().sendMessage(getMessageManager().createTextMessage(text), null, groupID, priority, false, null, sending(callback));
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return getMessageManager().sendMessage(getMessageManager().createCustomMessage(customData), null, groupID, priority, false, null, sending(callback));
    }

    /** Groups are not served: their calls answer plainly. */
    public void setGroupListener(V2TIMGroupListener listener) {
    }

    public void createGroup(String groupType, String groupName, String groupID, V2TIMValueCallback<String> callback) {
        answer(callback, groupID == null || groupID.isEmpty() ? UUID.randomUUID().toString() : groupID);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        answer(callback(callback), null);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        answer(callback(callback), null);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        answer(callback(callback), null);
    }

    /** The IM profiles of the users that exist (im/users). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        run(() -> list(call("im/users", body("userIDList", userIDList)), V2TIMUserFullInfo.class), callback);
    }

    /** The IM profile follows the app's profile on the server; this answers plainly. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        answer(callback(callback), null);
    }

    /** Status subscription is not served: no statuses. */
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        answer(callback, new ArrayList<>());
    }

    public void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        answer(callback(callback), null);
    }

    public void unsubscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        answer(callback(callback), null);
    }

    // ---- the stand-in's own plumbing, for the managers of this package ----

    /** Network work that answers a value. */
    interface Task<T> {
        T run() throws ImError;
    }

    /** A refusal of the server, or a failure to reach it. */
    static class ImError extends Exception {
        final int code;

        ImError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Runs the task on the worker thread and answers its value or error on the main thread. */
    <T> void run(Task<T> task, V2TIMValueCallback<T> callback) {
        worker.execute(() -> {
            try {
                answer(callback, task.run());
            } catch (ImError e) {
                fail(callback, e.code, e.getMessage());
            } catch (RuntimeException e) {
                fail(callback, ERR_NETWORK, String.valueOf(e));
            }
        });
    }

    <T> void run(Task<T> task, V2TIMCallback callback) {
        run(task, V2TIMManager.<T>callback(callback));
    }

    static <T> V2TIMValueCallback<T> callback(V2TIMCallback callback) {
        return callback == null ? null : new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }

    private static V2TIMSendCallback<V2TIMMessage> sending(V2TIMValueCallback<V2TIMMessage> callback) {
        return new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };
    }

    <T> void answer(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            main(() -> callback.onSuccess(value));
        }
    }

    void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            main(() -> callback.onError(code, desc));
        }
    }

    void main(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** POSTs the JSON body to the path; the data of the answer, or the error of its envelope. */
    JsonElement call(String path, JsonObject body) throws ImError {
        return exchange(path, RequestBody.create(GSON.toJson(body), JSON));
    }

    /** Uploads a local file (im/upload); its download address. */
    String upload(String path) throws ImError {
        File file = new File(path);
        if (!file.isFile()) {
            throw new ImError(ERR_FILE_NOT_FOUND, "file not found: " + path);
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")))
                .build();
        return exchange("im/upload", body).getAsJsonObject().get("url").getAsString();
    }

    private JsonElement exchange(String path, RequestBody body) throws ImError {
        if (userSig == null) {
            throw new ImError(ERR_NOT_LOGGED_IN, "not logged in");
        }
        Request request = new Request.Builder().url(baseUrl + path).header("Access-Token", userSig).post(body).build();
        JsonObject envelope;
        try (Response response = http.newCall(request).execute()) {
            envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new ImError(ERR_NETWORK, String.valueOf(e));
        }
        int code = envelope.get("code").getAsInt();
        if (code != 200) {
            throw new ImError(code, envelope.get("message").getAsString());
        }
        return envelope.get("data");
    }

    /** A JSON body of name, value pairs. */
    static JsonObject body(Object... pairs) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            body.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return body;
    }

    static <T> List<T> list(JsonElement array, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) {
            list.add(GSON.fromJson(e, type));
        }
        return list;
    }

    /** Worker thread: messages of a history page will not be announced again as new. */
    List<V2TIMMessage> handedOut(List<V2TIMMessage> messages) {
        for (V2TIMMessage message : messages) {
            seen.add(message.msgID);
        }
        return messages;
    }

    /** Worker thread: conversations that the list has shown are not new any more. */
    void listed(List<V2TIMConversation> conversations) {
        for (V2TIMConversation conversation : conversations) {
            knownConversations.add(conversation.getConversationID());
        }
    }

    long totalUnread() {
        return Math.max(totalUnread, 0);
    }

    /** Fetches the user's news at once, after the work already queued. */
    void syncSoon() {
        worker.execute(this::poll);
    }

    int localInt(String msgID) {
        return localInts.getOrDefault(loginUser + "/" + msgID, 0);
    }

    void setLocalInt(String msgID, int value) {
        localInts.put(loginUser + "/" + msgID, value);
    }

    private void loggedOut() {
        if (poll != null) {
            poll.cancel(false);
            poll = null;
        }
        userSig = null;
        loginUser = "";
        loginStatus = 3;
        seen.clear();
        knownConversations.clear();
        totalUnread = -1;
    }

    /** One fetch of the news; a refused user sig ends the login, a lost server shows as a lost connection. */
    private void poll() {
        if (loginStatus != 1) {
            return;
        }
        boolean first = firstSync;
        firstSync = false;
        if (first) {
            main(() -> conversationListeners.forEach(V2TIMConversationListener::onSyncServerStart));
        }
        try {
            sync();
            if (first) {
                main(() -> conversationListeners.forEach(V2TIMConversationListener::onSyncServerFinish));
            }
            if (!connected) {
                connected = true;
                main(() -> sdkListeners.forEach(V2TIMSDKListener::onConnectSuccess));
            }
        } catch (ImError e) {
            if (first) {
                main(() -> conversationListeners.forEach(V2TIMConversationListener::onSyncServerFailed));
            }
            if (e.code == TOKEN_FAILURE) {
                loggedOut();
                main(() -> sdkListeners.forEach(V2TIMSDKListener::onUserSigExpired));
            } else if (e.code == ERR_NETWORK && connected) {
                connected = false;
                main(() -> sdkListeners.forEach(l -> l.onConnectFailed(e.code, e.getMessage())));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Takes the user's news (im/sync) and tells the listeners, in the order of the events. */
    void sync() throws ImError {
        JsonObject data = call("im/sync", new JsonObject()).getAsJsonObject();
        List<V2TIMMessage> received = new ArrayList<>();
        for (V2TIMMessage message : list(data.get("messages"), V2TIMMessage.class)) {
            if (seen.add(message.msgID)) {
                received.add(message);
            }
        }
        List<String> revoked = list(data.get("revoked"), String.class);
        List<V2TIMMessage> modified = list(data.get("modified"), V2TIMMessage.class);
        List<V2TIMMessageReceipt> receipts = list(data.get("receipts"), V2TIMMessageReceipt.class);
        List<V2TIMConversation> added = new ArrayList<>();
        List<V2TIMConversation> changed = new ArrayList<>();
        for (V2TIMConversation conversation : list(data.get("conversations"), V2TIMConversation.class)) {
            (knownConversations.add(conversation.getConversationID()) ? added : changed).add(conversation);
        }
        long total = data.get("totalUnread").getAsLong();
        boolean totalChanged = total != totalUnread;
        totalUnread = total;
        if (received.isEmpty() && revoked.isEmpty() && modified.isEmpty() && receipts.isEmpty() && added.isEmpty()
                && changed.isEmpty() && !totalChanged) {
            return;
        }
        main(() -> {
            for (V2TIMMessage message : received) {
                advancedMsgListeners.forEach(l -> l.onRecvNewMessage(message));
                V2TIMUserInfo sender = new V2TIMUserInfo();
                sender.userID = message.sender;
                sender.nickName = message.nickName;
                sender.faceUrl = message.faceUrl;
                for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
                    if (message.textElem != null) {
                        l.onRecvC2CTextMessage(message.msgID, sender, message.textElem.text);
                    } else if (message.customElem != null) {
                        l.onRecvC2CCustomMessage(message.msgID, sender, message.customElem.getData());
                    }
                }
            }
            revoked.forEach(id -> advancedMsgListeners.forEach(l -> l.onRecvMessageRevoked(id)));
            modified.forEach(message -> advancedMsgListeners.forEach(l -> l.onRecvMessageModified(message)));
            if (!receipts.isEmpty()) {
                advancedMsgListeners.forEach(l -> l.onRecvC2CReadReceipt(receipts));
            }
            if (!added.isEmpty()) {
                conversationListeners.forEach(l -> l.onNewConversation(added));
            }
            if (!changed.isEmpty()) {
                conversationListeners.forEach(l -> l.onConversationChanged(changed));
            }
            if (totalChanged) {
                conversationListeners.forEach(l -> l.onTotalUnreadMessageCountChanged(total));
            }
        });
    }
}
