/*
 * Wraps a single-ViewHolder-type RecyclerView adapter with the IAdapter data operations, a clamped
 * item count, scroll-driven preloading and selection state kept in a SelectManager. Subclasses
 * supply view holder creation and binding, which are redeclared abstract here, while the payload
 * bind variant is final. Data calls forward to the base class or to BaseAdapterUtil, with null
 * collections ignored by addAll. setList first rebuilds the selection from ISelect items in select
 * mode 1. Attached holders are checked against the item count minus the preload count, and
 * loadAction posts the listener call when layout is being computed.
 */
package com.belnetec.recyclerhelper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.recyclerhelper.IAdapter;
import com.belnetec.recyclerhelper.entity.ISelect;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.recyclerhelper.select.OnMultipleChoiceListener;
import com.belnetec.recyclerhelper.select.OnSingleChoiceListener;
import com.belnetec.recyclerhelper.select.SelectManager;
import com.belnetec.recyclerhelper.util.BaseAdapterUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 自定义RecyclerView多状态布局适配器
 *
 * @param <T>  数据类型
 * @param <VH> ViewHolder类型
 */
public abstract class MyBaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseQuickAdapter<T, VH> implements IAdapter<T, VH>, DefaultLifecycleObserver {
    /**
     * Set only in onCreate and held weakly, so the adapter never keeps its owner alive;
     * getLifecycleOwner gives null before then or after collection.
     */
    private WeakReference<LifecycleOwner> mLifecycleOwnerWeakReference;
    /**
     * Size of the preload zone at the end of the list. At -1 the threshold is itemCount + 1 and at
     * 0 it is itemCount, and no attached position reaches either. Preloading therefore starts only
     * once this is set to 1 or more.
     */
    private int preloadSize = -1;
    /**
     * 是否允许加载
     */
    private boolean isLoadEnable = true;
    /**
     * Invoked by invokeLoad; with no listener set, a preload trigger has no effect.
     */
    private OnRecyclerViewPreloadMoreListener mOnRecyclerViewPreloadListener;
    /**
     * Bounds used by getItemCount(items); the defaults 0 and Integer.MAX_VALUE report the real
     * size.
     */
    private int mMinItemCount = 0;
    private int mMaxItemCount = Integer.MAX_VALUE;

    /**
     * Built in each constructor because the manager takes this adapter; its field below has no
     * initializer that would replace it.
     */
    public MyBaseQuickAdapter() {
        mSelectManager = new SelectManager<>(this);
    }

    public MyBaseQuickAdapter(List<T> list) {
        super(list);
        mSelectManager = new SelectManager<>(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        // 多选模式下根据新数据重建已选列表
        if (mSelectManager.getSelectMode() == 1) {
            // The selection is cleared and rebuilt only from items that implement ISelect and
            // report isSelected. Earlier selections that the new data does not mark are lost, and
            // a null list ends with nothing selected.
            ArrayList<T> selectedList = mSelectManager.getSelectedList();
            selectedList.clear();
            if (list != null) {
                for (T t : list) {
                    if (t instanceof ISelect) {
                        if (((ISelect) t).isSelected()) {
                            selectedList.add(t);
                        }
                    }
                }
            }
            // The listener hears the new selection before BaseAdapterUtil.setList installs the new
            // data, so the adapter still shows the old items during the callback.
            if (getSelectManager().getMultipleChoiceListener() != null) {
                getSelectManager().getMultipleChoiceListener().onDataSelectedChanged(selectedList);
            }
        }

        // Replacement happens in every mode; only the rebuild above depends on mode 1.
        BaseAdapterUtil.setList(this, list);
    }

    @Override
    public List<T> getData() {
        return BaseAdapterUtil.getData(this);
    }

    @Override
    public T getItemFormPosition(int position) {
        return BaseAdapterUtil.getItemFormPosition(this, position);
    }

    @Override
    public void setDataTo(int position, T t) {
        set(position, t);
    }

    @Override
    public void addDataTo(T item) {
        // Null is ignored here, unlike the positional overload, which hands any item to add.
        if (item != null) {
            add(item);
        }
    }

    @Override
    public void addDataTo(int position, T item) {
        add(position, item);
    }

    @Override
    public void addAllDataTo(List<T> list) {
        addAll(list);
    }

    @Override
    public void addAllDataTo(int position, List<T> list) {
        addAll(position, list);
    }

    @Override
    public int getCurrentItem() {
        return mSelectManager.getCurrentItem();
    }

    @Override
    public VH findViewHolderForLayoutPosition(int position) {
        // Returns null if the adapter has no RecyclerView or if nothing is laid out at that
        // position. The cast to VH is unchecked, so a mismatch fails only where the caller uses
        // the result.
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null) {
            return (VH) recyclerView.findViewHolderForLayoutPosition(position);
        }
        return null;
    }

