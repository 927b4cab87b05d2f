/*
 * Fits an image's size under a 4096-pixel edge limit.
 */
package com.belnetec.imagelibrary.utils;

import com.bumptech.glide.request.target.Target;

/**
 * 图片尺寸
 */
public class BitmapUtils {

    /**
     * 解码图片的最大边长，超过时等比缩小
     */
    private static final int MAX_IMAGE_SIZE = 4096;

    /**
     * 不超过最大边长的显示尺寸，宽高比不变；宽或高未知（不大于 0）时为原图尺寸
     *
     * @return {宽, 高}
     */
    public static int[] getMaxImageSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL};
        }
        // Scale is capped at 1, so small images stay as they are: 8000x2000 gives 0.512 and
        // 4096x1024.
        float scale = Math.min(1f, Math.min(MAX_IMAGE_SIZE / (float) width, MAX_IMAGE_SIZE / (float) height));
        // max(1) keeps a very thin side from rounding to 0, e.g. 10000x1 gives 4096x1.
        return new int[]{Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale))};
    }
}
