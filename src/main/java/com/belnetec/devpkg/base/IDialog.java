/*
 * Loading-dialog settings: two cancel flags and the message to show.
 */
package com.belnetec.devpkg.base;

/**
 * 加载对话框的参数
 */
public interface IDialog {

    boolean isCancelable();

    boolean isCancelableOutside();

    String getShowMessage();
}
