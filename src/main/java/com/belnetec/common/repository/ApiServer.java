/*
 * Declares the Retrofit endpoints the app calls on its main server. Each method maps to a path
 * relative to the base URL of the Retrofit instance and returns an Observable that sends the
 * request on subscription and emits the parsed BaseResponse. GET methods carry parameters in the
 * query string through @Query or @QueryMap. Most POST methods send a map as the body, serialized
 * by the converter Retrofit is configured with.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.help.HelpData;
import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wallet.OneClickGreetStatus;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.appconfig.WechatPublicAccount;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiServer {

    @GET("api/getKfUserInfo")
    Observable<BaseResponse<AppAccount>> getKfUserInfo();

    @GET("api/getOnekeyMsgUserList")
    Observable<BaseResponse<List<AppAccount>>> getOnekeyMsgUserList();

    @GET("api/getOnekeyMsgStatus")
    Observable<BaseResponse<OneClickGreetStatus>> getOnekeyMsgStatus();

    /**
     * The map is written as the request body by the configured converter, so its keys become the
     * field names the server reads.
     */
    @POST("api/sendOnekeyMsg")
    Observable<BaseResponse<Object>> sendOnekeyMsg(@Body Map<String, Object> bodyMap);

    /**
     * The Java name and the path differ: the request goes to getRoundSign, just as getRandMessage
     * goes to getRoundMessage.
     */
    @GET("api/getRoundSign")
    Observable<BaseResponse<UserSign>> getRandSign();

    @GET("api/getRandNickName")
    Observable<BaseResponse<Map<String, String>>> getRandNickName(@QueryMap Map<String, Object> map);

    @GET("api/getRandAvatar")
    Observable<BaseResponse<Map<String, String>>> getRandAvatar(@QueryMap Map<String, Object> map);

    @GET("api/getRoundMessage")
    Observable<BaseResponse<UserSign>> getRandMessage();

    @GET("api/getIndexNoticeData")
    Observable<BaseResponse<Announcement>> getAnnouncement();

    @GET("api/getQuickPhrase")
    Observable<BaseResponse<List<ShortcutPhrase>>> getShortcutPhrase();

    /**
     * Edit, add, delete and reorder of phrases all post a map body and declare an Object payload.
     */
    @POST("api/editQuickPhrase")
    Observable<BaseResponse<Object>> editShortcutPhrase(@Body Map<String, Object> map);

    @POST("api/addQuickPhrase")
    Observable<BaseResponse<Object>> addShortcutPhrase(@Body Map<String, Object> map);

    @POST("api/delQuickPhrase")
    Observable<BaseResponse<Object>> deleteShortcutPhrase(@Body Map<String, Object> map);

    @POST("api/changeQuickPhraseSort")
    Observable<BaseResponse<Object>> sortShortcutPhrase(@Body Map<String, Object> map);

    @GET("api/getEvalLabelList")
    Observable<BaseResponse<List<EvalLabel>>> getEvalLabels(@QueryMap Map<String, Object> map);

    @POST("api/evalLabel")
    Observable<BaseResponse<Object>> evalLabel(@Body Map<String, Object> map);

    @GET("api/getProfessionalList")
    Observable<BaseResponse<List<Profession>>> getProfessionalList();

    @GET("api/getCityList")
    Observable<BaseResponse<CityContainer>> getCityList();

    @GET("api/getHotCity")
    Observable<BaseResponse<CityContainer>> getHotCity();

    /**
     * Location-based and new-user lists share the paged PageData<AppAccount> shape, which
     * UserInfoDataPageDataCovertFunction accepts.
     */
    @GET("api/getDistanceList")
    Observable<BaseResponse<PageData<AppAccount>>> getDistanceList(@QueryMap Map<String, Object> map);

    @GET("api/getNewUserList")
    Observable<BaseResponse<PageData<AppAccount>>> getNewUserList(@QueryMap Map<String, Object> map);

    @GET("api/getAppConfig")
    Observable<BaseResponse<AppConfigContainer>> getAppConfig();

    @POST("api/mobileLogin")
    Observable<BaseResponse<AppAccount>> mobileLogin(@Body Map<String, Object> map);

    @POST("api/wechatLogin")
    Observable<BaseResponse<AppAccount>> wechatLogin(@Body Map<String, Object> map);

    /**
     * Named oneKeyLogin in code but posts to the aliLogin path; likewise nativeAuthentication
     * posts to clSelfLogin.
     */
    @POST("api/aliLogin")
    Observable<BaseResponse<AppAccount>> oneKeyLogin(@Body Map<String, Object> map);

    @POST("api/clSelfLogin")
    Observable<BaseResponse<AppAccount>> nativeAuthentication(@Body Map<String, Object> map);

    @POST("api/sendMessageCode")
    Observable<BaseResponse<Object>> sendVCode(@Body Map<String, Object> map);

    /**
     * Declared as POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("api/loginOut")
    Observable<BaseResponse<Object>> appLogout();

    @GET("api/getAppPackageUpgradeData")
    Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate();

    /**
     * A RequestBody is passed through without conversion, so the caller sets the content type and
     * builds any multipart content itself.
     */
    @POST("api/uploads")
    Observable<BaseResponse<UploadResult>> uploads(@Body RequestBody map);

    /**
     * Same body handling as uploads; the reply is a list of loosely typed maps rather than
     * UploadResult objects.
     */
    @POST("api/uploadImages")
    Observable<BaseResponse<List<Map<String, Object>>>> uploadsMultiple(@Body RequestBody body);

    @GET("api/getShowLabelList")
    Observable<BaseResponse<List<ShowLabel>>> getShowLabelList();

    @POST("api/greetToUsers")
    Observable<BaseResponse<Object>> onekeyGreetUser(@Body Map<String, Object> map);

    /**
     * The like, dislike and block calls and their undo counterparts share one shape: a map body
     * and a payload declared as Object.
     */
    @POST("api/likeUser")
    Observable<BaseResponse<Object>> focusToUser(@Body Map<String, Object> map);

    @POST("api/dislikeUser")
    Observable<BaseResponse<Object>> donotLookHim(@Body Map<String, Object> map);

    @POST("api/unLikeUser")
    Observable<BaseResponse<Object>> unFocusToUser(@Body Map<String, Object> map);

    @POST("api/blockUser")
    Observable<BaseResponse<Object>> blockUser(@Body Map<String, Object> map);

    @POST("api/unBlockUser")
    Observable<BaseResponse<Object>> unBlockUser(@Body Map<String, Object> map);

    @POST("api/unDislikeUser")
    Observable<BaseResponse<Object>> cancelDonotLookHim(@Body Map<String, Object> map);

    @POST("api/noteUserNick")
    Observable<BaseResponse<Object>> remarkUserNickName(@Body Map<String, Object> map);

    @POST("api/addUserWechat")
    Observable<BaseResponse<Object>> addUserWechat(@Body Map<String, Object> map);

    @POST("api/editUserWechat")
    Observable<BaseResponse<Object>> editUserWechat(@Body Map<String, Object> map);

    @POST("api/delUserWechat")
    Observable<BaseResponse<Object>> delUserWechat(@Body Map<String, Object> map);

    @POST("api/useUserWechat")
    Observable<BaseResponse<Object>> setDefaultWechat(@Body Map<String, Object> map);

    /**
     * audit_type is appended to the query string as the decimal value of the int.
     */
    @GET("api/getUserWechat")
    Observable<BaseResponse<List<WechatInfo>>> getWechatList(@Query("audit_type") int auditType);

    @GET("api/getPublicWechat")
    Observable<BaseResponse<WechatPublicAccount>> getWechatPublicAccount();

    /**
     * The eb-prefixed and plain unlock calls take the same body type and return the same map
     * shape, but go to separate paths.
     */
    @POST("api/ebUnlockUserWechat")
    Observable<BaseResponse<Map<String, String>>> ebUnlockUserWechat(@Body Map<String, Object> map);

    @POST("api/unlockUserWechat")
    Observable<BaseResponse<Map<String, String>>> unlockUserWechat(@Body Map<String, Object> map);

    @POST("api/ebUnlockUser")
    Observable<BaseResponse<Map<String, String>>> ebUnlockUser(@Body Map<String, Object> map);

    @POST("api/unlockUser")
    Observable<BaseResponse<Map<String, String>>> unlockUser(@Body Map<String, Object> map);

    @GET("api/getIndexTab")
    Observable<BaseResponse<List<HomeTab>>> getHomeTab();

    @GET("api/getHelpDataList")
    Observable<BaseResponse<List<HelpData>>> getHelpDataList();

    @GET("api/getIndexTopUserlist")
    Observable<BaseResponse<List<AppAccount>>> getHomeTopList();

    @GET
    Observable<BaseResponse<PageData<AppAccount>>> getHomeTabItem(@Url() String url, @QueryMap Map<String, Object> map);

    @GET("api/getNewRecommendList")
    Observable<BaseResponse<PageData<HomeRecommend<Object>>>> getHomeRecommendList(@QueryMap Map<String, Object> map);

    /**
     * page and pageSize are sent as separate query parameters rather than through a map.
     */
    @GET("api/getUserUnlock")
    Observable<BaseResponse<PageData<AppAccount>>> getMyUnlockRecord(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/getUserBeUnlock")
    Observable<BaseResponse<PageData<AppAccount>>> getIWasUnlockRecord(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * getVipList, getFansList and getLikeList all call api/getLikeList; the first two send no
     * parameters and parse the reply as CityContainer, while getLikeList sends the map and expects
     * a PageData of accounts.
     */
    @GET("api/getLikeList")
    Observable<BaseResponse<CityContainer>> getVipList();

    @GET("api/getLikeList")
    Observable<BaseResponse<CityContainer>> getFansList();

    @GET("api/getLikeList")
    Observable<BaseResponse<PageData<AppAccount>>> getLikeList(@QueryMap Map<String, Object> map);

    /**
     * The id array is serialized as an array body by the converter.
     */
    @POST("api/likeUsersAndLikeDynamics")
    Observable<BaseResponse<Object>> likeUsersAndLikeDynamics(@Body String[] likeUserIds);

    @GET("api/getRecommendLikeUserList")
    Observable<BaseResponse<List<AppAccount>>> getRecommendLikeUserList();

    @GET("api/getPreviewList")
    Observable<BaseResponse<PageData<AppAccount>>> getPreviewList();

    @GET("api/getRecommendList")
    Observable<BaseResponse<PageData<AppAccount>>> getRecommendList(@QueryMap Map<String, Object> map);

    /**
     * The method name differs from the path, which is refreshRecommendUser.
     */
    @GET("api/refreshRecommendUser")
    Observable<BaseResponse<List<AppAccount>>> refreshRedsSameCityUsers(@QueryMap Map<String, Object> params);

    @GET("api/getRecommendMsgUserList")
    Observable<BaseResponse<List<AppAccount>>> getRecommendMsgUserList();

    /**
     * A POST whose parameters travel in the query string, not the body, so Retrofit sends an empty
     * body.
     */
    @POST("api/reportUseViewActivity")
    Observable<BaseResponse<Object>> reportUseViewActivity(@QueryMap Map<String, Object> params);

    @GET("api/getUserDetails")
    Observable<BaseResponse<AppAccount>> getUserDetails(@QueryMap Map<String, Object> params);

    @GET("api/getIndexActivityJump")
    Observable<BaseResponse<HomeActivityInfo>> getHomeActivityInfo(@QueryMap Map<String, Object> params);

    @GET("api/getInviteActivityInfo")
    Observable<BaseResponse<InviteActivityInfo>> getInviteActivityInfo();

    @GET("api/getWebKfInfo")
    Observable<BaseResponse<Map<String, String>>> getWebKfInfo();

    /**
     * The customer service's WeChat: "wechat", "qrCode" (image URL) and the "password" to say when adding it.
     */
    @GET("api/getKfWechatData")
    Observable<BaseResponse<Map<String, String>>> getKfWechatData();

    @GET("api/getSystemUserInfo")
    Observable<BaseResponse<Map<String, String>>> getSystemUserInfo();

    /**
     * A POST that sends the ids as an array body and gets the accounts back wrapped in ListData
     * rather than PageData.
     */
    @POST("api/getMessageListUserInfo")
    Observable<BaseResponse<ListData<AppAccount>>> getMessageListUserInfo(@Body String[] likeUserIds);
}
