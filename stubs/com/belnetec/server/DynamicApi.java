// Stand-in for the app's backend, which does not exist here: the endpoints of posts (feed, likes, comments, publishing).
package com.belnetec.server;

import com.belnetec.server.BackendServer.ApiError;
import com.belnetec.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.belnetec.server.Store.oneCity;
import static com.belnetec.server.Store.text;

/**
 * A post is kept with the DynamicBean field names (id, user_id, dynamic_title, photo_list, ...); its
 * likes ({dynamic_id, user_id, time}) and comments ({dynamic_id, user_id, content, com_id, time}) apart. Answers carry
 * the author as userInfo, the viewer's like as like_status and the comments as dynamicCommentList. A like on the
 * caller's post counts as new (UnRead) until the caller's be-liked notices have listed it.
 */
final class DynamicApi {

    private DynamicApi() {
    }

    static Object banners(Store store, Req req) {
        return store.seed.get("banners");
    }

    /** The feed, or one user's posts (to_user_id); gender and city narrow it when given. */
    static Object list(Store store, Req req) {
        String author = req.str("to_user_id");
        int gender = req.integer("gender", -1);
        String city = req.str("city");
        return page(store, req, post -> (author.isEmpty() || author.equals(text(post, "user_id")))
                && (gender <= 0 || gender == store.users.get(text(post, "user_id")).get("gender").getAsInt())
                && (city.isEmpty() || oneCity(city, text(post, "current_city"))));
    }

    /** Posts from the caller's city (the city asked for, else the caller's current city). */
    static Object sameCity(Store store, Req req) {
        String city = req.str("city").isEmpty() ? text(req.user, "currentCity") : req.str("city");
        return page(store, req, post -> oneCity(city, text(post, "current_city")));
    }

    /** The caller's own posts. */
    static Object mine(Store store, Req req) {
        String me = text(req.user, "userId");
        return page(store, req, post -> me.equals(text(post, "user_id")));
    }

    static Object like(Store store, Req req) {
        JsonObject post = post(store, req.str("dynamic_id"));
        if (likeOf(store, post, text(req.user, "userId")) == null) {
            JsonObject like = new JsonObject();
            like.addProperty("dynamic_id", text(post, "id"));
            like.addProperty("user_id", text(req.user, "userId"));
            like.addProperty("time", System.currentTimeMillis() / 1000);
            store.dynamicLikes.add(like);
        }
        return null;
    }

    static Object unlike(Store store, Req req) {
        store.dynamicLikes.remove(likeOf(store, post(store, req.str("dynamic_id")), text(req.user, "userId")));
        return null;
    }

    /** The comments of a post, newest first (DynamicComment: content and the author as detailInfo). */
    static Object comments(Store store, Req req) {
        return comments(store, post(store, req.str("dynamic_id")));
    }

