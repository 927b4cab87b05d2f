/*
 * Builds a two-tab pager for the unlock history screen. Each entry of TITLES becomes one
 * UnlockHistoryFragment page, and that page's bundle carries the entry's index as its type. A
 * TabLayoutMediator labels each tab with the title at the same index. The view model comes from
 * MVVMUtils with the application, and the back button finishes the activity through LaunchManager.
 */
package com.belnetec.app.logic.unlock.ui;

import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityMyFansListBinding;
import com.belnetec.app.logic.user.viewmodel.UnlockHistoryViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Unlock history: two pages of UnlockHistoryFragment, the users I unlocked (type 0) and the users
 * who unlocked me (type 1). Both pages share this activity's UnlockHistoryViewModel.
 */
public class UnlockHistoryActivity extends BaseWeek8Activity<ActivityMyFansListBinding, UnlockHistoryViewModel> {

    /**
     * The index of each title is also the type given to its page, so the order here fixes which
     * list each tab shows, and adding a title adds a page.
     */
    private static final String[] TITLES = {"我解锁的", "解锁我的"};

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_my_fans_list);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.top_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst keeps only the first back tap in each 1000 ms window, so a quick double
        // tap asks LaunchManager to finish only once.
        RxView.clicks(mBinding.flBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> LaunchManager.finishActivity(this));
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        List<BaseFragmentStateAdapter.TaskTableBean> items = new ArrayList<>();
        for (int type = 0; type < TITLES.length; type++) {
            items.add(new BaseFragmentStateAdapter.TaskTableBean(UnlockHistoryFragment.class, null, UnlockHistoryFragment.Companion.newBundle(type)));
        }
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter<>(getSupportFragmentManager(), getLifecycle(), items));
        // Attached after the adapter is set, because TabLayoutMediator.attach requires the
        // ViewPager2 to already have an adapter.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public UnlockHistoryViewModel createViewModel() {
        return MVVMUtils.createViewModel(this, UnlockHistoryViewModel.class, getApplication());
    }
}
