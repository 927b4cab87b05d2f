/*
 * Reads and writes the per-user settings row through the Room DAO, with an empty user id standing
 * for the logged-in user. A read returns the stored row, or null, or an unsaved default with every
 * notification flag on, or first inserts that default, depending on the method. A write inserts
 * directly on create; otherwise it tries an update and inserts only when no row changed. The write
 * runs either on the calling thread or on the io scheduler with a lifecycle transformer applied.
 */
package com.belnetec.common.manager;

import android.text.TextUtils;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.db.entity.user.UserSettingsDao;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 用户设置（表 user_settings，每个用户一行）。userId 为空时指当前登录用户。
 */
public class UserSettingsManager {

    /**
     * Null or "" resolves to the login user id, so the read methods and getNewUserSettings accept
     * null to mean self; insertOrReplace does not pass through here.
     */
    private static String userIdOrSelf(String userId) {
        return TextUtils.isEmpty(userId) ? UserManager.getInstance().getLoginUserId() : userId;
    }

    private static UserSettingsDao dao() {
        return MyRoomDatabase.getInstance(null).getUserSettingsDao();
    }

    /**
     * @param createIfAbsent 没有保存过时新建一份默认设置并入库
     * @return 保存的设置；没有且不新建时为 null
     */
    public static UserSettings getUserSettingsFromDb(String userId, boolean createIfAbsent) {
        String id = userIdOrSelf(userId);
        UserSettings userSettings = dao().getUserSettings(id);
        if (userSettings == null && createIfAbsent) {
            userSettings = getNewUserSettings(id);
            // A missing row is written with isCreate true, a plain insert, and that same object is
            // returned to the caller.
            insertOrReplace(true, userSettings);
        }
        return userSettings;
    }

    /**
     * 新用户的默认设置（未入库）：各类通知打开
     */
    public static UserSettings getNewUserSettings(String userId) {
        // Only the eight notification flags are set; any other field, such as the direct unlock
        // state that UserUnlockManager reads, keeps the value a new UserSettings holds.
        UserSettings userSettings = new UserSettings();
        userSettings.setUserId(userIdOrSelf(userId));
        userSettings.setNewMessagePopup(true);
        userSettings.setNoticeVoice(true);
        userSettings.setNoticeVibration(true);
        userSettings.setShowMessageDetail(true);
        userSettings.setAttePushNotify(true);
        userSettings.setBeLikeNotify(true);
        userSettings.setBeUnlockedNotify(true);
        userSettings.setViewMeNotify(true);
        return userSettings;
    }

    /**
     * 订阅时取保存的设置，没有时给出默认设置
     */
    public static Observable<UserSettings> getUserSettingsObservable(String userId) {
        return Observable.fromCallable(() -> {
            UserSettings userSettings = getUserSettingsFromDb(userId, false);
            // A missing row never turns into an error: the subscriber gets an unsaved default, and
            // nothing is written because createIfAbsent is false.
            return userSettings != null ? userSettings : getNewUserSettings(userId);
        });
    }

    /**
     * A null settings object is ignored without touching the database.
     */
    public static void insertOrReplace(boolean isCreate, UserSettings userSettings) {
        if (userSettings == null) {
            return;
        }
        if (isCreate) {
            dao().insert(userSettings);
        } else if (dao().update(userSettings) == 0) {
            dao().insert(userSettings);
        }
    }

    /**
     * 在 io 线程入库，lifecycleModel 结束时不再写入
     */
    public static void insertOrReplaceSync(boolean isCreate, UserSettings userSettings, LifecycleModel<?> lifecycleModel) {
        // Returns at once and performs the write on the io scheduler; a failure is only printed,
        // and the caller never learns the outcome.
        Observable.fromCallable(() -> {
                    insertOrReplace(isCreate, userSettings);
                    return true;
                })
                .compose(RxHelper.lifecycle(lifecycleModel))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }
}
