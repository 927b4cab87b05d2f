/*
 * Starts a WeChat payment from order fields gathered through the nested builder. build() wraps the
 * builder, and toWxPay copies its fields into a PayReq that is sent through a registered
 * WxApiWarp. toWxPay also stores the builder's app id in the static appId field, which
 * WXPayEntryActivity reads when the result comes back, so toWxPay has to run before that activity
 * is created for it to use the same id.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.content.Context;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.rxjava3.core.Observable;

public class WXPayUtils {

    private WxBuilder builder;
    /**
     * Shared across instances; the last toWxPay call wins, and it stays null until the first call.
     */
    public static String appId;

    private WXPayUtils(WxBuilder builder) {
        this.builder = builder;
    }

    /**
     * Mutable holder for PayReq fields; each setter returns the builder for chaining, and nothing
     * is validated, so unset fields reach the request as null.
     */
    public static class WxBuilder {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;
        public String extData;

        public WxBuilder() {
        }

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }

        public String getAppId() {
            return appId;
        }

        public WxBuilder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public WxBuilder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WxBuilder prepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WxBuilder extData(String extData) {
            this.extData = extData;
            return this;
        }

        public WxBuilder packageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WxBuilder nonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WxBuilder timeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WxBuilder sign(String sign) {
            this.sign = sign;
            return this;
        }

        @Override
        public String toString() {
            return "WxBuilder{" +
                    "appId='" + appId + '\'' +
                    ", partnerId='" + partnerId + '\'' +
                    ", prepayId='" + prepayId + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", nonceStr='" + nonceStr + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    ", sign='" + sign + '\'' +
                    ", extData='" + extData + '\'' +
                    '}';
        }
    }

    public void toWxPay(Context context) {
        // A null context falls back to AppUtils.getApp().
        if (context == null) {
            context = AppUtils.getApp();
        }
        appId = builder.getAppId();
        LogUtil.e(builder.toString());

        WxApiWarp wxapi = WxApiWarp.createWXAPI(context, appId);
        // Registers with the builder's app id; if that is empty the wrapper falls back to the id
        // it was created with, which here is the same value.
        wxapi.registerApp(builder.getAppId());

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = builder.appId;
                req.partnerId = builder.partnerId;
                req.prepayId = builder.prepayId;
                req.packageValue = builder.packageValue;
                req.nonceStr = builder.nonceStr;
                req.timeStamp = builder.timeStamp;
                req.sign = builder.sign;
                req.extData = builder.extData;
                wxapi.sendReq(req);
            }
        };
        // The request is built and sent inside a Runnable that runs only when this Observable is
        // subscribed, on whatever schedulers RxHelper.flowableIO2Main applies.
        Observable.fromRunnable(runnable)
                .compose(RxHelper.flowableIO2Main())
                .subscribe();
    }


}
