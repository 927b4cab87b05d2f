/*
 * Web view activity whose JavaScript bridge lets page scripts open native screens.
 * getJavaInterface builds a new MyJavaInterface bound to this activity. Each bridge method
 * launches an activity, and the customer-service call goes through TransparentActivity with a type
 * extra.
 */
package com.belnetec.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.belnetec.app.logic.share.SharePosterActivity;
import com.belnetec.app.logic.wallet.ui.exchange.ExchangeActivity;
import com.belnetec.app.logic.wallet.ui.withdraw.WithdrawActivity;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.webview.AndroidInterface;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.github.lzyzsd.jsbridge.JavascriptInterfaceCustom;

public class MyWebViewActivity extends H5WebViewActivity {


    @Override
    protected MyJavaInterface getJavaInterface() {
        // A new bridge object is returned on each call, holding this activity as its context.
        return new MyJavaInterface(this);
    }

    /**
     * This is an inner, non-static class, so its methods can use MyWebViewActivity.this to start
     * screens.
     */
    public class MyJavaInterface extends AndroidInterface {

        public MyJavaInterface(Context context) {
            super(context);
        }

        /**
         * 邀请好友(生成海报)
         */
        @JavascriptInterface
        @JavascriptInterfaceCustom
        @Override
        public void postersShare() {
            // Logs the click with the server time formatted as date and time before opening the
            // poster screen.
            ReportUtil.onEventObject(MyWebViewActivity.this,"click_invite_friends",
                    DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()),null);
            MyWebViewActivity.this.startActivity(SharePosterActivity.class);
        }
        @JavascriptInterface
        @JavascriptInterfaceCustom
        public void wdrawEarn() {
            // Launches the withdraw screen with no extra bundle.
            Intent intent = new Intent(MyWebViewActivity.this,WithdrawActivity.class);
            LaunchManager.startActivity(MyWebViewActivity.this, intent,null);

        }
        @JavascriptInterface
        @JavascriptInterfaceCustom
        public void exchange() {
           // Uses the same pattern as wdrawEarn to open the exchange screen.
           Intent intent = new Intent(MyWebViewActivity.this, ExchangeActivity.class);
            LaunchManager.startActivity(MyWebViewActivity.this,intent,null);
        }
        /**
         * 客服
         */
        @JavascriptInterface
        @JavascriptInterfaceCustom
        public void chatKf() {
            Bundle bundle = new Bundle();
            // TransparentActivity.initMvvmData switches on START_CUSTOM to call
            // startCustomerService.
            bundle.putString(TransparentActivity.TYPE,"START_CUSTOM");
            LaunchManager.startActivity(MyWebViewActivity.this, TransparentActivity.class,bundle);
        }
    }
}
