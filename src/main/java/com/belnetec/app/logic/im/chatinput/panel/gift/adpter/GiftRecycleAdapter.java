/*
 * Shows gifts in one of three cell layouts and tracks at most one selected row. The constructor
 * picks the layout from its type and source arguments, and every row in one adapter gets the same
 * layout. The adapter is its own item click listener: taps move the selection and refresh the
 * affected rows so their cells can redraw, and getSelectGift reads the gift at the stored
 * position.
 */
package com.belnetec.app.logic.im.chatinput.panel.gift.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.db.entity.im.Gift;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

public class GiftRecycleAdapter extends MyBaseMultiItemAdapter<Gift, MyDataBindingHolder<Gift, ? extends ViewDataBinding>> implements BaseQuickAdapter.OnItemClickListener<Gift> {
    private int source;
    private int itemWidth;
    private int gvHeight;
    /**
     * -1 means nothing is selected; any other value is an adapter position that getSelectGift
     * reads back.
     */
    private int selectPosition = -1;
    private int type;
    /**
     * Only updates the field; the cell factories in the constructor use the constructor's own
     * itemWidth and gvHeight arguments, not these fields.
     */
    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
    }

    public GiftRecycleAdapter(int source, int itemWidth, int gvHeight, int type) {
        // Registered first so that every item tap reaches onClick below.
        setOnItemClickListener(this);
        this.source = source;
        this.itemWidth = itemWidth;
        this.gvHeight = gvHeight;
        this.type = type;
        addItemType(0, new MultiItemAdapterListener<Gift, GiftItemProvider>() {
            @Override
            public GiftItemProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new GiftItemProvider(itemWidth, gvHeight, R.layout.item_reply_gift, parent);
            }
            @Override
            public void onBind(GiftItemProvider viewHolder, int position, Gift data) {
                // The base binding runs first, then the holder fills its cell from the gift and
                // its position; the other two types follow the same order.
                super.onBind(viewHolder, position, data);
                viewHolder.convert(data, position);
            }
        }).addItemType(1, new MultiItemAdapterListener<Gift, KnapsackItemProvider>() {
            @Override
            public KnapsackItemProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new KnapsackItemProvider(itemWidth, gvHeight, R.layout.item_reply_knapsack, parent);
            }
            @Override
            public void onBind(KnapsackItemProvider viewHolder, int position, Gift data) {
                super.onBind(viewHolder, position, data);
                viewHolder.convert(data, position);
            }
        }).addItemType(2, new MultiItemAdapterListener<Gift, GiftItemLandProvider>() {
            @Override
            public GiftItemLandProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new GiftItemLandProvider(itemWidth, gvHeight, R.layout.item_reply_land_gift, parent);
            }
            @Override
            public void onBind(GiftItemLandProvider viewHolder, int position, Gift data) {
                super.onBind(viewHolder, position, data);
                viewHolder.convert(data, position);
            }
        })
                .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Gift>() {
                    @Override
                    public int onItemViewType(int position, List<? extends Gift> list) {
                        // The result ignores position and list. Example: type 1 with source 1
                        // gives 1 (knapsack cell); type 2 with source 1 or 2 gives 2 (land cell);
                        // type 1 with source 2, or any other type, gives 0 (standard gift cell).
                        if (type == 1 && source == 1) {
                            return 1;
                        } else if ((type == 2 && source == 2) || (type == 2 && source == 1)) {
                            return 2;
                        } else{
                            return 0;
                        }
                    }
                });
    }
    @Override
    public void onClick(BaseQuickAdapter<Gift, ?> baseQuickAdapter, View view, int position) {
        // Example: tapping row 3 with nothing selected stores 3 and refreshes it; tapping 3 again
        // refreshes 3 and clears to -1; tapping 5 while 3 is selected refreshes 3, stores 5, then
        // refreshes 5. notifyItemChanged only schedules a rebind, so the later rebind sees the
        // updated selectPosition.
        if (selectPosition == -1) {
            // 第一次点击
            selectPosition = position;
            notifyItemChanged(position);
        } else if (selectPosition == position) {
            // 再次点击同一项
            // 取消选择
            notifyItemChanged(selectPosition);
            selectPosition = -1;
        } else {
            // 点击不同项
            notifyItemChanged(selectPosition); // 取消上一项的选择
            selectPosition = position; // 更新选择
            notifyItemChanged(selectPosition); // 选中当前项
        }
    }

    public Gift getSelectGift() {
        // Returns null while nothing is selected.
        return selectPosition >= 0 ?  getItem(selectPosition) : null;
    }

    public void setSelectPosition(int selectPosition) {
        // Does not notify any row, so the caller has to refresh the affected cells for the change
        // to show.
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
