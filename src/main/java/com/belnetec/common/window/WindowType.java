package com.belnetec.common.window;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 窗口类型注解，用于枚举<br/>
 * 可自行添加
 */

@Retention(RetentionPolicy.SOURCE)
public @interface WindowType {

    /** 对话框窗口 */
    int DIALOG = 0;

    /** PopupWindow窗口 */
    int POPUP_WINDOW = 1;

    /** Toast窗口 */
    int TOAST = 2;

    /** SnackBar窗口 */
    int SNACK_BAR = 3;

    /** 控件窗口 */
    int WIDGET = 4;

    /** ACTIVITY */
    int ACTIVITY = 5;

    /** 其他 */
    int OTHERS = 6;

}
