/*
 * Shows a similarity label inside this frame: the text is built from a percentage string, and the
 * background switches between two colours on a flag. The two setters work independently, so
 * callers set both.
 */
package com.belnetec.picture.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.SimilarityBurnViewBinding;

/**
 * 照片与本人的相似度标签：“相似度 xx%”，高度匹配时换成醒目的底色
 */
public class SimilarityBurningView extends FrameLayout {

    private final TextView tvSimilarity;

    public SimilarityBurningView(Context context) {
        this(context, null);
    }

    public SimilarityBurningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        SimilarityBurnViewBinding binding = SimilarityBurnViewBinding.inflate(LayoutInflater.from(context), this, true);
        tvSimilarity = binding.getRoot().findViewById(R.id.tv_similarity);
    }

    public void setHighSimilarity(boolean highSimilarity) {
        // Each call parses the colour string again; the first colour is used when the flag is
        // true.
        tvSimilarity.setBackgroundColor(highSimilarity ? Color.parseColor("#CCFF4F7B") : Color.parseColor("#99000000"));
    }

    /**
     * @param similarity 相似度（百分数），为空时显示为 0
     */
    public void setSimilarityValue(String similarity) {
        // The value is inserted as given, and %% yields one literal percent sign, so "87" shows
        // "相似度 87%"; pass the number without its own percent sign.
        tvSimilarity.setText(String.format("相似度 %s%%", TextUtils.isEmpty(similarity) ? "0" : similarity));
    }
}
