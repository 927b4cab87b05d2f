package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.response.AliOssParam;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit service for the upload parameters of the object storage.
 */
public interface AliApiServer {

    @GET("api/getAliOssParam")
    Observable<BaseResponse<AliOssParam>> getAliOssParam();

    @GET("api/getAliOssParam")
    Call<BaseResponse<AliOssParam>> syncGetAliOssParam();
}
