/*
 * Shows a paged list of withdrawal records, filtered by audit status and by month. A status popup
 * and a month picker set auditStatus and selectDate, then call refreshLayout.autoRefresh().
 * onRefresh turns selectDate into the first and last second of that month and asks WalletViewModel
 * for the page. The reply comes back through dataWarpLiveData and is handed to
 * refreshLoadHelper.loadPage. selectDate and filterPicker are lateinit and assigned only in
 * initMvvmData, so onRefresh and the time clicks need it to have run first.
 */
package com.belnetec.app.logic.wallet.ui.withdraw

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Fragment
import com.belnetec.app.databinding.FragmentWithdrawRecordBinding
import com.belnetec.app.logic.wallet.record.WithdrawRecordAdapter
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel
import com.belnetec.app.widget.FilterPicker
import com.belnetec.app.widget.HomeTabMoreView
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class WithdrawRecordFragment: BaseWeek8Fragment<FragmentWithdrawRecordBinding, WalletViewModel>() {


    private var withdrawRecordAdapter:WithdrawRecordAdapter ? = null
    private var moreView: HomeTabMoreView? = null
    /**
     * The other codes, set by the popup listener, are 1 for in review, 2 for passed and 3 for
     * failed; the value goes straight to getWithdrawalsRecord.
     */
    private var auditStatus = 0//审核状态，0为全部
    /**
     * Only its year and month matter, because onRefresh widens it to the whole month.
     */
    private lateinit var selectDate: Date
    private lateinit var filterPicker: FilterPicker

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(R.id.top_status_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoNavigationBarDarkModeEnable(true,0.2f)
            .statusBarDarkFont(true)
            .init()

    }

    override fun initMvvmView(view: View) {
        setEmptyType(0, null)
        super.initMvvmView(view)
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mViewModel.dataWarpLiveData.observe(this) { dataWrap ->
            //获取提现记录
            when {
                // Only replies with this tag fill the list; replies with any other tag are ignored
                // here.
                dataWrap.equalsTag("api/getUserWdrawOrderLog") -> {
                    refreshLoadHelper.loadPage(dataWrap.data, 0)
                }
            }
        }

        // throttleFirst keeps the first tap and drops any more within one second, so quick taps
        // open the picker once; the current label is passed in as the preselected value.
        mBinding!!.tvSelectTime.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                filterPicker.showTime(mBinding!!.tvSelectTime.text.toString())
            }
        mBinding!!.arrTime.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                filterPicker.showTime(mBinding?.tvSelectTime?.text.toString())
            }
        // The popup is anchored to arrType with a 15dp margin and a 10dp vertical offset.
        mBinding!!.tvType.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                val margin: Int = DensityUtil.dip2px(context, 15f)
                val yOffset: Int = DensityUtil.dip2px(context, 10f)
                moreView!!.show(
                    mBinding?.arrType,-1,
                    margin,
                    yOffset,
                    Gravity.START or Gravity.TOP
                )
            }
        mBinding!!.arrType.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Tapping the arrow instead uses the arrow's own width as the margin, so the popup
                // lands in a different spot than from the label.
                val margin: Int = mBinding!!.arrType.width
                moreView?.show(
                    mBinding?.arrType,-1,
                    margin, DensityUtil.dip2px(
                        context,
                        10f
                    ), Gravity.START or Gravity.TOP
                )
            }
    }

    @SuppressLint("SimpleDateFormat")
    override fun initMvvmData() {
        super.initMvvmData()
        moreView = HomeTabMoreView.Builder().selectedDifferent(true)
            .build(context)
        val strings = ArrayList<String>()
        strings.add("全部")//全部
        strings.add("审核通过")//通过
        strings.add("审核中")//待审核
        strings.add("审核失败")//有问题
        // The order of this list fixes the popup rows, and index 0 ("全部") starts selected,
        // matching auditStatus = 0.
        moreView!!.setData(strings,0)
        // The label is mapped back to a status code by exact text, so these strings must match the
        // list above. A name that matches no branch leaves auditStatus unchanged but still updates
        // the label and refreshes.
        moreView!!.setOnSelectListener { name: String?, _: Int ->

            when (name) {
                "全部" -> {
                    auditStatus = 0
                }
                "审核中" -> {
                    auditStatus = 1
                }
                "审核失败" -> {
                    auditStatus = 3
                }
                "审核通过" -> {
                    auditStatus = 2
                }
            }
            mBinding!!.tvType.text = name
            refreshLayout.autoRefresh()
        }


        //时间选择器
        filterPicker = FilterPicker.Builder()
            .showTime(true)
            .build(context)
        selectDate = Date()
        mBinding!!.tvSelectTime.text = DateUtils.formatDate(selectDate,"yyyy年MM月")
        //以注册时间作为可选的起始时间
        val startTime = Date(mViewModel.selfInfo.registerTime * 1000L)
        filterPicker.createTimePickerView(context, startTime, selectDate)
        // Saves the picked date and its label, then autoRefresh drives onRefresh with the new
        // month.
        filterPicker.setOnTimeSelectListener { date: Date,selectTime: String ->
            selectDate = date
            mBinding!!.tvSelectTime.text = selectTime
            refreshLayout.autoRefresh()

        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_withdraw_record)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding!!.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding!!.recycler
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        super.initRecyclerView(recyclerView)
        recyclerView.setPadding(
            DensityUtil.dip2px(context, 14f),
            DensityUtil.dip2px(context, 12f),
            DensityUtil.dip2px(context, 14f),
            DensityUtil.dip2px(context, 12f)
        )
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                context,
                RecyclerView.VERTICAL
            ).setNoShowDivider(0, 0)
                .setParam(ResourceWrap.getColor(context, R.color.ps_color_transparent), 7)
        )
    }



    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        // The adapter is kept in a field and also returned to the base class, which owns the list.
        withdrawRecordAdapter = WithdrawRecordAdapter()
        return withdrawRecordAdapter!!
    }

    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>) {
        super.onRefresh(page)
        // The calendar uses the device's default time zone, so the month bounds are local times.
        var calendar1 = Calendar.getInstance()
        calendar1.time = selectDate
        calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DAY_OF_MONTH))
        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MINUTE, 0)
        calendar1.set(Calendar.SECOND, 0)
        // MILLISECOND is never cleared, but dividing by 1000 drops the leftover milliseconds, so
        // startTime is day 1 at 00:00:00 in seconds.
        val startTime = calendar1.time.time / 1000

        // The same calendar is already on day 1 of the month, so getActualMaximum gives that
        // month's length (28 to 31). For a 30-day month, the range runs from day 1 at 00:00:00 to
        // day 30 at 23:59:59.
        calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar1.set(Calendar.HOUR_OF_DAY, 23)
        calendar1.set(Calendar.MINUTE, 59)
        calendar1.set(Calendar.SECOND, 59)
        val endTime = calendar1.time.time / 1000
        // The page number and page size come from the helper, and the same call serves a first
        // load and each refresh.
        mViewModel.getWithdrawalsRecord(page.currentPage,page.pageSize,auditStatus,startTime,endTime)
    }

    /**
     * Only delegates to the base class; no request is made here.
     */
    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>) {
        super.onLoadMore(page)
    }





}
