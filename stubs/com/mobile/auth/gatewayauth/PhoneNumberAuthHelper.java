// Stand-in for the carrier one-key login (com.mobile.auth.gatewayauth, not served): a sign-in service that is unavailable here.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no carrier gateway here: every environment check and token request fails with
 * CODE_UNAVAILABLE, so the app falls back to its SMS login.
 */
public final class PhoneNumberAuthHelper {

    public static final String CODE_UNAVAILABLE = "600024";
    public static final String FAILED_RET = "{\"code\":\"" + CODE_UNAVAILABLE + "\",\"msg\":\"一键登录不可用\"}";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthUIConfig(AuthUIConfig authUIConfig) {
        this.authUIConfig = authUIConfig;
    }

    /** Reports unavailable through onTokenFailed. */
    public void checkEnvAvailable(int type) {
        fail();
    }

    /** Reports unavailable through onTokenFailed; no login page opens. */
    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void quitLoginPage() {
    }

    private void fail() {
        TokenResultListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onTokenFailed(FAILED_RET));
        }
    }
}
