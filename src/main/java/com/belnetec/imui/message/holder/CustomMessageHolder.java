/*
 * Reuses the text layout to show a fixed custom-message parse failure notice in both bubbles.
 */
package com.belnetec.imui.message.holder;

import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemTextMsgBinding;

/**
 * 描述：自定义消息处理
 **/
public class CustomMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemTextMsgBinding> {


    public CustomMessageHolder(ViewGroup parent) {
        super(R.layout.item_text_msg, parent);
    }

    @Override
    public void convert(T data) {
        super.convert(data);
        // These texts are set after super.convert, so the notice replaces whatever text the base
        // binding put in either bubble.
        getDataBinding().leftContent.setText("解析自定义消息失败");
        getDataBinding().rightContent.setText("解析自定义消息失败");
    }
}
