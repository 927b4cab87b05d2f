/*
 * Shared image-loading settings: a static error image resource, a light placeholder colour, and a
 * rounded-corner transform sized in dp.
 */
package com.belnetec.common.config;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnetec.common.R;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载的公共配置：加载失败时的图、占位色块、圆角
 */
public class GlideTransformConfig {

    /**
     * 头像等加载失败时显示的图
     */
    public static int errorDrawable = R.drawable.default_avatar;

    /**
     * 浅灰色块，图片加载失败时占位
     */
    public static Drawable getColorDrawable(Context context) {
        return new ColorDrawable(ResourceWrap.getColor(context, R.color.color_f5));
    }

    /**
     * @param radiusDp 圆角半径（dp）
     */
    public static RoundedCorners getRoundedCorners(Context context, int radiusDp) {
        // The radius is clamped to at least 1 px, since RoundedCorners rejects a radius below 1.
        // For example, 0 dp converts to 0 px and becomes 1.
        return new RoundedCorners(Math.max(1, DensityUtil.dip2px(context, radiusDp)));
    }
}
