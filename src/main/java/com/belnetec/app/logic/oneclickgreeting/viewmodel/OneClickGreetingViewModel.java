/*
 * Backs the one-click greeting screen with three requests: the feature's status, the list of
 * special goods of a type, and a purchase of goods by id. The status and purchase results are
 * posted as DataWrap success or error values. The goods list is read first from the local Room
 * table and then from the server, and the two sources are emitted in that order. Each request is
 * bound to the view model's lifecycle model through RxHelper.lifecycle.
 */
package com.belnetec.app.logic.oneclickgreeting.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.belnetec.baselibrary.entity.wallet.OneClickGreetStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.common.repository.GoodsManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class OneClickGreetingViewModel extends Week8ViewModel {

    /**
     * For each getMinusGoodsList call this can receive two values, the cached list and then the
     * server list; it gets nothing on error.
     */
    public SmartLiveData<List<SpecialGoods>> goodsLiveData = new SmartLiveData<>();
    public SmartLiveData<DataWrap<Object>> ebBuyResultData = new SmartLiveData<>();
    public SmartLiveData<DataWrap<OneClickGreetStatus>> oneClickGreetStatusData = new SmartLiveData<>();

    public OneClickGreetingViewModel(Application application) {
        super(application);
    }

    public void getOnekeyMsgStatus(){
        RetrofitClient.get(new ResponseConverter<BaseResponse<OneClickGreetStatus>>() {
                })
                .transformation(RetrofitClient.create(ApiServer.class)
                                .getOnekeyMsgStatus(),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<OneClickGreetStatus>>() {
                    @Override
                    public void onSuccess(BaseResponse<OneClickGreetStatus> status) {
                        // On success the wrap carries the server's status object from the response
                        // data.
                        oneClickGreetStatusData.setValue(DataWrap.create(true,status.getData()));
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        oneClickGreetStatusData.setValue(DataWrap.create(error));
                    }
                });
    }

    public void getMinusGoodsList(String goodsType){
        // Any type other than "1" or "2", including null, falls back to "1"; for example, "3"
        // queries type "1" both locally and on the server.
        if(!TextUtils.equals(goodsType,"1") && !TextUtils.equals(goodsType,"2")){
            goodsType = "1";
        }
        // A separate local is needed because goodsType is reassigned above, and the anonymous
        // class below can capture only effectively final variables.
        String mGoodsType = goodsType;
        // Locally cached goods first, then the server list
        Observable<List<SpecialGoods>> listObservable = UserManager.getInstance().getCurrentUser().map(new Function<UserDetailInfo, List<SpecialGoods>>() {
            @Override
            public List<SpecialGoods> apply(UserDetailInfo userDetailInfo) throws Throwable {
                return MyRoomDatabase.getInstance(AppUtils.getApp()).specialGoodsDao().getSpecialGoods(mGoodsType);
            }
        });

        Observable<List<SpecialGoods>> goodsObservable = GoodsManager.getSpecialGoods(goodsType)
                .map(new Function<BaseResponse<List<SpecialGoods>>, List<SpecialGoods>>() {
                    @Override
                    public List<SpecialGoods> apply(BaseResponse<List<SpecialGoods>> listBaseResponse) throws Throwable {
                        if(listBaseResponse.isSuccessful()){
                            return listBaseResponse.getData();
                        }else{
                            // An unsuccessful response becomes a ServerException, so a server-side
                            // failure does not post an empty or partial list.
                            throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMessage());
                        }
                    }
                });

        RetrofitClient.get(new ResponseConverter<List<SpecialGoods>>() {
                })
                .transformation(Observable.concat(listObservable,goodsObservable),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<SpecialGoods>>() {
                    // With no onError override, failures go only to the base observer's handling
                    // and goodsLiveData keeps its previous value.
                    @Override
                    public void onSuccess(List<SpecialGoods> specialGoods) {
                        goodsLiveData.setValue(specialGoods);
                    }
                });
    }

    public void ebBuyMinusGoods(String goodsIds){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(GoodsManager.ebBuyMinusGoods(goodsIds),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        // The response data is dropped; success is posted with a null payload, so
                        // observers can rely only on the flag.
                        ebBuyResultData.setValue(DataWrap.create(true,null));
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ebBuyResultData.setValue(DataWrap.create(error));
                    }
                });
    }
}
