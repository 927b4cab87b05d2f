/*
 * Implements every IUnlockCallback method with an empty body. A caller can therefore subclass it
 * and override only the outcomes it handles, and any outcome left alone is silently ignored.
 */
package com.belnetec.app.logic.unlock;

import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.httputil.exception.ApiException;

public class UnlockCallback implements IUnlockCallback {

    @Override
    public void onAlreadyUnlocked(UserInfoData userInfoData, UnlockRelated unlockRelated) {

    }

    @Override
    public void onNotUnlocked(String message) {

    }

    @Override
    public void onUnlockedFail() {

    }

    @Override
    public void onUnlockedError(ApiException e) {

    }

    @Override
    public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {

    }
}
