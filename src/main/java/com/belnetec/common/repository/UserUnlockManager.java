/*
 * Decides whether the logged-in user may view another user or their WeChat by combining a local
 * UnlockRelated table with the server's unlock status. Local lookups take the owner/target row
 * with the highest id. A server fetch stamps owner, target and update time on the result, reuses a
 * stored row id, and writes the row back. Public results are wrapped in UnlockWarp with the unlock
 * type and, while an unlock is valid, an unlocked token. getToUserUnlock picks a mode from free
 * counts, settings and membership; unlockUserBeforeCheck performs the unlock and refreshes the
 * row; getUserLookStatus stamps a view time.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.unlock.UnlockRelatedDao;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 解锁用户与微信：本地表 UnlockRelated 保存自己（userId）对对方（targetId）的解锁状态，
 * 服务端 api/getUserUnlockStatus 给出最新状态。UnlockWarp 的 unlockedToken 说明结果：
 * "No need to unlock"（自己或官方账号）、"User has been unlocked" / "WeChat has been unlocked"（仍在有效期内），
 * 其余（"unknown"）需要解锁，unlockMode 说明怎样解锁。
 */
public class UserUnlockManager {

    /**
     * NO_NEED_TO_UNLOCK is set only for self or a userType above 2; the other two tokens are set
     * only when isUnlocked holds for the chosen kind.
     */
    public static final String NO_NEED_TO_UNLOCK = "No need to unlock";
    public static final String USER_UNLOCKED = "User has been unlocked";
    public static final String WECHAT_UNLOCKED = "WeChat has been unlocked";

    private static UnlockRelatedDao unlockDao() {
        return MyRoomDatabase.getInstance(null).getUnlockRelatedDao();
    }

    private static String selfId() {
        return UserManager.getInstance().getLoginUserId();
    }

    /**
     * @param ownerId 为空时是当前登录用户
     * @return ownerId 对 targetId 的解锁记录（0 或 1 条）
     */
    public static Observable<List<UnlockRelated>> getUnlockRelatedFromDb(String ownerId, String targetId) {
        // An empty ownerId resolves to the login user at subscription time, not at call time.
        return Observable.fromCallable(() -> findUnlockRelated(TextUtils.isEmpty(ownerId) ? selfId() : ownerId, targetId));
    }

    private static List<UnlockRelated> findUnlockRelated(String ownerId, String targetId) {
        // Sorting by id descending means callers that take element 0 get the newest row when more
        // than one exists.
        return unlockDao().doFindAll(new SimpleSQLiteQuery("SELECT * FROM UnlockRelated WHERE userId = ? AND targetId = ? ORDER BY id DESC",
                new Object[]{ownerId, targetId}));
    }

    /**
     * A null row counts as locked.
     */
    private static boolean isUnlocked(UnlockRelated related, boolean isUser) {
        if (related == null) {
            return false;
        }
        int status = isUser ? related.getUnlockStatus() : related.getUnlockWechatStatus();
        long expiration = isUser ? related.getUnlockUserExpirationTime() : related.getUnlockWechatExpirationTime();
        // The expiration is treated as seconds and compared with server time in milliseconds,
        // using long arithmetic. Example: status 1 with expiration 1000 counts as unlocked only
        // while server time is below 1,000,000.
        return status == 1 && expiration * 1000L > DateTimeManager.getInstance().getServerTime();
    }

    /**
     * 从服务端取解锁状态并存进本地表（沿用 current 或本地那一行）
     */
    public static Observable<UnlockRelated> getUserUnlockStatus(String userId, UnlockRelated current) {
        return RetrofitClient.create(UserApi.class)
                .getUserUnlockStatus(userId)
                .map(response -> {
                    // A failed response, or one with no data, becomes a ServerException, so
                    // nothing is written.
                    if (!response.isSuccessful() || response.getData() == null) {
                        throw new ServerException(response.getCode(), response.getMessage());
                    }
                    UnlockRelated related = response.getData();
                    String selfId = selfId();
                    related.setUserId(selfId);
                    related.setTargetId(userId);
                    related.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                    // The id comes from current when it is non-zero, else from the newest stored
                    // row, else 0.
                    if (current != null && current.getId() != 0) {
                        related.setId(current.getId());
                    } else {
                        List<UnlockRelated> stored = findUnlockRelated(selfId, userId);
                        related.setId(stored.isEmpty() ? 0 : stored.get(0).getId());
                    }
                    // When the server sends no WeChat id, the one already held on current is kept.
                    if (TextUtils.isEmpty(related.getWechat()) && current != null) {
                        related.setWechat(current.getWechat());
                    }
                    // The id returned by the insert is written back, so later updates such as the
                    // one in unlockUserBeforeCheck address the stored row.
                    related.setId((int) unlockDao().insert(related));
                    return related;
                });
    }

