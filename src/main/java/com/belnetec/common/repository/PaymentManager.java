package com.belnetec.common.repository;

import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 支付方式（H5 支付平台列表）
 */
public class PaymentManager {

    public static Observable<BaseResponse<List<PaymentConfigInfo>>> getPaymentConfig() {
        return RetrofitClient.create(PaymentServer.class).getPaymentConfig();
    }
}
