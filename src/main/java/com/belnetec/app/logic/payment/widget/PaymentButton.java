package com.belnetec.app.logic.payment.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import java.util.List;

/**
 * The pay button of the goods screens: it pays with the first payment method of the stored payment
 * list (the selected one), offers the other methods through a "more" link, and can show a short
 * label above it. Once a listener is set it asks for the payment list; refresh() shows the list
 * stored since.
 */
public class PaymentButton extends LinearLayout {
    private static final int WECHAT_GREEN = Color.rgb(0x07, 0xC1, 0x60);
    private static final int ALIPAY_BLUE = Color.rgb(0x16, 0x77, 0xFF);

    private final TextView labelView;
    private final TextView payView;
    private final TextView moreView;
    private List<PaymentConfigInfo> paymentList;
    private OnPaymentListener onPaymentListener;
    private boolean showLabel = true;
    private String label;

    public PaymentButton(Context context) {
        this(context, null);
    }

    public PaymentButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        labelView.setPadding(dp(8), dp(2), dp(8), dp(2));
        labelView.setBackground(rounded(Color.rgb(0xFF, 0x60, 0x60)));
        labelView.setVisibility(GONE);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        payView = new TextView(context);
        payView.setGravity(Gravity.CENTER);
        payView.setTextColor(Color.WHITE);
        payView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams payParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(46));
        payParams.topMargin = dp(4);
        addView(payView, payParams);
        payView.setOnClickListener(v -> {
            if (paymentList == null) {
                refresh();
            }
            if (onPaymentListener != null && !paymentList.isEmpty()) {
                PaymentConfigInfo first = paymentList.get(0);
                onPaymentListener.onPaymentClick(first.getAndroidPayType(), first);
            }
        });

        moreView = new TextView(context);
        moreView.setGravity(Gravity.CENTER);
        moreView.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        moreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        moreView.setPadding(0, dp(6), 0, dp(6));
        moreView.setText("更多支付方式");
        addView(moreView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        moreView.setOnClickListener(v -> {
            if (onPaymentListener != null) {
                onPaymentListener.onMorePaymentClick();
            }
        });
        // The stored list is read on refresh() or on the first tap, not while inflating.
        payView.setText("立即支付");
        payView.setBackground(rounded(WECHAT_GREEN));
        moreView.setVisibility(GONE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(1000);
        return drawable;
    }

    /** Sets the listener and asks it for the payment list, which refresh() shows once stored. */
    public void setOnPaymentListener(OnPaymentListener listener) {
        onPaymentListener = listener;
        if (listener != null) {
            listener.onLoadPaymentConfig();
        }
    }

    /** Shows the payment methods stored now: the first on the button, "more" when there are others. */
    public void refresh() {
        paymentList = PaymentConfig.getShowPaymentList();
        PaymentConfigInfo first = paymentList.isEmpty() ? null : paymentList.get(0);
        String name = first == null ? null : first.getName();
        payView.setText(TextUtils.isEmpty(name) ? "立即支付" : name);
        boolean alipay = first != null && TextUtils.equals(first.getKey(), "alipay");
        payView.setBackground(rounded(alipay ? ALIPAY_BLUE : WECHAT_GREEN));
        moreView.setVisibility(paymentList.size() > 1 ? VISIBLE : GONE);
    }

    /** Shows label above the button; an empty label hides it. */
    public void showPaymentLabel(String label) {
        this.label = label;
        labelView.setText(label);
        labelView.setVisibility(showLabel && !TextUtils.isEmpty(label) ? VISIBLE : GONE);
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        showPaymentLabel(label);
    }

    public interface OnPaymentListener {
        void onH5PaymentLoading(boolean isLoading);

        void onLoadPaymentConfig();

        void onPaymentClick(int platform, PaymentConfigInfo data);

        void onMorePaymentClick();
    }
}
