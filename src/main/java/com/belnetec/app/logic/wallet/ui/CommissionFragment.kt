/*
 * Shows the commission wallet screen: three wallet totals plus a paged list of earned or spent
 * commission records for one calendar month. Totals come from WalletManager, cache first and then
 * network, and are refreshed by "MY_WALLET_CHANGE" bus events. Record pages are requested in
 * onRefresh through the view model and come back on dataWarpLiveData, which passes them to
 * refreshLoadHelper only when the response tag matches the current type. The type popup and the
 * month picker both change shared state (type, selectDate) and then call autoRefresh, which runs
 * onRefresh again with the new filter.
 */
package com.belnetec.app.logic.wallet.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Fragment
import com.belnetec.app.databinding.FragmentCommissionBinding
import com.belnetec.app.logic.user.CommissionRecordAdapter
import com.belnetec.app.logic.wallet.ui.exchange.ExchangeActivity
import com.belnetec.app.logic.wallet.ui.withdraw.WithdrawActivity
import com.belnetec.app.logic.wallet.viewmodel.RecordViewModel
import com.belnetec.app.widget.FilterPicker
import com.belnetec.app.widget.HomeTabMoreView
import com.belnetec.baselibrary.entity.RuleTxt
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.baselibrary.widget.PopupTipWindow
import com.belnetec.common.wallet.WalletManager
import com.belnetec.db.entity.wallet.UserWallet
import com.belnetec.devpkg.app.LaunchManager
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.rx.RxHelper
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.httputil.HttpRxObserver
import com.belnetec.httputil.cache.CacheMode
import com.belnetec.httputil.exception.HttpResultFunction
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import io.reactivex.rxjava3.core.Flowable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class CommissionFragment : BaseWeek8Fragment<FragmentCommissionBinding, RecordViewModel>() {

    /**
     * Built in initMvvmData; both time click handlers use it, so a click handled before that would
     * throw as an uninitialized lateinit.
     */
    private lateinit var filterPicker: FilterPicker
    /**
     * Built in initMvvmData and dereferenced with !! by the type click handlers.
     */
    private var moreView: HomeTabMoreView? = null
    /**
     * Receives type only when created, so later type switches do not pass the new type to the
     * adapter.
     */
    private var commissionRecordAdapter: CommissionRecordAdapter? = null

    /**
     * 类型：0获得，1消耗
     */
    private var type = 0
    /**
     * Sent only with earned-log requests; nothing in this class changes it from 0.
     */
    private var auditStatus = 0

    /**
     * Any moment within the chosen month; onRefresh widens it to that month's first and last
     * second. Assigned only in initMvvmData.
     */
    private lateinit var selectDate: Date

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // Falls back to 0 (earned) when the fragment was created without arguments.
        type = if (arguments != null) arguments!!.getInt(TYPE) else 0
    }

    override fun getRecyclerView(): RecyclerView? {
        // Null until the binding exists.
        return if (mBinding == null) {
            null
        } else mBinding.recycler
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        // 14dp left and right, 12dp top and bottom.
        recyclerView.setPadding(
            DensityUtil.dip2px(context, 14f),
            DensityUtil.dip2px(context, 12f),
            DensityUtil.dip2px(context, 14f),
            DensityUtil.dip2px(context, 12f)
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Spaces items with a transparent divider, so only a gap shows between records.
        recyclerView.addItemDecoration(
            SpacesItemDecoration(context, RecyclerView.VERTICAL)
                .setNoShowDivider(0, 0)
                .setParam(
                    ResourceWrap.getColor(
                        context,
                        R.color.ps_color_transparent
                    ),
                    7
                )
        )
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return if (mBinding == null) {
            null
        } else mBinding.refreshLayout
    }

    override fun getRefreshFooter(): RefreshFooter {
        // A new footer is built on each call.
        return ClassicsFooter(context)
    }

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *> {
        commissionRecordAdapter = CommissionRecordAdapter(type)
        return commissionRecordAdapter!!
    }

    override fun initMvvmView(view: View?) {
        this.setEmptyType(0, null)
        super.initMvvmView(view)

        // throttleFirst keeps the first click and drops the rest for one second, so a double tap
        // opens only one screen.
        mBinding!!.btExchange.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                LaunchManager.startActivity(context, ExchangeActivity::class.java)
            }

        mBinding.btWithdraw.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // The withdraw screen opens only when checkPermission(0) returns true; otherwise
                // the click does nothing here.
                val allow = mViewModel.checkPermission(0)
                if (allow) {
                    LaunchManager.startActivity(context, WithdrawActivity::class.java)
                }
            }

        mBinding.ivReceivableCommission.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Loads the rule text for this key on each click, then shows it in a popup
                // anchored to the icon with a -3dp offset.
                mViewModel.getRuleTxt("wallet_receive_earn", object :
                    HttpRxObserver<RuleTxt>() {
                    override fun onSuccess(ruleTxt: RuleTxt) {
                        val window = PopupTipWindow(
                            context,
                            ruleTxt.ruleDescribe, 0.5f, false
                        )
                        window.show(
                            mBinding.ivReceivableCommission,
                            DensityUtil.dip2px(context, -3f)
                        )
                    }
                })
            }

        mBinding.ivCommissionUnderReview.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Same flow with another rule key; this popup also gets a fixed 131dp width,
                // custom padding and a +3dp offset.
                mViewModel.getRuleTxt("wallet_not_receive_earn", object :
                    HttpRxObserver<RuleTxt>() {
                    override fun onSuccess(ruleTxt: RuleTxt) {
                        val window = PopupTipWindow(
                            context,
                            ruleTxt.ruleDescribe, 0.47328243f, true
                        )
                        window.setWidth(DensityUtil.dip2px(context, 131f))
                        window.setPadding(
                            DensityUtil.dip2px(context, 10f),
                            DensityUtil.dip2px(context, 8f),
                            DensityUtil.dip2px(context, 10f),
                            DensityUtil.dip2px(context, 6f)
                        )
                        window.show(
                            mBinding.ivCommissionUnderReview,
                            DensityUtil.dip2px(context, 3f)
                        )
                    }
                })
            }


        mBinding.tvSelectTime.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Opens the picker seeded with the month label currently shown; the arrow below
                // does the same.
                filterPicker.showTime(mBinding.tvSelectTime.text.toString())
            }
        mBinding.arrTime.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                filterPicker.showTime(mBinding.tvSelectTime.text.toString())
            }
        mBinding.tvType.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                val right = DensityUtil.dip2px(context, 15f)
                // Anchors the type popup to the arrow even when the label is tapped, with a fixed
                // 15dp right value.
                moreView!!.show(
                    mBinding.arrType,
                    -1,
                    right,
                    DensityUtil.dip2px(context, 10f),
                    Gravity.TOP or Gravity.START
                )
            }
        mBinding.arrType.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // The arrow click uses the arrow's own width instead of the fixed 15dp.
                val right = mBinding.arrType.width
                moreView!!.show(
                    mBinding.arrType,
                    -1,
                    right,
                    DensityUtil.dip2px(context, 10f),
                    Gravity.TOP or Gravity.START
                )
            }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // The withdraw button is visible only when selfInfo.gender is 2, and gone otherwise.
        mBinding?.btWithdraw?.visibility = if (mViewModel.selfInfo.gender == 2) View.VISIBLE else View.GONE
        // Cached wallet data can arrive first and network data after it; each success calls
        // setWallet. The lifecycle transformer ties the stream to the fragment, and results are
        // delivered on the main thread.
        WalletManager.getUserWallet(null, CacheMode.FIRST_CACHE_THEN_REQUEST, 2, false)
            .compose(RxHelper.lifecycle(lifecycleModel))
            .compose(RxHelper.flowableIO2Main())
            .compose(RxHelper.exceptionTransformer(HttpResultFunction(null)))
            .subscribe(object : HttpRxObserver<UserWallet>() {
                override fun onSuccess(userWallet: UserWallet) {
                    setWallet(userWallet)
                }
            })
        moreView = HomeTabMoreView.Builder()
            .selectedDifferent(true)
            .build(context)
        val typeList: MutableList<String?> = ArrayList()
        typeList.add("获得")
        typeList.add("消耗")
        // Index 0 ("获得") is preselected whatever type came from the arguments.
        moreView!!.setData(typeList, 0)
        // Maps the label back to type; any other content keeps the old type but still sets the
        // label and refreshes.
        moreView!!.setOnSelectListener { content, index ->
            if (content == "获得") {
                type = 0
            } else if (content == "消耗") {
                type = 1
            }
            mBinding!!.tvType.text = content
            refreshLayout!!.autoRefresh()
        }
        filterPicker = FilterPicker.Builder()
            .showTime(true)
            .build(context)
        // 设置为当前时间
        val nowTime = Date()
        // Defaults the filter to the current month.
        selectDate = nowTime
        val currentTime = DateUtils.formatDate(nowTime, "yyyy年MM月")
        mBinding!!.tvSelectTime.text = currentTime
        // registerTime is multiplied by 1000, read as seconds turned into milliseconds, so the
        // picker cannot go earlier than registration or later than now.
        val startTime = Date(mViewModel.selfInfo.registerTime * 1000)
        //设置起始时间和结束时间
        filterPicker.createTimePickerView(context, startTime, nowTime)
        // Stores the picked date and reloads from the first page for that month.
        filterPicker.setOnTimeSelectListener { date: Date, content: String ->
            selectDate = date
            mBinding.tvSelectTime.text = content
            refreshLayout!!.autoRefresh()
        }
    }

    private fun setWallet(aWallet: UserWallet?) {
        // A null wallet, as a bus event may deliver, falls back to a new UserWallet so the three
        // labels still show its default values.
        val wallet = aWallet?:UserWallet()
        mBinding!!.myReceivableCommission.text = wallet.earnNum.toString()
        mBinding.tvMyAccumulated.text = wallet.addEarnMoney.toString()
        mBinding.tvMyCommissionUnderReview.text = wallet.auditEarnNum.toString()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.dataWarpLiveData.observe(this) { wrap: DataWrap<*>? ->
            if (type == 0 && wrap!!.equalsTag("api/getUserEarnAddLog")) {
                refreshLoadHelper!!.loadPage(wrap.data, 0)
            } else if (type == 1 && wrap!!.equalsTag("api/getUserEarnMinusLog")) {
                refreshLoadHelper!!.loadPage(wrap.data, 0)
            }
        }
        // Wallet changes posted elsewhere on the bus update the totals without a new request.
        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet::class.java).observe(this) { userWallet: UserWallet? ->
            setWallet(userWallet)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_commission)
    }

    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        // 创建 Calendar 实例
        val calendar: Calendar = Calendar.getInstance()
        // 取选中月份的第一秒和最后一秒
        calendar.time = selectDate

        // Moves to the first day at 00:00:00. In a 30-day month this gives day 1 00:00:00 as the
        // start and, below, day 30 23:59:59 as the end. Milliseconds are not reset, but the
        // division by 1000 drops them.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // Converted to seconds, the unit both log requests take.
        val beginTime = calendar.time.time / 1000

        // The calendar is still in the selected month, so getActualMaximum gives that month's
        // length, including 29 in a leap February.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        val endTime = calendar.time.time / 1000

        // Earned logs also filter by auditStatus; spent logs take only paging and the time range.
        if (type == 0) {
            mViewModel.getUserEarnAddLog(page!!.currentPage, page.pageSize, auditStatus,beginTime,endTime)
        } else {
            mViewModel.getUserEarnMinusLog(page!!.currentPage, page.pageSize,beginTime,endTime)
        }
    }

    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        // Load more sends the same request; the page number comes from the helper's currentPage.
        onRefresh(page)
    }

    companion object {
        const val TYPE = "type"
        /**
         * The type is stored in the arguments so that initDataBeforeView reads it back under TYPE.
         */
        fun newInstance(type: Int): CommissionFragment {
            val fragment = CommissionFragment()
            fragment.arguments = newBundle(type)
            return fragment
        }

        fun newBundle(type: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            return bundle
        }
    }
}
