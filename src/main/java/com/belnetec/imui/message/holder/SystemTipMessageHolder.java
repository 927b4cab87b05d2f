package com.belnetec.imui.message.holder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatTextTipMsgBinding;
import com.belnetec.imui.message.adpater.MessageAdapter;

/**
 * 描述：提示类消息（撤回、系统提示），居中显示，链接部分交给适配器的点击监听
 **/
public class SystemTipMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatTextTipMsgBinding> {

    public SystemTipMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_text_tip_msg, parent);
    }

    @Override
    public void convert(T data) {
        showTime(data);
        getDataBinding().tvTips.setText(ImMessage.getSummary(data, true, new OnTextLinkClickListener() {
            @Override
            public void onLinkClick(View view, JumpData jumpData) {
                MessageAdapter<T> messageAdapter = getMessageAdapter();
                if (messageAdapter != null && messageAdapter.getOnImClickListener() != null) {
                    messageAdapter.getOnImClickListener().onTextLinkClick(data, jumpData);
                }
            }
        }));
        getDataBinding().tvTips.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
