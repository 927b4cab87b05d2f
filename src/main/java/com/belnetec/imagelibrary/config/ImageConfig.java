/*
 * Immutable pair of images for one load: a placeholder, given as a resource id or a drawable, and
 * the error image's resource id; one shared default instance serves loads that pass no config.
 */
package com.belnetec.imagelibrary.config;

import android.graphics.drawable.Drawable;

import com.belnetec.devpkg.R;

/**
 * 加载一张图时的占位图与失败图
 */
public class ImageConfig {

    /**
     * A placeholder id of 0 with a null drawable gives no placeholder.
     */
    private static final ImageConfig DEFAULT_CONFIG = new ImageConfig(0, null, R.drawable.picture_image_my_error);

    private final int placeholderId;
    private final Drawable placeholderDrawable;
    private final int errorDrawable;

    public ImageConfig(int placeholderId, Drawable placeholderDrawable, int errorDrawable) {
        this.placeholderId = placeholderId;
        this.placeholderDrawable = placeholderDrawable;
        this.errorDrawable = errorDrawable;
    }

    /**
     * 默认配置：无占位图，失败时显示默认的错误图
     */
    public static ImageConfig getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    /**
     * @return 失败图的资源 id
     */
    public int getErrorDrawable() {
        return errorDrawable;
    }
}
