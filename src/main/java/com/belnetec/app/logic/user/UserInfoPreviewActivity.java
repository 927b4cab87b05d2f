/*
 * Shows a refreshable list of preview user cards. The first data load, pull-to-refresh and
 * load-more all call getPreviewList on the view model. Results come back through dataWarpLiveData
 * tagged "api/getPreviewList" and are wrapped as type-1 HomeRecommend entries for HomeCardAdapter.
 * Follow and unfollow events from LiveEventBus update the like status of a matching card in place.
 */
package com.belnetec.app.logic.user;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityUserInfoPreviewBinding;
import com.belnetec.app.logic.main.home.adapter.HomeCardAdapter;
import com.belnetec.app.logic.user.viewmodel.UserPreviewViewModel;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UserInfoPreviewActivity extends BaseWeek8Activity<ActivityUserInfoPreviewBinding, UserPreviewViewModel> {

    /**
     * Set in createDefaultAdapter and read by the attention observer to find and refresh cards.
     */
    private HomeCardAdapter cardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_user_info_preview);
    }

    @Override
    public void initMvvmView(View view) {
        setEmptyType(0, null);
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mViewModel.getPreviewList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //关注影响到
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class)
                .observe(this, new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair result) {
                        // The event pair carries the follow flag first and the user id second;
                        // casts fail if a pair with other types is posted on this key.
                        boolean isAttention = (Boolean) result.first;
                        String attentionId = (String) result.second;
                        //关注取消关注，影响到Adapter中attention属性
                        int status = isAttention ? 1 : 0;
                        // findAccountByUserId yields the adapter position and the item. A null
                        // result, meaning the user is not in the list, leaves the list unchanged;
                        // otherwise the item is changed in place and only that position is
                        // redrawn.
                        Pair<Integer, UserInfoData> targetPair = cardAdapter.findAccountByUserId(attentionId);
                        if (targetPair != null) {
                            targetPair.second.setLikeStatus(status);
                            cardAdapter.notifyItemChanged(targetPair.first);
                        }
                    }
                });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only results tagged with this request path are handled here; others are ignored.
                if(dataWrap.equalsTag("api/getPreviewList")) {
                    if(dataWrap.isSuccess()) {
                        List<BaseAdapterEntity<HomeRecommend<UserInfoData>>> baseAdapterEntities = new ArrayList<>();
                        PageData data = (PageData) dataWrap.getData();
                        List<UserInfoData> userInfoDataList = (List<UserInfoData>) data.getList();
                        // Each user becomes a HomeRecommend of type 1, wrapped in a
                        // BaseAdapterEntity whose first argument is that type and whose second is
                        // 2.
                        for (UserInfoData userInfoData : userInfoDataList) {
                            HomeRecommend<UserInfoData> homeRecommend = new HomeRecommend<>();
                            homeRecommend.setData(userInfoData);
                            homeRecommend.setType(1);
                            BaseAdapterEntity<HomeRecommend<UserInfoData>> baseAdapterEntity = new BaseAdapterEntity(homeRecommend.getType(), 2).setRealEntity(homeRecommend);
                            baseAdapterEntities.add(baseAdapterEntity);
                        }
                        // The list is loaded with page index 0 whether the request came from
                        // refresh or from load-more.
                        refreshLoadHelper.loadPage(baseAdapterEntities, 0);
                    } else {
                        // A failed request still calls loadPage, with a null list, so the helper
                        // finishes its refresh or load state.
                        refreshLoadHelper.loadPage(null, 0);
                    }
                }
            }
        });
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Only the left side gets padding, 13 dp converted to pixels; the other three sides are
        // set to 0.
        recyclerView.setPadding(DensityUtil.dip2px(this, 13), DensityUtil.dip2px(this, 0), DensityUtil.dip2px(this, 0), DensityUtil.dip2px(this, 0));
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
        cardAdapter = new HomeCardAdapter("");
        return cardAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Refresh and load-more make the same getPreviewList call, with no paging argument passed
        // from here.
        mViewModel.getPreviewList();
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        mViewModel.getPreviewList();
    }
}
