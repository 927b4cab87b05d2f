// Stand-in for the app's backend, which does not exist here: the message tab's endpoints and the websocket's online state.
package com.belnetec.server;

import com.belnetec.server.BackendServer.ApiError;
import com.belnetec.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.belnetec.server.Store.text;

/**
 * Conversation users, the system and customer-service accounts, quick phrases, auto-reply while offline ("station"),
 * push settings, greetings to recommended users and the one-click greeting. Each user's state is one object in
 * {@link Store#chat}: "phrases" (id, phraseContent), "nextPhraseId", "station", "pushSetting", "greeted" (ids),
 * "oneClickAt" (last one-click send, s), "beatAt" (last heart-beat, ms),
 * "wechats" (WechatInfo rows) and "nextWechatId".
 */
final class ChatApi {
    /** A user is online while its websocket beat (every 10 s) is this recent. */
    static final long ONLINE_MS = 30_000;
    /** The one-click greeting can be sent again after this long. */
    static final long ONE_CLICK_COOL_DOWN = 3600;
    static final int RECOMMEND_COUNT = 9;
    static final int ONE_CLICK_COUNT = 20;
    private static final String[] GREETINGS = {"你好呀，很高兴认识你", "嗨，看了你的资料，想和你聊聊", "你好，周末一般喜欢做什么呢？", "Hi，交个朋友吧"};
    static final String SYSTEM_TYPE = "3";
    static final String KF_TYPE = "4";

    private ChatApi() {
    }

