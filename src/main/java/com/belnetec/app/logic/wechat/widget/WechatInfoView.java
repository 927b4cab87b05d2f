/*
 * Renders a WeChat id line from a UserInfoData, showing either the id or a fixed mask depending on
 * the unlocked flag, and forwards taps to a listener of its own interface.
 */
package com.belnetec.app.logic.wechat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;

/**
 * One line with a user's WeChat id: in full once it is unlocked, masked before. A tap goes to the
 * OnMClickListener.
 */
public class WechatInfoView extends AppCompatTextView {
    /**
     * Always six asterisks, whatever the id's length, so the masked text gives no hint of it.
     */
    private static final String MASK = "******";

    private OnMClickListener onMClickListener;

    public WechatInfoView(Context context) {
        super(context);
        init();
    }

    public WechatInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WechatInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This is the view's one OnClickListener. A later setOnClickListener call would replace it
        // and stop taps from reaching OnMClickListener.
        setOnClickListener(v -> {
            if (onMClickListener != null) {
                onMClickListener.onClick(WechatInfoView.this);
            }
        });
    }

    /** Shows the WeChat id of user, in full when unlocked. */
    public void setWechatInfo(boolean unlocked, UserInfoData user) {
        UserDetailInfo detail = user == null ? null : user.getUser();
        String wechat = detail == null ? null : detail.getWechat();
        // A null user, a null detail or an empty id clears the text instead of showing the mask.
        if (TextUtils.isEmpty(wechat)) {
            setText("");
            return;
        }
        setText("微信：" + (unlocked ? wechat : MASK));
    }

    public void setOnMClickListener(OnMClickListener listener) {
        onMClickListener = listener;
    }

    public interface OnMClickListener {
        void onClick(WechatInfoView view);
    }
}
