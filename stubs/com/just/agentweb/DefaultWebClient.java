// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, not served): the last client of the chain.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** Loads web links in the WebView, decides about other schemes, shows the progress and the error view. */
public class DefaultWebClient extends MiddlewareWebClientBase {

    /** How links that are not web pages are handled. */
    public enum OpenOtherPageWays {
        /** Open them in the app that handles them. */
        DERECT,
        /** Same as DERECT here: there is nobody to ask. */
        ASK,
        /** Never leave the page. */
        DISALLOW
    }

    private final AgentWeb agentWeb;

    DefaultWebClient(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        if (agentWeb.openOtherPageWays != OpenOtherPageWays.DISALLOW) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            } catch (ActivityNotFoundException e) {
                if (AgentWebConfig.DEBUG) {
                    e.printStackTrace();
                }
            }
        }
        // An unknown link is kept out of the WebView when asked to, or when nothing opened it.
        return agentWeb.interceptUnknownUrl || agentWeb.openOtherPageWays == OpenOtherPageWays.DISALLOW;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        agentWeb.showProgress(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        agentWeb.showProgress(false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request == null || request.isForMainFrame()) {
            agentWeb.showError();
        }
    }

    static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
