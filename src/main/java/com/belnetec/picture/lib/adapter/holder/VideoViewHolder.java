/*
 * Grid cell holder for videos that adds a duration label to the base media cell. The constructor
 * applies the optional style overrides once: start icon, text size, colour, background and
 * alignment rules. Each is applied only when StyleUtils accepts the value. bindData then writes
 * the formatted duration for each bound item.
 */
package com.belnetec.picture.lib.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.StyleUtils;

public class VideoViewHolder extends BaseRecyclerMediaHolder {

    private final TextView tvDuration;

    public VideoViewHolder(View itemView, SelectorConfig config) {
        super(itemView, config);
        tvDuration = itemView.findViewById(R.id.tv_duration);
        SelectMainStyle selectMainStyle = selectorConfig.selectorStyle.getSelectMainStyle();
        //图标的资源
        int adapterDurationDrawableLeft = selectMainStyle.getAdapterDurationDrawableLeft();
        if (StyleUtils.checkStyleValidity(adapterDurationDrawableLeft)) {
            // The relative variant places the icon on the start side, which is the left in LTR and
            // the right in RTL. The zeros leave the other three sides empty.
            tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(adapterDurationDrawableLeft, 0, 0, 0);
        }
        int adapterDurationTextSize = selectMainStyle.getAdapterDurationTextSize();
        if (StyleUtils.checkSizeValidity(adapterDurationTextSize)) {
            tvDuration.setTextSize(adapterDurationTextSize);
        }
        int adapterDurationTextColor = selectMainStyle.getAdapterDurationTextColor();
        if (StyleUtils.checkStyleValidity(adapterDurationTextColor)) {
            tvDuration.setTextColor(adapterDurationTextColor);
        }
        int adapterDurationBackgroundResources = selectMainStyle.getAdapterDurationBackgroundResources();
        if (StyleUtils.checkStyleValidity(adapterDurationBackgroundResources)) {
            tvDuration.setBackgroundResource(adapterDurationBackgroundResources);
        }
        //布局
        int[] adapterDurationGravity = selectMainStyle.getAdapterDurationGravity();
        if (StyleUtils.checkArrayValidity(adapterDurationGravity)) {
            // Only the bottom-alignment rule is removed before the configured verbs are added, so
            // any other rules from the layout stay in effect.
            if (tvDuration.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) tvDuration.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                for (int i : adapterDurationGravity) {
                    ((RelativeLayout.LayoutParams)tvDuration.getLayoutParams()).addRule(i);
                }
            }
        }
    }

    @Override
    public void bindData(LocalMedia data, int position) {
        super.bindData(data, position);
        // The text is written on every bind, so a recycled holder never keeps an earlier item's
        // duration.
        tvDuration.setText(DateUtils.formatDurationTime(data.getDuration()));
    }
}
