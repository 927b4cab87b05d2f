/*
 * Source-retained @IntDef of the account-type ints 1 to 5, so lint can check ints annotated with
 * @AccountType. The annotation is dropped at compile time, so at runtime these are plain ints and
 * nothing enforces the set.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 1普通用户
 * 2已认证用户 认证过且男、女不是同性
 * 3系统用户
 * 4客服
 */
@IntDef({
        AccountType.GENERAL_USER,
        AccountType.AUTHENTICATED_USER,
        AccountType.SYSTEM_USER,
        AccountType.CUSTOMER_SERVICE,
        AccountType.INVITE_EVENT_ASSISTANT
})
@Retention(RetentionPolicy.SOURCE)
public @interface AccountType {
    int ILLEGAL_TYP = -1;
    int GENERAL_USER = 1;
    int AUTHENTICATED_USER = 2;
    int SYSTEM_USER = 3;
    int CUSTOMER_SERVICE = 4;
    int INVITE_EVENT_ASSISTANT = 5;
}