    static Object addComment(Store store, Req req) {
        JsonObject post = post(store, req.str("dynamic_id"));
        if (req.str("content").isEmpty()) {
            throw new ApiError(1, "请输入评论内容");
        }
        if ("0".equals(text(post, "allow_comment"))) {
            throw new ApiError(2, "作者已关闭评论");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("dynamic_id", text(post, "id"));
        comment.addProperty("user_id", text(req.user, "userId"));
        comment.addProperty("content", req.str("content"));
        comment.addProperty("com_id", req.str("com_id"));
        comment.addProperty("time", System.currentTimeMillis() / 1000);
        store.dynamicComments.add(comment);
        return null;
    }

    /** Code 1 once the caller has used today's posts (dynamicDailyQuota: one number for VIPs, one for others). */
    static Object checkQuota(Store store, Req req) {
        JsonObject quota = store.seed.getAsJsonObject("dynamicDailyQuota");
        int allowed = quota.get(isVip(req.user) ? "vip" : "normal").getAsInt();
        long today = LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int used = 0;
        for (JsonObject post : store.dynamics) {
            if (text(post, "user_id").equals(text(req.user, "userId")) && post.get("time").getAsLong() >= today) {
                used++;
            }
        }
        if (used >= allowed) {
            throw new ApiError(1, "今日发布次数已用完");
        }
        return null;
    }

    /** AddDynamicBean: title, city, lat, lon, allowCommunity, photos (a JSON array of uploaded urls), videoUrl. */
    static Object add(Store store, Req req) {
        checkQuota(store, req);
        JsonArray photos = new JsonArray();
        if (!req.str("photos").isEmpty()) {
            for (JsonElement url : JsonParser.parseString(req.str("photos")).getAsJsonArray()) {
                JsonObject photo = new JsonObject();
                photo.add("imgUrl", url);
                photo.add("smallImgUrl", url);
                photos.add(photo);
            }
        }
        if (req.str("title").isEmpty() && photos.size() == 0 && req.str("videoUrl").isEmpty()) {
            throw new ApiError(2, "请输入内容或选择图片");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", String.valueOf(store.nextDynamicId++));
        post.addProperty("user_id", text(req.user, "userId"));
        post.addProperty("dynamic_title", req.str("title"));
        post.addProperty("dynamic_video", req.str("videoUrl"));
        post.addProperty("current_city", req.str("city"));
        post.addProperty("lat", req.str("lat"));
        post.addProperty("lon", req.str("lon"));
        post.addProperty("allow_comment", req.str("allowCommunity"));
        post.addProperty("time", System.currentTimeMillis() / 1000);
        post.addProperty("audit_status", 1);
        post.add("photo_list", photos);
        post.add("topic_list", new JsonArray());
        store.dynamics.add(post);
        return text(post, "id");
    }

    /** Deletes one of the caller's own posts with its likes and comments. */
    static Object delete(Store store, Req req) {
        JsonObject post = post(store, req.str("dynamic_id"));
        if (!text(post, "user_id").equals(text(req.user, "userId"))) {
            throw new ApiError(2, "只能删除自己的动态");
        }
        store.dynamics.remove(post);
        store.dynamicLikes.removeIf(like -> text(like, "dynamic_id").equals(text(post, "id")));
        store.dynamicComments.removeIf(comment -> text(comment, "dynamic_id").equals(text(post, "id")));
        return null;
    }

    /** DynamicNotification pages: the likes on the caller's posts (be-liked) or the caller's own likes. */
    static Object beLiked(Store store, Req req) {
        return notices(store, req, true);
    }

    static Object liked(Store store, Req req) {
        return notices(store, req, false);
    }

    /** UnRead's newDynamicLikeCount: likes of others on the caller's posts not yet seen in the notices. */
    static int newLikes(Store store, JsonObject user) {
        String me = text(user, "userId");
        int count = 0;
        for (JsonObject like : store.dynamicLikes) {
            JsonObject post = find(store, text(like, "dynamic_id"));
            count += post != null && text(post, "user_id").equals(me) && !text(like, "user_id").equals(me)
                    && !like.has("seen") ? 1 : 0;
        }
        return count;
    }

    /** Files file1, file2, ... in one request; an UploadResult each, in that order. */
    static Object uploadImages(Store store, Req req) {
        List<String> parts = new ArrayList<>(req.files.keySet());
        if (parts.isEmpty()) {
            throw new ApiError(1, "没有上传文件");
        }
        parts.sort((a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));
        JsonArray results = new JsonArray();
        for (String part : parts) {
            JsonObject result = new JsonObject();
            result.addProperty("url", store.saveFile(req.files.get(part), req.str(part)));
            result.addProperty("self_status", 0);
            result.addProperty("match_score", "0");
            results.add(result);
        }
        return results;
    }

    private static Object notices(Store store, Req req, boolean onMine) {
        String me = text(req.user, "userId");
        JsonArray list = new JsonArray();
        for (int i = store.dynamicLikes.size() - 1; i >= 0; i--) {
            JsonObject like = store.dynamicLikes.get(i);
            JsonObject post = find(store, text(like, "dynamic_id"));
            String author = text(post, "user_id");
            boolean wanted = onMine ? author.equals(me) && !text(like, "user_id").equals(me) : text(like, "user_id").equals(me);
            if (wanted) {
                if (onMine) {
                    like.addProperty("seen", true);
                }
                JsonObject notice = new JsonObject();
                notice.add("time", like.get("time"));
                notice.add("userInfo", store.publicUser(store.users.get(text(like, "user_id"))));
                notice.add("toUserInfo", store.publicUser(store.users.get(author)));
                notice.add("dynamic", bean(store, post, me));
                list.add(notice);
            }
        }
        return slice(req, list);
    }

    private static Object page(Store store, Req req, Predicate<JsonObject> wanted) {
        JsonArray list = new JsonArray();
        for (int i = store.dynamics.size() - 1; i >= 0; i--) {
            JsonObject post = store.dynamics.get(i);
            if (post.get("audit_status").getAsInt() == 1 && wanted.test(post)) {
                list.add(bean(store, post, text(req.user, "userId")));
            }
        }
        return slice(req, list);
    }

    /** PageData: the page (from 1) of limit items, and the total. */
    private static JsonObject slice(Req req, JsonArray all) {
        int limit = Math.max(1, req.integer("limit", 20));
        int from = (Math.max(1, req.integer("page", 1)) - 1) * limit;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalCount", all.size());
        page.addProperty("limit", limit);
        return page;
    }

    /** A post as the viewer sees it (DynamicBean). */
    private static JsonObject bean(Store store, JsonObject post, String viewer) {
        JsonObject bean = post.deepCopy();
        JsonObject author = store.users.get(text(post, "user_id"));
        int likes = 0;
        for (JsonObject like : store.dynamicLikes) {
            likes += text(like, "dynamic_id").equals(text(post, "id")) ? 1 : 0;
        }
        bean.addProperty("like_count", likes);
        bean.addProperty("like_status", likeOf(store, post, viewer) == null ? 0 : 1);
        bean.add("userInfo", store.publicUser(author));
        bean.addProperty("online_status_txt", text(author, "onlineStatusTxt"));
        bean.add("dynamicCommentList", comments(store, post));
        return bean;
    }

    private static JsonArray comments(Store store, JsonObject post) {
        JsonArray list = new JsonArray();
        for (int i = store.dynamicComments.size() - 1; i >= 0; i--) {
            JsonObject comment = store.dynamicComments.get(i);
            if (text(comment, "dynamic_id").equals(text(post, "id"))) {
                JsonObject item = new JsonObject();
                item.add("content", comment.get("content"));
                item.add("detailInfo", store.publicUser(store.users.get(text(comment, "user_id"))));
                list.add(item);
            }
        }
        return list;
    }

    private static JsonObject likeOf(Store store, JsonObject post, String userId) {
        for (JsonObject like : store.dynamicLikes) {
            if (text(like, "dynamic_id").equals(text(post, "id")) && text(like, "user_id").equals(userId)) {
                return like;
            }
        }
        return null;
    }

    private static JsonObject post(Store store, String id) {
        JsonObject post = find(store, id);
        if (post == null) {
            throw new ApiError(2, "动态不存在");
        }
        return post;
    }

    private static JsonObject find(Store store, String id) {
        for (JsonObject post : store.dynamics) {
            if (text(post, "id").equals(id)) {
                return post;
            }
        }
        return null;
    }

    /** VIP or SVIP that has not expired (expiry times in seconds). */
    private static boolean isVip(JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        return "1".equals(text(user, "vipStatus")) && user.get("vipExpireTime").getAsLong() > now
                || "1".equals(text(user, "supVipStatus")) && user.get("supVipExpireTime").getAsLong() > now;
    }
}
