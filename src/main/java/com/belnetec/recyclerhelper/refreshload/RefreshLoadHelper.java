/*
 * Drives paged loading for a list shown in a RecyclerView, a ViewPager2 or a container whose first
 * child is a RecyclerView, optionally wrapped in a SmartRefreshLayout. refresh() and loadMore()
 * set the page counter and a loading state, then ask the OnRefreshLoadMoreListener to fetch. The
 * result comes back through loadPage, which decides whether more pages exist, ends the layout
 * animation, and replaces or appends items. currentPage and lastPage are shared across these
 * steps: a page is committed on success and rolled back on failure. Items go to an IDataAdapter if
 * one is set, otherwise to the IAdapter chosen by getRealDataAdapter.
 */
package com.belnetec.recyclerhelper.refreshload;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.recyclerhelper.IAdapter;
import com.belnetec.recyclerhelper.refreshload.model.IPageData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.List;

public class RefreshLoadHelper<T> implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    private static final String TAG = "RefreshLoadHelper";

	/**
	 * Starts at NONE. refresh() and loadMore() set a LOADING value and the finish methods set a
	 * COMPLETE value. While a LOADING value is held, both entry points return early, so a new
	 * request starts only after the previous one has finished.
	 */
	protected int mLoadPageState;

	private OnRefreshLoadMoreListener onRefreshLoadMoreListener;

	//真实数据adapter的位置 一般位于 ConcatAdapter的adapterList的位置
	private int mRealAdapterPosition = 0;

	private final Builder mBuilder;

	private final int pageSize;

	private final int startPage;

    private View mEmptyView;

	public View refreshLayout;

	private final ViewGroup mListView;

	/**
	 * Page the listener should fetch. It is reset to startPage by refresh(), raised by loadMore()
	 * before its callback, and restored from lastPage on rollback.
	 */
	private int currentPage;

    /**
     * 当前加载成功的最后一页 用于异常时恢复
     */
    private int lastPage;

    /**
     * Reset to 0 by refresh(); otherwise it is only stored and read by callers.
     */
    private long nextSeq;

	private final List<T> mData = new ArrayList<>();

	/**
	 * 0 until the first setEnAbleLoadMore call, then 1 for enabled and -1 for disabled. Because of
	 * this starting value, the first call always counts as a change.
	 */
	private int mEnAbleLoadMoreState = 0;

	/**
	 * When non-null, the list update methods hand raw, unconverted data here and skip both adapter
	 * lookup and conversion.
	 */
	private IDataAdapter mDataAdapter;

	/**
	 * Preferred over the view's own adapter. loadPage puts it back on the view when the view shows
	 * a different adapter that is not a ConcatAdapter.
	 */
	private RecyclerView.Adapter<?> mAdapter;

	private OnDataConvertListener onDataConvertListener;

	private OnLoadMoreStateListener onLoadMoreStateListener;

	private long totalSize = -1;

	/**
	 * Index into the ConcatAdapter's children. An index at or past the child count yields no data
	 * adapter, so list updates are only logged.
	 */
	public void setRealAdapterPosition(int realAdapterPosition) {
		this.mRealAdapterPosition = realAdapterPosition;
	}

	/**
	 * currentPage and lastPage both start at startPage, so a failed first request rolls back to
	 * startPage. Layout settings and gesture callbacks apply only to a SmartRefreshLayout; with
	 * any other view, refresh and loadMore must be called by hand.
	 */
	private RefreshLoadHelper(Builder builder) {
		this.mBuilder = builder;
		this.refreshLayout = builder.refreshLayout;
		this.mListView = builder.mListView;
        this.mEmptyView = builder.emptyView;
		this.pageSize = builder.pageSize;
		this.startPage = builder.startPage;
		this.currentPage = builder.startPage;
        this.lastPage = builder.startPage;
		this.mAdapter = builder.adapter;
		this.onRefreshLoadMoreListener = builder.onRefreshLoadMoreListener;
		if (refreshLayout instanceof SmartRefreshLayout) {
			SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
			smartRefreshLayout.setEnableAutoLoadMore(builder.isAutoLoadMore);
			smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
			smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
			smartRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
				@Override
				public void onRefresh(RefreshLayout refreshLayout) {
					RefreshLoadHelper.this.onRefresh(refreshLayout);
				}

				@Override
				public void onLoadMore(RefreshLayout refreshLayout) {
					RefreshLoadHelper.this.onLoadMore(refreshLayout);
				}
			});
		}
	}

    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * Returns the list view itself if it is a RecyclerView, or the first child of a ViewPager2 or
     * other container when that child is a RecyclerView. Returns null otherwise, including when no
     * list view was given.
     */
    public RecyclerView getRecyclerView(){
        RecyclerView listView = null;
        if(mListView instanceof RecyclerView){
            listView = (RecyclerView) mListView;
        }else if(mListView instanceof ViewPager2){
            ViewPager2 viewPager2 = (ViewPager2) mListView;
            if(viewPager2.getChildCount() > 0 && viewPager2.getChildAt(0) instanceof RecyclerView){
                listView = (RecyclerView)((ViewPager2) mListView).getChildAt(0);
            }
        }else if(mListView != null){
            if(mListView.getChildCount() > 0 && mListView.getChildAt(0) instanceof RecyclerView){
                listView = (RecyclerView)mListView.getChildAt(0);
            }
        }
        return listView;
    }

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setNextSeq(long nextSeq) {
		this.nextSeq = nextSeq;
	}

	public long getNextSeq() {
		return nextSeq;
	}

	public boolean isEnAbleLoadMore() {
		return mEnAbleLoadMoreState == 1;
	}

	/**
	 * The listener hears only changes, and it is called before the field is updated, so
	 * isEnAbleLoadMore() inside the callback still returns the old value. Example: state 1 and a
	 * call with true gives no callback; a later call with false calls back with false, then the
	 * state becomes -1.
	 */
	public void setEnAbleLoadMore(boolean enAbleLoadMore) {
		if (onLoadMoreStateListener != null) {
			if(mEnAbleLoadMoreState != (enAbleLoadMore ? 1 : -1)){
				onLoadMoreStateListener.onLoadMore(enAbleLoadMore);
			}
		}
		mEnAbleLoadMoreState = enAbleLoadMore ? 1 : -1;
	}

	public int getLoadPageState() {
		return mLoadPageState;
	}

	/**
	 * Called after the page and loading state are set. The implementation fetches page
	 * getCurrentPage() and must pass the result to loadPage; until a finish method runs, every
	 * further refresh or loadMore is ignored.
	 */
	public interface OnRefreshLoadMoreListener {
		<T> void onLoadMore(RefreshLoadHelper<T> helper);

		<T> void onRefresh(RefreshLoadHelper<T> helper);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		loadMore();
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		refresh();
	}

	public interface OnLoadMoreStateListener {
		void onLoadMore(boolean enAbleLoadMore);
	}

	/**
	 * Defaults: 20 items per page, first page 1, auto load more on, preload off with a distance of
	 * 1.
	 */
	public static class Builder {
		private int pageSize = 20;
		private int startPage = 1;
		boolean isAutoLoadMore = true;
		boolean preload = false; //是否预加载 默认不自动加载下一页
		//距离底部多少个item时候加载下一页
		int preloadSize = 1;
		private View refreshLayout;
        private View emptyView;
		private ViewGroup mListView;
		private OnRefreshLoadMoreListener onRefreshLoadMoreListener;
		private RecyclerView.Adapter<?> adapter;

		public Builder pageSize(int pageSize) {
			this.pageSize = pageSize;
			return this;
		}

		public Builder startPage(int startPage) {
			this.startPage = startPage;
			return this;
		}

		public Builder refreshLayout(View refreshLayout) {
			this.refreshLayout = refreshLayout;
			return this;
		}

		public Builder emptyView(View emptyView) {
			this.emptyView = emptyView;
			return this;
		}

		public Builder refreshLoadMoreListener(OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
			this.onRefreshLoadMoreListener = onRefreshLoadMoreListener;
			return this;
		}

		public Builder listView(ViewGroup mListView) {
			this.mListView = mListView;
			return this;
		}

		public Builder adapter(RecyclerView.Adapter<?> adapter) {
			this.adapter = adapter;
			return this;
		}

		public Builder preload(boolean preload) {
			this.preload = preload;
			return this;
		}

		public Builder preloadSize(int preloadSize) {
			this.preloadSize = preloadSize;
			return this;
		}

		public Builder autoLoadMore(boolean isAutoLoadMore) {
			this.isAutoLoadMore = isAutoLoadMore;
			return this;
		}

		/**
		 * The helper keeps this builder, so the preload and auto-load getters read its current
		 * fields. A later autoLoadMore change is not re-applied to the layout.
		 */
		public <T> RefreshLoadHelper<T> build() {
			return new RefreshLoadHelper<>(this);
		}
	}

	/**
	 * Starts the layout's refresh animation, which reaches refresh() through the constructor's
	 * listener. It does nothing for other refresh views.
	 */
	public void autoRefresh() {
		if (refreshLayout instanceof SmartRefreshLayout) {
			((SmartRefreshLayout) refreshLayout).autoRefresh();
		}
	}

	public final void refresh() {
		enableLoadMore(false);
        refresh(false);
	}

	/**
	 * Ignored while any load is in flight. Otherwise it resets to startPage and nextSeq 0 before
	 * the callback, so getCurrentPage() inside onRefresh already returns startPage.
	 */
	public final void refresh(boolean clear) {
        if (mLoadPageState == LoadPageState.REFRESH_LOADING || mLoadPageState == LoadPageState.LOAD_MORE_LOADING) {
            return;
        }
        currentPage = startPage;
        setNextSeq(0);
        mLoadPageState = LoadPageState.REFRESH_LOADING;
        if (onRefreshLoadMoreListener != null) {
            onRefreshLoadMoreListener.onRefresh(this);
        }
	}

	public final void loadMore() {
        if (mLoadPageState == LoadPageState.REFRESH_LOADING || mLoadPageState == LoadPageState.LOAD_MORE_LOADING) {
            return;
        }
        // Raised before the callback so the listener reads the page to fetch. Example: with pages
        // 1 and 2 loaded, currentPage goes from 2 to 3; on failure it falls back to lastPage 2.
        currentPage += 1;
        mLoadPageState = LoadPageState.LOAD_MORE_LOADING;
        if (onRefreshLoadMoreListener != null) {
            onRefreshLoadMoreListener.onLoadMore(this);
        }
    }

	/**
	 * Commits or rolls back the page, ends the layout's refresh after 300 ms and releases the
	 * in-flight guard. noMoreData may be null, as the failure path passes.
	 */
	public void finishRefresh(boolean success, Boolean noMoreData) {
		if (success) {
			lastPage = currentPage;
		} else {
			// Example: with pages 1 to 3 loaded, lastPage is 3. A failed refresh sets currentPage
			// back to 3, so the next loadMore asks for page 4.
			currentPage = lastPage;
		}
		if (refreshLayout != null && refreshLayout instanceof SmartRefreshLayout) {
			((SmartRefreshLayout) refreshLayout).finishRefresh(300, success, noMoreData);
		}
		mLoadPageState = LoadPageState.REFRESH_COMPLETE;
	}

    /**
     * Uses a 50 ms delay and noMore false, so this form never uses finishLoadMoreWithNoMoreData.
     */
    public void finishLoadMore(boolean success, boolean noMoreData) {
        finishLoadMore(50, success, noMoreData, false);
    }

	/**
	 * noMoreData marks an empty page: it blocks the commit and is passed to the layout. noMore,
	 * together with success, ends loading through finishLoadMoreWithNoMoreData without the delay.
	 */
	public void finishLoadMore(int delay, boolean success, boolean noMoreData, boolean noMore) {
		// Example: lastPage 3 and currentPage 4. A page with items commits lastPage 4. An empty
		// page or a failure resets currentPage to 3, so page 4 is asked for again.
		if (success && !noMoreData) {
			lastPage = currentPage;
		} else {
			currentPage = lastPage;
		}
		if (refreshLayout != null && refreshLayout instanceof SmartRefreshLayout) {
            SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
            if(success && noMore){
                layout.finishLoadMoreWithNoMoreData();
            }else {
                layout.finishLoadMore(delay, success, noMoreData);
            }
		}
		mLoadPageState = LoadPageState.LOAD_MORE_COMPLETE;
	}

	/**
	 * Here any success commits currentPage, even for an empty page. hasMoreData then reads the
	 * page object after that commit.
	 */
	@Deprecated
	public <D> void finishLoadMore(boolean success, IPageData<D> data) {
		if (success) {
			lastPage = currentPage;
		} else {
			currentPage = lastPage;
		}
		boolean isNoMoreData = !hasMoreData(data);
		if (success) {
			if (isNoMoreData) {
				if (refreshLayout instanceof SmartRefreshLayout) {
					((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
				}
			} else {
				if (refreshLayout instanceof SmartRefreshLayout) {
					((SmartRefreshLayout) refreshLayout).finishLoadMore(success);
				}
			}
		} else {
			if (refreshLayout instanceof SmartRefreshLayout) {
				((SmartRefreshLayout) refreshLayout).finishLoadMore(success);
			}
		}
		mLoadPageState = LoadPageState.LOAD_MORE_COMPLETE;
	}

    /**
     * 用于检测是都还有更多数据可以加载
     *
     * @param pageData
     * @param <D>
     * @return true 有更多数据 false 没有更多数据
     */
	public <D> boolean hasMoreData(IPageData<D> pageData) {
		// A null page means no more data. The total is compared against page arithmetic only, not
		// against the adapter's contents.
		if (pageData == null) return false;
		return hasMoreData(pageData.getList(), pageData.getTotalCount(), pageData.getLimit(), false);
	}

	/**
	 * 用于检测是都还有更多数据可以加载
	 *
	 * @param data        列表数据
	 * @param totalCount  服务器数据总数
	 * @param limit       服务器分页数
	 * @param countOfAll  用于检测是否有更多数据时候是否使用全部数据而不仅仅是加载的数据
	 * @return true 有更多数据 false 没有更多数据
	 */
	public boolean hasMoreData(List<?> data, int totalCount, int limit, boolean countOfAll) {
		// Null or empty data always means no more. With a positive total and limit, paging
		// continues while the counted items stay below the total. Otherwise a batch smaller than
		// the limit ends paging, or smaller than pageSize when the limit is not positive.
		boolean isMore = false;
		if (data != null && data.size() > 0) {
			isMore = true;
			int size = data.size();
			int count = 0;
			if (totalCount > 0 && limit > 0) { //数据接口返回数据总数
				if (countOfAll) {
					//使用adapter中已有的完整数据集来判断是否还有更多数据
					RecyclerView.Adapter<?> adapter = getViewAdapter();
					// Counts through the view adapter rather than getRealDataAdapter, so with a
					// ConcatAdapter the item count covers every child adapter.
					if (adapter instanceof IAdapter) {
						count = ((IAdapter) adapter).getData().size();
						count += size;
					} else {
						if (adapter == null) {
							// With no adapter, the count is estimated from full earlier pages:
							// page 3 with limit 20 gives 40 plus the batch.
							int page = Math.max(0, getCurrentPage() - 1);
							count += page * limit;
							count += size;
						} else {
							count = adapter.getItemCount();
							count += size;
						}
					}
				} else {
					//通过当前页码和本次加载的数据集来判断是否还有更多数据
					count += Math.max(0, getCurrentPage() - 1) * limit;
					count += size;
				}
				// Example: currentPage 3, limit 20, 20 new items and a total of 60 give 40 + 20 =
				// 60, which reaches the total, so there is no more. With a total of 61, paging
				// continues.
				if (count >= totalCount) {
					isMore = false;
				}
			} else {
				int getLimit = limit;
				if (limit <= 0) {
					getLimit = getPageSize();
				}
				// Example: with pageSize 20, a batch of 15 ends paging, while a batch of 20 keeps
				// it open until an empty page arrives.
				if (size < getLimit) {
					isMore = false;
				}
			}
		}
		return isMore;
	}

	public RecyclerView.Adapter<?> getViewAdapter() {
		RecyclerView.Adapter<?> adapter = null;
		if (mAdapter != null) {
			adapter = mAdapter;
		} else {
			RecyclerView recyclerView = getRecyclerView();
			if (recyclerView != null) {
				adapter = recyclerView.getAdapter();
			}
		}
		return adapter;
	}

	/**
	 * Picks the adapter that receives items: the ConcatAdapter child at mRealAdapterPosition,
	 * otherwise the view adapter itself.
	 */
	public RecyclerView.Adapter<?> getRealDataAdapter() {
		RecyclerView.Adapter<?> adapter = null;
		if (getViewAdapter() != null) {
			//使用了ConcatAdapter 取真实数据位置的adapter
			if(getViewAdapter() instanceof ConcatAdapter) {
				ConcatAdapter concatAdapter = (ConcatAdapter) getViewAdapter();
				List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> list = concatAdapter.getAdapters();
				if (list.size() > mRealAdapterPosition) {
					int index = mRealAdapterPosition;
					adapter = list.get(index);
				}
			}else {
				adapter = getViewAdapter();
			}
		}
		return adapter;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public long getTotalSize() {
		return totalSize;
	}

	private void enableLoadMore(boolean enableLoadMore) {
	}

	private void loadMoreComplete() {
	}

	private void loadMoreEnd() {
	}

	private void loadMoreFail() {
	}

    public List<T> getData() {
        return mData;
    }

    public int getPreloadSize() {
        return mBuilder.preloadSize;
    }

    public boolean isPreload() {
        return mBuilder.preload;
    }

    public boolean isAutoLoadMore() {
        return mBuilder.isAutoLoadMore;
    }

	public void setOnLoadMoreStateListener(OnLoadMoreStateListener mOnLoadMoreStateListener) {
		this.onLoadMoreStateListener = mOnLoadMoreStateListener;
	}

	/**
	 * Call after each fetch with the result and a LoadPageState value. A List is a plain page and
	 * an IPageData is a page with totals. Anything else, null included, is handled as a failed
	 * request and makes this return false.
	 */
	public <Data> boolean loadPage(Data data, int state) {
		if (mListView instanceof RecyclerView) {
			RecyclerView recyclerView = (RecyclerView) mListView;
			RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = recyclerView.getAdapter();
			if (!(adapter instanceof ConcatAdapter)) { //不是ConcatAdapter 则使用当前持有的adapter
				if (mAdapter != null && adapter != mAdapter) {
					recyclerView.setAdapter(mAdapter);
				}
			}
		} else if (mListView instanceof ViewPager2) {
			ViewPager2 viewPager2 = (ViewPager2) mListView;
			RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = viewPager2.getAdapter();
			if (!(adapter instanceof ConcatAdapter)) { //不是ConcatAdapter 则使用当前持有的adapter
				if (mAdapter != null && adapter != mAdapter) {
					viewPager2.setAdapter(mAdapter);
				}
			}
		}
		boolean loaded;
		if (data instanceof List) {
			loaded = loadNormalPage((List<java.lang.Object>) data, state);
		} else if (data instanceof IPageData) {
			loaded = loadPageData((IPageData<java.lang.Object>) data, state);
		} else {
			setRefreshLayoutState(null, state);
			loaded = false;
		}
		// Keeps the IAdapter's state view in step with mEmptyView. It is cleared when there is no
		// empty view; otherwise it is enabled and set whenever it differs.
		if (mAdapter instanceof IAdapter) {
			IAdapter mAdapter = (IAdapter) this.mAdapter;
            if (mAdapter.getAdapterStateView() != null && mEmptyView == null) {
                mAdapter.setAdapterStateView(null);
            } else if ((mAdapter.getAdapterStateView() == null || !mAdapter.getAdapterStateView().equals(mEmptyView))
                        && mEmptyView != null) {
                if (!mAdapter.isAdapterStateViewEnable()) {
                    mAdapter.setAdapterStateViewEnable(true);
                }
                mAdapter.setAdapterStateView(mEmptyView);
            }
        }
		return loaded;
	}

	/**
	 * @param data 为null时表示加载失败
	 */
	private void setRefreshLayoutState(List<java.lang.Object> data, int state) {

		// NONE falls back to the layout's live state. When the layout is idle, the page is handled
		// like a refresh.
		int pageState = covertState(state);
		switch (pageState) {
			case LoadPageState.NONE:
			case LoadPageState.REFRESH_LOADING:
				if (data == null) {
					finishRefresh(false, null);
				} else {
                    // loadNormalPage or loadPageData has just set the load-more flag from this
                    // page, so no-more-data shows as soon as the refreshed page is the last.
                    if (!isEnAbleLoadMore()) {
                        finishRefresh(true, true);
                    } else {
                        finishRefresh(true, false);
                    }
				}
                enableLoadMore(true);

				// On failure data is null. An IDataAdapter receives null, a converter receives
				// null with reason 1, and a plain IAdapter keeps its items.
				setList(data);

                if (data == null) {
                    loadMoreFail();
                } else if(!isEnAbleLoadMore()){
                    loadMoreEnd();
                }else {
                    loadMoreComplete();
                }
                break;
			case LoadPageState.LOAD_MORE_LOADING:
				if (data == null) {
					// Failure passes noMoreData as false so loading can be retried; success false
					// rolls currentPage back to lastPage.
					finishLoadMore(0, false, false, false);
				} else {
                    // An empty page leaves load more disabled, so it ends with no-more-data and
                    // rolls currentPage back. A page with more to come uses the plain finish with
                    // no delay.
                    if (!isEnAbleLoadMore()) {
                        finishLoadMore(0, true, data.size() == 0, true);
                    } else {
                        finishLoadMore(0, true, data.size() == 0, false);
                    }
                }
                enableLoadMore(true);

				addAllData(data);

                if (data == null) {
                    loadMoreFail();
                } else if(!isEnAbleLoadMore()){
                    loadMoreEnd();
                }else {
                    loadMoreComplete();
                }
                break;
        }
	}

    /**
     * 普通列表数据 按分页大小判断是否还有更多数据
     */
    private boolean loadNormalPage(List<Object> data, int state) {
        // A total of -1 makes hasMoreData compare only the batch size with pageSize. The flag must
        // be set before setRefreshLayoutState, which reads it.
        setEnAbleLoadMore(hasMoreData(data, -1, getPageSize(), true));
        setRefreshLayoutState(data, state);
        return true;
    }

    /**
     * @param data 为null时表示加载失败
     */
    @SuppressWarnings("unchecked")
    private boolean loadPageData(IPageData<Object> data, int state) {
        boolean hasMore = hasMoreData(data);
        setEnAbleLoadMore(hasMore);
        setRefreshLayoutState(data != null ? data.getList() : null, state);
        return true;
    }

    /**
     * Maps Refreshing and Loading to the two LOADING values. Any other state, or a view that is
     * not a SmartRefreshLayout, gives NONE.
     */
    public int getState() {
		if (refreshLayout instanceof SmartRefreshLayout) {
			RefreshState state = ((SmartRefreshLayout) refreshLayout).getState();
			if (state != RefreshState.None) {
				if (state == RefreshState.Refreshing) {
					return LoadPageState.REFRESH_LOADING;
				} else if (state == RefreshState.Loading) {
					return LoadPageState.LOAD_MORE_LOADING;
				}
			}
		}
		return LoadPageState.NONE;
	}

    /**
     * 应对正常列表分页刷新 发生异常时候处理 跟随状态
     */
	private int covertState(int state) {
		// Folds each LOADING and COMPLETE pair onto one branch, so callers may pass either value.
		switch (state) {
			case LoadPageState.REFRESH_LOADING:
			case LoadPageState.REFRESH_COMPLETE:
				return LoadPageState.REFRESH_LOADING;
			case LoadPageState.LOAD_MORE_LOADING:
			case LoadPageState.LOAD_MORE_COMPLETE:
				return LoadPageState.LOAD_MORE_LOADING;
			case LoadPageState.NONE:
			default:
				return getState();
		}

	}

	public void clearData(){
        setList(null);
    }

	/**
	 * Exceptions from the converter or adapter are caught and printed, not thrown. A null
	 * converter result skips the update.
	 */
	public void setList(List<java.lang.Object> data) {
		if (mDataAdapter != null) {
			mDataAdapter.setData(data);
			return;
		}
		RecyclerView.Adapter<?> adapter = getRealDataAdapter();
		if (adapter == null) {
			LogUtil.d(TAG, "adapter is null");
		} else {
			if (adapter instanceof IAdapter) {
				IAdapter iAdapter = (IAdapter) adapter;
				try {
					if (onDataConvertListener != null) {
						// Reason 1 is passed when replacing the list; the append methods pass 3.
						List<java.lang.Object> result = onDataConvertListener.convertListData(data, 1);
						if(result != null) {
                            iAdapter.setList(result);
                        }
                    } else if (data != null) {
                        iAdapter.setList(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

	public <D> void addData(D data) {
		if (mDataAdapter != null) {
            mDataAdapter.addData(data);
            return;
        }
		RecyclerView.Adapter<?> adapter = getRealDataAdapter();
		if (adapter == null) {
            LogUtil.d(TAG, "adapter is null");
        } else {
            if (adapter instanceof IAdapter) {
                IAdapter iAdapter = (IAdapter) adapter;
                try {
                    if (onDataConvertListener != null) {
						java.lang.Object result = onDataConvertListener.convertData(data, 3);
						if(result != null) {
                            iAdapter.addDataTo(result);
                        }
                    } else if (data != null) {
                        iAdapter.addDataTo(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
   	}

    public void addAllData(List<java.lang.Object> data) {
		if (mDataAdapter != null) {
			mDataAdapter.addAllData(data);
			return;
		}
		RecyclerView.Adapter<?> adapter = getRealDataAdapter();
		if (adapter == null) {
            LogUtil.d(TAG, "adapter is null");
        } else {
            if (adapter instanceof IAdapter) {
                IAdapter iAdapter = (IAdapter) adapter;
                try {
                    if (onDataConvertListener != null) {
						List<java.lang.Object> result = onDataConvertListener.convertListData(data, 3);
						if(result != null) {
                            iAdapter.addAllDataTo(result);
                        }
                    } else if (data != null) {
                        iAdapter.addAllDataTo(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

	/**
	 * Stored without type arguments, so item types are not checked when results reach the adapter.
	 */
	public interface OnDataConvertListener<ORIGINAL, RESULT> {
		RESULT convertData(ORIGINAL data, int reason);

		List<RESULT> convertListData(List<ORIGINAL> data, int reason);
	}

	public <ORIGINAL, RESULT> void setOnDataConvertListener(OnDataConvertListener<ORIGINAL, RESULT> listener) {
		onDataConvertListener = listener;
	}

	public interface IDataAdapter {
		void setData(List<java.lang.Object> data);

		void addData(java.lang.Object data);

        void addAllData(List<java.lang.Object> data);
    }

	public void setDataAdapter(IDataAdapter adapter) {
		this.mDataAdapter = adapter;
	}
}
