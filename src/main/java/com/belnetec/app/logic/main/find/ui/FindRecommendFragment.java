/*
 * Shows a paged two-column grid of recommendation items that reloads when the view model's refresh
 * flag turns true, when the shared city changes, or when a "CustomFilter" bus event arrives. Each
 * refresh reaches onRefresh, which asks the view model for one page using the location view
 * model's filter and city plus the helper's page number and size. The result is handed to
 * refreshLoadHelper, which converts each HomeRecommend into a BaseAdapterEntity whose span size
 * the grid lookup later reads back from the adapter. The adapter has a preload count of 9, and its
 * preload listener asks the helper for more.
 */
package com.belnetec.app.logic.main.find.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentFindRecommendBinding;
import com.belnetec.app.logic.main.home.adapter.recommend.HomeRecommendAdapter;
import com.belnetec.app.logic.main.home.viewmodel.HomeRecommendFragmentViewModel;
import com.belnetec.app.logic.main.home.viewmodel.LocationViewModel;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.location.LocationInfo;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.ArrayList;
import java.util.List;

public class FindRecommendFragment extends BaseWeek8Fragment<FragmentFindRecommendBinding, HomeRecommendFragmentViewModel> {

    private HomeRecommendAdapter homeRecommendAdapter;
    /**
     * Obtained at activity scope, so its city and custom filter are shared with anything else in
     * the same activity that asks for it. The observers and onRefresh all dereference it, so it
     * must be set before they run.
     */
    protected LocationViewModel locationViewModel;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_find_recommend);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        locationViewModel = getActivityScopeViewModel(LocationViewModel.class);
    }

    @Override
    public void initMvvmView(View view) {
        // Called before the super call, which runs the base view setup.
        setEmptyType(0,null);
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.refreshData.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // refreshLoadHelper only exists once initRefreshLoadHelper has run, so the flag is
                // ignored until then.
                if (aBoolean && refreshLoadHelper != null) {
                    refreshLoadHelper.autoRefresh();
                }
            }
        });
        mViewModel.homeRecommendData.observe(getLifecycleOwner(), new Observer<DataWrap<PageData<HomeRecommend<Object>>>>() {
            @Override
            public void onChanged(DataWrap<PageData<HomeRecommend<Object>>> wrap) {
                if (wrap.isSuccess()) {
                    setDataLoadState(3);
                } else {
                    setDataLoadState(4);
                }
                // Runs on both success and failure, passing the helper's own current load state
                // back with whatever data the wrap holds.
                refreshLoadHelper.loadPage(wrap.getData(), refreshLoadHelper.getLoadPageState());
            }
        });
        locationViewModel.cityChangeData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                if(refreshLoadHelper != null){
                    refreshLoadHelper.autoRefresh();
                }
            }
        });

        // The filter payload itself is not read here. The event only raises refreshData, which the
        // first observer turns into autoRefresh, and onRefresh then reads the filter from
        // locationViewModel.mCustomFilter.
        LiveEventBus.get("CustomFilter",CustomFilter.class).observe(this, new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter filter) {
                mViewModel.refreshData.setValue(true);
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        SmartRecyclerView findRecommendRecycler = mBinding.findRecommendRecycler;
        findRecommendRecycler.setNeedDispatchTouchEvent(true);
        return findRecommendRecycler;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Sets 7dp of padding on each side, 5dp on top and none at the bottom.
        recyclerView.setPadding(DensityUtil.dip2px(getContext(),7), DensityUtil.dip2px(getContext(),5), DensityUtil.dip2px(getContext(),7), DensityUtil.dip2px(getContext(),0));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Until the adapter exists, every position takes one of the two spans. A position
                // the adapter has no item for spans the full row. Otherwise the entity's own span
                // is used, so type 2 items (span 1) sit two to a row and a type 5 item (span 2)
                // fills a row.
                int defaultSize = 1;
                if(homeRecommendAdapter != null){
                    BaseAdapterEntity itemFormPosition = homeRecommendAdapter.getItemFormPosition(position);
                    if(itemFormPosition != null){
                        defaultSize = itemFormPosition.getSpanSize();
                    }else {
                        defaultSize = 2;
                    }
                }
                return defaultSize;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Adds 7dp of spacing between grid cells.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getContext(),7),true).setEndFromSize(0));
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        SmartRecyclerView findRecommendRecycler = mBinding.findRecommendRecycler;
        // A recycler that already holds a HomeRecommendAdapter keeps it and its items. The preload
        // listener and preload count are only installed when a new adapter is built here.
        if(findRecommendRecycler.getAdapter() instanceof HomeRecommendAdapter){
            homeRecommendAdapter = (HomeRecommendAdapter) findRecommendRecycler.getAdapter();
        }else {
            homeRecommendAdapter = new HomeRecommendAdapter();
            homeRecommendAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
                @Override
                public void onRecyclerViewPreloadMore() {
                    // Skips the request while the helper has load more turned off.
                    if(refreshLoadHelper.isEnAbleLoadMore()){
                        refreshLoadHelper.loadMore();
                    }
                }
            });
            homeRecommendAdapter.setPreLoadCount(9);
        }
        return homeRecommendAdapter;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout smartRefreshLayout) {
        super.initRefreshLoadHelper(smartRefreshLayout);
        // Mirrors the helper's load-more state onto the adapter, so the adapter's preload listener
        // and the helper agree on whether more pages may be fetched.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean enable) {
                if(homeRecommendAdapter != null){
                    homeRecommendAdapter.setEnableLoadMore(enable);
                }
            }
        });
        refreshLoadHelper.setOnDataConvertListener(new RefreshLoadHelper.OnDataConvertListener<HomeRecommend<Object>, BaseAdapterEntity<?>>() {
            @Override
            public List<BaseAdapterEntity<?>> convertListData(List<HomeRecommend<Object>> data, int loadPageState) {
                List<BaseAdapterEntity<?>> entities = new ArrayList<>();
                // A null page yields an empty list rather than null.
                if(data != null){
                    for(HomeRecommend<Object> indexFeed : data){
                        BaseAdapterEntity<?> baseAdapterEntity = convertData(indexFeed,loadPageState);
                        entities.add(baseAdapterEntity);
                    }
                }
                return entities;
            }

            @Override
            public BaseAdapterEntity<?> convertData(HomeRecommend<Object> data, int loadPageState) {
                if(data == null){
                    return null;
                }
                int type = data.getType();
                // Types 0-3 take a single column, all others span the full row
                int spanSize = (type == 0 ||
                        type == 1 ||
                        type == 2 ||
                        type == 3) ? 1 : 2;
                // The span chosen above is stored in the entity, and the grid's span lookup reads
                // it back through getItemFormPosition. The original HomeRecommend is kept as the
                // real entity for the adapter.
                return new BaseAdapterEntity<>(type,spanSize).setRealEntity(data);
            }
        });
        // Shows six shimmering placeholder items built from layout_normal_skeleton over the
        // recycler, with homeRecommendAdapter as the adapter behind them.
        Skeleton.bindItem(mBinding.findRecommendRecycler)
                .adapter(homeRecommendAdapter)
                .shimmer(true)
                .load(R.layout.layout_normal_skeleton)
                .angle(30)
                .frozen(false)
                .color(R.color.white)
                .duration(1500)
                .count(6).show();

    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        super.onRefresh(helper);
        // Paging comes from the helper and the query from locationViewModel, so a city change or a
        // new custom filter takes effect on the next refresh without extra state here.
        mViewModel.getHomeRecommendList(locationViewModel.mCustomFilter,FlavorUtil.getFilterUser(),locationViewModel.getCurrentCity(),helper.getCurrentPage(),helper.getPageSize());
    }
}
