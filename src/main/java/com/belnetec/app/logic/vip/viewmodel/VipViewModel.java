/*
 * Runs the VIP goods and exchange-record network requests and publishes each outcome, success or
 * failure, as a DataWrap on public LiveData fields that views observe. Each request goes through
 * RetrofitClient with a response converter and is bound to this view model's lifecycle by
 * RxHelper.lifecycle, then handled by an HttpRxObserver whose onStart/onFinish pair can show and
 * hide a loading dialog. Both goods-list methods write to the same goodsListLiveData, so an
 * observer has to filter by tag to know which request a value came from. Failures are published
 * too, carrying the ApiException, so observers check isSuccess before reading data.
 */
package com.belnetec.app.logic.vip.viewmodel;

import android.app.Application;

import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;
import com.belnetec.baselibrary.entity.ExchangeRecord;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.GoodsManager;
import com.belnetec.common.repository.WalletApi;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipViewModel extends WalletViewModel {

    public SmartLiveData<BasicGoods> selectGoodData = new SmartLiveData<>();
    /**
     * Shared by getChannelVipGoodsList (tag "api/getChannelVipGoodsList") and getVIPGoodsList (tag
     * "api/getVipGoodsList"); only the tag and exaData1 tell the two apart.
     */
    public SmartLiveData<DataWrap<List<BasicGoods>>> goodsListLiveData = new SmartLiveData<>();
    public SmartLiveData<DataWrap<PageData<ExchangeRecord>>> exchangeRecordLiveData = new SmartLiveData<>();

    public VipViewModel(Application application) {
        super(application);
    }


    /**
     * Requests the goods list for goodsType with the channel fixed to "2". When isLoading is true,
     * a dialog is shown in onStart and dismissed in onFinish, which receives the success flag, so
     * it is hidden after either outcome.
     */
    public void getChannelVipGoodsList(CacheMode cacheMode, String goodsType, boolean isLoading) {
        RetrofitClient.get(new ResponseConverter<List<BasicGoods>>(){})
                .transformation(GoodsManager.getGoodsList(cacheMode, goodsType, "2"), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<BasicGoods>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(List<BasicGoods> data) {
                        // The converter is typed as List<BasicGoods>, so the list arrives
                        // unwrapped and is passed straight into the DataWrap.
                        goodsListLiveData.setValue(DataWrap.<List<BasicGoods>>create(true, data)
                                .setTag("api/getChannelVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // An error still emits a value, so observers get a callback and must check
                        // isSuccess before using the data.
                        goodsListLiveData.setValue(DataWrap.<List<BasicGoods>>create(e).setTag("api/getChannelVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if(isLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Loads one page of exchange records; for example, page 1 and limit 20 send the map
     * {"page":1,"limit":20} to WalletApi.getExchangeRecord.
     */
    public void getExchangeRecord(int page, int limit, boolean isLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        // Unlike the goods requests, the converter here keeps the BaseResponse envelope, so
        // onSuccess has to call getData() to reach the PageData.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<ExchangeRecord>>>(){})
                .transformation(RetrofitClient.<WalletApi>create(WalletApi.class).getExchangeRecord(map) , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<ExchangeRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<ExchangeRecord>> data) {
                        // Only the PageData payload is published; the rest of the BaseResponse
                        // envelope is dropped.
                        exchangeRecordLiveData.setValue(DataWrap.<PageData<ExchangeRecord>>create(true, data.getData())
                                .setTag("api/getChannelVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        exchangeRecordLiveData.setValue(DataWrap.<PageData<ExchangeRecord>>create(e).setTag("api/getChannelVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if(isLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 获取服务列表
     */
    public void getVIPGoodsList(CacheMode cacheMode, final String goodsType, String channel) {
        // Like getChannelVipGoodsList, but the caller picks the channel and no loading dialog is
        // ever shown.
        RetrofitClient.get(new ResponseConverter<List<BasicGoods>>(){})
                .transformation(GoodsManager.getGoodsList(cacheMode, goodsType, channel), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<BasicGoods>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(List<BasicGoods> data) {
                        // goodsType goes into exaData1 so an observer can tell which goods type a
                        // result belongs to, even when several requests share goodsListLiveData.
                        goodsListLiveData.setValue(DataWrap.<List<BasicGoods>>create(true, data)
                                .setTag("api/getVipGoodsList").setExaData1(goodsType).setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        goodsListLiveData.setValue(DataWrap.<List<BasicGoods>>create(e).setTag("api/getVipGoodsList")
                                .setExaData1(goodsType)
                                .setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }
}
