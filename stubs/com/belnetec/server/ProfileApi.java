// Stand-in for the app's backend, which does not exist here: my profile, album, share, report, help and WeChat-login endpoints.
package com.belnetec.server;

import com.belnetec.server.BackendServer.ApiError;
import com.belnetec.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.belnetec.server.Store.now;
import static com.belnetec.server.Store.text;

/**
 * The profile edits land on the user; what only this part keeps is one object per user in
 * {@link Store#profiles}: "pendingSign" (a sign under audit), "labels" (label ids), "shared" (the
 * app was shared), "bindWechatName" (the WeChat account bound for login), "remarks" (user id to the
 * note on that user). Album photos are the store's resources; reports and suggestions are stored
 * for the staff in {@link Store#reports} and {@link Store#suggestions}.
 */
final class ProfileApi {
    /** The UpdateUserInfo fields the app sends, as they stand on the user. */
    private static final String[] USER_FIELDS = {"nickName", "avatar", "sign", "age", "height", "weight", "professional", "rsdCity", "photoEncryptStatus"};

    private ProfileApi() {
    }

    static JsonObject profile(Store store, JsonObject user) {
        return store.profiles.computeIfAbsent(text(user, "userId"), k -> {
            JsonObject p = new JsonObject();
            p.addProperty("pendingSign", "");
            p.add("labels", new JsonArray());
            p.addProperty("shared", false);
            p.addProperty("bindWechatName", "");
            p.add("remarks", new JsonObject());
            return p;
        });
    }

    // ---- the profile ----

    /** The fields sent change on the user; a nickname that is sent must not be blank. */
    static Object updateUserInfo(Store store, Req req) {
        if (req.params.has("nickName") && req.str("nickName").isEmpty()) {
            throw new ApiError(1, "昵称不能为空");
        }
        for (String field : USER_FIELDS) {
            if (req.params.has(field) && !req.params.get(field).isJsonNull()) {
                req.user.addProperty(field, req.str(field));
            }
        }
        return null;
    }

    static Object updateUserAvatar(Store store, Req req) {
        if (req.str("avatar").isEmpty()) {
            throw new ApiError(1, "头像不能为空");
        }
        req.user.addProperty("avatar", req.str("avatar"));
        return null;
    }

    /** The sign under audit, else the published one (audit_status "2"). */
    static Object getUserSignAudit(Store store, Req req) {
        String pending = text(profile(store, req.user), "pendingSign");
        Map<String, String> data = new HashMap<>();
        data.put("sign", pending.isEmpty() ? text(req.user, "sign") : pending);
        data.put("audit_status", pending.isEmpty() ? "2" : "1");
        return data;
    }

    /** A new sign waits for the staff's audit (audit_status "1"); the published one stays until then. */
    static Object updateUserSign(Store store, Req req) {
        String sign = req.str("sign");
        profile(store, req.user).addProperty("pendingSign", sign);
        Map<String, String> data = new HashMap<>();
        data.put("sign", sign);
        data.put("audit_status", "1");
        return data;
    }