    /**
     * 对方能否直接看：自己或官方账号不需要解锁；useLocal 时本地有效的解锁直接用；否则请求服务端，
     * 请求前 needRequest 在主线程收到 true。
     *
     * @param isUser true 解锁用户，false 解锁微信
     */
    public static Observable<UnlockWarp> getUserUnlockStatus(String userId, int userType, boolean useLocal, boolean isUser, ValueCallback<Boolean> needRequest) {
        // defer runs the checks on each subscription, so the login user and local row are read
        // fresh every time.
        return Observable.defer(() -> {
            UserDetailInfo self = UserManager.getInstance().getLoginUser();
            if (self == null) {
                // Without a login user, the stream fails with ApiException 1000 before any lookup.
                throw new ApiException(1000, "用户未登录");
            }
            UserInfoData target = ProfileManager.getUser(userId);
            // Self, or a userType above 2, skips both the table and the server, and the warp
            // carries no UnlockRelated. Example: userType 3 returns NO_NEED_TO_UNLOCK at once.
            if (TextUtils.equals(self.getUserId(), userId) || userType > 2) {
                UnlockWarp warp = new UnlockWarp(null, target, null);
                warp.setUnlockType(isUser ? UnlockWarp.UNLOCK_USER : UnlockWarp.UNLOCK_WECHAT);
                warp.setUnlockedToken(NO_NEED_TO_UNLOCK);
                return Observable.just(warp);
            }
            List<UnlockRelated> stored = findUnlockRelated(self.getUserId(), userId);
            UnlockRelated local = stored.isEmpty() ? null : stored.get(0);
            // With useLocal false, or a local row that is not unlocked or has expired, the server
            // is asked even though a row exists.
            if (useLocal && isUnlocked(local, isUser)) {
                return Observable.just(unlockWarp(local, target, isUser));
            }
            if (needRequest != null) {
                // The callback is posted to the main thread and not awaited; the request starts
                // without waiting for it.
                AndroidSchedulers.mainThread().scheduleDirect(() -> needRequest.onSuccess(true));
            }
            // The local row is passed on so its id and WeChat id are reused, and the target is
            // looked up again after the request.
            return getUserUnlockStatus(userId, local).map(related -> unlockWarp(related, ProfileManager.getUser(userId), isUser));
        });
    }

    /**
     * Builds a warp for the given row and target; the unlocked token is set only while isUnlocked
     * holds for the chosen kind.
     */
    private static UnlockWarp unlockWarp(UnlockRelated related, UserInfoData target, boolean isUser) {
        UnlockWarp warp = new UnlockWarp(related, target, null);
        warp.setUnlockType(isUser ? UnlockWarp.UNLOCK_USER : UnlockWarp.UNLOCK_WECHAT);
        if (isUnlocked(related, isUser)) {
            warp.setUnlockedToken(isUser ? USER_UNLOCKED : WECHAT_UNLOCKED);
        }
        return warp;
    }

