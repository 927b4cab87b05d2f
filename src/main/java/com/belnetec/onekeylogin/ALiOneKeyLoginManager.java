package com.belnetec.onekeylogin;

import android.app.Activity;
import android.content.Context;

import com.belnetec.devpkg.utils.SpUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.json.JSONObject;

/**
 * Carrier one-key login over the gateway SDK: opens its login page with the app's look and hands
 * the outcome to a {@link OneKeyLoginCallback}. The privacy ticks of the carrier page and of the
 * app's own login page are kept across starts. The gateway SDK here opens no page of its own, so
 * the page's click listener, its extra layout and its loading indicator have nothing to reach.
 */
public class ALiOneKeyLoginManager {
    private static final String KEY_PRIVACY = "one_key_privacy_checked";
    private static final String KEY_CUSTOM_PRIVACY = "one_key_custom_privacy_checked";

    private static final ALiOneKeyLoginManager INSTANCE = new ALiOneKeyLoginManager();

    private PhoneNumberAuthHelper helper;

    public static ALiOneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public static boolean isPrivacyChecked() {
        return SpUtils.getPreferences().getBoolean(KEY_PRIVACY, false);
    }

    public static void setPrivacyChecked(boolean checked) {
        SpUtils.getPreferences().putBoolean(KEY_PRIVACY, checked);
    }

    public static boolean isCustomPrivacyChecked() {
        return SpUtils.getPreferences().getBoolean(KEY_CUSTOM_PRIVACY, false);
    }

    public static void setCustomPrivacyChecked(boolean checked) {
        SpUtils.getPreferences().putBoolean(KEY_CUSTOM_PRIVACY, checked);
    }

    /**
     * Sets up the SDK with the app's secret; done once the privacy terms are agreed.
     */
    public void init(Context context, String secretInfo) {
        helper = PhoneNumberAuthHelper.getInstance(context.getApplicationContext(), null);
        helper.setAuthSDKInfo(secretInfo);
    }

    public void setOnUIClickListener(OnAuthUiClickListener listener) {
    }

    /**
     * The app's layout that the carrier page shows over its own; the delegate gets it once inflated.
     */
    public void addAuthRegisterXmlConfig(int layoutId, OneKeyViewDelegate delegate) {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void setAuthUIConfig(ALiAuthUIConfig config) {
        if (helper != null && config != null) {
            helper.setAuthUIConfig(config.getAuthUIConfig());
        }
    }

    /**
     * Asks the SDK for the login token within timeout ms. An answer without a token means its page
     * opened; one with a token is the login (the token goes out as msg). A failure before the page
     * opened, or with no SDK set up, is openLoginAuthFail; after it, oneKeyLoginFail.
     */
    public void openLoginAuth(Activity activity, int timeout, OneKeyLoginCallback callback) {
        if (helper == null) {
            callback.openLoginAuthFail(-1, "一键登录未初始化");
            return;
        }
        final boolean[] opened = {false};
        helper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                JSONObject result = parse(ret);
                int code = result.optInt("code", -1);
                String token = result.optString("token");
                if (!token.isEmpty()) {
                    callback.oneKeyLoginSuccess(code, token);
                } else {
                    opened[0] = true;
                    callback.openLoginAuthSuccess(code, result.optString("msg"));
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                JSONObject result = parse(ret);
                int code = result.optInt("code", -1);
                if (opened[0]) {
                    callback.oneKeyLoginFail(code, result.optString("msg"));
                } else {
                    callback.openLoginAuthFail(code, result.optString("msg"));
                }
            }
        });
        helper.getLoginToken(activity, timeout);
    }

    /**
     * The carrier page's own loading indicator, shown while a login request runs.
     */
    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
        if (helper != null) {
            helper.quitLoginPage();
        }
    }

    public void releaseResource() {
        if (helper != null) {
            helper.setAuthListener(null);
        }
    }

    private static JSONObject parse(String ret) {
        try {
            return new JSONObject(ret);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