    static Object professions(Store store, Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("professions")) {
            JsonObject p = new JsonObject();
            p.add("professional", e);
            list.add(p);
        }
        return list;
    }

    /** The seed's labels, those the user saved selected. */
    static Object showLabels(Store store, Req req) {
        JsonArray mine = profile(store, req.user).getAsJsonArray("labels");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("showLabels")) {
            JsonObject label = e.getAsJsonObject().deepCopy();
            label.addProperty("select", mine.contains(label.get("labelId")));
            list.add(label);
        }
        return list;
    }

    /** The body is the array of label ids; their names go on the user as labelName. */
    static Object saveUserLabel(Store store, Req req) {
        JsonArray ids = req.body != null && req.body.isJsonArray() ? req.body.getAsJsonArray() : new JsonArray();
        JsonArray saved = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("showLabels")) {
            JsonObject label = e.getAsJsonObject();
            if (ids.contains(label.get("labelId"))) {
                saved.add(label.get("labelId"));
                names.add(text(label, "labelName"));
            }
        }
        profile(store, req.user).add("labels", saved);
        req.user.addProperty("labelName", String.join(" ", names));
        return null;
    }

    /** My card as others see it in the lists (the card's style labels: none kept here). */
    static Object previewList(Store store, Req req) {
        JsonObject card = PeopleApi.card(store, req.user, req.user);
        card.add("userStyleLabel", new JsonArray());
        return PeopleApi.page(Collections.singletonList(card), req);
    }

    /** A note on another user, only for the one who wrote it. */
    static Object noteUserNick(Store store, Req req) {
        JsonObject other = PeopleApi.target(store, req);
        profile(store, req.user).getAsJsonObject("remarks").addProperty(text(other, "userId"), req.str("nick_note"));
        return null;
    }

    // ---- the album ----

    private static List<JsonObject> album(Store store, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject res : store.resources) {
            if (text(res, "userId").equals(text(user, "userId"))) {
                list.add(res);
            }
        }
        return list;
    }

    private static JsonObject ownResource(Store store, Req req) {
        for (JsonObject res : album(store, req.user)) {
            if (text(res, "resId").equals(req.str("resource_id"))) {
                return res;
            }
        }
        throw new ApiError(1, "资源不存在");
    }

    static Object resourceList(Store store, Req req) {
        JsonArray list = new JsonArray();
        album(store, req.user).forEach(list::add);
        return list;
    }

    /** A photo (img_url) or video (video_url) added to the album, or put in place of resource_id's. */
    static Object addResource(Store store, Req req) {
        boolean video = !req.str("video_url").isEmpty();
        String url = video ? req.str("video_url") : req.str("img_url");
        if (url.isEmpty()) {
            throw new ApiError(1, "文件地址错误");
        }
        JsonObject res;
        if (!req.str("resource_id").isEmpty()) {
            res = ownResource(store, req);
        } else {
            res = new JsonObject();
            int next = 1;
            for (JsonObject r : store.resources) {
                next = Math.max(next, r.get("resId").getAsInt() + 1);
            }
            res.addProperty("resId", next);
            res.addProperty("userId", text(req.user, "userId"));
            res.addProperty("burnStatus", 0);
            store.resources.add(res);
        }
        res.addProperty("time", now());
        res.addProperty("resourceType", video ? 2 : 1);
        res.addProperty("previewUrl", url);
        res.addProperty("largeUrl", url);
        res.addProperty("blurImgUrl", url);
        res.addProperty("selfStatus", video ? 0 : 1);
        res.addProperty("auditStatus", 1);
        res.addProperty("mimeType", video ? "video/mp4" : "image/jpeg");
        req.user.addProperty("selfPhotoCount", album(store, req.user).size());
        return res;
    }

    static Object deleteResource(Store store, Req req) {
        store.resources.remove(ownResource(store, req));
        req.user.addProperty("selfPhotoCount", album(store, req.user).size());
        return null;
    }

    /** The body maps resource ids to ranks from 1; the album takes that order, unranked ones last. */
    static Object sortResources(Store store, Req req) {
        List<JsonObject> mine = album(store, req.user);
        List<Integer> slots = new ArrayList<>();
        for (JsonObject res : mine) {
            slots.add(store.resources.indexOf(res));
        }
        mine.sort((a, b) -> Integer.compare(req.integer(text(a, "resId"), Integer.MAX_VALUE), req.integer(text(b, "resId"), Integer.MAX_VALUE)));
        for (int i = 0; i < slots.size(); i++) {
            store.resources.set(slots.get(i), mine.get(i));
        }
        return null;
    }

    static Object burnStatus(Store store, Req req) {
        ownResource(store, req).addProperty("burnStatus", "1".equals(req.str("burn_status")) ? 1 : 0);
        return null;
    }

    // ---- WeChat login bound to the account ----

    static Object getBindWechat(Store store, Req req) {
        String name = text(profile(store, req.user), "bindWechatName");
        JsonObject info = new JsonObject();
        info.addProperty("bindWechatStatus", name.isEmpty() ? 0 : 1);
        info.addProperty("bindWechatName", name);
        return info;
    }

    /** The code of a WeChat authorisation; the stand-in names the account after it. */
    static Object bindWechat(Store store, Req req) {
        if (req.str("code").isEmpty()) {
            throw new ApiError(1, "微信授权失败");
        }
        profile(store, req.user).addProperty("bindWechatName", "微信用户" + req.str("code"));
        return null;
    }

    static Object unbindWechat(Store store, Req req) {
        profile(store, req.user).addProperty("bindWechatName", "");
        return null;
    }

    // ---- the official account, share and invite ----

    private static final String INVITE_CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** A new user's invite code (shown as the user's ID, carried by the share link): six letters and digits no other user has. */
    static String newInviteCode(Store store) {
        StringBuilder code = new StringBuilder();
        do {
            code.setLength(0);
            for (int i = 0; i < 6; i++) {
                code.append(INVITE_CODE_CHARS.charAt(store.random.nextInt(INVITE_CODE_CHARS.length())));
            }
        } while (store.users.values().stream().anyMatch(u -> code.toString().equals(text(u, "inviteCode"))));
        return code.toString();
    }

    static Object publicWechat(Store store, Req req) {
        return store.seed.get("publicWechat");
    }

    /** The poster: the seed's styles with the user's own name, avatar and invite link (its invitecode, as the app reads an opening link). */
    static Object posterShareData(Store store, Req req) {
        JsonObject data = store.seed.getAsJsonObject("share").deepCopy();
        String link = store.baseUrl + "invite?invitecode=" + text(req.user, "inviteCode");
        data.addProperty("shareNickName", text(req.user, "nickName"));
        data.addProperty("shareAvatar", text(req.user, "avatar"));
        data.addProperty("qrcodeSetUrl", link);
        String qr = "qr-" + text(req.user, "inviteCode") + ".png";
        store.files.computeIfAbsent(qr, name -> qrPng(link));
        data.addProperty("qrcodeUrl", store.baseUrl + "files/" + qr);
        return data;
    }

    /** The invite link as a QR code picture, which the poster shows and a long press reads back. */
    private static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object inviteActivityInfo(Store store, Req req) {
        return new JsonObject();
    }

    static Object reportShare(Store store, Req req) {
        profile(store, req.user).addProperty("shared", true);
        return null;
    }

    /** receive_status 1 once the user has shared the app. */
    static Object shareReceiveStatus(Store store, Req req) {
        return Collections.singletonMap("receive_status", profile(store, req.user).get("shared").getAsBoolean() ? 1 : 0);
    }

    // ---- report, feedback, help ----

    static Object reportReasons(Store store, Req req) {
        JsonObject data = new JsonObject();
        data.add("list", store.seed.get("reportReasons"));
        return data;
    }

    static Object submitFeedback(Store store, Req req) {
        PeopleApi.target(store, req);
        if (req.str("reason_type").isEmpty()) {
            throw new ApiError(1, "请选择举报原因");
        }
        JsonObject report = new JsonObject();
        report.addProperty("userId", text(req.user, "userId"));
        report.addProperty("toUserId", req.str("to_user_id"));
        report.addProperty("dynamicId", req.str("dynamic_id"));
        report.addProperty("reason", req.str("reason_type"));
        report.add("images", images(req));
        report.addProperty("remark", req.str("remark"));
        report.addProperty("time", now());
        store.reports.add(report);
        return null;
    }

    static Object submitSuggest(Store store, Req req) {
        if (req.str("remark").isEmpty()) {
            throw new ApiError(1, "请输入反馈内容");
        }
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("userId", text(req.user, "userId"));
        suggestion.addProperty("remark", req.str("remark"));
        suggestion.add("images", images(req));
        suggestion.addProperty("time", now());
        store.suggestions.add(suggestion);
        return null;
    }

    /** img_list is a JSON array of the uploaded images' URLs, as text. */
    private static JsonArray images(Req req) {
        String text = req.str("img_list");
        if (text.isEmpty()) {
            return new JsonArray();
        }
        JsonElement list = com.google.gson.JsonParser.parseString(text);
        return list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    static Object helpData(Store store, Req req) {
        return store.seed.get("help");
    }
}
