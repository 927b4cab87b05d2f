/*
 * Fragment base that adds Week8ViewModel event handling to the refresh-list base: certification
 * prompts, VIP prompts, and opening the release screen once a posting check succeeds. Every list
 * hook here is a placeholder returning null or doing nothing, and load-more just reruns onRefresh,
 * so subclasses provide the real adapter, views and loading.
 */
package com.belnetec.app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.logic.main.dynamic.ui.ReleaseActivity;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.BaseIRefreshFragment;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseWeek8Fragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseIRefreshFragment<V, VM> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if(mViewModel != null){
            mViewModel.needCertification.observe(getLifecycleOwner(), new Observer<Void>() {
                @Override
                public void onChanged(Void v) {
                    ActivityRouter.showCertificationDialog(getContext());
                }
            });
            mViewModel.showVipDialogData.observe(getLifecycleOwner(), new Observer<DataWrap<IUser>>() {
                @Override
                public void onChanged(DataWrap<IUser> wrap) {
                    Object exaData = wrap.getExaData();
                    int vipType = 0;
                    // A null or non-Integer extra falls back to vipType 0.
                    if (exaData instanceof Integer) {
                        vipType = (int) exaData;
                    }
                    VipPromptActivateDialogFragment.showVipDialog(vipType, getParentFragmentManager());
                }
            });
            mViewModel.verificationDynamicTimes.observe(getLifecycleOwner(), new Observer<DataWrap>() {
                @Override
                public void onChanged(DataWrap wrap) {
                    // Only a successful check opens ReleaseActivity, with release_type 0 in the
                    // bundle; a failed check shows nothing here.
                    if(wrap.isSuccess()){
                        Bundle bundle = new Bundle();
                        bundle.putInt("release_type", 0);
                        LaunchManager.startActivity(getContext(), ReleaseActivity.class, bundle);
                    }
                }
            });
        }
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshHelper) {
        // Delegates to onRefresh, so a subclass that overrides only onRefresh gets the same
        // behaviour for refresh and load-more.
        onRefresh(refreshHelper);
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshHelper) {

    }

    /**
     * This and the following methods are null stubs that a subclass using the refresh list must
     * override.
     */
    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        return null;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }
}
