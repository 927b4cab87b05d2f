/*
 * Shows purchasable VIP goods as price cards that allow only one selection at a time. The
 * selection is kept in two places: mSelectPosition, and the select flag on each Goods item.
 * setList sets both from incoming data, and setSelectPosition moves them together when the user
 * clicks a card. After each change, both affected rows are rebound and the listener gets the
 * position and the Goods item. In newcomer mode the discount and gift badges are swapped and the
 * checkbox group is hidden.
 */
package com.belnetec.app.logic.vip.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemVipPriceQudaoBinding;
import com.belnetec.app.utils.AnimationUtils;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.ruffian.library.widget.helper.RBaseHelper;

import java.util.Collection;
import java.util.List;

public class VipPriceQudaoAdapter extends MyBaseQuickAdapter<Goods, MyDataBindingHolder<Goods, ItemVipPriceQudaoBinding>> implements BaseQuickAdapter.OnItemClickListener<Goods> {

    /**
     * Index of the selected item; -1 means nothing is selected.
     */
    private int mSelectPosition = -1;
    private OnSelectChangeListener onSelectChangeListener;

    /**
     * These are applied to the card's background helper on each bind, and only when non-null;
     * otherwise the layout's colours stay.
     */
    private int[] colorNormalArray;
    private int[] colorSelectedArray;

    private boolean newcomer = false;
    private boolean showCheckbox = true;

    public VipPriceQudaoAdapter(){
        // The adapter handles its own item clicks, sending them to setSelectPosition.
        setOnItemClickListener(this);
    }

