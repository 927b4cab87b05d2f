/*
 * Thin wrapper around the WeChat SDK's IWXAPI that remembers the app id it was created with. The
 * createWXAPI overloads chain to the four-argument form, filling in defaults: a placeholder app
 * id, signature checking on, and launch mode 2. Apart from registerApp, each instance method
 * passes straight through to the wrapped IWXAPI.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.SendReqCallback;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.ILog;

public class WxApiWarp {

    private static final String TAG = "WxWarp";

    private IWXAPI mWxApi;
    /**
     * Used by registerApp when the caller passes no id.
     */
    private String mAppId;

    public static WxApiWarp createWXAPI(Context context) {
        return createWXAPI(context, "YOUR_WX_APP_ID");
    }

    public static WxApiWarp createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static WxApiWarp createWXAPI(Context context, String appId, boolean checkSignature) {
        return createWXAPI(context, appId, checkSignature, 2);
    }

    /**
     * Each call builds a new SDK instance; nothing is cached, so callers that need the same one
     * must keep the returned wrapper.
     */
    public static WxApiWarp createWXAPI(Context context, String appId, boolean checkSignature, int launchMode) {
        return new WxApiWarp(context, appId, checkSignature, launchMode);
    }

    private WxApiWarp(Context context, String appId, boolean checkSignature, int launchMode) {
        mWxApi = WXAPIFactory.createWXAPI(context, appId, checkSignature, launchMode);
        mAppId = appId;
    }

    /**
     * A null or empty argument registers the stored id instead; e.g. registerApp(null) on a
     * wrapper created with id A registers A, while registerApp(B) registers B.
     */
    public boolean registerApp(String appId) {
        return mWxApi.registerApp(TextUtils.isEmpty(appId) ? mAppId : appId);
    }

    public void unregisterApp() {
        mWxApi.unregisterApp();
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return mWxApi.handleIntent(intent, handler);
    }

    public boolean isWXAppInstalled() {
        return mWxApi.isWXAppInstalled();
    }

    public int getWXAppSupportAPI() {
        return mWxApi.getWXAppSupportAPI();
    }

    public boolean openWXApp() {
        return mWxApi.openWXApp();
    }

    public boolean sendReq(BaseReq req) {
        return mWxApi.sendReq(req);
    }

    public boolean sendReq(BaseReq req, SendReqCallback callback) {
        return mWxApi.sendReq(req, callback);
    }

    public boolean sendResp(BaseResp resp) {
        return mWxApi.sendResp(resp);
    }

    public void detach() {
        mWxApi.detach();
    }

    public void setLogImpl(ILog logImpl) {
        mWxApi.setLogImpl(logImpl);
    }

 }