    @Override
    public VH findViewHolderForAdapterPosition(int position) {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null) {
            return (VH) recyclerView.findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    @Override
    public View getAdapterStateView() {
        return getStateView();
    }

    @Override
    public void setAdapterStateView(View view) {
        setStateView(view);
    }

    @Override
    public boolean isAdapterStateViewEnable() {
        return isStateViewEnable();
    }

    @Override
    public void setAdapterStateViewEnable(boolean stateViewEnable) {
        setStateViewEnable(stateViewEnable);
    }

    public int getMinItemCount() {
        return mMinItemCount;
    }

    /**
     * A full refresh happens only when notify is true and the new minimum changes the reported
     * count. Otherwise the caller must refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setMinItemCount(int minItemCount, boolean notify) {
        // Comparing the count before and after the change limits refreshes to real changes. With 2
        // items, raising the minimum to 4 changes the count from 2 to 4 and refreshes; with 6
        // items the count stays 6 and nothing happens.
        int oldCount = getItemCount();
        mMinItemCount = minItemCount;
        if (notify && getItemCount() != oldCount) {
            notifyDataSetChanged();
        }
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMaxItemCount(int itemCount, boolean notify) {
        // Same comparison as setMinItemCount; 12 items with the maximum dropped to 5 go from 12 to
        // 5 and refresh once.
        int oldCount = getItemCount();
        mMaxItemCount = itemCount;
        if (notify && getItemCount() != oldCount) {
            notifyDataSetChanged();
        }
    }

    /**
     * A full refresh happens only when notify is true and the new range changes the reported
     * count. Otherwise the caller must refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLimitItemCount(int min, int max, boolean notify) {
        // Both bounds are written before the count is read again, so the pair causes at most one
        // refresh.
        int oldCount = getItemCount();
        mMinItemCount = min;
        mMaxItemCount = max;
        if (notify && getItemCount() != oldCount) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected int getItemCount(@NonNull List<? extends T> items) {
        // Clamps the base count into [min, max]. For example, 0 items with min 1 reports 1 and 50
        // items with max 20 reports 20. When min is greater than max the outer min call lets max
        // decide, so min 4 with max 3 gives 3.
        return Math.min(Math.max(super.getItemCount(items), mMinItemCount), mMaxItemCount);
    }

    @Nullable
    @Override
    public List<T> getItems() {
        // Forwards to the base class, adding only the @Nullable marking, so callers must handle a
        // null result.
        return super.getItems();
    }

    public RecyclerView getRecyclerViewOrNull() {
        return BaseAdapterUtil.getRecyclerViewOrNull(this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A holder without a known position yields NO_POSITION (-1), which checkPreload rejects.
        int adapterPosition = holder.getBindingAdapterPosition();
        checkPreload(adapterPosition);
    }

    /**
     * {@link #setList(Collection)} replace this
     */
    @SuppressLint("NotifyDataSetChanged")
    @Deprecated
    @Override
    public void submitList(@Nullable List<? extends T> list) {
        // Its Javadoc points callers to setList, which also rebuilds the multi-select state before
        // replacing data.
        super.submitList(list);
    }

    @Override
    public void addAll(@Nullable Collection<? extends T> items) {
        // A null collection returns early instead of reaching the base addAll.
        if (items == null) return;
        super.addAll(items);
    }

    @Override
    public void addAll(int position, @Nullable Collection<? extends T> items) {
        // The positional variant also ignores null and leaves the list and position untouched.
        if (items == null) return;
        super.addAll(position, items);
    }

    @Override
    protected final void onBindViewHolder(@NonNull VH holder, int position, @Nullable T item, @NonNull List<?> payloads) {
        // Being final, the payload variant cannot be overridden; subclasses bind through the
        // abstract three-argument onBindViewHolder.
        super.onBindViewHolder(holder, position, item, payloads);
    }

    @Override
    protected void onItemClick(@NonNull View view, int position) {
        super.onItemClick(view, position);
    }

    @Override
    protected boolean onItemLongClick(@NonNull View view, int position) {
        return super.onItemLongClick(view, position);
    }

    @Override
    public void onItemChildClick(@NonNull View view, int position) {
        super.onItemChildClick(view, position);
    }

    @Override
    public boolean onItemChildLongClick(@NonNull View view, int position) {
        return super.onItemChildLongClick(view, position);
    }

    /**
     * 设置加载更多
     *
     * @param listener 加载更多事件
     */
    public void setOnRecyclerViewPreloadListener(OnRecyclerViewPreloadMoreListener listener) {
        mOnRecyclerViewPreloadListener = listener;
    }

    /**
     * Negative positions, such as NO_POSITION, never trigger a load.
     */
    protected void checkPreload(int currentPosition) {
        if (currentPosition < 0) {
            return;
        }
        // Uses the clamped count. With 30 items and a preload count of 5, positions 25 to 29 call
        // loadAction on every attach, so the listener may fire more than once while the user is
        // near the end.
        if (currentPosition >= getItemCount() - preloadSize) {
            loadAction();
        }
    }

    protected void loadAction() {
        // The enable flag is checked only here; an already posted call runs even if loading is
        // switched off before it executes.
        if (!isLoadEnable) {
            return;
        }
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        // Notifying the adapter while RecyclerView computes layout raises IllegalStateException,
        // so the listener is deferred with post until the current layout pass ends.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    invokeLoad();
                }
            });
        } else {
            invokeLoad();
        }
    }

    protected void invokeLoad() {
        if (mOnRecyclerViewPreloadListener != null) {
            mOnRecyclerViewPreloadListener.onRecyclerViewPreloadMore();
        }
    }

    /**
     * 设置是否开启加载动作
     *
     * @param enable 是否允许加载
     */
    public void setEnableLoadMore(boolean enable) {
        this.isLoadEnable = enable;
    }

    /**
     * 返回是否允许加载
     */
    public boolean isEnableLoadMore() {
        return isLoadEnable;
    }

    public void setPreLoadCount(int count) {
        preloadSize = count;
    }

    public int getPreLoadCount() {
        return preloadSize;
    }

    public LifecycleOwner getLifecycleOwner() {
        if (mLifecycleOwnerWeakReference != null) {
            return mLifecycleOwnerWeakReference.get();
        }
        return null;
    }

    //region 生命周期
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // This is the only place the owner is stored; the remaining lifecycle callbacks just run
        // the interface defaults.
        mLifecycleOwnerWeakReference = new WeakReference<>(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
    //endregion

    //region 选项控制
    /**
     * 选择控制管理
     */
    private SelectManager<T> mSelectManager;

    /**
     * Gives direct access to the manager for state that the forwarding methods do not expose, such
     * as the selected list and its listeners.
     */
    public SelectManager<T> getSelectManager() {
        return mSelectManager;
    }

    public void setUnSelectAble(boolean unSelectAble) {
        mSelectManager.setUnSelectAble(unSelectAble);
    }

    /**
     * This and the following selection methods forward to the manager and keep no state of their
     * own in the adapter.
     */
    public void setSelectMode(int selectMode) {
        mSelectManager.setSelectMode(selectMode);
    }

    public void setCurrentItem(int currentItem) {
        mSelectManager.setCurrentItem(currentItem);
    }

    public boolean isSelected(int pos) {
        return mSelectManager.isSelected(pos);
    }

    public Boolean isSelected(T item) {
        return mSelectManager.isSelected(item);
    }

    public T getSelectedItem() {
        return mSelectManager.getSelectedItem();
    }

    public void setOnSingleSelectedListener(OnSingleChoiceListener<T> singleSelectedListener) {
        mSelectManager.setOnSingleSelectedListener(singleSelectedListener);
    }

    @Override
    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @Nullable T item);

    @Override
    protected abstract VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType);

    public void select(int pos, boolean isSelect, View button) {
        mSelectManager.select(pos, isSelect, button);
    }

    public void setOnMultipleChoiceListener(OnMultipleChoiceListener<T> multipleChoiceListener) {
        mSelectManager.setOnMultipleChoiceListener(multipleChoiceListener);
    }

    public void setMaxSelectedNum(int maxSelectedNum) {
        mSelectManager.setMaxSelectedNum(maxSelectedNum);
    }

    public int getMaxSelectedNum() {
        return mSelectManager.getMaxSelectedNum();
    }

    public void setMinSelectedNum(int minSelectedNum) {
        mSelectManager.setMinSelectedNum(minSelectedNum);
    }

    public int getMinSelectedNum() {
        return mSelectManager.getMinSelectedNum();
    }
    //endregion

}
