/*
 * Declares Retrofit POSTs for reporting users, suggestions and app events, each sending a map body
 * and returning no data. A GET returns the report reasons as a map from string keys to lists of
 * strings.
 */
package com.belnetec.common.repository;

import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit service for reports, feedback and app events.
 */
public interface ReportApi {

    @GET("api/getFacebackReason")
    Observable<BaseResponse<Map<String, List<String>>>> getReportReasonList();

    @POST("api/submitFeedback")
    Observable<BaseResponse<Object>> reportUser(@Body Map<String, Object> map);

    @POST("api/submitSuggest")
    Observable<BaseResponse<Object>> submitSuggest(@Body Map<String, Object> map);

    @POST("api/reportAppEvent")
    Observable<BaseResponse<Object>> reportAppEvent(@Body Map<String, Object> map);
}
