package com.belnetec.imui.conversation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One row of the conversation list (item_conversation): avatar, name, identity and VIP marks,
 * online dot, last message, unread badge and time. Each part is a method that a kind of
 * conversation may change.
 */
public abstract class BaseConversationProvider<T extends CustomConversation, B extends ViewDataBinding> extends MyDataBindingHolder<T, B> {

    public BaseConversationProvider(int layoutId, @NonNull ViewGroup viewGroup) {
        super(layoutId, viewGroup);
    }

    public void convert(BaseConversationProvider viewHolder, T data) {
        setHead(viewHolder, data);
        setUserInfo(viewHolder, data);
        setSummary(viewHolder, data);
        setIUUnreadCount(viewHolder, data);
        setOnlineState(viewHolder, data);
        setTime(viewHolder, data);
    }

    /**
     * The conversation's avatar, else the stored user's, else the default.
     */
    public void setHead(BaseConversationProvider viewHolder, T item) {
        ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_avatar);
        Object avatar = item.getAvatar();
        if (TextUtils.isEmpty((String) avatar)) {
            UserInfoData user = ProfileManager.getUser(item.getTargetId());
            avatar = user != null && !TextUtils.isEmpty(user.getAvatar()) ? user.getAvatar() : R.drawable.default_avatar;
        }
        View view = viewHolder.getViewOrNull(R.id.view);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        GlideApi.with(imageView)
                .load(avatar)
                .transform(new CenterCrop())
                .placeholder(R.drawable.default_avatar)
                .into(imageView);
    }

    public void setUserInfo(BaseConversationProvider viewHolder, T item) {
        showTitle(viewHolder, item);
        identity(viewHolder, item);
    }

    /**
     * The conversation's name, else the stored user's nickname, else the user ID.
     */
    public void showTitle(BaseConversationProvider viewHolder, T item) {
        TextView nickname = (TextView) viewHolder.getViewOrNull(R.id.nickname);
        if (nickname == null) {
            return;
        }
        String name = item.getShowName();
        if (TextUtils.isEmpty(name)) {
            UserInfoData user = ProfileManager.getUser(item.getTargetId());
            name = user != null && user.getUser() != null ? user.getUser().getNickName() : null;
        }
        nickname.setText(TextUtils.isEmpty(name) ? item.getTargetId() : name);
    }

    /**
     * No identity mark for a user; the VIP mark while the stored user's VIP or SVIP is on.
     */
    public void identity(BaseConversationProvider viewHolder, T item) {
        ImageView ivIdentity = (ImageView) viewHolder.getViewOrNull(R.id.iv_identity);
        if (ivIdentity != null) {
            ivIdentity.setVisibility(View.GONE);
        }
        ImageView ivVip = (ImageView) viewHolder.getViewOrNull(R.id.iv_vip);
        if (ivVip != null) {
            UserInfoData user = ProfileManager.getUser(item.getTargetId());
            UserDetailInfo detail = user != null ? user.getUser() : null;
            boolean vip = detail != null && (detail.getVipStatus() == 1 || detail.getSupVipStatus() == 1);
            ivVip.setVisibility(vip ? View.VISIBLE : View.GONE);
        }
    }

    public void setSummary(BaseConversationProvider viewHolder, T item) {
        View summary = viewHolder.getViewOrNull(R.id.tv_summary);
        CharSequence text = item.getSummary(null);
        if (summary instanceof HtmlTextView) {
            ((HtmlTextView) summary).setText(text);
        } else if (summary instanceof TextView) {
            ((TextView) summary).setText(text);
        }
    }

    protected void setIUUnreadCount(BaseConversationProvider viewHolder, T model) {
        BGABadgeTextView badge = (BGABadgeTextView) viewHolder.getViewOrNull(R.id.badgeView);
        if (badge == null) {
            return;
        }
        long unreadCount = model.getUnreadCount();
        if (unreadCount <= 0) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
            badge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The online dot shows while the user is online (status 1).
     */
    public void setOnlineState(BaseConversationProvider viewHolder, T item) {
        View onlineState = viewHolder.getViewOrNull(R.id.online_state);
        if (onlineState == null) {
            return;
        }
        item.getOnlineStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> onlineState.setVisibility(status != null && status == 1 ? View.VISIBLE : View.GONE),
                        throwable -> onlineState.setVisibility(View.GONE));
    }

    /**
     * Today's messages show the time, older ones the date.
     */
    public void setTime(BaseConversationProvider viewHolder, T item) {
        TextView tvTime = (TextView) viewHolder.getViewOrNull(R.id.tv_time);
        if (tvTime == null) {
            return;
        }
        long timestamp = item.getTimestamp();
        if (timestamp <= 0) {
            tvTime.setText("");
            return;
        }
        if (timestamp < 9999999999L) {
            timestamp *= 1000;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        tvTime.setText(new SimpleDateFormat(today ? "HH:mm" : "MM-dd", Locale.getDefault()).format(new Date(timestamp)));
    }
}
