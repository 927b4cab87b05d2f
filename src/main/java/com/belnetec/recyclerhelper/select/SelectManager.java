/*
 * Tracks which adapter items are selected, in either single mode (one current position) or
 * multiple mode (a list of selected items). Items that implement ISelect carry their own flag,
 * which is updated in step with the manager's own state. After each change the row is redrawn
 * through BaseAdapterUtil.notifyItemChanged, and then the registered listener is called. When the
 * adapter's RecyclerView sits inside a ViewPager2, single selection is handed to the pager.
 * setCurrentItem acts only in single mode and select acts only in multiple mode, so the mode must
 * be set first, either directly or through setMaxSelectedNum.
 */
package com.belnetec.recyclerhelper.select;

import android.view.View;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.entity.ISelect;
import com.belnetec.recyclerhelper.util.BaseAdapterUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * 单选、多选管理。
 * 只支持单选或多选，不支持单多选混合。
 */
public class SelectManager<T> {
    /**
     * 表示不能选
     */
    public static final int UNABLE_CHOICE = -1;
    /**
     * 默认就是单选模式
     */
    public static final int SINGLE_CHOICE = 0;
    /**
     * 多选模式
     */
    public static final int MULTIPLE_CHOICE = 1;
    /**
     * Decides whether setCurrentItem or select does anything; changing it does not clear
     * mCurrentItem or mSelectedList.
     */
    private int mSelectMode = SINGLE_CHOICE;
    /**
     * 单选模式当前选中项
     */
    private int mCurrentItem = -1;
    /**
     * 单选模式时是否可以取消选中,只适用于RecyclerView,因为ViewPager2必须存在一个选中项
     */
    private boolean singleUnSelectAble = false;
    /**
     * 多选模式最大可选中项,默认数大，对于单选来说可以不填
     */
    private int mMaxSelectedNum = Integer.MAX_VALUE;
    /**
     * 多选模式最小必选项，默认0，即可以全部不选中
     */
    private int mMinSelectedNum = 0;

    /**
     * Every count, item lookup, redraw and RecyclerView lookup goes through BaseAdapterUtil with
     * this adapter.
     */
    private final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> mAdapter;

    private OnSingleChoiceListener<T> mSingleSelectedListener;
    private OnMultipleChoiceListener<T> mMultipleChoiceListener;

    /**
     * 多选模式已选中的数据
     */
    private final ArrayList<T> mSelectedList = new ArrayList<>();


    /**
     * When true, calling setCurrentItem with the already selected position clears the selection;
     * when false, it only calls onReselected.
     */
    public void setUnSelectAble(boolean style) {
        singleUnSelectAble = style;
    }

    public SelectManager(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        mAdapter = adapter;
    }

