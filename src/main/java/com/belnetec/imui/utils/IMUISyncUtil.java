package com.belnetec.imui.utils;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.UserInfoData;

/**
 * Reads the users that the IM screens show from the local database.
 */
public class IMUISyncUtil {

    /**
     * The signed-in user's record of another user, or null when none is stored.
     */
    public static UserInfoData getUserFromDb(String userId) {
        return ProfileManager.getUser(userId);
    }
}
