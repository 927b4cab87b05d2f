/*
 * Shows the user's WeChat IDs in a refreshable list and lets them add, edit, delete or pick one as
 * the default. The list is requested with getWechatList(2), and server replies arrive on
 * dataWarpLiveData, where the tag string decides what happens. The list reply feeds the refresh
 * helper, while replies for use, edit and delete trigger a fresh list request. An "ADD_WECHAT" bus
 * event also reloads the list. The adapter built in createDefaultAdapter sends row taps to the
 * editor screen and button taps to a confirm dialog, the editor, or view-model calls.
 */
package com.belnetec.app.logic.wechat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Activity
import com.belnetec.app.databinding.ActivityMyWechatListBinding
import com.belnetec.app.logic.im.chatinput.panel.wechat.EditWeChatIDActivity
import com.belnetec.app.logic.wechat.adapter.MyWechatAdapter
import com.belnetec.app.logic.wechat.viewmodel.WechatViewModel
import com.belnetec.baselibrary.entity.WechatInfo
import com.belnetec.common.base.dialogfragment.CommonDialogFragment
import com.belnetec.common.base.dialogfragment.IDialog
import com.belnetec.common.utils.UserUtil
import com.belnetec.common.utils.VipHelper
import com.belnetec.devpkg.app.LaunchManager
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

class MyWechatListActivity : BaseWeek8Activity<ActivityMyWechatListBinding, WechatViewModel>() {

    /**
     * Set only in createDefaultAdapter; the click listeners read rows from it by position.
     */
    private lateinit var wechatAdapter : MyWechatAdapter
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_status_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoNavigationBarDarkModeEnable(true, 0.2.toFloat())
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be set before getRecyclerView or getRefreshLayout run, because both use !!
        // and throw on null.
        setContentViewDataBinding(R.layout.activity_my_wechat_list)
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Any value posted under this key reloads the list; the string itself is ignored, and the
        // observer follows this activity's lifecycle.
        LiveEventBus.get("ADD_WECHAT", String::class.java).observe(
            this
        ) { s: String? -> mViewModel.getWechatList(2) }
        // Each reply is matched by its tag; tags not listed here are ignored.
        mViewModel!!.dataWarpLiveData.observe(this) { wrap ->
            if ("api/getUserWechat" == wrap.tag) {
                if (wrap.isSuccess) {
                    val data = wrap.data
                    // On success the data goes to the helper with 0 as the second argument; on
                    // failure null is passed, so the helper is called in both cases.
                    refreshLoadHelper.loadPage(data,0)
                } else {
                    refreshLoadHelper.loadPage(null,0)
                }
            } else if ("api/useUserWechat" == wrap.tag) {
               // Reloads whether or not the call succeeded; the edit branch does the same, while
               // delete reloads only on success.
               mViewModel.getWechatList(2)
            } else if ("api/editUserWechat" == wrap.tag) {
                mViewModel.getWechatList(2)
            } else if ("api/delUserWechat" == wrap.tag) {
                // A failed delete leaves the list as it is, with no reload.
                if (wrap.isSuccess) {
                    val `object` = wrap.getExaData() as String
                    mViewModel.getWechatList(2)
                }
            }
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding!!.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding!!.refreshLayout
    }

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        wechatAdapter = MyWechatAdapter()
        // Only rows whose view type is 1 react. The row at position 0 opens the editor directly.
        // Any later row must first pass checkPermission, whose second argument is 101 when
        // hasVipPrivate is true and 1 otherwise. For example, a tap at position 3 by a user
        // without it calls checkPermission(..., 1, 2).
        wechatAdapter.setOnItemClickListener { _: BaseQuickAdapter<*,*>, _: View?, position: Int ->
            if (wechatAdapter.getItemViewType(position) == 1){
                var pass = true
                if (position > 0) {
                    pass =  mViewModel.checkPermission(
                        VipHelper.getNeedVipType( null, 0),
                        if ( UserUtil.hasVipPrivate(
                                mViewModel.getSelfInfo(),
                                true
                            )
                        ) 101 else 1,
                        2
                    )
                }
                // Opens the editor with no extras, unlike the edit button, which passes the row
                // under "info".
                if (pass) {
                    LaunchManager.startActivity(this@MyWechatListActivity, Intent(this@MyWechatListActivity,EditWeChatIDActivity::class.java))
                }
            }

        }


