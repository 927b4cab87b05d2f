/*
 * Starts a payment for one goods item. pay turns the ILauncher into a Context, which works only
 * for an Activity or a Fragment. If a Week8ViewModel exists, its checkPermission can veto the
 * payment; otherwise the config and goods are put into a Bundle under the two keys below and
 * PaymentActivity is launched. morePaymentClick shows a PaymentOptionsDialogFragment and sends the
 * option picked there back into pay with the same launcher and goods.
 */
package com.belnetec.app.logic.payment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

public class PaymentUtil {

    /**
     * Bundle keys that pay uses to store the chosen config and the goods for PaymentActivity;
     * anything reading that Bundle must use these same strings.
     */
    public static final String PAYMENT_CONFIG = "paymentConfig";
    public static final String PAYMENT_GOOD = "paymentGood";

    /**
     * 调用支付
     *
     * @param launcher      启动者
     * @param paymentConfig 支付方式
     * @param basicGoods    商品
     */
    public static void pay(ILauncher launcher, @NonNull PaymentConfigInfo paymentConfig, @NonNull BasicGoods basicGoods) {
        // Only an Activity or a Fragment can supply a Context; any other ILauncher makes pay
        // return without launching anything.
        Context context = null;
        if(launcher instanceof Activity){
            context = (Activity) launcher;
        }else if(launcher instanceof Fragment){
            context = ((Fragment) launcher).getContext();
        }else{
            return;
        }
        // When no Week8ViewModel is found for this context, the permission check is skipped and
        // the payment goes ahead.
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if(week8ViewModel != null){
            // The arguments are fixed, so the index does not depend on the paymentConfig or
            // basicGoods passed in.
            int index = VipHelper.getNeedVipType(null, -1);
            // A failed check returns here, before any Bundle is built or any screen is started.
            if (!week8ViewModel.checkPermission(index)) {
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAYMENT_CONFIG, paymentConfig);
        bundle.putSerializable(PAYMENT_GOOD, basicGoods);
        LaunchManager.launch(context, PaymentActivity.class, bundle, null);
    }


    /**
     * Null goods ends the call before any dialog is created; fm is optional.
     */
    public static void morePaymentClick(BasicGoods goods, ILauncher container, FragmentManager fm){
        if(goods == null){
            return;
        }
        // Without fm, an AppCompatActivity gives its support manager and a Fragment its child
        // manager; a plain Activity or other launcher returns here.
        if(fm == null){
            if (container instanceof AppCompatActivity) {
                fm = ((AppCompatActivity) container).getSupportFragmentManager();
            } else if (container instanceof Fragment) {
                fm = ((Fragment) container).getChildFragmentManager();
            } else {
                return;
            }
        }
        PaymentOptionsDialogFragment paymentOptionsDialogFragment = new PaymentOptionsDialogFragment();
        // The listener captures container and goods, so a choice made later in the dialog pays for
        // this item through the same launcher.
        paymentOptionsDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<PaymentConfigInfo>() {
            @Override
            public void onMsg(DialogInterface dialog, PaymentConfigInfo paymentConfigInfo) {
                PaymentUtil.pay(container, paymentConfigInfo, goods);
            }
        });
        paymentOptionsDialogFragment.show(fm);
    }
}
