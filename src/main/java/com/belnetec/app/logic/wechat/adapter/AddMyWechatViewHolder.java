/*
 * View holder for the WeChat list's add row: it binds ItemWechatListAddBinding with Object items
 * and hands the layout and parent to its superclass.
 */
package com.belnetec.app.logic.wechat.adapter;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.belnetec.app.databinding.ItemWechatListAddBinding;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class AddMyWechatViewHolder extends MyDataBindingHolder<Object, ItemWechatListAddBinding> {

    public AddMyWechatViewHolder(@LayoutRes int res, ViewGroup viewGroup) {
        super(res, viewGroup);
    }
}