    @IntDef({UNABLE_CHOICE, SINGLE_CHOICE, MULTIPLE_CHOICE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectMode {
    }

    /**
     * 设置选择行为
     *
     * @param selectMode UNABLE_CHOICE、SINGLE_CHOICE 或 MULTIPLE_CHOICE
     */
    public void setSelectMode(@SelectMode int selectMode) {
        this.mSelectMode = selectMode;
    }

    /**
     * 单选模式设置当前选中项，传-1表示取消选中
     * <p>
     * 刚初始化且没有选中任何一项时，当前选中项是-1
     */
    public void setCurrentItem(int position) {
        if (mSelectMode != SINGLE_CHOICE) return;
        // With an empty adapter nothing changes and no listener is called.
        if (BaseAdapterUtil.getItemCount(mAdapter) <= 0) {
            return;
        }
        final RecyclerView recyclerView = BaseAdapterUtil.getRecyclerViewOrNull(mAdapter);
        // In the pager case mCurrentItem is left unchanged and no single-choice listener is called
        // from here.
        if (recyclerView != null && recyclerView.getParent() instanceof ViewPager2) {
            //ViewPager2交给其自身切换页面
            ((ViewPager2) recyclerView.getParent()).setCurrentItem(position);
            return;
        }
        // -1 clears the selection; if nothing was selected, the listener still receives
        // onUnselected(-1, null, null).
        if (position == -1) {
            if (mCurrentItem != -1) {
                final int oldPosition = mCurrentItem;
                mCurrentItem = position;
                final T oldItem = getItemFormPosition(oldPosition);
                if (oldItem instanceof ISelect) {
                    ((ISelect) oldItem).select(false);
                }
                BaseAdapterUtil.notifyItemChanged(mAdapter, oldPosition);
                if (mSingleSelectedListener != null) {
                    mSingleSelectedListener.onUnselected(oldPosition, oldItem, null);
                }
                return;
            }
            if (mSingleSelectedListener != null) {
                mSingleSelectedListener.onUnselected(-1, null, null);
            }
            return;
        }
        // Negative values other than -1 are ignored.
        if (position < 0) return;
        // Positions past the end are clamped to the last item, e.g. with 5 items a request for 9
        // selects 4.
        position = Math.min(position, BaseAdapterUtil.getItemCount(mAdapter) - 1);
        if (position == mCurrentItem) {
            if (singleUnSelectAble) {
                // UNABLE_CHOICE is -1, the same value that means nothing is selected.
                mCurrentItem = UNABLE_CHOICE;//重新赋值
                T item = getItemFormPosition(position);
                if (item instanceof ISelect) {
                    ((ISelect) item).select(false);
                }
                BaseAdapterUtil.notifyItemChanged(mAdapter, position);
                if (mSingleSelectedListener != null) {
                    mSingleSelectedListener.onUnselected(position, getItemFormPosition(position), null);
                }
            } else if (mSingleSelectedListener != null) {
                mSingleSelectedListener.onReselected(position, getItemFormPosition(position), null);
            }
            return;
        }
        final int oldPosition = mCurrentItem;
        mCurrentItem = position;
        // The old row is cleared only if it is within the data count, so -1 (nothing selected) is
        // skipped; SINGLE_CHOICE acts here as the lower bound 0.
        if (oldPosition >= SINGLE_CHOICE && oldPosition <= BaseAdapterUtil.getDataCount(mAdapter) - 1) {
            T oldItem = getItemFormPosition(oldPosition);
            if (oldItem instanceof ISelect) {
                ((ISelect) oldItem).select(false);
            }
            BaseAdapterUtil.notifyItemChanged(mAdapter, oldPosition);
        }
        //选中新的item
        T item = getItemFormPosition(position);
        if (item instanceof ISelect) {
            ((ISelect) item).select(true);
        }
        BaseAdapterUtil.notifyItemChanged(mAdapter, position);
        if (mSingleSelectedListener != null) {
            // oldPosition can be -1 when there was no earlier selection.
            mSingleSelectedListener.onSelected(position, oldPosition, getItemFormPosition(position), null);
        }
    }

    public boolean isSelected(int position) {
        // An ISelect flag takes priority; the position fallback is used only when the mode is
        // neither single nor multiple.
        Boolean selected = isSelected(getItemFormPosition(position));
        if (selected != null) {
            return selected;
        }
        return position >= 0 && position == getCurrentItem();
    }

    public Boolean isSelected(T item) {
        if (item instanceof ISelect) {
            return ((ISelect) item).isSelected();
        }
        if (mSelectMode == SINGLE_CHOICE) {
            // The item's position is taken as its first equal entry in the adapter, so a later
            // duplicate reports the first one's state.
            int index = BaseAdapterUtil.itemIndexOfFirst(mAdapter, item);

            return index >= 0 && index == getCurrentItem();
        }
        if (mSelectMode == MULTIPLE_CHOICE) {
            // The check depends on equals, so two equal items share one selected state.
            return mSelectedList.contains(item);
        }
        return null;
    }

    /**
     * ViewPager2返回其当前页，单选模式返回当前选中项，否则返回-1
     */
    public int getCurrentItem() {
        // The pager's page takes priority over the mode and over mCurrentItem.
        RecyclerView recyclerView = BaseAdapterUtil.getRecyclerViewOrNull(mAdapter);
        if (recyclerView != null && recyclerView.getParent() instanceof ViewPager2) {
            return ((ViewPager2) recyclerView.getParent()).getCurrentItem();
        }
        // In single mode this returns the recorded item, with or without an attached RecyclerView.
        if (mSelectMode == SINGLE_CHOICE) {
            return mCurrentItem;
        }
        return UNABLE_CHOICE;
    }

    public T getSelectedItem() {
        int position = getCurrentItem();
        // Any value of 0 or more is a real position; -1 yields null.
        if (position >= SINGLE_CHOICE) {
            return getItemFormPosition(position);
        }
        return null;
    }

    public void setOnSingleSelectedListener(OnSingleChoiceListener<T> selectedListener) {
        this.mSingleSelectedListener = selectedListener;
    }


    /**
     * 多选模式 取消选中或选中操作
     *
     * @param cancelable 是否可以取消选中
     */
    public void select(int position, boolean cancelable, View view) {
        if (mSelectMode != MULTIPLE_CHOICE) return;
        T item = getItemFormPosition(position);
        // The state is read before the listener check, and enableSelect and unEnableSelectTips
        // both see this state.
        boolean selected = isSelected(position);
        if (mMultipleChoiceListener != null) {
            // If the listener refuses, only the tips callback runs; nothing is toggled and
            // onSelectedChanged is not called.
            if (!mMultipleChoiceListener.enableSelect(selected, position, item, mSelectedList, view)) {
                mMultipleChoiceListener.unEnableSelectTips(selected, position, item, mSelectedList, view);
                return;
            }
        }
        if (!selected) {
            /**选中*/
            if (mSelectedList.size() >= mMaxSelectedNum) {
                ToastUtils.show(String.format("最多只能选择%s项哦", getMaxSelectedNum()));
                return;
            }
            if (item instanceof ISelect) {
                ((ISelect) item).select(true);
            }
            // This keeps the list free of duplicates even when the item is already in it.
            if (!mSelectedList.contains(item)) {
                mSelectedList.add(item);
            }
            BaseAdapterUtil.notifyItemChanged(mAdapter, position);
        } else {
            /**取消选中*/
            if (!cancelable) {
                // When cancelable is false, tapping a selected item does nothing and calls no
                // callback.
                return;
            }
            // The check is for equality, so with a minimum of 2 and 2 selected the removal is
            // blocked; a list already below the minimum still allows removal.
            if (mSelectedList.size() == mMinSelectedNum) {
                ToastUtils.show(String.format("最少必须选择%s项哦", getMinSelectedNum()));
                return;
            }
            if (item instanceof ISelect) {
                ((ISelect) item).select(false);
            }
            // Removes the first equal entry.
            mSelectedList.remove(item);
            BaseAdapterUtil.notifyItemChanged(mAdapter, position);
        }
        if (mMultipleChoiceListener != null) {
            // The new state (!selected) is passed together with the live selection list.
            mMultipleChoiceListener.onSelectedChanged(!selected, position, item, mSelectedList, view);
        }
    }

    /**
     * 最大可选个数
     */
    public void setMaxSelectedNum(int yourChoice) {
        // A value of 1 switches to single mode and a value above 1 to multiple mode; 0 or less
        // keeps the mode, and in multiple mode it then blocks every new selection, because size >=
        // max always holds.
        if (yourChoice == 1) {
            setSelectMode(SINGLE_CHOICE);
            mMaxSelectedNum = yourChoice;
        } else if (yourChoice > 1) {
            setSelectMode(MULTIPLE_CHOICE);
            mMaxSelectedNum = yourChoice;
        } else {
            mMaxSelectedNum = yourChoice;
        }
    }

    public int getMaxSelectedNum() {
        return mMaxSelectedNum;
    }

    public void setMinSelectedNum(int mMinSelectedNum) {
        this.mMinSelectedNum = mMinSelectedNum;
    }

    public int getMinSelectedNum() {
        return mMinSelectedNum;
    }

    public void setOnMultipleChoiceListener(OnMultipleChoiceListener<T> multipleChoiceListener) {
        this.mMultipleChoiceListener = multipleChoiceListener;
    }

    public OnMultipleChoiceListener<T> getMultipleChoiceListener() {
        return mMultipleChoiceListener;
    }

    /**
     * Returns the internal list itself, so changes made by the caller alter the selection
     * directly.
     */
    public ArrayList<T> getSelectedList() {
        return mSelectedList;
    }

    public int getSelectMode() {
        return mSelectMode;
    }

    /**
     * Looks up the item at a position through BaseAdapterUtil; the name is kept as it stands.
     */
    public T getItemFormPosition(int position) {
        return BaseAdapterUtil.getItemFormPosition(mAdapter, position);
    }
}
