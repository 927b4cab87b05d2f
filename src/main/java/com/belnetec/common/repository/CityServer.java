/*
 * Declares one Retrofit GET to api/getCityList that returns the city container inside the shared
 * BaseResponse.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * Retrofit service for the city list.
 */
public interface CityServer {

    @GET("api/getCityList")
    Observable<BaseResponse<CityContainer>> getCityList();
}
