/*
 * Binds customer service conversation rows (type 5 in ConversationAdapter) with the base
 * provider's convert, head and user info binding left as they are. It only shows the official
 * identity icon, hides the VIP icon and sets no online state.
 */
package com.belnetec.imui.conversation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemConversationBinding;

public class CustomerServiceConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T, ItemConversationBinding> {


    public CustomerServiceConversationProvider(int layoutId, @NonNull ViewGroup viewGroup) {
        super(layoutId, viewGroup);
    }


    @Override
    public void convert(BaseConversationProvider viewHolder, T data) {
        super.convert(viewHolder, data);
    }

    @Override
    public void setHead(BaseConversationProvider viewHolder, T item) {
        super.setHead(viewHolder, item);
    }

    @Override
    public void setUserInfo(BaseConversationProvider viewHolder, T item) {
        super.setUserInfo(viewHolder, item);
    }

    @Override
    public void identity(BaseConversationProvider viewHolder, T item) {
        // Both icon views are optional in the layout, so each is null-checked. The VIP icon is
        // hidden, and the identity icon shows the official drawable.
        ImageView iv_vip = (ImageView) viewHolder.getViewOrNull(R.id.iv_vip);
        ImageView iv_identity = (ImageView) viewHolder.getViewOrNull(R.id.iv_identity);
        if (iv_vip != null){
            iv_vip.setVisibility(View.GONE);
        }
        if (iv_identity != null){
            iv_identity.setImageResource(R.drawable.icon_official);
            iv_identity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnlineState(BaseConversationProvider viewHolder, T item) {
        // 不显示在线状态
    }
}
