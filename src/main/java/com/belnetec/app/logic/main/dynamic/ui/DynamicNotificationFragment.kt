package com.belnetec.app.logic.main.dynamic.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Fragment
import com.belnetec.app.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.app.logic.main.dynamic.viewmodel.DynamicViewModel
import com.belnetec.app.utils.ActivityRouter
import com.belnetec.baselibrary.entity.DynamicNotification
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

/**
 * Paged list of like notifications. The type argument selects the request and which user a row
 * opens.
 */
class DynamicNotificationFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, DynamicViewModel>() {

    private var type = 0

    private lateinit var dynamicNotificationAdapter: DynamicNotificationAdapter

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // Missing arguments or a missing key both fall back to type 0.
        type = arguments?.getInt(TYPE, 0) ?: 0
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.refreshLayout
    }

    override fun getRefreshFooter(): RefreshFooter {
        return ClassicsFooter(context)
    }

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        // The adapter is built here because it needs the type, so type must already be read from
        // the arguments.
        dynamicNotificationAdapter = DynamicNotificationAdapter(type)
        dynamicNotificationAdapter.setOnItemClickListener { adapter, view, i ->
            val entity = dynamicNotificationAdapter.data[i] as DynamicNotification
            // Type 0 opens the entity's userInfo; any other type opens toUserInfo.
            ActivityRouter.showPersonalInformationDialog(context, if (type == 0)entity.getUserInfo() else entity.getToUserInfo(), false)
        }
        return dynamicNotificationAdapter
    }


    override fun initMvvmView(view: View) {
        setEmptyType(0, null)
        super.initMvvmView(view)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.dataWarpLiveData.observe(this) { dataWrap ->

            if (dataWrap.equalsTag("api/getDynamicLikeList") || dataWrap.equalsTag("api/getDynamicBeLikeList")) {
                mViewModel.getUnReadNum()
                refreshLoadHelper.loadPage(dataWrap.data, 0)
                dynamicNotificationAdapter.emptyView = mEmptyView
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_refresh_recycler)
    }

    /**
     * page must be non-null here, otherwise the !! throws. Type 0 requests getDynamicBeLikeList
     * and every other type requests getLikeDynamicList.
     */
    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        if (type == 0) {
            mViewModel.getDynamicBeLikeList(page!!.currentPage)
        } else {
            mViewModel.getLikeDynamicList(page!!.currentPage)
        }
    }

    /**
     * Loading more sends the same request as a refresh; only the helper's currentPage differs.
     */
    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        onRefresh(page)
    }


    companion object {
        const val TYPE = "type"

        /**
         * Both newBundle and newInstance store the type under TYPE, the key that
         * initDataBeforeView reads.
         */
        fun newBundle(type: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            return bundle
        }

        fun newInstance(type: Int): DynamicNotificationFragment {
            val fragment = DynamicNotificationFragment()
            fragment.arguments = newBundle(type)
            return fragment
        }
    }
}
