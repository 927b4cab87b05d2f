/*
 * Shows the business-cooperation contact channels (a WeChat entry and an email entry) taken from
 * the app config, and copies either value to the clipboard when it is tapped. onCreate inflates
 * the layout through data binding. initMvvmData then asks the view model for the
 * AppConfigContainer. When that succeeds, both text views are filled in and given their click
 * handlers. Because the handlers are attached only inside onSuccess, tapping a row before the
 * config arrives, or after the request fails, does nothing.
 */
package com.belnetec.app.logic.mine

import android.os.Bundle
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Activity
import com.belnetec.app.databinding.ActivityBusinessCooperationBinding
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.db.entity.appconfig.AppConfigContainer
import com.belnetec.devpkg.utils.ClipboardUtil
import com.belnetec.httputil.HttpRxObserver
import com.belnetec.httputil.cache.CacheMode
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class BusinessCooperationActivity : BaseWeek8Activity<ActivityBusinessCooperationBinding, Week8ViewModel>() {
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(R.id.top_status_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_business_cooperation)
    }

    override fun initMvvmData() {
        super.initMvvmData()

        // The cache mode is passed straight to the view model with the observer, and everything
        // that follows runs only in onSuccess.
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST,object : HttpRxObserver<AppConfigContainer>() {
            override fun onSuccess(appConfigContainer: AppConfigContainer) {
                val channelJoinWechat = appConfigContainer.appConfig.tool.channelJoinWechat
                val channelJoinEmail = appConfigContainer.appConfig.tool.channelJoinEmail
                // Each row reads as "title：value" with a full-width colon; for example, title T
                // and value V display as "T：V".
                mBinding.tvWechat.text = String.format("%s：%s",channelJoinWechat.title,channelJoinWechat.value)
                mBinding.tvEmail.text = String.format("%s：%s",channelJoinEmail.title,channelJoinEmail.value)

                // throttleFirst lets the first tap in each 1000 ms window through and drops the
                // rest, so a quick double tap copies once and shows one toast.
                mBinding.tvWechat.clicks().throttleFirst(1000,TimeUnit.MILLISECONDS)
                    .subscribe {
                        ClipboardUtil.copy(this@BusinessCooperationActivity,channelJoinWechat.value)
                        showToast(channelJoinWechat.title + "复制成功")
                    }
                mBinding.tvEmail.clicks().throttleFirst(1000,TimeUnit.MILLISECONDS)
                    .subscribe {
                        ClipboardUtil.copy(this@BusinessCooperationActivity,channelJoinEmail.value)
                        showToast(channelJoinEmail.title + "复制成功")
                    }
            }
        })
    }

    override fun isSwipeBack(): Boolean {
        return true
    }
}
