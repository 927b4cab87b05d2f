/*
 * Loads the two visitor lists with one shared pipeline. Each public method builds its ApiManager
 * request and passes it, with its path tag, to getUsers. getUsers then posts either the page data
 * or the ApiException as a DataWrap to dataWarpLiveData. Both lists go to the same LiveData, so
 * observers can tell them apart only by the tag.
 */
package com.belnetec.app.logic.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;

/**
 * Visitors: the users who looked at me and the users I looked at. Each page goes to
 * dataWarpLiveData tagged with its path, the error wrap under the same tag.
 */
public class LookedViewModel extends Week8ViewModel {

    public LookedViewModel(@NonNull Application application) {
        super(application);
    }

    public void getLookMeUsers(int page, int limit) {
        getUsers(ApiManager.getLookMeUsers(page, limit), "api/getLookMeUser");
    }

    public void getILookedUsers(int page, int limit) {
        getUsers(ApiManager.getILookedUsers(page, limit), "api/getUserLookList");
    }

    private void getUsers(Observable<BaseResponse<PageData<UserInfoData>>> request, String tag) {
        // The empty braces make an anonymous subclass of ResponseConverter, so its full generic
        // type is written into that class's declaration.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<UserInfoData>>>() {
        }).transformation(request, RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<UserInfoData>>>() {

            @Override
            public void onSuccess(BaseResponse<PageData<UserInfoData>> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag(tag).setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                // The base observer handles the error first; observers then get the error wrap
                // with empty extra data, the same as on success.
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag(tag).setExaData(""));
            }
        });
    }
}
