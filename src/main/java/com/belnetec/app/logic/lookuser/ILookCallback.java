/*
 * Callback contract for a user-view check: a start notice, then a result holding the unlock info
 * or an error.
 */
package com.belnetec.app.logic.lookuser;

import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.httputil.exception.ApiException;

public interface ILookCallback {

    void onLookStart();

    void onLookFinish(boolean canLook, UserInfoData userUnlockInfo, ApiException e);
}
