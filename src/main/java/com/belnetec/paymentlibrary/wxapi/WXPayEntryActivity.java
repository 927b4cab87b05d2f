/*
 * Receives WeChat pay results and forwards them to PaymentUtil.payResult with the prepay id,
 * extData and error text. The SDK wrapper is built in onCreate using the app id that
 * WXPayUtils.toWxPay stored statically, falling back to a fixed placeholder when none has been
 * set, and onNewIntent re-dispatches a fresh intent to the same wrapper. Whatever arrives, the
 * activity finishes after handling it.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.paymentlibrary.PaymentUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private final static String TAG = "WXPayEntryActivity";

    private WxApiWarp wxApiWarp;
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 这里要改成每个微信支付商户自己的微信APPID
        wxApiWarp = WxApiWarp.createWXAPI(this, TextUtils.isEmpty(WXPayUtils.appId) ? "YOUR_WX_APP_ID" : WXPayUtils.appId, true);
        wxApiWarp.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns the new intent rather than the one that
        // first launched the activity.
        setIntent(intent);
        wxApiWarp.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d(TAG, "onReq: ");
        //微信请求回调的时候，需要关闭Activity
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.e(TAG, GsonUtils.toJson(resp));
        if (resp instanceof PayResp) {
            PayResp payResp = (PayResp) resp;

            // Only pay-type PayResp objects are reported; other responses just close the activity.
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // Error codes map to payResult statuses: 0 becomes 1 (success), -1 becomes 2
                // (failure), -2 becomes 3 (cancelled); any other code reports nothing.
                switch (resp.errCode) {
                    case -1:
                        ToastUtils.show(this, true, "支付失败");
                        PaymentUtil.payResult(payResp.prepayId, payResp.extData, 2, payResp.errStr);
                        break;
                    case 0:
                        ToastUtils.show(this, true, "支付成功");
                        PaymentUtil.payResult(payResp.prepayId, payResp.extData, 1, payResp.errStr);
                        break;
                    case -2:
                        ToastUtils.show(this, true, "取消支付");
                        PaymentUtil.payResult(payResp.prepayId, payResp.extData, 3, payResp.errStr);
                        break;
                }
            }

        }

        finish();
    }


}
