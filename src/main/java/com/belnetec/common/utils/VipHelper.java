/*
 * Maps a VIP requirement code to 0, 1 or 2. FILTER is resolved by gender: a gender-2 user maps to
 * 1 and any other user to 2. When FILTER gets no user, it falls back to the signed-in profile and
 * then to a new SimpleUser.
 */
package com.belnetec.common.utils;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.SimpleUser;

public class VipHelper {

    public static final int NORMAL = 0;
    public static final int FILTER = 1;
    public static final int NEED_VIP = 2;
    public static final int NEED_SVIP = 3;
    public static final int NO_NEED_VIP = -1;

    public static int getNeedVipType(IUser iUser, int needVipType) {
        int need_vip_type;
        switch (needVipType) {
            case FILTER:
                if (iUser == null) {
                    iUser = ProfileManager.getInstance().getUserModel();
                }
                if (iUser == null) {
                    iUser = new SimpleUser();
                }
                if (iUser.getGender() == 2) {
                    need_vip_type = 1;
                } else {
                    need_vip_type = 2;
                }
                break;
            case NEED_VIP:
                need_vip_type = 1;
                break;
            case NEED_SVIP:
                need_vip_type = 2;
                break;
            // Codes not listed above fall here: -1 and below give 0, while NORMAL (0) and unknown
            // codes above 3 give 1.
            default:
                if (needVipType <= NO_NEED_VIP) {
                    need_vip_type = 0;
                } else {
                    need_vip_type = 1;
                }
                break;
        }
        return need_vip_type;
    }
}
