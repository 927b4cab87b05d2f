/*
 * Hosts a web page in an AgentWeb view. getIntentInfo reads url, title and param from the Intent.
 * initMvvmView then builds the AgentWeb with a chrome client for titles, the client from
 * getMiddleWareWebClient, optional settings and the script object. It lets initAgentWeb add to the
 * builder, loads the url and makes the bridge. The key and lifecycle overrides pass events on to
 * AgentWeb once it exists.
 */
package com.belnetec.common.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.belnetec.common.R
import com.belnetec.common.base.BaseLiveActivity
import com.belnetec.common.databinding.ActivityMessageDetailBinding
import com.belnetec.common.webview.client.MiddlewareChromeClient
import com.belnetec.common.webview.client.MiddlewareWebViewClient
import com.belnetec.devpkg.app.LaunchManager
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.lifecycle.BaseViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.MiddlewareWebClientBase

/**
 * 网页页面：标题栏显示打开时给的标题，没给时显示网页标题；网页里的脚本经 getJavaInterface 给出的对象（名为 android）调用应用，
 * 页面加载完后 getJsBridge 把它的 JavascriptInterfaceCustom 方法注入为网页的全局函数。
 * 用 startH5Activity 打开，url、标题和参数放在 Intent 里。
 */
open class H5WebViewActivity : BaseLiveActivity<ActivityMessageDetailBinding, BaseViewModel>() {

    /**
     * Null until initMvvmView has created the page, so every later use goes through a null check.
     */
    @JvmField
    protected var mAgentWeb: AgentWeb? = null

    /** The page's own WebViewClient, made by getMiddleWareWebClient. */
    @JvmField
    protected var mMiddleWareWebClient: MiddlewareWebClientBase? = null

    /** The URL the page was opened with. */
    @JvmField
    protected var homeUrl: String = ""

    /** How often the opened URL was loaded, counted by subclasses' clients. */
    @JvmField
    protected var loadTime = 0

    protected var url: String? = null
    protected var pageTitle: String? = null
    protected var param: String? = null
    private var jsBridge: AndroidJsBridge? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_message_detail)
    }

    override fun getIntentInfo(intent: Intent) {
        super.getIntentInfo(intent)
        url = intent.getStringExtra(URL)
        pageTitle = intent.getStringExtra(TITLE)
        param = intent.getStringExtra(PARAM)
        // An absent url leaves homeUrl empty rather than null.
        homeUrl = url ?: ""
    }

    override fun initMvvmView(view: View?) {
        super.initMvvmView(view)
        if (!TextUtils.isEmpty(pageTitle)) {
            mBinding.titleBar.setTitle(pageTitle)
        }
        val builder = AgentWeb.with(this)
            .setAgentWebParent(mBinding.flWebContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebChromeClient(object : MiddlewareChromeClient() {
                // Fires for each loaded page, so with no title given the bar follows each page's
                // title as the user navigates.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    if (TextUtils.isEmpty(pageTitle)) {
                        mBinding.titleBar.setTitle(title)
                    }
                }
            })
            .setWebViewClient(getMiddleWareWebClient())
            .setAgentWebWebSettings(getAgentWebSettings())
            .addJavascriptInterface(JS_INTERFACE_NAME, getJavaInterface())
        // Runs before createAgentWeb, the last point where subclasses can still change the
        // builder.
        initAgentWeb(builder)
        val agentWeb = builder.createAgentWeb().ready().go(url)
        mAgentWeb = agentWeb
        // The bridge is only made here; it injects nothing until getJsBridge()?.injectJavaScript()
        // is called after a page loads.
        initAndroidJsBridge(agentWeb.webCreator.webView)
    }

    /**
     * 网页脚本可调用的对象
     */
    protected open fun getJavaInterface(): AndroidInterface {
        return AndroidInterface(this)
    }

    /** Subclasses add to the page before it is created (more script objects, clients). */
    protected open fun initAgentWeb(commonBuilder: AgentWeb.CommonBuilder) {
    }

    /** Sets up the bridge of the page's script object on the created WebView. */
    protected open fun initAndroidJsBridge(webView: WebView) {
        // Calls getJavaInterface a second time. The bridge reads only this object's class, while
        // page calls reach the object added through addJavascriptInterface, so both calls must
        // return the same type.
        jsBridge = AndroidJsBridge(webView, JS_INTERFACE_NAME, getJavaInterface())
    }

    /**
     * Null before initMvvmView has run.
     */
    protected fun getJsBridge(): AndroidJsBridge? {
        return jsBridge
    }

    /** The WebView's settings; null keeps AgentWeb's defaults (script and storage on). */
    open fun getAgentWebSettings(): IAgentWebSettings? {
        return null
    }

    /**
     * Also stores the client in mMiddleWareWebClient; an override that skips this leaves the field
     * null.
     */
    protected open fun getMiddleWareWebClient(): MiddlewareWebClientBase? {
        mMiddleWareWebClient = MiddlewareWebViewClient()
        return mMiddleWareWebClient
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A true result means AgentWeb took the key, so the activity does not handle it.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The web view is resumed, paused and destroyed before the activity's own handling of each
     * step.
     */
    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * These are the Intent extra keys read by getIntentInfo and written by startH5Activity, plus
     * the name the script object is injected under.
     */
    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val PARAM = "param"
        const val EXTRA_DATA = "extra_data"
        const val JS_INTERFACE_NAME = "android"

        /**
         * 打开网页页面
         *
         * @param clazz 网页页面的类，H5WebViewActivity 或它的子类
         * @param title 标题栏的标题；空时显示网页标题
         */
        @JvmStatic
        fun startH5Activity(context: Context?, clazz: Class<out Activity>, url: String?, title: String?) {
            // Same as the full form with no param and no extra data.
            startH5Activity(context, clazz, url, title, null, null)
        }

        /**
         * @param param     给网页的参数
         * @param extraData 给页面的数据，放在 Intent 的 extra_data 里
         */
        @JvmStatic
        fun startH5Activity(context: Context?, clazz: Class<out Activity>, url: String?, title: String?, param: String?, extraData: Bundle?) {
            // A null context launches nothing and raises no error.
            if (context == null) {
                return
            }
            // A null url, title or param is stored as null and read back as null by getIntentInfo.
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putString(TITLE, title)
            bundle.putString(PARAM, param)
            // extra_data is left out entirely when no bundle is given.
            if (extraData != null) {
                bundle.putBundle(EXTRA_DATA, extraData)
            }
            LaunchManager.startActivity(context, clazz, bundle)
        }
    }
}
