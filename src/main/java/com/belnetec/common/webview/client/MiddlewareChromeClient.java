package com.belnetec.common.webview.client;

import android.webkit.WebChromeClient;

/**
 * 网页页面的 WebChromeClient；页面按需覆写回调（如 onReceivedTitle 取网页标题）
 */
public class MiddlewareChromeClient extends WebChromeClient {
}
