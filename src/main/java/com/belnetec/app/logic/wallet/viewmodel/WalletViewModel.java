/*
 * Drives the wallet and payment screens: it fetches payment options, manages the bound Alipay
 * account, handles withdrawals and record paging, and places orders for Alipay, WeChat Pay and
 * in-page (H5) payment. Plain instance requests go through RetrofitClient with a ResponseConverter
 * and then publish a DataWrap on the inherited dataWarpLiveData, tagged with an API path so one
 * observer can tell the results apart. The payment flows are static so a caller can pass in the
 * view model, activity and fragment manager. They first register the order with PaymentUtil, then
 * launch the SDK or page, and report through payStateLiveData, paymentLiveData and LiveEventBus
 * channels.
 */
package com.belnetec.app.logic.wallet.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alipay.sdk.app.PayTask;
import com.belnetec.app.logic.payment.H5PaymentActivity;
import com.belnetec.app.logic.payment.PaymentService;
import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.baselibrary.entity.WdrawConfirm;
import com.belnetec.baselibrary.entity.WdrawResult;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.GoodsManager;
import com.belnetec.common.repository.PaymentManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.Converter;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.paymentlibrary.PaymentUtil;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PayOrderInfo;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.paymentlibrary.entity.PaymentWrap;
import com.belnetec.paymentlibrary.wxapi.WXPayUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Adds two payment-specific live data fields to the inherited dataWarpLiveData channel. All
 * request results reach the UI through these fields or the event bus, never through return values.
 */
public class WalletViewModel extends Week8ViewModel {

    /**
     * Set to true after an Alipay flow completes, and after the WeChat SDK has been launched. Set
     * to false in the error callback of either flow.
     */
    public SmartLiveData<Boolean> payStateLiveData = new SmartLiveData<>();
    /**
     * Carries only failures: each payment error callback wraps its ApiException here, alongside
     * the false posted on payStateLiveData.
     */
    public SmartLiveData<DataWrap<Boolean>> paymentLiveData = new SmartLiveData<>();

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the list of payment platforms. showLoading does two jobs: it shows the progress
     * dialog, and it decides whether a failure is published at all. With false, an error produces
     * no live data value, so the UI keeps whatever it already shows.
     */
    public void getPaymentConfig(boolean showLoading){
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<PaymentConfigInfo>>>(){
        }).transformation(PaymentManager.getPaymentConfig(),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<PaymentConfigInfo>>>(){

                    @Override
                    public void onStart() {
                        super.onStart();
                        if(showLoading){
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PaymentConfigInfo>> t) {
                        // The tag names the server endpoint, not this method, so observers must
                        // match "api/getAppH5PayPlatform".
                        dataWarpLiveData.setValue(
                                DataWrap.create(true,t.getData()).setTag("api/getAppH5PayPlatform")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are published only for user-visible loads, so a silent refresh
                        // that fails leaves the screen unchanged.
                        if(showLoading){
                            dataWarpLiveData.setValue(
                                    DataWrap.create(e).setTag("api/getAppH5PayPlatform")
                            );
                        }
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                        // This runs on every finish, whether or not showLoading opened a dialog in
                        // onStart.
                        dismissDialogView();

                    }
                });
    }

    /**
     * Loads the bound Alipay account without a progress dialog. Both outcomes carry the tag
     * "api/getUserAliAccount" and an empty extra data string, so an observer can check only the
     * tag and the success flag.
     */
    public void getUserAliAccount(){
        RetrofitClient.get(new ResponseConverter<BaseResponse<AliAccount>>(){
        }).transformation(ApiManager.getUserAliAccount(),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<AliAccount>>(){

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AliAccount> t){
                        dataWarpLiveData.setValue(
                                DataWrap.create(true,t.getData()).setTag("api/getUserAliAccount").setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e).setTag("api/getUserAliAccount").setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                    }
                });
    }

