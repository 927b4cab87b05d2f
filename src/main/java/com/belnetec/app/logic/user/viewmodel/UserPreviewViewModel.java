/*
 * Requests a single preview list, with no page or size, and posts the outcome to dataWarpLiveData.
 * On success it posts the page of UserInfoData, and on failure the ApiException, both tagged with
 * the same literal path.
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

/**
 * The preview of my card as others see it in the lists: the page goes to dataWarpLiveData tagged
 * "api/getPreviewList", the error wrap under the same tag.
 */
public class UserPreviewViewModel extends Week8ViewModel {

    public UserPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    public void getPreviewList() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<UserInfoData>>>() {
        }).transformation(ApiManager.getPreviewList(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<UserInfoData>>>() {

            @Override
            public void onSuccess(BaseResponse<PageData<UserInfoData>> data) {
                // This tag and the one in onError must stay equal, because observers match on it
                // to pick this result out of the shared LiveData.
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getPreviewList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                // The base observer sees the error first; observers then get the error wrap with
                // empty extra data.
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getPreviewList").setExaData(""));
            }
        });
    }
}
