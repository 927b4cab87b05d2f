/*
 * Holds Glide extension options: each static method takes the request options first and returns
 * them changed, and Glide's annotation processing exposes them as chainable request methods.
 */
package com.belnetec.imagelibrary.glide;

import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.BaseRequestOptions;
import com.belnetec.devpkg.R;

/**
 * 通过Glide注解生成扩展封装，定义一些不经常变化的默认配置，例如：
 * 默认的占位图，默认的错误图，默认的大小等
 */
@GlideExtension
public class MyGlideExtension {
    private MyGlideExtension() {

    }

    @GlideOption
    public static BaseRequestOptions<?> injectOptions(BaseRequestOptions<?> options) {
        // Merges the shared defaults from GlideOptionUtils.baseOptions into the request.
        return options
                .apply(GlideOptionUtils.baseOptions());
    }
    @GlideOption
    public static BaseRequestOptions<?> applyAvatar(BaseRequestOptions<?> options, int size){
        // The same drawable serves as placeholder and error image, and override(size) requests a
        // square of size by size pixels.
        return options
                .placeholder(R.drawable.custom_toast_bg)
                .error(R.drawable.custom_toast_bg)
                .override(size);
    }

    @GlideOption
    public static BaseRequestOptions<?> placeholderColor(BaseRequestOptions<?> options, int color) {
        // Shows a solid ColorDrawable of the given ARGB color while loading.
        return options.placeholder(new ColorDrawable(color));
    }
}
