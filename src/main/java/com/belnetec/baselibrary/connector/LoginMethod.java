/*
 * Login method ints 0 to 3, with NONE at 0 so a zero-initialised int field reads as the unknown
 * method. The trailing comma in the @IntDef list is legal Java array-initialiser syntax.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        LoginMethod.NONE,
        LoginMethod.ONE_KEY_LOGIN,
        LoginMethod.VERIFICATION_CODE_LOGIN,
        LoginMethod.WECHAT_LOGIN,
})
@Retention(RetentionPolicy.SOURCE)
public @interface LoginMethod {
    /**
     * 未知
     */
    int NONE = 0;

    /**
     * 一键登录
     */
    int ONE_KEY_LOGIN = 1;

    /**
     * 验证码登录
     */
    int VERIFICATION_CODE_LOGIN = 2;

    /**
     * 微信登录
     */
    int WECHAT_LOGIN = 3;

}