    public void setBgColor(int[] colorSelectedArray, int[] colorNormalArray){
        this.colorSelectedArray = colorSelectedArray;
        this.colorNormalArray = colorNormalArray;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    /**
     * 新手优惠
     */
    public void setNewcomer(boolean newcomer) {
        this.newcomer = newcomer;
        // Rebinds every row so that the badge visibility matches the new mode.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off change animations so that notifyItemChanged on a selection change redraws the
        // row in place instead of cross-fading it.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected MyDataBindingHolder<Goods, ItemVipPriceQudaoBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_vip_price_qudao, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Goods, ItemVipPriceQudaoBinding> holder, int position, Goods item) {
        ItemVipPriceQudaoBinding binding = holder.getDataBinding();

        RBaseHelper helper = binding.rlTop.getHelper();
        if(colorSelectedArray != null) {
            helper.setBackgroundColorSelectedArray(colorSelectedArray);
        }
        if(colorNormalArray != null) {
            helper.setBackgroundColorNormalArray(colorNormalArray);
        }

        // isSelect compares the holder's position with mSelectPosition, while the card background
        // uses the item's own flag; setSelectPosition keeps the two in step.
        boolean isSelect = holder.getAbsoluteAdapterPosition() == mSelectPosition;
        // The badge scale animation plays each time the selected row is bound.
        if(isSelect) {
            AnimationUtils.onScaleAnimationInToOut(binding.rvDiscount);
            AnimationUtils.onScaleAnimationInToOut(binding.rvGiveAway);
        }

        binding.rlTop.setSelected(item.isSelect());
        binding.rlBorder.setSelected(item.isSelect());

        binding.rvGiveAway.setText(String.format("送%s天", item.getGiftNum()));
        binding.rvDiscount.setVisibility(item.showDiscount() ? View.VISIBLE : View.GONE);
        binding.rvDiscount.setText(String.format("%s折", item.getDiscount()));
        binding.rvDiscountNewcomer.setText(String.format("%s折", item.getDiscount()));

        binding.tvDays.setText(item.getGoodsName());
        binding.tvDays.setSelected(isSelect);

        // Only the first character, the "¥" sign, is set to 13dp (the second AbsoluteSizeSpan
        // argument means dip units). For example, "¥30" shows a small "¥" and a full-size "30".
        String priceVip = String.format("¥%s", NumberUtil.parseInteger(item.getMoney()));
        Spannable spannableVip = new SpannableString(priceVip);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
        spannableVip.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        binding.tvPreferentialPrice.setText(spannableVip);

        binding.tvPreferentialPrice.setSelected(isSelect);
        binding.tvOriginalPrice.setText(String.format("¥%s", NumberUtil.parseInteger(item.getOriginalPrice())));
        binding.tvOriginalPrice.getPaint().setStrikeThruText(true);
        binding.tvOriginalPrice.setSelected(isSelect);
        // INVISIBLE rather than GONE keeps the space for the struck-through original price, so
        // cards with and without a discount keep the same layout.
        binding.tvOriginalPrice.setVisibility(item.showDiscount() ? View.VISIBLE : View.INVISIBLE);

        // Newcomer mode shows the newcomer discount badge and, when giftNum is above 0, the gift
        // badge, and hides the checkbox and the normal discount badge. Otherwise the checkbox
        // shows only on the selected card, and only when showCheckbox is true.
        if(newcomer) {
            binding.rvDiscountNewcomer.setVisibility(item.showDiscount() ? View.VISIBLE : View.GONE);
            binding.rvGiveAway.setVisibility(item.getGiftNum() > 0 ? View.VISIBLE : View.GONE);
            binding.groupSelect.setVisibility(View.GONE);
            binding.rvDiscount.setVisibility(View.GONE);
        }else {
            binding.rvDiscountNewcomer.setVisibility(View.GONE);
            binding.rvGiveAway.setVisibility(View.GONE);
            binding.groupSelect.setVisibility(isSelect && showCheckbox ? View.VISIBLE : View.GONE);
            binding.select.setChecked(true, true);
            binding.rvDiscount.setVisibility(item.showDiscount() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(BaseQuickAdapter<Goods, ?> adapter, View view, int position) {
        setSelectPosition(position);
    }

    /**
     * Picks the selection from the data before binding: the first item whose flag is set wins. For
     * example, flags [false, true, false] give position 1. A Collection that is not a List is not
     * scanned and counts as having no selection.
     */
    @Override
    public void setList(Collection<? extends Goods> list) {

        int selectIndex = -1;
        if(list instanceof List) {
            List<? extends Goods> goodsList = (List<? extends Goods>) list;
            for (int i = 0; i < goodsList.size(); i++) {
                if(goodsList.get(i).isSelect()) {
                    selectIndex = i;
                    break;
                }
            }
        }

        // This is set before super.setList so that rows bound during the update already see the
        // new selection.
        mSelectPosition = selectIndex;

        super.setList(list);

        // With no flagged item, the first item is selected through setSelectPosition, which also
        // sets its flag and notifies the listener. For an empty list, that call shows the "索引越界"
        // (index out of bounds) toast and nothing is selected. A flagged item only triggers the
        // listener.
        if(mSelectPosition == -1) {
            setSelectPosition(0);
        }else {
            if(onSelectChangeListener != null) {
                onSelectChangeListener.onSelect(mSelectPosition, getItem(selectIndex));
            }
        }
    }

    /**
     * Moves the single selection: it unflags and rebinds the old row, flags and rebinds the new
     * one, then notifies the listener.
     */
    public void setSelectPosition(int position) {

        // Only indexes 0 to size-1 are accepted; with 3 items, position 3 shows the toast and
        // returns.
        if(position < 0 ||position > getData().size() - 1) {
            ToastUtils.show(getContext(), true, "索引越界");
            return;
        }

        // Selecting the current position again changes nothing and does not call the listener.
        if(mSelectPosition == position) {
            return;
        }
        int oldSelectPosition = mSelectPosition;
        mSelectPosition = position;

        // The old index can be -1, or past the end after the list shrinks, so it is checked before
        // it is unflagged.
        if(oldSelectPosition >= 0 && oldSelectPosition <= getData().size() - 1) {
            getItem(oldSelectPosition).setSelect(false);
            notifyItemChanged(oldSelectPosition);
        }

        getItem(mSelectPosition).setSelect(true);
        notifyItemChanged(mSelectPosition);

        if(onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(mSelectPosition, getData().get(mSelectPosition));
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Returns null when the list is empty or the stored index is outside the current item count.
     */
    public Goods getSelectGoods() {
        int size = getItemCount();
        if(size == 0) {
            return null;
        }
        if(mSelectPosition >= 0 && mSelectPosition < size) {
            return getItem(mSelectPosition);
        }
        return null;
    }

    public interface OnSelectChangeListener{
        void onSelect(int position, Goods goods);
    }
}
