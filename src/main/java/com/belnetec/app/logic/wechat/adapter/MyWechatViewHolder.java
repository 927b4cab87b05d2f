/*
 * View holder for the type 0 WeChat entry rows of MyWechatAdapter, binding ItemMyWechatBinding
 * with Object items; the layout and parent go to its superclass.
 */
package com.belnetec.app.logic.wechat.adapter;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.belnetec.app.databinding.ItemMyWechatBinding;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class MyWechatViewHolder extends MyDataBindingHolder<Object, ItemMyWechatBinding> {

    public MyWechatViewHolder(@LayoutRes int res, ViewGroup viewGroup) {
        super(res, viewGroup);
    }
}
