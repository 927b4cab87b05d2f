/*
 * Holds the options for opening a user's detail screen: the user record, whether to show loading,
 * and a VIP requirement code.
 */
package com.belnetec.common;

import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserInfoData;

/**
 * 进入用户详情额外的操作集合
 */
public class UserDetailBehavior {
    //是否显示Loading
    public boolean showLoading;
    //是否需要Vip权限
    public int needVipType;
    //用户详情
    public UserInfoData appAccount;

    public UserDetailBehavior(UserInfoData appAccount, boolean showLoading) {
        this.appAccount = appAccount;
        this.showLoading = showLoading;
        // The code is derived rather than passed in: 1 when
        // UserUtil.isMaleNewComerVague(appAccount) is true, otherwise 0.
        this.needVipType = UserUtil.isMaleNewComerVague(appAccount) ? 1 : 0;
    }

    @Deprecated
    public UserDetailBehavior(UserInfoData appAccount, int needVipType, boolean showLoading) {
        this.appAccount = appAccount;
        this.needVipType = needVipType;
        this.showLoading = showLoading;
    }
}
