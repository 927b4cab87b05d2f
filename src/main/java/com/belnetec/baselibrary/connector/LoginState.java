/*
 * Login state ints from -1 to 2. NOT_LOGIN is 0, so a zero-initialised int field starts as not
 * logged in, while LOGGED_OUT uses -1 to stay distinct from it.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LoginState.LOGGED_OUT, LoginState.NOT_LOGIN, LoginState.LOGGING_IN, LoginState.LOGIN_EXCEPTION})
@Retention(RetentionPolicy.SOURCE)
public @interface LoginState {
    /**
     * 已注销状态
     */
    int LOGGED_OUT = -1;

    /**
     * 未登录状态
     */
    int NOT_LOGIN = 0;

    /**
     * 登录中状态
     */
    int LOGGING_IN = 1;

    /**
     * 登录异常
     */
    int LOGIN_EXCEPTION = 2;
}
