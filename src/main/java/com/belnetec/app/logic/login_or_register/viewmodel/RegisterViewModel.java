/*
 * Backs the profile completion step after sign-up. It checks city, avatar and age locally, submits
 * the profile, and fetches a random avatar or nickname for a gender on request. Results reach the
 * screen through three LiveData fields. Failed checks and an unusable reply are reported by toast.
 */
package com.belnetec.app.logic.login_or_register.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.Map;

public class RegisterViewModel extends Week8ViewModel {
    /**
     * nickNameData and avatarData hold suggestions from randNickName and randAvatar; an empty
     * suggestion is never posted to them.
     */
    public MutableLiveData<String> nickNameData = new MutableLiveData<>();
    public MutableLiveData<String> avatarData = new MutableLiveData<>();
    /**
     * Set only with a reply that passes UserUtil.isCompleteInfo and carries a non-empty IM token.
     */
    public SmartLiveData<UserDetailInfo> completeUserData = new SmartLiveData<>();

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Checks run in a fixed order: null info, empty city, empty avatar, then age. Each failing
     * check shows a toast and returns, so only the first problem is reported.
     */
    public void completeUserInfo(UserDetailInfo userDetailInfo) {

        if (userDetailInfo == null) {
            showToast("用户信息不能为空");
            return;
        }

        if (TextUtils.isEmpty(userDetailInfo.getRsdCity())) {
            showToast("请选择你的常住城市");
            return;
        }

        if (TextUtils.isEmpty(userDetailInfo.getAvatar())) {
            showToast("请选择你的头像");
            return;
        }

        // Age must lie in 18 to 70 inclusive. An age of 17 fails the first check and 71 fails the
        // second, while 18 and 70 both pass.
        int age = NumberUtil.parseInt(userDetailInfo.getAge());

        if (age < 18) {
            showToast("禁止未成年人注册");
            return;
        }

        if (age > 70) {
            showToast("年龄不能大于70");
            return;
        }


        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                }).tag("api/completeUserInfo").transformation(ApiManager.completeUserInfo(userDetailInfo.getAvatar(), userDetailInfo.getNickName(), userDetailInfo.getAge(),
                        userDetailInfo.getRsdCity(), userDetailInfo.getInviteCode(), userDetailInfo.getGender())
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        // This local shadows the parameter, so the checks below apply to the
                        // server's reply, not to what was submitted.
                        UserDetailInfo userDetailInfo = response.getData();
                        if (userDetailInfo != null && UserUtil.isCompleteInfo(userDetailInfo) && !TextUtils.isEmpty(userDetailInfo.getImToken())) {
                            completeUserData.postValue(response.getData());
                        } else {
                            // A null or incomplete reply also lands here and shows the same
                            // message. In this observer the dialog is dismissed only on this
                            // branch and in onError.
                            showToast("IM token不能为空");
                            dismissDialogView();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Concatenating with an empty string turns the gender into text, so a null Gender is sent as
     * the string null; no dialog is shown.
     */
    public void randAvatar(String Gender) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, String>>>() {
                }).transformation(ApiManager.getRandAvatar("" + Gender),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {

                        // An empty or missing avatar key leaves avatarData unchanged.
                        String avatar = response.getData().get("avatar");
                        if (!TextUtils.isEmpty(avatar)) {
                            avatarData.postValue(avatar);
                        }
                    }
                });


    }
    /**
     * Same pattern as randAvatar, reading the nick_name key, but the gender is passed without
     * string conversion and the request is tagged api/getRandNickName.
     */
    public void randNickName(String gender) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, String>>>() {}).tag("api/getRandNickName").transformation(ApiManager.getRandNickName(gender),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {


                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        String nickName = response.getData().get("nick_name");
                        if (!TextUtils.isEmpty(nickName)) {
                            nickNameData.postValue(nickName);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);

                    }
                });
    }
}
