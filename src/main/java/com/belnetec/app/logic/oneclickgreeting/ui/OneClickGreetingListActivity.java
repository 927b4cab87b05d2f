/*
 * Screen that lists candidate users for a one-click greeting and opens the greeting dialog for the
 * ones checked. A pull-to-refresh calls getOnekeyMsgUserList. The result arrives on
 * onekeyListData, where every user is marked selected before refreshLoadHelper loads the page. The
 * adapter, built lazily and shared by every caller, reports the checked ids; these set the count
 * in the title subtitle and whether the greet button is enabled. When the dialog reports a
 * successful send, the screen closes the dialog, sets RESULT_OK and finishes.
 */
package com.belnetec.app.logic.oneclickgreeting.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityOneClickListGreetingBinding;
import com.belnetec.app.logic.oneclickgreeting.adapter.OneClickGreetingListAdapter;
import com.belnetec.app.logic.oneclickgreeting.viewmodel.OneClickGreetingListViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 一键招呼页面
 */
public class OneClickGreetingListActivity extends BaseWeek8Activity<ActivityOneClickListGreetingBinding, OneClickGreetingListViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_one_click_list_greeting);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.greetingRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Goes through getOneClickGreetingListAdapter, so the refresh helper and the click
        // handlers work on the same attached adapter.
        return getOneClickGreetingListAdapter();
    }

    @Override
    protected RefreshHeader getRefreshHeader() {
        return super.getRefreshHeader();
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return super.getRefreshFooter();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Starts disabled with a count of zero until the adapter reports a non-empty checked list.
        mBinding.btGreeting.setEnabled(false);
        mBinding.titleBar.getBinding().tvSubTitleBottom.setText("已选0人");
        mBinding.titleBar.getBinding().tvSubTitleBottom.setVisibility(View.VISIBLE);
        // throttleFirst keeps rapid taps within one second from opening several dialogs.
        RxView.clicks(mBinding.btGreeting).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_user_list_to_say_hello", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                // The ids are taken from the adapter at the moment of the click, so later checks
                // do not change an open dialog.
                OneClickGreetingBottomDialogFragment oneClickGreetingBottomDialogFragment = OneClickGreetingBottomDialogFragment.newInstance(getOneClickGreetingListAdapter().getCheckList());
                oneClickGreetingBottomDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
                    @Override
                    public void onMsg(DialogInterface dialog, Object msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // RESULT_OK tells the calling screen that the greeting was sent.
                        setResult(RESULT_OK);
                        finish();//回去掉之后关闭该页面
                    }
                });
                oneClickGreetingBottomDialogFragment.show(getSupportFragmentManager());
            }
        });

        // Tapping the right side of the title bar checks every row through the adapter.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleRight).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                getOneClickGreetingListAdapter().selectAll();

            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.onekeyListData.observe(this, new Observer<DataWrap<List<UserInfoData>>>() {
            @Override
            public void onChanged(DataWrap<List<UserInfoData>> listDataWrap) {
                // A failed response leaves the list as it is.
                if (listDataWrap.isSuccess()) {
                    List<UserInfoData> userInfoDataList = listDataWrap.getData();
                    if (userInfoDataList != null) {
                        for (UserInfoData userInfoData : userInfoDataList) {
                            // Every returned user starts out selected, so the default is to greet
                            // the whole list.
                            userInfoData.setSelect(true);
                        }
                    }
                    // The list is passed even when it is null, together with the helper's current
                    // page state.
                    refreshLoadHelper.loadPage(userInfoDataList, refreshLoadHelper.getLoadPageState());
                }
            }
        });
    }

    /**
     * On the first call this creates the adapter, sets its listener, padding and layout manager,
     * and attaches it to the RecyclerView. Later calls find it through getAdapter and return it
     * unchanged, so the setup runs only once.
     */
    private OneClickGreetingListAdapter getOneClickGreetingListAdapter(){
        RecyclerView recyclerView = mBinding.greetingRecycler;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof OneClickGreetingListAdapter) {
            return (OneClickGreetingListAdapter) adapter;
        }else {
            adapter = new OneClickGreetingListAdapter();
            OneClickGreetingListAdapter oneClickGreetingListAdapter = (OneClickGreetingListAdapter) adapter;
            oneClickGreetingListAdapter.setOnCheckChangeListener(new OneClickGreetingListAdapter.OnCheckChangeListener() {
                @Override
                public void onCheckChange(ArrayList<String> checkUserIds) {
                    // For example, 3 checked ids show "已选3人" and enable the button, while 0 ids
                    // show "已选0人" and disable it.
                    mBinding.titleBar.getBinding().tvSubTitleBottom.setText(String.format("已选%s人", checkUserIds.size()));
                    mBinding.btGreeting.setEnabled(checkUserIds.size() > 0);
                }
            });
            // Each side is converted from dp to pixels by dip2px; only the bottom gets space, 81dp
            // after the last row.
            recyclerView.setPadding(DensityUtil.dip2px(this, 0), DensityUtil.dip2px(this, 0), DensityUtil.dip2px(this, 0), DensityUtil.dip2px(this, 81));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            return (OneClickGreetingListAdapter) adapter;
        }

    }

    /**
     * Left empty because the RecyclerView is set up in getOneClickGreetingListAdapter.
     */
    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {

    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Each refresh requests the full user list again; no page number is passed to the view
        // model.
        mViewModel.getOnekeyMsgUserList();
    }
}
