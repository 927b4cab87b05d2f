/*
 * View holder for the placeholder row in the send-WeChat list: it reuses the account-row layout,
 * hides the account name and status, shows the unselected icon and turns the button into an
 * enabled add action.
 */
package com.belnetec.app.logic.im.chatinput.panel.wechat.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemSendWxBinding;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class AddWechatProvider extends MyDataBindingHolder<WechatInfo, ItemSendWxBinding> {

    public AddWechatProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    /**
     * Takes no item, because the placeholder row carries no account data and binds the same way at
     * every position.
     */
    public void convert() {

        ItemSendWxBinding binding = getDataBinding();

        binding.tvWechat.setVisibility(View.GONE);
        binding.ivWx.setImageResource(R.drawable.send_wx_unselect);
        binding.tvWechatState.setVisibility(View.GONE);
        binding.btSettingDefault.setEnabled(true);
        binding.btSettingDefault.setText("新增");
    }
}
