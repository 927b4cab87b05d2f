/*
 * Decides whether WeChat information may be shown, from the user's gender and a flavor-supplied
 * status string.
 */
package com.belnetec.app.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;

/**
 * 渠道开关工具类
 */
public class ChannelSwitchUtils {

    /**
     * 是否显示微信信息
     * @param user user
     * @return boolean
     */
    public static boolean isShowWechat(IUser user, boolean compareGender){
        // With compareGender set, a user whose gender is 2 gets true; a null user is replaced by
        // the logged-in user only in this branch.
        if (compareGender){
            if (user == null) {
                user = UserManager.getInstance().getLoginUser();
            }
            if (user != null && user.getGender() == 2){
                return true;
            }
        }
        String oppoWechatStatus = FlavorUtil.getOppoWechatStatus();
        // An empty status or "0" allows it, "1" requires UserUtil.hasVipPrivate, and "2" or any
        // other value denies it.
        if (TextUtils.isEmpty(oppoWechatStatus)){
            return true;
        }
        if (TextUtils.equals(oppoWechatStatus, "0")){
            return true;
        } else if (TextUtils.equals(oppoWechatStatus, "1")){
            boolean vipPrivate = UserUtil.hasVipPrivate(user, false);
            return vipPrivate;
        } else if (TextUtils.equals(oppoWechatStatus, "2")){
            return false;
        }
        return false;
    }
}
