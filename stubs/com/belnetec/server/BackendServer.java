// Stand-in for the app's backend, which does not exist here: a JDK HTTP server on loopback with its own store.
package com.belnetec.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers the app's Retrofit paths in the envelope {"code","message","data"}; code 200 is success
 * and 1000 (the app's ErrorCode.USER_NOT_LOGIN) a missing or bad Access-Token. Each path has one handler, registered in {@link #routes()}.
 */
public class BackendServer {

    /** One endpoint: computes the data of the answer from the request and the store. */
    public interface Handler {
        Object handle(Store store, Req req);
    }

    /** A refusal: its code and message go into the envelope. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer that is a web page (the H5 pay page), sent as it is rather than in the envelope. */
    public static class Html {
        final String text;

        public Html(String text) {
            this.text = text;
        }
    }

    /** A request: query, form, JSON-object and multipart text fields merged in params. */
    public static class Req {
        public final String path;
        public final JsonObject params = new JsonObject();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonElement body;
        public String token;
        public JsonObject user;

        Req(String path) {
            this.path = path;
        }

        public String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        public int integer(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();
    private final Set<String> imPaths = new HashSet<>();
    private final HttpServer server;
    private final Store store;
    private final BeatSocket beatSocket;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        routes();
        server.createContext("/", this::exchange);
        beatSocket = new BeatSocket(store);
    }

    /** The table of paths. */
    private void routes() {
        // start, login, registration, logout, cancel account
        open("api/getAppConfig", AccountApi::appConfig);
        open("api/getAppPackageUpgradeData", AccountApi::checkUpdate);
        open("api/reportAppEvent", AccountApi::reportAppEvent);
        open("api/sendMessageCode", AccountApi::sendMessageCode);
        open("api/mobileLogin", AccountApi::mobileLogin);
        open("api/aliLogin", AccountApi::oneKeyLogin);
        open("api/wechatLogin", AccountApi::wechatLogin);
        open("api/getRandAvatar", AccountApi::randAvatar);
        open("api/getRandNickName", AccountApi::randNickName);
        auth("api/getUserInfo", AccountApi::userInfo);
        auth("api/getIndexNoticeData", AccountApi::announcement);
        auth("api/getUserNewRedHit", AccountApi::unread);
        auth("api/completeUserInfo", AccountApi::completeUserInfo);
        auth("api/selectGender", AccountApi::selectGender);
        auth("api/uploads", AccountApi::upload);
        auth("api/getUserCityRecommend", AccountApi::cityRecommend);
        auth("api/getBackgroundUserList", AccountApi::backgroundUsers);
        auth("api/bindMobile", AccountApi::bindMobile);
        auth("api/auditLoginRisk", AccountApi::auditLoginRisk);
        auth("api/loginOut", AccountApi::logout);
        auth("api/getChannelVipGoodsList", PayApi::vipGoods);
        auth("api/cancelAccount", AccountApi::cancelAccount);
        // home tabs and lists, discovery, filter and cities, activity pop-ups
        auth("api/getIndexTab", HomeApi::tabs);
        auth("api/getIndexTopUserlist", HomeApi::topUsers);
        auth("api/getNewRecommendList", HomeApi::recommend);
        auth("api/getSameCityList", HomeApi::sameCity);
        auth("api/getNewUserList", HomeApi::newUsers);
        auth("api/getVipList", HomeApi::vipUsers);
        auth("api/refreshRecommendUser", HomeApi::refreshCityUsers);
        auth("api/getUserIndexFilter", HomeApi::getFilter);
        auth("api/saveUserIndexFilter", HomeApi::saveFilter);
        auth("api/getCityList", HomeApi::cityList);
        auth("api/getHotCity", HomeApi::hotCities);
        auth("api/getIndexActivityJump", HomeApi::activityJump);
        auth("api/reportUseViewActivity", HomeApi::reportActivity);
        // profiles, photos, follows, hides and blocks, visitors, unlocks, photo likes, impressions
        auth("api/getUserDetails", PeopleApi::userDetails);
        auth("api/getUserLookStatus", PeopleApi::userLookStatus);
        auth("api/likePhoto", PeopleApi::likePhoto);
        auth("api/unLikePhoto", PeopleApi::unLikePhoto);
        auth("api/lookUserBurnPhoto", PeopleApi::lookBurnPhoto);
        auth("api/likeUser", PeopleApi::follow);
        auth("api/unLikeUser", PeopleApi::unfollow);
        auth("api/getLikeList", PeopleApi::followList);
        auth("api/getFansList", PeopleApi::fansList);
        auth("api/dislikeUser", PeopleApi::hide);
        auth("api/unDislikeUser", PeopleApi::unhide);
        auth("api/blockUser", PeopleApi::block);
        auth("api/unBlockUser", PeopleApi::unblock);
        auth("api/getUserBlock", PeopleApi::blockList);
        auth("api/getLookMeUser", PeopleApi::visitors);
        auth("api/getUserLookList", PeopleApi::visited);
        auth("api/getDistanceData", PeopleApi::visitorSummary);
        auth("api/getUserUnlock", PeopleApi::unlockedByMe);
        auth("api/getUserBeUnlock", PeopleApi::unlockedMe);
        auth("api/getUserUnlockStatus", PeopleApi::unlockStatus);
        auth("api/unlockUser", PeopleApi::unlockUser);
        auth("api/unlockUserWechat", PeopleApi::unlockWechat);
        auth("api/ebUnlockUser", PeopleApi::ebUnlockUser);
        auth("api/ebUnlockUserWechat", PeopleApi::ebUnlockWechat);
        auth("api/getUserLikePhotoList", PeopleApi::photosILike);
        auth("api/getUserBeLikePhotoList", PeopleApi::photosLikedByOthers);
        auth("api/getEvalLabelList", PeopleApi::evalLabels);
        auth("api/evalLabel", PeopleApi::evalLabel);
        // jobs 38-48: wallet, goods, payment, records, withdrawals, exchanges, VIP, super exposure
        auth("api/getUserWallet", PayApi::wallet);
        auth("api/getEbGoodsList", PayApi::ebGoods);
        auth("api/getVipGoodsList", PayApi::vipGoods);
        auth("api/getExchangeGoodsList", PayApi::exchangeGoods);
        auth("api/getMinusGoodsList", PayApi::minusGoods);
        auth("api/getAppH5PayPlatform", PayApi::payPlatforms);
        auth("api/submitWechatPay", PayApi::submitWechat);
        auth("api/checkWechatPay", PayApi::checkPay);
        auth("api/submitAliPay", PayApi::submitAlipay);
        auth("api/checkAliPay", PayApi::checkPay);
        auth("api/submitAppH5Order", PayApi::submitH5Order);
        open("api/submitAppH5Pay", PayApi::h5PayPage);
        auth("api/cancelPayOrder", PayApi::cancelOrder);
        auth("api/getUserEbAddLog", PayApi::ebAddLog);
        auth("api/getUserEbMinusLog", PayApi::ebMinusLog);
        auth("api/ebBuyMinusGoods", PayApi::ebBuyMinusGoods);
        auth("api/getSuperExposureStatus", PayApi::superExposureStatus);
        auth("api/openSuperExposure", PayApi::openSuperExposure);
        auth("api/getUserEarnAddLog", PayApi::earnAddLog);
        auth("api/getUserEarnMinusLog", PayApi::earnMinusLog);
        auth("api/getUserAliAccount", PayApi::aliAccount);
        auth("api/bindUserAlipay", PayApi::bindAlipay);
        auth("api/getWdrawDesc", PayApi::withdrawDesc);
        auth("api/submitWdrawAudit", PayApi::submitWithdraw);
        auth("api/getUserWdrawOrderLog", PayApi::withdrawLog);
        auth("api/exchangeGoods", PayApi::exchange);
        auth("api/getExchangeGoodsLogs", PayApi::exchangeLog);
        auth("api/getUserVipLog", PayApi::vipLog);
        auth("api/getUserVipPayGiftData", PayApi::vipPayGift);
        // the feed, likes, comments, publishing, my posts, like notices
        auth("api/getBannerList", DynamicApi::banners);
        auth("api/getDynamicList", DynamicApi::list);
        auth("api/getDistanceDynamicList", DynamicApi::sameCity);
        auth("api/likeDynamic", DynamicApi::like);
        auth("api/unlikeDynamic", DynamicApi::unlike);
        auth("api/getDynamicComList", DynamicApi::comments);
        auth("api/addDynamicCom", DynamicApi::addComment);
        auth("api/checkAddDynamicStatus", DynamicApi::checkQuota);
        auth("api/uploadImages", DynamicApi::uploadImages);
        auth("api/addDynamic", DynamicApi::add);
        auth("api/getUserDynamicList", DynamicApi::mine);
        auth("api/delDynamic", DynamicApi::delete);
        auth("api/getDynamicBeLikeList", DynamicApi::beLiked);
        auth("api/getDynamicLikeList", DynamicApi::liked);
        // the IM stand-in's cloud (com.tencent.imsdk.v2 in stubs/): its requests carry the IM user sig
        im("im/login", ImApi::login);
        im("im/upload", AccountApi::upload);
        im("im/send", ImApi::send);
        im("im/sync", ImApi::sync);
        im("im/history", ImApi::history);
        im("im/revoke", ImApi::revoke);
        im("im/modify", ImApi::modify);
        im("im/delete", ImApi::delete);
        im("im/read", ImApi::read);
        im("im/conversations", ImApi::conversations);
        im("im/conversation/delete", ImApi::deleteConversation);
        im("im/conversation/pin", ImApi::pinConversation);
        im("im/users", ImApi::users);
        // the message tab
        auth("api/getMessageListUserInfo", ChatApi::messageListUsers);
        auth("api/getSystemUserInfo", ChatApi::systemUser);
        auth("api/getQuickPhrase", ChatApi::phrases);
        auth("api/addQuickPhrase", ChatApi::addPhrase);
        auth("api/editQuickPhrase", ChatApi::editPhrase);
        auth("api/delQuickPhrase", ChatApi::deletePhrase);
        auth("api/changeQuickPhraseSort", ChatApi::sortPhrases);
        auth("api/getKfUserInfo", ChatApi::kfUser);
        auth("api/getWebKfInfo", ChatApi::webKf);
        auth("api/getKfWechatData", ChatApi::kfWechat);
        auth("api/getUserStation", ChatApi::getStation);
        auth("api/updateUserStation", ChatApi::updateStation);
        auth("api/getUserSetting", ChatApi::getPushSetting);
        auth("api/updateUserSetting", ChatApi::updatePushSetting);
        auth("api/getRecommendMsgUserList", ChatApi::recommendMsgUsers);
        auth("api/getRoundMessage", ChatApi::roundMessage);
        auth("api/greetToUsers", ChatApi::greetUsers);
        auth("api/getOnekeyMsgStatus", ChatApi::oneClickStatus);
        auth("api/getOnekeyMsgUserList", ChatApi::oneClickUsers);
        auth("api/sendOnekeyMsg", ChatApi::sendOneClick);
        auth("api/getRecommendLikeUserList", ChatApi::recommendLikeUsers);
        auth("api/likeUsersAndLikeDynamics", ChatApi::followAll);
        auth("api/getUserWechat", ChatApi::wechatList);
        auth("api/addUserWechat", ChatApi::addWechat);
        auth("api/editUserWechat", ChatApi::editWechat);
        auth("api/useUserWechat", ChatApi::setDefaultWechat);
        auth("api/delUserWechat", ChatApi::deleteWechat);
        // my profile and album, WeChat login, share, report, feedback, help
        auth("api/updateUserInfo", ProfileApi::updateUserInfo);
        auth("api/updateUserAvatar", ProfileApi::updateUserAvatar);
        auth("api/getUserSignAudit", ProfileApi::getUserSignAudit);
        auth("api/updateUserSign", ProfileApi::updateUserSign);
        auth("api/getProfessionalList", ProfileApi::professions);
        auth("api/getShowLabelList", ProfileApi::showLabels);
        auth("api/saveUserLabel", ProfileApi::saveUserLabel);
        auth("api/getPreviewList", ProfileApi::previewList);
        auth("api/noteUserNick", ProfileApi::noteUserNick);
        auth("api/getUserResourceList", ProfileApi::resourceList);
        auth("api/addUserResource", ProfileApi::addResource);
        auth("api/delUserResource", ProfileApi::deleteResource);
        auth("api/changeUserPhotoSort", ProfileApi::sortResources);
        auth("api/changeUserResourceBurnStatus", ProfileApi::burnStatus);
        auth("api/getBindWechatLogin", ProfileApi::getBindWechat);
        auth("api/bindWechatLogin", ProfileApi::bindWechat);
        auth("api/unbindWechatLogin", ProfileApi::unbindWechat);
        auth("api/getPublicWechat", ProfileApi::publicWechat);
        auth("api/getPosterShareData", ProfileApi::posterShareData);
        auth("api/getInviteActivityInfo", ProfileApi::inviteActivityInfo);
        auth("api/reportUserShareApp", ProfileApi::reportShare);
        auth("api/getUserShareReceiveStatus", ProfileApi::shareReceiveStatus);
        auth("api/getFacebackReason", ProfileApi::reportReasons);
        auth("api/submitFeedback", ProfileApi::submitFeedback);
        auth("api/submitSuggest", ProfileApi::submitSuggest);
        auth("api/getHelpDataList", ProfileApi::helpData);
        // certification centre, real-person and goddess certifications
        auth("api/getUserCertInfo", CertApi::certInfo);
        auth("api/auditUserRealCert", CertApi::faceScan);
        auth("api/reselectAuditRealAvatar", CertApi::reselectAvatar);
        auth("api/auditUserRealPhoto", CertApi::realPhotos);
        auth("api/auditUserRealWechat", CertApi::realWechat);
        auth("api/auditManRealAudit", CertApi::manComplete);
        auth("api/cancelUserRealCert", CertApi::cancelReal);
        auth("api/closeUserRealAudit", CertApi::closeReal);
        auth("api/auditWomanCert", CertApi::goddessPhoto);
        auth("api/auditWomanCertPhoto", CertApi::goddessAlbum);
        auth("api/auditWomanCertInfo", CertApi::goddessInfo);
        auth("api/cancelUserWomanCert", CertApi::cancelGoddess);
    }

    private void open(String path, Handler handler) {
        handlers.put(path, handler);
        needsToken.put(path, false);
    }

    private void auth(String path, Handler handler) {
        handlers.put(path, handler);
        needsToken.put(path, true);
    }

    /** A path of the IM stand-in: its Access-Token is the user's IM user sig (imToken), not a session token. */
    private void im(String path, Handler handler) {
        auth(path, handler);
        imPaths.add(path);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    /** The websocket of the heart-beats; the app reads it from the system property {@code week8.wsUrl}. */
    public String wsUrl() {
        return beatSocket.url();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        beatSocket.stop();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            // "//api/..." (a base URL with its slash and a path with its own) is the same path
            // (a request line "//api/x" reads as the authority "api" and the path "/x")
            java.net.URI uri = ex.getRequestURI();
            String path = ((uri.getScheme() == null && uri.getAuthority() != null ? uri.getAuthority() : "")
                    + uri.getPath()).replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring(6));
                }
                String type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, type);
                return;
            }
            if (path.matches("h5/[a-z_]+\\.html")) {
                // the app's agreement pages (Constant's links): plain pages shipped in h5/ beside this class
                try (java.io.InputStream page = BackendServer.class.getResourceAsStream(path)) {
                    send(ex, page == null ? 404 : 200, page == null ? new byte[0] : page.readAllBytes(), "text/html; charset=utf-8");
                }
                return;
            }
            Handler handler = handlers.get(path);
            JsonObject answer;
            if (handler == null) {
                send(ex, 404, envelope(404, "no such path: " + path, null), "application/json");
                return;
            }
            Req req = read(ex, path);
            Object data = null;
            synchronized (store) {
                req.user = imPaths.contains(path) ? store.userByImSig(req.token) : store.userByToken(req.token);
                try {
                    if (needsToken.get(path) && req.user == null) {
                        throw new ApiError(1000, "登录已失效，请重新登录");
                    }
                    data = handler.handle(store, req);
                    answer = envelope(200, "success", GSON.toJsonTree(data));
                } catch (ApiError e) {
                    answer = envelope(e.code, e.getMessage(), null);
                }
            }
            if (data instanceof Html) {
                send(ex, 200, ((Html) data).text.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            send(ex, 200, answer, "application/json");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, String.valueOf(e), null), "application/json");
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject json, String type) throws IOException {
        send(ex, status, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), type + "; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Req read(HttpExchange ex, String path) throws IOException {
        Req req = new Req(path);
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        req.token = req.headers.get("access-token");
        form(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (type.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.contains("json")) {
            req.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (req.body.isJsonObject()) {
                req.body.getAsJsonObject().entrySet().forEach(e -> req.params.add(e.getKey(), e.getValue()));
            }
        } else if (body.length > 0) {
            req.files.put("file", body);
        }
        return req;
    }

    private static void form(String text, JsonObject into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to params; a part with a filename goes to files, its filename to params. */
    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int split = indexOf(body, blank, start);
            String head = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, split + 4, next - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                req.files.put(name, content);
                req.params.addProperty(name, fileName);
            } else {
                req.params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Starts the server alone: {@code java ... com.belnetec.server.BackendServer [port]}. */
    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening at " + backend.baseUrl());
        System.out.println("Backend websocket at " + backend.wsUrl());
    }
}
