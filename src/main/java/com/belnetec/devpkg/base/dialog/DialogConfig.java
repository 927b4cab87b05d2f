/*
 * Window settings built through the nested Builder; apply copies width, height, gravity and dim
 * amount onto a dialog window that already exists. Only width is copied at build time. The other
 * getters read from the retained Builder, so changing that builder after build changes them too.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对话框窗口配置：宽高（像素或 MATCH_PARENT/WRAP_CONTENT）、位置、背景暗度、点外部是否关闭、主题；窗口背景透明
 */
public class DialogConfig {

    /**
     * Shared with the Builder that built this config; later builder calls show through every
     * getter except getWidth.
     */
    private final Builder builder;
    /**
     * 窗口宽度（VipPromptActivateDialogFragment 按它算商品宽度）
     */
    public final int width;

    private DialogConfig(Builder builder) {
        this.builder = builder;
        this.width = builder.width;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return builder.height;
    }

    public float getDimAmount() {
        return builder.backgroundDimAmount;
    }

    public boolean isCanceledOnTouchOutside() {
        return builder.canceledOnTouchOutside;
    }

    /**
     * @return 主题资源，0 为不指定
     */
    public int getTheme() {
        return builder.theme;
    }

    /**
     * 应用到已创建的对话框窗口
     */
    public void apply(Dialog dialog) {
        // A null dialog, or a dialog without a window, is ignored, so calling this before the
        // window exists does nothing.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = builder.width;
        params.height = builder.height;
        params.gravity = builder.gravity;
        params.dimAmount = builder.backgroundDimAmount;
        // The edited attributes take effect on the window only once they are set back here.
        window.setAttributes(params);
        // FLAG_DIM_BEHIND is what makes dimAmount take effect; without it the window behind is not
        // dimmed.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 背景由布局自己画
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public static class Builder {
        /**
         * Defaults are wrap-content size, centred, half dimming (0.5 on a 0 to 1 scale),
         * cancelable on outside touch, and no theme (0).
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        private float backgroundDimAmount = 0.5f;
        private boolean canceledOnTouchOutside = true;
        private int theme;

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder backgroundDimAmount(float amount) {
            this.backgroundDimAmount = amount;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 对话框主题
         */
        public Builder them(int theme) {
            this.theme = theme;
            return this;
        }

        /**
         * The new config keeps a reference to this builder rather than a copy of its values.
         */
        public DialogConfig build() {
            return new DialogConfig(this);
        }
    }
}
