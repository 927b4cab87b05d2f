/*
 * Renders a single static add tile. The constructor inserts one placeholder item, and binding does
 * nothing because the layout needs no per-item data.
 */
package com.belnetec.app.logic.mine.frontpage.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemMineAlbumAddBinding;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class MineAddAdapter extends MyBaseQuickAdapter<Object, MyDataBindingHolder<Object, ItemMineAlbumAddBinding>> {
    public MineAddAdapter() {
        // The value 1 is never read; it only gives the adapter its one row.
        add(1);
    }

    @Override
    protected MyDataBindingHolder<Object, ItemMineAlbumAddBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_mine_album_add, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Object, ItemMineAlbumAddBinding> holder, int position, Object item) {
    }
}
