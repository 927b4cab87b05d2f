/*
 * Loads the list of users who can receive a one-click greeting and sends one message to a chosen
 * set of them. Each request publishes its outcome to its own live-data field, either a success
 * flag with the response data or the ApiException. Sending runs as a single chain: the send
 * response is checked first, then the wallet is refreshed, and finally the original send response
 * is passed on to the observer. A loading dialog can optionally wrap the send, shown when the
 * request starts and dismissed when it finishes.
 */
package com.belnetec.app.logic.oneclickgreeting.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.net.UserInfoDataListCovertFunction;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneClickGreetingListViewModel extends Week8ViewModel {

    /**
     * Receives the outcome of getOnekeyMsgUserList: a success wrap holding the converted user
     * list, or a wrap holding the error.
     */
    public SmartLiveData<DataWrap<List<UserInfoData>>> onekeyListData = new SmartLiveData<>();
    /**
     * Receives the outcome of sendOnekeyMsg; its data is the send response's data and never the
     * refreshed wallet.
     */
    public SmartLiveData<DataWrap<Object>> oneclickSendData = new SmartLiveData<>();

    public OneClickGreetingListViewModel(Application application) {
        super(application);
    }

    public void getOnekeyMsgUserList(){
        // The raw list is mapped through UserInfoDataListCovertFunction before the transformation,
        // and RxHelper.lifecycle ties the request to this view model's lifecycle model.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<UserInfoData>>>() {
                })
                .transformation(RetrofitClient.create(ApiServer.class)
                                .getOnekeyMsgUserList()
                                .map(new UserInfoDataListCovertFunction()),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<UserInfoData>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<UserInfoData>> listBaseResponse) {
                        onekeyListData.setValue(DataWrap.create(true,listBaseResponse.getData()));
                    }

                    @Override
                    public void onError(ApiException error) {
                        // The base handling runs before the error is posted, so observers of
                        // onekeyListData see the error only after it.
                        super.onError(error);
                        onekeyListData.setValue(DataWrap.create(error));
                    }
                });
    }

    public void sendOnekeyMsg(String[] userIds, String sendTxt, boolean isSendWChatStatus, boolean isShowLoading){
        // The request body puts the ids in as the array itself, the text unchanged, and the flag
        // as an integer; for example, isSendWChatStatus true is sent as send_wechat_status 1.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id_list",userIds);
        params.put("message_txt",sendTxt);
        params.put("send_wechat_status",isSendWChatStatus?1:0);

        Observable<BaseResponse<Object>> sendMsgObservable = RetrofitClient.create(ApiServer.class)
                .sendOnekeyMsg(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                        // The check happens inside flatMap so that a failed send throws and never
                        // triggers the wallet refresh; the ServerException then reaches onError
                        // below as the send's failure.
                        if (!objectBaseResponse.isSuccessful()) {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                        // Refresh the wallet after sending; a wallet failure does not fail the send
                        return WalletManager.getUserWalletFormNet(2, false)
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends UserWallet>>() {
                                    @Override
                                    public ObservableSource<? extends UserWallet> apply(Throwable throwable) throws Throwable {
                                        // A failed wallet refresh is replaced by an empty
                                        // UserWallet, so the chain still emits and the send counts
                                        // as successful.
                                        return Observable.just(new UserWallet());
                                    }
                                })
                                .map(new Function<UserWallet, BaseResponse<Object>>() {
                                    @Override
                                    public BaseResponse<Object> apply(UserWallet wallet) throws Throwable {
                                        // The wallet value is discarded here, which keeps the
                                        // chain's element type as the send response, the type the
                                        // converter and observer expect.
                                        return objectBaseResponse;
                                    }
                                });
                    }
                });

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(sendMsgObservable,
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown only when isShowLoading is true, and onFinish
                        // applies the same check before dismissing it, so the two checks must stay
                        // in step.
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        oneclickSendData.setValue(DataWrap.create(true,objectBaseResponse.getData()));
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        // The error posted here covers both transport failures and the
                        // ServerException thrown for an unsuccessful send.
                        oneclickSendData.setValue(DataWrap.create(error));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }
                });
    }
}
