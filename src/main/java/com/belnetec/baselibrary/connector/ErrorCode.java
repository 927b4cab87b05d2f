/*
 * Int error codes checked by lint through @IntDef. ErrorDes declares Strings under the same names
 * for every code here except OTHER_ERROR, but the pairing is by name only: nothing in the code
 * maps one to the other, so adding a code here needs a matching entry in ErrorDes by hand.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
    ErrorCode.OTHER_ERROR,
    ErrorCode.UNLOCK_NO,
    ErrorCode.USERID_UN_NOT_NULL,
    ErrorCode.USER_NOT_LOGIN,
    ErrorCode.USER_LOGGED_OFF,
    ErrorCode.USER_ARE_BANNED,
    ErrorCode.MAXIMUM_VIEWING_TIMES,
    ErrorCode.CANNOT_VIEW_SAME_SEX_INFO,
    ErrorCode.LOGIN_RISK_AUTH
})
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCode {
    // 12345 lies outside the range the other codes use, 1000 to 2003, so it cannot collide with
    // any of them.
    int OTHER_ERROR = 12345;

    int UNLOCK_NO = 1001;

    int USERID_UN_NOT_NULL = 1002;

    /**
     * 用户未登录
     */
    int USER_NOT_LOGIN = 1000;

    /**
     * 用户已注销
     */
    int USER_LOGGED_OFF = 2000;

    /**
     * 用户被封禁
     */
    int USER_ARE_BANNED = 2001;

    /**
     * 超过最大浏览量
     */
    int MAXIMUM_VIEWING_TIMES = 2002;


    /**
     * 不能查看同性信息
     */
    int CANNOT_VIEW_SAME_SEX_INFO = 2003;

    /**
     * 当前登录需要额外的风控验证
     */
    int LOGIN_RISK_AUTH = 1100;
}
