/*
 * Runs the two sign-in requests of the login screen, wechat code login and one-key login with a
 * mobile number and access token, and reports both outcomes through one shared LiveData. Each
 * request goes through RetrofitClient, is bound to this model's lifecycle by RxHelper, shows a
 * dialog when it starts and dismisses it in onFinish. Success and failure are each wrapped in a
 * DataWrap. The wrap carries a tag and an extra value that differ between the two paths, so one
 * observer can tell which request answered.
 */
package com.belnetec.app.logic.login_or_register.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

public class LoginViewModel extends Week8ViewModel {

    /**
     * Shared result channel for both login paths. Each value is either a success wrap holding the
     * user data or an error wrap holding the ApiException.
     */
    public MutableLiveData<DataWrap<UserDetailInfo>> loginLiveData = new SingleLiveEvent<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes code and state unchanged to ApiManager.wechatLogin; neither value is checked here.
     */
    public void loginByWechat(String code,String state){

        // The empty anonymous subclass keeps the full generic type BaseResponse<UserDetailInfo> in
        // its superclass signature, where it can be read at runtime.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                }).transformation(ApiManager.wechatLogin(code,state),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {

                        // Tag api/wechatLogin with extra value 3 marks this path; oneKeyLogin uses
                        // api/aliLogin with 1 on the same LiveData.
                        loginLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/wechatLogin").setExaData(3));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The base error handling runs before the error wrap is published, with
                        // the same tag and extra value as the success case.
                        loginLiveData.setValue(DataWrap.create(e).setTag("api/wechatLogin").setExaData(3));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                        // The dialog is closed here rather than in onSuccess or onError, so it is
                        // dismissed whichever way the request ends.
                        dismissDialogView();
                    }
                });

    }


    /**
     * Same flow as loginByWechat, but sends the mobile number and access token to the one-key
     * login api.
     */
    public void oneKeyLogin(String mobile, String accessToken) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
        }).transformation(ApiManager.oneKeyLogin(mobile, accessToken)
                , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        // Tag api/aliLogin with extra value 1 is what separates this result from
                        // the wechat one for an observer of loginLiveData.
                        loginLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/aliLogin").setExaData(1));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        loginLiveData.setValue(DataWrap.create(e).setTag("api/aliLogin").setExaData(1));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                        dismissDialogView();
                    }
                });
    }
}
