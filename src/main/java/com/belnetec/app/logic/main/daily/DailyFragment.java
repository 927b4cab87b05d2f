/*
 * Shows a vertically swiped, paged feed in which each page is a DailyItemFragment built from one
 * feed entry. Entries come from the view model's dynaMicPageData. The observer hands each page to
 * the inherited refreshLoadHelper, which fills a shared BaseFragmentStateAdapter through setList
 * or addAllDataTo. Those methods turn every entry into a JSON Bundle for a new item fragment.
 * Swiping to a page runs the adapter's preload check, which can call loadMore on the helper.
 * Refreshing calls getDynamicList with the helper's current page and page size, and the reply
 * comes back through the same observer.
 */
package com.belnetec.app.logic.main.daily;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentDailyBinding;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.listener.OnPageChangeListener;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Uses the ViewPager2 as the list view for pull-to-refresh and paging, so each loaded entry
 * becomes one full-screen page.
 */
public class DailyFragment extends BaseWeek8Fragment<FragmentDailyBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_daily);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Creates the adapter and attaches it to the pager if none is there yet. Later calls
        // return that same instance.
        getDailyFragmentAdapter();
    }

    /**
     * Called both here and while the refresh helper is built, so it must stay idempotent. The
     * pager's current adapter is the only cache, which keeps the helper, the load-more listener
     * and the pager on one instance.
     */
    private BaseFragmentStateAdapter<Fragment> getDailyFragmentAdapter(){
        ViewPager2 dailyViewPager = mBinding.dailyViewPager;
        BaseFragmentStateAdapter<Fragment> adapter;
        if(dailyViewPager.getAdapter() instanceof BaseFragmentStateAdapter) {
            adapter = (BaseFragmentStateAdapter<Fragment>)dailyViewPager.getAdapter();
        }else {
            // No initial data is passed. Pages arrive later from the refresh helper through
            // addAllDataTo for appended pages and setList for a first or refreshed page.
            BaseFragmentStateAdapter<Fragment> fragmentStateAdapter = new BaseFragmentStateAdapter<Fragment>(getChildFragmentManager(), getLifecycle(), null) {
                @Override
                public void addDataTo(Object data) {
                    super.addDataTo(data);
                }

                @Override
                public void addAllDataTo(List<Object> list) {
                    super.addAllDataTo(list);
                    List<TaskTableBean> fragmentList = new ArrayList<>();
                    for(Object item : list){
                        Bundle bundle = new Bundle();
                        // The key must equal DailyItemFragment.DAILY_ITEM, because that fragment
                        // reads its entry back from this string and falls back to an empty bean if
                        // it is missing.
                        bundle.putString("dailyItem", GsonUtils.toJson(item));
                        fragmentList.add(new TaskTableBean(DailyItemFragment.class, null, bundle));
                    }
                    // Appends fragment descriptors after the existing ones, so earlier pages keep
                    // their positions while more are loaded.
                    addFragmentList(fragmentList);
                }

                @Override
                public void setList(Collection<?> list) {
                    super.setList(list);
                    List<TaskTableBean> fragmentList = new ArrayList<>();
                    for(Object item : list){
                        Bundle bundle = new Bundle();
                        bundle.putString("dailyItem", GsonUtils.toJson(item));
                        fragmentList.add(new TaskTableBean(DailyItemFragment.class, null, bundle));
                    }
                    // Replaces the whole fragment list, so after a refresh the pager shows only
                    // the new first page of entries.
                    update(fragmentList);
                }
            };
            // Sets the adapter's preload count to 2, its setting for when to request the next
            // page.
            fragmentStateAdapter.setPreLoadCount(2);
            fragmentStateAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
                @Override
                public void onRecyclerViewPreloadMore() {
                    // Load more is skipped when the helper has disabled it, for example after the
                    // last page. The onLoadMore callback set up below keeps the adapter's own flag
                    // in step with the helper.
                    if(refreshLoadHelper.isEnAbleLoadMore()){
                        refreshLoadHelper.loadMore();
                    }
                }
            });
            fragmentStateAdapter.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pos) {
                    // A paged vertical pager has no scroll-to-end signal like a list, so the
                    // preload check runs on each selected page position.
                    fragmentStateAdapter.checkPreload(pos);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Vertical orientation gives one entry per screen, moved by swiping up or down.
            dailyViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            dailyViewPager.setUserInputEnabled(true);
            dailyViewPager.setAdapter(fragmentStateAdapter);
            adapter = fragmentStateAdapter;
        }
        return adapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emitted page, including a null one after a failed request, goes both to the
        // load-state display and to the refresh helper.
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> pageData) {
                refreshLoadHelper.getLoadPageState();
                // 4: load failed, 3: load succeeded
                setDataLoadState(pageData == null ? 4 : 3);
                // The helper decides, from its load state, whether this page replaces or extends
                // the adapter's list.
                refreshLoadHelper.loadPage(pageData, refreshLoadHelper.getLoadPageState());
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        ViewPager2 dailyViewPager = mBinding.dailyViewPager;
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Before the
        // view is laid out there are no children, and the method returns null.
        if(dailyViewPager.getChildCount() > 0 && dailyViewPager.getChildAt(0) instanceof RecyclerView){
            return (RecyclerView) dailyViewPager.getChildAt(0);
        }
        return null;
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
        return new ClassicsFooter(getContext());
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        // A header or footer is installed only when the layout has none, so any set in the layout
        // file are kept. A null from getRefreshHeader falls back to a FalsifyHeader.
        if(refreshLayout != null) {
            if (refreshLayout.getRefreshHeader() == null) {
                RefreshHeader refreshHeader = getRefreshHeader();
                if (refreshHeader == null) {
                    refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));
                } else {
                    refreshLayout.setRefreshHeader(refreshHeader);
                }
            }
            if (refreshLayout.getRefreshFooter() == null) {
                RefreshFooter refreshFooter = getRefreshFooter();
                if (refreshFooter == null) {
                    refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                } else {
                    refreshLayout.setRefreshFooter(refreshFooter);
                }
            }
        }
        // Paging starts at page 1 with 20 entries per request. Preload is used only when auto
        // load-more is off, so just one of the two triggers is active.
        refreshLoadHelper  = new RefreshLoadHelper.Builder()
                .refreshLayout(refreshLayout)
                .listView(mBinding.dailyViewPager)
                .autoLoadMore(isAutoLoadMore())
                .preload(!isAutoLoadMore())
                .preloadSize(getPreloadSize())
                .adapter(getDailyFragmentAdapter())
                .emptyView(mEmptyView)
                .startPage(1)
                .pageSize(20)
                .refreshLoadMoreListener(this)
                .build();
        // Forwards the helper's load-more enabled state to the adapter, so the preload trigger
        // stops once no more pages can be loaded.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean enable) {
                BaseFragmentStateAdapter<Fragment> adapter = getDailyFragmentAdapter();
                if(adapter != null) {
                    adapter.setEnableLoadMore(enable);
                }
            }
        });
        if (refreshLayout.getRefreshFooter() == null) {
            refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    @Override
    protected boolean isAutoRefresh() {
        return super.isAutoRefresh();
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // The helper supplies the page number and page size, so a refresh asks for its current
        // page with a size of 20.
        mViewModel.getDynamicList(1, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), -1,
                null, FlavorUtil.getFilterUser(), null);
    }


}
