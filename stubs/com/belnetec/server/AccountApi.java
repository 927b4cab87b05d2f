// Stand-in for the app's backend, which does not exist here: the endpoints of start, login and registration.
package com.belnetec.server;

import com.belnetec.server.BackendServer.ApiError;
import com.belnetec.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.belnetec.server.Store.oneCity;
import static com.belnetec.server.Store.text;

/** Config, version check, SMS code, logins, profile completion, logout, cancel account. */
final class AccountApi {

    /** A cancellation takes effect 48 hours after it is asked for; a login before then undoes it. */
    private static final long CANCEL_UNDO_SECONDS = 48 * 3600;

    private AccountApi() {
    }

    /** AppConfigContainer: appConfig and the rule texts by key. */
    static Object appConfig(Store store, Req req) {
        return store.seed.get("config");
    }

    /** CheckUpdateBean: an update when the App-Version header is below the latest version code. */
    static Object checkUpdate(Store store, Req req) {
        JsonObject latest = store.seed.getAsJsonObject("appVersion").deepCopy();
        int current;
        try {
            current = Integer.parseInt(req.headers.getOrDefault("app-version", "0"));
        } catch (NumberFormatException e) {
            current = 0;
        }
        boolean update = current < latest.remove("versionCode").getAsInt();
        latest.addProperty("uploadState", update ? "1" : "0");
        if (!update) {
            latest.addProperty("mustStatus", 0);
        }
        return latest;
    }

    static Object reportAppEvent(Store store, Req req) {
        JsonObject event = new JsonObject();
        event.addProperty("userId", req.user == null ? "" : text(req.user, "userId"));
        event.addProperty("event", req.str("event"));
        event.addProperty("time", System.currentTimeMillis() / 1000);
        store.events.add(event);
        return null;
    }

    static Object sendMessageCode(Store store, Req req) {
        String mobile = req.str("mobile");
        if (mobile.isEmpty()) {
            throw new ApiError(1, "手机号不能为空");
        }
        store.sendCode(mobile);
        return null;
    }

