/*
 * Declares the Retrofit endpoints for the signed-in user's account, settings, bindings, photos and
 * videos, unlock status, VIP records and sharing. Each method returns an RxJava Observable, and
 * with Retrofit's RxJava adapter the HTTP call is made only when that Observable is subscribed.
 * Most replies arrive wrapped in BaseResponse, and callers such as UserResourceManager check
 * isSuccessful before they use getData. GET methods pass their arguments with @Query or @QueryMap.
 * POST methods send a Map or an int array through @Body, or send no body at all.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.UnlockUserInfo;
import com.belnetec.baselibrary.entity.UserMessageReply;
import com.belnetec.baselibrary.entity.UserPushSetting;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.baselibrary.entity.unlock.UserUnlockStatus;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UserApi {
    /**
     * 获取用户信息
     * @return
     */
    @GET("api/getUserInfo")
    Observable<BaseResponse<AppAccount>> getUserInfo();

    /**
     * 完善用户信息
     * @param params
     * @return
     */
    @POST("api/completeUserInfo")
    Observable<BaseResponse<AppAccount>> completeUserInfo(@Body Map<String, Object> params);


    /**
     * 更新用户信息
     * @param params
     * @return
     */
    @POST("api/updateUserInfo")
    Observable<BaseResponse<Object>> updateUserInfo(@Body Map<String, Object> params);

    /**
     * UserResourceManager.updateUserAvatar sends a body with a single "avatar" key that holds an
     * already uploaded URL. After a successful reply it refreshes the user's own info and then
     * reloads the resource list. The reply carries no data the caller uses, so it is typed as
     * Object.
     */
    @POST("api/updateUserAvatar")
    Observable<BaseResponse<Object>> updateUserAvatar(@Body Map<String, Object> params);

    /**
     * 获取各类新消息总数
     * @return
     */
    @GET("api/getUserNewRedHit")
    Observable<BaseResponse<UnRead>> getUnReadNum();
    /**
     * 获取个性设置
     * @return
     */
    @GET("api/getUserStation")
    Observable<BaseResponse<UserMessageReply>> getUserMessageReply();

    /**
     * 修改个性设置
     * @return
     */
    @POST("api/updateUserStation")
    Observable<BaseResponse<Object>> updateUserMessageReply(@Body Map<String, Object> params);

    /**
     * 获取个性化推送设置
     * @return
     */
    @GET("api/getUserSetting")
    Observable<BaseResponse<UserPushSetting>> getUserPushSetting();

    /**
     * 修改个性化推送设置
     * @return
     */
    @POST("api/updateUserSetting")
    Observable<BaseResponse<Object>> updateUserSetting(@Body Map<String, Object> params);
    /**
     * 注销账号
     * @return
     */
    @POST("api/cancelAccount")
    Observable<BaseResponse<Object>> writeOff(@Body Map<String, Object> params);

    /**
     * 屏蔽的用户列表
     * @return
     */
    @GET("api/getUserBlock")
    Observable<BaseResponse<PageData<AppAccount>>> getUserBlock(@Query("page")int page, @Query("pageSize")int pageSize);

    /**
     * 向后台上传手机唯一标识
     */
    @POST("api/reportUserTpnsToken")
    Observable<BaseResponse<Object>> reportPushToken(@Body Map<String, Object> params);

    /**
     * 获取筛选信息
     * @return
     */
    @GET("api/getUserIndexFilter")
    Observable<BaseResponse<CustomFilter>> getUserIndexFilter();

    /**
     * 保存筛选信息
     * @param map
     * @return
     */
    @POST("api/saveUserIndexFilter")
    Observable<BaseResponse<Object>> saveUserIndexFilter(@Body Map<String, Object> map);

    /**
     * 选择性别
     * @param map
     * @return
     */
    @POST("api/selectGender")
    Observable<BaseResponse<Object>> selectGender(@Body Map<String, Object> map);

    /**
     * 获取后台用户列表
     * @return
     */
    @GET("api/getBackgroundUserList")
    Observable<BaseResponse<PageData<AppAccount>>> getBackgroundUserList();

    /**
     * 绑定手机号
     * @param map
     * @return
     */
    @POST("api/bindMobile")
    Observable<BaseResponse<AppAccount>> bindMobile(@Body Map<String, Object> map);

    /**
     * 绑定微信登录
     * @param map
     * @return
     */
    @POST("api/bindWechatLogin")
    Observable<BaseResponse<Object>> bindWechatLogin(@Body Map<String, Object> map);

    /**
     * 解绑微信登录
     * @return
     */
    @POST("api/unbindWechatLogin")
    Observable<BaseResponse<Object>> unbindWechatLogin();

    /**
     * 获取绑定信息
     * @return
     */
    @GET("api/getBindWechatLogin")
    Observable<BaseResponse<BindWechatInfo>> getBindWechat();

    //重大风险用户认证
    @POST("api/auditLoginRisk")
    Observable<BaseResponse<List<String>>> loginRiskAuth(@Body Map<String, Object> map);

    /**
     * 获取推广渠道
     * @return
     */
    @GET("api/getUserFromChannel")
    Observable<BaseResponse<Integer>> getUserFromChannel();

    /**
     * 获取根据城市推荐的用户
     * @return
     */
    @GET("api/getUserCityRecommend")
    Observable<BaseResponse<Map<String, String>>> getUserCityRecommend();

    /**
     * 提交解锁人
     * @return
     */
    @Deprecated
    @GET("api/getUnlockMinusNum")
    Observable<BaseResponse<UnlockUserInfo>> getToUserUnlock(@QueryMap Map<
            String, Object> params);


    /**
     * 获取注册礼包
     * @return
     */
    @GET("api/getUserVipPayGiftData")
    Observable<BaseResponse<NewcommerGiftBag>> getNewcommerGiftBag();

    /**
     * 更新个人标签
     * @param params
     * @return
     */
    @POST("api/saveUserLabel")
    Observable<BaseResponse<Object>> updateUserLabel(@Body int[] params);

    /**
     * 上传图片
     * @param params
     * @return
     */
    @POST("api/addUserResource")
    Observable<BaseResponse<UserResourceResponse>> addUserResource(@Body Map<String, Object> params);


    /**
     * Takes no parameters and returns the whole resource list in one reply, with no paging.
     * UserResourceManager.getUserResourceFromNet turns each UserResourceResponse into a
     * UserResource row. It then replaces every cached row for the current user with those rows, so
     * this call's result becomes the content of the local cache.
     */
    @GET("api/getUserResourceList")
    Observable<BaseResponse<List<UserResourceResponse>>> getUserResource();

    /**
     * 点赞
     * @param params
     * @return
     */
    @POST("api/likePhoto")
    Observable<BaseResponse<Object>> likeUserResource(@Body Map<String, Object> params);

    /**
     * 取消点赞
     * @param params
     * @return
     */
    @POST("api/unLikePhoto")
    Observable<BaseResponse<Object>> cancelLikeUserResource(@Body Map<String, Object> params);

    /**
     * 删除
     * @param params
     * @return
     */
    @POST("api/delUserResource")
    Observable<BaseResponse<Object>> delUserResource(@Body Map<String, Object> params);

    /**
     * 移动排序
     * @param params
     * @return
     */
    @POST("api/changeUserPhotoSort")
    Observable<BaseResponse<Object>> sortUserResource(@Body Map<String, Integer> params);

    /**
     * 获取用户当前解锁状态
     * @param toUserId
     * @return
     */
    @GET("api/getUserUnlockStatus")
    Observable<BaseResponse<UserUnlockStatus>> getUserUnlockStatus(@Query("to_user_id")String toUserId);


    /**
     * 修改阅后即焚状态
     * burn_status 0  取消 1 开启
     * @param params
     * @return
     */
    @POST("api/changeUserResourceBurnStatus")
    Observable<BaseResponse<Object>> modifyUserResourceBurnStatus(@Body Map<String, Object> params);

    /**
     * 获取被限制查看对象的状态
     * @param toUserId
     * @return
     */
    @GET("api/getUserLookStatus")
    Observable<BaseResponse<Map<String,Object>>> getUserLookStatus(@Query("to_user_id")String toUserId);


    /**
     * 查看阅后即焚 图片
     * @param params
     * @return
     */
    @GET("api/lookUserBurnPhoto")
    Observable<BaseResponse<Object>> lookUserBurnPhoto(@QueryMap Map<String, Object> params);


    /**
     * 获取用户会员记录
     * @return
     */
    @GET("api/getUserVipLog")
    Observable<BaseResponse<PageData<VipOpenRecord>>> getVipRecord(@Query("page")int page, @Query("limit")int limit);

    /**
     * 获取分享数据
     * @return
     */
    @GET("api/getPosterShareData")
    Observable<BaseResponse<ShareData>> getShareData();

    /**
     * 上传用户位置信息
     * @param params
     * @return
     */
    @POST("api/reportUserLocation")
    Observable<BaseResponse<Object>> reportUserLocation(@Body Map<String, Object> params);

    /**
     * 获取用户签名审核状态
     * @return
     */
    @GET("api/getUserSignAudit")
    Observable<BaseResponse<Map<String, String>>> getUserSignAudit();

    /**
     * 修改签名
     * @return
     */
    @POST("api/updateUserSign")
    Observable<BaseResponse<Map<String, String>>> updateUserSign(@Body Map<String, String> params);


    /**
     * 查看是否已经获得邀请奖励
     */
    @GET("api/getUserShareReceiveStatus")
    Observable<BaseResponse<Map<String, Object>>> getUserShareReceiveStatus();

    /**
     * 获取微信用户Token
     */
    @GET
    Observable<HashMap<String, Object>> getWechatAccessToken(@Url String url);

    /**
     * 获取微信用户信息
     */
    @GET
    Observable<HashMap<String, Object>> getWechatUserInfo(@Url String url);


    /**
     * 解锁相册
     * @param params
     * @return
     */
    @POST("api/ebUnlockPhotos")
    Observable<BaseResponse<Object>> unlockAlbum(@Body Map<String, Object> params);


    /**
     * 上报用户分享了app
     * @return
     */
    @POST("api/reportUserShareApp")
    Observable<BaseResponse<Object>> reportUserShareApp();

}
