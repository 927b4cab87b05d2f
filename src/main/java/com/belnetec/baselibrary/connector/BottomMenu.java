/*
 * Int codes for bottom menu actions, checked by lint through a source-retained @IntDef. The codes
 * run from 0 to 18 with no gaps or repeats, so each action can be told apart by its value alone. A
 * new entry needs an unused number and a place in the @IntDef list, or lint will flag the places
 * that use it.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
    BottomMenu.REPORT,
    BottomMenu.PULL_BLACK,
    BottomMenu.CANCEL_BLOCK,
    BottomMenu.ATTENTION,
    BottomMenu.UNSUBSCRIBE,
    BottomMenu.PREVIEW,
    BottomMenu.SET_AVATAR,
    BottomMenu.DELETE,
    BottomMenu.UPLOAD_PIC,
    BottomMenu.UPLOAD_VIDEO,
    BottomMenu.UPLOAD_ALBUM_ALL,
    BottomMenu.UPLOAD_BORN_PIC,
    BottomMenu.SHARE_POST,
    BottomMenu.VIEW_INFO,
    BottomMenu.RE_UPLOAD_AVATAR,
    BottomMenu.RESELECT,
    BottomMenu.BURN_AFTER_READING,
    BottomMenu.CANCEL_BURN_AFTER_READING,
    BottomMenu.ALBUM_ENCRYPTION
})
@Retention(RetentionPolicy.SOURCE)
public @interface BottomMenu {
    int REPORT = 0;
    int PULL_BLACK = 1;
    int CANCEL_BLOCK = 2;
    int ATTENTION = 3;
    int UNSUBSCRIBE = 4;
    int PREVIEW = 5;

    int SET_AVATAR = 6;
    int DELETE = 7;
    int UPLOAD_PIC = 8;
    int UPLOAD_VIDEO = 9;
    int UPLOAD_ALBUM_ALL = 10;
    int UPLOAD_BORN_PIC = 11;
    int RE_UPLOAD_AVATAR = 12;
    int RESELECT = 13;
    // Declaration order here differs from the order in the @IntDef list; only the values matter to
    // lint and to callers.
    int VIEW_INFO = 14;
    /**
     * 分享动态
     */
    int SHARE_POST = 15;

    /**
     * vip 功能加密相册
     */
    int ALBUM_ENCRYPTION = 16;
    /**
     * vip 功能 设置阅后即焚
     */
    int BURN_AFTER_READING = 17;
    /**
     * 取消阅后即焚
     */
    int CANCEL_BURN_AFTER_READING = 18;

}
