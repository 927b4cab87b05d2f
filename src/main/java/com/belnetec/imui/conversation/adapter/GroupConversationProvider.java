/*
 * Binds group conversation rows (type 2 in ConversationAdapter) entirely through
 * BaseConversationProvider, since its convert only calls the base version.
 */
package com.belnetec.imui.conversation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.databinding.ItemConversationBinding;

public class GroupConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T, ItemConversationBinding> {
    public GroupConversationProvider(int layoutId, @NonNull ViewGroup viewGroup) {
        super(layoutId, viewGroup);
    }
    @Override
    public void convert(BaseConversationProvider viewHolder, T data) {
        super.convert(viewHolder, data);
    }
}
