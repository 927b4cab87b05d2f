/*
 * Declares the Retrofit endpoints for dynamics: banners, feed lists, topics, publishing, comments
 * and likes. Each call returns an Observable that emits the parsed BaseResponse when subscribed.
 * List queries take their filters and paging through a query map, while actions post a map or
 * object body.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicComment;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DynamicServer {

    @GET("api/getBannerList")
    Observable<BaseResponse<List<CommonBannerBean>>> getBannerList();

    @GET("api/getDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getDynamicList(@QueryMap Map<String, Object> map);

    @GET("api/getDistanceDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getDistanceDynamicList(@QueryMap Map<String, Object> map);

    @POST("api/delDynamic")
    Observable<BaseResponse<Object>> delMyDynamic(@Body Map<String, Object> map);

    @GET("api/getDynamicTopicList")
    Observable<BaseResponse<List<Topic>>> getDynamicTopicList();

    /**
     * Has no typed payload, so the response status carries the answer.
     */
    @GET("api/checkAddDynamicStatus")
    Observable<BaseResponse<Object>> checkEnableDynamic();

    /**
     * Takes a typed AddDynamicBean instead of a map; the converter serializes its fields as the
     * body.
     */
    @POST("api/addDynamic")
    Observable<BaseResponse<Object>> addDynamic(@Body AddDynamicBean bodyMap);

    @GET("api/getDynamicLikeList")
    Observable<BaseResponse<PageData<DynamicNotification>>> getLikeDynamicList(@QueryMap Map<String, Object> map);

    @GET("api/getDynamicBeLikeList")
    Observable<BaseResponse<PageData<DynamicNotification>>> getDynamicBeLikeList(@QueryMap Map<String, Object> map);

    /**
     * Comments come back as a plain list, not a PageData page like the other list queries here.
     */
    @GET("api/getDynamicComList")
    Observable<BaseResponse<List<DynamicComment>>> getDynamicCommentList(@QueryMap Map<String, Object> map);

    @POST("api/addDynamicCom")
    Observable<BaseResponse<Object>> commentUpdates(@Body Map<String, Object> map);

    /**
     * Like and unlike post the same kind of map body to separate paths.
     */
    @POST("api/likeDynamic")
    Observable<BaseResponse<Object>> likeDynamic(@Body Map<String, Object> params);

    @POST("api/unlikeDynamic")
    Observable<BaseResponse<Object>> unLikeDynamic(@Body Map<String, Object> params);

    /**
     * The target user id goes as the single to_user_id query parameter.
     */
    @GET("api/getUserLitDynamic")
    Observable<BaseResponse<List<SimpleDynamic>>> getSimpleDynamicList(@Query("to_user_id") String toUserId);

    @GET("api/getUserDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getMyDynamicList(@QueryMap Map<String, Object> params);

    @GET("api/getLikeUserDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getFollowDynamicList(@QueryMap Map<String, Object> params);
}
