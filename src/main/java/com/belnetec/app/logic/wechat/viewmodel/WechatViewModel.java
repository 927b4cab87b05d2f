/*
 * Wraps five WeChat-id requests in one generic post method. Each public method supplies its
 * ApiManager call, its path tag and the extra data to carry. post sends the request and places
 * either the response data or the ApiException into dataWarpLiveData. All five results share one
 * LiveData, so observers check the tag to know which request a result belongs to, and the extra
 * data to know which id.
 */
package com.belnetec.app.logic.wechat.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;

/**
 * The user's WeChat ids: list, add, edit, make default, delete. Every result is posted to
 * dataWarpLiveData under its path as tag ("api/getUserWechat", ...); the extra data is the id
 * (or, for an add, the WeChat id text) the request was about.
 */
public class WechatViewModel extends Week8ViewModel {

    public WechatViewModel(Application application) {
        super(application);
    }

    public void getWechatList(int auditType) {
        // A list has no single id, so its extra data is empty; auditType goes to the request
        // unchanged.
        post(ApiManager.getWechatList(auditType), "api/getUserWechat", "");
    }

    public void addUserWechat(String wechat, String wechatQrUrl) {
        post(ApiManager.addUserWechat(wechat, wechatQrUrl), "api/addUserWechat", wechat);
    }

    public void editUserWechat(String wechatId, String wechat, String wechatQrUrl) {
        post(ApiManager.editUserWechat(wechatId, wechat, wechatQrUrl), "api/editUserWechat", wechatId);
    }

    public void setDefaultWechat(String wechatId) {
        post(ApiManager.setDefaultWechat(wechatId), "api/useUserWechat", wechatId);
    }

    public void delUserWechat(String wechatId) {
        post(ApiManager.delUserWechat(wechatId), "api/delUserWechat", wechatId);
    }

    /**
     * Generic over the response data, so one observer type serves lists, adds and id operations
     * alike. The extra data is returned on both success and failure.
     */
    private <T> void post(Observable<BaseResponse<T>> request, String tag, String exaData) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<T>>() {
                }).transformation(request, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<T>>() {
                    @Override
                    public void onSuccess(BaseResponse<T> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag(tag).setExaData(exaData));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag(tag).setExaData(exaData));
                    }
                });
    }
}
