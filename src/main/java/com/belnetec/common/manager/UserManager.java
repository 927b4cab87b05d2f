package com.belnetec.common.manager;

import android.text.TextUtils;

import com.belnetec.common.componentization.ServiceFactory;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserDetailInfoDao;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 登录用户：本地库（UserDetailInfo）里最近登录（loginTime）且仍有 token 的那一行，内存里再缓存一份；
 * 登录 token 另由 AppConfigure 保存。重启后从库里找回；退出登录时 token 被清空，即不再是登录用户。
 * IM 的登录与退出经 ServiceFactory 的 AccountUserService。
 */
public class UserManager {

    private static volatile UserManager instance;

    private volatile UserDetailInfo loginUser;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private static UserDetailInfoDao userDao() {
        return MyRoomDatabase.getInstance(null).getUserDao();
    }

    /**
     * @return 当前登录的用户，未登录为 null
     */
    public UserDetailInfo getLoginUser() {
        UserDetailInfo user = loginUser;
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            return user;
        }
        // 已登录过的用户按登录时间从新到旧排列，取最近登录、仍有 token 的那个
        for (UserDetailInfo info : userDao().getUserDetailList()) {
            if (info != null && !TextUtils.isEmpty(info.getToken())) {
                loginUser = info;
                return info;
            }
        }
        return null;
    }

    /**
     * @return 本地保存的该用户的记录，没有为 null
     */
    public UserDetailInfo getLoginUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return userDao().getUserDetailInfo(userId);
    }

    public String getLoginUserId() {
        UserDetailInfo user = getLoginUser();
        return user != null ? user.getUserId() : "";
    }

    /**
     * 订阅时取当前登录用户，未登录以 1000 结束
     */
    public Observable<UserDetailInfo> getCurrentUser() {
        return Observable.create(emitter -> {
            UserDetailInfo user = getLoginUser();
            if (user == null) {
                emitter.onError(new ApiException(1000, "用户未登录"));
            } else {
                emitter.onNext(user);
                emitter.onComplete();
            }
        });
    }

    public void setLoginUser(UserDetailInfo user) {
        loginUser = user;
    }

    /**
     * 写入本地库：isCreate 时新增一行，否则更新这个用户已有的那一行
     */
    public void insertOrReplace(boolean isCreate, UserDetailInfo user) {
        if (user == null) {
            return;
        }
        UserDetailInfoDao dao = userDao();
        if (!isCreate && user.getId() == 0) {
            UserDetailInfo stored = dao.getUserDetailInfo(user.getUserId());
            if (stored != null) {
                user.setId(stored.getId());
            }
        }
        if (isCreate || user.getId() == 0) {
            user.setId((int) dao.insert(user));
        } else {
            dao.update(user);
        }
        keepLoginUser(user);
    }

    public void insertOrReplaceSync(boolean isCreate, UserDetailInfo user) {
        insertOrReplaceSync(isCreate, user, null);
    }

    /**
     * 内存里的登录用户立即更新，入库在 io 线程进行，lifecycleModel 结束时不再写入
     */
    public void insertOrReplaceSync(boolean isCreate, UserDetailInfo user, LifecycleModel<?> lifecycleModel) {
        if (user == null) {
            return;
        }
        keepLoginUser(user);
        Observable.fromCallable(() -> {
                    insertOrReplace(isCreate, user);
                    return user;
                })
                .compose(RxHelper.lifecycle(lifecycleModel))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }

    private void keepLoginUser(UserDetailInfo user) {
        UserDetailInfo current = loginUser;
        String token = user.getToken();
        if ((!TextUtils.isEmpty(token) && TextUtils.equals(token, AppConfigure.getLoginToken()))
                || (current != null && TextUtils.equals(current.getUserId(), user.getUserId()))) {
            loginUser = user;
        }
    }

    /**
     * 清掉内存里的登录用户
     */
    public void clean() {
        loginUser = null;
    }

    /**
     * @param ownerId 为空时是当前登录用户
     * @return ownerId 保存的 targetId 用户信息，没有为 null
     */
    public static UserInfoData getUserInfoData(String ownerId, String targetId) {
        String owner = TextUtils.isEmpty(ownerId) ? getInstance().getLoginUserId() : ownerId;
        return MyRoomDatabase.getInstance(null).getUserInfoDataDao().getUserInfoData(owner, targetId);
    }

    /**
     * 登录 IM，结果交给 observer
     */
    public static void loginIm(String imUserId, String imToken, ObservableTransformer<String, String> transformer, Observer<String> observer) {
        Observable<String> observable = Observable.create(emitter ->
                ServiceFactory.getInstance().getAccountUserService().loginIm(imUserId, imToken, new ValueCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        emitter.onNext(result == null ? "" : result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        emitter.onError(new ApiException(errCode, errMsg));
                    }
                }));
        if (transformer != null) {
            observable = observable.compose(transformer);
        }
        observable.subscribe(observer);
    }

    /**
     * 退出登录：服务端登出、退出 IM、清掉登录 token 与本地登录用户
     */
    public static void logout(ValueCallback<String> callback, ObservableTransformer<BaseResponse<Void>, BaseResponse<Void>> transformer) {
        ServiceFactory.getInstance().getAccountUserService().logout(callback, transformer);
    }
}
