/*
 * Shows a paged list of users loaded from the endpoint path given in the fragment's arguments, and
 * lets the user open a user's profile dialog or change the like state from each row. newInstance
 * stores the path, initDataBeforeView reads it back, and createDefaultAdapter then sets the mode
 * from it: 1 for the "/api/getLikeList" path, 2 for any other path. The mode is passed to the
 * adapter and also decides how results are applied. onRefresh and onLoadMore both request the
 * helper's current page from the view model. Each page that comes back is given to the refresh
 * helper and posted on an event bus channel for the mode, while focus and unfocus results carry a
 * user id back so the observers can patch the matching row in place.
 */
package com.belnetec.app.logic.user.followfans

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Activity
import com.belnetec.app.base.BaseWeek8Fragment
import com.belnetec.app.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.app.logic.main.home.viewmodel.HomeChildFragmentViewModel
import com.belnetec.app.logic.user.adapter.FollowsAndFansAdapter
import com.belnetec.app.utils.ActivityRouter
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.utils.FlavorUtil
import com.belnetec.common.base.dialogfragment.CommonDialogFragment
import com.belnetec.common.utils.VipHelper
import com.belnetec.db.entity.user.UserInfoData
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.utils.DoubleClickUtils
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

/**
 * 喜欢/关注列表
 */
