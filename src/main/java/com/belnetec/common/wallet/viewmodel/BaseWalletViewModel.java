/*
 * Exposes the current user's wallet to the UI. getUserWallet runs WalletManager.getUserWallet
 * under the given CacheMode, bound to this view model's lifecycle, and publishes each outcome to
 * userWalletLiveData.
 */
package com.belnetec.common.wallet.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class BaseWalletViewModel extends Week8ViewModel {

    /**
     * Holds either the wallet or the ApiException, both tagged "api/getUserWallet" so observers
     * can tell this result from others.
     */
    public SmartLiveData<DataWrap<UserWallet>> userWalletLiveData = new SmartLiveData<>();

    public BaseWalletViewModel(Application application) {
        super(application);
    }

    /**
     * A null user id is passed and refreshSelfInfo is fixed at true, so every network load also
     * waits for the self-info request.
     */
    public void getUserWallet(int userInfoTag,  CacheMode cacheMode) {
        RetrofitClient.get(new ResponseConverter<UserWallet>() {
        }).transformation(WalletManager.getUserWallet(null, cacheMode, userInfoTag, true),
                RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserWallet>() {


                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        // Successful loads are also broadcast on MY_WALLET_CHANGE, the same key
                        // WalletManager uses for ebNum increases.
                        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).post(userWallet);
                        userWalletLiveData.setValue(DataWrap.create(true, userWallet).setTag("api/getUserWallet").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        userWalletLiveData.setValue(DataWrap.create(e).setTag("api/getUserWallet").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

}