    static JsonObject state(Store store, String userId) {
        return store.chat.computeIfAbsent(userId, k -> {
            JsonObject s = new JsonObject();
            s.add("phrases", new JsonArray());
            s.addProperty("nextPhraseId", 1);
            s.add("greeted", new JsonArray());
            s.addProperty("oneClickAt", 0);
            s.addProperty("beatAt", 0);
            return s;
        });
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    static String id(JsonObject user) {
        return text(user, "userId");
    }

    // ---- the conversation list ----

    /** The users behind the listed conversations, with their online state (body: a JSON array of user ids). */
    static Object messageListUsers(Store store, Req req) {
        JsonArray list = new JsonArray();
        if (req.body != null && req.body.isJsonArray()) {
            for (JsonElement e : req.body.getAsJsonArray()) {
                JsonObject user = store.users.get(e.getAsString());
                if (user != null) {
                    list.add(withOnline(store, user));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    static JsonObject withOnline(Store store, JsonObject user) {
        JsonObject copy = store.publicUser(user);
        boolean online = isOnline(store, id(user));
        copy.addProperty("onlineStatus", online ? 1 : 0);
        copy.addProperty("onlineStatusTxt", online ? "在线" : "离线");
        return copy;
    }

    /** The account that sends system notices. */
    static Object systemUser(Store store, Req req) {
        JsonObject system = account(store, SYSTEM_TYPE, "系统通知");
        Map<String, String> data = new HashMap<>();
        data.put("user_id", id(system));
        data.put("avatar", text(system, "avatar"));
        data.put("nick_name", text(system, "nickName"));
        return data;
    }

    /** The system (userType 3) or customer-service (4) account, made on first use. */
    static JsonObject account(Store store, String userType, String nickName) {
        for (JsonObject user : store.users.values()) {
            if (userType.equals(text(user, "userType"))) {
                return user;
            }
        }
        JsonObject user = store.newUser();
        user.addProperty("userType", Integer.parseInt(userType));
        user.addProperty("nickName", nickName);
        user.addProperty("regCompleteStatus", 1);
        return user;
    }

    // ---- quick phrases ----

    static Object phrases(Store store, Req req) {
        return state(store, id(req.user)).getAsJsonArray("phrases");
    }

    static Object addPhrase(Store store, Req req) {
        String content = req.str("phrase_content");
        if (content.isEmpty()) {
            throw new ApiError(1, "常用语不能为空");
        }
        JsonObject state = state(store, id(req.user));
        int id = state.get("nextPhraseId").getAsInt();
        state.addProperty("nextPhraseId", id + 1);
        JsonObject phrase = new JsonObject();
        phrase.addProperty("id", id);
        phrase.addProperty("phraseContent", content);
        state.getAsJsonArray("phrases").add(phrase);
        return null;
    }

    static Object editPhrase(Store store, Req req) {
        String content = req.str("phrase_content");
        if (content.isEmpty()) {
            throw new ApiError(1, "常用语不能为空");
        }
        phrase(store, req).addProperty("phraseContent", content);
        return null;
    }

    static Object deletePhrase(Store store, Req req) {
        state(store, id(req.user)).getAsJsonArray("phrases").remove(phrase(store, req));
        return null;
    }

    /** Puts the phrases in the order of quick_phrase_ids; phrases it leaves out keep their order after them. */
    static Object sortPhrases(Store store, Req req) {
        JsonArray phrases = state(store, id(req.user)).getAsJsonArray("phrases");
        JsonElement ids = req.params.get("quick_phrase_ids");
        if (ids == null || !ids.isJsonArray()) {
            throw new ApiError(1, "参数错误");
        }
        JsonArray sorted = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            for (JsonElement p : phrases) {
                if (p.getAsJsonObject().get("id").getAsString().equals(id.getAsString()) && !sorted.contains(p)) {
                    sorted.add(p);
                }
            }
        }
        for (JsonElement p : phrases) {
            if (!sorted.contains(p)) {
                sorted.add(p);
            }
        }
        state(store, id(req.user)).add("phrases", sorted);
        return null;
    }

    private static JsonObject phrase(Store store, Req req) {
        String id = req.str("quick_phrase_id");
        for (JsonElement p : state(store, id(req.user)).getAsJsonArray("phrases")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        throw new ApiError(1, "常用语不存在");
    }

    // ---- customer service ----

    static Object kfUser(Store store, Req req) {
        return withOnline(store, account(store, KF_TYPE, "官方客服"));
    }

    static Object webKf(Store store, Req req) {
        return java.util.Collections.singletonMap("web_kf_url", store.baseUrl + "kf/" + id(req.user));
    }

    static Object kfWechat(Store store, Req req) {
        JsonObject kf = account(store, KF_TYPE, "官方客服");
        Map<String, String> data = new HashMap<>();
        data.put("wechat", "kf_" + id(kf));
        data.put("qrCode", text(kf, "avatar"));
        data.put("password", "认证" + id(req.user));
        return data;
    }

    // ---- auto-reply and push settings ----

    static JsonObject station(Store store, JsonObject user) {
        JsonObject state = state(store, id(user));
        if (!state.has("station")) {
            JsonObject station = new JsonObject();
            station.addProperty("userId", id(user));
            station.addProperty("status", "0");
            station.addProperty("stationBackMsg", "");
            station.addProperty("sendWechatStatus", "0");
            station.addProperty("auditStatus", 1);
            state.add("station", station);
        }
        return state.getAsJsonObject("station");
    }

    static Object getStation(Store store, Req req) {
        return station(store, req.user);
    }

    /** The fields of the app's UserMessageReplyRequest: replyState, replyContent, sendWechatStatus. */
    static Object updateStation(Store store, Req req) {
        JsonObject station = station(store, req.user);
        String state = req.str("replyState");
        String content = req.params.has("replyContent") ? req.str("replyContent") : text(station, "stationBackMsg");
        if ("1".equals(state) && content.isEmpty()) {
            throw new ApiError(100, "回复内容不能为空");
        }
        if (!state.isEmpty()) {
            station.addProperty("status", state);
        }
        station.addProperty("stationBackMsg", content);
        if (req.params.has("sendWechatStatus")) {
            station.addProperty("sendWechatStatus", req.str("sendWechatStatus"));
        }
        return null;
    }

    static JsonObject pushSetting(Store store, JsonObject user) {
        JsonObject state = state(store, id(user));
        if (!state.has("pushSetting")) {
            JsonObject setting = new JsonObject();
            setting.addProperty("userId", id(user));
            for (String key : new String[]{"attePushStatus", "likePushStatus", "viewPushStatus", "detailPushStatus", "personalizedRecommendation", "unlockPushStatus", "messagePushStatus"}) {
                setting.addProperty(key, 1);
            }
            state.add("pushSetting", setting);
        }
        return state.getAsJsonObject("pushSetting");
    }

    static Object getPushSetting(Store store, Req req) {
        return pushSetting(store, req.user);
    }

    /** The fields of the app's UserSettingRequest: push switches here, mute, invisibility, WeChat and distance on the user. */
    static Object updatePushSetting(Store store, Req req) {
        JsonObject setting = pushSetting(store, req.user);
        String[][] pushKeys = {{"attePushStatus", "attePushStatus"}, {"likePushStatus", "likePushStatus"}, {"viewPushStatus", "viewPushStatus"},
                {"showDetailMessageState", "detailPushStatus"}, {"recommendStatus", "personalizedRecommendation"},
                {"unlockPushStatus", "unlockPushStatus"}, {"messagePushStatus", "messagePushStatus"}};
        for (String[] key : pushKeys) {
            if (!req.str(key[0]).isEmpty()) {
                setting.addProperty(key[1], flag(req.str(key[0])));
            }
        }
        String[][] userKeys = {{"muteStatus", "muteStatus"}, {"insbStatus", "invisibilityState"}, {"hidWehcat", "hidWechat"}};
        for (String[] key : userKeys) {
            if (!req.str(key[0]).isEmpty()) {
                req.user.addProperty(key[1], flag(req.str(key[0])));
            }
        }
        if (!req.str("muteTimeZone").isEmpty()) {
            req.user.addProperty("muteTimeZone", req.str("muteTimeZone"));
        }
        if (!req.str("outDistance").isEmpty()) {
            req.user.addProperty("outDistance", req.str("outDistance"));
        }
        return null;
    }

    private static int flag(String value) {
        return "1".equals(value) || "true".equals(value) ? 1 : 0;
    }

    /** After a message to an offline user whose auto-reply is on, that reply (and its WeChat card) goes back to the sender. */
    static void autoReply(Store store, String from, String to) {
        JsonObject receiver = store.users.get(to);
        JsonObject state = store.chat.get(to);
        if (receiver == null || state == null || !state.has("station") || isOnline(store, to)) {
            return;
        }
        JsonObject station = state.getAsJsonObject("station");
        if (!"1".equals(text(station, "status")) || text(station, "stationBackMsg").isEmpty()) {
            return;
        }
        ImApi.deliver(store, to, from, textMessage(text(station, "stationBackMsg")), null);
        if ("1".equals(text(station, "sendWechatStatus")) && !text(receiver, "wechat").isEmpty()) {
            ImApi.deliver(store, to, from, wechatCard(text(receiver, "wechat")), null);
        }
    }

    // ---- greet recommended users ----

    /** Users of the other gender, not the caller's greeted ones, not system or service accounts. */
    static List<JsonObject> candidates(Store store, JsonObject me, boolean skipGreeted, int max) {
        JsonArray greeted = state(store, id(me)).getAsJsonArray("greeted");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : store.users.values()) {
            int type = user.get("userType") == null ? 1 : user.get("userType").getAsInt();
            boolean otherGender = user.get("gender").getAsInt() != 0 && user.get("gender").getAsInt() != me.get("gender").getAsInt();
            if (otherGender && type < 3 && !"1".equals(text(user, "cancelStatus")) && !(skipGreeted && greeted.contains(user.get("userId")))) {
                list.add(user);
                if (list.size() == max) {
                    break;
                }
            }
        }
        return list;
    }

    static Object recommendMsgUsers(Store store, Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject user : candidates(store, req.user, true, RECOMMEND_COUNT)) {
            list.add(withOnline(store, user));
        }
        return list;
    }

    static Object roundMessage(Store store, Req req) {
        return java.util.Collections.singletonMap("content", GREETINGS[store.random.nextInt(GREETINGS.length)]);
    }

    /** Sends message_txt (and the caller's WeChat card when send_wechat_status is 1) to each recommended user, spending one of the greetings left today (onekeyGreetNum). */
    static Object greetUsers(Store store, Req req) {
        String text = req.str("message_txt");
        if (text.isEmpty()) {
            throw new ApiError(1, "打招呼内容不能为空");
        }
        int left = req.user.get("onekeyGreetNum").getAsInt();
        if (left <= 0) {
            throw new ApiError(1, "今日次数已用完");
        }
        List<JsonObject> users = candidates(store, req.user, true, RECOMMEND_COUNT);
        if (users.isEmpty()) {
            throw new ApiError(1, "暂无推荐用户");
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject user : users) {
            ids.add(id(user));
        }
        send(store, req.user, ids, text, "1".equals(req.str("send_wechat_status")));
        req.user.addProperty("onekeyGreetNum", left - 1);
        return null;
    }

    private static void send(Store store, JsonObject me, List<String> ids, String text, boolean wechat) {
        JsonArray greeted = state(store, id(me)).getAsJsonArray("greeted");
        for (String to : ids) {
            ImApi.deliver(store, id(me), to, textMessage(text), null);
            if (wechat && !text(me, "wechat").isEmpty()) {
                ImApi.deliver(store, id(me), to, wechatCard(text(me, "wechat")), null);
            }
            if (!greeted.contains(new com.google.gson.JsonPrimitive(to))) {
                greeted.add(to);
            }
        }
    }

    // ---- the one-click greeting (its times bought with diamonds are the wallet's oneClickRemainingTimes) ----

    /** msgStatus "1" with the seconds left while the last one-click send cools down, else "0". */
    static Object oneClickStatus(Store store, Req req) {
        long left = state(store, id(req.user)).get("oneClickAt").getAsLong() + ONE_CLICK_COOL_DOWN - nowSeconds();
        Map<String, String> data = new HashMap<>();
        data.put("msgStatus", left > 0 ? "1" : "0");
        data.put("cdSecond", String.valueOf(Math.max(left, 0)));
        return data;
    }

    static Object oneClickUsers(Store store, Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject user : candidates(store, req.user, false, ONE_CLICK_COUNT)) {
            list.add(withOnline(store, user));
        }
        return list;
    }

    /** Sends to user_id_list with one bought greeting; refused with none left or while cooling down. */
    static Object sendOneClick(Store store, Req req) {
        JsonObject state = state(store, id(req.user));
        JsonObject wallet = store.wallet(id(req.user));
        if (wallet.get("oneClickRemainingTimes").getAsInt() <= 0) {
            throw new ApiError(1, "次数不足，请先购买服务次数");
        }
        if (state.get("oneClickAt").getAsLong() + ONE_CLICK_COOL_DOWN > nowSeconds()) {
            throw new ApiError(1, "冷却中，请稍后再试");
        }
        String text = req.str("message_txt");
        JsonElement list = req.params.get("user_id_list");
        List<String> ids = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(e -> {
                if (store.users.containsKey(e.getAsString())) {
                    ids.add(e.getAsString());
                }
            });
        }
        if (text.isEmpty() || ids.isEmpty()) {
            throw new ApiError(1, "请选择用户并填写内容");
        }
        send(store, req.user, ids, text, "1".equals(req.str("send_wechat_status")));
        wallet.addProperty("oneClickRemainingTimes", wallet.get("oneClickRemainingTimes").getAsInt() - 1);
        state.addProperty("oneClickAt", nowSeconds());
        return null;
    }

    // ---- users to follow at once ----

    /** Users of the other gender that the caller does not follow yet. */
    static Object recommendLikeUsers(Store store, Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject user : candidates(store, req.user, false, Integer.MAX_VALUE)) {
            if (!store.related("follow", id(req.user), id(user)) && list.size() < RECOMMEND_COUNT) {
                list.add(withOnline(store, user));
            }
        }
        return list;
    }

