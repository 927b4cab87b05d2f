/*
 * Loads two kinds of home-screen data: the top-user list, published through dataWarpLiveData with
 * the tag "api/getIndexTopUserlist", and the home tabs, published through homeTabLiveData. Both
 * requests are bound to the lifecycle model. getHomeTab can show a loading dialog when the request
 * starts and close it when it finishes; isLoading decides both steps, so a dialog is closed only
 * when one was opened.
 */
package com.belnetec.app.logic.main.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;

public class HomeFragmentViewModel extends Week8ViewModel {

    /**
     * Holds the tab list on success and null on error, so observers must treat null as a failed
     * load.
     */
    public SingleLiveEvent<List<HomeTab>> homeTabLiveData = new SingleLiveEvent<>();

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Success and error carry the same tag, which lets observers of the shared dataWarpLiveData
     * tell this response apart from others.
     */
    public void getHomeTopList() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<UserInfoData>>>() {
        }).transformation(ApiManager.getHomeTopList(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<List<UserInfoData>>>() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(BaseResponse<List<UserInfoData>> data) {
                // Extra data is an empty string; the tag alone names the source.
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getIndexTopUserlist").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getIndexTopUserlist").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);

            }
        });
    }

    /**
     * isLoading decides whether a blocking dialog covers the screen while the tabs load.
     */
    public void getHomeTab(boolean isLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<HomeTab>>>() {
        }).transformation(ApiManager.getHomeTab(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<List<HomeTab>>>() {

            @Override
            public void onStart() {
                super.onStart();
                // The dialog uses the default DialogConfig.
                if (isLoading)
                    showDialogView(BaseViewModel.DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<List<HomeTab>> data) {
                List<HomeTab> homeTabResponse = data.getData();
                homeTabLiveData.setValue(homeTabResponse);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Null is published rather than nothing, so an observer waiting on tabs always
                // receives a value.
                homeTabLiveData.setValue(null);
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
                // Checks the same flag as onStart, so the dialog is dismissed only when this
                // request showed it.
                if (isLoading)
                    dismissDialogView();
            }
        });
    }

}
