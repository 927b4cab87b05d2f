package com.belnetec.onekeylogin;

/**
 * Outcome of {@link ALiOneKeyLoginManager#openLoginAuth}: the page opened or failed to open, then
 * the login's token (as msg), cancel or failure.
 */
public interface OneKeyLoginCallback {

    void openLoginAuthSuccess(int code, String msg);

    void openLoginAuthFail(int code, String msg);

    void oneKeyLoginSuccess(int code, String msg);

    void oneKeyLoginCancel(int code, String msg);

    void oneKeyLoginFail(int code, String msg);
}
