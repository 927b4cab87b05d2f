/*
 * Shows a burn-after-reading chat message using the item_chat_burn_after_reding layout, with the
 * base holder's binding and click handling unchanged.
 */
package com.belnetec.imui.message.holder;

import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatBurnAfterRedingBinding;

public class ChatBurnAfterReadingMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatBurnAfterRedingBinding> {
    public ChatBurnAfterReadingMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_burn_after_reding, parent);
    }

}
