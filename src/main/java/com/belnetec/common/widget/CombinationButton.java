/*
 * Lays out an image and a text from an inflated layout in a horizontal, centred row. The text view
 * stays hidden until setText gives it something to show. Callers reach the image through
 * getImageView or setImageResource, and the text through setText, getText and setTextColor.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.CombinationButtonBinding;

/**
 * 图片加文字的按钮（布局 my_button）：横向居中排列，文字为空时只显示图片；选中状态传给图片与文字
 */
public class CombinationButton extends LinearLayout {

    private final CombinationButtonBinding binding;

    public CombinationButton(Context context) {
        this(context, null);
    }

    public CombinationButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors reach this one with null attrs and style 0.
     */
    public CombinationButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Inflated with attach set to true, so the layout's views end up inside this row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_button, this, true);
        binding.tvText.setVisibility(GONE);
    }

    public ImageView getImageView() {
        return binding.ivImage;
    }

    public void setImageResource(int resId) {
        binding.ivImage.setImageResource(resId);
    }

    public void setText(CharSequence text) {
        binding.tvText.setText(text);
        // Null or empty text hides the view; any other text shows it.
        binding.tvText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public CharSequence getText() {
        return binding.tvText.getText();
    }

    public void setTextColor(int color) {
        binding.tvText.setTextColor(color);
    }
}