    /** Finds or creates the account of the mobile once the SMS code checks out. */
    static Object mobileLogin(Store store, Req req) {
        String mobile = req.str("mobile");
        checkCode(store, mobile, req.str("code"));
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            user = cancelledLately(store, mobile);
        }
        if (user == null) {
            user = newUser(store, req);
            user.addProperty("mobile", mobile);
        }
        return signedIn(store, user);
    }

    /** The account of the mobile cancelled less than 48 hours ago, restored: logging in again undoes a cancellation. */
    private static JsonObject cancelledLately(Store store, String mobile) {
        for (JsonObject user : store.users.values()) {
            if (mobile.equals(text(user, "mobile")) && "1".equals(text(user, "cancelStatus"))
                    && Store.now() - user.get("cancelTime").getAsLong() < CANCEL_UNDO_SECONDS) {
                user.addProperty("cancelStatus", "0");
                return user;
            }
        }
        return null;
    }

    /** A new account; one made through a channel's install link has yet to join its match. */
    private static JsonObject newUser(Store store, Req req) {
        JsonObject user = store.newUser();
        String channel = req.headers.getOrDefault("channel", "");
        if (!channel.isEmpty()) {
            user.addProperty("channelId", channel);
            user.addProperty("joinStatus", "0");
        }
        return user;
    }

    /** Carrier one-key login: the carrier token stands for the device's number. */
    static Object oneKeyLogin(Store store, Req req) {
        return signedIn(store, store.userByOutsideLogin("onekey:" + required(req, "token")));
    }

    /** WeChat login: the authorization code stands for the WeChat account. */
    static Object wechatLogin(Store store, Req req) {
        return signedIn(store, store.userByOutsideLogin("wechat:" + required(req, "code")));
    }

    static Object randAvatar(Store store, Req req) {
        return Collections.singletonMap("avatar", pick(store, "avatars", req.str("gender")));
    }

    static Object randNickName(Store store, Req req) {
        return Collections.singletonMap("nick_name", pick(store, "nickNames", req.str("gender")));
    }

    static Object userInfo(Store store, Req req) {
        return PeopleApi.counted(store, req.user.deepCopy(), text(req.user, "userId"));
    }

    /** Announcement: the seed's notice for the main screen, none when it has none. */
    static Object announcement(Store store, Req req) {
        return store.seed.get("announcement");
    }

    /** UnRead: what is new for the caller; the newcomers are the users of the newcomers' list still marked new. */
    static Object unread(Store store, Req req) {
        int newUsers = 0;
        for (JsonObject user : store.users.values()) {
            if (PeopleApi.visible(store, req.user, user) && PeopleApi.opposite(req.user, user)
                    && user.get("newUserStatus").getAsInt() == 1) {
                newUsers++;
            }
        }
        JsonObject unread = new JsonObject();
        unread.addProperty("newFansCount", 0);
        unread.addProperty("newUnlockCount", 0);
        unread.addProperty("newDynamicLikeCount", DynamicApi.newLikes(store, req.user));
        unread.addProperty("newUserCount", newUsers);
        unread.addProperty("newBeviewCount", 0);
        return unread;
    }

    /** Fills in the profile; the account counts as registered from then on. */
    static Object completeUserInfo(Store store, Req req) {
        int gender = req.integer("gender", 0);
        if (gender != 1 && gender != 2) {
            throw new ApiError(1, "请选择性别");
        }
        JsonObject user = req.user;
        user.addProperty("gender", gender);
        user.addProperty("avatar", required(req, "avatar"));
        user.addProperty("nickName", required(req, "nick_name"));
        user.addProperty("age", req.str("age").replaceAll("\\D.*", ""));
        user.addProperty("rsdCity", req.str("rsd_city"));
        if (text(user, "currentCity").isEmpty()) {
            user.addProperty("currentCity", req.str("rsd_city"));
        }
        user.addProperty("regCompleteStatus", 1);
        return user;
    }

    static Object selectGender(Store store, Req req) {
        int gender = req.integer("gender", 0);
        if (gender != 1 && gender != 2) {
            throw new ApiError(1, "请选择性别");
        }
        req.user.addProperty("gender", gender);
        return null;
    }

    /** UploadResult of the first file part. */
    static Object upload(Store store, Req req) {
        if (req.files.isEmpty()) {
            throw new ApiError(1, "没有上传文件");
        }
        String part = req.files.keySet().iterator().next();
        JsonObject result = new JsonObject();
        result.addProperty("url", store.saveFile(req.files.get(part), req.str(part)));
        CertApi.uploaded(store, req.user, req.str("scene"), result.get("url").getAsString());
        result.addProperty("self_status", 0);
        result.addProperty("match_score", "0");
        return result;
    }

    /** Certified women in the caller's city and in all. */
    static Object cityRecommend(Store store, Req req) {
        int city = 0;
        int all = 0;
        for (JsonObject user : certifiedWomen(store)) {
            all++;
            if (oneCity(text(user, "rsdCity"), text(req.user, "rsdCity"))) {
                city++;
            }
        }
        Map<String, String> counts = new HashMap<>();
        counts.put("city_cert_woman_count", String.valueOf(city));
        counts.put("all_cert_woman_count", String.valueOf(all));
        return counts;
    }

    /** PageData of the certified women, the caller's city first. */
    static Object backgroundUsers(Store store, Req req) {
        List<JsonObject> women = certifiedWomen(store);
        women.sort((a, b) -> Boolean.compare(!oneCity(text(a, "rsdCity"), text(req.user, "rsdCity")),
                !oneCity(text(b, "rsdCity"), text(req.user, "rsdCity"))));
        JsonArray list = new JsonArray();
        for (JsonObject user : women) {
            if (user != req.user) {
                JsonObject card = store.publicUser(user);
                card.addProperty("distance", distance(store, req.user, user));
                list.add(card);
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalCount", list.size());
        return page;
    }

    /** Metres between two users, each at its own lat/lon or else at its city's centre (seed cityCentres); "" when unknown. */
    private static String distance(Store store, JsonObject from, JsonObject to) {
        double[] a = position(store, from);
        double[] b = position(store, to);
        if (a == null || b == null) {
            return "";
        }
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
    }

    private static double[] position(Store store, JsonObject user) {
        if (user.has("lat") && user.has("lon")) {
            return new double[]{user.get("lat").getAsDouble(), user.get("lon").getAsDouble()};
        }
        String city = text(user, "currentCity").isEmpty() ? text(user, "rsdCity") : text(user, "currentCity");
        JsonArray centre = store.seed.getAsJsonObject("cityCentres").getAsJsonArray(city.replaceAll("市$", ""));
        return centre == null ? null : new double[]{centre.get(0).getAsDouble(), centre.get(1).getAsDouble()};
    }

    static Object bindMobile(Store store, Req req) {
        String mobile = req.str("mobile");
        checkCode(store, mobile, req.str("code"));
        JsonObject holder = store.userByMobile(mobile);
        if (holder != null && holder != req.user) {
            throw new ApiError(2, "该手机号已绑定其他账号");
        }
        req.user.addProperty("mobile", mobile);
        return req.user;
    }

    /** Keeps the face photo and lifts the login-risk mark; answers the photo's url. */
    static Object auditLoginRisk(Store store, Req req) {
        String photo = req.str("face_photo");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(photo.substring(photo.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw new ApiError(1, "请上传人脸照片");
        }
        req.user.addProperty("loginRiskStatus", "0");
        List<String> urls = new ArrayList<>();
        urls.add(store.saveFile(bytes, "face.jpg"));
        return urls;
    }

    static Object logout(Store store, Req req) {
        store.closeSession(req.token);
        return null;
    }

    /** Cancels the account; one with a mobile needs the code last sent to that mobile. */
    static Object cancelAccount(Store store, Req req) {
        String mobile = text(req.user, "mobile");
        if (!mobile.isEmpty()) {
            checkCode(store, mobile, req.str("code"));
        }
        req.user.addProperty("cancelStatus", "1");
        req.user.addProperty("cancelTime", Store.now());
        return null;
    }

    private static void checkCode(Store store, String mobile, String code) {
        if (!store.useCode(mobile, code)) {
            throw new ApiError(1, "验证码错误");
        }
    }

    private static String required(Req req, String key) {
        String value = req.str(key);
        if (value.isEmpty()) {
            throw new ApiError(1, key + "不能为空");
        }
        return value;
    }

    private static Object signedIn(Store store, JsonObject user) {
        JsonObject answer = user.deepCopy();
        answer.addProperty("token", store.openSession(user));
        return answer;
    }

    private static String pick(Store store, String list, String gender) {
        JsonObject lists = store.seed.getAsJsonObject(list);
        JsonArray choices = lists.getAsJsonArray(lists.has(gender) ? gender : "1");
        return choices.get(store.random.nextInt(choices.size())).getAsString();
    }

    private static List<JsonObject> certifiedWomen(Store store) {
        List<JsonObject> women = new ArrayList<>();
        for (JsonObject user : store.users.values()) {
            if (user.get("gender").getAsInt() == 2 && user.get("userType").getAsInt() >= 2
                    && !"1".equals(text(user, "cancelStatus"))) {
                women.add(user);
            }
        }
        return women;
    }
}
