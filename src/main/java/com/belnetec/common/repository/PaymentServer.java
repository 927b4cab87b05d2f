/*
 * Declares the Retrofit endpoints for payment orders. Alipay and WeChat each have a submit call
 * that returns an order object and a matching check call; the H5 flow first submits an order, then
 * posts for the payment page. Every POST sends its map as the JSON body, and submitH5Payment alone
 * is typed as a raw String rather than a BaseResponse. Withdrawal records come from a paged GET
 * whose map becomes query parameters.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for payment orders and their state, in the same form as ApiServer.
 */
public interface PaymentServer {

    @POST("api/submitAliPay")
    Observable<BaseResponse<AliPayOrder>> submitAlipay(@Body Map<String, Object> map);

    @POST("api/checkAliPay")
    Observable<BaseResponse<Object>> checkAliPay(@Body Map<String, Object> map);

    @POST("api/submitWechatPay")
    Observable<BaseResponse<WechatOrder>> submitWechatPay(@Body Map<String, Object> map);

    @POST("api/checkWechatPay")
    Observable<BaseResponse<Object>> checkWechatPay(@Body Map<String, Object> map);

    @POST("api/submitAppH5Order")
    Observable<BaseResponse<H5PayOrder>> submitH5PayOrder(@Body Map<String, Object> map);

    /**
     * The payment page, as text
     */
    @POST("api/submitAppH5Pay")
    Observable<String> submitH5Payment(@Body Map<String, Object> map);

    @POST("api/cancelPayOrder")
    Observable<BaseResponse<Object>> cancelPayOrder(@Body Map<String, Object> map);

    @GET("api/getUserWdrawOrderLog")
    Observable<BaseResponse<PageData<WithdrawalsRecord>>> getWithdrawalsRecord(@QueryMap Map<String, Object> map);
}
