/*
 * Receives WeChat SDK callbacks for login and sharing: onCreate wraps the SDK with a fixed app id
 * and passes the launching intent to it, which calls back onReq or onResp on this activity.
 * Results leave through LiveEventBus channels named wx_login and wx_share rather than return
 * values, so listeners must subscribe to those keys. Every path through both callbacks finishes
 * the activity.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private WxApiWarp wxApiWarp;
    /**
     * Written only in the login branch of onResp and read by both success branches.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApiWarp = WxApiWarp.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApiWarp.handleIntent(getIntent(), this);
    }

    /**
     * 微信请求回调
     */
    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d("TAG", "onReq: ");
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.e("wxlogin", baseResp.errStr);
        // Denial shows a toast, cancellation closes silently, and any code other than these and
        // ERR_OK shows a generic error toast.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.show(this,true,"用户拒绝授权");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Any successful response that is not a send-message result is cast to
                // SendAuth.Resp. Its code is posted on the wx_login bus, and the activity
                // closes.
                if (baseResp.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    code = ((SendAuth.Resp) baseResp).code;
                    LogUtil.e("wxlogin", code + "");
                    LiveEventBus.get("wx_login", String.class)
                            .post(code);
                    finish();
                } else {
                    // Share results reuse the code field rather than reading anything from the
                    // response.
                    LiveEventBus.get("wx_share", String.class).post(code);
                    finish();
                }
                break;
            default:
                ToastUtils.show(this,true,"未知异常");
                finish();
                break;
        }
    }
}
