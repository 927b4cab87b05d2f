package com.belnetec.common.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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

/**
 * 网页页面：标题栏显示网页标题，网页里的脚本经 getJavaInterface 给出的对象（名为 android）调用应用。
 * 用 startH5Activity 打开，url 与 param 放在 Intent 里。
 */
open class H5WebViewActivity : BaseLiveActivity<ActivityMessageDetailBinding, BaseViewModel>() {

    protected var mAgentWeb: AgentWeb? = null
    protected var url: String? = null
    protected var param: String? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_message_detail)
    }

    override fun getIntentInfo(intent: Intent) {
        super.getIntentInfo(intent)
        url = intent.getStringExtra(URL)
        param = intent.getStringExtra(PARAM)
    }

    override fun initMvvmView(view: View?) {
        super.initMvvmView(view)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.flWebContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebChromeClient(object : MiddlewareChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    mBinding.titleBar.setTitle(title)
                }
            })
            .setWebViewClient(MiddlewareWebViewClient())
            .addJavascriptInterface(JS_INTERFACE_NAME, getJavaInterface())
            .createAgentWeb()
            .ready()
            .go(url)
    }

    /**
     * 网页脚本可调用的对象
     */
    protected open fun getJavaInterface(): AndroidInterface {
        return AndroidInterface(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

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

    companion object {
        const val URL = "url"
        const val PARAM = "param"
        const val JS_INTERFACE_NAME = "android"

        /**
         * 打开网页页面
         *
         * @param clazz 网页页面的类，H5WebViewActivity 或它的子类
         */
        @JvmStatic
        fun startH5Activity(context: Context?, clazz: Class<out Activity>, url: String?, param: String?) {
            if (context == null) {
                return
            }
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putString(PARAM, param)
            LaunchManager.startActivity(context, clazz, bundle)
        }
    }
}
