/*
 * Defines the callback that receives WeChat payment results, as a lifecycle observer. When an
 * implementation is observing a lifecycle and its owner is destroyed, it takes itself out of
 * PaymentManager's listener list, so PaymentUtil stops calling it.
 */
package com.belnetec.paymentlibrary;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.paymentlibrary.wxapi.PaymentManager;

public interface IPayListener extends DefaultLifecycleObserver {

    @Override
    default void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    /**
     * PaymentUtil.payResult calls this on each listener with the prepay id, the order id string,
     * the payment status as action, and the message.
     */
    void onWechatPayResult(String orderStr, String orderId, int action, String msg);

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Unregistering here ties the listener's registration to its owner's lifecycle without any
        // explicit cleanup call.
        PaymentManager.removePayListener(this);
    }

}
