package com.belnetec.imlib.listener;

import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * The SDK's connection events, plus the app's own login and logout of the IM account.
 */
public abstract class IMSDKListener extends V2TIMSDKListener {

    public void onLoginIm(String imId) {
    }

    public void onLogoutIm(String imId) {
    }
}
