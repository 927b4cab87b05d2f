/*
 * Shows the current user's VIP purchase log as a paged, pull-to-refresh list. The base activity
 * builds its refresh and load helper from the RecyclerView, the SmartRefreshLayout and the adapter
 * these overrides return. A refresh or a load-more asks the WalletViewModel for the helper's
 * current page. The result comes back later on the shared dataWarpLiveData, tagged
 * "api/getUserVipLog", and is passed to refreshLoadHelper.loadPage.
 */
package com.belnetec.app.logic.vip;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityVipOpenRecordBinding;
import com.belnetec.app.logic.vip.adapter.VipOpenAdapter;
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipOpenRecordActivity extends BaseWeek8Activity<ActivityVipOpenRecordBinding, WalletViewModel> {
    private VipOpenAdapter vipOpenAdapter;

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_vip_open_record);
    }

    @Override
    public void initMvvmView(View contentView) {
        // The empty-state type is set before the base view initialisation runs.
        setEmptyType(0, null);
        super.initMvvmView(contentView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // The adapter is also kept in vipOpenAdapter, besides being returned to the base class.
        this.vipOpenAdapter = new VipOpenAdapter();
        return vipOpenAdapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This LiveData is shared by all of the view model's requests, so only results tagged with
        // the VIP log endpoint are paged and the rest are ignored.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserVipLog")) {
                    refreshLoadHelper.loadPage(dataWrap.getData(), 0);
                }
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Page number and page size come from the helper, so one request method serves both the
        // first page and later pages.
        mViewModel.getVipRecord(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        // Load-more reuses onRefresh, so super.onRefresh also runs and the same request is sent
        // for the helper's current page.
        onRefresh(refreshLoadHelper);
    }

    @Override
    protected boolean isSwipeBack() {
        // Swipe-back dismissal is turned on for this screen.
        return true;
    }
}
