// Stand-in for the app's backend, which does not exist here: the endpoints of the real-person and goddess certifications.
package com.belnetec.server;

import com.belnetec.server.BackendServer.ApiError;
import com.belnetec.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

import static com.belnetec.server.Store.text;

/**
 * Each user's certification record (CertificationInfo fields). realCertType and
 * womanCertType: 1 none, 2 certified, 3 in progress, 4 under review, 5 rejected. A finished
 * submission waits for review with its photos and contact; the review is the server's own
 * (Store.reviewCertForTest in tests), and its outcome reaches the user as a system message.
 */
final class CertApi {

    /** A face photo must match the audit avatar above this score to go on. */
    static final int PASS_SCORE = 75;

    private CertApi() {
    }

    /** The user's record, made on first use from the user's state. */
    static JsonObject cert(Store store, JsonObject user) {
        return store.certs.computeIfAbsent(text(user, "userId"), id -> {
            JsonObject cert = new JsonObject();
            cert.addProperty("userId", id);
            cert.addProperty("realCertType", user.get("userType").getAsInt() >= 2 ? 2 : 1);
            cert.addProperty("womanCertType", "1".equals(text(user, "womenCertStatus")) ? 2 : 1);
            return cert;
        });
    }

    /** CertificationInfo, without the contact kept for the review. */
    static Object certInfo(Store store, Req req) {
        JsonObject cert = cert(store, req.user).deepCopy();
        cert.remove("contact");
        cert.addProperty("womanCertQualStatus", qualified(store, req.user) ? "1" : "0");
        return cert;
    }

    /** Women with the real-person certification qualify for the goddess one. */
    private static boolean qualified(Store store, JsonObject user) {
        return "2".equals(text(user, "gender")) && realType(cert(store, user)) == 2;
    }

    /** The real-person data of a record, made when a certification starts. */
    private static JsonObject real(JsonObject cert) {
        JsonElement real = cert.get("realCertData");
        if (real == null || real.isJsonNull()) {
            JsonObject data = new JsonObject();
            data.addProperty("step", 0);
            data.addProperty("errorStep", 0);
            data.addProperty("remark", "");
            data.addProperty("avatar", "");
            JsonObject auditAvatar = new JsonObject();
            auditAvatar.addProperty("matchScore", "0");
            data.add("auditAvatar", auditAvatar);
            data.add("photosList", new JsonArray());
            cert.add("realCertData", data);
            return data;
        }
        return real.getAsJsonObject();
    }

    private static int realType(JsonObject cert) {
        return cert.get("realCertType").getAsInt();
    }

    /** A real-person step may be taken while none is certified or under review. */
    private static JsonObject realInProgress(Store store, Req req) {
        JsonObject cert = cert(store, req.user);
        if (realType(cert) == 2) {
            throw new ApiError(1, "你已通过真人认证");
        }
        if (realType(cert) == 4) {
            throw new ApiError(1, "认证审核中，请耐心等待");
        }
        cert.addProperty("realCertType", 3);
        return cert;
    }

    /** Called by the upload endpoint: an upload of scene audit_avatar is the avatar to certify. */
    static void uploaded(Store store, JsonObject user, String scene, String url) {
        if (!"audit_avatar".equals(scene)) {
            return;
        }
        JsonObject cert = cert(store, user);
        if (realType(cert) == 2 || realType(cert) == 4) {
            return;
        }
        cert.addProperty("realCertType", 3);
        JsonObject real = real(cert);
        real.addProperty("avatar", url);
        real.addProperty("remark", "");
        rescore(store, user, real);
    }

    /** ScanFaceResult: the face photo is kept and scored against the audit avatar; the next step is the score. */
    static Object faceScan(Store store, Req req) {
        byte[] face = base64(req.str("face_photo"));
        if (face.length == 0) {
            throw new ApiError(1, "请上传人脸照片");
        }
        JsonObject real = real(realInProgress(store, req));
        JsonObject camera = new JsonObject();
        camera.addProperty("imgUrl", store.saveFile(face, "face.jpg"));
        real.add("cameraInfo", camera);
        real.addProperty("step", 1);
        int score = rescore(store, req.user, real);
        JsonObject result = new JsonObject();
        result.addProperty("userId", text(req.user, "userId"));
        result.add("auditData", camera.deepCopy());
        result.addProperty("selfStatus", score > PASS_SCORE ? 1 : 0);
        result.addProperty("faceScore", score);
        return result;
    }

    static Object reselectAvatar(Store store, Req req) {
        String avatar = req.str("avatar");
        if (avatar.isEmpty()) {
            throw new ApiError(1, "请上传头像");
        }
        JsonObject real = real(realInProgress(store, req));
        real.addProperty("avatar", avatar);
        rescore(store, req.user, real);
        return null;
    }

    /** A woman's photos for the review; the contact step comes next. */
    static Object realPhotos(Store store, Req req) {
        JsonArray photos = photos(store, req);
        JsonObject real = real(realInProgress(store, req));
        real.add("photosList", photos);
        real.addProperty("step", 4);
        return null;
    }

