/*
 * Fetches one page of the recommended home feed for a filter, birthday, city name and page
 * position, and publishes it through homeRecommendData wrapped in DataWrap with the tag
 * "api/getNewRecommendList". The request is bound to the lifecycle model, and success and error
 * both land in the same event, the error wrapper carrying the exception, so one observer handles
 * both outcomes.
 */
package com.belnetec.app.logic.main.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

public class HomeRecommendFragmentViewModel extends Week8ViewModel {
    public SingleLiveEvent<Boolean> refreshData = new SingleLiveEvent<>();
    /**
     * The item type is Object, so the caller decides how each recommended entry is read.
     */
    public SingleLiveEvent<DataWrap<PageData<HomeRecommend<Object>>>> homeRecommendData = new SingleLiveEvent<>();

    public HomeRecommendFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Unlike the child list, the caller chooses both page and pageSize.
     */
    public void getHomeRecommendList(CustomFilter customFilter, String birthday, String cityname, int page, int pageSize) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<HomeRecommend<Object>>>>() {
        }).transformation(ApiManager.getHomeRecommendList(customFilter, birthday, cityname, page, pageSize), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<HomeRecommend<Object>>>>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<HomeRecommend<Object>>> data) {
                // Extra data is an empty string; the fixed tag identifies the source.
                homeRecommendData.setValue(DataWrap.create(true, data.getData()).setTag("api/getNewRecommendList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The error uses the same tag as success, so observers can tie a failure to this
                // feed.
                homeRecommendData.setValue(DataWrap.create(e).setTag("api/getNewRecommendList").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
            }
        });
    }
}
