/*
 * Fills a row with the item_space layout while showing nothing. setContent binds no data, child
 * clicks do nothing, and long clicks return false.
 */
package com.belnetec.imui.message.holder;

import android.view.View;
import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatTextTipMsgBinding;

public class EmptyMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatTextTipMsgBinding> {


    public EmptyMessageHolder(ViewGroup parent) {
        super(R.layout.item_space, parent);
    }

    @Override
    public void setContent(T data) {
    }

    /**
     * Neither click override calls super, so the base class's click handling never runs for this
     * row.
     */
    @Override
    public void onChildClick(int position, View view, T data, int adapterPosition) {

    }

    @Override
    public boolean onChildLongClick(int position, View view, T data, int adapterPosition) {
        return false;
    }
}
