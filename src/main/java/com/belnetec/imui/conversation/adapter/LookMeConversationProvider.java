/*
 * Binds the type 6 row of ConversationAdapter, whose tap opens a user list instead of a chat.
 * convert runs its own sequence of head, bold nickname, title, summary, unread badge, identity and
 * time binding rather than the base convert. The avatar is blurred when one exists, and the
 * identity and VIP icons are hidden. The time label becomes a small dot whose colour shows whether
 * anything is unread.
 */
package com.belnetec.imui.conversation.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeable;
import cn.bingoogolapple.badgeview.BGADragDismissDelegate;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemConversationBinding;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LookMeConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T, ItemConversationBinding> {


    public LookMeConversationProvider(int layoutId, @NonNull ViewGroup viewGroup) {
        super(layoutId, viewGroup);
    }

    @Override
    public void convert(BaseConversationProvider viewHolder, T data) {
        // The base convert is not called; only the steps invoked here run for this row.
        setHead(viewHolder, data);
        TextView nick = (TextView) viewHolder.getViewOrNull(R.id.nickname);
        if (nick != null){
            nick.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        showTitle(viewHolder, data);
        setSummary(viewHolder, data);
        setIUUnreadCount(viewHolder, data);
        identity(viewHolder, data);

        setTime(viewHolder, data);
    }

    @Override
    public void setHead(BaseConversationProvider viewHolder, T item) {
        ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_avatar);
        View view = viewHolder.getView(R.id.view);
        long unreadCount = item.getUnreadCount();
        // Transformations apply in list order: center crop, then 6 dp rounded corners, then blur
        // when an avatar URL exists.
        List list = new ArrayList<>();
        list.add(new CenterCrop());
        list.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6f)));

        String avatar = item.getAvatar();
        Object url = avatar;

        // 有头像时做模糊处理
        if (!TextUtils.isEmpty(avatar)){
            // Blur radius 25 with sampling 1, so the image is blurred without being downscaled
            // first.
            list.add(new BlurTransformation(25,1));
        }

        view.setVisibility(View.VISIBLE);
        // An empty avatar loads the look-me drawable itself. A failed URL load falls back to the
        // generic placeholder picture, and the look-me drawable shows while loading.
        GlideApi.with(imageView)
                .load(TextUtils.isEmpty(avatar) ? R.drawable.conversation_look_me : url)
                .error(GlideApi.with(imageView).load(R.drawable.picture_pre_placeholder))
                .placeholder(R.drawable.conversation_look_me)
                .transform(GlideOptionUtils.transformationListToArray(list))
                .skipMemoryCache(false)
                .into(imageView);
    }

    @Override
    public void setUserInfo(BaseConversationProvider viewHolder, T item) {
        super.setUserInfo(viewHolder, item);
    }

    @Override
    public void identity(BaseConversationProvider viewHolder, T item) {
        // Both icons end hidden for this row; the null checks cover layouts that lack either view.
        ImageView iv_vip = (ImageView) viewHolder.getViewOrNull(R.id.iv_vip);
        ImageView iv_identity = (ImageView) viewHolder.getViewOrNull(R.id.iv_identity);
        if (iv_vip != null){
            iv_vip.setVisibility(View.GONE);
        }
        if (iv_identity != null){
            iv_identity.setImageResource(R.drawable.icon_official);
            iv_identity.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setIUUnreadCount(BaseConversationProvider viewHolder, T model) {
        // Styles the badge with a red background, 12 sp text, 3 dp padding and dragging enabled.
        // The dismiss callback is empty, so dragging the badge away triggers nothing further.
        BGABadgeTextView tv_unread_msg_number = (BGABadgeTextView) viewHolder.getView(R.id.badgeView);
        int red = Color.parseColor("#FC5151");
        tv_unread_msg_number.getBadgeViewHelper().setBadgeBgColorInt(red);
        //设置可拖拽
        tv_unread_msg_number.getBadgeViewHelper().setDraggable(true);
        tv_unread_msg_number.getBadgeViewHelper().setBadgeTextSizeSp(12);
        tv_unread_msg_number.getBadgeViewHelper().setBadgePaddingDp(3);
        tv_unread_msg_number.setDragDismissDelegate(new BGADragDismissDelegate() {
            @Override
            public void onDismiss(BGABadgeable badgeable) {
            }
        });
        long unreadCount = model.getUnreadCount();
        if (unreadCount == 0){
            tv_unread_msg_number.hiddenBadge();
        }else if (unreadCount > 99){
            tv_unread_msg_number.showCirclePointBadge();
        }else {
            tv_unread_msg_number.showCirclePointBadge();
        }
        tv_unread_msg_number.hiddenBadge();
    }

    @Override
    public void setTime(BaseConversationProvider viewHolder, T item) {
        // The time label becomes an 8 dp square with no text. With unread items it gets a 4 dp
        // corner radius, half its side, which makes it a red circle. Without unread items its
        // background is white.
        RTextView tv_time = (RTextView) viewHolder.getView(R.id.tv_time);
        RTextViewHelper helper = tv_time.getHelper();
        long unreadCount = item.getUnreadCount();
        if (unreadCount > 0){
            helper.setCornerRadius(DensityUtil.dip2px(getContext(), 4f));
            helper.setBackgroundColorNormal(Color.parseColor("#FC5151"));

        }else {
            helper.setBackgroundColorNormal(Color.parseColor("#FFFFFFFF"));
        }
        tv_time.setText("");
        ViewGroup.LayoutParams layoutParams = tv_time.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(getContext(), 8f);
        layoutParams.height = DensityUtil.dip2px(getContext(), 8f);
        tv_time.setLayoutParams(layoutParams);
    }

    @Override
    public void setOnlineState(BaseConversationProvider viewHolder, T item) {
        // 不显示在线状态
    }
}
