/*
 * Factory methods for the options and transition shared by image loads, plus a list-to-array
 * helper for multi-transformation calls.
 */
package com.belnetec.imagelibrary.glide;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 常用的加载选项
 */
public class GlideOptionUtils {

    /**
     * 所有请求共用的选项：原图与变换后的图都缓存到磁盘
     */
    public static RequestOptions baseOptions() {
        // A fresh instance per call, so one caller's added settings don't reach other loads.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 图片出现时淡入
     */
    public static DrawableTransitionOptions getDrawableTransitionOptions() {
        return DrawableTransitionOptions.withCrossFade();
    }

    /** The list as an array for transform(...); the callers' lists hold Transformation or Transformation<Bitmap>. */
    public static Transformation[] transformationListToArray(List<? extends Transformation> transformations) {
        // toArray sizes the array from the list; an empty list gives an empty array.
        return transformations.toArray(new Transformation[0]);
    }
}
