/*
 * Holds session data for the logged-in user across the process. User details are not cached here:
 * getUserModel, getUserId and getNickName read through UserManager on each call and return null or
 * "" when nobody is logged in. It also keeps a custom filter, a time-limited offer, and push and
 * auth token strings. clean logs the user out by stopping location, clearing the stored login
 * token and UserManager state, and marking the stored user record as logged out, and then reports
 * to the callback.
 */
package com.belnetec.common.manager;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

public class ProfileManager {

    private static ProfileManager mProfileManager;

    public String pushToken;
    private CustomFilter mCustomFilter;
    private OfferData offerData;
    private final Object mLockObject = new Object();

    public String token;

    private ProfileManager() {

    }

    public void setOfferData(OfferData offerData) {
        this.offerData = offerData;
    }

    /**
     * Returns the offer only while it is unexpired against the server clock. An expired offer is
     * dropped, so later calls return null straight away.
     */
    public OfferData getOfferData() {
        // expireTime is multiplied by 1000 before the comparison, so an expireTime of 1,000 is
        // compared as 1,000,000. The L suffix makes that product a long.
        if(offerData!=null&&offerData.getExpireTime()*1000L>DateTimeManager.getInstance().getServerTime()){
            return offerData;
        }
        offerData = null;
        return null;
    }

    public void setCustomFilter(CustomFilter mCustomFilter) {
        this.mCustomFilter = mCustomFilter;
    }

    public CustomFilter getCustomFilter() {
        return mCustomFilter;
    }

    public static ProfileManager getInstance() {

        if (mProfileManager == null) {

            synchronized (ProfileManager.class) {
                if (mProfileManager == null) {
                    mProfileManager = new ProfileManager();
                }
            }
        }

        return mProfileManager;
    }

    /**
     * Returns "" instead of null when no user is logged in, so callers such as the database
     * lookups always receive a string.
     */
    public String getUserId() {
        UserDetailInfo userModel = getUserModel();
        if (userModel != null) {
            return userModel.getUserId();
        }
        return "";
    }

    public UserDetailInfo getUserModel() {
        return UserManager.getInstance().getLoginUser();
    }

    /**
     * Looks up the target user's data scoped to the current user's id.
     */
    public static UserInfoData getUser(String targetUserId){
        return UserManager.getUserInfoData(getInstance().getUserId(), targetUserId);
    }

    public String getNickName() {
        UserDetailInfo userModel = getUserModel();
        if (userModel != null) {
            return userModel.getNickName();
        }
        return "";
    }


    public void clean(final ValueCallback<UserDetailInfo> callback) {
        // Location tracking stops synchronously, before the asynchronous logout work starts.
        LocationManager.getInstance().stopLocation();
        Observable
                .create(new ObservableOnSubscribe<UserDetailInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<UserDetailInfo> emitter) throws Throwable {
                        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                        // With no logged-in user, an empty placeholder user is emitted, because
                        // the stream cannot carry null. Its token is empty, so the record update
                        // below is skipped.
                        emitter.onNext(userDetailInfo != null ? userDetailInfo : new UserDetailInfo(""));
                        emitter.onComplete();
                    }
                })
                .map(new Function<UserDetailInfo, UserDetailInfo>() {
                    @Override
                    public UserDetailInfo apply(UserDetailInfo userDetailInfo) {
                        // the token value itself is kept out of the log
                        LogUtil.e("loginToken： " + (TextUtils.isEmpty(userDetailInfo.getToken()) ? "empty" : "***"));
                        // The global login token and UserManager state are cleared on every call,
                        // whether or not a user was found.
                        AppConfigure.setLoginToken(null);
                        UserManager.getInstance().clean();
                        // Only a record that still had a token is rewritten, with its token set to
                        // null and loginStatus -1. The stored user is kept but marked as logged
                        // out.
                        if (!TextUtils.isEmpty(userDetailInfo.getToken())) {
                            userDetailInfo.setToken(null);
                            userDetailInfo.setLoginStatus(-1);
                            UserManager.getInstance().insertOrReplace(false, userDetailInfo);
                        }
                        return userDetailInfo;
                    }
                })
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserDetailInfo>() {
                    @Override
                    public void onSuccess(UserDetailInfo userDetailInfo) {
                        if (callback != null) {
                            callback.onSuccess(userDetailInfo);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs first, and then the callback receives the
                        // error's code and message.
                        super.onError(e);
                        if (callback != null) {
                            callback.onError(e.getCode(), e.getMessage());
                        }
                    }
                });
    }



}
