/*
 * Puts a fixed prompt to upgrade the app into the tip row.
 */
package com.belnetec.imui.message.holder;

import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatTextTipMsgBinding;

/**
 * 描述：消息无法显示时提示升级版本
 **/
public class NoElemMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatTextTipMsgBinding> {


    public NoElemMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_text_tip_msg, parent);
    }

    @Override
    public void convert(T data) {
        super.convert(data);
        // The prompt is set after super.convert, so it replaces anything the base binding wrote
        // into tvTips.
        getDataBinding().tvTips.setText("app版本过低，请升级后查看");
    }
}
