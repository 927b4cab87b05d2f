/*
 * Shows one paged list of e-currency records and chooses the endpoint from its type argument: 0
 * loads add records and any other value loads consumption records. newBundle or newInstance
 * carries the type in, and initDataBeforeView reads it back. createDefaultAdapter, onRefresh,
 * onLoadMore and the observer all branch on it. Refresh and load-more request RefreshLoadHelper's
 * current page, and the observer passes only results whose tag matches this fragment's type to
 * loadPage.
 */
package com.belnetec.app.logic.wallet.ecurrency

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Fragment
import com.belnetec.app.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.app.logic.wallet.record.ObtainRecordAdapter
import com.belnetec.app.logic.wallet.viewmodel.RecordViewModel
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.devpkg.entity.DataBindingConfig
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

class RechargeRecordFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, RecordViewModel>() {

    /**
     * Defaults to 0, so a fragment without arguments behaves as the add-record list.
     */
    private var type = 0
    private lateinit var obtainRecordAdapter: ObtainRecordAdapter

    companion object {
        const val TYPE = "type"

        fun newBundle(type: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            return bundle
        }

        fun newInstance(type: Int): RechargeRecordFragment {
            val fragment = RechargeRecordFragment()
            fragment.arguments = newBundle(type)
            return fragment
        }
    }


    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        type = arguments?.getInt(TYPE) ?: 0
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_refresh_recycler)
    }

    public override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recycler
    }

    public override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.refreshLayout
    }

    override fun getRefreshFooter(): RefreshFooter? {
        return ClassicsFooter(context)
    }

    override fun createDefaultAdapter(): BaseQuickAdapter<*, *>? {
        // The adapter also receives the type, so type must already be read from the arguments when
        // the base class creates the adapter.
        obtainRecordAdapter = ObtainRecordAdapter(type);
        return obtainRecordAdapter;
    }

    override fun initMvvmView(view: View) {
        // The empty type is set before the base view setup runs.
        setEmptyType(0, null)
        super.initMvvmView(view)

    }


    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.dataWarpLiveData.observe(this, Observer { dataWrap: DataWrap<*>? ->
            if (type==0&&dataWrap!!.equalsTag("api/getUserEbAddLog")){
                    refreshLoadHelper!!.loadPage(dataWrap.data, 0)
                    obtainRecordAdapter.setAdapterStateView(mEmptyView)
            }else if (type==1&&dataWrap!!.equalsTag("api/getUserEbMinusLog")){
                refreshLoadHelper!!.loadPage(dataWrap.data, 0)
                obtainRecordAdapter.setAdapterStateView(mEmptyView)
            }
        })
    }

    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>) {
        if (type==0){
            // Refresh and load-more make identical calls, so which page is fetched depends only on
            // how RefreshLoadHelper has set currentPage.
            mViewModel.getECurrencyAddRecord(page.currentPage)
        }else{
            mViewModel.getECurrencyConsRecord(page.currentPage)
        }
    }

    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>) {
        if (type==0){
            mViewModel.getECurrencyAddRecord(page.currentPage)
        }else{
            mViewModel.getECurrencyConsRecord(page.currentPage)
        }
    }

    override fun createViewModel(): RecordViewModel {
        // The view model is created with the hosting activity as its owner rather than this
        // fragment.
        activity!!.let {
            return MVVMUtils.createViewModel(it, RecordViewModel::class.java, it.application)
        }
    }
}
