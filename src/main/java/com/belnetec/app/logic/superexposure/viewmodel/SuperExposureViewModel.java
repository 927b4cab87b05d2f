/*
 * Supplies four SmartLiveData streams that a screen observes: the super-exposure status, the
 * result of turning super exposure on, a list of special goods, and the result of buying one of
 * them. Each public method builds a request through RetrofitClient and ties it to
 * getLifecycleModel() via RxHelper.lifecycle. The observer callbacks then write the outcome into
 * the matching LiveData. The goods list is read from the local Room table first and then from the
 * server, so one call may publish two lists.
 */
package com.belnetec.app.logic.superexposure.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.wallet.SuperExposureStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.GoodsManager;
import com.belnetec.common.repository.WalletApi;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class SuperExposureViewModel extends Week8ViewModel {

    /**
     * Set to response.getData() exactly as received. Only the success path writes it, so a failed
     * request leaves the previous value in place.
     */
    public SmartLiveData<SuperExposureStatus> superExposureStatusLiveData = new SmartLiveData<>();

    /**
     * Set to true when openSuperExposure succeeds and false when it fails with an ApiException.
     */
    public SmartLiveData<Boolean> openExposureLiveData = new SmartLiveData<>();

    /**
     * Written by getMinusGoodsList, possibly twice per call: first the cached rows, then the
     * server rows.
     */
    public SmartLiveData<List<SpecialGoods>> goodsLiveData = new SmartLiveData<>();

    /**
     * Carries the ebBuyMinusGoods outcome: success wraps true with a null payload, and failure
     * wraps the ApiException itself.
     */
    public SmartLiveData<DataWrap<Object>> ebBuyResultData = new SmartLiveData<>();

    public SuperExposureViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only onSuccess is overridden, so errors get just the default HttpRxObserver handling and
     * publish nothing here.
     */
    public void getSuperExposureStatus() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<SuperExposureStatus>>() {

                }).transformation(RetrofitClient.create(WalletApi.class)
                        .getSuperExposureStatus(), RxHelper.lifecycle(getLifecycleModel())
                ).subscribe(new HttpRxObserver<BaseResponse<SuperExposureStatus>>() {
            @Override
            public void onSuccess(BaseResponse<SuperExposureStatus> response) {
                superExposureStatusLiveData.setValue(response.getData());
            }
        });
    }


    public void openSuperExposure() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(RetrofitClient.create(WalletApi.class)
                        .openSuperExposure(), RxHelper.lifecycle(getLifecycleModel())
                ).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                // The event is stamped with the server time from DateTimeManager, not the device
                // clock. It is sent from onStart, so it is logged on every attempt, before the
                // response arrives.
                String formatTime = DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime());
                ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_to_turn_on_super_exposure", formatTime);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                openExposureLiveData.setValue(true);
            }

            @Override
            public void onError(ApiException e) {
                // The base error handling runs first, and only then do observers receive false.
                super.onError(e);
                openExposureLiveData.setValue(false);
            }
        });
    }

    /**
     * Only "1" and "2" pass through. Any other value, null included, falls back to "1", so a call
     * with "3" loads type "1" from both the database and the server.
     */
    public void getMinusGoodsList(String mGoodsType) {
        String goodsType = mGoodsType;
        if (!TextUtils.equals(goodsType, "1") && !TextUtils.equals(goodsType, "2")) {
            goodsType = "1";
        }
        // A separate variable is needed because goodsType may be reassigned above, and the
        // anonymous Function below can only capture an effectively final local.
        String finalGoodsType = goodsType;
        // The emitted user is ignored; each value from getCurrentUser only triggers a Room query
        // for this goods type. Observable.concat subscribes to the server request only after this
        // source completes.
        Observable<List<SpecialGoods>> localResult = UserManager.getInstance().getCurrentUser().map(new Function<UserDetailInfo, List<SpecialGoods>>() {
            @Override
            public List<SpecialGoods> apply(UserDetailInfo userInfoData) throws Throwable {
                return MyRoomDatabase.getInstance(AppUtils.getApp()
                ).specialGoodsDao().getSpecialGoods(finalGoodsType);
            }
        });

        Observable<List<SpecialGoods>> observable = GoodsManager.getSpecialGoods(goodsType
        ).map(new Function<BaseResponse<List<SpecialGoods>>, List<SpecialGoods>>() {
            @Override
            public List<SpecialGoods> apply(BaseResponse<List<SpecialGoods>> response) throws Throwable {
                // A reply the server marks as unsuccessful becomes a ServerException. It then ends
                // the stream as an error instead of reaching goodsLiveData.
                if (!response.isSuccessful()) {
                    throw new ServerException(response.getCode(), response.getMessage());
                }
                return response.getData();
            }
        });

        // concat keeps the order: the local list is emitted first and the server list second. The
        // converter is typed to the bare list because both sources already unwrap their data.
        RetrofitClient.get(new ResponseConverter<List<SpecialGoods>>() {
                }).transformation(Observable.concat(localResult, observable), RxHelper.lifecycle(getLifecycleModel())
                ).subscribe(new HttpRxObserver<List<SpecialGoods>>() {
            @Override
            public void onSuccess(List<SpecialGoods> data) {
                goodsLiveData.setValue(data);
            }
        });
    }

    /**
     * A successful response is not inspected beyond reaching onSuccess.
     */
    public void ebBuyMinusGoods(String goodsId) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(GoodsManager.ebBuyMinusGoods(goodsId), RxHelper.lifecycle(getLifecycleModel())
                ).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ebBuyResultData.setValue(DataWrap.create(true, null));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ebBuyResultData.setValue(DataWrap.create(e));
            }
        });
    }
}
