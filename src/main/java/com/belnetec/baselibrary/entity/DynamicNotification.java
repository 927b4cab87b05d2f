/*
 * Models a pushed notification about a dynamic entry. Gson fills the time, the dynamic and the two
 * AppAccount fields. The UserInfoData pair is filled only through its setters and read by
 * getToUserInfo and getUserInfo.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.db.entity.user.UserInfoData;
import com.google.gson.annotations.SerializedName;

/**
 * 动态推送消息
 */
public class DynamicNotification {

    @SerializedName("time")
    private long time;
    /**
     * Returns the value given to setToUserInfoData, not the parsed toUserInfo account, and is null
     * until that setter runs.
     */
    public UserInfoData getToUserInfo() {
        return toUserInfoData;
    }
    public UserInfoData getUserInfo() {
        return userInfoData;
    }

    private UserInfoData toUserInfoData;
    private UserInfoData userInfoData;
    @SerializedName("toUserInfo")
    public AppAccount toUserInfo;
    @SerializedName("userInfo")
    public AppAccount userInfo;

    @SerializedName("dynamic")
    private DynamicBean dynamic;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToUserInfoData(UserInfoData toUserInfo) {
        this.toUserInfoData = toUserInfo;
    }

    public void setUserInfoData(UserInfoData userInfoData) {
        this.userInfoData = userInfoData;
    }

    public DynamicBean getDynamic() {
        return dynamic;
    }

    public void setDynamic(DynamicBean dynamic) {
        this.dynamic = dynamic;
    }

}
