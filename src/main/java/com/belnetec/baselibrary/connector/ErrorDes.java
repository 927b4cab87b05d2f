/*
 * User-facing Chinese texts paired by name with the ErrorCode constants. The @StringDef only lets
 * lint check String values, and no code here ties a text to its numeric code, so the names are the
 * only link between the two.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ErrorDes.UNLOCK_NO,
        ErrorDes.USERID_UN_NOT_NULL,
        ErrorDes.USER_NOT_LOGIN,
        ErrorDes.USER_LOGGED_OFF,
        ErrorDes.USER_ARE_BANNED,
        ErrorDes.MAXIMUM_VIEWING_TIMES,
        ErrorDes.CANNOT_VIEW_SAME_SEX_INFO,
        ErrorDes.LOGIN_RISK_AUTH
})
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorDes {
    // The texts are literal Chinese strings, so rewording one also changes what any equals check
    // against that constant will match.
    String UNLOCK_NO = "未解锁";

    String USERID_UN_NOT_NULL = "用户ID不能为空";

    /**
     * 用户未登录
     */
    String USER_NOT_LOGIN = "用户未登录";

    /**
     * 用户已注销
     */
    String USER_LOGGED_OFF = "用户已注销";

    /**
     * 用户被封禁
     */
    String USER_ARE_BANNED = "用户被封禁";

    /**
     * 超过最大浏览量
     */
    String MAXIMUM_VIEWING_TIMES = "查看次数已到上限";

    /**
     * 不能查看同性信息
     */
    String CANNOT_VIEW_SAME_SEX_INFO = "不能查看同性信息";

    /**
     * 当前登录需要额外的风控验证
     */
    String LOGIN_RISK_AUTH = "";
}
