// Stand-in for AgentWeb (com.just.agentweb, not served): builds a WebView in a parent, with the client, settings and JS interfaces given.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AgentWeb {

    /** How strictly the page's script interfaces are checked; both add only annotated methods here. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    /** Receives the host's lifecycle for the WebView. */
    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    /** Loads pages into the WebView. */
    public interface IUrlLoader {
        void loadUrl(String url);

        void reload();
    }

    /** Gives access to the created views. */
    public interface WebCreator {
        WebView getWebView();

        FrameLayout getWebParentLayout();
    }

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final Map<String, Map<String, String>> headers;
    private ProgressBar progress;
    private View errorView;
    final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    final boolean interceptUnknownUrl;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(CommonBuilder b) {
        activity = b.activity;
        headers = b.headers;
        openOtherPageWays = b.openOtherPageWays;
        interceptUnknownUrl = b.interceptUnknownUrl;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicator) {
            // The indicator in this stub is an indeterminate bar that is only shown or hidden,
            // whereas AgentWeb's default indicator follows the page's load progress.
            progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progress.setIndeterminate(true);
            progress.setVisibility(View.GONE);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        if (b.errorLayout != 0 && b.errorLayout != -1) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View retry = b.errorClickId == -1 ? errorView : errorView.findViewById(b.errorClickId);
            if (retry != null) {
                retry.setOnClickListener(v -> {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                });
            }
            frame.addView(errorView);
        }
        if (b.settings != null) {
            b.settings.toSetting(webView);
        } else {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
        }
        // The chain: the middleware clients in order, then the client given, then AgentWeb's own.
        MiddlewareWebClientBase head = new MiddlewareWebClientBase();
        MiddlewareWebClientBase tail = head;
        for (MiddlewareWebClientBase middleware : b.middlewares) {
            tail = tail.enq(middleware);
        }
        if (b.webViewClient instanceof MiddlewareWebClientBase) {
            tail = tail.enq((MiddlewareWebClientBase) b.webViewClient);
        }
        tail.enq(new DefaultWebClient(this));
        webView.setWebViewClient(b.webViewClient != null && !(b.webViewClient instanceof MiddlewareWebClientBase)
                ? b.webViewClient : head);
        if (b.webChromeClient != null) {
            webView.setWebChromeClient(b.webChromeClient);
        }
        for (Map.Entry<String, Object> entry : b.jsInterfaces.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        b.parent.addView(frame, b.layoutParams != null ? b.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void showProgress(boolean show) {
        if (progress != null) {
            progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    void showError() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.bringToFront();
        }
    }

    void load(String url) {
        if (url == null) {
            return;
        }
        DefaultWebClient.hide(errorView);
        Map<String, String> extra = headers.get(url);
        if (extra != null && !extra.isEmpty()) {
            webView.loadUrl(url, extra);
        } else {
            webView.loadUrl(url);
        }
    }

    /** Goes back in the page history on the back key; true when it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean back() {
        return handleKeyEvent(KeyEvent.KEYCODE_BACK, null);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                webView.setWebViewClient(new android.webkit.WebViewClient());
                if (frame.getParent() instanceof ViewGroup) {
                    ((ViewGroup) frame.getParent()).removeView(frame);
                }
                webView.destroy();
            }
        };
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                load(url);
            }

            @Override
            public void reload() {
                webView.reload();
            }
        };
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return frame;
            }
        };
    }

    /** The first step: where the WebView goes. */
    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    /** The second step: whether a progress line shows while a page loads. */
    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.indicator = true;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.indicator = false;
            return builder;
        }
    }

    /** The options; createAgentWeb() makes the WebView. */
    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private android.webkit.WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private IAgentWebSettings settings;
        private int errorLayout;
        private int errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;
        private final List<MiddlewareWebClientBase> middlewares = new ArrayList<>();
        private final Map<String, Object> jsInterfaces = new LinkedHashMap<>();
        private final Map<String, Map<String, String>> headers = new HashMap<>();

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) {
                middlewares.add(middleware);
            }
            return this;
        }

        /** layoutRes is shown over the page when the main page fails; a tap on clickId (-1: anywhere) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            // The type is discarded in this stub, whereas AgentWeb keeps it and checks the page's
            // script interfaces by it.
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** Links with schemes that open no page are never loaded into the WebView. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        /** Sends these headers along whenever url is loaded through AgentWeb. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public CommonBuilder additionalHttpHeader(String url, Map headers) {
            Map<String, String> copy = new HashMap<>();
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    copy.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            this.headers.put(url, copy);
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            jsInterfaces.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A created AgentWeb that has not loaded its first page. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This does nothing in the stub because the constructor has already done all the setup,
         * whereas in AgentWeb ready() prepares the WebView before go() loads the first page.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.load(url);
            return agentWeb;
        }
    }
}
