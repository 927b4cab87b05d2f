/*
 * Shows a two-column, paged list of unlock records: the ones the user made when type is 0, or the
 * ones made on the user when type is 1. The fragment argument sets the type. Refresh and load-more
 * callbacks ask UnlockHistoryViewModel for a page. Results come back through dataWarpLiveData
 * tagged by API path, and only the tag matching the current type is passed to refreshLoadHelper.
 * Each page is converted into list entries, with a date header entry inserted whenever the day
 * changes, and the item decoration pins those headers. Tapping a non-header entry opens a personal
 * information dialog for that record's user.
 */
package com.belnetec.app.logic.unlock.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Fragment
import com.belnetec.app.databinding.FragmentRefreshRecyclerBinding
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.belnetec.app.logic.unlock.adapter.UnlockHistoryAdapter
import com.belnetec.app.logic.user.viewmodel.UnlockHistoryViewModel
import com.belnetec.app.utils.ActivityRouter
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.QuickMultipleEntity
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.db.entity.user.UserInfoData
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.DoubleClickUtils
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.TimeZone

class UnlockHistoryFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, UnlockHistoryViewModel>() {

    /**
     * Chooses both which request is sent and which response tag is accepted; a value other than 0
     * or 1 sends no request and ignores every response.
     */
    private var type = 0

    private lateinit var historyAdapter: UnlockHistoryAdapter