    /** A woman's contact: her submission then waits for review. */
    static Object realWechat(Store store, Req req) {
        String wechat = req.str("wechat");
        String qr = req.str("wechat_qr_url");
        if (wechat.isEmpty()) {
            throw new ApiError(1, "请填写微信号");
        }
        if (qr.isEmpty()) {
            throw new ApiError(1, "请上传微信二维码");
        }
        JsonObject cert = realInProgress(store, req);
        if (real(cert).getAsJsonArray("photosList").size() == 0) {
            throw new ApiError(1, "请先上传照片");
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("wechat", wechat);
        contact.addProperty("wechatQrUrl", qr);
        cert.add("contact", contact);
        cert.addProperty("realCertType", 4);
        return null;
    }

    /** A man's certification waits for review once his face was scanned. */
    static Object manComplete(Store store, Req req) {
        JsonObject cert = realInProgress(store, req);
        if (!real(cert).has("cameraInfo")) {
            throw new ApiError(1, "请先完成人脸识别");
        }
        cert.addProperty("realCertType", 4);
        return null;
    }

    /** Gives up the real-person certification: the user is an ordinary one again. */
    static Object cancelReal(Store store, Req req) {
        JsonObject cert = cert(store, req.user);
        cert.addProperty("realCertType", 1);
        cert.remove("realCertData");
        cert.remove("contact");
        req.user.addProperty("userType", 1);
        return null;
    }

    /** Drops a real-person certification in progress (or rejected), to start again. */
    static Object closeReal(Store store, Req req) {
        JsonObject cert = cert(store, req.user);
        if (realType(cert) == 3 || realType(cert) == 5) {
            cert.addProperty("realCertType", 1);
            cert.remove("realCertData");
        }
        return null;
    }

    private static JsonObject goddess(Store store, Req req) {
        JsonObject cert = cert(store, req.user);
        JsonElement goddess = cert.get("goddessCertInfo");
        if (goddess == null || goddess.isJsonNull()) {
            throw new ApiError(1, "请先拍摄认证照片");
        }
        return goddess.getAsJsonObject();
    }

    /** GoddessCertInfo: the photo taken starts a goddess certification (women only). */
    static Object goddessPhoto(Store store, Req req) {
        if (!"2".equals(text(req.user, "gender"))) {
            throw new ApiError(1, "女神认证仅限女士");
        }
        if (!qualified(store, req.user)) {
            throw new ApiError(1, "通过真人认证后才能申请女神认证");
        }
        String url = req.str("woman_img_url");
        if (url.isEmpty()) {
            throw new ApiError(1, "请拍摄认证照片");
        }
        JsonObject cert = cert(store, req.user);
        int type = cert.get("womanCertType").getAsInt();
        if (type == 2 || type == 4) {
            throw new ApiError(1, type == 2 ? "你已通过女神认证" : "认证审核中，请耐心等待");
        }
        JsonObject goddess = new JsonObject();
        goddess.addProperty("userId", text(req.user, "userId"));
        goddess.addProperty("certId", ++store.nextCertId);
        goddess.addProperty("step", 1);
        goddess.addProperty("womanImgUrl", url);
        goddess.add("photosList", new JsonArray());
        goddess.addProperty("auditStatus", 0);
        goddess.addProperty("time", Store.now());
        cert.add("goddessCertInfo", goddess);
        cert.addProperty("womanCertType", 3);
        return goddess;
    }

    static Object goddessAlbum(Store store, Req req) {
        JsonArray photos = photos(store, req);
        JsonObject goddess = goddess(store, req);
        goddess.add("photosList", photos);
        goddess.addProperty("step", 2);
        return null;
    }

    /** The last goddess step: the submission waits for review, and the user is told so (TMP_CODE_70). */
    static Object goddessInfo(Store store, Req req) {
        JsonObject goddess = goddess(store, req);
        if (goddess.getAsJsonArray("photosList").size() == 0) {
            throw new ApiError(1, "请先上传照片");
        }
        cert(store, req.user).addProperty("womanCertType", 4);
        notice(store, text(req.user, "userId"), "TMP_CODE_70", "女神认证已提交审核");
        return null;
    }

    static Object cancelGoddess(Store store, Req req) {
        JsonObject cert = cert(store, req.user);
        cert.addProperty("womanCertType", 1);
        cert.remove("goddessCertInfo");
        return null;
    }

    /**
     * The review of a submission: passed or rejected with the remark; the user hears of it by a
     * system message (TMP_CODE_12/13 real person, 71/72 goddess).
     */
    static void review(Store store, String userId, boolean realPerson, boolean pass, String remark) {
        JsonObject user = store.users.get(userId);
        JsonObject cert = cert(store, user);
        String type = realPerson ? "realCertType" : "womanCertType";
        if (cert.get(type).getAsInt() != 4) {
            throw new IllegalStateException("nothing of " + userId + " waits for review");
        }
        cert.addProperty(type, pass ? 2 : 5);
        if (realPerson) {
            JsonObject real = real(cert);
            real.addProperty("remark", pass ? "" : remark);
            real.addProperty("errorStep", 0);
            if (pass) {
                user.addProperty("userType", 2);
            }
            notice(store, userId, pass ? "TMP_CODE_12" : "TMP_CODE_13", pass ? "真人认证已通过" : remark);
        } else {
            cert.getAsJsonObject("goddessCertInfo").addProperty("auditStatus", pass ? 1 : 2);
            if (pass) {
                user.addProperty("womenCertStatus", 1);
            }
            notice(store, userId, pass ? "TMP_CODE_71" : "TMP_CODE_72", pass ? "女神认证已通过" : remark);
        }
    }

    private static void notice(Store store, String userId, String key, String content) {
        notice(store, userId, key, content, null);
    }

    /** A system message (custom message of type system_msg) from the system account, with its cloud data when given. */
    static void notice(Store store, String userId, String key, String content, String cloudCustomData) {
        JsonObject custom = new JsonObject();
        custom.addProperty("type", "system_msg");
        custom.addProperty("message_key", key);
        custom.addProperty("content", content);
        JsonArray data = new JsonArray();
        for (byte b : custom.toString().getBytes(StandardCharsets.UTF_8)) {
            data.add(b);
        }
        JsonObject elem = new JsonObject();
        elem.add("data", data);
        JsonObject message = new JsonObject();
        message.addProperty("elemType", 2);
        message.add("customElem", elem);
        message.addProperty("cloudCustomData", cloudCustomData);
        String system = text(ChatApi.account(store, ChatApi.SYSTEM_TYPE, "系统通知"), "userId");
        ImApi.deliver(store, system, userId, message, null);
    }

    /** The photos of a request body (AuditPhotoRequest list) as UserResourceResponse items awaiting review. */
    private static JsonArray photos(Store store, Req req) {
        JsonArray photos = new JsonArray();
        if (req.body != null && req.body.isJsonArray()) {
            for (JsonElement e : req.body.getAsJsonArray()) {
                JsonObject request = e.getAsJsonObject();
                boolean video = "2".equals(text(request, "resourceType"));
                String url = text(request, video ? "videoUrl" : "imgUrl");
                if (url.isEmpty()) {
                    continue;
                }
                JsonObject photo = new JsonObject();
                photo.addProperty("resId", ++store.nextCertId);
                photo.addProperty("time", Store.now());
                photo.addProperty("resourceType", video ? 2 : 1);
                photo.addProperty("previewUrl", url);
                photo.addProperty("largeUrl", url);
                photo.addProperty("blurImgUrl", url);
                photo.addProperty("selfStatus", 1);
                photo.addProperty("auditStatus", 0);
                photo.addProperty("burnStatus", "1".equals(text(request, "burnStatus")) ? 1 : 0);
                photos.add(photo);
            }
        }
        if (photos.size() == 0) {
            throw new ApiError(1, "请至少选择一张照片");
        }
        return photos;
    }

    /** Scores the face photo against the audit avatar (else the profile's) and keeps the score; 0 without a face photo. */
    private static int rescore(Store store, JsonObject user, JsonObject real) {
        int score = 0;
        if (real.has("cameraInfo")) {
            String avatar = text(real, "avatar").isEmpty() ? text(user, "avatar") : text(real, "avatar");
            byte[] face = file(store, text(real.getAsJsonObject("cameraInfo"), "imgUrl"));
            score = similarity(face, file(store, avatar));
        }
        real.getAsJsonObject("auditAvatar").addProperty("matchScore", String.valueOf(score));
        return score;
    }

    private static byte[] file(Store store, String url) {
        String prefix = store.baseUrl + "files/";
        byte[] file = url.startsWith(prefix) ? store.files.get(url.substring(prefix.length())) : null;
        return file == null ? new byte[0] : file;
    }

    /** 0-100: how alike two pictures are, pixel by pixel on a 16x16 grid; 0 when either is not a picture. */
    static int similarity(byte[] a, byte[] b) {
        BufferedImage first = image(a);
        BufferedImage second = image(b);
        if (first == null || second == null) {
            return 0;
        }
        long diff = 0;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                int p = first.getRGB(x * first.getWidth() / 16, y * first.getHeight() / 16);
                int q = second.getRGB(x * second.getWidth() / 16, y * second.getHeight() / 16);
                for (int shift = 0; shift < 24; shift += 8) {
                    diff += Math.abs(((p >> shift) & 0xFF) - ((q >> shift) & 0xFF));
                }
            }
        }
        return (int) Math.round(100 - diff * 100.0 / (16 * 16 * 3 * 255));
    }

    private static BufferedImage image(byte[] bytes) {
        try {
            return bytes.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] base64(String text) {
        try {
            return Base64.getMimeDecoder().decode(text.substring(text.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