        //添加点击子控件事件
        wechatAdapter.addOnItemChildClickListener(R.id.tv_delete) { _: BaseQuickAdapter<*,*>?, viewChild: View, p: Int ->
            val infoItem: WechatInfo? = wechatAdapter.getItem(p)
            // Registered for tv_delete, but it switches on the clicked view's id across all three
            // buttons; the two listeners below repeat the same switch for their own ids.
            when (viewChild.id){
                R.id.tv_delete -> {
                    // Deletion happens only after the user confirms. Tapping outside does not
                    // close the dialog, and the id sent may be null if no item was found.
                    CommonDialogFragment.Builder(this, supportFragmentManager)
                        .setTitle("是否删除微信号")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确定") { dialog1: IDialog ->
                            mViewModel.delUserWechat(infoItem?.id)
                            dialog1.dismiss()
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog13: IDialog -> dialog13.dismiss() }
                        .show()

                }
                R.id.tv_edit -> {
                    val intent = Intent(this, EditWeChatIDActivity::class.java)
                    // The row is passed as Serializable under "info"; a null row gives a null
                    // extra.
                    intent.putExtra("info",infoItem as Serializable?)
                    LaunchManager.startActivity(this, intent,null)
                }
                R.id.bt_setting_default -> {
                    // Only a row that is not already in use sends setDefaultWechat; tapping the
                    // current default does nothing.
                    if (!infoItem!!.isUse()) {
                        mViewModel.setDefaultWechat(infoItem.id)
                    }
                }
            }
        }

        // The adapter calls this only for tv_edit, so of this switch only the tv_edit branch takes
        // effect.
        wechatAdapter.addOnItemChildClickListener(R.id.tv_edit) { _: BaseQuickAdapter<*,*>?, viewChild: View, p: Int ->
            val infoItem: WechatInfo? = wechatAdapter.getItem(p)
            when (viewChild.id){
                R.id.tv_delete -> {
                    CommonDialogFragment.Builder(this, supportFragmentManager)
                        .setTitle("是否删除微信号")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确定") { dialog1: IDialog ->
                            mViewModel.delUserWechat(infoItem?.id)
                            dialog1.dismiss()
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog13: IDialog -> dialog13.dismiss() }
                        .show()

                }
                R.id.tv_edit -> {
                    val intent = Intent(this, EditWeChatIDActivity::class.java)
                    intent.putExtra("info",infoItem as Serializable?)
                    LaunchManager.startActivity(this, intent,null)
                }
                R.id.bt_setting_default -> {
                    if (!infoItem!!.isUse()) {
                        mViewModel.setDefaultWechat(infoItem.id)
                    }
                }
            }
        }
        // The adapter calls this only for bt_setting_default, so only the default branch takes
        // effect here.
        wechatAdapter.addOnItemChildClickListener(R.id.bt_setting_default) { _: BaseQuickAdapter<*,*>?, viewChild: View, p: Int ->
            val infoItem: WechatInfo? = wechatAdapter.getItem(p)
            when (viewChild.id){
                R.id.tv_delete -> {
                    CommonDialogFragment.Builder(this, supportFragmentManager)
                        .setTitle("是否删除微信号")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确定") { dialog1: IDialog ->
                            mViewModel.delUserWechat(infoItem?.id)
                            dialog1.dismiss()
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog13: IDialog -> dialog13.dismiss() }
                        .show()

                }
                R.id.tv_edit -> {
                    val intent = Intent(this, EditWeChatIDActivity::class.java)
                    intent.putExtra("info",infoItem as Serializable?)
                    LaunchManager.startActivity(this, intent,null)
                }
                R.id.bt_setting_default -> {
                    if (!infoItem!!.isUse()) {
                        mViewModel.setDefaultWechat(infoItem.id)
                    }
                }
            }
        }
        return wechatAdapter
    }



    /**
     * Pull-to-refresh always re-requests the whole list with the same argument; no page number is
     * sent.
     */
    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        super.onRefresh(page)
        mViewModel.getWechatList(2)
    }

    /**
     * Load-more makes no request of its own beyond the base class.
     */
    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        super.onLoadMore(page)
    }

    override fun isSwipeBack(): Boolean {
        return true
    }


}
