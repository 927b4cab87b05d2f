/*
 * Shows a paged list of the user's exchange records, opened from ExchangeActivity's record button.
 * Paging runs through the base class's refreshLoadHelper: onRefresh and onLoadMore ask
 * VipViewModel.getExchangeRecord for the helper's current page and page size.
 * exchangeRecordLiveData then hands each page back to refreshLoadHelper.loadPage.
 */
package com.belnetec.app.logic.wallet.ui.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityExchangeRecordBinding;
import com.belnetec.app.logic.vip.viewmodel.VipViewModel;
import com.belnetec.baselibrary.entity.ExchangeRecord;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class ExchangeRecordActivity extends BaseWeek8Activity<ActivityExchangeRecordBinding, VipViewModel> {
    /**
     * Assigned when the base class calls createDefaultAdapter.
     */
    private ExchangeRecordAdapter exchangeRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_exchange_record);
    }

    @Override
    public void initMvvmView(View view) {
        // The empty type is set before super.initMvvmView runs, so it is already in place during
        // the base class's view setup.
        setEmptyType(0, null);
        super.initMvvmView(view);

        mBinding.titleBar.setTitle("兑换记录");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Adds 14dp of horizontal and 12dp of vertical padding around the list; items are
        // separated by a transparent decoration of 8.
        recyclerView.setPadding(DensityUtil.dip2px(this,14),
                DensityUtil.dip2px(this,12),
                DensityUtil.dip2px(this,14),
                DensityUtil.dip2px(this,12));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 1)
                .setNoShowDivider(0, 0)
                .setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), 8));
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }
    @Override
    protected RefreshHeader getRefreshHeader() {
        return super.getRefreshHeader();
    }
    @Override
    protected RefreshFooter getRefreshFooter() {
        // Load-more uses a ClassicsFooter; the header is left to the base class.
        return new ClassicsFooter(this);
    }

    @Override
    public void initMvvmData() {
        // No request is made here; records are fetched only through onRefresh and onLoadMore.
        super.initMvvmData();
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        exchangeRecordAdapter = new ExchangeRecordAdapter();
        exchangeRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ExchangeRecord>() {
            @Override
            public void onClick(BaseQuickAdapter<ExchangeRecord, ?> baseQuickAdapter, View view, int position) {
            }
        });
        return exchangeRecordAdapter;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.exchangeRecordLiveData.observe(this, new Observer<DataWrap<PageData<ExchangeRecord>>>() {
            @Override
            public void onChanged(DataWrap<PageData<ExchangeRecord>> pageDataDataWrap) {
                // Passes the page, together with the helper's current load-page state, to
                // loadPage.
                refreshLoadHelper.loadPage(pageDataDataWrap.getData(),refreshLoadHelper.getLoadPageState());
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // The base method runs first. The page number and size are then read from the activity's
        // refreshLoadHelper field, not from the method parameter.
        mViewModel.getExchangeRecord(this.refreshLoadHelper.getCurrentPage(), this.refreshLoadHelper.getPageSize(), false);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        // Makes the same request as onRefresh, also reading the page from the field after the base
        // method has run.
        mViewModel.getExchangeRecord(this.refreshLoadHelper.getCurrentPage(), this.refreshLoadHelper.getPageSize(), false);
    }
}
