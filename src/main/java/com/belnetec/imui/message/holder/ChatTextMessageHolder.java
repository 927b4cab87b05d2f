/*
 * Shows a plain text message with the item_text_msg layout. All binding is inherited, since
 * convert only delegates to the base class.
 */
package com.belnetec.imui.message.holder;

import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemTextMsgBinding;

/**
 * 描述：文本类消息处理
 **/
public class ChatTextMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemTextMsgBinding> {


    public ChatTextMessageHolder(ViewGroup parent) {
        super(R.layout.item_text_msg, parent);
    }

    @Override
    public void convert(T data) {
        super.convert(data);
    }
}
