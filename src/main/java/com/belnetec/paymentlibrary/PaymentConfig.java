/*
 * Keeps the user's payment methods as a JSON list in shared preferences and builds two views of
 * it: the list to display, with the selected method placed first, and the single selected method.
 * If nothing is stored, built-in WeChat Pay and Alipay entries are used instead, with WeChat
 * marked as selected. A selectedStatus of 1 marks the chosen method in every lookup.
 */
package com.belnetec.paymentlibrary;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentConfig {

    public static List<PaymentConfigInfo> getPaymentConfig() {
        // A null default means a missing key and an empty string are treated the same way below.
        String paymentConfigStr = SpUtils.getPreferences().getString(Constants.PAYMENT_CONFIG, null);
        if (!TextUtils.isEmpty(paymentConfigStr)) {
            TypeToken<List<PaymentConfigInfo>> configInfoTypeToken = new TypeToken<List<PaymentConfigInfo>>(){};
            // The TypeToken keeps the generic List element type, so Gson builds PaymentConfigInfo
            // objects rather than untyped maps.
            return GsonUtils.gsonToBean(paymentConfigStr, configInfoTypeToken.getType());
        }
        // Callers must handle null, which means no stored configuration.
        return null;
    }

    public static List<PaymentConfigInfo> getShowPaymentList(){
        List<PaymentConfigInfo> paymentConfigInfoList = getPaymentConfig();
        if (paymentConfigInfoList == null) {
            paymentConfigInfoList = new ArrayList<>();
        }
        // An empty stored list gets the same two defaults as a missing one, so the display never
        // shows zero methods.
        if (paymentConfigInfoList.size() == 0) {
            paymentConfigInfoList.add(getDefaultWechatPayment());
            paymentConfigInfoList.add(getDefaultAlipayPayment());
        } else {
            // Move the selected payment method to the front
            for (int i = 0; i < paymentConfigInfoList.size(); i++) {
                PaymentConfigInfo paymentConfigInfo  = paymentConfigInfoList.get(i);
                // Index 0 is skipped because a selected entry there is already in place.
                if (i != 0) {
                    if (paymentConfigInfo.getSelectedStatus() == 1) {
                        // Only the first selected entry after index 0 moves, by swapping and not
                        // shifting. For example, [A, B, C] with C selected becomes [C, B, A].
                        Collections.swap(paymentConfigInfoList, 0, i);
                        break;
                    }
                }
            }

        }
        return paymentConfigInfoList;
    }

    /**
     * Overwrites the whole stored list, so callers pass every method, including its
     * selectedStatus.
     */
    public static void savePaymentConfig(List<PaymentConfigInfo> paymentConfigInfos) {
        String paymentConfigStr = GsonUtils.toJson(paymentConfigInfos);
        SpUtils.getPreferences().putString(Constants.PAYMENT_CONFIG, paymentConfigStr);
    }


    /**
     * Returns the first entry with selectedStatus 1, or a new WeChat default if none is stored or
     * none is selected. The result is never null.
     */
    public static PaymentConfigInfo getSelectPaymentMethod() {
        PaymentConfigInfo paymentConfigInfo = null;
        List<PaymentConfigInfo> paymentConfigInfoList = getPaymentConfig();
        if (paymentConfigInfoList != null && paymentConfigInfoList.size() > 0 ) {
            for (PaymentConfigInfo configInfo : paymentConfigInfoList) {
                if (configInfo.getSelectedStatus() == 1) {
                    paymentConfigInfo = configInfo;
                    break;
                }
            }
        }
        if (paymentConfigInfo == null) {
            paymentConfigInfo = getDefaultWechatPayment();
        }
        return paymentConfigInfo;
    }

    /**
     * A fresh object is built on every call, so callers can change it without affecting later
     * defaults.
     */
    private static PaymentConfigInfo getDefaultWechatPayment() {
        PaymentConfigInfo paymentConfigInfo = new PaymentConfigInfo();
        paymentConfigInfo.setName("微信支付");
        paymentConfigInfo.setKey("weixin");
        paymentConfigInfo.setAndroidPayType(1);
        paymentConfigInfo.setSelectedStatus(1);
        return paymentConfigInfo;
    }

    private static PaymentConfigInfo getDefaultAlipayPayment() {
        PaymentConfigInfo paymentConfigInfo = new PaymentConfigInfo();
        paymentConfigInfo.setName("支付宝支付");
        paymentConfigInfo.setKey("alipay");
        paymentConfigInfo.setAndroidPayType(1);
        paymentConfigInfo.setSelectedStatus(0);
        return paymentConfigInfo;
    }

}
