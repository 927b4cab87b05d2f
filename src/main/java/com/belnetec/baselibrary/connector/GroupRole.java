/*
 * Group member role ints 200, 300 and 400, with 0 as undefined. The values are spaced rather than
 * consecutive, so code must compare against these constants and never assume that roles sit at
 * adjacent numbers or can be reached by incrementing.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
    GroupRole.GROUP_MEMBER_ROLE_MEMBER,
    GroupRole.GROUP_MEMBER_ROLE_ADMIN,
    GroupRole.GROUP_MEMBER_ROLE_OWNER,
    GroupRole.GROUP_MEMBER_UNDEFINED
})
@Retention(RetentionPolicy.SOURCE)
/**
 * 枚举：是群成员的角色类型
 *  GROUP_MEMBER_ROLE_ADMIN 管理员
 *  GROUP_MEMBER_ROLE_MEMBER 普通用户
 *  GROUP_MEMBER_ROLE_OWNER 拥有者
 *  GROUP_MEMBER_UNDEFINED 未定义，通用成员类型
 */
public @interface GroupRole {

  int GROUP_MEMBER_ROLE_MEMBER = 200;
  int GROUP_MEMBER_ROLE_ADMIN = 300;
  int GROUP_MEMBER_ROLE_OWNER = 400;
  int GROUP_MEMBER_UNDEFINED = 0;
}
