// Stand-in for the app's backend, which does not exist here: its in-memory store, loaded from seed.json.
package com.belnetec.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Users (fields named as the app's UserDetailInfo columns), sessions, SMS codes, uploaded files,
 * IM messages and the seed's config, media, posts and goods. Guarded by the server: one request at a time.
 */
public class Store {
    /** Fields of a user that only its owner reads. */
    private static final String[] PRIVATE = {"mobile", "token", "imToken", "password", "wechatToken", "loginRiskStatus"};

    public final String baseUrl;
    public final JsonObject seed;
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<JsonObject> events = new ArrayList<>();
    final Random random = new SecureRandom();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> outsideLogins = new HashMap<>();
    private int nextUserId = 10001;
    /** What one user did to another (or to a photo), as kind|from|to -> last time in seconds. */
    private final Map<String, Long> relations = new LinkedHashMap<>();
    /** How often kind|from|to happened. */
    private final Map<String, Integer> counts = new HashMap<>();
    /** Each user's saved home filter (CustomFilter fields). */
    public final Map<String, JsonObject> indexFilters = new HashMap<>();
    /** Users' photos and videos (UserResource fields), first the seed's. */
    public final List<JsonObject> resources = new ArrayList<>();
    /** IM (see ImApi): all messages in send order, each user's events up to its next sync, conversation marks by "owner/peer". */
    final List<JsonObject> imMessages = new ArrayList<>();
    final Map<String, List<JsonObject>> imEvents = new HashMap<>();
    final Map<String, JsonObject> imConversations = new HashMap<>();
    long imSeq;
    /** The message tab (see ChatApi): each user's phrases, auto-reply, push settings, greetings and websocket beat. */
    final Map<String, JsonObject> chat = new HashMap<>();
    /** Jobs 38-48 (see PayApi): wallets with their records by user id, pay orders by id, withdrawal requests for the audit. */
    private final Map<String, JsonObject> wallets = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final List<JsonObject> withdrawals = new ArrayList<>();
    int nextOrderId = 1;
    /** Posts (see DynamicApi): oldest first, first the seed's; their likes and comments. */
    public final List<JsonObject> dynamics = new ArrayList<>();
    public final List<JsonObject> dynamicLikes = new ArrayList<>();
    public final List<JsonObject> dynamicComments = new ArrayList<>();
    int nextDynamicId = 1;
    /** My profile (see ProfileApi): each user's own extras; the reports and suggestions sent to the staff. */
    final Map<String, JsonObject> profiles = new HashMap<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> suggestions = new ArrayList<>();
    /** Certification (see CertApi): each user's certification record (CertificationInfo fields, and the contact sent for review). */
    public final Map<String, JsonObject> certs = new HashMap<>();
    int nextCertId;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            seed = JsonParser.parseString(text.replace("${base}", baseUrl)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, JsonElement> image : seed.getAsJsonObject("images").entrySet()) {
            files.put(image.getKey(), solidPng(Color.decode(image.getValue().getAsString())));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = account(e.getAsJsonObject().get("userId").getAsString());
            e.getAsJsonObject().entrySet().forEach(f -> user.add(f.getKey(), f.getValue()));
            users.put(text(user, "userId"), user);
            nextUserId = Math.max(nextUserId, user.get("userId").getAsInt() + 1);
        }
        seed.getAsJsonArray("resources").forEach(e -> resources.add(e.getAsJsonObject().deepCopy()));
        for (JsonElement e : seed.getAsJsonArray("dynamics")) {
            dynamics.add(e.getAsJsonObject().deepCopy());
            nextDynamicId = Math.max(nextDynamicId, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
    }

    /** A new account: the seed's defaults, a fresh id and IM credentials, no profile yet. */
    public JsonObject newUser() {
        JsonObject user = account(String.valueOf(nextUserId++));
        users.put(text(user, "userId"), user);
        return user;
    }

    private JsonObject account(String id) {
        JsonObject user = seed.getAsJsonObject("userDefaults").deepCopy();
        user.addProperty("userId", id);
        user.addProperty("imUserId", id);
        user.addProperty("imToken", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("registerTime", System.currentTimeMillis() / 1000);
        user.addProperty("inviteCode", ProfileApi.newInviteCode(this));
        return user;
    }

    /** The account that holds this mobile, cancelled accounts left out. */
    public JsonObject userByMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (mobile.equals(text(user, "mobile")) && !"1".equals(text(user, "cancelStatus"))) {
                return user;
            }
        }
        return null;
    }

    /** The account that an outside sign-in (carrier token, WeChat code) was first made with. */
    public JsonObject userByOutsideLogin(String key) {
        String id = outsideLogins.get(key);
        JsonObject user = id == null ? null : users.get(id);
        if (user == null || "1".equals(text(user, "cancelStatus"))) {
            user = newUser();
            outsideLogins.put(key, text(user, "userId"));
        }
        return user;
    }

    public String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(user, "userId"));
        return token;
    }

    public JsonObject userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    /** The account whose IM user sig (imToken) this is, cancelled accounts left out. */
    public JsonObject userByImSig(String sig) {
        for (JsonObject user : users.values()) {
            if (sig != null && sig.equals(text(user, "imToken")) && !"1".equals(text(user, "cancelStatus"))) {
                return user;
            }
        }
        return null;
    }

    public void closeSession(String token) {
        sessions.remove(token);
    }

    /** The SMS gateway: makes a code for the mobile, logs it and keeps it. */
    public String sendCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(mobile, code);
        System.out.println("[backend sms] code for " + mobile + ": " + code);
        return code;
    }

    /** True when the code is the one last sent to the mobile; a code is used once. */
    public boolean useCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** Test control: the code the gateway last sent to the mobile (its log line, for tests). */
    public synchronized String lastCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public String saveFile(byte[] data, String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String name = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? ".jpg" : fileName.substring(dot));
        files.put(name, data);
        return baseUrl + "files/" + name;
    }

    /** A user as others see it. */
    public JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String key : PRIVATE) {
            copy.remove(key);
        }
        return copy;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Records that from did kind to to (follow, hide, block, visit, look, unlock, like a photo, ...), now. */
    public void relate(String kind, String from, String to) {
        String key = kind + "|" + from + "|" + to;
        relations.remove(key);
        relations.put(key, now());
        counts.merge(key, 1, Integer::sum);
    }

    public void unrelate(String kind, String from, String to) {
        relations.remove(kind + "|" + from + "|" + to);
        counts.remove(kind + "|" + from + "|" + to);
    }

    /** When from last did kind to to, in seconds; 0 when never. */
    public long relatedAt(String kind, String from, String to) {
        Long time = relations.get(kind + "|" + from + "|" + to);
        return time == null ? 0 : time;
    }

    public boolean related(String kind, String from, String to) {
        return relatedAt(kind, from, to) > 0;
    }

    public int relationCount(String kind, String from, String to) {
        return counts.getOrDefault(kind + "|" + from + "|" + to, 0);
    }

    /** The other ends of kind: to whom from did it (outgoing) or who did it to from; latest first. */
    public List<String> relatedIds(String kind, String id, boolean outgoing) {
        List<String> ids = new ArrayList<>();
        for (String key : relations.keySet()) {
            String[] parts = key.split("\\|", 3);
            if (parts[0].equals(kind) && parts[outgoing ? 1 : 2].equals(id)) {
                ids.add(0, parts[outgoing ? 2 : 1]);
            }
        }
        return ids;
    }

    /** Takes count diamonds from the user's wallet (its ebNum, the one balance recharges fill); false, and nothing taken, when it holds fewer. */
    public boolean spendDiamonds(JsonObject user, int count) {
        return spendDiamonds(user, count, "钻石解锁");
    }

    /** Takes count diamonds from the user's wallet (a spend in its records); false, and nothing taken, when it holds fewer. */
    public boolean spendDiamonds(JsonObject user, int count, String why) {
        try {
            PayApi.spendDiamonds(this, text(user, "userId"), count, why);
            return true;
        } catch (BackendServer.ApiError e) {
            return false;
        }
    }

    /** VIP (level 1) or SVIP (level 2) that has not expired. */
    public static boolean isVip(JsonObject user, int level) {
        String status = level == 2 ? "supVipStatus" : "vipStatus";
        String expire = level == 2 ? "supVipExpireTime" : "vipExpireTime";
        return "1".equals(text(user, status)) && user.get(expire).getAsLong() > now();
    }

    /** Test control: makes a user VIP (level 1) or SVIP (level 2) for some days, as a paid order would. */
    public synchronized void grantVipForTest(String userId, int level, int days) {
        JsonObject user = users.get(userId);
        long until = now() + days * 86400L;
        user.addProperty("vipStatus", 1);
        user.addProperty("vipExpireTime", until);
        if (level == 2) {
            user.addProperty("supVipStatus", 1);
            user.addProperty("supVipExpireTime", until);
        }
    }

    /** Test control: the review of what the user submitted for the real-person (or the goddess) certification. */
    public synchronized void reviewCertForTest(String userId, boolean realPerson, boolean pass, String remark) {
        CertApi.review(this, userId, realPerson, pass, remark);
    }

    /** The user's wallet (Wallet2 fields, records, Alipay account), from the seed's wallets and walletDefaults. */
    public JsonObject wallet(String userId) {
        return wallets.computeIfAbsent(userId, id -> {
            JsonObject w = seed.getAsJsonObject("walletDefaults").deepCopy();
            JsonObject seeded = seed.getAsJsonObject("wallets").getAsJsonObject(id);
            if (seeded != null) {
                seeded.deepCopy().entrySet().forEach(f -> w.add(f.getKey(), f.getValue()));
            }
            w.addProperty("userId", id);
            return w;
        });
    }

    /** Test control: the payment provider reports the order paid; the app's next check of it grants its goods. */
    public synchronized void markOrderPaid(int orderId) {
        JsonObject order = orders.get(String.valueOf(orderId));
        if (order != null && "unpaid".equals(text(order, "status"))) {
            order.addProperty("status", "paid");
        }
    }

    /** Test control: the pay orders of a user, oldest first (orderId, goodsId, platform, status). */
    public synchronized List<JsonObject> ordersOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (userId.equals(text(order, "userId"))) {
                list.add(order.deepCopy());
            }
        }
        return list;
    }

    public static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A profile's city ("杭州") and one picked from the city table or named by the location ("杭州市") are one city. */
    public static boolean oneCity(String a, String b) {
        return a.replaceFirst("市$", "").equals(b.replaceFirst("市$", ""));
    }

    /** Placeholder art: one solid square per seed image. */
    private static byte[] solidPng(Color color) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
