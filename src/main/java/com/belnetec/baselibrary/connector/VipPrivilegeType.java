/*
 * Privilege ints in two tiers. VIP codes run 1 to 12, and SVIP codes are SVIP_UNLOCK_WECHAT plus
 * offsets 0 to 11, each used once, starting at SVIP_PRIVILEGE_START_INDEX, which is
 * VIP_UNLOCK_WECHAT + 100 = 101. Because the tiers never overlap, a code's tier can be found with
 * a range test against the two index constants. Offsets inside the SVIP block do not mirror the
 * VIP list past the fourth entry (SVIP_MORE_DYNAMIC is 105 while VIP_MORE_DYNAMIC is 6), so
 * subtracting 100 does not map one tier onto the other.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VipPrivilegeType.NONE
        , VipPrivilegeType.VIP_UNLOCK_WECHAT
        , VipPrivilegeType.VIP_CHAT
        , VipPrivilegeType.VIP_UNLIMITED_BROWSING_CARD
        , VipPrivilegeType.VIP_SPECIAL_RECOMMEND
        , VipPrivilegeType.VIP_CITY_ROAMING
        , VipPrivilegeType.VIP_MORE_DYNAMIC
        , VipPrivilegeType.VIP_WHO_SEEN_ME
        , VipPrivilegeType.VIP_INVISIBLE
        , VipPrivilegeType.VIP_BURN_OFTER_EXTEND_READING
        , VipPrivilegeType.VIP_UNLIMITED_BROWSE_VIDEO
        , VipPrivilegeType.VIP_ADVANCED_FILTERING
        , VipPrivilegeType.VIP_SUPPER_FILTERING
        , VipPrivilegeType.SVIP_UNLOCK_WECHAT
        , VipPrivilegeType.SVIP_SUPER_CHAT
        , VipPrivilegeType.SVIP_UNLIMITED_BROWSING_CARD
        , VipPrivilegeType.SVIP_SPECIAL_RECOMMEND
        , VipPrivilegeType.SVIP_MORE_DYNAMIC
        , VipPrivilegeType.SVIP_CITY_ROAMING
        , VipPrivilegeType.SVIP_WHO_SEEN_ME
        , VipPrivilegeType.SVIP_CUS_FILTER
        , VipPrivilegeType.SVIP_INVISIBLE
        , VipPrivilegeType.SVIP_BURN_OFTER_EXTEND_READING
        , VipPrivilegeType.SVIP_UNLIMITED_BROWSE_VIDEO
        , VipPrivilegeType.SVIP_BEAUTY_EXPERTS_UNLOCK
})
@Retention(RetentionPolicy.SOURCE)
public @interface VipPrivilegeType {
    /**
     * none
     */
    int NONE = 0;

    /**
     * 解锁微信
     */
    int VIP_UNLOCK_WECHAT = 1;
    /**
     * 可以充值Y币聊天
     */
    int VIP_CHAT = 2;
    /**
     * 无限浏览名片
     */
    int VIP_UNLIMITED_BROWSING_CARD = 3;
    /**
     * 特别推荐(优先显示)
     */
    int VIP_SPECIAL_RECOMMEND = 4;
    /**
     * 同城漫游
     */
    int VIP_CITY_ROAMING = 5;
    /**
     * 发6条动态
     */
    int VIP_MORE_DYNAMIC = 6;

    /**
     * 谁看过我(查看自己名片可看到)
     */
    int VIP_WHO_SEEN_ME = 7;
    /**
     * 隐身率 100%
     */
    int VIP_INVISIBLE = 8;
    /**
     * 延长阅后即焚至24小时
     */
    int VIP_BURN_OFTER_EXTEND_READING = 9;

    /**
     * 无限观看视频
     */

    int VIP_UNLIMITED_BROWSE_VIDEO = 10;
    /**
     * 高级高级筛选
     */
    int VIP_ADVANCED_FILTERING = 11;

    /**
     * 超级筛选
     */
    int VIP_SUPPER_FILTERING = 12;

    /**
     * SVIP
     */
    int SVIP_PRIVILEGE_START_INDEX = VIP_UNLOCK_WECHAT + 100;
    /**
     * 解锁微信
     */
    int SVIP_UNLOCK_WECHAT = SVIP_PRIVILEGE_START_INDEX;
    /**
     * 可以充值Y币聊天
     */
    int SVIP_SUPER_CHAT = SVIP_UNLOCK_WECHAT + 1;
    /**
     * 无限浏览名片
     */
    int SVIP_UNLIMITED_BROWSING_CARD = SVIP_UNLOCK_WECHAT + 2;
    /**
     * 特别推荐(优先显示)
     */
    int SVIP_SPECIAL_RECOMMEND = SVIP_UNLOCK_WECHAT + 3;
    /**
     * 发9条动态
     */
    int SVIP_MORE_DYNAMIC = SVIP_UNLOCK_WECHAT + 4;
    /**
     * 同城漫游
     */
    int SVIP_CITY_ROAMING = SVIP_UNLOCK_WECHAT + 6;
    /**
     * 谁看过我(可以看到最新的30条数据)
     */
    int SVIP_WHO_SEEN_ME = SVIP_UNLOCK_WECHAT + 5;

    /**
     * 自定义超级筛选
     */
    int SVIP_CUS_FILTER = SVIP_UNLOCK_WECHAT + 7;

    /**
     * 隐身率 100%
     */
    int SVIP_INVISIBLE = SVIP_UNLOCK_WECHAT + 8;

    /**
     * 延长阅后即焚至3天
     */
    int SVIP_BURN_OFTER_EXTEND_READING = SVIP_UNLOCK_WECHAT + 9;

    /**
     * 无限观看视频
     */
    int SVIP_UNLIMITED_BROWSE_VIDEO = SVIP_UNLOCK_WECHAT + 10;

    /**
     * 各地美女达人解锁(可以看到除女性外的所有用户都解锁微信)
     */
    int SVIP_BEAUTY_EXPERTS_UNLOCK = SVIP_UNLOCK_WECHAT + 11;
    // The end index equals the last SVIP value, 101 + 11 = 112, so a range check must be
    // inclusive: 101 <= code <= 112 covers every SVIP privilege, and 113 falls outside.
    int SVIP_PRIVILEGE_END_INDEX = SVIP_BEAUTY_EXPERTS_UNLOCK;
}
