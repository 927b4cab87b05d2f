/*
 * Sets up a paged list screen: initMvvmView takes the subclass's RecyclerView and
 * SmartRefreshLayout and hands both to one RefreshLoadHelper. The helper is built with the default
 * adapter, the empty view, the start page and the page size, and reports back through onRefresh
 * and onLoadMore, which subclasses override. refreshLoadHelper stays null until initMvvmView runs,
 * so autoRefresh and initMvvmData do nothing before it. The empty view and any header or footer
 * must be in place before that call, because they are read when the helper is built.
 */
package com.belnetec.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.common.R;
import com.belnetec.common.widget.EmptyDefaultView;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 列表页基类（BaseIRefreshFragment 的 Activity 版）：RecyclerView 与 SmartRefreshLayout 交给一个
 * RefreshLoadHelper，从 pageNum 起每页 pageSize 条；initMvvmData 时按 isAutoRefresh 自动刷新。
 */
public abstract class BaseIRefreshActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLiveActivity<V, VM> implements RefreshLoadHelper.OnRefreshLoadMoreListener {
    protected View mEmptyView;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    private int emptyType;
    /**
     * The first page number handed to the helper as startPage; pageSize is the row count per page.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;

    protected RefreshLoadHelper<?> refreshLoadHelper;

    /**
     * 获取RecyclerView
     *
     * @return RecyclerView
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * 获取SmartRefreshLayout
     *
     * @return SmartRefreshLayout
     */
    public abstract SmartRefreshLayout getRefreshLayout();

    /**
     * create default adapter
     *
     * @return Adapter
     */
    public abstract RecyclerView.Adapter<?> createDefaultAdapter();

    /**
     * get refresh header
     *
     * @return RefreshHeader
     */
    protected RefreshHeader getRefreshHeader() {
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(ResourceWrap.getColor(this, R.color.text_color_link));
        return header;
    }

    /**
     * get refresh footer
     *
     * @return RefreshFooter
     */
    protected RefreshFooter getRefreshFooter() {
        return new FalsifyFooter(this);
    }

    /**
     * @return true 则在loadDataFromServer时自动执行刷新操作
     */
    protected boolean isAutoRefresh() {
        return true;
    }

    /**
     * @return 是否允许自动加载更多
     */
    protected boolean isAutoLoadMore() {
        return true;
    }

    /**
     * @return preloadSize
     */
    protected int getPreloadSize() {
        // With the default pageSize of 20 this gives 20 / 2 + 1 = 11.
        return pageSize / 2 + 1;
    }

    public void autoRefresh() {
        // Does nothing while the helper's state is 1 or before the helper exists. Otherwise it
        // jumps to the top first, so the refresh header is visible.
        if (refreshLoadHelper != null && refreshLoadHelper.getState() != 1) {
            RecyclerViewScrollHelper.scrollToPosition(mRecyclerView, 0);
            refreshLoadHelper.autoRefresh();
        }
    }

    public void setEmptyType(int emptyType, ViewGroup.LayoutParams layoutParams) {
        this.emptyType = emptyType;
        // An EmptyDefaultView is created only when there is no empty view yet. An empty view of
        // another type keeps its look, and only emptyType is stored. A null layoutParams keeps the
        // current params.
        if (mEmptyView == null) {
            mEmptyView = new EmptyDefaultView(this, emptyType);
        } else if (mEmptyView instanceof EmptyDefaultView) {
            ((EmptyDefaultView) mEmptyView).setEmptyType(emptyType);
        }
        if (layoutParams != null) {
            mEmptyView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        mRecyclerView = getRecyclerView();
        // A RecyclerView whose parent is a ViewPager2 is left without a layout manager here. Any
        // other list gets a vertical LinearLayoutManager if it has none.
        if (mRecyclerView != null && !(mRecyclerView.getParent() instanceof ViewPager2)) {
            initRecyclerView(mRecyclerView);
        }
        mRefreshLayout = getRefreshLayout();
        // Must come after mRecyclerView is set, because the builder passes it as listView.
        initRefreshLoadHelper(mRefreshLayout);
    }

    protected void initRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        if (isAutoRefresh()) {
            // Same guard as autoRefresh, but without scrolling, since the list has only just been
            // built.
            if (refreshLoadHelper != null && refreshLoadHelper.getState() != 1) {
                refreshLoadHelper.autoRefresh();
            }
        }
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
    }

    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            if (refreshLayout.getRefreshHeader() == null) {
                RefreshHeader refreshHeader = getRefreshHeader();
                // A null header from an override falls back to FalsifyHeader, and a null footer
                // falls back to FalsifyFooter. A header or footer already set on the layout is
                // kept.
                if (refreshHeader == null) {
                    refreshLayout.setRefreshHeader(new FalsifyHeader(this));
                } else {
                    refreshLayout.setRefreshHeader(refreshHeader);
                }
            }
            if (refreshLayout.getRefreshFooter() == null) {
                RefreshFooter refreshFooter = getRefreshFooter();
                if (refreshFooter == null) {
                    refreshLayout.setRefreshFooter(new FalsifyFooter(this));
                } else {
                    refreshLayout.setRefreshFooter(refreshFooter);
                }
            }
        }
        // Preload is the inverse of auto load more, so exactly one of the two is on. The empty
        // view passed is whatever mEmptyView holds at this moment.
        refreshLoadHelper = new RefreshLoadHelper.Builder()
                .refreshLayout(refreshLayout)
                .listView(mRecyclerView)
                .autoLoadMore(isAutoLoadMore())
                .preload(!isAutoLoadMore())
                .preloadSize(getPreloadSize())
                .adapter(createDefaultAdapter())
                .emptyView(mEmptyView)
                .startPage(pageNum)
                .pageSize(pageSize)
                .refreshLoadMoreListener(this)
                .build();
    }
}
