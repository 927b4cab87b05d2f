/*
 * Shows a list of goods as selectable cards and keeps exactly one position marked as chosen in
 * mSelectPosition. Selection starts in setList, from the first item whose selected flag is 1, or
 * position 0 when none is flagged. After that it moves through setSelectPosition, reached from
 * item taps, setSelectGoodsId or callers. setSelectPosition also writes the selected flag back
 * onto the goods objects before refreshing the whole list. onBindViewHolder reads mSelectPosition
 * to style each card, and the OnSelectChangeListener is called only from setList, and only when
 * the incoming list already carries a flagged item.
 */
package com.belnetec.app.logic.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemEbGoodsBinding;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.Collection;
import java.util.List;

public class EbGoodsAdapter extends MyBaseQuickAdapter<BasicGoods, MyDataBindingHolder<BasicGoods, ItemEbGoodsBinding>> implements BaseQuickAdapter.OnItemClickListener<BasicGoods>{
    private EbGoodsAdapter.OnSelectChangeListener onSelectChangeListener;
    /**
     * Adapter position of the chosen goods, or -1 before any list has been set.
     */
    private int mSelectPosition = -1;
    private int style;

    public EbGoodsAdapter(int style) {
        this.style = style;
        // The adapter is its own click listener, so a tap on any row goes through onClick into
        // setSelectPosition.
        setOnItemClickListener(this);
    }

    @Override
    protected MyDataBindingHolder<BasicGoods, ItemEbGoodsBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_eb_goods, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<BasicGoods, ItemEbGoodsBinding> holder, int position, BasicGoods item) {
        ItemEbGoodsBinding dataBinding = holder.getDataBinding();
        dataBinding.rlBorder.getHelper();
        dataBinding.contentContainer.getHelper();
        // Appending "" turns the number into text, so the string overload of setText is used.
        dataBinding.tvEbNum.setText(item.getGoodsNum() + "");
        dataBinding.tvPrice.setText(String.format("¥%s", item.getPresentPrice()));
        ImageView ivSelling = dataBinding.ivSelling;
        ivSelling.setVisibility(TextUtils.isEmpty(item.getGoodsLabel()) ? View.GONE : View.VISIBLE);
        dataBinding.giveAway.setText(String.format("送%s", item.getGift()));
        // The gift badge shows only when the gift value parses to a number above zero.
        dataBinding.giveAway.setVisibility(NumberUtil.parseInteger(item.getGift()) > 0 ? View.VISIBLE : View.GONE);
        // The selected state on these three views lets their state-based backgrounds and colours
        // mark the chosen card.
        boolean selected = mSelectPosition == position;
        dataBinding.rlBorder.setSelected(selected);
        dataBinding.contentContainer.setSelected(selected);
        dataBinding.tvPrice.setSelected(selected);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off change animations so that the full refresh after each selection change redraws
        // cards without a cross-fade.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void setList(Collection<? extends BasicGoods> list) {
        // Finds the first goods flagged selected == 1; for example, flags [0,1,1] give 1, and a
        // collection that is not a List always leaves -1.
        int selected = -1;
        if(list instanceof List) {
            List<? extends BasicGoods> data = (List<? extends BasicGoods>) list;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getSelected() == 1) {
                    selected = i;
                    break;
                }
            }
        }
        // The position is set before super.setList so that the bind pass started by the new data
        // already styles the chosen card.
        this.mSelectPosition = selected;
        super.setList(list);
        if(this.mSelectPosition == -1) {
            if (list != null && list.size() > 0) {
                // When nothing is flagged, the first item is chosen; an empty or null list leaves
                // the selection at -1.
                setSelectPosition(0);
            }
        } else {
            if (this.onSelectChangeListener != null) {
                this.onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
            }
        }
    }


    public void setSelectGoodsId(String goodsId) {
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            BasicGoods goods = getItem(i);
            if (TextUtils.equals(goodsId, goods.getGoodsId())) {
                setSelectPosition(i);
                break;
            }
        }
    }

    /**
     * Out-of-range input, such as 3 in a three-item list, only shows a toast, and choosing the
     * current position does nothing. Otherwise the old goods gets flag 0, the new one gets flag 1,
     * and every row is rebound.
     */
    public void setSelectPosition(int selectPosition) {
        if (selectPosition < 0 || selectPosition > (getData().size() - 1)) {
            ToastUtils.show(getContext(), true, "索引越界");
        } else {
            if (this.mSelectPosition != selectPosition) {
                int oldSelectPosition = this.mSelectPosition;
                this.mSelectPosition = selectPosition;
                BasicGoods oldGoods = getItem(oldSelectPosition);
                if (oldGoods != null) {
                    oldGoods.setSelected(0);
                }
                BasicGoods selectGoods = getItem(selectPosition);
                if (selectGoods != null) {
                    selectGoods.setSelected(1);
                }
                notifyDataSetChanged();
            }
        }
    }

    private int getSelectPosition() {
        return this.mSelectPosition;
    }


    /**
     * Returns null for an empty list; otherwise returns the item at the stored position.
     */
    public BasicGoods getSelectGoods() {
        if (getItemCount() == 0) {
            return null;
        } else {
            return getItem(this.mSelectPosition);
        }
    }

    public void setOnSelectChangeListener(EbGoodsAdapter.OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }


    @Override
    public void onClick(BaseQuickAdapter<BasicGoods, ?> baseQuickAdapter, View view, int i) {
        setSelectPosition(i);
    }

    /**
     * Receives the chosen position and its goods after setList finds a preselected item.
     */
    public interface OnSelectChangeListener {
        void onSelect(int position, BasicGoods goods);
    }

}
