/*
 * Backs a list of SpecialGoods cards in which at most one is selected at a time. setList trims the
 * incoming items down to one selected flag, defaulting to the first item, and records that index.
 * Clicks go through setSelectPosition, which moves the flag, rebinds the old and new rows and
 * tells the OnSelectChangeListener. Binding takes the highlight from the stored index and an
 * optional fixed width from setItemWidth, not from each item's own flag.
 */
package com.belnetec.app.logic.superexposure.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemSpecialGoodsBinding;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.Collection;
import java.util.List;

public class SpecialGoodsAdapter extends MyBaseQuickAdapter<SpecialGoods, MyDataBindingHolder<SpecialGoods, ItemSpecialGoodsBinding>>
        implements BaseQuickAdapter.OnItemClickListener<SpecialGoods> {

    /**
     * Index of the selected row, or NO_POSITION before any list is set; onBindViewHolder compares
     * each position against it.
     */
    private int mSelectPosition = RecyclerView.NO_POSITION;
    private int defaultPosition = 0;
    /**
     * Width in pixels for each card background; 0 means keep the layout's own width.
     */
    private int itemWidth = 0;

    public SpecialGoodsAdapter() {
        // The adapter is its own click listener, so any tap on a row selects that row.
        setOnItemClickListener(this);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        // Rebinds every row so cards already on screen pick up the new width.
        notifyDataSetChanged();
    }

    @Override
    protected MyDataBindingHolder<SpecialGoods, ItemSpecialGoodsBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_special_goods, parent);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With change animations off, each notifyItemChanged from a selection switch redraws the
        // card in place instead of cross-fading the old and new state.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            //取消动画
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<SpecialGoods, ItemSpecialGoodsBinding> holder, int position, SpecialGoods goods) {
        ItemSpecialGoodsBinding binding = holder.getDataBinding();
        // Only a positive width overrides the layout; the params are changed and set back so the
        // view lays out again.
        if (itemWidth > 0){
            ViewGroup.LayoutParams lp = binding.goodsBg.getLayoutParams();
            lp.width = itemWidth;
            binding.goodsBg.setLayoutParams(lp);
        }
        binding.goodsName.setText(goods.getGoodsName());
        binding.tvGoodsPrice.setText(String.valueOf(goods.getGoodsPrice()));
        // The highlight comes from mSelectPosition, so any row rebound after a selection change
        // shows the current choice.
        binding.goodsBg.setSelected(mSelectPosition == position);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<SpecialGoods, ?> adapter, @NonNull View view, int position) {
        setSelectPosition(position);
    }

    @Override
    public void setList(@Nullable Collection<? extends SpecialGoods> list) {
        // -1 is the same value as RecyclerView.NO_POSITION: no flagged item found yet.
        int selectPosition = -1;
        if (list instanceof List){
            List<SpecialGoods> goodsList = (List<SpecialGoods>) list;
            for (int i = 0; i < goodsList.size(); i++) {
                SpecialGoods goods = goodsList.get(i);
                // The first flagged item wins and later flags are cleared; e.g. flags at 1 and 3
                // leave only index 1 selected.
                if (goods.isSelect()){
                    if (selectPosition == -1){
                        selectPosition = i;
                    } else {
                        goods.setSelect(false);
                    }
                }
            }
            // With no flag set, the first item becomes the choice, so for a non-empty List
            // selectPosition is never -1 after this.
            if (selectPosition == -1 && list.size() > 0){
                goodsList.get(0).setSelect(true);
                selectPosition = 0;
            }
        }
        super.setList(list);
        // Set after super.setList so the index refers to the new data.
        mSelectPosition = selectPosition;
        if (getData().size() > 0){
            // Only reached for a non-List collection, since a List already got an index; selecting
            // 0 here also sets its flag and calls the listener.
            if (mSelectPosition == RecyclerView.NO_POSITION){
                setSelectPosition(0);
            }else {
                // The listener hears about the starting selection even though it did not come
                // through setSelectPosition.
                if (onSelectChangeListener != null){
                    onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
                }
            }
            defaultPosition = mSelectPosition;
        }else {
            defaultPosition = mSelectPosition;
        }
    }

    public void setSelectPosition(int position){
        // Valid range is 0 to size - 1; anything else, including every index on an empty list,
        // shows a toast and changes nothing.
        if (position < 0 || position > getData().size() - 1){
            ToastUtils.show(getContext(),true, "\u7d22\u5f15\u8d8a\u754c");
            return;
        }

        // Reselecting the current row does nothing and does not call the listener.
        if (mSelectPosition != position){
            int oldPosition = mSelectPosition;
            mSelectPosition = position;

            // The old index is range-checked because it may be NO_POSITION or past the end of a
            // shorter list; e.g. moving from 0 to 2 clears item 0, sets item 2, rebinds both and
            // reports 2.
            if (oldPosition >= 0 && oldPosition <= getData().size() - 1){
                SpecialGoods oldGoods =  getItem(oldPosition);
                oldGoods.setSelect(false);
                notifyItemChanged(oldPosition);
            }

            SpecialGoods goods = getItem(mSelectPosition);
            goods.setSelect(true);
            notifyItemChanged(mSelectPosition);

            if (onSelectChangeListener != null){
                onSelectChangeListener.onSelect(mSelectPosition, getData().get(mSelectPosition));
            }
        }
    }

    public SpecialGoods getSelectGoods(){
        // The activity's buy handler null-checks this result before using it.
        return getItem(mSelectPosition);
    }

    private OnSelectChangeListener onSelectChangeListener;

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public interface OnSelectChangeListener {
        /**
         * 选择变化了
         * @param position item position
         * @param higherProfile 特殊商品实体
         */
        void onSelect(int position, SpecialGoods higherProfile);
    }
}
