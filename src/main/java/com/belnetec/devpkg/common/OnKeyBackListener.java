package com.belnetec.devpkg.common;

/**
 * 返回键监听，返回 true 表示已消费
 */
public interface OnKeyBackListener {

    boolean onKeyBack();
}
