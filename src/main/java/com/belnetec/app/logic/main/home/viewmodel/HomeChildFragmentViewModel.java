/*
 * Loads paged user lists from a home-screen endpoint whose path the caller passes in, and
 * publishes each result tagged with that path so observers can tell which list answered. The
 * six-argument getPageData fetches 20 users per page, wraps each user as an adapter entity, and
 * may post a count on the event bus. The four-argument overload asks for page 1 with size 1 and
 * hands the raw page to unreadData. Both requests are bound to the lifecycle model.
 */
package com.belnetec.app.logic.main.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeChildFragmentViewModel extends Week8ViewModel {

    public SingleLiveEvent<Boolean> refreshData = new SingleLiveEvent<>();

    /**
     * Filled only by the four-argument getPageData: the page wrapper on success or the exception
     * wrapper on error, tagged with the endpoint and with empty extra data.
     */
    public SingleLiveEvent<DataWrap<PageData<UserInfoData>>> unreadData = new SingleLiveEvent<>();

    public HomeChildFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The page size is fixed at 20; type picks the adapter item type for every user in the page.
     */
    public void getPageData(String api, Integer type, CustomFilter customFilter, String birthday, String latitudeLongitude, int page) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<UserInfoData>>>() {
        }).transformation(ApiManager.getHomeItem(api, customFilter, birthday, latitudeLongitude, page, 20), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<UserInfoData>>>() {

            @Override
            public void onSuccess(BaseResponse<PageData<UserInfoData>> data) {
                // followsAndFansData gets the unconverted page before the list is rebuilt for the
                // adapter.
                followsAndFansData.setValue(data.getData());
                int gender = getSelfInfo().getGender();
                // The total is posted only for gender 2 with an endpoint ending in getVipList or
                // gender 1 with one ending in getNewUserList; gender 1 asking getVipList posts
                // nothing.
                if((gender==2&&api.endsWith("/api/getVipList"))||(gender==1&&api.endsWith("/api/getNewUserList")))
                LiveEventBus.<Integer>get("NEW_COMER_NUM", Integer.class).post(data.getData().getTotalCount());


                List<UserInfoData> dataList = data.getData().getList();
                List<BaseAdapterEntity> baseAdapterEntities = new ArrayList<>();
                for (UserInfoData userInfoData : dataList) {
                    // Users from the like list are marked with like status 1 before wrapping,
                    // whatever the server sent.
                    if (api.endsWith("/api/getLikeList"))
                        userInfoData.setLikeStatus(1);
                    HomeRecommend<UserInfoData> homeRecommend = new HomeRecommend<>();
                    homeRecommend.setData(userInfoData);
                    // A null type or one outside 0 to 4 falls back to 1; type 3 stays 3, type 7
                    // becomes 1.
                    if (type == null) {
                        homeRecommend.setType(1);
                    } else {
                        if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4) {
                            homeRecommend.setType(type);
                        } else {
                            homeRecommend.setType(1);
                        }
                    }
                    // The entity's item type repeats the HomeRecommend type, so the adapter can
                    // choose a layout from it.
                    baseAdapterEntities.add(new BaseAdapterEntity<HomeRecommend<UserInfoData>>(homeRecommend.getType(), 1).setRealEntity(homeRecommend));
                }
                // The endpoint is both tag and extra data, so observers of this shared stream can
                // match the list to the request.
                dataWarpLiveData.setValue(
                        DataWrap.create(true, baseAdapterEntities).setTag(api).setExaData(api));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure the raw page is cleared to null and the error is tagged with the same
                // endpoint as a success would be.
                followsAndFansData.setValue(null);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag(api).setExaData(api));
            }

        });
    }

    /**
     * Page 1 with size 1 returns at most one user along with the page fields.
     */
    public void getPageData(String api, CustomFilter customFilter, String birthday, String latitudeLongitude) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<UserInfoData>>>() {
        }).transformation(ApiManager.getHomeItem(api, customFilter, birthday, latitudeLongitude, 1, 1), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<UserInfoData>>>() {

            @Override
            public void onSuccess(BaseResponse<PageData<UserInfoData>> data) {
                unreadData.setValue(DataWrap.create(true, data.getData()).setTag(api).setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                unreadData.setValue(DataWrap.create(e).setTag(api).setExaData(""));
            }

        });
    }


}
