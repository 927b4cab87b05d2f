/*
 * Binds system conversation rows (type 3 in ConversationAdapter) with the base convert and
 * replaces only the avatar, identity and online state steps. The avatar falls back from the row's
 * own avatar to the cached profile of the target id, then to the system drawable. The VIP icon is
 * hidden and the official identity icon is shown.
 */
package com.belnetec.imui.conversation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemConversationBinding;

public class SystemConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T, ItemConversationBinding> {


    public SystemConversationProvider(int layoutId, @NonNull ViewGroup viewGroup) {
        super(layoutId, viewGroup);
    }


    @Override
    public void convert(BaseConversationProvider viewHolder, T data) {
        super.convert(viewHolder, data);
    }

    @Override
    public void setHead(BaseConversationProvider viewHolder, T item) {
        ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_avatar);
        String avatar = item.getAvatar();
        Object url = avatar;
        UserInfoData user = ProfileManager.getUser(item.getTargetId());
        // Fallback order is the row avatar, then the cached profile avatar, then the system
        // drawable resource id. For example, an empty avatar with no cached profile loads
        // conversa_avatar_system through Glide.
        if (TextUtils.isEmpty(avatar)){
            if (user != null){
                url = user.getAvatar();
            }else {
                url = R.drawable.conversa_avatar_system;
            }
        }

        // url is null only when the row avatar is empty and the cached profile's avatar is null;
        // the system drawable is then set directly, without Glide.
        if (url != null){
            GlideApi.with(imageView)
                    .load(url)
                    .transform(new CenterCrop())
                    .placeholder(R.drawable.conversa_avatar_system)
                    .skipMemoryCache(false)
                    .into(imageView);
        }else {
            imageView.setImageResource(R.drawable.conversa_avatar_system);
        }
    }

    @Override
    public void setUserInfo(BaseConversationProvider viewHolder, T item) {
        super.setUserInfo(viewHolder, item);
    }

    @Override
    public void identity(BaseConversationProvider viewHolder, T item) {
        // The VIP icon is hidden and the official icon shown, each only when its view exists in
        // the layout.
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
