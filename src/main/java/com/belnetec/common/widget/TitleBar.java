/*
 * A title bar that inflates a bound layout with left, title and right parts into itself, styles
 * them once from XML attributes, and on attach turns left-side taps into a throttled callback.
 * init must inflate the binding before reading attributes because every later step writes into its
 * views. Colors, sizes and images use 0 to mean "not set" and the two spacing attributes use -1,
 * so only attributes actually given change the layout's defaults. Left taps go to the listener set
 * through setOnTitleBarClickListener, or finish the hosting activity when none is set.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.TitleBarBinding;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.httputil.HttpRxObserver;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class TitleBar extends RelativeLayout {

    private static final int DEF_VALUE = 0;

    protected static ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    protected OnTitleBarClickListener mOnTitleBarClickListener;
    private TitleBarBinding titleBarBinding;

    public TitleBar(Context context) {
        super(context);
        init(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        addSettingView(context);
        // The array is recycled right after all values are read, so no attribute may be read after
        // the recycle call.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);

        String title = ta.getString(R.styleable.TitleBar_bar_titleText);
        // Because 0 marks an unset color, an attribute set to fully transparent black (0x00000000)
        // is treated as unset and is not applied.
        int titleColor = ta.getColor(R.styleable.TitleBar_bar_titleTextColor, DEF_VALUE);
        // Defaults to 1, so a title with no textStyle attribute is bold.
        int titleTextStyle = ta.getInt(R.styleable.TitleBar_android_textStyle, 1);
        int titleSize = ta.getDimensionPixelSize(R.styleable.TitleBar_bar_titleTextSize, DEF_VALUE);
        // Both spacing values are pixels from getDimensionPixelSize and default to -1, so an
        // explicit 0 is still applied below.
        int ivLeftPaddingDP = ta.getDimensionPixelSize(R.styleable.TitleBar_bar_iv_padding_start, -1);
        int tvRightPaddingDP = ta.getDimensionPixelSize(R.styleable.TitleBar_bar_tv_padding_end, -1);

        // leftIv
        int leftIv = ta.getResourceId(R.styleable.TitleBar_bar_leftIv, DEF_VALUE);

        // left
        String leftText = ta.getString(R.styleable.TitleBar_bar_leftText);
        int leftTextColor = ta.getColor(R.styleable.TitleBar_bar_leftTextColor, DEF_VALUE);
        int leftTextSize = ta.getDimensionPixelSize(R.styleable.TitleBar_bar_leftTextSize, DEF_VALUE);

        // rightIv
        int rightIv = ta.getResourceId(R.styleable.TitleBar_bar_rightIv, DEF_VALUE);

        // right
        String rightText = ta.getString(R.styleable.TitleBar_bar_rightNormalText);
        int rightNormalTextColor = ta.getColor(R.styleable.TitleBar_bar_rightNormalTextColor, DEF_VALUE);
        int rightUnableTextColor = ta.getColor(R.styleable.TitleBar_bar_rightUnableTextColor, DEF_VALUE);
        int rightTextSize = ta.getDimensionPixelSize(R.styleable.TitleBar_bar_rightTextSize, DEF_VALUE);

        ta.recycle();

        // title
        titleBarBinding.tvTitle.setText(title);
        Typeface typeface;
        // Only the values 1 and 2 are matched; any other value, including 3 (bold and italic
        // together), gives a normal typeface.
        if (titleTextStyle == 1) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        } else if (titleTextStyle == 2) {
            typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
        } else {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        titleBarBinding.tvTitle.setTypeface(typeface);
        if (titleSize > 0) {
            // Sizes are already pixels from getDimensionPixelSize, so the pixel unit keeps them
            // from being scaled a second time.
            titleBarBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        if (titleColor != DEF_VALUE) {
            titleBarBinding.tvTitle.getHelper().setTextColorNormal(titleColor);
        }

        // left
        titleBarBinding.tvLeft.setText(leftText);
        if (leftIv != DEF_VALUE) {
            titleBarBinding.ivLeft.setImageResource(leftIv);
        }
        if (ivLeftPaddingDP >= 0) {
            // The image's existing ConstraintLayout params are edited in place to give the same
            // margin on both sides; for example, a 12px attribute yields 12px left and 12px right.
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) titleBarBinding.ivLeft.getLayoutParams();
            constraintLayoutParams.leftMargin = ivLeftPaddingDP;
            constraintLayoutParams.rightMargin = ivLeftPaddingDP;
        }
        if (leftTextColor != DEF_VALUE) {
            titleBarBinding.tvLeft.getHelper().setTextColorNormal(leftTextColor);
        }
        if (leftTextSize > 0) {
            titleBarBinding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }

        // right
        titleBarBinding.tvRight.setText(rightText);
        if (rightIv != DEF_VALUE) {
            titleBarBinding.ivRight.setImageResource(rightIv);
        }
        if (rightUnableTextColor != DEF_VALUE) {
            titleBarBinding.tvRight.getHelper().setTextColorUnable(rightUnableTextColor);
        }
        if (rightNormalTextColor != DEF_VALUE) {
            titleBarBinding.tvRight.getHelper().setTextColorNormal(rightNormalTextColor);
        }
        if (rightTextSize > 0) {
            titleBarBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        if (tvRightPaddingDP >= 0) {
            // Applied as horizontal padding on the right container, not as a margin, with vertical
            // padding reset to 0.
            titleBarBinding.clTitleRight.setPadding(tvRightPaddingDP, 0, tvRightPaddingDP, 0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is subscribed while the view is rendered in the layout editor.
        if (!isInEditMode()) {
            // throttleFirst lets the first tap through and drops any further taps for the next
            // 1000 ms, so a double tap runs the handler once.
            RxView.clicks(titleBarBinding.clTitleLeft).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
                @Override
                public void onSuccess(Unit unit) {
                    // The listener is read at tap time, so one set after attach still takes
                    // effect.
                    if (mOnTitleBarClickListener != null) {
                        mOnTitleBarClickListener.onLeftClick(titleBarBinding.tvLeft);
                    } else {
                        LaunchManager.finishActivity(getContext());
                    }
                }
            });
        }

    }

    /**
     * Exposes the inflated binding so callers can reach views that have no setter here.
     */
    public TitleBarBinding getBinding() {
        return titleBarBinding;
    }

    public void setTitle(CharSequence title){
        titleBarBinding.tvTitle.setText(title);
    }

    private void addSettingView(Context context) {
        titleBarBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_title_bar, this, true);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.mOnTitleBarClickListener = listener;
    }

    public interface OnTitleBarClickListener {

        void onLeftClick(TextView tvLeft);

    }

}
