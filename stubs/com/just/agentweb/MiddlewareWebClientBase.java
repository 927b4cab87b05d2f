// Stand-in for AgentWeb's MiddlewareWebClientBase (com.just.agentweb, not served): a WebViewClient in a chain.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Each callback goes on to the next client of the chain when there is one; a subclass that overrides
 * a callback and calls super hands it on.
 */
public class MiddlewareWebClientBase extends android.webkit.WebViewClient {

    private MiddlewareWebClientBase next;

    /** Appends next after this client and returns it, so further clients can be appended to it. */
    public final MiddlewareWebClientBase enq(MiddlewareWebClientBase next) {
        this.next = next;
        return next;
    }

    final MiddlewareWebClientBase next() {
        return next;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return next != null && next.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (next != null) {
            return next.shouldOverrideUrlLoading(view, request);
        }
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (next != null) {
            next.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (next != null) {
            next.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (next != null) {
            next.onLoadResource(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (next != null) {
            next.onReceivedError(view, request, error);
        }
    }
}