class FollowsAndFansFragment :
    BaseWeek8Fragment<FragmentRefreshRecyclerBinding, HomeChildFragmentViewModel>() {

    /**
     * The path is kept in the arguments Bundle, which the framework restores when it recreates the
     * fragment, so URL is the only key read back in initDataBeforeView.
     */
    companion object {
        const val URL = "url"
        fun newInstance(url: String): FollowsAndFansFragment {
            val args = Bundle()
            args.putString(URL, url)
            val fragment = FollowsAndFansFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays empty until initDataBeforeView runs, and also when no path was passed. An empty path
     * selects mode 2 and is sent as-is to getPageData.
     */
    private var url: String = ""
    private lateinit var followAdapter: FollowsAndFansAdapter
    /**
     * Only createDefaultAdapter assigns this. The page and unfocus observers read it, so until the
     * adapter exists the default of 1 is what they see.
     */
    private var type: Int = 1//1：喜欢，2：关注
    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // Falls back to an empty string when the fragment has no arguments or the key is absent.
        url = arguments?.getString(URL) ?: ""
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.refreshLayout
    }

    /**
     * Builds a new footer on the current context each time it is called.
     */
    override fun getRefreshFooter(): RefreshFooter? {
        return ClassicsFooter(context)
    }

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        // Needs an exact match. "/api/getLikeList" gives 1, while "/api/getLikeList?p=1" or ""
        // gives 2.
        type = if (TextUtils.equals("/api/getLikeList", url)) {
            1
        } else {
            2
        }
        followAdapter = FollowsAndFansAdapter(type).apply {
            // A row tap opens the profile dialog. The 500 ms check ignores a second tap that lands
            // within that window.
            setOnItemClickListener { adapter, view, position ->
                if (!DoubleClickUtils.isFastDoubleClick(500L)) {
                    // Casts each item to UserInfoData, so every item in the adapter's data must be
                    // of that type.
                    val userInfoData: UserInfoData = followAdapter.data[position] as UserInfoData
                    ActivityRouter.showPersonalInformationDialog(this@FollowsAndFansFragment.context, userInfoData, false)
                }
            }
            // In mode 1, a tap only does something when likeStatus is 1: it asks for confirmation,
            // then calls unFocusToUser. In mode 2, likeStatus 0 calls focusToUser right away, and
            // any other status asks for confirmation first. Nothing in the list changes here; rows
            // are updated only when focusLiveData or unFocusLiveData fire.
            addOnItemChildClickListener(R.id.ibt_submit) { adapter, view, index ->
                if (!DoubleClickUtils.isFastDoubleClick(500L)) {
                    val userInfoData = followAdapter.data[index] as UserInfoData
                    if (view.id == R.id.ibt_submit) {
                        if (followAdapter.type == 1) {
                            if (userInfoData.likeStatus == 1) {
                                CommonDialogFragment.Builder(this@FollowsAndFansFragment.context, parentFragmentManager)
                                    .setTitle("确定取消喜欢Ta么？")
                                    .setContent("")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确定") { dialog ->
                                        mViewModel.unFocusToUser(userInfoData.userId, false)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { dialog ->
                                        dialog.dismiss()
                                    }.show()
                            }
                        } else if (followAdapter.type == 2) {
                            if (userInfoData.likeStatus == 0) {
                                // Follows without a confirmation dialog and passes false as the
                                // last argument, the same as the unfocus calls.
                                mViewModel.focusToUser(
                                    userInfoData.userId,
                                    VipHelper.getNeedVipType(null, -1),
                                    false
                                )
                            } else {
                                CommonDialogFragment.Builder(this@FollowsAndFansFragment.context, parentFragmentManager)
                                    .setTitle("确定取消喜欢Ta么？")
                                    .setContent("")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确定") { dialog ->
                                        mViewModel.unFocusToUser(userInfoData.userId, false)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { dialog ->
                                        dialog.dismiss()
                                    }.show()
                            }
                        }
                    } else if (view.id == R.id.iv_real_person) {
                        BaseWeek8Activity.getWeek8Activity(this@FollowsAndFansFragment.context)?.showCertificationFragment()
                    }
                }
            }
            // The tv_submit button follows the same mode and likeStatus rules as ibt_submit, so
            // either button in a row triggers the same requests.
            addOnItemChildClickListener(R.id.tv_submit) { adapter, view, index ->
                if (!DoubleClickUtils.isFastDoubleClick(500L)) {
                    val userInfoData = followAdapter.data[index] as UserInfoData
                    if (view.id == R.id.tv_submit) {
                        if (followAdapter.type == 1) {
                            if (userInfoData.likeStatus == 1) {
                                CommonDialogFragment.Builder(this@FollowsAndFansFragment.context, parentFragmentManager)
                                    .setTitle("确定取消喜欢Ta么？")
                                    .setContent("")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确定") { dialog ->
                                        mViewModel.unFocusToUser(userInfoData.userId, false)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { dialog ->
                                        dialog.dismiss()
                                    }.show()
                            }
                        } else if (followAdapter.type == 2) {
                            if (userInfoData.likeStatus == 0) {
                                mViewModel.focusToUser(
                                    userInfoData.userId,
                                    VipHelper.getNeedVipType(null, -1),
                                    false
                                )
                            } else {
                                CommonDialogFragment.Builder(this@FollowsAndFansFragment.context, parentFragmentManager)
                                    .setTitle("确定取消喜欢Ta么？")
                                    .setContent("")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确定") { dialog ->
                                        mViewModel.unFocusToUser(userInfoData.userId, false)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { dialog ->
                                        dialog.dismiss()
                                    }.show()
                            }
                        }
                    } else if (view.id == R.id.iv_real_person) {
                        BaseWeek8Activity.getWeek8Activity(this@FollowsAndFansFragment.context)?.showCertificationFragment()
                    }
                }
            }
            // Taps on the real-person badge reach the certification branch below. That branch uses
            // the hosting activity's certification screen.
            addOnItemChildClickListener(R.id.iv_real_person) { adapter, view, index ->
                if (!DoubleClickUtils.isFastDoubleClick(500L)) {
                    val userInfoData = followAdapter.data[index] as UserInfoData
                    if (view.id == R.id.ibt_submit) {
                        if (followAdapter.type == 1) {
                            if (userInfoData.likeStatus == 1) {
                                CommonDialogFragment.Builder(this@FollowsAndFansFragment.context, parentFragmentManager)
                                    .setTitle("确定取消喜欢Ta么？")
                                    .setContent("")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确定") { dialog ->
                                        mViewModel.unFocusToUser(userInfoData.userId, false)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { dialog ->
                                        dialog.dismiss()
                                    }.show()
                            }
                        } else if (followAdapter.type == 2) {
                            if (userInfoData.likeStatus == 0) {
                                mViewModel.focusToUser(
                                    userInfoData.userId,
                                    VipHelper.getNeedVipType(null, -1),
                                    false
                                )
                            } else {
                                CommonDialogFragment.Builder(this@FollowsAndFansFragment.context, parentFragmentManager)
                                    .setTitle("确定取消喜欢Ta么？")
                                    .setContent("")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确定") { dialog ->
                                        mViewModel.unFocusToUser(userInfoData.userId, false)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { dialog ->
                                        dialog.dismiss()
                                    }.show()
                            }
                        }
                    } else if (view.id == R.id.iv_real_person) {
                        // The safe call means nothing happens when getWeek8Activity gives null for
                        // this context.
                        BaseWeek8Activity.getWeek8Activity(this@FollowsAndFansFragment.context)?.showCertificationFragment()
                    }
                }
            }
        }
        return followAdapter
    }

    override fun initMvvmView(view: View?) {
        // Sets the empty-state type before the base class runs its view setup.
        setEmptyType(0, null)
        super.initMvvmView(view)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel!!.dataWarpLiveData.observe(lifecycleOwner) { dataWarpData ->
        }

        // Each page goes to the refresh helper first, which adds or replaces rows. It is then
        // posted on a channel named for the mode, so mode 1 posts to "FollowsAndFansFragment1" and
        // mode 2 posts to "FollowsAndFansFragment2". Only mode 2 also asks the view model to
        // reload the unread count.
        mViewModel!!.followsAndFansData.observe(lifecycleOwner) { pageData ->
            refreshLoadHelper.loadPage(pageData, 0)
            if (type == 1) {
                LiveEventBus.get("FollowsAndFansFragment1", PageData::class.java).post(pageData)
            } else {
                mViewModel.getUnReadNum()
                LiveEventBus.get("FollowsAndFansFragment2", PageData::class.java).post(pageData)
            }
        }

        // The emitted value is the id of the user who was unfollowed. The toast shows even if no
        // row matches. The scan stops at the first row with that id.
        mViewModel!!.unFocusLiveData.observe(lifecycleOwner) { s ->
            ToastUtils.show(context,true,"取消关注")
            for (i in followAdapter.data.indices) {
                val userInfoData = followAdapter.data[i] as UserInfoData
                if (s == userInfoData.userId) {
                    userInfoData.likeStatus = 0
                    // In mode 1, unliking removes the row. In mode 2 the row stays and shows
                    // likeStatus 0, so the user can like them again from the same row.
                    if (type == 1) {
                        followAdapter.remove(userInfoData)
                    } else {
                        // Writing the same object back at its index makes the adapter rebind that
                        // row, so the new likeStatus is drawn.
                        followAdapter[i] = userInfoData
                    }
                    break
                }
            }
        }

        // Finds the first row whose id matches the emitted value, sets likeStatus to 1 and rebinds
        // that row. If no row matches, nothing changes and no toast is shown.
        mViewModel!!.focusLiveData.observe(lifecycleOwner) { s ->
            for (i in followAdapter.data.indices) {
                val userInfoData = followAdapter.data[i] as UserInfoData
                if (s == userInfoData.userId) {
                    userInfoData.likeStatus = 1
                    followAdapter[i] = userInfoData
                    break
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return DataBindingConfig(R.layout.fragment_refresh_recycler)
    }

    /**
     * Refresh and load-more send the same request. The page number comes from
     * RefreshLoadHelper.currentPage, so the helper alone decides whether the first page or the
     * next one is fetched.
     */
    override fun <T> onRefresh(page: RefreshLoadHelper<T>) {
        // The user filter comes from FlavorUtil and is read again on each request, not cached.
        val filter_user: String = FlavorUtil.getFilterUser()
        mViewModel.getPageData(
            url,
            null,
            null,
            null,
            filter_user,
            page.currentPage
        )
    }

    /**
     * The arguments are identical to onRefresh, so paging depends only on the helper having moved
     * currentPage on before this call.
     */
    override fun <T> onLoadMore(page: RefreshLoadHelper<T>) {
        val filter_user: String = FlavorUtil.getFilterUser()
        mViewModel.getPageData(
            url,
            null,
            null,
            null,
            filter_user,
            page.currentPage
        )
    }

    override fun createViewModel(): HomeChildFragmentViewModel {
        // activity!! throws if the fragment is not attached to an activity when the view model is
        // created.
        return MVVMUtils.createViewModel(
            this, HomeChildFragmentViewModel::class.java,
            activity!!.application
        )
    }

}
