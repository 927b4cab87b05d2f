/*
 * Holds two pieces of process-wide state in static fields: the privacy-consent flag and the login
 * token. The token is read from SpUtils preferences on first access and written back to them on
 * each set.
 */
package com.belnetec.devpkg.app;

import com.belnetec.devpkg.utils.SpUtils;

/**
 * 全局配置：登录 token（持久保存）与隐私协议同意状态
 */
public class AppConfigure {

    private static final String KEY_LOGIN_TOKEN = "login_token";

    /**
     * 用户是否已同意隐私协议
     */
    public static boolean USER_AGREE_PRIVACY = false;

    /**
     * Cached token, null until the first getLoginToken or setLoginToken; both are synchronized so
     * the lazy load and a write cannot interleave.
     */
    private static String loginToken;

    public static void setUserAgreePrivacy(boolean agree) {
        USER_AGREE_PRIVACY = agree;
    }

    public static synchronized String getLoginToken() {
        if (loginToken == null) {
            loginToken = SpUtils.getPreferences().getString(KEY_LOGIN_TOKEN, "");
        }
        return loginToken;
    }

    /**
     * @param token null 表示退出登录
     */
    public static synchronized void setLoginToken(String token) {
        // A null token (logout) is stored as an empty string, so later reads return "" rather than
        // reloading from preferences.
        loginToken = token == null ? "" : token;
        SpUtils.getPreferences().putString(KEY_LOGIN_TOKEN, loginToken);
    }
}
