package com.belnetec.imui.message.holder;

import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;

/**
 * 描述：系统通知类消息，与提示消息同样居中显示
 **/
public class SystemNotifyMessageHolder<T extends ImMessage> extends SystemTipMessageHolder<T> {

    public SystemNotifyMessageHolder(ViewGroup parent) {
        super(parent);
    }
}