    /**
     * 还没解锁时决定解锁方式：颜值达人需要 SVIP；剩余免费次数够时，打开了“直接解锁”且未跳过（skip）为直接解锁，
     * 否则确认后用次数解锁；次数不够时按自己的会员等级提示开通或升级。
     *
     * @param unlockType 1 用户，0 微信
     */
    public static Observable<UnlockWarp> getToUserUnlock(String userId, UnlockWarp warp, int unlockType, boolean skip) {
        // Mutates and returns the same warp. A warp without an UnlockRelated gets a new one for
        // self and target, whose counts are those of a freshly built UnlockRelated.
        return Observable.fromCallable(() -> {
            warp.setUnlockType(unlockType);
            warp.skip = skip;
            UnlockRelated related = warp.getUnlockRelated();
            if (related == null) {
                related = new UnlockRelated();
                related.setUserId(selfId());
                related.setTargetId(userId);
                warp.setUnlockRelated(related);
            }
            UserDetailInfo self = UserManager.getInstance().getLoginUser();
            // Any unlockType other than UNLOCK_WECHAT is treated as the user kind.
            boolean isWechat = unlockType == UnlockWarp.UNLOCK_WECHAT;
            int remaining = isWechat ? related.getRemainingWeChatUnlockTimes() : related.getRemainingUnlockTimes();
            // A same-city target always needs 1 use; otherwise the per-target consumption is used,
            // at least 1. Example: consumption 0 still needs 1, and consumption 3 needs 3.
            int need = warp.isSameCity() ? 1 : Math.max(1, isWechat ? related.getUnlockUerWxConsumptionTimes() : related.getUnlockUerConsumptionTimes());
            int mode;
            // The checks run in order, so the beauty rule requiring SVIP wins even when free uses
            // remain.
            if (warp.isBeauty() && !UserUtil.isSVip(self, true)) {
                mode = UnlockWarp.UNLOCK_MODE_OPEN_SVIP;
            } else if (remaining >= need) {
                UserSettings settings = UserSettingsManager.getUserSettingsFromDb(null, false);
                // A missing settings row counts as direct unlock off, and none is created here.
                boolean direct = settings != null && settings.getDirectUnlockState() == 1;
                mode = direct && !skip ? UnlockWarp.UNLOCK_MODE_DIRECT : UnlockWarp.UNLOCK_MODE_OPEN_VIP;
            } else if (UserUtil.isSVip(self, true)) {
                mode = UnlockWarp.UNLOCK_MODE_SVIP_USED;
            } else if (UserUtil.isVip(self, true)) {
                mode = UnlockWarp.UNLOCK_MODE_VIP_TO_SVIP;
            } else {
                mode = UnlockWarp.UNLOCK_MODE_NORMAL_TO_VIP;
            }
            warp.setUnlockMode(mode);
            return warp;
        });
    }

    /**
     * 解锁：3 用次数解锁用户，4 用钻石解锁用户，7 用次数解锁微信，8 用钻石解锁微信。成功后刷新本地解锁状态。
     */
    public static Observable<UnlockWarp> unlockUserBeforeCheck(int unlockType, String objectId) {
        // Every one of the four types sends only to_user_id.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", objectId);
        ApiServer server = RetrofitClient.create(ApiServer.class);
        Observable<BaseResponse<Map<String, String>>> request;
        switch (unlockType) {
            case 3:
                request = server.unlockUser(param);
                break;
            case 4:
                request = server.ebUnlockUser(param);
                break;
            case 7:
                request = server.unlockUserWechat(param);
                break;
            case 8:
                request = server.ebUnlockUserWechat(param);
                break;
            default:
                // Any other type fails at once with ApiException and sends no request.
                return Observable.error(new ApiException(12345, "解锁类型错误"));
        }
        // Types 3 and 4 make the returned warp check the user status; types 7 and 8 check the
        // WeChat status.
        boolean isUser = unlockType == 3 || unlockType == 4;
        return request.flatMap(response -> {
            if (!response.isSuccessful()) {
                throw new ServerException(response.getCode(), response.getMessage());
            }
            // Any WeChat id in the unlock response is kept so it can override what the status
            // refresh stores.
            String wechat = response.getData() != null ? response.getData().get("wechat") : null;
            List<UnlockRelated> stored = findUnlockRelated(selfId(), objectId);
            UnlockRelated current = stored.isEmpty() ? null : stored.get(0);
            return getUserUnlockStatus(objectId, current).map(related -> {
                // The refreshed row is updated a second time only when the unlock response held a
                // WeChat id.
                if (!TextUtils.isEmpty(wechat)) {
                    related.setWechat(wechat);
                    unlockDao().update(related);
                }
                return unlockWarp(related, ProfileManager.getUser(objectId), isUser);
            });
        });
    }

    /**
     * 查看对方资料或照片：服务端允许后记下今天看过（checkTime），返回对方的用户信息
     *
     * @param save 是否把查看时间存进本地的用户信息
     */
    public static Observable<UserInfoData> getUserLookStatus(String userId, int gender, boolean isDataDetails, int userType, boolean save, String scene) {
        return RetrofitClient.create(UserApi.class)
                .getUserLookStatus(userId)
                .map(response -> {
                    if (!response.isSuccessful()) {
                        throw new ServerException(response.getCode(), response.getMessage());
                    }
                    // A user missing from ProfileManager gets a new UserInfoData for self and
                    // target, which is returned but never stored.
                    UserInfoData userInfoData = ProfileManager.getUser(userId);
                    boolean stored = userInfoData != null;
                    if (!stored) {
                        userInfoData = new UserInfoData(selfId(), userId);
                    }
                    userInfoData.setCheckTime(DateTimeManager.getInstance().getServerTime());
                    if (save && stored) {
                        MyRoomDatabase.getInstance(null).getUserInfoDataDao().update(userInfoData);
                    }
                    return userInfoData;
                });
    }
}
