/*
 * Loads pages of wallet records, and a goods list, from the server and publishes each result or
 * error as a DataWrap on a LiveData for the UI to observe. Every method builds a request through
 * ApiManager or GoodsManager and passes it through RetrofitClient with RxHelper.lifecycle. It then
 * subscribes an HttpRxObserver whose success and error callbacks post the outcome. The four record
 * methods all write to the inherited dataWarpLiveData and differ only in endpoint, parameters and
 * tag, so observers must read the tag to know which request a value came from. The goods list has
 * its own LiveData.
 */
package com.belnetec.app.logic.wallet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.GoodsManager;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;

public class RecordViewModel extends WalletViewModel {

    /**
     * Carries only the goods list from getEbGoodsList, kept apart from the shared record LiveData.
     */
    public SmartLiveData<DataWrap<List<BasicGoods>>> goodsListLiveData = new SmartLiveData<>();

    public RecordViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Requests one page of e-currency addition records. The page size is fixed at 20 in the call
     * below, and pageNum is passed through unchanged, so the caller has to keep track of which
     * page to ask for next.
     */
    public void getECurrencyAddRecord(int pageNum) {
        // The converter is created as an anonymous subclass, the usual way to keep its full
        // generic type available at runtime for parsing the response body.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<ECurrencyRecord>>>() {
                }).transformation(ApiManager.getECurrencyAddRecord(pageNum,20),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<ECurrencyRecord>>>() {
                    // onStart and onFinish here only call the base observer, so any loading or
                    // cleanup behaviour comes from HttpRxObserver itself.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<ECurrencyRecord>> data) {
                        // Posts the page payload rather than the whole BaseResponse. The tag
                        // string is what lets observers of the shared dataWarpLiveData tell this
                        // result apart from the other record requests.
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getUserEbAddLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e){
                        // super.onError runs before the error is posted, so the base observer's
                        // own error handling happens first.
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserEbAddLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success,apiException);
                    }
                });
    }

    /**
     * Follows the same flow as the addition records but fetches consumption records under a
     * different tag. A value arriving on dataWarpLiveData could come from either call, which is
     * why the tag has to be checked.
     */
    public void getECurrencyConsRecord(int pageNum) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<ECurrencyRecord>>>() {
                }).transformation(ApiManager.getECurrencyConsRecord(pageNum,20),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<ECurrencyRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<ECurrencyRecord>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getUserEbMinusLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e){
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserEbMinusLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success,apiException);
                    }
                });
    }

    /**
     * Forwards type, status, the page number and the begTime to endTime range to ApiManager
     * unchanged. Nothing is validated here, so the caller must supply a consistent range.
     */
    public void getUserEarnAddLog(int type, int status, int pageNum, long begTime, long endTime) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<EarnRecord>>>() {
                }).transformation(ApiManager.getUserEarnAddLog(type,status,pageNum,begTime,endTime),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<EarnRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<EarnRecord>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getUserEarnAddLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e){
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserEarnAddLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success,apiException);
                    }
                });
    }

    /**
     * Works like getUserEarnAddLog but has no status filter, and posts under the minus-log tag.
     */
    public void getUserEarnMinusLog(int type, int pageNum, long begTime, long endTime) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<EarnRecord>>>() {
                }).transformation(ApiManager.getUserEarnMinusLog(type,pageNum,begTime,endTime),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<EarnRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<EarnRecord>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getUserEarnMinusLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e){
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserEarnMinusLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success,apiException);
                    }
                });
    }

    /**
     * Fetches goods with cache mode FIRST_CACHE_THEN_REQUEST and the two fixed arguments "2" and
     * "1", then posts to goodsListLiveData instead of dataWarpLiveData. Unlike the record calls,
     * the response is converted straight to a List of BasicGoods with no BaseResponse wrapper.
     */
    public void getEbGoodsList() {
        RetrofitClient.get(new ResponseConverter<List<BasicGoods>>() {
                }).transformation(GoodsManager.getGoodsList(CacheMode.FIRST_CACHE_THEN_REQUEST,"2","1"),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<BasicGoods>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(List<BasicGoods> data) {
                        goodsListLiveData.setValue(DataWrap.create(true,data).setTag("api/getEbGoodsList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e){
                        super.onError(e);
                        // Errors go to the same goodsListLiveData as successes, so observers see
                        // both outcomes in one stream. They must check whether each DataWrap was
                        // created as a success or from an exception.
                        goodsListLiveData.setValue(DataWrap.create(e).setTag("api/getEbGoodsList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success,apiException);
                    }
                });
    }
}
