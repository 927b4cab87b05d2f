// Stand-in for the carrier one-key login's TokenResultListener (com.mobile.auth.gatewayauth, not served).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    /** ret: JSON {"code": ..., "msg": ...}. */
    void onTokenFailed(String ret);
}
