/*
 * Fetches the two unlock records. Callers give only the page number, since the page size is fixed.
 * getUsers posts the result, or the ApiException, to dataWarpLiveData under the request's path
 * tag. Both results go to one LiveData, so an observer must filter by tag.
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
 * Unlock history: the users I unlocked and the users who unlocked me. Each page goes to
 * dataWarpLiveData tagged with its path, the error wrap under the same tag.
 */
public class UnlockHistoryViewModel extends Week8ViewModel {

    /**
     * Every request for either list asks for 20 records per page.
     */
    private static final int PAGE_SIZE = 20;

    public UnlockHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void getMyUnlockRecord(int page) {
        // This tag differs from the one in getIWasUnlockRecord, which lets an observer take only
        // the results of its own list.
        getUsers(ApiManager.getMyUnlockRecord(page, PAGE_SIZE), "api/getUserUnlock");
    }

    public void getIWasUnlockRecord(int page) {
        getUsers(ApiManager.getIWasUnlockRecord(page, PAGE_SIZE), "api/getUserBeUnlock");
    }

    private void getUsers(Observable<BaseResponse<PageData<UserInfoData>>> request, String tag) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<UserInfoData>>>() {
        }).transformation(request, RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<UserInfoData>>>() {

            @Override
            public void onSuccess(BaseResponse<PageData<UserInfoData>> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag(tag).setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // A failure is posted under the same tag, so whoever filters for this list also
                // sees its errors.
                dataWarpLiveData.setValue(DataWrap.create(e).setTag(tag).setExaData(""));
            }
        });
    }
}
