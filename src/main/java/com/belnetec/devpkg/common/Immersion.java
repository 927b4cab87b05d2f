/*
 * A page reports whether the immersive status bar is used, and sets it up.
 */
package com.belnetec.devpkg.common;

/**
 * 沉浸式状态栏
 */
public interface Immersion {

    boolean immersionBarEnabled();

    void initImmersionBar();
}
