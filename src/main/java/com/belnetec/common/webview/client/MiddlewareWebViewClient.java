package com.belnetec.common.webview.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class MiddlewareWebViewClient extends WebViewClient {

    private final static String TAG = "MiddlewareWebViewClient";

    /**
     * Static, so the counter in the log lines is shared by every instance and keeps rising for the
     * life of the process.
     */
    private static int count = 1;
    private boolean isWechatPay = false;
    private boolean isAlipay = false;
    private String prepayId = null;

    /**
     * Created once, on the first http(s) navigation with an activity, then reused, so it stays
     * bound to that first activity.
     */
    private Object mPayTask;

    public boolean isAlipay() {
        return isAlipay;
    }

    public boolean isWechatPay() {
        return isWechatPay;
    }

    public String getPrepayId(){
        return prepayId;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This overload only logs and defers to the base client; the routing lives in the
        // WebResourceRequest overload.
        Log.i(TAG, "MiddlewareWebViewClient -- >  shouldOverrideUrlLoading:" + url
                + "  c:" + count++);
        return super.shouldOverrideUrlLoading(view, url);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        LogUtil.i(TAG, url + "  c:" + count++);
        // A subclass that returns true from the hook takes the URL before any built-in handling.
        if (shouldOverrideUrlLoading(url)) return true;

        //是支付宝支付
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Runs for every http(s) link. The SDK decides whether the page is an Alipay checkout,
            // and other links fall through.
            if (isAlipay(view, url)) {
                return true;
            }
        }
        if (handleCommonLink(view, url)) return true;

        if (url.startsWith("intent://")) {
            handleIntentUrl(view, url);
            LogUtil.i(TAG, "intent url ");
            return true;
        }

        //是微信支付
        if (url.startsWith("weixin://wap/pay?")) {
            // Marks WeChat as the active payment and extracts prepayid. Decoding first means an
            // encoded query such as prepayid%3DX reads as prepayid=X when parsed, while the
            // undecoded URL is what gets launched.
            LogUtil.i(TAG, "lookup wechat to pay ~~");
            isAlipay = false;
            isWechatPay = true;
            try {
                String payurI = URLDecoder.decode(url, StandardCharsets.UTF_8.toString());
                Map<String, String> req = HttpParams.toMap(payurI);
                prepayId = req.get("prepayid");
                LogUtil.i(TAG, "prepayid=" + prepayId);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            startWechatPay(view, url);
            return true;
        }
        if (url.startsWith("alipays://")) {
            if (lookup(view, url)) {
                LogUtil.i(TAG, "alipays url lookup alipay ~~ ");
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }


    /**
     * Returns false here; overriding it lets a subclass claim URLs first.
     */
    public boolean shouldOverrideUrlLoading(String url) {
        return false;
    }

    public void startWechatPay(WebView view, String url) {
        startActivity(view, url);
    }

    public void startAliPay(String url) {

    }

    /**
     * Called from the Alipay SDK callback and does nothing without a return URL. When the activity
     * is alive, the result code becomes its title. The return URL is loaded through runInUiThread,
     * because WebView must be driven from the UI thread.
     */
    public void aliPayResult(final WebView webView, H5PayResultModel result) {
        String resultCode = result.getResultCode();
        final String url = result.getReturnUrl();
        if (!TextUtils.isEmpty(url) && webView != null) {
            Activity activity = ContextUtil.getActivity(webView.getContext());
            if (activity != null && !ContextUtil.isActivityDestroy(activity)) {
                activity.setTitle(resultCode);
            }
            AgentWebUtils.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        }
    }


    /**
     * Returns true for these schemes even when no app can open them, so the page does not load
     * them. It returns false only when the activity is destroyed, which lets the later checks and
     * the base client run.
     */
    private boolean handleCommonLink(WebView view, String url) {
        if (url.startsWith(WebView.SCHEME_TEL)
                || url.startsWith("sms:")
                || url.startsWith("mailto:")
                || url.startsWith("geo:0,0?q=")
        ) {
            try {
                Activity activity = ContextUtil.getActivity(view.getContext());
                if (ContextUtil.isActivityDestroy(activity)) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                LaunchManager.startActivity(activity, intent);
            } catch (ActivityNotFoundException ignored) {
                if (AgentWebConfig.DEBUG) {
                    ignored.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Any exception from lookup is printed and swallowed; the caller treats the URL as handled
     * either way.
     */
    private void handleIntentUrl(WebView view, String url) {
        try {
            if (TextUtils.isEmpty(url) || !url.startsWith("intent://")) {
                return;
            }
            lookup(view, url);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Any failure, including the reflective construction, yields false so the URL continues
     * through the other checks.
     */
    private boolean isAlipay(final WebView view, String url) {
        Activity activity = ContextUtil.getActivity(view.getContext());
        if (activity == null) {
            return false;
        }
        try {
            if(mPayTask == null){
                Class<?> h5PayClass = Class.forName("com.alipay.sdk.app.PayTask");
                Constructor<?> constructor = h5PayClass.getConstructor(Activity.class);
                mPayTask = constructor.newInstance(activity);
            }
            boolean intercepted = ((PayTask) mPayTask).payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // 支付结果返回
                    aliPayResult(view,result);
                }
            });

            // A failed interception clears only isAlipay; isWechatPay keeps its earlier value.
            if (intercepted) {
                isAlipay = true;
                isWechatPay = false;
                startAliPay(url);
            } else {
                isAlipay = false;
            }
            return intercepted;
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return false;
    }

    /**
     * @see PayTask#b
     */
    public boolean isAlipayLoading() {
        if (mPayTask instanceof PayTask) {
            return ((PayTask) mPayTask).b != null;
        }
        return false;
    }

    /**
     * Fires a plain ACTION_VIEW for the raw URL and launches nothing when the activity is gone.
     */
    private void startActivity(WebView view, String url) {
        Activity activity = ContextUtil.getActivity(view.getContext());

        if (ContextUtil.isActivityDestroy(activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        LaunchManager.startActivity(activity, intent);
    }

    /**
     * Returns true when the activity is destroyed or an app was started, and false when nothing
     * resolves or parsing throws. Adding CATEGORY_BROWSABLE and clearing the component and
     * selector means only activities whose intent filters accept browser links can be chosen,
     * never a class the URL names directly.
     */
    private boolean lookup(WebView view, String url) {

        try {
            Activity activity = ContextUtil.getActivity(view.getContext());

            if (ContextUtil.isActivityDestroy(activity)) {
                return true;
            }
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null) {
                activity.startActivity(intent);
                return true;
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return false;
    }

    private int queryActiviesNumber(WebView view, String url) {
        try {
            Activity activity = ContextUtil.getActivity(view.getContext());
            if (ContextUtil.isActivityDestroy(activity)) {
                return 0;
            }
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            PackageManager packageManager = activity.getPackageManager();
            List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return infos != null ? infos.size() : 0;
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
