/*
 * Base object that page scripts call; its one script method does nothing here, so pages that need
 * app screens supply a subclass.
 */
package com.belnetec.common.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * 网页脚本调用应用的入口（H5WebViewActivity 以名字 android 注入）；需要应用页面的入口由子类实现
 */
public class AndroidInterface {

    protected final Context context;

    public AndroidInterface(Context context) {
        this.context = context;
    }

    /**
     * 邀请好友（生成海报）；这里没有海报页，子类打开
     */
    @JavascriptInterface
    public void postersShare() {
    }
}
