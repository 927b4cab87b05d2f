package com.belnetec.common.repository;

import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 支付方式（H5 支付平台列表）
 */
public class PaymentManager {

    /**
     * A successful list is also stored (PaymentConfig), where the payment buttons read it
     */
    public static Observable<BaseResponse<List<PaymentConfigInfo>>> getPaymentConfig() {
        return RetrofitClient.create(PaymentConfigServer.class).getPaymentConfig()
                .doOnNext(response -> {
                    if (response.isSuccessful() && response.getData() != null) {
                        PaymentConfig.savePaymentConfig(response.getData());
                    }
                });
    }

    /**
     * Retrofit service for the payment platforms.
     */
    interface PaymentConfigServer {

        @GET("api/getAppH5PayPlatform")
        Observable<BaseResponse<List<PaymentConfigInfo>>> getPaymentConfig();
    }
}