    /**
     * Binds an Alipay account and real name to the user behind a progress dialog. The result tag
     * is "api/bindUserAlipay", which differs from the one used by getUserAliAccount, so bind and
     * fetch results can be told apart on the shared live data.
     */
    public void bindUserAliAccount(String aliAccount,String name){
        RetrofitClient.get(new ResponseConverter<BaseResponse<AliAccount>>(){
        }).transformation(ApiManager.bindUserAliAccount(aliAccount, name),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<AliAccount>>(){

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AliAccount> t){
                        dataWarpLiveData.setValue(
                                DataWrap.create(true,t.getData()).setTag("api/bindUserAlipay").setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e).setTag("api/bindUserAlipay").setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Asks the server for the confirmation details of a withdrawal of amount to accountId, with no
     * dialog. The result is tagged "api/getWdrawDesc". amount is sent as the caller's string,
     * unparsed and unchecked.
     */
    public void withdrawalConfirmInfo(String amount,String accountId){
        RetrofitClient.get(new ResponseConverter<BaseResponse<WdrawConfirm>>(){
        }).transformation(ApiManager.withdrawalConfirmInfo(amount,accountId),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<WdrawConfirm>>(){

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<WdrawConfirm> t) {
                        dataWarpLiveData.setValue(
                                DataWrap.create(true,t.getData()).setTag("api/getWdrawDesc").setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e).setTag("api/getWdrawDesc").setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                    }
                });
    }

    /**
     * Submits the withdrawal request behind a progress dialog. The dialog is closed in onFinish,
     * so it closes on success and on error. The result is tagged "api/submitWdrawAudit".
     */
    public void applyWithdrawal(String amount){
        RetrofitClient.get(new ResponseConverter<BaseResponse<WdrawResult>>(){
        }).transformation(ApiManager.applyWithdrawal(amount),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<WdrawResult>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<WdrawResult> t){
                        dataWarpLiveData.setValue(
                                DataWrap.create(true,t.getData()).setTag("api/submitWdrawAudit").setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e).setTag("api/submitWdrawAudit").setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Entry point for Alipay checkout. It returns at once if the activity is already destroyed or
     * no fragment manager is given, because the confirmation dialog needs both. Otherwise it
     * either asks the user to confirm first or goes straight to the private submitAlipay.
     */
    public static void submitAlipay(WalletViewModel walletViewModel, Activity activity, FragmentManager fragmentManager,
                                    String goodsId, String goodsChannel, boolean checkPermission, String gift_key, boolean showLoading){
        if(ContextUtil.isActivityDestroy(activity) || fragmentManager==null){
            return;
        }
        // The confirmation is shown only when FlavorUtil.isXiaomiOpen("") is true and the
        // FIRST_ALI_PAY preference is still at its default of true. Example: on the first purchase
        // the flag is unset, so the dialog appears. After "前往支付" the flag is stored as false, so
        // later purchases skip the dialog. When the flavor check is false, the dialog is never
        // shown.
        boolean isShows = FlavorUtil.isXiaomiOpen("") ? SpUtils.getPreferences().getBoolean("FIRST_ALI_PAY", true) : false;
        if(isShows){
             new CommonDialogFragment.Builder(activity,fragmentManager)
                    .setTitle("前往支付宝进行支付")
                    .setContent("")
                    .setCancelableOutSide(false)
                    .setPositiveButton("前往支付", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(@NonNull IDialog dialog) {
                            // The flag is cleared only on the positive button, so cancelling keeps
                            // it and the dialog appears again next time.
                            SpUtils.getPreferences().putBoolean("FIRST_ALI_PAY", false);
                            submitAlipay(walletViewModel,activity,goodsId,goodsChannel,checkPermission,gift_key, showLoading);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(@NonNull IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        }else{
            // The direct path takes the same arguments minus the fragment manager, which only the
            // dialog needed.
            submitAlipay(walletViewModel,activity,goodsId,goodsChannel,checkPermission,gift_key, showLoading);
        }
    }

    /**
     * Creates a server order for the H5 payment page, registers it with PaymentUtil, builds the
     * page URL, and opens H5PaymentActivity. The caller supplies the lifecycle model. A non-null
     * httpRxObserver replaces the default observer, so the caller then decides what to do with the
     * URL.
     */
    public void submitH5PayOrder(Activity activity, String goodsId, String goodsChannel, PaymentConfigInfo paymentConfigInfo, LifecycleModel<?> lifecycleModel,HttpRxObserver<String> httpRxObserver){

        if (TextUtils.isEmpty(goodsId)) {
            showToast("商品id不能为空");
            return;
        }

        // Unlike the static flows, this permission check cannot be turned off. A false result
        // simply returns, leaving any feedback to checkPermission.
        if (!checkPermission(VipHelper.getNeedVipType(null,-1))) {
            return;
        }

        // A null paymentConfigInfo sends a null key to the server. The key is also copied into
        // finalKey, because key is reassigned and so cannot be captured by the anonymous Function
        // below.
        String key = null;
        if(paymentConfigInfo!=null){
           key =  paymentConfigInfo.getKey();
        }
        String finalKey = key;
        Observable<String> observable = ApiManager.submitH5PayOrder(goodsId, key).flatMap(new Function<BaseResponse<H5PayOrder>, ObservableSource<PayOrderInfo>>() {
            @Override
            public ObservableSource<PayOrderInfo> apply(BaseResponse<H5PayOrder> h5PayOrderBaseResponse) throws Exception {
                // A non-success response is turned into a ServerException carrying the server's
                // code and message, so it ends in the observer's onError instead of building an
                // order.
                if (!h5PayOrderBaseResponse.isSuccessful()) {
                    throw new ServerException(h5PayOrderBaseResponse.getCode(), h5PayOrderBaseResponse.getMessage());
                }
                H5PayOrder responseData = h5PayOrderBaseResponse.getData();
                if (responseData == null) {
                    // A successful response without data is also treated as a failure, with a
                    // fixed code and the "订单失败" message.
                    throw new ServerException(12345, "订单失败");
                }
                // The order type is chosen from the config key: exactly "alipay" gives 3, and any
                // other key, including null, gives 1. The prepay id is left null because no SDK
                // prepay id exists for a page payment.
                PayOrderInfo payOrderInfo = new PayOrderInfo();
                payOrderInfo.setOrderId(responseData.getOrderId());
                payOrderInfo.setOrderNo(responseData.getOrderNo());
                int userId = responseData.getUserId();
                // A user id of 0 from the server falls back to the logged-in profile id, parsed
                // from its string form.
                payOrderInfo.setUserId(userId == 0 ? NumberUtil.parseInt(ProfileManager.getInstance().getUserId()) : userId);
                //订单类型（0：微信，1：其他，2：支付宝）
                payOrderInfo.setOrderType(TextUtils.equals(finalKey,"alipay")?3:1);
                payOrderInfo.setPayAmount(responseData.getPayAmount());
                payOrderInfo.setPrepayId(null);
                // goodsChannel is parsed as the order source, so a non-numeric channel relies on
                // NumberUtil.parseInt's fallback.
                payOrderInfo.setOrderFrom(NumberUtil.parseInt(goodsChannel));
                payOrderInfo.setTime(responseData.getTime());
                List<PayOrderInfo.Products> productsList = new ArrayList<>();
                // An empty product id from the server falls back to the goodsId the caller asked
                // for, so the single product entry always carries an id.
                String pId = TextUtils.isEmpty(responseData.getProductId()) ? goodsId : responseData.getProductId();
                PayOrderInfo.Products goods = new PayOrderInfo.Products(pId, responseData.getGoodsNum(), responseData.getGoodsName());
                productsList.add(goods);
                payOrderInfo.setProductsList(productsList);
                // The order is registered with PaymentUtil before the URL is built, so it exists
                // locally by the time the page opens.
                PaymentUtil.createOrder(payOrderInfo);
                return Observable.just(payOrderInfo);
            }
        }).map(new Function<PayOrderInfo, String>() {
            @Override
            public String apply(PayOrderInfo orderInfo) throws Exception  {
                // Builds the page URL from the client's base URL. Example: order id 42 and no
                // redirect URL give base + "/api/submitAppH5Pay?order_id=42". A redirect URL adds
                // "&redirect_url=" followed by its encoded form.
                StringBuilder builder = new StringBuilder();
                builder.append(RetrofitClient.getInstance().getBaseUrl());
                builder.append("/api/submitAppH5Pay?");
                builder.append("order_id=");
                builder.append(orderInfo.getOrderId());
                if(paymentConfigInfo!=null &&paymentConfigInfo.getRedirectUrl()!=null){
                    // Encoding keeps the redirect URL's own "?", "&" and "=" from splitting the
                    // outer query. The String overload of encode takes a charset name, hence
                    // UTF_8.toString(), and its checked exception is allowed by apply's throws
                    // clause.
                    String urlEncoder = URLEncoder.encode(paymentConfigInfo.getRedirectUrl(), StandardCharsets.UTF_8.toString());
                    builder.append("&redirect_url=");
                    builder.append(urlEncoder);
                }
                return builder.toString();
            }
        });

        // A plain ResponseConverter<String> is used here because the chain already emits the
        // finished URL and not a BaseResponse.
        RetrofitClient.get(new ResponseConverter<String>() {
        }).transformation(observable, RxHelper.lifecycle(lifecycleModel)).subscribe(
            httpRxObserver==null?new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String t) {
                // order_id is read back out of the URL that was just built and passed to the
                // payment activity with the full URL.
                Map<String, String> params = HttpParams.toMap(t);
                    H5PaymentActivity.startH5Payment(activity, t, params.get("order_id"));
                LogUtil.e("" + t);
            }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // On failure, the host activity is closed through AppManager instead of
                    // leaving the user on a page with no order.
                    AppManager.getInstance().finishActivity(activity);
                }
            }:httpRxObserver
        );

    }

    /**
     * The Alipay pipeline: it creates the server order, registers it locally, runs the Alipay SDK,
     * stores the outcome, and for pending or successful results confirms with the server. The view
     * model is required, so a null one ends the call silently. Failures at any step become
     * ApiException and reach the error callback.
     */
    private static void submitAlipay(WalletViewModel walletViewModel, Activity activity, String goodsId, String goodsChannel, boolean checkPermission, String gift_key, boolean showLoading) {
        if(walletViewModel==null){
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            walletViewModel.showToast("商品id不能为空");
            return;
        }

        // checkPermission lets callers skip the permission gate. When it is true, a false result
        // from the view model's check aborts before any request.
        if (checkPermission && !walletViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
            return;
        }

        // The first map builds the local order from the server response. The second runs the SDK
        // and maps its result code. The flatMap then verifies pending or successful payments with
        // the server.
        Observable<PaymentInfo> paymentInfoObservable = ApiManager.submitAlipay(goodsId, gift_key)
                .map(new Function<BaseResponse<AliPayOrder>, PaymentWrap>() {
                    @Override
                    public PaymentWrap apply(BaseResponse<AliPayOrder> aliPayOrderBaseResponse) throws Exception {
                        if (!aliPayOrderBaseResponse.isSuccessful()) {
                            throw new ServerException(aliPayOrderBaseResponse.getCode(), aliPayOrderBaseResponse.getMessage());
                        }
                        AliPayOrder aliPayOrder = aliPayOrderBaseResponse.getData();
                        PayOrderInfo payOrderInfo = new PayOrderInfo();
                        // Alipay order fields arrive as strings, so the id, user id, time and
                        // goods count are parsed here, unlike the integer fields of the WeChat
                        // order.
                        payOrderInfo.setOrderId(NumberUtil.parseInt(aliPayOrder.getOrderInfo().getOrderId()));
                        payOrderInfo.setOrderNo(aliPayOrder.getOrderInfo().getOrderNo());
                        String userId = aliPayOrder.getOrderInfo().getUserId();
                        // An empty user id string falls back to the profile's user id before
                        // parsing.
                        payOrderInfo.setUserId(NumberUtil.parseInt( TextUtils.isEmpty(userId) ? ProfileManager.getInstance().getUserId(): userId));
                        payOrderInfo.setOrderType(2);
                        payOrderInfo.setPayAmount(aliPayOrder.getOrderInfo().getPayAmount());
                        payOrderInfo.setPrepayId(null);
                        payOrderInfo.setOrderFrom(NumberUtil.parseInt(goodsChannel));
                        payOrderInfo.setTime(NumberUtil.parseLong(aliPayOrder.getOrderInfo().getTime()));

                        List<PayOrderInfo.Products> productsList = new ArrayList<>();
                        String pId = TextUtils.isEmpty(aliPayOrder.getOrderInfo().getProductId()) ? goodsId : aliPayOrder.getOrderInfo().getProductId();
                        PayOrderInfo.Products goods = new PayOrderInfo.Products(pId,
                                NumberUtil.parseInt(aliPayOrder.getOrderInfo().getGoodsNum()), aliPayOrder.getOrderInfo().getGoodsName());
                        productsList.add(goods);
                        payOrderInfo.setProductsList(productsList);
                        // createOrder returns the wrap holding the stored PaymentInfo. The signed
                        // order string from getAliPay() is attached to it, because payV2 below
                        // reads the order from paymentInfo.getOrderInfo().
                        PaymentWrap paymentWrap = PaymentUtil.createOrder(payOrderInfo);
                        if (paymentWrap.getPaymentInfo() != null) {
                            paymentWrap.getPaymentInfo().setOrderInfo(aliPayOrder.getAliPay());
                        }
                        return paymentWrap;
                    }
                }).map(new Function<PaymentWrap, PaymentInfo>() {
                    @Override
                    public PaymentInfo apply(PaymentWrap paymentWrap) throws Exception {
                        // PaymentService is started before the SDK is launched. payV2 blocks until
                        // the Alipay flow returns, and its result map is read for resultStatus,
                        // result and memo.
                        PaymentService.startService(activity);
                        PayTask alipay = new PayTask(activity);
                        PaymentInfo paymentInfo = paymentWrap.getPaymentInfo();
                        Map<String, String> result = alipay.payV2(paymentInfo.getOrderInfo(), true);
                        String resultStatus = result.get("resultStatus");
                        String responseResult = result.get("result");
                        String memo = result.get("memo");
                        paymentInfo.setDescribe(responseResult);
                        // Result codes map to local statuses as follows. 9000 gives 1. 8000 and
                        // 6004 give 0. 6001 gives 3. 5000 gives null, which leaves the stored
                        // status untouched. 4000, 6002 and any unlisted code give 2. Example:
                        // "6002" maps to 2, is saved, and then thrown as a ServerException with
                        // code 6002 and the SDK memo.
                        Integer paymentStatus = null;
                        if (TextUtils.equals(resultStatus, String.valueOf(9000))) {
                            paymentStatus = 1;//支付成功 实际状态以查询为准
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            paymentStatus = 0;//正在处理中紧急咨询客服
                        } else {
                            if (TextUtils.equals(resultStatus, "4000")) {
                                paymentStatus = 2;
                            } else if (TextUtils.equals(resultStatus, "5000")) {
                                paymentStatus = null;//重复请求－》 支付失败显示error问题
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                paymentStatus = 3;
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                paymentStatus = 2;
                            } else if (TextUtils.equals(resultStatus, "6004")) {
                                paymentStatus = 0;//正在处理中紧急咨询客服
                            } else {
                                paymentStatus = 2;
                            }
                        }
                        if (paymentStatus != null) {
                            paymentInfo.setPaymentStatus(paymentStatus);
                        }
                        // The update time uses the server clock from DateTimeManager. The record
                        // is written to PaymentDatabase before any throw, so failures are stored
                        // too.
                        paymentInfo.setUpdateTime(new Date(DateTimeManager.getInstance().getServerTime()));
                        PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                        // Only null and 2 raise an error. Status 3 passes on like a success, so it
                        // reaches onSuccess without a server check.
                        if(paymentStatus == null||paymentStatus==2){
                            throw new ServerException(NumberUtil.parseInt(resultStatus), memo);
                        }
                        return paymentInfo;
                    }
                }).flatMap(new Function<PaymentInfo, ObservableSource<PaymentInfo>>() {
                    @Override
                    public ObservableSource<PaymentInfo> apply(PaymentInfo paymentInfo) throws Exception {
                        // Statuses 0 and 1 are confirmed through checkAliPay using the local
                        // record id. Any response that reaches the inner mapper sets status 1 and
                        // verifyStatus true and saves the record again. Other statuses are emitted
                        // as they are.
                        int paymentStatus = paymentInfo.getPaymentStatus();
                        if (paymentStatus == 0 || paymentStatus == 1) {
                            return ApiManager.checkAliPay(String.valueOf(paymentInfo.getId())).map(new Function<BaseResponse<UserDetailInfo>, PaymentInfo>() {
                                @Override
                                public PaymentInfo apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Throwable {
                                    paymentInfo.setPaymentStatus(1);
                                    paymentInfo.setVerifyStatus(true);
                                    PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                                    return paymentInfo;
                                }
                            });
                        } else {
                            return Observable.just(paymentInfo);
                        }
                    }
                });
        // No lifecycle transformer is passed here, unlike in the instance methods, so this
        // subscription is not tied through RxHelper.lifecycle to the view model.
        RetrofitClient.get(new ResponseConverter<PaymentInfo>() {
                }).transformation(paymentInfoObservable,null)
                .subscribe(new HttpRxObserver<PaymentInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(showLoading && walletViewModel!=null){
                            // The dialog cannot be dismissed with back, but a touch outside it can
                            // dismiss it.
                            walletViewModel.showDialogView(DialogConfig.create().cancelable(false).cancelableOutside(true));
                        }
                    }

                    @Override
                    public void onSuccess(PaymentInfo paymentInfo) {
                        // Success is broadcast on two bus channels, the full PaymentInfo on
                        // "payment_loading" and the source tag "checkAliPay" on "refreshGiftBag",
                        // before the view model state is set.
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                        LiveEventBus.get("refreshGiftBag", String.class).post("checkAliPay");
                        walletViewModel.payStateLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        // A new PaymentInfo is built only for listeners: platform 2, status 2 and
                        // the error message. It is posted on "payment_loading" so they see the
                        // failure in the same shape as a success.
                        PaymentInfo paymentInfo = new PaymentInfo();
                        paymentInfo.setPayPlatform(2);
                        paymentInfo.setPaymentStatus(2);
                        paymentInfo.setDescribe(exception.getMessage());
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                        walletViewModel.payStateLiveData.setValue(false);
                        walletViewModel.paymentLiveData.setValue(DataWrap.create(exception));
                    }
                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                        if(showLoading && walletViewModel!=null){
                            walletViewModel.dismissDialogView();
                        }
                    }
                });

    }

    /**
     * Entry point for WeChat Pay, mirroring submitAlipay. It applies the same destroyed-activity
     * and fragment manager guards, and the same one-time confirmation dialog, stored under
     * FIRST_WECHAT_PAY.
     */
    public static void submitWechatPay(WalletViewModel walletViewModel,Activity activity, FragmentManager fragmentManager, String goodsId, String goodsChannel, boolean checkPermission, String gift_key, boolean showLoading){
        if(ContextUtil.isActivityDestroy(activity) || fragmentManager==null){
            return;
        }
        // The confirmation is shown only when the flavor check passes and FIRST_WECHAT_PAY is
        // still at its default of true. Confirming stores false, while cancelling leaves the flag
        // and the dialog returns next time.
        boolean isShows = FlavorUtil.isXiaomiOpen("") ? SpUtils.getPreferences().getBoolean("FIRST_WECHAT_PAY", true) : false;
        if(isShows){
            new CommonDialogFragment.Builder(activity,fragmentManager)
                    .setTitle("前往微信进行支付")
                    .setContent("")
                    .setCancelableOutSide(false)
                    .setPositiveButton("前往支付", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(@NonNull IDialog dialog) {
                            SpUtils.getPreferences().putBoolean("FIRST_WECHAT_PAY", false);
                            submitWechatPay(walletViewModel,activity,goodsId,goodsChannel,checkPermission,gift_key, showLoading);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(@NonNull IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        }else{
            submitWechatPay(walletViewModel,activity,goodsId,goodsChannel,checkPermission,gift_key, showLoading);
        }
    }

    /**
     * Creates the WeChat order on the server, registers it locally, and hands the signed
     * parameters to the WeChat SDK. Unlike the Alipay flow, the payment result is not awaited
     * here. checkWechatPay is the separate call that confirms an order with the server.
     */
    private static void submitWechatPay(WalletViewModel walletViewModel,Activity activity, String goodsId, String goodsChannel, boolean checkPermission,String gift_key, boolean showLoading) {
        if(walletViewModel==null){
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            walletViewModel.showToast("商品id不能为空");
            return;
        }
        if (checkPermission && !walletViewModel.checkPermission(VipHelper.getNeedVipType(null,-1))) {
            return;
        }
        RetrofitClient.get(new ResponseConverter<BaseResponse<WechatOrder>>() {
                })
                .transformation(ApiManager.submitWechatPay(goodsId, gift_key).map(new Function<BaseResponse<WechatOrder>, BaseResponse<WechatOrder>>() {
                    @Override
                    public BaseResponse<WechatOrder> apply(BaseResponse<WechatOrder> wechatOrder) throws Throwable {
                        if (wechatOrder.isSuccessful()) {
                            WechatOrder wechat = wechatOrder.getData();
                            PayOrderInfo payOrderInfo = new PayOrderInfo();
                            payOrderInfo.setOrderId(wechat.getOrderInfo().getOrderId());
                            payOrderInfo.setOrderNo(wechat.getOrderInfo().getOrderNo());
                            int userId = wechat.getOrderInfo().getUserId();
                            // A user id of 0 falls back to the logged-in profile id, as in the H5
                            // flow.
                            payOrderInfo.setUserId(userId == 0 ? NumberUtil.parseInt(ProfileManager.getInstance().getUserId()) : userId);
                            // Order type 0 marks a WeChat order. The prepay id from the SDK
                            // parameters is stored with it.
                            payOrderInfo.setOrderType(0);
                            payOrderInfo.setPayAmount(wechat.getOrderInfo().getPayAmount());
                            payOrderInfo.setPrepayId(wechat.getWechatPay().getPrepayid());
                            payOrderInfo.setOrderFrom(NumberUtil.parseInt(goodsChannel));
                            payOrderInfo.setTime(wechat.getOrderInfo().getTime());

                            List<PayOrderInfo.Products> productsList = new ArrayList<>();
                            String pId = TextUtils.isEmpty(wechat.getOrderInfo().getProductId()) ? goodsId : wechat.getOrderInfo().getProductId();
                            PayOrderInfo.Products goods = new PayOrderInfo.Products(pId,
                                    wechat.getOrderInfo().getGoodsNum(), wechat.getOrderInfo().getGoodsName());
                            productsList.add(goods);
                            payOrderInfo.setProductsList(productsList);
                            PaymentUtil.createOrder(payOrderInfo);
                        }
                        return wechatOrder;
                    }
                }), RxHelper.lifecycle(walletViewModel.getLifecycleModel())
                )
                .subscribe(new HttpRxObserver<BaseResponse<WechatOrder>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading && walletViewModel!=null) {
                            walletViewModel.showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<WechatOrder> wechatOrderBaseResponse) {
                        // The payment service is started before the data check, so it runs even
                        // when the response carries no order.
                        PaymentService.startService(activity);
                        final WechatOrder wechatOrder = wechatOrderBaseResponse.getData();
                        if (wechatOrder == null) {
                            return;
                        }
                        String appId = wechatOrder.getWechatPay().getAppid();
                        // The signed fields come straight from the server response. The order id
                        // is put in extData as a string, which lets the SDK callback identify the
                        // order.
                        WXPayUtils.WxBuilder builder = new WXPayUtils.WxBuilder()
                                .appId(appId)//微信支付appID
                                .partnerId(wechatOrder.getWechatPay().getPartnerid())//微信支付商户号
                                .prepayId(wechatOrder.getWechatPay().getPrepayid())//预支付码
                                .packageValue(wechatOrder.getWechatPay().getPackageX())
                                .nonceStr(wechatOrder.getWechatPay().getNoncestr())//随机字符串
                                .timeStamp(wechatOrder.getWechatPay().getTimestamp())//时间戳
                                .sign(wechatOrder.getWechatPay().getSign())//签名
                                .extData(wechatOrder.getOrderInfo().getOrderId() + "");
                        //调用微信支付
                        builder.build().toWxPay(activity);
                        // True here means only that the WeChat app was launched, not that payment
                        // succeeded.
                        walletViewModel.payStateLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        PaymentInfo paymentInfo = new PaymentInfo();
                        // Platform 0 is recorded for WeChat failures, versus 2 in the Alipay error
                        // path. Listeners on "payment_loading" receive status 2 and the error
                        // message.
                        paymentInfo.setPayPlatform(0);
                        paymentInfo.setPaymentStatus(2);
                        paymentInfo.setDescribe(e.getMessage());
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                        walletViewModel.payStateLiveData.setValue(false);
                        walletViewModel.paymentLiveData.setValue(DataWrap.create(e));
                    }


                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                        if (showLoading && walletViewModel!=null) {
                            walletViewModel.dismissDialogView();
                        }
                    }
                });

    }

    /**
     * Confirms a WeChat order with the server by orderId. It works with a null view model: no
     * lifecycle transformer is applied and no dialog is shown. Only success broadcasts, sending
     * "checkWechatPay" on "refreshGiftBag".
     */
    public static void  checkWechatPay(WalletViewModel walletViewModel,String orderId,boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                }).transformation(ApiManager.checkWechatPay(orderId),
                        walletViewModel == null ? null : RxHelper.lifecycle(walletViewModel.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(showLoading && walletViewModel!=null){
                            // This dialog can be dismissed neither with back nor by touching
                            // outside, so it stays until onFinish.
                            walletViewModel.showDialogView(DialogConfig.create().cancelable(false).cancelableOutside(false));
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) {
                        LiveEventBus.get("refreshGiftBag", String.class).post("checkWechatPay");
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                        if(showLoading && walletViewModel!=null)
                        walletViewModel.dismissDialogView();
                    }
                });
    }

    /**
     * Sends a cancellation for orderId. The custom converter returns null for every response and
     * the callbacks add nothing, so the caller receives no result from this call.
     */
    public void cancelPayOrder(String orderId){
        RetrofitClient.get(new Converter<BaseResponse<Object>,BaseResponse<AliPayOrder>>(){

            @Override
            public BaseResponse<AliPayOrder> convertResponse(BaseResponse<Object> response) throws Throwable {
                return null;
            }
        }).transformation(ApiManager.cancelPayOrder(orderId),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<AliPayOrder>>(){

                    @Override
                    public void onStart() {
                        super.onStart();
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                    }

                    @Override
                    public void onSuccess(BaseResponse<AliPayOrder> aliPayOrderBaseResponse) {

                    }
                });

    }


    /**
     * Exchanges goods after the same permission gate as the H5 flow, behind a progress dialog. The
     * updated user details are published with the tag "api/exchangeGoods".
     */
    public void exchangeGoods(String goodsId){

        if (!checkPermission(VipHelper.getNeedVipType(null,-1))) {
            return;
        }

        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>(){
                }).transformation(GoodsManager.exchangeGoods(goodsId),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo>t) {
                        dataWarpLiveData.setValue(
                                DataWrap.create(true,t.getData()).setTag("api/exchangeGoods").setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e).setTag("api/exchangeGoods").setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Loads one page of membership records. pageNum and pageSize are passed to the server
     * unchanged, and each page arrives as a separate "api/getUserVipLog" value, so the observer
     * must append pages itself.
     */
    public void getVipRecord(int pageNum,int pageSize){
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<VipOpenRecord>>>(){
        }).transformation(ApiManager.getVipRecord(pageNum, pageSize),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<VipOpenRecord>>>(){

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<VipOpenRecord>> t){
                        dataWarpLiveData.setValue(
                                DataWrap.create(true,t.getData()).setTag("api/getUserVipLog").setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e).setTag("api/getUserVipLog").setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                    }
                });
    }

    /**
     * Loads one page of withdrawal records, filtered by status and a time range. All five
     * arguments go to the server as given. Results carry the tag "api/getUserWdrawOrderLog" and
     * follow the same success and error shape as the other record loads.
     */
    public void getWithdrawalsRecord(int pageNum,int pageSize,int status,long beginDate,long endDate){
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<WithdrawalsRecord>>>(){
        }).transformation(ApiManager.getWithdrawalsRecord(pageNum, pageSize, status, beginDate, endDate),RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<WithdrawalsRecord>>>(){

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<WithdrawalsRecord>> t){
                        dataWarpLiveData.setValue(
                                DataWrap.create(true,t.getData()).setTag("api/getUserWdrawOrderLog").setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e).setTag("api/getUserWdrawOrderLog").setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                    }
                });
    }
}
