/*
 * Hosts a hidden, zero-sized AgentWeb page that loads a payment URL and turns what the page does
 * into local payment records and app-wide events. startH5Payment puts the URL and order id into
 * the launch bundle, getIntentInfo reads them back, and initMvvmView loads the page with extra
 * headers. The web client's startWechatPay, startAliPay and aliPayResult callbacks set flags
 * (canShowWechatDialog, alipayResultCancel) that onResume reads when the user returns from the
 * payment app, to decide between a confirm dialog and a status poll. Results are written to
 * PaymentDatabase and posted on the "payment_loading" bus channel; a "payment_result" event closes
 * the screen.
 */
package com.belnetec.app.logic.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.alipay.sdk.util.H5PayResultModel;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityH5PaymentBinding;
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.base.LoadingDialogFragment;
import com.belnetec.common.webview.client.MiddlewareChromeClient;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.paymentlibrary.db.OrderSummary;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Date;
import java.util.Map;

public class H5PaymentActivity extends BaseWeek8Activity<ActivityH5PaymentBinding, WalletViewModel> {
    private static final String TAG = "H5PaymentActivity";
    /**
     * True while a payment app has been opened from this page; onResume sets it and uses it to
     * stop the loading dialog from being cancelled.
     */
    private boolean hasPay = false;
    /**
     * Set once the page's main frame has finished loading.
     */
    private boolean loadFinish = false;
    /**
     * Counts onResume calls, so the first resume after the page opens can be told apart from a
     * return from the Alipay path.
     */
    private int resumeCount = 0;
    public static final String PAYMENT_URL = "payment_url";
    public static final String PAYMENT_ORDER_ID = "payment_orderId";

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if (intent != null) {
            // Either extra may be absent; initMvvmView loads h5payUrl and every database lookup
            // parses mOrderId.
            h5payUrl = intent.getStringExtra(PAYMENT_URL);
            mOrderId = intent.getStringExtra(PAYMENT_ORDER_ID);
        }
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).transparentBar().init();
    }


    private String h5payUrl;
    private String mOrderId;
    protected AgentWeb mAgentWeb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Plain assignment replaces every existing window flag with FLAG_KEEP_SCREEN_ON alone, and
        // the 0.6 alpha makes the window partly see-through.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        layoutParams.alpha = 0.6f;
        window.setAttributes(layoutParams);
        setContentViewDataBinding(com.belnetec.app.R.layout.activity_h5_payment);
    }

    /**
     * Puts the URL and order id under PAYMENT_URL and PAYMENT_ORDER_ID, the keys getIntentInfo
     * reads when the activity starts.
     */
    public static void startH5Payment(Context context, String h5payUrl, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(H5PaymentActivity.PAYMENT_URL, h5payUrl);
        bundle.putString(H5PaymentActivity.PAYMENT_ORDER_ID, orderId);
        LaunchManager.launch(context, H5PaymentActivity.class, bundle, null);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // The 0 by 0 layout params keep the WebView invisible, so the page only drives the payment
        // flow. Opening other pages is disallowed and unknown URL schemes are intercepted so the
        // client can catch payment links.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(mBinding.paymentContainer, new LinearLayout.LayoutParams(0, 0))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(com.belnetec.app.R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl();
        // Must run before createAgentWeb, because the headers are part of the builder's
        // configuration.
        addHeader(builder);
        mAgentWeb = builder.createAgentWeb()
                .ready()
                .go(h5payUrl);

    }

    /**
     * Turns a fresh BodyHeaderBean into JSON and then into a Map, so every field the bean
     * serializes becomes an extra HTTP header, sent only with requests to h5payUrl.
     */
    public void addHeader(AgentWeb.CommonBuilder builder) {
        BodyHeaderBean bodyHeaderBean = new BodyHeaderBean();
        String json = GsonUtils.toJson(bodyHeaderBean);
        Map headerMap = GsonUtils.changeGsonToMap(json);
        builder.additionalHttpHeader(h5payUrl, headerMap);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Shows the view model's loading dialog with cancelling turned off; onResume later
        // switches cancelling on or off according to hasPay.
        mViewModel.showDialogView(BaseViewModel.DialogConfig.create().cancelable(false).cancelableOutside(false));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Removes every observer this activity holds on eCoinsData, so wallet coin updates do not
        // reach this screen.
        mViewModel.eCoinsData.removeObservers(this);
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                // Status 3 (cancelled) closes the screen, and so do statuses 1 and 2 when the
                // platform is 0 to 3; any other status or platform leaves it open.
                int payPlatform = paymentInfo.getPayPlatform();
                int paymentStatus = paymentInfo.getPaymentStatus();
                switch (paymentStatus) {
                    case 3:
                        LaunchManager.finishActivity(H5PaymentActivity.this);
                        break;
                    case 1:
                    case 2:
                        if (payPlatform == 1 || payPlatform == 0) {
                            LaunchManager.finishActivity(H5PaymentActivity.this);
                        } else if (payPlatform == 2 || payPlatform == 3) {
                            LaunchManager.finishActivity(H5PaymentActivity.this);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Carries the state that onResume checks, such as isWechatPay, isAlipay and getPrepayId,
     * between the page callbacks and the activity's lifecycle.
     */
    private MiddlewareWebViewClient mWebViewClient = new MiddlewareWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadFinish = true;
        }

        @Override
        public void startWechatPay(WebView view, String url) {
            // Starts PaymentService before handing the URL to the superclass, so the service is
            // running before the payment app opens.
            PaymentService.startService(H5PaymentActivity.this);
            super.startWechatPay(view, url);
            // Lets the next onResume show the confirm dialog; it stays false unless a payment was
            // started through this method.
            canShowWechatDialog = true;

        }

        @Override
        public void startAliPay(String url) {
            PaymentService.startService(H5PaymentActivity.this);
            super.startAliPay(url);
        }

        @Override
        public void aliPayResult(WebView view, H5PayResultModel model) {
            super.aliPayResult(view, model);
            // Starts at 0 and is written to the database as 0 for "8000" (in progress) and "6004"
            // (unknown), because those branches leave it unchanged. "5000" sets null, which keeps
            // the stored status.
            Integer paymentStatus = 0;
            if (TextUtils.equals(model.getResultCode(), String.valueOf(9000))) {
                //订单支付成功
                paymentStatus = 1;
            } else if (TextUtils.equals(model.getResultCode(), "8000")) {
                //订单支付中
            } else if (TextUtils.equals(model.getResultCode(), "4000")) {
                //订单支付失败
                paymentStatus = 2;
            } else if (TextUtils.equals(model.getResultCode(), "5000")) {
                //重复请求
                paymentStatus = null;
            } else if (TextUtils.equals(model.getResultCode(), "6001")) {
                //用户支付取消
                paymentStatus = 3;
            } else if (TextUtils.equals(model.getResultCode(), "6002")) {
                //网络连接出错
                paymentStatus = 2;
            } else if (TextUtils.equals(model.getResultCode(), "6004")) {
                //支付结果未知(有可能已经支付成功，请查询商户订单列表中订单的支付状态)
            } else {
                //其它支付错误
                paymentStatus = 2;
            }
            // Only status 2 (failed) or 3 (cancelled) marks the result as a cancel. For example
            // "6001" gives 3, so alipayResultCancel is true; "9000" gives 1, so it is false.
            if (paymentStatus != null) {
                if (paymentStatus == 2 || paymentStatus == 3) {
                    alipayResultCancel = true;
                } else {
                    alipayResultCancel = false;
                }
            } else {
                alipayResultCancel = false;
            }


            // A final copy, so the lambda run later on the Rx chain can use the status.
            Integer finalPaymentStatus = paymentStatus;
            Observable.just(alipayResultCancel)
                    .map(new Function<Boolean, PaymentInfo>() {
                        @Override
                        public PaymentInfo apply(Boolean aBoolean) throws Throwable {
                            // Finds the order summary by the numeric order id, stamps it and its
                            // payment info with the server time, and saves both. The status is
                            // overwritten only when it is not null.
                            OrderSummary orderSummary = PaymentDatabase.getInstance(null).orderSummaryDao().getPaymentOrder(NumberUtil.parseInt(mOrderId));
                            PaymentInfo paymentInfo = null;
                            if (orderSummary != null) {
                                Date serverTiem = new Date(DateTimeManager.getInstance().getServerTime());
                                orderSummary.setUpdateTime(serverTiem);
                                PaymentDatabase.getInstance(null).orderSummaryDao().update(orderSummary);
                                paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(orderSummary.getOrderId());
                                if (paymentInfo != null) {
                                    paymentInfo.setUpdateTime(serverTiem);
                                    if (finalPaymentStatus != null) {
                                        paymentInfo.setPaymentStatus(finalPaymentStatus);
                                    }
                                    PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                                }
                            }
                            // When there is no order summary or no payment info, an empty
                            // PaymentInfo is returned so the subscriber still gets a value.
                            if (paymentInfo == null) {
                                paymentInfo = new PaymentInfo();
                            }
                            return paymentInfo;
                        }
                    }).compose(RxHelper.<PaymentInfo>flowableIO2Main())
                    .subscribe(new HttpRxObserver<PaymentInfo>() {
                        @Override
                        public void onSuccess(PaymentInfo paymentInfo) {
                            // Reads the field again when the result arrives instead of the value
                            // the chain started with. A failure or cancel is posted at once for
                            // the loading screen; success or a pending result opens the confirm
                            // dialog instead.
                            if (alipayResultCancel) {
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                            } else {
                                showConfirmDialog(true);
                            }
                        }
                    });


        }
    };


    private MiddlewareChromeClient mWebChromeClient = new MiddlewareChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
        resumeCount++;
        // The WeChat path shows the confirm dialog on every resume after startWechatPay has run.
        // The Alipay path skips the first resume, when the page has only just opened, and from the
        // second one on polls loading unless aliPayResult reported a failure or cancel.
        if (mWebViewClient.isWechatPay()) {
            hasPay = true;
            if (canShowWechatDialog) {
                showConfirmDialog(false);
            }
        } else if (mWebViewClient.isAlipay()) {
            hasPay = true;
            if (resumeCount > 1) {
                //跳过首次 onResume
                if (!alipayResultCancel) {
                    mWebViewClient.isAlipayLoading();
                }
            }
        } else {
            hasPay = false;
        }

        // While a payment is under way the loading dialog cannot be dismissed by back or an
        // outside touch; otherwise it can.
        LoadingDialogFragment loadingDialogFragment = getLoadingDialogFragment();
        if (loadingDialogFragment != null) {
            loadingDialogFragment.setCancelable(!hasPay);
            loadingDialogFragment.setCanceledOnTouchOutside(!hasPay);
        }
    }

    /**
     * The confirm and cancel paths do the same lookup: find the PaymentInfo by the parsed order
     * id, store the web client's prepay id when one exists, and post the record on
     * "payment_loading". If no record exists they post a new one carrying only the id.
     */
    private void showConfirmDialog(boolean alipayResult) {
        PaymentConfirmDialogFragment dialogFragment = new PaymentConfirmDialogFragment();
        dialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                // Starts PaymentService again before the lookup.
                PaymentService.startService(H5PaymentActivity.this);
                Observable.create(new ObservableOnSubscribe<PaymentInfo>() {
                            @Override
                            public void subscribe(ObservableEmitter<PaymentInfo> emitter) throws Throwable {
                                PaymentInfo paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(NumberUtil.parseInt(mOrderId));
                                if (paymentInfo == null) {
                                    paymentInfo = new PaymentInfo();
                                    paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                } else {
                                    if (!TextUtils.isEmpty(mWebViewClient.getPrepayId())) {
                                        paymentInfo.setPrepayId(mWebViewClient.getPrepayId());
                                        PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                                    }
                                }
                                emitter.onNext(paymentInfo);
                                emitter.onComplete();
                            }
                        }).compose(RxHelper.<PaymentInfo>flowableIO2Main())
                        .subscribe(new HttpRxObserver<PaymentInfo>() {
                            @Override
                            public void onSuccess(PaymentInfo paymentInfo) {
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                            }

                            @Override
                            public void onError(ApiException e) {
                                // On error a PaymentInfo with only the order id is still posted,
                                // so whoever listens on "payment_loading" always gets an event.
                                super.onError(e);
                                PaymentInfo paymentInfo = new PaymentInfo();
                                paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                            }
                        });
            }
        });
        dialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                Observable.create(new ObservableOnSubscribe<PaymentInfo>() {
                            @Override
                            public void subscribe(ObservableEmitter<PaymentInfo> emitter) throws Throwable {
                                PaymentInfo paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(NumberUtil.parseInt(mOrderId));
                                if (paymentInfo == null) {
                                    paymentInfo = new PaymentInfo();
                                    paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                } else {
                                    if (!TextUtils.isEmpty(mWebViewClient.getPrepayId())) {
                                        paymentInfo.setPrepayId(mWebViewClient.getPrepayId());
                                        PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                                    }
                                }
                                // Set after the database update, so status 3 is carried only by
                                // the posted object and is not stored by this path.
                                paymentInfo.setPaymentStatus(3);
                                emitter.onNext(paymentInfo);
                                emitter.onComplete();
                            }
                        }).compose(RxHelper.<PaymentInfo>flowableIO2Main())
                        .subscribe(new HttpRxObserver<PaymentInfo>() {
                            @Override
                            public void onSuccess(PaymentInfo paymentInfo) {
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                PaymentInfo paymentInfo = new PaymentInfo();
                                paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                            }
                        });
                // Runs right after the chain is subscribed, without waiting for the post.
                LaunchManager.finishActivity(H5PaymentActivity.this);
            }
        });
        dialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Written by aliPayResult and read both by onResume and by the subscriber in aliPayResult.
     */
    private boolean alipayResultCancel = false;
    /**
     * Set only in startWechatPay and never reset here, so once a WeChat payment has started every
     * later resume shows the dialog again.
     */
    private boolean canShowWechatDialog = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Tears down the AgentWeb lifecycle after the superclass's onDestroy.
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean showVip() {
        return false;
    }
}
