package com.belnetec.common.repository;

import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 支付方式（H5 支付平台列表）
 */
public class PaymentManager {

    public static Observable<BaseResponse<List<PaymentConfigInfo>>> getPaymentConfig() {
        return RetrofitClient.create(PaymentConfigServer.class).getPaymentConfig();
    }

    /**
     * Retrofit service for the payment platforms.
     */
    interface PaymentConfigServer {

        @GET("api/getAppH5PayPlatform")
        Observable<BaseResponse<List<PaymentConfigInfo>>> getPaymentConfig();
    }
}
