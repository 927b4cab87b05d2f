/*
 * Supplies the pages of a ViewPager2: each page is a Fragment built by reflection from a
 * TaskTableBean that holds a class name, an optional view type and a Bundle. With infinite loop on
 * and more than one entry, two extra adapter positions are added: position 0 shows a copy of the
 * last entry and the last position a copy of the first, getRealPosition maps adapter positions
 * back to list indexes, and the page callback jumps from an end copy to its real twin once
 * scrolling stops. A single placeholder page replaces all pages while the list is empty, a
 * placeholder task is set and the state view is enabled. Item ids come from
 * TaskTableBean.hashCode, and FragmentStateAdapter tags its fragments "f" + id, which getFragment
 * relies on. It also fires a preload-more listener near the end of the list.
 */
package com.belnetec.recyclerhelper.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.recyclerhelper.IAdapter;
import com.belnetec.recyclerhelper.listener.OnPageChangeListener;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 支持无限轮播, 与 ViewPager2 配合使用,
 * <p>所有 Fragment 依据类名和数据通过反射创建</p>
 * {@link TaskTableBean#mClassName}, {@link TaskTableBean#type}, {@link TaskTableBean#bundle}
 *
 */

public class BaseFragmentStateAdapter<T extends Fragment> extends FragmentStateAdapter implements IAdapter<Object, FragmentViewHolder> {

    private static final String TAG = BaseFragmentStateAdapter.class.getSimpleName();

    /**
     * 无效值
     */
    public static final int INVALID_VALUE = -1;
    /**
     * 空类型
     */
    private static final int EMPTY_VIEW = 268436821;
    /**
     * 任务下标
     */
    private static final String FRAGMENT_TASK_POSITION = "fragment_task_position";
    /**
     * Payload passed with notifyItemChanged(0, ...) whenever the placeholder page is refreshed
     * rather than inserted or removed.
     */
    private static final long EMPTY_PAYLOAD = 0L;

    /**
     * 是否无限轮播
     */
    private boolean mIsInfiniteLoop = false;
    /**
     * 无限轮播时列表额外增加的数量
     */
    private int mIncreaseCount = 2;
    /**
     * 滚动状态监听
     */
    private OnPageChangeListener mOnPageChangeListener;
    /**
     * Non-null only while registered on the parent ViewPager2, which stops
     * onAttachedToRecyclerView from registering a second callback.
     */
    private BaseFragmentStateAdapter<T>.FragmentOnPageChangeCallback mPageChangeCallback;
    /**
     * 预加载监听
     */
    private OnRecyclerViewPreloadMoreListener mOnRecyclerViewPreloadListener;
    /**
     * 任务容器管理器
     */
    private final FragmentManager mFragmentManager;
    /**
     * 数据集合
     */
    private List<TaskTableBean> items = Collections.emptyList();
    /**
     * 嵌套滚动
     */
    private Boolean mIsNestedScrollingEnabled;
    /**
     * 是否启用空视图任务
     */
    private boolean isEmptyViewEnable = false;
    /**
     * 空任务
     */
    private TaskTableBean emptyFragmentTask;
    /**
     * 预加载
     */
    protected int preloadSize = INVALID_VALUE;
    /**
     * 是否允许加载更多
     */
    protected boolean isLoadEnable = true;
    /**
     * 视图
     */
    private RecyclerView mRecyclerView;

    /**
     * Child manager of the host fragment, kept so getFragment can find page fragments by tag.
     */
    public BaseFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
        this.mFragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Support manager of the host activity, kept so getFragment can find page fragments by tag.
     */
    public BaseFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.mFragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    /**
     * @param fragmentManager 任务容器管理器
     * @param lifecycle       生命周期
     * @param taskTables      数据
     */
    public BaseFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, @Nullable List<TaskTableBean> taskTables) {
        // The given list is stored as is; if it is an ArrayList, later edits made through
        // getMutableItems change the caller's list too.
        super(fragmentManager, lifecycle);
        this.mFragmentManager = fragmentManager;
        this.items = taskTables == null ? Collections.emptyList() : taskTables;
    }

    /**
     * 替换所有
     *
     * @param newValue 新数据
     */
    public void update(List<TaskTableBean> newValue) {
        // A null list is treated as an empty one, so items is never null.
        if (newValue == null) {
            newValue = Collections.emptyList();
        }
        // Whether the placeholder shows is checked before and after the swap, and the
        // notifications match one of four transitions.
        boolean oldViewEmpty = displayEmptyView();
        boolean empty = displayEmptyView(newValue);
        // Leaving the empty state removes the placeholder, then inserts every adapter position;
        // for example, 3 entries in loop mode insert 5 positions.
        if (oldViewEmpty && !empty) {
            this.items = newValue;
            notifyItemRemoved(0);
            int itemCount = this.items.size();
            if (mIsInfiniteLoop && itemCount > 1) {
                itemCount += mIncreaseCount;
            }
            notifyItemRangeInserted(0, itemCount);
        } else if (empty && !oldViewEmpty) {
            // The old count must be taken before items is replaced, because the removal has to
            // cover the positions that were on screen.
            int itemCount = this.items.size();
            if (mIsInfiniteLoop && itemCount > 1) {
                itemCount += mIncreaseCount;
            }
            notifyItemRangeRemoved(0, itemCount);
            this.items = newValue;
            notifyItemInserted(0);
        } else if (oldViewEmpty) {
            this.items = newValue;
            notifyItemChanged(0, EMPTY_PAYLOAD);
        } else {
            this.items = newValue;
            notifyDataSetChanged();
        }
    }

    /**
     * 设置Fragment用于替换布局
     *
     * @param position 下标
     * @param newValue Fragment 任务数据
     */
    public void setFragment(int position, TaskTableBean newValue) {
        // position is a list index; indexes at or past the list size are ignored.
        if (position >= getRealCount(items)) {
            return;
        }
        getMutableItems().set(position, newValue);
        notifyItemChanged(position);
    }


    /**
     * 添加
     * @param index  下标
     * @param newValue 数据
     */
    public void addFragment(int index, TaskTableBean newValue) {
        // index may equal the size, which appends; larger or negative indexes are ignored.
        if (index > getRealCount(items)) {
            return;
        }
        if (index < 0) {
            return;
        }
        // The placeholder position is reported as removed before the new entry is inserted, so the
        // two notifications stay consistent.
        if (displayEmptyView()) {
            notifyItemRemoved(0);
        }
        getMutableItems().add(index, newValue);
        // In loop mode the end copies change as well, so a full refresh replaces the single
        // insert.
        if (mIsInfiniteLoop && getRealCount(items) > 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(index);
        }
    }

    public void addFragment(TaskTableBean newValue) {
        if (displayEmptyView()) {
            notifyItemRemoved(0);
        }
        getMutableItems().add(newValue);
        if (mIsInfiniteLoop && getRealCount(items) > 1) {
            notifyDataSetChanged();
        } else {
            // Outside loop mode the new entry sits at the last list index, which is also its
            // adapter position.
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Same bounds as addFragment(int, ...): index from 0 to the size inclusive; a null collection
     * changes nothing.
     */
    public void addFragmentList(int index, Collection<TaskTableBean> newValue) {
        if (index > items.size()) {
            return;
        }
        if (index < 0) {
            return;
        }
        if (newValue == null) {
            return;
        }
        if (displayEmptyView()) {
            notifyItemRemoved(0);
        }
        getMutableItems().addAll(index, newValue);
        if (mIsInfiniteLoop && getRealCount(items) > 1) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(index, newValue.size());
        }
    }

    public void addFragmentList(Collection<TaskTableBean> newValue) {
        if (newValue == null) {
            return;
        }
        if (displayEmptyView()) {
            notifyItemRemoved(0);
        }
        // Counted before adding; it is used only in the non-loop branch, where it equals the list
        // size and therefore the first new position.
        int oldRealSize = getItemCount(items);
        getMutableItems().addAll(newValue);
        if (mIsInfiniteLoop && getRealCount(items) > 1) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldRealSize, newValue.size());
        }
    }


    /**
     * 删除某一个
     *
     * @param index 下标
     */
    public void removeAt(int index) {
        // index is an adapter position, so in loop mode it runs over the padded count rather than
        // the list size.
        int realSize = getItemCount(items);
        if (index >= realSize) {
            return;
        }
        int originalSize = getRealCount(items);
        if (realSize > originalSize) {
            int realPosition = getRealPosition(index);
            if (realPosition == 0 ||
                    realPosition == originalSize - 1) {
                getMutableItems().remove(realPosition);
                notifyDataSetChanged();
            }
        } else if (realSize == originalSize) {
            // Outside loop mode adapter positions and list indexes are the same.
            getMutableItems().remove(index);
            notifyItemRemoved(index);
        }
        // If this removal emptied the list and the placeholder is configured, the placeholder page
        // is reported as inserted.
        if (displayEmptyView()) {
            notifyItemInserted(0);
        }
    }

    public void remove(TaskTableBean newValue) {
        if (newValue == null) {
            return;
        }
        // TaskTableBean does not override equals, so indexOf finds this exact instance only.
        int index = items.indexOf(newValue);
        if (index == INVALID_VALUE) {
            return;
        }
        // In loop mode removeAt takes an adapter position, one past the list index.
        removeAt(getItemCount(items) > getRealCount(items) ? index + 1 : index);
    }

    /**
     * 交换
     *
     * @param from 下标
     * @param to   下标
     */
    public void swap(int from, int to) {
        // from and to are list indexes checked against the list size; both positions are
        // refreshed, so their fragments are rebuilt from the new entries.
        int itemCount = items.size();
        if (from < 0 || from >= itemCount || to < 0 || to >= itemCount) {
            return;
        }
        Collections.swap(items, from, to);
        notifyItemChanged(from);
        notifyItemChanged(to);
    }

    /**
     * 移动
     *
     * @param from 下标
     * @param to   下标
     */
    public void move(int from, int to) {
        int itemCount = items.size();
        if (from < 0 || from >= itemCount || to < 0 || to >= itemCount) {
            return;
        }
        // Removing first and then inserting at to leaves the entry at final index to; for example,
        // [A, B, C] with move(0, 2) becomes [B, C, A], which matches notifyItemMoved(0, 2).
        TaskTableBean removeTaskTable = getMutableItems().remove(from);
        getMutableItems().add(to, removeTaskTable);
        notifyItemMoved(from, to);
    }

    /**
     * 设置滚动监听
     *
     * @param listener OnPageChangeListener
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.mOnPageChangeListener = listener;
    }

    /**
     * 设置嵌套滚动
     *
     * @param enabled 是否启用嵌套滚动
     */
    public void setNestedScrollingEnabled(Boolean enabled) {
        // Null leaves the current setting alone; the value is also kept so
        // onAttachedToRecyclerView can apply it if the adapter is not attached yet.
        this.mIsNestedScrollingEnabled = enabled;
        if (null != mIsNestedScrollingEnabled) {
            ViewPager2 viewPager2 = getViewPager2();
            if (viewPager2 != null) {
                // The ViewPager2 is preferred when present; otherwise the setting goes to the
                // plain RecyclerView.
                viewPager2.setNestedScrollingEnabled(mIsNestedScrollingEnabled);
            } else if (mRecyclerView != null) {
                mRecyclerView.setNestedScrollingEnabled(mIsNestedScrollingEnabled);
            }
        }
    }

    /**
     * @param recyclerView RecyclerView
     */
    @CallSuper
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            // 关闭条目改变动画
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Must be stored before getViewPager2 is called, because that method reads the parent of
        // this RecyclerView.
        this.mRecyclerView = recyclerView;
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewPager2 viewPager2 = getViewPager2();
        if (null != mIsNestedScrollingEnabled) {
            if (viewPager2 != null) {
                viewPager2.setNestedScrollingEnabled(mIsNestedScrollingEnabled);
            } else if (mRecyclerView != null) {
                mRecyclerView.setNestedScrollingEnabled(mIsNestedScrollingEnabled);
            }
        }
        // The callback is registered only when the parent is a ViewPager2 and none is registered
        // yet.
        if (viewPager2 != null && mPageChangeCallback == null) {
            viewPager2.registerOnPageChangeCallback(mPageChangeCallback = new FragmentOnPageChangeCallback());
        }
    }

    /**
     * @param recyclerView RecyclerView
     */
    @CallSuper
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ViewPager2 viewPager2 = getViewPager2();
        // Unregistered and cleared so the next attach registers anew; mRecyclerView is cleared
        // last because getViewPager2 still needs it here.
        if (viewPager2 != null && mPageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
            mPageChangeCallback = null;
        }
        mRecyclerView = null;
    }

    /**
     * 条目从窗口分离时回调
     *
     * @param holder ViewHolder
     */
    @CallSuper
    @Override
    public void onViewDetachedFromWindow(@NonNull FragmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Inside a ViewPager2 the RecyclerView is its direct child; returns null when detached or
     * hosted by something else.
     */
    public ViewPager2 getViewPager2() {
        if (mRecyclerView != null && mRecyclerView.getParent() instanceof ViewPager2) {
            return (ViewPager2) mRecyclerView.getParent();
        }
        return null;
    }

    public boolean isInfiniteLoop() {
        return mIsInfiniteLoop;
    }

    public void setIsInfiniteLoop(boolean isInfiniteLoop) {
        // Toggling changes the item count and what each position shows, so a full refresh follows.
        if (mIsInfiniteLoop != isInfiniteLoop) {
            this.mIsInfiniteLoop = isInfiniteLoop;
            notifyDataSetChanged();
        }
    }

    @Override
    public FragmentViewHolder findViewHolderForLayoutPosition(int position) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            return (FragmentViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        }
        return null;
    }

    @Override
    public FragmentViewHolder findViewHolderForAdapterPosition(int position) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            return (FragmentViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    @Override
    public int getCurrentItem() {
        ViewPager2 viewPager2 = getViewPager2();
        // Returns an adapter position, which in loop mode is one past the list index for middle
        // pages, or -1 outside a ViewPager2.
        return viewPager2 != null ? viewPager2.getCurrentItem() : INVALID_VALUE;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        ViewPager2 viewPager2 = getViewPager2();
        if (null != viewPager2) {
            viewPager2.setCurrentItem(item, smoothScroll);
        }
    }

    public T getCurrentFragment() {
        // Null until the pager has created and added the fragment for the current position.
        return this.getFragment(this.getCurrentItem());
    }

    /**
     * Reads the position that createFragment wrote when savePosition was set; -1 when there are no
     * arguments or the key is absent.
     */
    public int getSavePosition(Fragment fragment) {
        Bundle bundle = fragment.getArguments();
        int savePosition = INVALID_VALUE;
        if (bundle != null) {
            savePosition = bundle.getInt(FRAGMENT_TASK_POSITION, INVALID_VALUE);
        }
        return savePosition;
    }

    @Nullable
    public T getFragment(int position) {
        // The tag "f" + item id is the one FragmentStateAdapter gives each page fragment, so this
        // finds the page only after the pager has added it.
        return mFragmentManager != null ?
                (T) mFragmentManager.findFragmentByTag("f" + this.getItemId(position)) : null;
    }

    public TaskTableBean getTaskTable(int realIndex) {
        return getTaskTable(realIndex, items);
    }


    /**
     * index is an adapter position; for example, with [A, B, C] in loop mode (count 5), index 0
     * gives a copy of C, index 4 a copy of A and index 2 gives B itself.
     */
    public TaskTableBean getTaskTable(int index, List<TaskTableBean> items) {
        int originalSize = getRealCount(items);
        int itemCount = getItemCount(items);
        // Positions outside the adapter count yield null, which callers turn into a plain fragment
        // or an id of -1.
        if (index < 0 || index > itemCount - 1) {
            return null;
        }
        final TaskTableBean taskTable;
        // 获取真实下标
        int realIndex = getRealPosition(index);
        // 无限轮播模式处理
        if (itemCount > originalSize) {
            // Only the two end copies get a fresh copy of the entry they map to. The copy's
            // copyLoop gives it its own hashCode, and so its own item id, the same on every call.
            taskTable = items.get(realIndex);
            if (index == 0 || index == itemCount - 1) {
                return TaskTableBean.copy(taskTable);
            }
        } else {
            if (itemCount == originalSize) {
                taskTable = items.get(realIndex);
            } else {
                taskTable = null;
            }
        }
        return taskTable;
    }

    @Nullable
    public TaskTableBean getEmptyFragmentTask() {
        return emptyFragmentTask;
    }

    /**
     * A list that is not an ArrayList, such as the initial empty list, is replaced once by an
     * ArrayList copy; an ArrayList is edited in place.
     */
    public ArrayList<TaskTableBean> getMutableItems() {
        List<TaskTableBean> taskTables = this.items;
        ArrayList<TaskTableBean> mutableList;
        if (taskTables instanceof ArrayList) {
            mutableList = (ArrayList<TaskTableBean>) this.items;
        } else {
            mutableList = new ArrayList<>(items);
            this.items = mutableList;
        }
        return mutableList;
    }

    /**
     * 创建Fragment
     *
     * @param position 下标
     * @return Fragment or null
     */
    @SuppressWarnings("unchecked")
    @Nullable
    protected T createFragment(final int position, final @Nullable TaskTableBean taskTable) {
        // The class needs a no-argument constructor; setAccessible allows it to be non-public. A
        // failing lookup or construction prints the exception and yields null.
        T fragment = null;
        if (taskTable != null) {
            try {
                Constructor<?> constructor = Class.forName(taskTable.mClassName).getDeclaredConstructor();
                constructor.setAccessible(true);
                fragment = (T) constructor.newInstance();
                Bundle bundle = taskTable.bundle;
                // A Bundle is created only to hold the position; when the entry already has one,
                // that same object is written into, and it is shared with the entry's loop copies.
                if (bundle == null && taskTable.savePosition) {
                    bundle = new Bundle();
                }
                if (null != bundle && taskTable.savePosition) {
                    bundle.putInt(FRAGMENT_TASK_POSITION, position);
                }
                fragment.setArguments(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fragment;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Final so subclasses customize through createFragment(int, TaskTableBean); the
        // placeholder type builds the placeholder task and any other type builds the entry at this
        // adapter position.
        Fragment fragment = null;
        if (getItemViewType(position) == EMPTY_VIEW) {
            if (emptyFragmentTask != null) {
                fragment = createFragment(position, emptyFragmentTask);
            }
        } else {
            TaskTableBean taskTable = getTaskTable(position);
            fragment = createFragment(position, taskTable);
        }
        // The superclass requires a non-null fragment, so a blank Fragment stands in when nothing
        // could be built.
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    @Override
    public final int getItemViewType(int position) {
        // While the placeholder shows, every position reports the placeholder type.
        if (displayEmptyView()) {
            return EMPTY_VIEW;
        }
        return getItemViewType(position, items);
    }

    protected int getItemViewType(int position, List<TaskTableBean> items) {
        // Starts from the superclass default and is replaced by the entry's type when one is set.
        int type = super.getItemViewType(position);
        TaskTableBean taskTable = getTaskTable(position, items);
        if (taskTable != null) {
            if (taskTable.type != null) {
                type = taskTable.type;
            }
        }
        return type;
    }

    @Override
    public final int getItemCount() {
        // The placeholder is the only page while it shows.
        if (displayEmptyView()) {
            return 1;
        }
        return getItemCount(items);
    }

    /**
     * For example, 3 entries in loop mode give 5 positions; a single entry stays at 1 because
     * there is nothing to wrap.
     */
    public int getItemCount(List<TaskTableBean> items) {
        int realCount = getRealCount(items);
        if (mIsInfiniteLoop && realCount > 1) {
            return realCount + mIncreaseCount;
        }
        return realCount;
    }

    /**
     * Size of the backing list without loop padding; protected, so subclasses can change what
     * counts as real.
     */
    protected int getRealCount(List<TaskTableBean> items) {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        long id;
        if (displayEmptyView()) {
            // displayEmptyView is true only when emptyFragmentTask is set, so this call is not
            // made on null.
            id = emptyFragmentTask.hashCode();
        } else {
            TaskTableBean taskTable = getTaskTable(position);
            if (taskTable != null) {
                id = taskTable.hashCode();
            } else {
                id = INVALID_VALUE;
            }
        }
        return id;
    }

    /**
     * @param itemId ID
     * @return id是否匹配
     */
    @Override
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter asks this for each id it holds a fragment or saved state for; a
        // false answer lets it drop that fragment.
        if (displayEmptyView()) {
            return emptyFragmentTask.hashCode() == itemId;
        }
        int realSize = getRealCount(items);
        // In loop mode, the copies at the first and last adapter positions are compared as well.
        if (mIsInfiniteLoop && realSize > 1){
            // The end copies hash differently from the entries they mirror, so their ids are
            // checked separately from the loop below.
            TaskTableBean temp = getTaskTable(0);
            if (temp != null && temp.hashCode() == itemId){
                return true;
            }
            temp = getTaskTable(getItemCount(items) - 1);
            if (temp != null && temp.hashCode() == itemId) {
                return true;
            }
        }
        for (TaskTableBean taskTable : items) {
            if (taskTable != null && taskTable.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置加载更多监听
     *
     * @param listener OnRecyclerViewPreloadMoreListener
     */
    public void setOnRecyclerViewPreloadListener(OnRecyclerViewPreloadMoreListener listener) {
        mOnRecyclerViewPreloadListener = listener;
    }

    /**
     * 检查预加载
     *
     * @param position 下标
     */
    public void checkPreload(final int position) {
        // Nothing loads while the placeholder shows.
        if (displayEmptyView()) {
            return;
        }
        // For example, with 10 entries and preloadSize 3, positions 7 and up trigger a load; with
        // the default of -1 the threshold lies one past the list size.
        int preLoadPosition = getRealCount(items) - preloadSize;
        if (position >= preLoadPosition) {
            loadAction();
        }
    }

    protected void loadAction() {
        // Skipped when loading is disabled or the adapter is detached.
        if (!isLoadEnable) {
            return;
        }
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        // The listener may change the adapter, and RecyclerView rejects adapter changes while it
        // computes layout, so the call is posted to run afterwards.
        if (recyclerView.isComputingLayout()) {
            // 布局计算中时延后执行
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
        // Without a listener the preload request is dropped.
        if (mOnRecyclerViewPreloadListener != null) {
            mOnRecyclerViewPreloadListener.onRecyclerViewPreloadMore();
        }
    }

    public void setEnableLoadMore(boolean enable) {
        this.isLoadEnable = enable;
    }

    public boolean isEnableLoadMore() {
        return isLoadEnable;
    }

    public void setPreLoadCount(int preloadSize) {
        // Number of positions before the end of the list at which checkPreload starts loading.
        this.preloadSize = preloadSize;
    }

    public int getPreLoadCount() {
        return preloadSize;
    }

    /**
     * 设置空任务, 给空可视状态使用
     *
     * @param className 空Fragment类名
     */
    public void setEmptyFragmentTask(@Nullable String className) {
        // A null or empty class name removes the placeholder task; any other name builds one with
        // the placeholder type, an empty time stamp, no saved position and no bundle.
        boolean oldViewEmpty = displayEmptyView();
        if (TextUtils.isEmpty(className)) {
            emptyFragmentTask = null;
        } else {
            emptyFragmentTask = new TaskTableBean(className, EMPTY_VIEW, "", false, null);
        }
        boolean empty = displayEmptyView();
        if (oldViewEmpty && !empty) {
            notifyItemRemoved(0);
        } else if (empty && !oldViewEmpty) {
            notifyItemInserted(0);
        } else if (oldViewEmpty) {
            notifyItemChanged(0, EMPTY_PAYLOAD);
        }
    }

    /**
     * 是否显示了空视图
     *
     * @return true = 显示空视图
     */
    public boolean displayEmptyView(List<TaskTableBean> items) {
        // The placeholder shows only when a placeholder task exists, the state view is enabled and
        // the list is empty.
        if (emptyFragmentTask == null || !isEmptyViewEnable) {
            return false;
        }
        return items.isEmpty();
    }

    public boolean displayEmptyView() {
        return displayEmptyView(this.items);
    }

    /**
     * 设置空视图
     *
     * @param enabled 是否启用空视图
     */
    @Override
    public void setAdapterStateViewEnable(boolean enabled) {
        // Same before/after comparison as setEmptyFragmentTask, so the placeholder appears or
        // disappears with the matching notification.
        boolean oldViewEmpty = displayEmptyView();
        isEmptyViewEnable = enabled;
        boolean empty = displayEmptyView();
        if (oldViewEmpty && !empty) {
            notifyItemRemoved(0);
        } else if (empty && !oldViewEmpty) {
            notifyItemInserted(0);
        } else if (empty) {
            notifyItemChanged(0, EMPTY_PAYLOAD);
        }
    }

    /**
     * 是否显示空视图
     *
     * @return 是否启用空视图
     */
    @Override
    public boolean isAdapterStateViewEnable() {
        return isEmptyViewEnable;
    }

    /**
     * Turns ViewPager2 adapter positions into list indexes for mOnPageChangeListener and, in loop
     * mode, moves off the end copies once scrolling stops.
     */
    class FragmentOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private boolean isScrolled;

        private int mTempPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int newPosition = getRealPosition(isInfiniteLoop(), position, getRealCount(items));
            if (mOnPageChangeListener != null && newPosition == getCurrentItem() - 1) {
                mOnPageChangeListener.onPageScrolled(newPosition, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Selections are forwarded only while isScrolled is set by a dragging or settling
            // state; the adapter position is kept for the check at idle.
            if (isScrolled) {
                mTempPosition = position;
                int newPosition = getRealPosition(isInfiniteLoop(), position, getRealCount(items));
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(newPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
                isScrolled = true;
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                isScrolled = false;
                // With 3 entries, landing on position 0 (copy of C) jumps without animation to 3
                // (real C), and landing on 4 (copy of A) jumps to 1 (real A).
                if (mTempPosition != -1 && mIsInfiniteLoop) {
                    if (mTempPosition == 0) {
                        setCurrentItem(getRealCount(items), false);
                    } else if (mTempPosition == getItemCount(items) - 1) {
                        setCurrentItem(1, false);
                    }
                }
            }

            // Every state is forwarded, including the idle state that caused the jump.
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    public int getRealPosition(int position) {
        return getRealPosition(isInfiniteLoop(), position, getRealCount(items));
    }

    /**
     * Assumes one extra position at each end; with realCount 3, position 0 maps to 2, position 4
     * to 0 and position 2 to 1. Outside loop mode the position is returned unchanged.
     */
    public static int getRealPosition(boolean isInfiniteLoop, int position, int realCount) {
        if (!isInfiniteLoop) {
            return position;
        }
        return position == 0 ? realCount - 1 : position == realCount + 1 ? 0 : position - 1;
    }

    @Override
    public List<Object> getData() {
        // Returns a new list, so edits to it do not reach the adapter; the call may first turn
        // items into an ArrayList.
        ArrayList<TaskTableBean> items = getMutableItems();
        return new ArrayList<>(items);
    }

    @Override
    public void addDataTo(Object data) {
    }

    @Override
    public void addDataTo(int position, Object data) {
    }

    @Override
    public void addAllDataTo(List<Object> data) {
    }

    @Override
    public void addAllDataTo(int position, List<Object> data) {
    }

    @Override
    public void setDataTo(int position, Object data) {
    }

    @Override
    public void setList(@Nullable Collection<?> list) {
    }

    @Override
    public Object getItemFormPosition(int position) {
        return null;
    }

    /**
     * One page description: fragment class name, optional view type, arguments Bundle, the
     * savePosition flag, a time stamp and, for loop copies only, the copyLoop marker; the
     * instance's hash is the page's item id.
     */
    public static class TaskTableBean implements Serializable {

        private static final long serialVersionUID = -7635040683596664586L;
        /**
         * 类全名
         */
        String mClassName;
        /**
         * ViewType, 也可以为Fragment ID, 不传将默认为普遍类型
         */
        Integer type;

        /**
         * When true, createFragment writes the adapter position into the arguments under the key
         * that getSavePosition reads.
         */
        boolean savePosition;

        /**
         * Taken from DateTimeManager's server time when the constructor gets null; it is one of
         * the inputs to hashCode.
         */
        String nowTime;

        /**
         * Set only by copy; a non-empty value marks a loop copy and changes where hashCode starts.
         */
        String copyLoop;

        /**
         * Handed to the fragment as its arguments; copies share the same Bundle object.
         */
        Bundle bundle;

        public static TaskTableBean copy(TaskTableBean taskTable) {
            // Fields are copied as references, so the copy and its source share the Bundle.
            TaskTableBean result = new TaskTableBean(taskTable.mClassName, taskTable.type, taskTable.nowTime, taskTable.savePosition, taskTable.bundle);
            // TaskTableBean does not override toString, so this is Object's class name plus
            // identity hash, which ties the copy to this source instance.
            result.copyLoop = taskTable.toString();
            return result;
        }

        /**
         * 铺助构造器
         *
         * @param clazz Fragment类
         * @param type  ViewType, 也可以为Fragment ID,
         *              不传将默认为普遍类型
         * @param args  Fragment Bundle
         */
        public TaskTableBean(@NonNull Class<?> clazz, @Nullable Integer type, @Nullable Bundle args) {
            this(clazz.getName(), type, args);
        }

        /**
         * 铺助构造器
         *
         * @param className Fragment类名
         * @param type      ViewType, 也可以为Fragment ID,
         *                  不传将默认为普遍类型
         * @param args      Fragment Bundle
         */
        public TaskTableBean(@NonNull String className, @Nullable Integer type, @Nullable Bundle args) {
            // Passes a null time stamp, so the full constructor fetches the server time.
            this(className, type, null, false, args);
        }


        public TaskTableBean(@NonNull String className, @Nullable Integer type, @Nullable String nowTime, boolean savePosition, @Nullable Bundle args) {
            this.mClassName = className;
            this.type = type;
            this.bundle = args;
            this.savePosition = savePosition;
            if (nowTime == null) {
                this.nowTime = String.valueOf(DateTimeManager.getInstance().getServerTime());
            } else {
                this.nowTime = nowTime;
            }

        }

        public String getClassName() {
            return mClassName;
        }

        public Integer getType() {
            return type;
        }

        public Bundle getBundle() {
            return bundle;
        }

        /**
         * Starts from Object's identity hash, so the result is tied to this instance and not only
         * to its fields; a loop copy starts from zero and is tied to its source through copyLoop.
         * The item id and the "f" + id fragment tag are derived from it.
         */
        @Override
        public int hashCode() {
            // Parts are summed in int arithmetic, so overflow wraps silently, and two instances
            // can share a hash.
            int hashCode = TextUtils.isEmpty(copyLoop) ? super.hashCode() : 0;
            if (!TextUtils.isEmpty(nowTime)) {
                hashCode = hashCode + nowTime.hashCode();
            }
            if (type != null) {
                hashCode = hashCode + type.toString().hashCode();
            }
            hashCode = hashCode + Boolean.hashCode(savePosition);
            if (mClassName != null) {
                hashCode = hashCode + mClassName.hashCode();
            }
            if (bundle != null) {
                hashCode = hashCode + bundle.hashCode();
            }
            if (!TextUtils.isEmpty(copyLoop)) {
                hashCode = hashCode + copyLoop.hashCode();
            }
            return hashCode;
        }
    }
}
