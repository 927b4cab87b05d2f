/*
 * The conversation-list row for one-to-one chats, bound to ItemConversationBinding. convert only
 * calls the base, so these rows look and behave exactly as BaseConversationProvider draws them.
 */
package com.belnetec.imui.conversation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.databinding.ItemConversationBinding;

/**
 * A one-to-one conversation's row, as the base draws it.
 */
public class C2cConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T, ItemConversationBinding> {

    public C2cConversationProvider(int layoutId, @NonNull ViewGroup viewGroup) {
        super(layoutId, viewGroup);
    }

    @Override
    public void convert(BaseConversationProvider viewHolder, T data) {
        super.convert(viewHolder, data);
    }
}
