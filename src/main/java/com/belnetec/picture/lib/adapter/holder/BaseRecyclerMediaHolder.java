/*
 * Passes construction straight to the library holder and adds one accessor over the inherited
 * picture view.
 */
package com.belnetec.picture.lib.adapter.holder;

import android.view.View;

import com.luck.picture.lib.config.SelectorConfig;

/**
 * 选择列表里一格媒体的 holder（PictureSelector 的 holder 之上），给打开预览的共享元素动画提供图片 view
 */
public class BaseRecyclerMediaHolder extends com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder {

    public BaseRecyclerMediaHolder(View itemView, SelectorConfig config) {
        super(itemView, config);
    }

    /**
     * 共享元素动画用的图片
     */
    public View getSharedElement() {
        // Returns the inherited ivPicture view itself, not a copy, so the animation starts from
        // the visible cell.
        return ivPicture;
    }
}
