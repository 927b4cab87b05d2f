/*
 * Builds request maps for post (dynamic) endpoints and forwards them to a DynamicServer proxy
 * obtained from RetrofitClient on each call. Post lists and like-notice lists pass through a map
 * step that replaces each server-sent user record with a UserInfoData built by DbCovertUtil
 * against the current profile id, so screens read converted users. All other calls return the
 * server response unchanged. Every paged call except getDynamicList uses the fixed page size of
 * 20.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.util.DbCovertUtil;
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

    /**
     * No proxy is kept in a field; each request asks RetrofitClient.create for one.
     */
    private static DynamicServer server() {
        return RetrofitClient.create(DynamicServer.class);
    }

    public static Observable<BaseResponse<List<CommonBannerBean>>> getBannerList() {
        return server().getBannerList();
    }

    /**
     * A page of posts as the feed screens ask for it: type 1 the same-city list, else all posts, or one user's when
     * toUserId is given; gender (-1 any), filterUser and city narrow it. Each post carries its author.
     */
    public static Observable<BaseResponse<PageData<DynamicBean>>> getDynamicList(int type, int page, int limit, int gender, String toUserId, String filterUser, String city) {
        // page, limit, gender and filter_user are always sent, even when filterUser is null.
        // Example: type 1, page 2, limit 10, with empty toUserId and city, goes to the distance
        // endpoint with only those four fields.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("gender", gender);
        param.put("filter_user", filterUser);
        if (!TextUtils.isEmpty(toUserId)) {
            param.put("to_user_id", toUserId);
        }
        if (!TextUtils.isEmpty(city)) {
            param.put("city", city);
        }
        // Any type other than 1 uses the general list endpoint; withAuthors runs on both results.
        return (type == 1 ? server().getDistanceDynamicList(param) : server().getDynamicList(param)).map(DynamicServerManager::withAuthors);
    }

    /**
     * A page of the signed-in user's own posts.
     */
    public static Observable<BaseResponse<PageData<DynamicBean>>> getMyDynamicList(int page) {
        // Uses the fixed PAGE_SIZE, not a limit chosen by the caller.
        return server().getMyDynamicList(pageParam(page)).map(DynamicServerManager::withAuthors);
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
        return server().getLikeDynamicList(pageParam(page)).map(DynamicServerManager::withUsers);
    }

    public static Observable<BaseResponse<PageData<DynamicNotification>>> getDynamicBeLikeList(int page) {
        return server().getDynamicBeLikeList(pageParam(page)).map(DynamicServerManager::withUsers);
    }

    /**
     * Gives each post the author the server sent (userInfo) as the UserInfoData the screens read (getUserInfo).
     */
    private static BaseResponse<PageData<DynamicBean>> withAuthors(BaseResponse<PageData<DynamicBean>> response) {
        // A response with no data or no list passes through untouched, so error responses still
        // reach the subscriber.
        if (response.getData() != null && response.getData().getList() != null) {
            for (DynamicBean dynamic : response.getData().getList()) {
                withAuthor(dynamic);
            }
        }
        return response;
    }

    private static void withAuthor(DynamicBean dynamic) {
        // Null posts and posts without a server-sent author are skipped.
        if (dynamic != null && dynamic.userInfo != null) {
            dynamic.setUserInfo(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(), null, dynamic.userInfo));
        }
    }

    /**
     * The same for a like notice: its liker (userInfo), the post's author (toUserInfo) and the post.
     */
    private static BaseResponse<PageData<DynamicNotification>> withUsers(BaseResponse<PageData<DynamicNotification>> response) {
        if (response.getData() != null && response.getData().getList() != null) {
            // The profile id is read once per page and shared by all conversions of every notice.
            String self = ProfileManager.getInstance().getUserId();
            for (DynamicNotification notice : response.getData().getList()) {
                notice.setUserInfoData(DbCovertUtil.covertUserInfoData(self, null, notice.userInfo));
                notice.setToUserInfoData(DbCovertUtil.covertUserInfoData(self, null, notice.toUserInfo));
                // The embedded post goes through withAuthor, which tolerates a null post.
                withAuthor(notice.getDynamic());
            }
        }
        return response;
    }

    /**
     * Wraps the id as dynamic_id, the only field that the delete, like and unlike calls send.
     */
    private static Map<String, Object> dynamicParam(String dynamicId) {
        Map<String, Object> param = new HashMap<>();
        param.put("dynamic_id", dynamicId);
        return param;
    }

    /**
     * Example: page 3 gives {page: 3, limit: 20}.
     */
    private static Map<String, Object> pageParam(int page) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", PAGE_SIZE);
        return param;
    }
}
