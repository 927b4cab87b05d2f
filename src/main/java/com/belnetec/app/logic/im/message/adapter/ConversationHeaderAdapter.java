/*
 * A RecyclerView single-item adapter that inflates item_conversation_header into a data-binding
 * holder and shows it as a fixed header. The item type is Object and binding does nothing, so the
 * header shows only what the layout itself defines.
 */
package com.belnetec.app.logic.im.message.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemConversationHeaderBinding;
import com.belnetec.recyclerhelper.adapter.MyBaseSingleItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class ConversationHeaderAdapter extends MyBaseSingleItemAdapter<Object, MyDataBindingHolder<Object, ItemConversationHeaderBinding>> {
    @Override
    protected MyDataBindingHolder<Object, ItemConversationHeaderBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_conversation_header, parent);
    }

    /**
     * Left empty because the header reads no data from the item; whatever is passed in has no
     * effect on the view.
     */
    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Object, ItemConversationHeaderBinding> holder, Object item) {

    }
}
