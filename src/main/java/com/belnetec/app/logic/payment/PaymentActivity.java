/*
 * Turns a goods item and a payment configuration passed in the intent into a payment request, then
 * closes as soon as any outcome is known. getIntentInfo reads the two serialized extras, and
 * onCreate registers the observers before initMvvmData calls payment, so no view-model update is
 * missed. The screen finishes on a "payment_result" event, a failed payment wrap, an activity
 * result, or on resume once a payment has started but no WeChat result code has come back.
 */
package com.belnetec.app.logic.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.logic.payment.viewmodel.PaymentViewModel;
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.IPayListener;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;

public class PaymentActivity extends BaseWeek8Activity<ViewDataBinding, PaymentViewModel> {

    private static final String TAG = "PaymentActivity";

    private PaymentConfigInfo paymentConfigInfo;
    private BasicGoods payGood;
    /**
     * Stays null until the IPayListener sends back a WeChat result code.
     */
    private Integer mResultCode;

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if (intent != null) {
            Serializable paymentConfig = intent.getSerializableExtra("paymentConfig");
            // The instanceof checks leave a field null when its extra is missing or has another
            // type, and initMvvmData then finishes the activity.
            if (paymentConfig instanceof PaymentConfigInfo) {
                paymentConfigInfo = (PaymentConfigInfo) paymentConfig;
            }
            Serializable paymentGood = intent.getSerializableExtra("paymentGood");
            if (paymentGood instanceof BasicGoods) {
                payGood = (BasicGoods) paymentGood;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        registerUIChangeLiveDataCallBack();

        // A null view is passed, and observers are set up before initMvvmData starts the payment.
        initMvvmView(null);
        initViewObservable();
        initMvvmData();
    }

    /**
     * Null until payStateLiveData first emits; after that any value, even false, counts as
     * "payment started" in onResume.
     */
    private Boolean startPay = null;

    @Override
    protected void onResume() {
        super.onResume();
        // If the user returns after a payment started and no WeChat callback has set a code (for
        // example the payment app was left without a result), PaymentService is stopped and the
        // screen closes.
        if (startPay != null && mResultCode == null) {
            PaymentService.stopService(this);
            finish();
        }
    }

    private HttpRxObserver<String> h5payObserver;

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Both the goods and the configuration are required; if either is null the screen closes
        // without calling payment.
        if (payGood == null) {
            finish();
        } else {
            if (paymentConfigInfo == null) {
                finish();
            } else {
                payment(paymentConfigInfo, payGood);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        IPayListener iPayListener = new IPayListener() {
            @Override
            public void onWechatPayResult(String orderId, String orderNumber,int code, String msgHint) {
                mResultCode = code;
            }
        };
        // The listener is attached to this lifecycle and also registered with PaymentManager, so
        // WeChat results reach mResultCode.
        getLifecycle().addObserver(iPayListener);
        PaymentManager.addPayListener(iPayListener);
        mViewModel.eCoinsData.removeObservers(this);

        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                finish();
            }
        });

        mViewModel.payStateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                startPay = aBoolean;
            }
        });

        mViewModel.paymentLiveData.observe(this, new Observer<DataWrap<Boolean>>() {
            @Override
            public void onChanged(DataWrap<Boolean> booleanDataWrap) {
                // Only a failed wrap closes the screen here; success waits for "payment_result" or
                // onResume.
                if (!booleanDataWrap.isSuccess()) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        // Any returned activity result, whatever its code, closes this screen.
        finish();
    }

    private void payment(PaymentConfigInfo paymentConfigInfo, BasicGoods basicGoods) {
        if (basicGoods != null) {
            // 0 goes to submitWechatPay, 2 to submitAlipay, and 1 and 3 both go to
            // submitH5PayOrder; any other value sends no request. The offer type falls back to ""
            // when no OfferData is stored.
            int payMethod = paymentConfigInfo.getPayMethod();
            OfferData offerData = ProfileManager.getInstance().getOfferData();
            if (payMethod == 0) {
                WalletViewModel.submitWechatPay(mViewModel, this, getSupportFragmentManager(), basicGoods.getGoodsId()+"", basicGoods.getGoodsChannel(), true, offerData != null ? offerData.getType() : "", true);
            } else if (payMethod == 2) {
                WalletViewModel.submitAlipay(mViewModel, this, getSupportFragmentManager(), basicGoods.getGoodsId()+"", basicGoods.getGoodsChannel(), true, offerData != null ? offerData.getType() : "", true);
            } else if (payMethod == 1) {
                ((PaymentViewModel)mViewModel).submitH5PayOrder(this, basicGoods.getGoodsId()+"", basicGoods.getGoodsChannel(), paymentConfigInfo, getLifecycleModel(), h5payObserver);
            } else if (payMethod == 3) {
                ((PaymentViewModel)mViewModel).submitH5PayOrder(this, basicGoods.getGoodsId()+"", basicGoods.getGoodsChannel(), paymentConfigInfo, getLifecycleModel(), h5payObserver);
            }
        }
    }

    @Override
    public boolean showVip() {
        return false;
    }

}
