/*
 * Retrofit service that fetches the body of any full URL as a string through an Observable.
 */
package com.belnetec.location;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IpLocationServer {

    /**
     * 获取地址
     */
    @GET
    Observable<String> getIp(@Url String urlPath);
}
