/*
 * Binds one WeChat account row. Whether the account is in use sets the name's selected state and
 * the icon, and the audit status decides whether a status label shows and whether the send button
 * is enabled.
 */
package com.belnetec.app.logic.im.chatinput.panel.wechat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemSendWxBinding;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class SendWechatProvider extends MyDataBindingHolder<WechatInfo, ItemSendWxBinding> {

    private int defaultPosition = 0;

    public SendWechatProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    public void convert(WechatInfo item, int position) {

        ItemSendWxBinding binding = getDataBinding();

        binding.tvWechat.setSelected(item.isUse());
        binding.tvWechat.setText(item.getWechat());
        // The switch below has no default, so a status outside -1 to 3 leaves the label and button
        // as a previous bind of this holder set them.
        binding.ivWx.setImageResource(item.isUse() ? R.drawable.send_wx_selected : R.drawable.send_wx_unselect);

        // Approved accounts (2) enable the send button; pending (1) and rejected (3) disable it.
        // For -1 and 0 the label is hidden and the button is enabled.
        switch (item.getAuditStatus()) {
            case 1: {// 待审核
                binding.tvWechatState.setVisibility(View.VISIBLE);
                binding.tvWechatState.setText("待审核");
                binding.btSettingDefault.setEnabled(false);
                binding.btSettingDefault.setText("发送");
            }
            break;
            case -1:
            case 0:
            // Hiding tvWechatState here matters because RecyclerView reuses holders, so a label
            // shown for a pending or rejected account could otherwise stay visible on this row.
            case 2: {// 审核通过
                binding.tvWechatState.setVisibility(View.GONE);
                binding.btSettingDefault.setEnabled(true);
                binding.btSettingDefault.setText("发送");
            }
            break;
            // A non-empty remark replaces the generic rejection text, so the row shows the stated
            // reason instead.
            case 3: {// 审核未通过
                binding.tvWechatState.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(item.getRemark())) {
                    binding.tvWechatState.setText(item.getRemark());
                } else {
                    binding.tvWechatState.setText("未通过审核");
                }

                binding.btSettingDefault.setEnabled(false);
                binding.btSettingDefault.setText("发送");
            }
            break;
        }
    }
}
