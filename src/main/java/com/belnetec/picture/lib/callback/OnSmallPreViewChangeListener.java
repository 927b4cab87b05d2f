/*
 * VideoPreviewViewHolder has a matching onVisibilityChange(boolean) that takes the same flag.
 */
package com.belnetec.picture.lib.callback;

/**
 * 预览页底部的小图列表显示或隐藏
 */
public interface OnSmallPreViewChangeListener {

    void onVisibilityChange(boolean visible);
}
