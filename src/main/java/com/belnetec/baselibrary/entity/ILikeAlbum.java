package com.belnetec.baselibrary.entity;

import com.belnetec.db.entity.user.UserInfoData;

import java.io.Serializable;

/**
 * A photo the user liked, with its owner; time is in seconds.
 */
public class ILikeAlbum implements Serializable {
    private static final long serialVersionUID = 1L;

    private String imgUrl;
    private long time;
    private UserInfoData userInfoData;

    public String getImgUrl() {
        return imgUrl;
    }

    public long getTime() {
        return time;
    }

    public UserInfoData getUserInfoData() {
        return userInfoData;
    }
}
