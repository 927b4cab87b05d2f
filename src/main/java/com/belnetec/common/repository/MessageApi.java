/*
 * Declares the Retrofit GETs behind the message page's visitor and liked-photo lists. The four
 * paged lists take their query as a map and return PageData: AppAccount for visitors and viewed
 * users, ILikeAlbum for photo likes. getLookMeConversation takes no parameters and returns a plain
 * string-to-string map.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.ILikeAlbum;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the visitor and liked-album lists of the message page.
 */
public interface MessageApi {

    @GET("api/getDistanceData")
    Observable<BaseResponse<Map<String, String>>> getLookMeConversation();

    @GET("api/getLookMeUser")
    Observable<BaseResponse<PageData<AppAccount>>> getLookMeUsers(@QueryMap Map<String, Object> map);

    @GET("api/getUserLookList")
    Observable<BaseResponse<PageData<AppAccount>>> getILookedUsers(@QueryMap Map<String, Object> map);

    @GET("api/getUserLikePhotoList")
    Observable<BaseResponse<PageData<ILikeAlbum>>> getILikesAlbum(@QueryMap Map<String, Object> map);

    @GET("api/getUserBeLikePhotoList")
    Observable<BaseResponse<PageData<ILikeAlbum>>> getIBeLikesAlbum(@QueryMap Map<String, Object> map);
}
