/*
 * Shows the current user's blocked users in a paged list with pull-to-refresh and load-more. Page
 * 1 is requested when data is initialised, and later pages use the helper's current page. Results
 * come back on the view model's shared dataWarpLiveData, tagged by endpoint. A successful
 * block-list page is handed to refreshLoadHelper. A successful unblock removes the matching row
 * locally instead of reloading the list. Tapping a row opens the person's information dialog.
 */
package com.belnetec.app.logic.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityBlackListBinding;
import com.belnetec.app.logic.picture.ScreenshotUtil;
import com.belnetec.app.logic.user.adapter.FollowsAndFansAdapter;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * 我的黑名单
 */
public class BlackListActivity extends BaseWeek8Activity<ActivityBlackListBinding, Week8ViewModel> {

    /**
     * Assigned in createDefaultAdapter; the observer scans and edits this same instance when an
     * unblock response arrives.
     */
    private FollowsAndFansAdapter followsAndFansAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenshotUtil.forbidScreenshots(this);
        setContentViewDataBinding(R.layout.activity_black_list);
    }

    @Override
    public void initMvvmView(View v) {
        setEmptyType(0, null);
        super.initMvvmView(v);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The first load asks for page 1 explicitly; refresh and load-more take their page number
        // from the helper instead.
        mViewModel.getUserBlock(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This live data carries results from several endpoints, so each branch filters on the
        // tag. Other tags and any unsuccessful result are ignored by this screen.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getUserBlock".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Assumes the block-list response stores a PageData as its payload; any
                        // other payload type would fail this cast.
                        PageData pageData =  (PageData)dataWrap.getData();
                        refreshLoadHelper.loadPage(pageData, 0);
                    }
                } else if ("api/unBlockUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The unblocked user's id travels in the extra data, not the payload.
                        // TextUtils.equals compares it null-safely, so a null id matches only a
                        // row whose id is also null.
                        String userId = (String)dataWrap.getExaData();
                        // Only the first matching row is removed. The break also stops the loop
                        // from reading indexes that shifted after removeAt. For example, with rows
                        // [A, B, C], unblocking B removes index 1, leaving [A, C].
                        for (int i = 0; i < followsAndFansAdapter.getData().size(); i++) {
                            if (TextUtils.equals(userId, followsAndFansAdapter.getData().get(i).getUserId())) {
                                followsAndFansAdapter.removeAt(i);
                                break;
                            }
                        }

                    }
                }
            }
        });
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
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(this);
    }


    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        followsAndFansAdapter = new FollowsAndFansAdapter(3);
        followsAndFansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserInfoData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<UserInfoData, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The row's UserInfoData is passed straight to the information dialog.
                UserInfoData userInfoData = followsAndFansAdapter.getItem(i);
                ActivityRouter.showPersonalInformationDialog(BlackListActivity.this, userInfoData, false);
            }
        })
        .addOnItemChildClickListener(R.id.ibt_submit, new BaseQuickAdapter.OnItemChildClickListener<UserInfoData>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UserInfoData, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The three child listeners share the same body and branch on the clicked view's
                // id. The submit text view unblocks this row's user, the real-person icon opens
                // certification, and any other id does nothing.
                UserInfoData userInfoData = followsAndFansAdapter.getItem(i);
                if (view.getId() == R.id.tv_submit) {
                    // This only sends the request; the row disappears later, when the observer
                    // sees a successful api/unBlockUser result.
                    mViewModel.unBlockUser(userInfoData.getUserId());
                } else if (view.getId() == R.id.iv_real_person) {
                    showCertificationFragment();
                }
            }
        })
        .addOnItemChildClickListener(R.id.tv_submit, new BaseQuickAdapter.OnItemChildClickListener<UserInfoData>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UserInfoData, ?> baseQuickAdapter, @NonNull View view, int i) {
                UserInfoData userInfoData = followsAndFansAdapter.getItem(i);
                if (view.getId() == R.id.tv_submit) {
                    mViewModel.unBlockUser(userInfoData.getUserId());
                } else if (view.getId() == R.id.iv_real_person) {
                    showCertificationFragment();
                }
            }
        })
        .addOnItemChildClickListener(R.id.iv_real_person, new BaseQuickAdapter.OnItemChildClickListener<UserInfoData>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UserInfoData, ?> baseQuickAdapter, @NonNull View view, int i) {
                UserInfoData userInfoData = followsAndFansAdapter.getItem(i);
                if (view.getId() == R.id.tv_submit) {
                    mViewModel.unBlockUser(userInfoData.getUserId());
                } else if (view.getId() == R.id.iv_real_person) {
                    showCertificationFragment();
                }
            }
        });
        return followsAndFansAdapter;
    }

    @Override
    public <T> void onRefresh(@NonNull RefreshLoadHelper<T> helper) {
        super.onRefresh(helper);
        // The page is read after super.onRefresh returns, so whatever page the helper holds at
        // that point is the one requested.
        mViewModel.getUserBlock(helper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(@NonNull RefreshLoadHelper<T> helper) {
        super.onLoadMore(helper);
        // Load-more follows the same pattern: the helper's page value after super.onLoadMore is
        // the next page fetched.
        mViewModel.getUserBlock(helper.getCurrentPage());
    }
}
