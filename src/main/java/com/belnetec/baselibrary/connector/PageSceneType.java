/*
 * Page scene keys as lower-case snake_case Strings checked by @StringDef; each value is its
 * constant name in lower case, so either form can be traced in code.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 页面场景
 * <p>
 * 1. 正常情况
 * 2. 我看过谁
 * 3. 看我的人
 */
@StringDef({
        PageSceneType.NORMAL,
        PageSceneType.ME_LOOK_WHO,
        PageSceneType.LOOK_ME
})
@Retention(RetentionPolicy.SOURCE)
public @interface PageSceneType {
    String NORMAL = "normal";

    String ME_LOOK_WHO = "me_look_who";

    String LOOK_ME = "look_me";
}
