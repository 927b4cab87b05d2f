/*
 * Declares the five outcomes an unlock attempt reports to a listener: already unlocked, not yet
 * unlocked with a message, failure without detail, failure with an ApiException, and success. Both
 * unlocked outcomes carry the user data and the related unlock record.
 */
package com.belnetec.app.logic.unlock;

import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.httputil.exception.ApiException;

public interface IUnlockCallback {

    /**
     * 已经解锁
     * @param userInfoData
     */
    void onAlreadyUnlocked(UserInfoData userInfoData, UnlockRelated unlockRelated);

    /**
     * 当前还未解锁
     * @param message
     */
    void onNotUnlocked(String message);

    /**
     * 解锁失败
     */
    void onUnlockedFail();

    /**
     * Unlike onUnlockedFail, this outcome carries the ApiException that caused it.
     */
    void onUnlockedError(ApiException e);

    /**
     * 解锁成功
     * @param userInfoData
     */
    void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated);

}
