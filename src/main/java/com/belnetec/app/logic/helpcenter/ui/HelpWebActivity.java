/*
 * Shows a help article in a web page built by the shared web activity, passing it a help id read
 * from the launch intent. Pages reach native code through two JavaScript objects: one named
 * appClient, added in initAgentWeb, and the HelpJavaInterface returned from getJavaInterface. Both
 * answer getHelpId and jumpData, and HelpJavaInterface also opens sharing, withdrawal and customer
 * service screens. The web client records the URL of each page that starts loading, and getHelpId
 * adds the login token only when that URL's host matches the host of homeUrl. The client also
 * reroutes transferInfo links to in-app navigation and reinjects the bridge script after each page
 * finishes.
 */
package com.belnetec.app.logic.helpcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.base.TransparentActivity;
import com.belnetec.app.logic.share.SharePosterActivity;
import com.belnetec.app.logic.wallet.ui.withdraw.WithdrawActivity;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.github.lzyzsd.jsbridge.JavascriptInterfaceCustom;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class HelpWebActivity extends MyWebViewActivity {

    /**
     * Key of the int help id inside the launch intent's "extra_data" bundle.
     */
    public static final String HELP_ID = "helpId";

    /**
     * Stays 0 when the intent, its bundle or the key is missing; it is sent to the page as a
     * string.
     */
    private int helpId;

    /**
     * Written on the UI thread in onPageStarted and read by JavaScript-interface calls, which
     * WebView runs on its own background thread; volatile makes the latest write visible to them.
     */
    private volatile String currentPageUrl;

    /**
     * Compares the host of the last started page with the host of homeUrl, ignoring case; returns
     * false before any page has started or when the URL has no host.
     */
    private boolean isTrustedPage() {
        // Reads the volatile field once, so the null check and the parse see the same value.
        String url = currentPageUrl;
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(homeUrl).getHost());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if (intent != null) {
            Bundle extra_data = intent.getBundleExtra("extra_data");
            if (extra_data != null) {
                helpId = extra_data.getInt(HELP_ID, 0);
            }
        }
    }

    @Override
    protected void initAndroidJsBridge(WebView webView) {
        super.initAndroidJsBridge(webView);
    }

    @Override
    protected void initAgentWeb(AgentWeb.CommonBuilder commonBuilder) {
        super.initAgentWeb(commonBuilder);
        // Registers a second object under the JavaScript name appClient; its two methods mirror
        // those in HelpJavaInterface, except that jumpData here shows no toast.
        commonBuilder.addJavascriptInterface("appClient", new MyJavaInterface(this) {
            @JavascriptInterface
            public String getHelpId() {
                // Returns a JSON object with device_type "1" and help_id as a string, for example
                // help_id "12", plus a token entry only when isTrustedPage holds.
                Map<String, String> map = new HashMap<>();
                if (isTrustedPage()) {
                    map.put("token", AppConfigure.getLoginToken());
                }
                map.put("device_type", "1");
                map.put("help_id", String.valueOf(helpId));
                String s = GsonUtils.toJson(map);
                return s;
            }

            @JavascriptInterface
            public void jumpData(String json) {
                // Expects JSON with type and url. Type "1" loads the url, completed by
                // UrlUtil.getWholeUrl, in this same web view; type "2" hands it to JumpUtil. A
                // null map or any other type does nothing.
                Map map = GsonUtils.changeGsonToMap(json);
                if (map != null) {
                    String type = (String) map.get("type");
                    String targetUrl = (String) map.get("url");
                    if (TextUtils.equals("1", type)) {
                        mAgentWeb.getUrlLoader().loadUrl(UrlUtil.getWholeUrl(targetUrl));
                    } else if (TextUtils.equals("2", type)) {
                        JumpUtil.jump(HelpWebActivity.this, null, "2", targetUrl, null);
                    }
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        RxHelper.timer(1000, getLifecycleModel()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long o) throws Throwable {

            }
        });
    }


    /**
     * Supplies HelpJavaInterface to the base class as the page's Java interface object.
     */
    @Override
    protected MyJavaInterface getJavaInterface() {
        return new HelpJavaInterface(this);
    }

    @Override
    public IAgentWebSettings getAgentWebSettings() {
        return super.getAgentWebSettings();
    }

    @Override
    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        mMiddleWareWebClient = new MiddlewareWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                if (url != null && url.startsWith("qiushi://transferInfo?") && url.length() > 22) {
                    String transferUrl = url.substring(22);
                    if (transferUrl.startsWith("url=")) {
                        transferUrl = transferUrl.substring(4);
                    }
                    // The link is consumed when JumpUtil handles it. Otherwise, a remainder that
                    // splits on = into exactly two parts is still consumed, and anything else
                    // falls through to the base client.
                    boolean jump = JumpUtil.jump(HelpWebActivity.this, null, "2", transferUrl, null);
                    if (jump) {
                        return true;
                    }
                    String parts[] = transferUrl.split("=");
                    if (parts.length == 2) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentPageUrl = url;
                LogUtil.e("url:" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Injects the bridge script again after every finished page, since script injected
                // into one page does not carry over to the next.
                getJsBridge().injectJavaScript();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Counts resource loads whose URL equals homeUrl exactly in the base class's
                // loadTime.
                if (homeUrl.equals(url)) {
                    loadTime++;
                }
                super.onLoadResource(view, url);
            }
        };
        return mMiddleWareWebClient;
    }

    public class HelpJavaInterface extends MyJavaInterface {
        public HelpJavaInterface(Context context) {
            super(context);
        }

        @JavascriptInterface
        @JavascriptInterfaceCustom
        @Override
        public void postersShare() {
            // Reports a click_invite_friends event stamped with the formatted server time, then
            // opens the poster screen.
            ReportUtil.onEventObject(HelpWebActivity.this, "click_invite_friends",
                    DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
            HelpWebActivity.this.startActivity(SharePosterActivity.class);
        }


        @JavascriptInterface
        @JavascriptInterfaceCustom
        @Override
        public void wdrawEarn() {
            // Opens the withdrawal screen through LaunchManager with no extras.
            LaunchManager.startActivity(HelpWebActivity.this, new Intent(HelpWebActivity.this,
                    WithdrawActivity.class), null);
        }

        @JavascriptInterface
        @JavascriptInterfaceCustom
        public String getHelpId() {
            // Same payload as appClient.getHelpId: device_type and help_id always, and the token
            // only for a matching host.
            Map<String, String> map = new HashMap<>();
            if (isTrustedPage()) {
                map.put("token", AppConfigure.getLoginToken());
            }
            map.put("device_type", "1");
            map.put("help_id", String.valueOf(helpId));
            String s = GsonUtils.toJson(map);
            return s;
        }


        @JavascriptInterface
        @JavascriptInterfaceCustom
        public void jumpData(String json) {
            // Shows the raw JSON in a toast, then dispatches on type exactly as appClient.jumpData
            // does.
            ToastUtils.show("data is String:" + json);
            Map map = GsonUtils.changeGsonToMap(json);
            if (map != null) {
                String type = (String) map.get("type");
                String targetUrl = (String) map.get("url");
                if (TextUtils.equals("1", type)) {
                    mAgentWeb.getUrlLoader().loadUrl(UrlUtil.getWholeUrl(targetUrl));
                } else if (TextUtils.equals("2", type)) {
                    JumpUtil.jump(HelpWebActivity.this, null, "2", targetUrl, null);
                }
            }
        }


        @JavascriptInterface
        @JavascriptInterfaceCustom
        @Override
        public void chatKf() {

            // Launches TransparentActivity through LaunchManager with type set to START_CUSTOM in
            // its bundle.
            Bundle bundle = new Bundle();
            bundle.putString("type", "START_CUSTOM");
            LaunchManager.startActivity(HelpWebActivity.this, TransparentActivity.class, bundle);
        }
    }

}
