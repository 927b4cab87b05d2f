package com.belnetec.baselibrary.entity;

import com.belnetec.db.entity.user.UserDetailInfo;

/**
 * A user as the server sends it: the fields of UserDetailInfo. DbCovertUtil turns it into the
 * UserDetailInfo and UserInfoData rows.
 */
public class AppAccount extends UserDetailInfo {

    public AppAccount() {
        super(null);
    }
}
