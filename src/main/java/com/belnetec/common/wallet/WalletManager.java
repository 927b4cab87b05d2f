/*
 * Loads the signed-in user's wallet as an RxJava Observable from the local Room table, from the
 * wallet endpoint, or from both, depending on the CacheMode passed to getUserWallet. Network
 * results are converted from Wallet2 to UserWallet by convertWallet and written over the stored
 * row. With userInfoTag 2, a rise in ebNum is also announced through LiveEventBus and the current
 * activity's Week8ViewModel. The database read returns a list of zero or one item, and each cache
 * mode tests that list for emptiness. When refreshSelfInfo is true, the wallet is emitted only
 * after the self-info request has returned.
 */
package com.belnetec.common.wallet;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.wallet.Wallet2;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.WalletApi;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ServerException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class WalletManager {
    private static final String TAG = "WalletManager";

    /**
     * Holder-class idiom: the JVM builds INSTANCE once, thread-safely, on the first call here.
     * Every other member is static, so the instance holds no state.
     */
    public static WalletManager getInstance() {
        return WalletManagerHolder.INSTANCE;
    }

    private static class WalletManagerHolder {
        private static final WalletManager INSTANCE = new WalletManager();
    }

    /**
     * The stored user id comes from the argument when it is non-empty, otherwise from the wallet
     * itself, otherwise from ProfileManager. For example, convertWallet(null, a wallet whose
     * userId is "7") yields a UserWallet for "7". The other fields are copied one-to-one.
     */
    public static UserWallet convertWallet(String userId, Wallet2 wallet) {
        UserWallet userWallet = new UserWallet();
        if (TextUtils.isEmpty(userId)) {
            if (!TextUtils.isEmpty(wallet.getUserId())) {
                userId = wallet.getUserId();
            } else {
                userId = ProfileManager.getInstance().getUserId();
            }
        }
        userWallet.setUserId(userId);
        userWallet.setAddEarnMoney(wallet.getAddEarnMoney());
        userWallet.setAddEbNum(wallet.getAddEbNum());
        userWallet.setAuditEarnNum(wallet.getAuditEarnNum());
        userWallet.setEarnNum(wallet.getEarnNum());
        userWallet.setEbNum(wallet.getEbNum());
        userWallet.setMinusEarnMoney(wallet.getMinusEarnMoney());
        userWallet.setMinusEbNum(wallet.getMinusEbNum());
        userWallet.setOneClickRemainingTimes(wallet.getOneClickRemainingTimes());
        userWallet.setSuperExposureRemainingTimes(wallet.getSuperExposureRemainingTimes());
        return userWallet;
    }

    /**
     * userId is used only for the database reads; the network request always takes the user from
     * ProfileManager.
     */
    public static Observable<UserWallet> getUserWallet(String userId, CacheMode cacheMode, int userInfoTag, boolean refreshSelfInfo) {
        Observable<UserWallet> observable;
        switch (cacheMode) {
            // Network first. Only if that fails is the stored row returned, and an empty table
            // turns the failure into a ServerException with code 12345.
            case REQUEST_FAILED_READ_CACHE:
                observable = getUserWalletFormNet(userInfoTag, refreshSelfInfo).compose(RxHelper.exceptionTransformer(
                        new Function<Throwable, ObservableSource<? extends UserWallet>>() {
                            @Override
                            public ObservableSource<? extends UserWallet> apply(Throwable throwable) throws Throwable {
                                return getUserWalletFormDb(userId).map(new Function<List<UserWallet>, UserWallet>() {
                                    @Override
                                    public UserWallet apply(List<UserWallet> userWallets) throws Throwable {
                                        if (userWallets.size() == 0) {
                                            throw new ServerException(12345, "钱包缓存不存在");
                                        }
                                        return userWallets.get(0);
                                    }
                                });
                            }
                        }));
                break;

            // Database first; the network is contacted only when no row is found.
            case IF_NONE_CACHE_REQUEST:
                observable = getUserWalletFormDb(userId).flatMap(new Function<List<UserWallet>, ObservableSource<? extends UserWallet>>() {
                    @Override
                    public ObservableSource<? extends UserWallet> apply(List<UserWallet> userWallets) throws Throwable {
                        if (userWallets.size() == 0) {
                            return getUserWalletFormNet(userInfoTag, refreshSelfInfo);
                        } else {
                            return Observable.just(userWallets.get(0));
                        }
                    }
                });
                break;
            // concat subscribes to the network source only after the cache source completes. A
            // subscriber therefore gets the stored wallet first, then the fresh one: two emissions
            // normally, and one when the filter drops an empty list.
            case FIRST_CACHE_THEN_REQUEST:
                observable = getUserWalletFormDb(userId)
                        .filter(new Predicate<List<UserWallet>>() {
                            @Override
                            public boolean test(List<UserWallet> userWallets) throws Throwable {
                                return userWallets.size() > 0;
                            }
                        }).map(new Function<List<UserWallet>, UserWallet>() {
                            @Override
                            public UserWallet apply(List<UserWallet> userWallets) throws Throwable {
                                return userWallets.get(0);
                            }
                        });
                observable = Observable.concat(observable, getUserWalletFormNet(userInfoTag, refreshSelfInfo));
                break;
            default:
                observable = getUserWalletFormNet(userInfoTag, refreshSelfInfo);
                break;
        }
        return observable;
    }

    /**
     * A list is returned instead of a nullable wallet because RxJava 3 does not allow null
     * emissions; callers check size() instead.
     */
    public static Observable<List<UserWallet>> getUserWalletFormDb(String userId) {
        return ApiManager.getUserId(userId).map(new Function<String, List<UserWallet>>() {
            @Override
            public List<UserWallet> apply(String id) throws Throwable {
                UserWallet wallet = MyRoomDatabase.getInstance(AppUtils.getApp()).walletDao().getWallet(userId);
                List<UserWallet> userWalletList = new ArrayList<>();
                if (wallet != null) {
                    userWalletList.add(wallet);
                }
                return userWalletList;
            }
        });
    }

    /**
     * Fetches the wallet from WalletApi, converts it for the current profile user, upserts it into
     * Room, then optionally chains the self-info request.
     */
    public static Observable<UserWallet> getUserWalletFormNet(int userInfoTag, boolean refreshSelfInfo) {
        return RetrofitClient.create(WalletApi.class).getWallet().map(new Function<BaseResponse<Wallet2>, UserWallet>() {
            @Override
            public UserWallet apply(BaseResponse<Wallet2> baseResponse) throws Exception {
                // A failed response becomes a ServerException carrying the server's code and
                // message, which ends the stream with an error.
                if (baseResponse.isSuccessful()) {
                    String userId = ProfileManager.getInstance().getUserModel().getUserId();
                    Wallet2 data = baseResponse.getData();
                    // An empty body still yields a wallet, a blank Wallet2 tagged with the user
                    // id, so the stored row is overwritten with whatever an empty Wallet2 holds.
                    if (data == null) {
                        data = new Wallet2();
                        data.setUserId(userId);
                    }
                    UserWallet wallet = WalletManager.convertWallet(userId, data);

                    // The previous row is read before saving because it supplies both the row id
                    // for the update and the old ebNum for the increase check.
                    UserWallet originWallet = MyRoomDatabase.getInstance(AppUtils.getApp()).walletDao().getWallet(userId);
                    // Only tag 2 triggers the increase notice, and with no earlier row the
                    // difference stays 0. Example: a stored ebNum of "10" and a fetched "15" give
                    // isIncrease 5, which is posted on MY_WALLET_CHANGE and sent to eCoinsData as
                    // the DataWrap's extra data. A drop or no change posts nothing.
                    if (userInfoTag == 2) {
                        int isIncrease = 0;
                        if (originWallet != null) {
                            wallet.setId(originWallet.getId());
                            isIncrease = NumberUtil.parseInt(wallet.getEbNum()) - NumberUtil.parseInt(originWallet.getEbNum());
                        }

                        //只要数量增加,就提示数量
                        if (isIncrease > 0) {
                            LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).post(wallet);
                            // The view model is looked up from the current activity; if none is
                            // found, only the event bus is notified.
                            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(AppManager.getInstance().currentActivity());
                            if (week8ViewModel != null) {
                                DataWrap<UserWallet> dataWrap = DataWrap.create(true, wallet).setExaData(isIncrease);
                                week8ViewModel.eCoinsData.postValue(dataWrap);
                            }
                        }
                    }

                    // Reusing the stored id makes this an update of the existing row rather than a
                    // second insert for the same user.
                    if (originWallet == null) {
                        MyRoomDatabase.getInstance(AppUtils.getApp()).walletDao().insert(wallet);
                    } else {
                        wallet.setId(originWallet.getId());
                        MyRoomDatabase.getInstance(AppUtils.getApp()).walletDao().update(wallet);
                    }
                    return wallet;
                } else {
                    throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
                }

            }
        }).flatMap(new Function<UserWallet, ObservableSource<? extends UserWallet>>() {
            @Override
            public ObservableSource<? extends UserWallet> apply(UserWallet walletBaseResponse) throws Exception {
                // The self-info response is ignored. Requesting it only delays the wallet until
                // that call returns, and an error from it fails the whole stream.
                if (!refreshSelfInfo) {
                    return Observable.just(walletBaseResponse);
                }
                return ApiManager.getSelfInfo().flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<? extends UserWallet>>() {
                    @Override
                    public ObservableSource<? extends UserWallet> apply(BaseResponse<UserDetailInfo> baseResponse) throws Exception {
                        return Observable.just(walletBaseResponse);
                    }
                });
            }
        });
    }
}
