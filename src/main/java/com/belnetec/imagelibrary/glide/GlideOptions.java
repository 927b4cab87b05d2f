package com.belnetec.imagelibrary.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * 应用的 RequestOptions：GlideRequests 把默认选项包成它
 */
public final class GlideOptions extends RequestOptions {
}
