// Stand-in for the app's backend, which does not exist here: the endpoints about other users and their shared helpers.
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

import static com.belnetec.server.Store.now;
import static com.belnetec.server.Store.oneCity;
import static com.belnetec.server.Store.text;

/**
 * Profiles, looks and visits, follows and fans, blocks and hides, photo likes and burn-after-reading,
 * impressions, unlocks. Relations are kept by {@link Store#relate}: "follow", "hide", "block", "visit",
 * "look", "unlockUser", "unlockWechat" between users; "likePhoto" and "burn" from a user to a photo id;
 * "eval" from a user to "target#labelId".
 */
final class PeopleApi {
    /** Free unlocks a day: none without VIP. */
    static final int VIP_UNLOCKS = 5;
    static final int SVIP_UNLOCKS = 10;
    /** Diamonds an unlock costs without free unlocks. */
    static final int EB_UNLOCK_USER = 10;
    static final int EB_UNLOCK_WECHAT = 20;
    /** How long an unlock lasts. */
    static final long UNLOCK_SECONDS = 30 * 86400L;

    private PeopleApi() {
    }

    // ---- helpers shared with HomeApi ----

    static String id(JsonObject user) {
        return text(user, "userId");
    }

    /** True when viewer may see other in lists: another, registered, live account, not blocked either way nor hidden. */
    static boolean visible(Store store, JsonObject viewer, JsonObject other) {
        String me = id(viewer);
        String him = id(other);
        return !me.equals(him) && !"1".equals(text(other, "cancelStatus")) && "1".equals(text(other, "regCompleteStatus"))
                && !store.related("block", me, him) && !store.related("block", him, me) && !store.related("hide", me, him);
    }

    /** Men see women and women see men (not the service accounts, which have no gender); a user without a gender sees everyone. */
    static boolean opposite(JsonObject viewer, JsonObject other) {
        int gender = viewer.get("gender").getAsInt();
        return gender == 0 || other.get("gender").getAsInt() == 3 - gender;
    }

    static JsonObject target(Store store, Req req) {
        JsonObject user = store.users.get(req.str("to_user_id"));
        if (user == null || "1".equals(text(user, "cancelStatus"))) {
            throw new ApiError(1, "用户不存在");
        }
        return user;
    }

    /** The photos of a user as viewer sees them: liked by viewer, likes, burnt for viewer. */
    static JsonArray resources(Store store, JsonObject viewer, String userId) {
        JsonArray list = new JsonArray();
        long burnWindow = burnResetHours(store) * 3600L;
        for (JsonObject res : store.resources) {
            if (text(res, "userId").equals(userId)) {
                JsonObject copy = res.deepCopy();
                String resId = text(res, "resId");
                copy.addProperty("likePhotoStatus", store.related("likePhoto", id(viewer), resId) ? 1 : 0);
                copy.addProperty("likePhotoCount", store.relatedIds("likePhoto", resId, false).size());
                long burnt = store.relatedAt("burn", id(viewer), resId);
                copy.addProperty("burnLookStatus", burnt > 0 && now() - burnt < burnWindow ? 1 : 0);
                list.add(copy);
            }
        }
        return list;
    }

    static int burnResetHours(Store store) {
        return store.seed.getAsJsonObject("config").getAsJsonObject("appConfig").getAsJsonObject("resource")
                .getAsJsonObject("photoBurnResetHour").get("value").getAsInt();
    }

