/*
 * Checks whether the current user may view another user's profile, posts or pictures, and reports
 * the result through ILookCallback. Week8ViewModel.checkCanLookUser decides permission. A true
 * result is chained into UserUnlockManager.getUserLookStatus. A false result becomes an
 * ApiException with code 10000, which onError turns into a generic "无法查看" error with code 100.
 */
package com.belnetec.app.logic.lookuser;

import android.content.Context;
import android.text.TextUtils;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.UserUnlockManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class LookUserHelp {

    /**
     * Returns the cached profile from ProfileManager if there is one. Otherwise it returns a new
     * UserInfoData built from the current user id and the target id, so callers never get null.
     */
    public static UserInfoData getUnlockUser(String toUserId) {
        UserInfoData userInfoData = ProfileManager.getUser(toUserId);
        if (userInfoData == null) {
            userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(), toUserId);
        }
        return userInfoData;
    }

    /**
     * 查看用户
     */
    public static void lookUser(Context context, Week8ViewModel week8ViewModel, int type, UserInfoData beUser, String scene, ILookCallback lookCallback) {

        // With no view model passed, one is looked up from the context. If that lookup also
        // returns null, nothing is requested and the callback is never called.
        if (week8ViewModel == null) {
            week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        }

        if (week8ViewModel != null) {
            Observable<UserInfoData> observable = week8ViewModel.checkCanLookUser(scene, type, beUser).flatMap(new Function<Boolean, ObservableSource<? extends UserInfoData>>() {
                @Override
                public ObservableSource<? extends UserInfoData> apply(Boolean canLook) throws Throwable {
                    if (canLook){
                        // The third argument is true only when scene is "Data details". The
                        // trailing true and the scene are passed through unchanged.
                        return UserUnlockManager.getUserLookStatus(beUser.getUserId(), beUser.getGender(), TextUtils.equals(scene, "Data details"), beUser.getUserType(), true, scene);
                    }
                    // Throwing inside flatMap sends a refusal to onError instead of onSuccess. The
                    // code 10000 marks it there as "not allowed" rather than a network or server
                    // error.
                    throw new ApiException(10000, "");
                }
            });
            // The lifecycle transformer comes from the view model, so the request is bound to the
            // screen that owns that model.
            RetrofitClient.get(new ResponseConverter<UserInfoData>() {
                    })
                    .transformation(observable, RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                    .subscribe(new HttpRxObserver<UserInfoData>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            if (lookCallback != null) {
                                lookCallback.onLookStart();
                            }
                        }

                        @Override
                        public void onSuccess(UserInfoData result) {
                            // Only the three listed scenes reach the callback. "Dynamic preview"
                            // falls through to the "Picture Preview" case, and any other scene
                            // string finishes without calling onLookFinish.
                            switch (scene) {
                                case "Data details":
                                    //资料详情
                                    if (lookCallback != null) {
                                        lookCallback.onLookFinish(true, result, null);
                                    }
                                    break;
                                case "Dynamic preview":
                                    //动态预览
                                case "Picture Preview":
                                    //图片预览
                                    if (lookCallback != null) {
                                        lookCallback.onLookFinish(true, result, null);
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // Code 10000 is swapped for a new ApiException with code 100 and the
                            // message "无法查看". Code 1 and every other code pass the original
                            // exception through unchanged.
                            if (e.getCode() == 10000){
                                //不可查看
                                if (lookCallback != null) {
                                    lookCallback.onLookFinish(false, null,new ApiException(100, "无法查看"));
                                }
                            }else if (e.getCode() == 1){
                                if (lookCallback != null) {
                                    lookCallback.onLookFinish(false, null,e);
                                }
                            }
                            else {
                                if (lookCallback != null) {
                                    lookCallback.onLookFinish(false, null,e);
                                }
                            }
                        }
                    });


        }
    }
}