    /** Follows every listed user at once (body: a JSON array of user ids), as likeUser follows one. */
    static Object followAll(Store store, Req req) {
        if (req.body == null || !req.body.isJsonArray() || req.body.getAsJsonArray().size() == 0) {
            throw new ApiError(1, "请选择用户");
        }
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject other = store.users.get(e.getAsString());
            if (other != null && !id(other).equals(id(req.user))) {
                store.relate("follow", id(req.user), id(other));
            }
        }
        return null;
    }

    // ---- the user's WeChat ids (WechatInfo: id, wechat, wechatQrUrl, remark, auditStatus 1 in review, use) ----

    static JsonArray wechats(Store store, JsonObject user) {
        JsonObject state = state(store, id(user));
        if (!state.has("wechats")) {
            state.add("wechats", new JsonArray());
            state.addProperty("nextWechatId", 1);
        }
        return state.getAsJsonArray("wechats");
    }

    static Object wechatList(Store store, Req req) {
        return wechats(store, req.user);
    }

    static Object addWechat(Store store, Req req) {
        String wechat = req.str("wechat");
        if (wechat.isEmpty()) {
            throw new ApiError(1, "请输入微信号");
        }
        JsonArray list = wechats(store, req.user);
        JsonObject state = state(store, id(req.user));
        int id = state.get("nextWechatId").getAsInt();
        state.addProperty("nextWechatId", id + 1);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(id));
        info.addProperty("wechat", wechat);
        info.addProperty("wechatQrUrl", req.str("wechat_qr_url"));
        info.addProperty("remark", "");
        info.addProperty("auditStatus", 1);
        info.addProperty("use", list.size() == 0);
        list.add(info);
        useWechat(store, req.user);
        return null;
    }

    static Object editWechat(Store store, Req req) {
        JsonObject info = wechat(store, req);
        if (req.params.has("wechat")) {
            if (req.str("wechat").isEmpty()) {
                throw new ApiError(1, "请输入微信号");
            }
            info.addProperty("wechat", req.str("wechat"));
        }
        if (req.params.has("wechat_qr_url")) {
            info.addProperty("wechatQrUrl", req.str("wechat_qr_url"));
        }
        info.addProperty("auditStatus", 1);
        useWechat(store, req.user);
        return null;
    }

    static Object setDefaultWechat(Store store, Req req) {
        JsonObject chosen = wechat(store, req);
        for (JsonElement e : wechats(store, req.user)) {
            e.getAsJsonObject().addProperty("use", e == chosen);
        }
        useWechat(store, req.user);
        return null;
    }

    static Object deleteWechat(Store store, Req req) {
        JsonArray list = wechats(store, req.user);
        JsonObject info = wechat(store, req);
        list.remove(info);
        if (info.get("use").getAsBoolean() && list.size() > 0) {
            list.get(0).getAsJsonObject().addProperty("use", true);
        }
        useWechat(store, req.user);
        return null;
    }

    private static JsonObject wechat(Store store, Req req) {
        for (JsonElement e : wechats(store, req.user)) {
            if (text(e.getAsJsonObject(), "id").equals(req.str("wechat_id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "微信号不存在");
    }

    /** The user's WeChat (sent in cards and greetings) is the one in use. */
    private static void useWechat(Store store, JsonObject user) {
        String wechat = "";
        for (JsonElement e : wechats(store, user)) {
            if (e.getAsJsonObject().get("use").getAsBoolean()) {
                wechat = text(e.getAsJsonObject(), "wechat");
            }
        }
        user.addProperty("wechat", wechat);
    }

    // ---- the websocket (com.belnetec.websocket in the app): heart-beats keep a user online ----

    static void beat(Store store, JsonObject user) {
        state(store, id(user)).addProperty("beatAt", System.currentTimeMillis());
    }

    static boolean isOnline(Store store, String userId) {
        JsonObject state = store.chat.get(userId);
        return state != null && System.currentTimeMillis() - state.get("beatAt").getAsLong() < ONLINE_MS;
    }

    static JsonObject textMessage(String text) {
        JsonObject elem = new JsonObject();
        elem.addProperty("text", text);
        JsonObject m = new JsonObject();
        m.addProperty("elemType", 1);
        m.add("textElem", elem);
        return m;
    }

    /** The app's WeChat card: a custom message whose data is the CustomMsg JSON (type "wechat", content.wechat). */
    static JsonObject wechatCard(String wechat) {
        JsonObject card = new JsonObject();
        card.addProperty("wechat", wechat);
        JsonObject msg = new JsonObject();
        msg.add("content", card);
        msg.addProperty("type", "wechat");
        msg.addProperty("message_key", "1");
        msg.addProperty("adapterType", 13);
        msg.addProperty("conversationType", 1);
        byte[] bytes = msg.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        JsonArray data = new JsonArray();
        for (byte b : bytes) {
            data.add(b);
        }
        JsonObject elem = new JsonObject();
        elem.add("data", data);
        JsonObject m = new JsonObject();
        m.addProperty("elemType", 2);
        m.add("customElem", elem);
        return m;
    }
}