    /** An AppAccount: the other user as others see it, with the viewer's relations to them. */
    static JsonObject card(Store store, JsonObject viewer, JsonObject other) {
        JsonObject card = store.publicUser(other);
        card.remove("wechat");
        String me = id(viewer);
        String him = id(other);
        card.addProperty("likeStatus", store.related("follow", me, him) ? 1 : 0);
        card.addProperty("likeMeStatus", store.related("follow", him, me) ? 1 : 0);
        card.addProperty("blockStatus", store.related("block", me, him) ? 1 : 0);
        // The app reads cancelStatus "1" as a live account, any other value as a cancelled one; the store keeps "1" for cancelled.
        card.addProperty("cancelStatus", "1".equals(text(other, "cancelStatus")) ? "0" : "1");
        card.addProperty("checkTime", store.relatedAt("look", me, him));
        card.addProperty("beCheckTime", store.relatedAt("visit", him, me));
        long unlocked = store.relatedAt("unlockUser", me, him);
        card.addProperty("unlockStatus", unlocked > 0 && now() - unlocked < UNLOCK_SECONDS ? 1 : 0);
        card.addProperty("unlockTime", unlocked);
        // Meters as text; no coordinates are kept here, so the app shows it as unknown.
        card.addProperty("distance", "");
        card.add("userResourceList", resources(store, viewer, him));
        JsonArray style = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("evalLabels")) {
            int given = store.relatedIds("eval", him + "#" + text(e.getAsJsonObject(), "id"), false).size();
            if (given > 0) {
                JsonObject label = e.getAsJsonObject().deepCopy();
                label.addProperty("evalNum", given);
                style.add(label);
            }
        }
        card.add("userStyleLabel", style);
        return counted(store, card, him);
    }

    /** A user's counts: whom they follow, who follows them, the likes on their photos. */
    static JsonObject counted(Store store, JsonObject user, String id) {
        user.addProperty("followCount", String.valueOf(store.relatedIds("follow", id, true).size()));
        user.addProperty("fansCount", String.valueOf(store.relatedIds("follow", id, false).size()));
        int likes = 0;
        for (JsonObject res : store.resources) {
            if (text(res, "userId").equals(id)) {
                likes += store.relatedIds("likePhoto", text(res, "resId"), false).size();
            }
        }
        user.addProperty("likePhotoCount", String.valueOf(likes));
        return user;
    }

    /** PageData of items: page from 1, limit items a page. */
    static JsonObject page(List<JsonObject> items, Req req) {
        int limit = Math.max(1, req.integer("limit", req.integer("pageSize", 20)));
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            list.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("totalCount", items.size());
        data.addProperty("limit", limit);
        return data;
    }

    /** Cards of the users at the other ends of kind, latest first, with the time of each relation as checkTime. */
    private static JsonObject relationPage(Store store, Req req, String kind, boolean outgoing) {
        String me = id(req.user);
        List<JsonObject> cards = new ArrayList<>();
        for (String other : store.relatedIds(kind, me, outgoing)) {
            JsonObject user = store.users.get(other);
            if (user != null && !"1".equals(text(user, "cancelStatus")) && (kind.equals("block") || visible(store, req.user, user))) {
                JsonObject card = card(store, req.user, user);
                long time = outgoing ? store.relatedAt(kind, me, other) : store.relatedAt(kind, other, me);
                card.addProperty("checkTime", time);
                card.addProperty("viewCount", outgoing ? store.relationCount(kind, me, other) : store.relationCount(kind, other, me));
                cards.add(card);
            }
        }
        return page(cards, req);
    }

    // ---- view a profile ----

    /** The profile of to_user_id; a look by another (not invisible) user counts as a visit. */
    static Object userDetails(Store store, Req req) {
        JsonObject other = target(store, req);
        if (other != req.user && !"1".equals(text(req.user, "invisibilityState"))) {
            store.relate("visit", id(req.user), id(other));
        }
        return card(store, req.user, other);
    }

    /** The app lets the viewer look at to_user_id (its VIP gate passed): remembered as looked today. */
    static Object userLookStatus(Store store, Req req) {
        JsonObject other = target(store, req);
        store.relate("look", id(req.user), id(other));
        Map<String, Object> data = new HashMap<>();
        data.put("checkTime", store.relatedAt("look", id(req.user), id(other)));
        return data;
    }

    // ---- photos ----

    static JsonObject resource(Store store, Req req) {
        String resId = req.str("resource_id");
        for (JsonObject res : store.resources) {
            if (text(res, "resId").equals(resId)) {
                return res;
            }
        }
        throw new ApiError(1, "照片不存在");
    }

    static Object likePhoto(Store store, Req req) {
        store.relate("likePhoto", id(req.user), text(resource(store, req), "resId"));
        return null;
    }

    static Object unLikePhoto(Store store, Req req) {
        store.unrelate("likePhoto", id(req.user), text(resource(store, req), "resId"));
        return null;
    }

    /** A burn-after-reading photo was opened: it stays burnt for the viewer until the reset hours pass. */
    static Object lookBurnPhoto(Store store, Req req) {
        JsonObject res = resource(store, req);
        if (store.related("burn", id(req.user), text(res, "resId"))
                && now() - store.relatedAt("burn", id(req.user), text(res, "resId")) < burnResetHours(store) * 3600L) {
            throw new ApiError(1, "照片已焚毁");
        }
        store.relate("burn", id(req.user), text(res, "resId"));
        return null;
    }

    // ---- follow and fans ----

    static Object follow(Store store, Req req) {
        JsonObject other = target(store, req);
        if (other == req.user) {
            throw new ApiError(1, "不能关注自己");
        }
        store.relate("follow", id(req.user), id(other));
        return null;
    }

    static Object unfollow(Store store, Req req) {
        store.unrelate("follow", id(req.user), id(target(store, req)));
        return null;
    }

    static Object followList(Store store, Req req) {
        return relationPage(store, req, "follow", true);
    }

    static Object fansList(Store store, Req req) {
        return relationPage(store, req, "follow", false);
    }

    // ---- hide and block ----

    static Object hide(Store store, Req req) {
        store.relate("hide", id(req.user), id(target(store, req)));
        return null;
    }

    static Object unhide(Store store, Req req) {
        store.unrelate("hide", id(req.user), id(target(store, req)));
        return null;
    }

    /** Blocking also ends a follow either way. */
    static Object block(Store store, Req req) {
        JsonObject other = target(store, req);
        if (other == req.user) {
            throw new ApiError(1, "不能拉黑自己");
        }
        store.relate("block", id(req.user), id(other));
        store.unrelate("follow", id(req.user), id(other));
        store.unrelate("follow", id(other), id(req.user));
        return null;
    }

    static Object unblock(Store store, Req req) {
        store.unrelate("block", id(req.user), id(target(store, req)));
        return null;
    }

    static Object blockList(Store store, Req req) {
        return relationPage(store, req, "block", true);
    }

    // ---- visitors ----

    static Object visitors(Store store, Req req) {
        store.relate("readVisitors", id(req.user), id(req.user));
        return relationPage(store, req, "visit", false);
    }

    static Object visited(Store store, Req req) {
        return relationPage(store, req, "visit", true);
    }

    /** The "who saw me" conversation: the latest visitor's avatar, a line of text and the visits since the list was last read. */
    static Object visitorSummary(Store store, Req req) {
        String me = id(req.user);
        long read = store.relatedAt("readVisitors", me, me);
        List<String> visitors = store.relatedIds("visit", me, false);
        int fresh = 0;
        for (String v : visitors) {
            if (store.relatedAt("visit", v, me) >= read) {
                fresh++;
            }
        }
        Map<String, String> data = new HashMap<>();
        data.put("new_view_count", String.valueOf(visitors.isEmpty() ? -1 : fresh));
        data.put("view_txt", visitors.isEmpty() ? "还没有人看过你" : visitors.size() + "人看过你");
        data.put("view_user_avatar", visitors.isEmpty() ? "" : text(store.users.get(visitors.get(0)), "avatar"));
        return data;
    }

    // ---- unlock history; unlocks ----

    static Object unlockedByMe(Store store, Req req) {
        return relationPage(store, req, "unlockUser", true);
    }

    static Object unlockedMe(Store store, Req req) {
        return relationPage(store, req, "unlockUser", false);
    }

    /** Free unlocks left today for user (VIP 5, SVIP 10, else none), user and WeChat unlocks counted together. */
    static int unlocksLeft(Store store, JsonObject user) {
        int allowed = Store.isVip(user, 2) ? SVIP_UNLOCKS : Store.isVip(user, 1) ? VIP_UNLOCKS : 0;
        long dayStart = now() - now() % 86400;
        int used = 0;
        for (String kind : new String[]{"unlockUser", "unlockWechat"}) {
            for (String other : store.relatedIds(kind, id(user), true)) {
                if (store.relatedAt(kind, id(user), other) >= dayStart) {
                    used++;
                }
            }
        }
        return Math.max(0, allowed - used);
    }

    /** UnlockRelated: the viewer's unlocks of to_user_id and what more would cost. */
    static Object unlockStatus(Store store, Req req) {
        JsonObject other = target(store, req);
        String me = id(req.user);
        JsonObject data = new JsonObject();
        long user = store.relatedAt("unlockUser", me, id(other));
        long wechat = store.relatedAt("unlockWechat", me, id(other));
        data.addProperty("unlockStatus", user > 0 && now() - user < UNLOCK_SECONDS ? 1 : 0);
        data.addProperty("unlockUserExpirationTime", user > 0 ? user + UNLOCK_SECONDS : 0);
        data.addProperty("unlockWechatStatus", wechat > 0 && now() - wechat < UNLOCK_SECONDS ? 1 : 0);
        data.addProperty("unlockWechatExpirationTime", wechat > 0 ? wechat + UNLOCK_SECONDS : 0);
        int left = unlocksLeft(store, req.user);
        data.addProperty("remainingUnlockTimes", left);
        data.addProperty("remainingWeChatUnlockTimes", left);
        data.addProperty("unlockUerConsumptionTimes", 1);
        data.addProperty("unlockUerWxConsumptionTimes", 1);
        data.addProperty("unlockUerConsumptionYC", EB_UNLOCK_USER);
        data.addProperty("unlockWxYCNum", EB_UNLOCK_WECHAT);
        data.addProperty("sameCityStatus", oneCity(text(req.user, "currentCity"), text(other, "currentCity")) ? 1 : 0);
        if (wechat > 0) {
            data.addProperty("wechat", text(other, "wechat"));
        }
        return data;
    }

    /** Unlock with a VIP free unlock (code 1 when none is left). */
    static Object unlockUser(Store store, Req req) {
        return unlock(store, req, "unlockUser", false);
    }

    static Object unlockWechat(Store store, Req req) {
        return unlock(store, req, "unlockWechat", false);
    }

    /** Unlock with diamonds (code 2 when the wallet holds too few). */
    static Object ebUnlockUser(Store store, Req req) {
        return unlock(store, req, "unlockUser", true);
    }

    static Object ebUnlockWechat(Store store, Req req) {
        return unlock(store, req, "unlockWechat", true);
    }

    private static Object unlock(Store store, Req req, String kind, boolean diamonds) {
        JsonObject other = target(store, req);
        if (other == req.user) {
            throw new ApiError(1, "不能解锁自己");
        }
        if (diamonds) {
            int price = kind.equals("unlockUser") ? EB_UNLOCK_USER : EB_UNLOCK_WECHAT;
            if (!store.spendDiamonds(req.user, price, kind.equals("unlockUser") ? "解锁用户" : "解锁微信")) {
                throw new ApiError(2, "钻石不足");
            }
        } else if (unlocksLeft(store, req.user) <= 0) {
            throw new ApiError(1, Store.isVip(req.user, 1) ? "今日解锁次数已用完" : "开通会员后可解锁");
        }
        store.relate(kind, id(req.user), id(other));
        Map<String, String> data = new HashMap<>();
        if (kind.equals("unlockWechat")) {
            data.put("wechat", text(other, "wechat"));
        }
        return data;
    }

    // ---- photo likes and impressions ----

    /** ILikeAlbum pages: the photos the viewer liked (mine) or the viewer's photos that others liked. */
    private static JsonObject likedPhotos(Store store, Req req, boolean mine) {
        String me = id(req.user);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject res : store.resources) {
            String resId = text(res, "resId");
            String owner = text(res, "userId");
            List<String> likers = mine ? (store.related("likePhoto", me, resId) ? List.of(me) : List.of())
                    : (owner.equals(me) ? store.relatedIds("likePhoto", resId, false) : List.of());
            for (String liker : likers) {
                JsonObject other = store.users.get(mine ? owner : liker);
                if (other == null) {
                    continue;
                }
                JsonObject userInfoData = new JsonObject();
                userInfoData.addProperty("userId", id(other));
                userInfoData.add("user", store.publicUser(other));
                JsonObject item = new JsonObject();
                item.addProperty("imgUrl", text(res, "previewUrl"));
                item.addProperty("time", store.relatedAt("likePhoto", liker, resId));
                item.add("userInfoData", userInfoData);
                items.add(item);
            }
        }
        items.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return page(items, req);
    }

    static Object photosILike(Store store, Req req) {
        return likedPhotos(store, req, true);
    }

    static Object photosLikedByOthers(Store store, Req req) {
        return likedPhotos(store, req, false);
    }

    /** The seed's impression labels, each with how many gave it to to_user_id and whether the viewer did. */
    static Object evalLabels(Store store, Req req) {
        JsonObject other = target(store, req);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("evalLabels")) {
            JsonObject label = e.getAsJsonObject().deepCopy();
            String to = id(other) + "#" + text(label, "id");
            label.addProperty("evalStatus", store.related("eval", id(req.user), to) ? 1 : 0);
            label.addProperty("evalNum", store.relatedIds("eval", to, false).size());
            list.add(label);
        }
        return list;
    }

    /** The viewer's impression of to_user_id: the labels in label_ids replace the ones given before. */
    static Object evalLabel(Store store, Req req) {
        JsonObject other = target(store, req);
        if (other == req.user) {
            throw new ApiError(1, "不能评价自己");
        }
        List<String> ids = new ArrayList<>();
        JsonElement given = req.params.get("label_ids");
        if (given != null && given.isJsonArray()) {
            given.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        } else if (given != null && !given.getAsString().isEmpty()) {
            ids.addAll(List.of(given.getAsString().split(",")));
        }
        for (JsonElement e : store.seed.getAsJsonArray("evalLabels")) {
            String labelId = text(e.getAsJsonObject(), "id");
            if (ids.contains(labelId)) {
                store.relate("eval", id(req.user), id(other) + "#" + labelId);
            } else {
                store.unrelate("eval", id(req.user), id(other) + "#" + labelId);
            }
        }
        return null;
    }
}