    companion object {
        const val TYPE = "type"

        fun newBundle(type: Int): Bundle {
            val bundle = Bundle()
            // The literal key equals TYPE, which is what lets initDataBeforeView read the value
            // back.
            bundle.putInt("type", type)
            return bundle
        }

        fun newInstance(type: Int): UnlockHistoryFragment {
            val fragment = UnlockHistoryFragment()
            fragment.arguments = newBundle(type)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // Without arguments the fragment falls back to 0, the records the user made.
        type = arguments?.getInt(TYPE) ?: 0
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        // A new ClassicsFooter is attached each time the layout is requested, not only once.
        mBinding?.refreshLayout?.setRefreshFooter(ClassicsFooter(context))
        return mBinding?.refreshLayout
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        // Padding is 12dp on the left and 11dp on the right, with zero top and bottom.
        recyclerView.setPadding(
            DensityUtil.dip2px(
                context,
                12f
            ), DensityUtil.dip2px(context, 0f), DensityUtil.dip2px(
                context,
                11f
            ), DensityUtil.dip2px(context, 0f)
        )
        recyclerView.layoutManager = context?.let { QuickGridLayoutManager(it, 2) }
        // Pins entries whose view type is 100010, the type convertListData gives date headers, so
        // the current day's header stays on top while scrolling.
        recyclerView.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(100010)
                .setDividerId(R.drawable.divider).enableDivider(false).create()
        )

        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                DensityUtil.dp2px(10f),
                DensityUtil.dp2px(10f),
                false,
                false
            ).setEndFromSize(0)
        )
    }

    override fun getRefreshFooter(): RefreshFooter {
        return ClassicsFooter(context)
    }

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        historyAdapter = UnlockHistoryAdapter("normal")
        // Header entries and fast repeat taps are filtered out before the record is read.
        historyAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position: Int ->
            // 日期头部不响应点击
            if (adapter.getItemViewType(position) == 100010) {
                return@setOnItemClickListener
            }
            // A second tap within 1000 ms is ignored, so the dialog is not opened twice.
            if (DoubleClickUtils.isFastDoubleClick(1000)) {
                return@setOnItemClickListener
            }
            // The cast relies on the adapter data holding only the QuickMultipleEntity wrappers
            // built in convertListData.
            val value: UserInfoData =
                (historyAdapter.data.get(position) as QuickMultipleEntity<UserInfoData>).realEntity
            ActivityRouter.showPersonalInformationDialog(context, value, false)
        }
        return historyAdapter
    }

    override fun initMvvmView(view: View) {
        setEmptyType(0, null)
        super.initMvvmView(view)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val dataWarpLiveData = mViewModel.dataWarpLiveData
        // Every view model response passes through here, so the tag check keeps one tab from
        // loading the other tab's data.
        dataWarpLiveData.observe(this) { wrap: DataWrap<*> ->
            val tag = wrap.tag
            if (tag is String) {
                if (type == 0 && tag == "api/getUserUnlock") {
                    if (wrap.data is PageData<*>) {
                        val pageData = wrap.data as PageData<UserInfoData>
                        if (type == 1) {
                            val refreshState = mBinding?.refreshLayout?.state
                            if (refreshState == RefreshState.Refreshing) {
                                mViewModel.getUnReadNum()
                            }
                        }
                        // A real page is loaded with state 0.
                        refreshLoadHelper.loadPage(pageData, 0)
                    } else {
                        // Anything that is not a PageData is loaded as null, keeping the helper's
                        // current loadPageState.
                        refreshLoadHelper.loadPage(null, refreshLoadHelper.loadPageState)
                    }
                    // The empty view is attached only after the first response is handled, and
                    // only once.
                    if (historyAdapter.emptyView == null) {
                        historyAdapter.emptyView = mEmptyView
                    }
                } else if (type == 1 && tag == "api/getUserBeUnlock") {
                    if (wrap.data is PageData<*>) {
                        val pageData = wrap.data as PageData<UserInfoData>
                        // When a page arrives while the layout is in the Refreshing state, the
                        // unread count is also requested, so a pull-to-refresh updates it but a
                        // load-more does not.
                        if (type == 1) {
                            val refreshState = mBinding?.refreshLayout?.state
                            if (refreshState == RefreshState.Refreshing) {
                                mViewModel.getUnReadNum()
                            }
                        }
                        refreshLoadHelper.loadPage(pageData, 0)
                    } else {
                        refreshLoadHelper.loadPage(null, refreshLoadHelper.loadPageState)
                    }
                    if (historyAdapter.emptyView == null) {
                        historyAdapter.emptyView = mEmptyView
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_refresh_recycler)
    }

    override fun initRefreshLoadHelper(refreshLayout: SmartRefreshLayout) {
        super.initRefreshLoadHelper(refreshLayout)
        refreshLoadHelper.setOnDataConvertListener(object :
            RefreshLoadHelper.OnDataConvertListener<UserInfoData, QuickMultipleEntity<UserInfoData>> {
            override fun convertListData(
                data: MutableList<UserInfoData>?,
                loadPageState: Int
            ): MutableList<QuickMultipleEntity<UserInfoData>> {
                val newDataList = mutableListOf<QuickMultipleEntity<UserInfoData>>()
                // Null data gives an empty list rather than failing.
                if (data == null) {
                    return newDataList
                }

                // 日期分割
                var lastDate: Long =
                    if (loadPageState == 1) -1L else
                    (historyAdapter.getItem(
                        historyAdapter.itemCount - 1
                    ) as? QuickMultipleEntity<UserInfoData>)?.realEntity?.let {
                        // When loadPageState is not 1, the day comparison starts from the
                        // unlockTime of the adapter's last item, times 1000. This keeps a page
                        // that continues the same day from getting a second header. If that item
                        // has no entity, or loadPageState is 1, the comparison starts from -1.
                        it.unlockTime * 1000
                    } ?: -1

                // 日期变化时插入日期头部
                for (userInfoData in data) {
                    // Example: three records whose times fall on day A, day A and day B yield
                    // header A, record, record, header B, record.
                    if (!UnlockHistoryAdapter.isSameDay(
                            lastDate,
                            userInfoData.unlockTime * 1000,
                            TimeZone.getDefault()
                        )
                    ) {
                        // Each header moves lastDate forward, so later records on the same day add
                        // no header.
                        lastDate = userInfoData.unlockTime * 1000
                        // The header entry uses type 100010, which the click listener skips and
                        // the decoration pins. It holds the millisecond-scaled time as a string
                        // along with its first record.
                        newDataList.add(
                            QuickMultipleEntity<UserInfoData>(
                                100010,
                                1,
                                lastDate.toString() + ""
                            ).setRealEntity(userInfoData)
                        )
                    }
                    // Every record gets its own entry with type 0, placed after any header it
                    // triggered.
                    newDataList.add(
                        QuickMultipleEntity<UserInfoData>(
                            0,
                            1
                        ).setRealEntity(userInfoData)
                    )
                }
                return newDataList
            }

            override fun convertData(
                item: UserInfoData?,
                loadPageState: Int
            ): QuickMultipleEntity<UserInfoData>? {
                // Returning null here leaves all conversion to convertListData.
                return null
            }
        })
    }

    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>) {
        if (type == 0) {
            // Both refresh and load-more request page.currentPage, so the page number comes from
            // the helper's state, not from this fragment.
            mViewModel.getMyUnlockRecord(page.currentPage)
        } else if (type == 1) {
            mViewModel.getIWasUnlockRecord(page.currentPage)
        }
    }

    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>) {
        if (type == 0) {
            mViewModel.getMyUnlockRecord(page.currentPage)
        } else if (type == 1) {
            mViewModel.getIWasUnlockRecord(page.currentPage)
        }
    }

    override fun createViewModel(): UnlockHistoryViewModel {
        return MVVMUtils.createViewModel(
            activity!!,
            UnlockHistoryViewModel::class.java,
            activity!!.application
        )
    }
}
