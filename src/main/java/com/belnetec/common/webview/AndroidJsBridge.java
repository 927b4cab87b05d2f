/*
 * Builds and runs a script that copies methods of the injected script object onto window, so pages
 * can call them without the object's name.
 */
package com.belnetec.common.webview;

import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.JavascriptInterfaceCustom;

import java.lang.reflect.Method;

/**
 * 把脚本对象里标了 JavascriptInterfaceCustom 的方法注入为网页的全局函数：window.f(...) 调用 window.name.f(...)。
 */
public class AndroidJsBridge {

    private final WebView webView;
    private final String name;
    private final Object javaInterface;

    public AndroidJsBridge(WebView webView, String name, Object javaInterface) {
        this.webView = webView;
        this.name = name;
        this.javaInterface = javaInterface;
    }

    /**
     * Runs in the loaded page; call it after each page has finished loading.
     */
    public void injectJavaScript() {
        // If window holds no object under name, the function returns before defining anything.
        StringBuilder script = new StringBuilder("(function(){var o=window.").append(name).append(";if(!o)return;");
        // getMethods also lists inherited public methods; only the class is read here. Example:
        // name "android" with an annotated postersShare gives
        // window.postersShare=function(){return o.postersShare.apply(o,arguments);}.
        for (Method method : javaInterface.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterfaceCustom.class)) {
                script.append("window.").append(method.getName()).append("=function(){return o.")
                        .append(method.getName()).append(".apply(o,arguments);};");
            }
        }
        script.append("})();");
        webView.evaluateJavascript(script.toString(), null);
    }
}
