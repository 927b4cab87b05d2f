package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态相关请求：把参数整理成 DynamicServer 的请求
 */
public class DynamicServerManager {

    /**
     * 点赞列表等按页取的列表，每页条数
     */
    private static final int PAGE_SIZE = 20;

    private static DynamicServer server() {
        return RetrofitClient.create(DynamicServer.class);
    }

    public static Observable<BaseResponse<List<CommonBannerBean>>> getBannerList() {
        return server().getBannerList();
    }

    public static Observable<BaseResponse<PageData<DynamicBean>>> getDynamicList(int page, int limit, int eventType, int sortType, String area, String mood, String titleKey) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("event_type", eventType);
        param.put("sort_type", sortType);
        if (area != null) {
            param.put("area", area);
        }
        if (mood != null) {
            param.put("mood", mood);
        }
        if (titleKey != null) {
            param.put("title_key", titleKey);
        }
        return server().getDynamicList(param);
    }

    public static Observable<BaseResponse<List<SimpleDynamic>>> getSimpleDynamicList(String toUserId) {
        return server().getSimpleDynamicList(toUserId);
    }

    public static Observable<BaseResponse<List<Topic>>> getDynamicTopicList() {
        return server().getDynamicTopicList();
    }

    public static Observable<BaseResponse<Object>> checkEnableDynamic() {
        return server().checkEnableDynamic();
    }

    public static Observable<BaseResponse<Object>> addDynamic(AddDynamicBean addDynamicBean) {
        return server().addDynamic(addDynamicBean);
    }

    public static Observable<BaseResponse<Object>> delMyDynamic(String dynamicId) {
        return server().delMyDynamic(dynamicParam(dynamicId));
    }

    public static Observable<BaseResponse<Object>> likeDynamic(String dynamicId) {
        return server().likeDynamic(dynamicParam(dynamicId));
    }

    public static Observable<BaseResponse<Object>> unLikeDynamic(String dynamicId) {
        return server().unLikeDynamic(dynamicParam(dynamicId));
    }

    public static Observable<BaseResponse<PageData<DynamicNotification>>> getLikeDynamicList(int page) {
        return server().getLikeDynamicList(pageParam(page));
    }

    public static Observable<BaseResponse<PageData<DynamicNotification>>> getDynamicBeLikeList(int page) {
        return server().getDynamicBeLikeList(pageParam(page));
    }

    private static Map<String, Object> dynamicParam(String dynamicId) {
        Map<String, Object> param = new HashMap<>();
        param.put("dynamic_id", dynamicId);
        return param;
    }

    private static Map<String, Object> pageParam(int page) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", PAGE_SIZE);
        return param;
    }
}
