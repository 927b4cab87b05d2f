/*
 * Static helpers that wrap Retrofit service calls in RxJava Observable chains for login, profile,
 * social, wallet, payment, certification, settings and reporting requests. Most chains build a
 * parameter map, call a service from RetrofitClient.create, then map or flatMap the BaseResponse.
 * When isSuccessful is false they throw ServerException with the server code and message, so the
 * error reaches onError. Many write calls end by chaining getSelfInfo, which merges the fetched
 * profile into local storage and posts change events on LiveEventBus. Every login flow runs
 * through convertLogin. Nothing runs until the returned Observable is subscribed, and each
 * subscription repeats the requests and the local writes.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.ILikeAlbum;
import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserMessageReply;
import com.belnetec.baselibrary.entity.UserPushSetting;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.baselibrary.entity.WdrawConfirm;
import com.belnetec.baselibrary.entity.WdrawResult;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.baselibrary.entity.help.HelpData;
import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.response.AliOssParam;
import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.componentization.ServiceFactory;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.net.UserCovertFunction;
import com.belnetec.common.net.UserInfoDataListCovertFunction;
import com.belnetec.common.net.UserInfoDataPageDataCovertFunction;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.WechatPublicAccount;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.GoddessCertInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.db.entity.other.RecommendOneKeyLikeData;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 *@Describe: 用户相关的api 接口
 * */
public class ApiManager {
    private static final String TAG = "ApiManager";
    /**
     * Request key that getHomeRecommendList and getHomeItem use to send the ruleType argument. It
     * is a mutable public static, so assigning it anywhere changes the key that both of those
     * requests send.
     */
    public static String FILTER_USER = "show_vio_status";

    /**
     * Returns the profile held by ProfileManager. When none is loaded, it returns a new
     * UserDetailInfo built with an empty id, so callers can read getUserId without a null check.
     * The fallback object is not stored, so changes made to it are lost. Callers that need to know
     * whether someone is logged in must still test the returned id for emptiness, as
     * getRecommendLikeUserList does.
     */
    public static UserDetailInfo getUserModelNotNull() {
        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
        if (userModel == null) {
            userModel = new UserDetailInfo("");
        }
        return userModel;
    }

    /**
     * Emits the given id. When that id is null or empty, it emits the id of the profile in
     * ProfileManager instead. If that id is also empty, the stream fails with ApiException code
     * 1000 and emits nothing. The lookup happens at subscribe time, not when this method is
     * called, so the profile loaded at subscription decides the result.
     */
    public static Observable<String> getUserId(String id) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                String uid = id;
                if (TextUtils.isEmpty(uid)){
                    uid = ProfileManager.getInstance().getUserModel().getUserId();
                }
                if (TextUtils.isEmpty(uid)){
                    emitter.onError(new ApiException(1000,"用户未登录"));
                } else {
                    emitter.onNext(uid);
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Fetches the update check result. On success it serialises the data to JSON with GsonUtils
     * and passes it to FlavorUtil.saveFlavorConfig, then forwards the response unchanged. A failed
     * response becomes a ServerException, so onNext only ever receives successful responses.
     */
    public static Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate() {
        return RetrofitClient.create(ApiServer.class)
                .appCheckUpdate()
                .map(new Function<BaseResponse<CheckUpdateBean>, BaseResponse<CheckUpdateBean>>() {
                    @Override
                    public BaseResponse<CheckUpdateBean> apply(BaseResponse<CheckUpdateBean> stringBaseResponse) throws Exception {
                        if (stringBaseResponse.isSuccessful()){
                            CheckUpdateBean updateBean = stringBaseResponse.getData();
                            FlavorUtil.saveFlavorConfig(GsonUtils.toJson(updateBean));
                        } else {
                            throw new ServerException(stringBaseResponse.getCode(), stringBaseResponse.getMessage());
                        }
                        return stringBaseResponse;
                    }
                });
    }

    /**
     * Plain pass-through: the raw BaseResponse reaches onNext whether or not it succeeded, so the
     * caller must check isSuccessful itself. The same holds for every method here that returns the
     * service Observable without a map or flatMap.
     */
    public static Observable<BaseResponse<Announcement>> getAnnouncement() {
        return RetrofitClient.create(ApiServer.class).getAnnouncement();
    }

    /**
     *@Describe: 获取帮助列表数据
     * */
    public static Observable<BaseResponse<List<HelpData>>> getHelpDataList(){
        // Returns the help list response unchecked. A failure code arrives in onNext, not in
        // onError.
        return RetrofitClient.create(ApiServer.class)
                .getHelpDataList();
    }

    /**
     *@Describe: 获取客服信息
     * */
    public static Observable<UserInfoData> getKfUserInfo(){
        // Converts the account returned by getKfUserInfo into a UserInfoData with DbCovertUtil,
        // tied to the current user id from ProfileManager. Unlike most methods here, it emits the
        // converted object itself rather than a BaseResponse. A failure code becomes a
        // ServerException.
        return RetrofitClient.create(ApiServer.class)
                .getKfUserInfo()
                .map(new Function<BaseResponse<AppAccount>, UserInfoData>() {
                    @Override
                    public UserInfoData apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Throwable {
                        if (appAccountBaseResponse.isSuccessful()){
                            return DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(), null, appAccountBaseResponse.getData());
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMessage());
                    }
                });
    }

    /**
     *@Describe: 获取web的客服信息
     * */
    public static Observable<BaseResponse<Map<String,String>>> getWebKfInfo(){
        // The raw string map is returned without a success check; callers read its keys and test
        // isSuccessful themselves.
        return RetrofitClient.create(ApiServer.class).getWebKfInfo();
    }


    /**
     *@Describe: 获取官方系统人员信息
     * */
    public static Observable<BaseResponse<Map<String,String>>> getSystemUserInfo(){
        // Same raw map handling as getWebKfInfo, against a different endpoint.
        return RetrofitClient.create(ApiServer.class).getSystemUserInfo();
    }

    /**
     * Asynchronous form of the AliApiServer parameter request. syncGetAliOssParam is the blocking
     * form.
     */
    public static Observable<BaseResponse<AliOssParam>> getAliOssParam() {
        return RetrofitClient.create(AliApiServer.class).getAliOssParam();
    }

    /**
     * Runs the Retrofit Call on the calling thread with execute. Android forbids network access on
     * the main thread, so this must be called from a background thread. When the request completes
     * it returns the parsed body. An IOException is printed and replaced by BaseResponse.error
     * with an empty message and code 1, so the caller gets a failure response instead of an
     * exception.
     */
    public static BaseResponse<AliOssParam> syncGetAliOssParam() {
        Call<BaseResponse<AliOssParam>> baseResponseCall = RetrofitClient.create(AliApiServer.class).syncGetAliOssParam();
        try {
            return baseResponseCall.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return BaseResponse.error("",1,null);
    }

    /**
     * Shared tail of every login and registration flow, in four stages. It stores the returned
     * token and merges the local user record, refetches the profile with getSelfInfo, rejects
     * risky logins, then logs into IM only for a complete profile. loginMethod is 1, 2 or 3 from
     * the login entry points, 0 from completeUserInfo and -1 from loginRiskAuth. param is read
     * only for its code entry, and only when loginMethod is 3.
     */
    private static Observable<BaseResponse<UserDetailInfo>> convertLogin(Map<String,Object> param, Observable<BaseResponse<UserDetailInfo>> appObservable, int loginMethod) {
        return appObservable
                .map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>>() {
                    @Override
                    public BaseResponse<UserDetailInfo> apply(BaseResponse<UserDetailInfo> stringBaseResponse) throws Throwable {
                        if (stringBaseResponse.isSuccessful()) {
                            UserDetailInfo userInfoDetails = stringBaseResponse.getData();
                            String token = userInfoDetails.getToken();
                            // Looks up an existing local record for this user id. When one exists,
                            // that stored record becomes the object to save, and only its
                            // regCompleteStatus is refreshed from the server, so locally held
                            // fields survive. When none exists, isCreate tells insertOrReplace to
                            // insert a new row.
                            UserDetailInfo userDetailInfo = UserManager.getInstance().getLoginUser(userInfoDetails.getUserId());
                            boolean isCreate = false;
                            if (userDetailInfo == null) {
                                isCreate = true;
                            } else {
                                /*更新本地数据的regCompleteStatus*/
                                userInfoDetails.setId(userDetailInfo.getId());
                                userDetailInfo.setRegCompleteStatus(userInfoDetails.getRegCompleteStatus());
                                userInfoDetails = userDetailInfo;
                            }
                            // The token is saved to AppConfigure and onto the user only when the
                            // server sent one. With an empty token, this stage writes nothing
                            // locally and records no login method or wechat code.
                            if (!TextUtils.isEmpty(token)) {
                                AppConfigure.setLoginToken(token);
                                userInfoDetails.setToken(token);
                                // Cases 1 to 3 copy loginMethod onto the user. Case 3 also keeps
                                // param's code entry as the wechat token, but only when that entry
                                // is a String. Any other value, such as 0 or -1, leaves the stored
                                // login method unchanged.
                                switch (loginMethod) {
                                    case 1:
                                        userInfoDetails.setLoginMethod(1);
                                        break;
                                    case 2:
                                        userInfoDetails.setLoginMethod(2);
                                        break;
                                    case 3:
                                        userInfoDetails.setLoginMethod(3);
                                        if (param != null && param.containsKey("code") && param.get("code") instanceof String) {
                                            userInfoDetails.setWechatToken((String) param.get("code"));
                                        }
                                        break;
                                }
                                UserManager.getInstance().insertOrReplace(isCreate, userInfoDetails);
                            }
                        } else {
                            throw new ServerException(stringBaseResponse.getCode(), stringBaseResponse.getMessage());
                        }
                        return stringBaseResponse;
                    }
                })
                .flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<UserDetailInfo> appAccountBaseResponse) throws Exception {
                        // The login response is discarded here. The flow continues with a fresh
                        // getSelfInfo, subscribed only after the previous stage has stored the
                        // token and user. This way the stored profile, settings and change events
                        // reflect the full server record.
                        return getSelfInfo();
                    }
                })
                /*对风险用户的二次登录进行提示*/
                .map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>>() {
                    @Override
                    public BaseResponse<UserDetailInfo> apply(BaseResponse<UserDetailInfo> appAccountBaseResponse) throws Throwable {
                        UserDetailInfo userInfoDetails = appAccountBaseResponse.getData();
                        switch (loginMethod) {
                            case 1:
                            case 2:
                            case 3:
                                // For login methods 1 to 3, a refreshed profile whose
                                // loginRiskStatus equals the string "1" fails the stream with
                                // ServerException code 1100 and an empty message. By then the
                                // token and user have already been stored by the earlier stages.
                                // loginRiskAuth passes -1, so its own refetch skips this check.
                                if (userInfoDetails != null && TextUtils.equals(userInfoDetails.getLoginRiskStatus(), "1")) {
                                    throw new ServerException(1100, "");
                                }
                                break;
                        }
                        return appAccountBaseResponse;
                    }
                })
                /*若用户信息已完善，才会登录IM账号。*/
                .flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(BaseResponse<UserDetailInfo> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccessful()) {
                            UserDetailInfo week8User = appAccountBaseResponse.getData();
                            // Only a profile that UserUtil.isCompleteInfo accepts is logged into
                            // IM through the account service. Otherwise the login time is stamped,
                            // the user is stored and the response is emitted at once. An
                            // unsuccessful refreshed response is thrown as a ServerException
                            // below.
                            if (UserUtil.isCompleteInfo(week8User)) {
                                return Observable.create(new ObservableOnSubscribe<BaseResponse<UserDetailInfo>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<BaseResponse<UserDetailInfo>> emitter) throws Exception {
                                        // loginIm is asynchronous and the callback holds the
                                        // emitter, so the stream stays open until onSuccess or
                                        // onError fires. Only on success are the login time
                                        // stamped and the user written synchronously before the
                                        // response is emitted.
                                        ServiceFactory.getInstance().getAccountUserService().loginIm(week8User.getUserId(), week8User.getImToken(), new ValueCallback<String>() {
                                            @Override
                                            public void onSuccess(String imLoginResult) {
                                                week8User.setLoginTime(DateTimeManager.getInstance().getServerTime());
                                                UserManager.getInstance().insertOrReplaceSync(false, week8User, null);
                                                emitter.onNext(appAccountBaseResponse);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                // The IM failure code and message are wrapped in
                                                // ApiException, the same type used for local errors
                                                // elsewhere here.
                                                ApiException apiException = new ApiException(code, message);
                                                emitter.onError(apiException);
                                            }
                                        });
                                    }
                                });
                            } else {
                                week8User.setLoginTime(DateTimeManager.getInstance().getServerTime());
                                UserManager.getInstance().insertOrReplace(false, week8User);
                                return Observable.just(appAccountBaseResponse);
                            }
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMessage());
                    }
                });
    }



    /**
     *@Describe: 一键登录接口
     *@param inviteCode 邀请码
     * */
    public static Observable<BaseResponse<UserDetailInfo>> oneKeyLogin(String token, String inviteCode){
        // invite_code is added only when it is non-empty, so a null or empty invite code leaves
        // the key out entirely. The response passes through UserCovertFunction(false), then
        // convertLogin with method 1.
        Map<String,Object> param = new HashMap<>();
        param.put("token",token);
        if (!TextUtils.isEmpty(inviteCode)){
            param.put("invite_code",inviteCode);
        }
        Observable<BaseResponse<UserDetailInfo>> appObservable = RetrofitClient.create(ApiServer.class)
                .oneKeyLogin(param)
                .map(new UserCovertFunction(false));
        return convertLogin(param,appObservable,1);
    }

    /**
     *@Describe: 本机号码认证
     * */
    public static Observable<BaseResponse<UserDetailInfo>> nativeAuthentication(String token,String mobile){
        // Spaces are stripped from the mobile number before sending, while a null mobile is put
        // into the map as null. This flow shares login method 1 with oneKeyLogin, so both are
        // recorded the same way.
        Map<String,Object> param = new HashMap<>();
        param.put("token",token);
        param.put("mobile",mobile != null?mobile.replaceAll(" ",""):mobile);
        Observable<BaseResponse<UserDetailInfo>> appObservable = RetrofitClient
                .create(ApiServer.class)
                .nativeAuthentication(param)
                .map(new UserCovertFunction(false));
        return convertLogin(param,appObservable,1);
    }

    /**
     *@Describe: 微信登录
     * */
    public static Observable<BaseResponse<UserDetailInfo>> wechatLogin(String code, String inviteCode) {
        // The map is handed to convertLogin with method 3 because its code entry is read back
        // there and stored as the wechat token.
        Map<String,Object> param = new HashMap<>();
        param.put("code",code);
        if (!TextUtils.isEmpty(inviteCode)){
            param.put("invite_code",inviteCode);
        }

        Observable<BaseResponse<UserDetailInfo>> appObservable = RetrofitClient
                .create(ApiServer.class)
                .wechatLogin(param)
                .map(new UserCovertFunction(false));
        return convertLogin(param,appObservable,3);
    }

    /**
     *@Describe: 手机号验证码登录
     * */
    public static Observable<BaseResponse<UserDetailInfo>> mobileLogin(String mobile, String vcode, String inviteCode){
        // The verification code travels under the same code key that convertLogin reads. Because
        // convertLogin reads it only for method 3, this SMS code is never stored as a wechat
        // token. Login method 2 is recorded.
        Map<String,Object> param = new HashMap<>();
        param.put("mobile",mobile != null?mobile.replaceAll(" ",""):mobile);
        param.put("code",vcode);
        if (!TextUtils.isEmpty(inviteCode)){
            param.put("invite_code",inviteCode);
        }
        Observable<BaseResponse<UserDetailInfo>> appObservable =  RetrofitClient
                .create(ApiServer.class)
                .mobileLogin(param)
                .map(new UserCovertFunction(false));
        return convertLogin(param, appObservable, 2);
    }


    /**
     *@Describe: 登录风险验证
     * */
    public static Observable<BaseResponse<UserDetailInfo>> loginRiskAuth(String faceUrl){
        // Submits a face photo URL for the login risk check, then fetches the user info again. The
        // result goes through convertLogin with method -1. That stores a returned token, refetches
        // the profile and performs the IM step, but skips the login method update and the risk
        // check. param is null here, which is acceptable because convertLogin reads param only for
        // method 3.
        Map<String,Object> param = new HashMap<>();
        param.put("face_photo",faceUrl);
        Observable<BaseResponse<UserDetailInfo>> appObservable = RetrofitClient.create(UserApi.class)
                .loginRiskAuth(param)
                .flatMap(new Function<BaseResponse<List<String>>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<List<String>> listBaseResponse) throws Throwable {
                        if (listBaseResponse.isSuccessful()){
                            return RetrofitClient.create(UserApi.class)
                                    .getUserInfo()
                                    .map(new UserCovertFunction(false));
                        }
                        throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMessage());
                    }
                });
        return convertLogin(null,appObservable,-1);
    }

    /**
     *@Describe: 退出登录
     * */
    public static Observable<BaseResponse<Object>> appLogout() {
        // ProfileManager is cleaned before the success check. Local profile state is therefore
        // cleared whenever the server answers, even with a failure code; only a transport error,
        // which never reaches this map, leaves it intact.
        return RetrofitClient.create(ApiServer.class).appLogout()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> appAccountBaseResponse) throws Exception {
                        ProfileManager.getInstance().clean(null);
                        if (!appAccountBaseResponse.isSuccessful()) {
                            throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMessage());
                        }
                        return appAccountBaseResponse;
                    }
                });
    }

    /**
     *@Describe: 发送验证码
     * */
    public static Observable<BaseResponse<Object>> sendVCode(String mobile) {
        // An empty mobile is rejected before any request, because Observable.create delivers an
        // exception thrown inside subscribe to onError. Spaces are stripped when emitting, so the
        // replaceAll in the flatMap runs on an already stripped value and changes nothing.
        return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        if (TextUtils.isEmpty(mobile)) {
                            throw new ServerException(12345,"手机号不能为空");
                        }
                        emitter.onNext(mobile.replaceAll(" ",""));
                        emitter.onComplete();
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(String s) throws Throwable {
                        Map<String, Object> param = new HashMap<>();
                        param.put("mobile", s != null?s.replaceAll(" ",""):s);
                        return RetrofitClient.create(ApiServer.class).sendVCode(param);
                    }
                });
    }

    /**
     *@Describe: 获取自己的信息
     * */
    public static Observable<BaseResponse<UserDetailInfo>> getSelfInfo() {
        // Defaults tag to 1, so the VIP change event is posted. Call getSelfInfo(int) with another
        // tag to skip that event while still posting the other change events.
        return getSelfInfo(1);
    }

    /**
     * Fetches the logged-in user's profile and merges it into local storage. It finds the previous
     * record, mirrors privacy and mute fields into UserSettings, and compares old and new to
     * detect changes. It then copies local-only fields onto the new record, saves it, makes it the
     * login user and posts events. A successful response with null data returns early with no
     * local writes.
     */
    public static Observable<BaseResponse<UserDetailInfo>> getSelfInfo(int tag) {
        return RetrofitClient.create(UserApi.class)
                .getUserInfo()
                .map(new UserCovertFunction(true))
                .map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>>() {
                    // Holds the id of the profile being processed. Each getSelfInfo call creates a
                    // new mapper instance, so this value is shared only across emissions of one
                    // chain.
                    private String mUserId;

                    @Override
                    public BaseResponse<UserDetailInfo> apply(BaseResponse<UserDetailInfo> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccessful()) {
                            UserDetailInfo nUserInfoDetail = appAccountBaseResponse.getData();
                            if (nUserInfoDetail == null) {
                                return appAccountBaseResponse;
                            }
                            mUserId = nUserInfoDetail.getUserId();
                            // The previous record comes from ProfileManager when it belongs to the
                            // same user. Otherwise, or when ProfileManager holds nothing, it is
                            // read from UserManager by id. It can still be null for a user not yet
                            // stored on this device.
                            UserDetailInfo oUserInfoDetail = ProfileManager.getInstance().getUserModel();
                            if (oUserInfoDetail == null) {
                                oUserInfoDetail = UserManager.getInstance().getLoginUser(mUserId);
                            } else {
                                if (!TextUtils.equals(mUserId, oUserInfoDetail.getUserId())) {
                                    oUserInfoDetail = UserManager.getInstance().getLoginUser(mUserId);
                                }
                            }

                            // hasUserSetting chooses between insert and replace. When no settings
                            // row exists, a new one is created for this user id and inserted.
                            boolean hasUserSetting = false;
                            UserSettings userSettings = UserSettingsManager.getUserSettingsFromDb(mUserId,false);
                            if (userSettings != null) {
                                hasUserSetting = true;
                            }
                            if (userSettings ==null){
                                userSettings = UserSettingsManager.getNewUserSettings(mUserId);
                                LogUtil.e("ApiManager","userSettings ==null");
                            }
                            // These five settings fields are overwritten from the server profile
                            // on every refresh, so local edits to them are replaced. Integer
                            // fields go through intToBoolean and outDistance through
                            // stringToBoolean, matching the types the profile carries.
                            userSettings.setInsbStatus(ConvertUtil.intToBoolean(nUserInfoDetail.getInvisibilityState()));
                            userSettings.setHidWechat(ConvertUtil.intToBoolean(nUserInfoDetail.getHidWechat()));
                            userSettings.setOutDistance(ConvertUtil.stringToBoolean(nUserInfoDetail.getOutDistance()));
                            userSettings.setDoNotDisturb(ConvertUtil.intToBoolean(nUserInfoDetail.getMuteStatus()));
                            userSettings.setDoNotDisturbTime(nUserInfoDetail.getMuteTimeZone());
                            UserSettingsManager.insertOrReplace(!hasUserSetting,userSettings);

                            boolean avatarChanged = false;
                            boolean signChanged = false;
                            boolean mobileChange = false;
                            boolean onekeyGreetChange = false;
                            int vipChangeType = 0;
                            // Without a previous record, only the token is filled in, taken from
                            // AppConfigure when the server omitted it. All change flags stay false
                            // and vipChangeType stays 0, so no change event is posted for a user
                            // stored for the first time.
                            if (oUserInfoDetail == null) {
                                if (TextUtils.isEmpty(nUserInfoDetail.getToken())) {
                                    nUserInfoDetail.setToken(AppConfigure.getLoginToken());
                                }
                            } else {
                                //头像
                                avatarChanged = !TextUtils.equals(oUserInfoDetail.getAvatar(),
                                        nUserInfoDetail.getAvatar());
                                // Avatar, sign and mobile are compared with TextUtils.equals,
                                // which treats two nulls as equal, so a field missing on both
                                // sides does not count as a change. The one-key greet count is
                                // compared as a number.
                                signChanged = !TextUtils.equals(oUserInfoDetail.getSign(),
                                        nUserInfoDetail.getSign());
                                mobileChange = !TextUtils.equals(oUserInfoDetail.getMobile(),
                                        nUserInfoDetail.getMobile());
                                onekeyGreetChange = oUserInfoDetail.getOnekeyGreetNum() != nUserInfoDetail.getOnekeyGreetNum();
                                // The first matching branch wins, so order matters. A super VIP
                                // expiry rising from zero gives 2; a VIP expiry rising from zero
                                // gives 1. An existing super VIP expiry growing gives 4; a VIP
                                // expiry growing gives 3. Losing super VIP per UserUtil.isSVip
                                // gives 6, and losing VIP gives 5. A shorter super VIP expiry
                                // gives 8 and a shorter VIP expiry gives 7. Example: old super
                                // expiry 0 and new 500 yields 2, even if the VIP expiry also
                                // changed.
                                if (oUserInfoDetail.getSupVipExpireTime() == 0 && nUserInfoDetail.getSupVipExpireTime() > 0) {
                                    vipChangeType = 2;
                                } else if (oUserInfoDetail.getVipExpireTime() == 0 && nUserInfoDetail.getVipExpireTime() > 0) {
                                    vipChangeType = 1;
                                } else if (oUserInfoDetail.getSupVipExpireTime() > 0 && nUserInfoDetail.getSupVipExpireTime() > oUserInfoDetail.getSupVipExpireTime()) {
                                    vipChangeType = 4;
                                } else if (oUserInfoDetail.getVipExpireTime() > 0 && nUserInfoDetail.getVipExpireTime() > oUserInfoDetail.getVipExpireTime()) {
                                    vipChangeType = 3;
                                }  else if (UserUtil.isSVip(oUserInfoDetail,true) && !UserUtil.isSVip(nUserInfoDetail,true)) {
                                    vipChangeType = 6;
                                }else if (UserUtil.isVip(oUserInfoDetail,true) && !UserUtil.isVip(nUserInfoDetail,true)) {
                                    vipChangeType = 5;
                                }else if (nUserInfoDetail.getSupVipExpireTime() < oUserInfoDetail.getSupVipExpireTime()) {
                                    vipChangeType = 8;
                                }else if (nUserInfoDetail.getVipExpireTime() < oUserInfoDetail.getVipExpireTime()) {
                                    vipChangeType = 7;
                                }

                                // Fields held only locally are carried over from the previous
                                // record: row id, token, login method, wechat token and login
                                // time. Without this, the replace would store whatever the server
                                // copy holds for them and the saved session data would be lost.
                                nUserInfoDetail.setId(oUserInfoDetail.getId());
                                nUserInfoDetail.setToken(oUserInfoDetail.getToken());
                                nUserInfoDetail.setLoginMethod(oUserInfoDetail.getLoginMethod());
                                nUserInfoDetail.setWechatToken(oUserInfoDetail.getWechatToken());
                                nUserInfoDetail.setLoginTime(oUserInfoDetail.getLoginTime());
                            }
                            nUserInfoDetail.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                            // The record is inserted when there was no previous one and replaced
                            // otherwise, then handed to UserManager.setLoginUser. The events below
                            // are posted only after this, so listeners that read storage see the
                            // saved values.
                            UserManager.getInstance().insertOrReplace(oUserInfoDetail == null, nUserInfoDetail);
                            UserManager.getInstance().setLoginUser(nUserInfoDetail);
                            //Vip状态变化处理
                            if (vipChangeType != 0 && tag == 1) {
                                // The key "user Vip status changes" carries a Pair of the change
                                // type and the new record, and subscribers must use exactly that
                                // key string. The event is posted only for a non-zero type and tag
                                // 1.
                                LiveEventBus.get("user Vip status changes", Pair.class).post(Pair.create(vipChangeType, nUserInfoDetail));
                            }
                            // Each remaining change posts the new record under its own key. One
                            // refresh can post several events, in the order avatar, sign, mobile,
                            // then one-key greet count.
                            if (avatarChanged) {
                                LiveEventBus.get("AVATAR_CHANGE", UserDetailInfo.class).post(nUserInfoDetail);
                            }
                            if (signChanged) {
                                LiveEventBus.get("sign_change", UserDetailInfo.class).post(nUserInfoDetail);
                            }
                            if (mobileChange) {
                                LiveEventBus.get("mobile_change", UserDetailInfo.class).post(nUserInfoDetail);
                            }
                            if (onekeyGreetChange){
                                LiveEventBus.get("onKeySayHelloTimesChange", UserDetailInfo.class).post(nUserInfoDetail);
                            }
                        } else {
                            throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMessage());
                        }
                        return appAccountBaseResponse;
                    }
                });
    }

    /**
     * Sends the registration form fields, including invite_code and rsd_city even when null or
     * empty. convertLogin then runs with method 0: it stores any returned token, refreshes the
     * profile and logs into IM once the profile counts as complete, without recording a login
     * method or running the risk check.
     */
    public static Observable<BaseResponse<UserDetailInfo>> completeUserInfo(String image, String nick_name, String age, String city, String inviteCode, int gender) {
        Map<String, Object> param = new HashMap<>();
        param.put("avatar", image);
        param.put("nick_name", nick_name);
        param.put("age", age);
        param.put("rsd_city", city);
        param.put("invite_code", inviteCode);
        param.put("gender", gender);
        Observable<BaseResponse<UserDetailInfo>> appObservable = RetrofitClient.create(UserApi.class)
                .completeUserInfo(param)
                .map(new UserCovertFunction(true));
        return convertLogin(param,appObservable,0);
    }

    /**
     * 上报地理位置
     */
    public static Observable<BaseResponse<Object>> reportUserLocation(String province,
                                                                      String city,
                                                                      String district,
                                                                      String lon,
                                                                      String lat){
        // Builds the map at subscribe time, adding each place name only when it is non-empty. The
        // request is always sent, even when every field was left out and the map is empty.
        return Observable.create(new ObservableOnSubscribe<Map<String,Object>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Throwable {
                        Map<String, Object> params = new HashMap<>();
                        if (!TextUtils.isEmpty(province)) {
                            params.put("province", province);
                        }
                        if (!TextUtils.isEmpty(city)) {
                            params.put("city", city);
                        }
                        if (!TextUtils.isEmpty(district)) {
                            params.put("district", district);
                        }
                        // Coordinates are sent only as a pair, and only when both parse to values
                        // above zero. Example: lon "116.4" with lat "39.9" are both sent, but lon
                        // "-0.1" drops both while the place names are still reported.
                        if (NumberUtil.parseDouble(lon) > 0 && NumberUtil.parseDouble(lat) > 0) {
                            params.put("lon", lon);
                            params.put("lat", lat);
                        }
                        emitter.onNext(params);
                        emitter.onComplete();
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Map<String, Object> stringObjectMap) throws Exception {
                        return RetrofitClient.create(UserApi.class).reportUserLocation(stringObjectMap);
                    }
                });
    }

    /**
     * gender is sent as the given string and the raw map response is returned unchecked;
     * getRandAvatar below works the same way.
     */
    public static Observable<BaseResponse<Map<String,String>>> getRandNickName(String gender){
        Map<String,Object> param = new HashMap<>();
        param.put("gender",gender);
        return RetrofitClient.create(ApiServer.class)
                .getRandNickName(param);
    }
    public static Observable<BaseResponse<UserSign>> getRandSign(){
        return RetrofitClient.create(ApiServer.class)
                .getRandSign();
    }
    public static Observable<BaseResponse<UserSign>> getRandMessage(){
        return RetrofitClient.create(ApiServer.class)
                .getRandMessage();
    }

    public static Observable<BaseResponse<Map<String,String>>> getRandAvatar(String gender){
        Map<String,Object> param = new HashMap<>();
        param.put("gender",gender);
        return RetrofitClient.create(ApiServer.class)
                .getRandAvatar(param);
    }
    
    /**
     *@Describe: 绑定手机号
     * */
    public static Observable<BaseResponse<UserDetailInfo>> bindMobile( String mobile, String code){
        // Spaces are stripped from the mobile number. After a successful bind the profile is
        // refetched with getSelfInfo, so the subscriber receives the refreshed UserDetailInfo, and
        // mobile_change fires when the stored number differs. The bind response's AppAccount data
        // is not used.
        Map<String,Object> param = new HashMap<>();
        param.put("mobile",mobile != null?mobile.replaceAll(" ",""):mobile);
        param.put("code",code);
        return RetrofitClient.create(UserApi.class)
                .bindMobile(param)
                .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccessful()){
                            return getSelfInfo();
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMessage());
                    }
                });
    }

    /**
     *@Describe: 绑定微信
     * */
    public static Observable<BaseResponse<BindWechatInfo>> bindWechatLogin(String code) {
        // On success the binding status is fetched with getBindWechat, which also writes it into
        // UserSettings. The subscriber therefore gets the server's binding info, not the bind
        // call's own response.
        Map<String,Object> param = new HashMap<>();
        param.put("code",code);
        return RetrofitClient.create(UserApi.class)
                .bindWechatLogin(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<BindWechatInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BindWechatInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            return getBindWechat();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                    }
                });

    }

    /**
     *@Describe: 解绑微信
     * */
    public static Observable<BaseResponse<UserDetailInfo>> unbindWechatLogin() {
        // Clears the local binding status and name in the existing settings row before refetching
        // the profile. When no settings row exists, nothing is written here. The row is updated
        // through the DAO directly, not through UserSettingsManager.
        return RetrofitClient.create(UserApi.class)
                .unbindWechatLogin()
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            UserSettings userSettings = UserSettingsManager.getUserSettingsFromDb(ProfileManager.getInstance().getUserId(),false);
                            if (userSettings != null) {
                                userSettings.setBindWechatStatus(0);
                                userSettings.setBindWechatName("");
                                MyRoomDatabase.getInstance(null).getUserSettingsDao().update(userSettings);
                            }
                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                    }
                });
    }

    /**
     * Fails with ApiException 1000 before any request when no profile is loaded. On success the
     * binding status and name are copied into the current user's settings row if one exists. A
     * missing row is not created, unlike in getSelfInfo.
     */
    public static Observable<BaseResponse<BindWechatInfo>> getBindWechat(){
        return Observable.create(new ObservableOnSubscribe<UserDetailInfo>() {
            @Override
            public void subscribe(ObservableEmitter<UserDetailInfo> emitter) throws Exception {
                UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                if (userModel != null){
                    emitter.onNext(userModel);
                    emitter.onComplete();
                } else {
                    emitter.onError(new ApiException(1000,"用户未登录"));
                }
            }
        }).flatMap(new Function<UserDetailInfo, ObservableSource<BaseResponse<BindWechatInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<BindWechatInfo>> apply(UserDetailInfo userInfoDetails) throws Exception {
                return RetrofitClient.create(UserApi.class)
                        .getBindWechat();
            }
        }).map(new Function<BaseResponse<BindWechatInfo>, BaseResponse<BindWechatInfo>>() {
            @Override
            public BaseResponse<BindWechatInfo> apply(BaseResponse<BindWechatInfo> bindWechatInfoBaseResponse) throws Exception {
                if (bindWechatInfoBaseResponse.isSuccessful()) {
                    BindWechatInfo bindWechatInfo = bindWechatInfoBaseResponse.getData();
                    UserSettings userSettings = UserSettingsManager.getUserSettingsFromDb(ProfileManager.getInstance().getUserId(),false);
                    if (userSettings != null) {
                        userSettings.setBindWechatStatus(bindWechatInfo.getBindWechatStatus());
                        userSettings.setBindWechatName(bindWechatInfo.getBindWechatName());
                        MyRoomDatabase.getInstance(null).getUserSettingsDao().update(userSettings);
                    }
                } else {
                    throw new ServerException(bindWechatInfoBaseResponse.getCode(), bindWechatInfoBaseResponse.getMessage());
                }
                return bindWechatInfoBaseResponse;
            }
        });
    }

    /**
     *@Describe: 获取推荐列表
     * */
    public static Observable<BaseResponse<PageData<UserInfoData>>> getRecommendList(int page){
        // page is sent as a string and limit as the integer 20, so pages hold twenty entries. page
        // goes out unchanged, with none of the clamping getHomeRecommendList applies.
        Map<String,Object> param = new HashMap<>();
        param.put("page",String.valueOf(page));
        param.put("limit",20);
        return RetrofitClient.create(ApiServer.class)
                .getRecommendList(param)
                .map(new UserInfoDataPageDataCovertFunction(true));
    }

    public static Observable<BaseResponse<List<UserInfoData>>> getHomeTopList() {
        return RetrofitClient.create(ApiServer.class)
                .getHomeTopList()
                .map(new UserInfoDataListCovertFunction());
    }

    /**
     * Builds the request at subscribe time. A supplied customFilter takes priority and is cloned,
     * so edits do not touch the caller's object. Without one, cityFilter becomes a filter holding
     * only the city, unless it is empty or the literal "附近", in which case no filter is sent.
     * ruleType is sent under FILTER_USER when non-empty. Each returned item is passed through
     * HomeRecommend.covert in place before emission.
     */
    public static Observable<BaseResponse<PageData<HomeRecommend<Object>>>> getHomeRecommendList(CustomFilter customFilter,
                                                                                                         String ruleType,
                                                                                                         String cityFilter,
                                                                                                         int page,
                                                                                                         int requestListCount) {
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Throwable {
                        Map<String, Object> param = new HashMap<>();
                        String filter = null;
                        if (customFilter != null) {
                            CustomFilter oCustomFilter = GsonUtils.cloneObject(customFilter);
                            // A distance above 100 is cleared from the clone. Example: "150"
                            // parses to 150, exceeds 100 and is removed, so the request has no
                            // distance limit; "50" is kept.
                            if (oCustomFilter != null && NumberUtil.parseInteger(oCustomFilter.getDistanceFilter()) > 100) {
                                oCustomFilter.setDistanceFilter(null);
                            }
                            filter = GsonUtils.toJson(oCustomFilter);
                        } else {
                            if (!TextUtils.isEmpty(cityFilter) && !TextUtils.equals("附近", cityFilter)) {
                                CustomFilter oCustomFilter = new CustomFilter();
                                oCustomFilter.setCityFilter(cityFilter);
                                filter = GsonUtils.toJson(oCustomFilter);
                            }
                        }

                        if (!TextUtils.isEmpty(filter)) {
                            param.put("filter", filter);
                        }
                        // Both values are clamped to at least 1. Example: page 0 and count -5 are
                        // sent as page 1 and limit 1.
                        param.put("page", Math.max(page,1));
                        param.put("limit", Math.max(requestListCount,1));
                        if (!TextUtils.isEmpty(ruleType)) {
                            param.put(FILTER_USER, ruleType);
                        }
                        emitter.onNext(param);
                        emitter.onComplete();
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<? extends BaseResponse<PageData<HomeRecommend<Object>>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<PageData<HomeRecommend<Object>>>> apply(Map<String, Object> map) throws Throwable {
                        return RetrofitClient.create(ApiServer.class).getHomeRecommendList(map);
                    }
                })
                .map(new Function<BaseResponse<PageData<HomeRecommend<Object>>>, BaseResponse<PageData<HomeRecommend<Object>>>>() {
                    @Override
                    public BaseResponse<PageData<HomeRecommend<Object>>> apply(BaseResponse<PageData<HomeRecommend<Object>>> pageDataBaseResponse) throws Throwable {
                        if (pageDataBaseResponse.isSuccessful()) {
                            PageData<HomeRecommend<Object>> pageData = pageDataBaseResponse.getData();
                            List<HomeRecommend<Object>> homeRecommendList;
                            // A null page or null list passes through untouched instead of being
                            // treated as an error.
                            if (pageData!= null && (homeRecommendList = pageData.getList())!= null){
                                for (HomeRecommend<Object> homeRecommend : homeRecommendList) {
                                    HomeRecommend.covert(homeRecommend);
                                }
                            }
                        } else {
                            throw new ServerException(pageDataBaseResponse.getCode(), pageDataBaseResponse.getMessage());
                        }
                        return pageDataBaseResponse;
                    }
                });
    }

    /**
     * city is omitted when empty, which sends an empty map.
     */
    public static Observable<BaseResponse<List<UserInfoData>>> refreshRedsSameCityUsers(String cityFilter) {
        Map<String,Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(cityFilter)) {
            param.put("city", cityFilter);
        }
        return RetrofitClient.create(ApiServer.class)
                .refreshRedsSameCityUsers(param)
                .map(new UserInfoDataListCovertFunction());
    }

    public static Observable<BaseResponse<CityContainer>> getCityList() {
        return RetrofitClient.create(ApiServer.class)
                .getCityList();
    }

    public static Observable<BaseResponse<List<HomeTab>>> getHomeTab() {
        return RetrofitClient.create(ApiServer.class)
                .getHomeTab();
    }

    /**
     * Same filter and paging rules as getHomeRecommendList, but the map is built at call time
     * rather than subscribe time. customFilter is serialised as is, without cloning and without
     * clearing large distances. The tab url goes through UrlUtil.getWholeUrl before the request.
     */
    public static Observable<BaseResponse<PageData<UserInfoData>>> getHomeItem(String url,
                                                                        CustomFilter customFilter,
                                                                        String cityFilter,
                                                                        String ruleType,
                                                                        int page,
                                                                        int requestListCount) {
        Map<String, Object> param = new HashMap<>();
        String filter = null;
        if (customFilter != null) {
            filter = GsonUtils.toJson(customFilter);
        } else {
            if (!TextUtils.isEmpty(cityFilter) && !TextUtils.equals("附近", cityFilter)) {
                CustomFilter oCustomFilter = new CustomFilter();
                oCustomFilter.setCityFilter(cityFilter);
                filter = GsonUtils.toJson(oCustomFilter);
            }
        }
        if (!TextUtils.isEmpty(filter)) {
            param.put("filter", filter);
        }

        page = Math.max(page,1);
        param.put("page", page);
        requestListCount = Math.max(requestListCount,1);
        param.put("limit", requestListCount);
        if (!TextUtils.isEmpty(ruleType)) {
            param.put(FILTER_USER, ruleType);
        }
        return RetrofitClient.create(ApiServer.class)
                .getHomeTabItem(UrlUtil.getWholeUrl(url),param)
                .map(new UserInfoDataPageDataCovertFunction(true));
    }

    /**
     * The converter flag differs between the two unlock lists: true here and false in
     * getIWasUnlockRecord. page and limit are passed through without clamping.
     */
    public static Observable<BaseResponse<PageData<UserInfoData>>> getMyUnlockRecord(int page, int limit) {
        return RetrofitClient.create(ApiServer.class)
                .getMyUnlockRecord(page,limit)
                .map(new UserInfoDataPageDataCovertFunction(true));
    }

    public static Observable<BaseResponse<PageData<UserInfoData>>> getIWasUnlockRecord(int page, int limit) {
        return RetrofitClient.create(ApiServer.class)
                .getIWasUnlockRecord(page,limit)
                .map(new UserInfoDataPageDataCovertFunction(false));
    }

    /**
     *@Describe: 获取看过我的会话ID
     * */
    public static Observable<BaseResponse<Map<String,String>>> getLookMeConversation(){
        return RetrofitClient.create(MessageApi.class)
                .getLookMeConversation();
    }

    /**
     *@Describe: 获取 看过我 的用户列表
     * */
    public static Observable<BaseResponse<PageData<UserInfoData>>> getLookMeUsers(int page , int limit){
        // page and limit go into the map as integers. The converter flag is false here and true in
        // getILookedUsers.
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        return RetrofitClient.create(MessageApi.class)
                .getLookMeUsers(param)
                .map(new UserInfoDataPageDataCovertFunction(false));
    }

    /**
     *@Describe: 获取我看过的用户列表
     * */
    public static Observable<BaseResponse<PageData<UserInfoData>>> getILookedUsers(int page , int limit){
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        return RetrofitClient.create(MessageApi.class)
                .getILookedUsers(param)
                .map(new UserInfoDataPageDataCovertFunction(true));
    }

    /**
     *@Describe: 获取我喜欢的相册
     * */
    public static Observable<BaseResponse<PageData<ILikeAlbum>>> getILikesAlbum(int page , int limit) {
        // Paged album lists are returned without conversion or a success check; getIBeLikesAlbum
        // works the same way.
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        return RetrofitClient.create(MessageApi.class)
                .getILikesAlbum(param);
    }

    /**
     *@Describe: 获取喜欢我的相册
     * */
    public static Observable<BaseResponse<PageData<ILikeAlbum>>> getIBeLikesAlbum(int page , int limit){
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        return RetrofitClient.create(MessageApi.class)
                .getIBeLikesAlbum(param);
    }

    public static Observable<BaseResponse<WechatPublicAccount>> getWechatPublicAccount() {
        return RetrofitClient.create(ApiServer.class)
                .getWechatPublicAccount();
    }

    public static Observable<BaseResponse<InviteActivityInfo>> getInviteActivityInfo() {
        return RetrofitClient.create(ApiServer.class)
                .getInviteActivityInfo();
    }

    /**
     * use_type is sent as the given int and the response is returned raw.
     */
    public static Observable<BaseResponse<HomeActivityInfo>> getHomeActivityInfo(int useType) {
        Map<String,Object> param = new HashMap<>();
        param.put("use_type",useType);
        return RetrofitClient.create(ApiServer.class)
                .getHomeActivityInfo(param);
    }

    public static Observable<BaseResponse<Object>> reportUseViewActivity(String jumpId) {
        // An empty jumpId fails with ServerException 12345 before any request. The flatMap reads
        // the captured jumpId rather than its argument s; both hold the same value because s is
        // the emitted jumpId.
        return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        if (TextUtils.isEmpty(jumpId)) {
                            emitter.onError(new ServerException(12345,"id 不能为空"));
                        } else {
                            emitter.onNext(jumpId);
                            emitter.onComplete();
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(String s) throws Exception {
                        Map<String, Object> param = new HashMap<>();
                        param.put("jump_id", jumpId);
                        return RetrofitClient.create(ApiServer.class).reportUseViewActivity(param);
                    }
                });
    }

    public static Observable<BaseResponse<List<UserInfoData>>> getRecommendMsgUserList() {
        return RetrofitClient.create(ApiServer.class)
                .getRecommendMsgUserList()
                .map(new UserInfoDataListCovertFunction());
    }

    /**
     *@Describe: 获取搭讪用户列表
     *@param isWebSocketConnected 已连接WebSocket时不请求接口，直接报错
     * */
    public static Observable<BaseResponse<List<UserInfoData>>> getRecommendLikeUserList(boolean isWebSocketConnected) {
        // Throws ServerException 12345 without sending a request when isWebSocketConnected is true
        // or no profile is loaded. After conversion, a successful list is inserted into the
        // recommend one-key like table under the current user id. On a failure response, a row
        // with a null list is inserted first and then the error is raised.
        return Observable.just(isWebSocketConnected)
                .flatMap(new Function<Boolean, ObservableSource<BaseResponse<List<AppAccount>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<AppAccount>>> apply(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            throw new ServerException(12345,"已连接WebSocket");
                        }
                        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                        if (userModel == null) {
                            throw new ServerException(12345,"未获取到用户登录信息");
                        }

                        return RetrofitClient.create(ApiServer.class).getRecommendLikeUserList();
                    }
                })
                .map(new UserInfoDataListCovertFunction())
                .map(new Function<BaseResponse<List<UserInfoData>>, BaseResponse<List<UserInfoData>>>() {

                    @Override
                    public BaseResponse<List<UserInfoData>> apply(BaseResponse<List<UserInfoData>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isSuccessful()){
                            RecommendOneKeyLikeData recommendOneKeyLikeData = new RecommendOneKeyLikeData();
                            recommendOneKeyLikeData.setUserId(ApiManager.getUserModelNotNull().getUserId());
                            recommendOneKeyLikeData.setRecommendOneKeyList(listBaseResponse.getData());
                            MyRoomDatabase.getInstance(null).getRecommendOneKeyLikeDataDao().insert(recommendOneKeyLikeData);
                        } else {
                            // The null-list row is written only when a user id is known, so no row
                            // with an empty id is stored while nobody is logged in.
                            if (!TextUtils.isEmpty(ApiManager.getUserModelNotNull().getUserId())){
                                RecommendOneKeyLikeData recommendOneKeyLikeData = new RecommendOneKeyLikeData();
                                recommendOneKeyLikeData.setUserId(ApiManager.getUserModelNotNull().getUserId());
                                recommendOneKeyLikeData.setRecommendOneKeyList(null);
                                MyRoomDatabase.getInstance(null).getRecommendOneKeyLikeDataDao().insert(recommendOneKeyLikeData);
                            }
                            throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMessage());
                        }
                        return listBaseResponse;
                    }
                });

    }
    /**
     *@Describe: 一键打招呼
     * */
    public static Observable<BaseResponse<Object>> onekeyGreetUser(String greetText, boolean isSendWechat){
        // send_wechat_status is 1 when isSendWechat is true and 0 otherwise. On success the
        // profile is refetched, refreshing the stored greet count and posting
        // onKeySayHelloTimesChange if it changed. The subscriber receives the greet call's own
        // response, but a failed refetch fails the whole chain even though the greet succeeded.
        Map<String,Object> param = new HashMap<>();
        param.put("message_txt",greetText);
        param.put("send_wechat_status",isSendWechat?1:0);
        return RetrofitClient.create(ApiServer.class)
                .onekeyGreetUser(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            return getSelfInfo().map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<Object>>() {
                                @Override
                                public BaseResponse<Object> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Exception {
                                    return objectBaseResponse;
                                }
                            });
                        }
                        throw new ServerException(objectBaseResponse.getCode(),objectBaseResponse.getMessage());
                    }
                });
    }

    /**
     *@Describe: 一键喜欢用户和动态
     * */
    public static Observable<BaseResponse<Object>> likeUsersAndLikeDynamics(String[] ids){
        // ids are passed straight to the service as an array. On success the one-key like rows for
        // the current user are deleted, removing what getRecommendLikeUserList cached.
        return RetrofitClient.create(ApiServer.class)
                .likeUsersAndLikeDynamics(ids)
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            MyRoomDatabase.getInstance(null).getRecommendOneKeyLikeDataDao().deleteByUserId(ApiManager.getUserModelNotNull().getUserId());
                        } else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                        return objectBaseResponse;
                    }
                });
    }

    /**
     *@Describe: 获取职业列表
     * */
    public static Observable<BaseResponse<List<Profession>>> getProfessionalList(){
        return RetrofitClient.create(ApiServer.class).getProfessionalList();
    }


    /**
     *@Describe: 获取某用户详细信息接口
     * */
    public static Observable<BaseResponse<UserInfoData>> getUserDetails(String toUserId , boolean save) {
        // A null toUserId is sent as an empty string. The account is converted to UserInfoData
        // owned by the current user, and a failure code becomes a ServerException. The later
        // stages attach local resources for the logged-in user and, when save is true, store the
        // result.
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id",toUserId == null?"":toUserId);
        return RetrofitClient.create(ApiServer.class).getUserDetails(param)
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<UserInfoData>>() {
                    @Override
                    public BaseResponse<UserInfoData> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Throwable {
                        if (appAccountBaseResponse.isSuccessful()){
                            // The new response copies its status from the account response through
                            // BaseResponse.newData, then receives the converted data.
                            BaseResponse<UserInfoData> userInfoBaseResponse = BaseResponse.newData(appAccountBaseResponse);
                            userInfoBaseResponse.setData(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserModel().getUserId(), null, appAccountBaseResponse.getData()));
                            return userInfoBaseResponse;
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMessage());
                    }
                })
                .flatMap(new Function<BaseResponse<UserInfoData>, ObservableSource<BaseResponse<UserInfoData>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserInfoData>> apply(BaseResponse<UserInfoData> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccessful()){
                            //本人的信息需要补充本地资源列表
                            if (UserUtil.isSelf(toUserId)){
                                // For the logged-in user, the resource list from
                                // UserResourceManager is fetched in REQUEST_FAILED_READ_CACHE mode
                                // and attached to the nested user, creating one when absent. This
                                // lookup replaces the emission: if it emits nothing, the details
                                // never arrive, and if it errors, the call fails.
                                return UserResourceManager.getUserResource(CacheMode.REQUEST_FAILED_READ_CACHE).map(new Function<List<UserResource>, BaseResponse<UserInfoData>>() {
                                    @Override
                                    public BaseResponse<UserInfoData> apply(List<UserResource> userResourceList) throws Exception {
                                        UserInfoData userInfoData = appAccountBaseResponse.getData();
                                        UserDetailInfo userInfo = userInfoData.getUser();
                                        if (userInfo == null){
                                            userInfo = new UserDetailInfo(toUserId);
                                        }
                                        userInfo.setUserResourceList(userResourceList);
                                        userInfoData.setUser(userInfo);
                                        return appAccountBaseResponse;
                                    }
                                });
                            }
                            return Observable.just(appAccountBaseResponse);
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMessage());
                    }
                })
                .map(new Function<BaseResponse<UserInfoData>, BaseResponse<UserInfoData>>() {
                    @Override
                    public BaseResponse<UserInfoData> apply(BaseResponse<UserInfoData> userInfoDataBaseResponse) throws Exception {
                        if (userInfoDataBaseResponse.isSuccessful()){
                            // Saving goes through updateUserInfo with the current profile. For the
                            // logged-in user only the wechat field is copied; for anyone else the
                            // whole record is stored.
                            if (save) {
                                updateUserInfo(getUserModelNotNull(),userInfoDataBaseResponse.getData());
                            }
                        } else {
                            throw new ServerException(userInfoDataBaseResponse.getCode(), userInfoDataBaseResponse.getMessage());
                        }
                        return userInfoDataBaseResponse;
                    }
                });
    }

    /**
     *@Describe: 获取 预览 列表数据
     * */
    public static Observable<BaseResponse<PageData<UserInfoData>>> getPreviewList(){
        return RetrofitClient.create(ApiServer.class)
                .getPreviewList()
                .map(new UserInfoDataPageDataCovertFunction(true));
    }

    /**
     *@Describe: 不看他 操作
     * */
    public static Observable<BaseResponse<Object>> donotLookHim(String toUserId){
        // Sends to_user_id as given and returns the raw response; cancelDonotLookHim below works
        // the same way.
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id" , toUserId);
        return RetrofitClient.create(ApiServer.class).donotLookHim(param);
    }

    /**
     *@Describe: 取消 不看他 操作
     * */
    public static Observable<BaseResponse<Object>> cancelDonotLookHim(String toUserId){
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id" , toUserId);
        return RetrofitClient.create(ApiServer.class).cancelDonotLookHim(param);
    }

    /**
     * Stores fetched user data locally, and returns without writing when the data is null. For the
     * logged-in user, only the wechat field and update time are copied into the current profile,
     * which is saved through UserManager, so the rest of the fetched copy does not overwrite it.
     * For any other user, the full UserInfoData is inserted after carrying over session fields
     * from the stored copy.
     */
    private static void updateUserInfo(UserDetailInfo userInfoDetails, UserInfoData userInfoData) {
        if (userInfoData == null) {
            return;
        }
        if (userInfoDetails == null) {
            // With no loaded profile, the fallback has an empty id, so only data whose id is also
            // empty takes the logged-in user branch.
            userInfoDetails = getUserModelNotNull();
        }
        UserDetailInfo detailInfo = userInfoData.getUser();
        if (userInfoDetails != null
                && TextUtils.equals(userInfoDetails.getUserId(), userInfoData.getUserId())){
            userInfoDetails.setWechat(detailInfo.getWechat());
            userInfoDetails.setUpdateTime(DateTimeManager.getInstance().getServerTime());
            UserManager.getInstance().insertOrReplace(false, userInfoDetails);
        } else {
            UserInfoData oUserInfoData = ProfileManager.getUser(userInfoData.getUserId());
            UserDetailInfo nUserDetailInfo = userInfoData.getUser();
            long updateTime = DateTimeManager.getInstance().getServerTime();
            // Login method, tokens and login time come from the stored copy, because the fetched
            // record does not bring the locally kept values. Check and unlock times are kept only
            // when the new values are zero or below.
            if (oUserInfoData != null && oUserInfoData.getUser() != null) {
                UserDetailInfo oUserDetailInfo = oUserInfoData.getUser();
                nUserDetailInfo.setLoginMethod(oUserDetailInfo.getLoginMethod());
                nUserDetailInfo.setToken(oUserDetailInfo.getToken());
                nUserDetailInfo.setImToken(oUserDetailInfo.getImToken());
                nUserDetailInfo.setLoginTime(oUserDetailInfo.getLoginTime());
                // Example: a stored check time of 1700 with a new value of 0 keeps 1700; a new
                // value of 1800 is kept as is.
                if (userInfoData.getCheckTime() <= 0) {
                    userInfoData.setCheckTime(oUserInfoData.getCheckTime());
                }
                if (userInfoData.getUnlockTime() <= 0) {
                    userInfoData.setUnlockTime(oUserInfoData.getUnlockTime());
                }
            }
            nUserDetailInfo.setUpdateTime(updateTime);
            userInfoData.setUpdateTime(updateTime);
            MyRoomDatabase.getInstance(null).getUserInfoDataDao().insert(userInfoData);
        }
    }

    /**
     * Requests several users by id, converts each, stores each through updateUserInfo, and emits
     * the converted list as a new response. Errors from the request or the conversion go to the
     * exceptionTransformer below.
     */
    public static Observable<BaseResponse<List<UserInfoData>>> getMessageListUserInfo(String... ids){
        return RetrofitClient.create(ApiServer.class).getMessageListUserInfo(ids)
                .map(new Function<BaseResponse<ListData<AppAccount>>, BaseResponse<List<UserInfoData>>>() {
                    @Override
                    public BaseResponse<List<UserInfoData>> apply(BaseResponse<ListData<AppAccount>> listDataBaseResponse) throws Exception {
                        if (listDataBaseResponse.isSuccessful()){
                            ListData<AppAccount> listData = listDataBaseResponse.getData();
                            List<UserInfoData> userInfoDataList = DbCovertUtil.covertUserInfoDataList(ProfileManager.getInstance().getUserModel().getUserId(), null, listData.getList());
                            UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                            for (UserInfoData data : userInfoDataList) {
                                updateUserInfo(userDetailInfo,data);
                            }
                            BaseResponse<List<UserInfoData>> response = BaseResponse.newData(listDataBaseResponse);
                            response.setData(userInfoDataList);
                            return response;
                        }
                        throw new ServerException(listDataBaseResponse.getCode(),listDataBaseResponse.getMessage());
                    }
                })
                .compose(RxHelper.exceptionTransformer(new Function<Throwable, ObservableSource<? extends BaseResponse<List<UserInfoData>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<List<UserInfoData>>> apply(Throwable throwable) throws Exception {
                        // ExceptionEngine turns any error into an ApiException. Only code 1
                        // triggers the local fallback; every other code is re-emitted as the
                        // error.
                        ApiException apiException = ExceptionEngine.handleException(throwable);
                        //错误码为1时从本地读取用户信息
                        if (apiException.getCode() == 1){
                            List<UserInfoData> userInfoDataList = new ArrayList<>();
                            for (String id : ids) {
                                // Ids with no local record are skipped, so the fallback list can
                                // be shorter than ids, or empty.
                                UserInfoData userInfoData = UserManager.getUserInfoData(null, id);
                                if (userInfoData != null){
                                    userInfoDataList.add(userInfoData);
                                }
                            }
                            // The fallback response is built with BaseResponse.success and a null
                            // message, so its success flag matches a network result.
                            return Observable.just(BaseResponse.success(userInfoDataList,null));
                        }
                        return Observable.error(apiException);
                    }
                }));
    }


    /**
     *@Describe: 关注操作
     * */
    public static Observable<BaseResponse<Object>> focusToUser(String to_user_id){
        // Like the unfocus, remark and block calls below, this sends one small map and returns the
        // raw response, leaving the success check to the caller.
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id",to_user_id);
        return RetrofitClient.create(ApiServer.class)
                .focusToUser(param);
    }
    /**
     *@Describe: 取消关注
     * */
    public static Observable<BaseResponse<Object>> unFocusToUser(String to_user_id){
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id",to_user_id);
        return RetrofitClient.create(ApiServer.class)
                .unFocusToUser(param);
    }

    /**
     *@Describe: 备注昵称
     * */
    public static Observable<BaseResponse<Object>> remarkUserNickName(String to_user_id,String nick_note){
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id",to_user_id);
        param.put("nick_note",nick_note);
        return RetrofitClient.create(ApiServer.class)
                .remarkUserNickName(param);
    }

    /**
     *@Describe: 拉黑他
     * */
    public static Observable<BaseResponse<Object>> blockUser(String to_user_id){
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id",to_user_id);
        return RetrofitClient.create(ApiServer.class)
                .blockUser(param);
    }

    /**
     *@Describe: 解除拉黑
     * */
    public static Observable<BaseResponse<Object>> unBlockUser(String to_user_id){
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id",to_user_id);
        return RetrofitClient.create(ApiServer.class)
                .unBlockUser(param);
    }

    /**
     *@Describe: 评价他人
     * */
    public static Observable<BaseResponse<Object>> evalLabel(String to_user_id, String... labelIds) {
        // label_ids holds the varargs array itself, so a call with no label ids sends an empty
        // array.
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id",to_user_id);
        param.put("label_ids",labelIds);
        return RetrofitClient.create(ApiServer.class)
                .evalLabel(param);
    }

    /**
     *@Describe: 获取他人的评价信息
     * */
    public static Observable<BaseResponse<List<EvalLabel>>> getEvalLabels(String to_user_id){
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id",to_user_id);
        return RetrofitClient.create(ApiServer.class)
                .getEvalLabels(param);
    }

    /**
     *@Describe: 获取评价标签列表
     * */
    public static Observable<BaseResponse<List<ShowLabel>>> getShowLabelList(){
        return RetrofitClient.create(ApiServer.class)
                .getShowLabelList();
    }

    /**
     *@Describe: 获取常用语列表
     * */
    public static Observable<BaseResponse<List<ShortcutPhrase>>> getShortcutPhrase() {
        return RetrofitClient.create(ApiServer.class)
                .getShortcutPhrase();
    }
    /**
     *@Describe: 删除常用语
     * */
    public static Observable<BaseResponse<Object>> deleteShortcutPhrase(String quick_phrase_id){
        Map<String,Object> param = new HashMap<>();
        param.put("quick_phrase_id",quick_phrase_id);
        return RetrofitClient.create(ApiServer.class)
                .deleteShortcutPhrase(param);
    }

    /**
     *@Describe: 添加常用语
     * */
    public static Observable<BaseResponse<Object>> addShortcutPhrase(String phrase_content){
        Map<String,Object> param = new HashMap<>();
        param.put("phrase_content",phrase_content);
        return RetrofitClient.create(ApiServer.class)
                .addShortcutPhrase(param);
    }
    /**
     *@Describe: 编辑常用语
     * */
    public static Observable<BaseResponse<Object>> editShortcutPhrase(String quick_phrase_id,String phrase_content){
        Map<String,Object> param = new HashMap<>();
        param.put("quick_phrase_id",quick_phrase_id);
        param.put("phrase_content",phrase_content);
        return RetrofitClient.create(ApiServer.class)
                .editShortcutPhrase(param);
    }

    /**
     *@Describe: 快捷短语排序
     * */
    public static Observable<BaseResponse<Object>> sortShortcutPhrase(Map<String, Object> map) {
        // The caller builds the whole map; nothing is added or checked here.
        return RetrofitClient.create(ApiServer.class)
                .sortShortcutPhrase(map);
    }


    /**
     *@Describe: 获取微信列表
     * */
    public static Observable<BaseResponse<List<WechatInfo>>> getWechatList(int page) {
        // page is passed as a direct argument to the service, not in a map.
        return RetrofitClient.create(ApiServer.class)
                .getWechatList(page);
    }

    /**
     *@Describe: 添加微信
     * */
    public static Observable<BaseResponse<Object>> addUserWechat(String wechat , String wechat_qr_url){
        Map<String,Object> param = new HashMap<>();
        param.put("wechat",wechat);
        param.put("wechat_qr_url",wechat_qr_url);
        return RetrofitClient.create(ApiServer.class)
                .addUserWechat(param);
    }
    /**
     *@Describe: 设置默认微信
     * */
    public static Observable<BaseResponse<Object>> setDefaultWechat(String wechat_id){
        Map<String,Object> param = new HashMap<>();
        param.put("wechat_id",wechat_id);
        return RetrofitClient.create(ApiServer.class)
                .setDefaultWechat(param);
    }

    /**
     *@Describe: 编辑微信信息
     * */
    public static Observable<BaseResponse<Object>> editUserWechat(String wechat_id,String wechat,String wechat_qr_url){
        // wechat_id is always sent, and wechat and wechat_qr_url are each added only when
        // non-empty. When both are empty, a toast is shown through the RetrofitClient context, and
        // the request is still returned carrying only wechat_id.
        Map<String,Object> param = new HashMap<>();
        param.put("wechat_id",wechat_id);
        if (TextUtils.isEmpty(wechat) && TextUtils.isEmpty(wechat_qr_url)){
            ToastUtils.show(RetrofitClient.getInstance().getContext(),true,"微信号和二维码不能同时为空");
        } else if (!TextUtils.isEmpty(wechat) && TextUtils.isEmpty(wechat_qr_url)){
            param.put("wechat",wechat);
        } else if (TextUtils.isEmpty(wechat) && !TextUtils.isEmpty(wechat_qr_url)){
            param.put("wechat_qr_url",wechat_qr_url);
        } else {
            param.put("wechat",wechat);
            param.put("wechat_qr_url",wechat_qr_url);
        }
        return RetrofitClient.create(ApiServer.class)
                .editUserWechat(param);
    }

    /**
     *@Describe: 删除微信信息
     * */
    public static Observable<BaseResponse<Object>> delUserWechat(String wechat_id){
        Map<String,Object> param = new HashMap<>();
        param.put("wechat_id",wechat_id);
        return RetrofitClient.create(ApiServer.class)
                .delUserWechat(param);
    }

    /**
     *@Describe: 获取用户支付宝账户信息
     * */
    public static Observable<BaseResponse<AliAccount>> getUserAliAccount(){
        // The wallet queries and actions that follow go straight to WalletApi; only their
        // parameter maps differ.
        return RetrofitClient.create(WalletApi.class)
                .getUserAliAccount();
    }

    /**
     *@Describe: 绑定用户支付宝账户
     * */
    public static Observable<BaseResponse<AliAccount>> bindUserAliAccount(String account, String name) {
        Map<String,Object> param = new HashMap<>();
        param.put("account",account);
        param.put("name",name);
        return RetrofitClient.create(WalletApi.class)
                .bindUserAliAccount(param);
    }

    /**
     *@Describe: 申请提现
     * */
    public static Observable<BaseResponse<WdrawResult>> applyWithdrawal(String wdraw_money){
        // wdraw_money is sent as the given string with no checks here.
        Map<String,Object> param = new HashMap<>();
        param.put("wdraw_money",wdraw_money);
        return RetrofitClient.create(WalletApi.class)
                .applyWithdrawal(param);
    }

    /**
     *@Describe: 确认二次提现信息
     * */
    public static Observable<BaseResponse<WdrawConfirm>> withdrawalConfirmInfo(String mark_code, String parent_id){
        return RetrofitClient.create(WalletApi.class)
                .withdrawalConfirmInfo(mark_code,parent_id);
    }

    /**
     *@Describe: 获取E币 增加 记录
     * */
    public static Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyAddRecord(int page,int limit){
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        return RetrofitClient.create(WalletApi.class)
                .getECurrencyAddRecord(param);
    }

    /**
     *@Describe: 获取E币 消费 记录
     * */
    public static Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyConsRecord(int page,int limit){
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        return RetrofitClient.create(WalletApi.class)
                .getECurrencyConsRecord(param);
    }

    /**
     *@Describe: 获取用户收益增加记录
     * */
    public static Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnAddLog(int page, int limit ,int audit_status,long start_time,long end_time){
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        param.put("audit_status",audit_status);
        // time_zone joins the two longs with a comma through String.format. Example: start 100 and
        // end 200 give "100,200". getUserEarnMinusLog and getWithdrawalsRecord build it the same
        // way.
        param.put("time_zone",String.format("%s,%s",start_time,end_time));
        return RetrofitClient.create(WalletApi.class)
                .getUserEarnAddLog(param);
    }

    /**
     *@Describe: 获取用户收益减少记录
     * */
    public static Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnMinusLog(int page,int limit,long start_time,long end_time){
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        param.put("time_zone",String.format("%s,%s",start_time,end_time));
        return RetrofitClient.create(WalletApi.class)
                .getUserEarnMinusLog(param);
    }

    /**
     *@Describe: 提交支付宝订单
     * */
    public static Observable<BaseResponse<AliPayOrder>> submitAlipay(String goods_id ,String gift_key){
        // goods_id and gift_key are both put into the map even when null; submitWechatPay below
        // does the same.
        Map<String,Object> param = new HashMap<>();
        param.put("goods_id",goods_id);
        param.put("gift_key",gift_key);
        return RetrofitClient.create(PaymentServer.class).submitAlipay(param);
    }

    /**
     *@Describe: 客户端主动查询支付信息接口
     * */
    public static Observable<BaseResponse<UserDetailInfo>> checkAliPay(String order_id){
        // Once the server confirms the order, the wallet is refreshed with
        // WalletManager.getUserWalletFormNet(2, false) and then the profile with getSelfInfo, in
        // that order. The wallet result is discarded and the subscriber receives the refreshed
        // profile. A failure in either refresh fails the whole check.
        Map<String,Object> param = new HashMap<>();
        param.put("order_id",order_id);
        return RetrofitClient.create(PaymentServer.class)
                .checkAliPay(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            return WalletManager.getUserWalletFormNet(2,false)
                                    .flatMap(new Function<UserWallet, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
                                        @Override
                                        public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(UserWallet userWallet) throws Exception {
                                            return getSelfInfo();
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse.getCode(),objectBaseResponse.getMessage());
                    }
                });
    }

    /**
     *@Describe: 提交微信订单
     * */
    public static Observable<BaseResponse<WechatOrder>> submitWechatPay(String goods_id, String gift_key){
        Map<String,Object> param = new HashMap<>();
        param.put("goods_id",goods_id);
        param.put("gift_key",gift_key);
        return RetrofitClient.create(PaymentServer.class).submitWechatPay(param);
    }

    /**
     *@Describe: 提交H5支付订单
     *@param payChannel  weixin 微信支付 alipay 支付宝支付
     * */
    public static Observable<BaseResponse<H5PayOrder>> submitH5PayOrder(String goodsId,String payChannel){
        // Only the exact string "weixin" selects pay_platform 1; every other value, including null
        // or "alipay", sends 2.
        Map<String, Object> param = new HashMap<>();
        param.put("goods_id",goodsId);
        if (TextUtils.equals(payChannel,"weixin")){
            param.put("pay_platform",1);
        }else {
            param.put("pay_platform",2);
        }
        return RetrofitClient.create(PaymentServer.class).submitH5PayOrder(param);
    }

    /**
     *@Describe:  获取支付信息
     * */
    public static Observable<String> submitH5Payment(String order_id) {
        // Returns a plain String stream with no BaseResponse wrapping, so no success check is
        // applied here.
        Map<String,Object> param = new HashMap<>();
        param.put("order_id",order_id);
        return RetrofitClient.create(PaymentServer.class)
                .submitH5Payment(param);
    }

    /**
     *@Describe: 客户端主动查询微信支付接口
     * */
    public static Observable<BaseResponse<UserDetailInfo>> checkWechatPay(String order_id){
        // Same wallet-then-profile refresh sequence as checkAliPay, run after the order check
        // succeeds.
        Map<String,Object> param = new HashMap<>();
        param.put("order_id",order_id);
        return RetrofitClient.create(PaymentServer.class)
                .checkWechatPay(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            return WalletManager.getUserWalletFormNet(2,false)
                                    .flatMap(new Function<UserWallet, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
                                        @Override
                                        public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(UserWallet userWallet) throws Exception {
                                            return getSelfInfo();
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse.getCode(),objectBaseResponse.getMessage());
                    }
                });
    }

    /**
     *@Describe: 取消支付订单
     * */
    public static Observable<BaseResponse<Object>> cancelPayOrder(String order_id){
        Map<String,Object> param = new HashMap<>();
        param.put("order_id",order_id);
        return RetrofitClient.create(PaymentServer.class)
                .cancelPayOrder(param);
    }

    /**
     *@Describe: 获取用户提现记录
     * */
    public static Observable<BaseResponse<PageData<WithdrawalsRecord>>> getWithdrawalsRecord(int page, int limit , int audit_status, long start_time, long end_time) {

        // Uses PaymentServer rather than WalletApi, with the same time_zone format as the earnings
        // logs.
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("limit",limit);
        param.put("audit_status",audit_status);
        param.put("time_zone",String.format("%s,%s",start_time,end_time));
        return RetrofitClient.create(PaymentServer.class)
                .getWithdrawalsRecord(param);
    }

    /**
     *@Describe: 选择性别接口
     * */
    public static Observable<BaseResponse<Object>> selectGender(int gender){
        // gender is sent as an int and the raw response is returned.
        Map<String,Object> param = new HashMap<>();
        param.put("gender",gender);
        return RetrofitClient.create(UserApi.class)
                .selectGender(param);
    }

    /**
     * Optionally uploads the avatar, then sends the update, then refetches the profile. A null
     * request fails with code 12345 before anything runs. With uploadAvatar true,
     * updateUserInfo.getAvatar is uploaded through UploadApiManager and the uploaded URL replaces
     * the avatar; with false, the object is sent as is. The final compose runs errors from every
     * stage through RxHelper.exceptionTransformer with an HttpResultFunction.
     */
    public static Observable<BaseResponse<UserDetailInfo>> updateUserInfo(UpdateUserInfo updateUserInfo, boolean uploadAvatar){
        return Observable.just(uploadAvatar).flatMap(new Function<Boolean, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Boolean aBoolean) throws Exception {
                        if (updateUserInfo == null){
                            throw new ServerException(12345,"参数不能为空");
                        }
                        if (aBoolean){
                            return UploadApiManager.uploadPic("avatar", updateUserInfo.getAvatar());
                        }
                        return Observable.just(updateUserInfo);
                    }
                })
                .flatMap(new Function<Object, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Object o) throws Exception {
                        // The upload result is expected as a List of BaseResponse, and only
                        // element 0 is read. An object that is neither a List nor the
                        // UpdateUserInfo fails with code 12345.
                        if (o instanceof List){
                            List<BaseResponse<UploadResult>> list = (List<BaseResponse<UploadResult>>) o;
                            BaseResponse<UploadResult> uploadResultBaseResponse = list.get(0);
                            if (uploadResultBaseResponse.isSuccessful()){
                                updateUserInfo.setAvatar(uploadResultBaseResponse.getData().getUrl());
                                // The request object is turned into the parameter map by
                                // round-tripping it through JSON with GsonUtils, after the avatar
                                // has been replaced by the uploaded URL.
                                Map<String, Object> params = GsonUtils.changeGsonToMap(GsonUtils.toJson(updateUserInfo));
                                return RetrofitClient.create(UserApi.class).updateUserInfo(params);
                            } else {
                                throw new ServerException(uploadResultBaseResponse.getCode(),uploadResultBaseResponse.getMessage());
                            }
                        } else if (o instanceof UpdateUserInfo){
                            Map<String, Object> params = GsonUtils.changeGsonToMap(GsonUtils.toJson(updateUserInfo));
                            return RetrofitClient.create(UserApi.class).updateUserInfo(params);
                        }
                        throw new ServerException(12345,"文件地址错误");
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(),objectBaseResponse.getMessage());
                    }
                })
                .map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>>() {
                    @Override
                    public BaseResponse<UserDetailInfo> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Exception {
                        if (!userDetailInfoBaseResponse.isSuccessful()){
                            throw new ServerException(userDetailInfoBaseResponse.getCode(),userDetailInfoBaseResponse.getMessage());
                        }
                        return userDetailInfoBaseResponse;
                    }
                })
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<BaseResponse<UserDetailInfo>>(null) {

                }));
    }

    /**
     *@Describe: 注销账户
     * */
    public static Observable<BaseResponse<UserDetailInfo>> writeOff(String code){
        // code is sent only when non-empty. On success the profile is refetched, so the subscriber
        // receives the account state after the request.
        Map<String,Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            param.put("code", code);
        }
        return RetrofitClient.create(UserApi.class)
                .writeOff(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            return getSelfInfo();
                        } else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     *@Describe: 获取用户 来源渠道
     * */
    public static Observable<BaseResponse<Integer>> getUserFromChannel(){
        return RetrofitClient.create(UserApi.class).getUserFromChannel();
    }

    /**
     *@Describe: 获取用户分享应用福利状态
     * */
    public static Observable<BaseResponse<Map<String, Object>>> getUserShareReceiveStatus(){
        // On success, receive_status is read through its string form and stored in preferences
        // under the current user id plus "_share_app". When the map or the key is missing, -1 is
        // stored. Example: user id "42" with status 1 stores 1 under "42_share_app". The response
        // itself is passed on.
        return RetrofitClient.create(UserApi.class)
                .getUserShareReceiveStatus()
                .map(new Function<BaseResponse<Map<String, Object>>, BaseResponse<Map<String, Object>>>() {
                    @Override
                    public BaseResponse<Map<String, Object>> apply(BaseResponse<Map<String, Object>> mapBaseResponse) throws Exception {
                        if (mapBaseResponse.isSuccessful()){
                            Map<String, Object> rspMap = mapBaseResponse.getData();
                            int receive_status = -1;
                            if (rspMap != null && rspMap.containsKey("receive_status")) {
                                receive_status = NumberUtil.parseInteger(rspMap.get("receive_status")+"");
                            }
                            SpUtils.getPreferences().putInt(ProfileManager.getInstance().getUserId()+"_share_app",receive_status);
                        } else {
                            throw new ServerException(mapBaseResponse.getCode(), mapBaseResponse.getMessage());
                        }
                        return mapBaseResponse;
                    }
                });
    }

    /**
     *@Describe: 获取用户主页列表的过滤配置
     * */
    public static Observable<BaseResponse<CustomFilter>> getUserIndexFilter(){
        return RetrofitClient.create(UserApi.class)
                .getUserIndexFilter();
    }

    /**
     *@Describe: 存储用户首页过滤配置
     * */
    public static Observable<BaseResponse<Object>> saveUserIndexFilter(boolean isShowCertPhoto){
        // cert_filter is an empty string when isShowCertPhoto is true and "2" when false; no other
        // value is ever sent.
        Map<String,Object> param = new HashMap<>();
        param.put("cert_filter", isShowCertPhoto?"":"2");
        return RetrofitClient.create(UserApi.class).saveUserIndexFilter(param);
    }

    /**
     *@Describe: 上报用户分享应用行为
     * */
    public static Observable<BaseResponse<Object>> reportUserShareApp(){
        // After reporting, the receive status is refetched so the stored preference value is
        // current. The report's own response is emitted without a success check, but a failed
        // status fetch fails the chain.
        return RetrofitClient.create(UserApi.class).reportUserShareApp()
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        return ApiManager.getUserShareReceiveStatus().map(new Function<BaseResponse<Map<String, Object>>, BaseResponse<Object>>() {
                            @Override
                            public BaseResponse<Object> apply(BaseResponse<Map<String, Object>> mapBaseResponse) throws Exception {
                                return objectBaseResponse;
                            }
                        });
                    }
                });
    }

    /**
     * Returns a raw HashMap from UserApi with no BaseResponse wrapping, so there is no success
     * flag to check; getWechatUserInfo below works the same way.
     */
    public static Observable<HashMap<String, Object>> getWechatAccessToken(String code) {
        return RetrofitClient.create(UserApi.class)
                .getWechatAccessToken(code);
    }

    public static Observable<HashMap<String, Object>> getWechatUserInfo(String accessToken) {
        return RetrofitClient.create(UserApi.class)
                .getWechatUserInfo(accessToken);
    }

    public static Observable<BaseResponse<Map<String,String>>> getUserCityRecommend() {
        return RetrofitClient.create(UserApi.class)
                .getUserCityRecommend();
    }

    /**
     * Unwraps the page from the response, so subscribers receive PageData directly and failures
     * arrive only through onError.
     */
    public static Observable<PageData<UserInfoData>> getBackgroundUserList() {
        return RetrofitClient.create(UserApi.class)
                .getBackgroundUserList()
                .map(new UserInfoDataPageDataCovertFunction(true))
                .map(new Function<BaseResponse<PageData<UserInfoData>>, PageData<UserInfoData>>() {
                    @Override
                    public PageData<UserInfoData> apply(BaseResponse<PageData<UserInfoData>> pageDataBaseResponse) throws Throwable {
                        if (pageDataBaseResponse.isSuccessful()) {
                            return pageDataBaseResponse.getData();
                        } else {
                            throw new ServerException(pageDataBaseResponse.getCode(), pageDataBaseResponse.getMessage());
                        }
                    }
                });
    }

    public static Observable<BaseResponse<PageData<VipOpenRecord>>> getVipRecord(int page, int limit) {
        return RetrofitClient.create(UserApi.class).getVipRecord(page,limit);
    }

    /**
     * labelIds are passed as an int array. On success the profile is refetched and the label
     * call's own response is emitted.
     */
    public static Observable<BaseResponse<Object>> updateUserLabel(int... labelIds) {
        return RetrofitClient.create(UserApi.class)
                .updateUserLabel(labelIds)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            return getSelfInfo().map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<Object>>() {
                                @Override
                                public BaseResponse<Object> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Exception {
                                    return objectBaseResponse;
                                }
                            });
                        } else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Emits a Pair of the sign text and audit status strings read from the response map by key.
     * Either element is null when its key is absent.
     */
    public static Observable<Pair<String,String>> getUserSignAudit(){
        return RetrofitClient.create(UserApi.class)
                .getUserSignAudit()
                .map(new Function<BaseResponse<Map<String, String>>, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                        if (mapBaseResponse.isSuccessful()) {
                            Map<String, String> map = mapBaseResponse.getData();
                            return Pair.create(map.get("sign"),map.get("audit_status"));
                        } else {
                            throw new ServerException(mapBaseResponse.getCode(), mapBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds a local success response from the returned sign and audit status. Only when the
     * status is the string "2" is the profile refetched. That refetch's errors are turned into a
     * success by onErrorReturn, and its result is discarded in favour of the local response. Other
     * statuses emit the local response at once.
     */
    public static Observable<BaseResponse<Pair<String,String>>> updateUserSign(String newSign){
        Map<String,String> param = new HashMap<>();
        param.put("sign",newSign);
        return RetrofitClient.create(UserApi.class)
                .updateUserSign(param)
                .flatMap(new Function<BaseResponse<Map<String, String>>, ObservableSource<? extends BaseResponse<Pair<String,String>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Pair<String,String>>> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                        if (mapBaseResponse.isSuccessful()) {
                            Map<String, String> map = mapBaseResponse.getData();
                            String sign = map.get("sign");
                            String auditStatus = map.get("audit_status");
                            BaseResponse<Pair<String,String>> localResponse = BaseResponse.success(Pair.create(sign,auditStatus),null);
                            if (TextUtils.equals(auditStatus,"2")) {
                                //审核状态为2时刷新自己的信息
                                return ApiManager.getSelfInfo().onErrorReturn(new Function<Throwable, BaseResponse<UserDetailInfo>>() {
                                    @Override
                                    public BaseResponse<UserDetailInfo> apply(Throwable throwable) throws Exception {
                                        return BaseResponse.success(null,null);
                                    }
                                }).map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<Pair<String, String>>>() {
                                    @Override
                                    public BaseResponse<Pair<String, String>> apply(BaseResponse<UserDetailInfo> response) throws Exception {
                                        return localResponse;
                                    }
                                });
                            } else {
                                return Observable.just(localResponse);
                            }
                        } else {
                            throw new ServerException(mapBaseResponse.getCode(), mapBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * On success, certification info is refetched through CertificationManager and wrapped in a
     * new success response with a null message. The audit call's own response is discarded.
     */
    public static Observable<BaseResponse<CertificationInfo>> auditUserWechat(String wechat, String wechatQrUrl) {
        Map<String,Object> param = new HashMap<>();
        param.put("wechat",wechat);
        param.put("wechat_qr_url",wechatQrUrl);
        return RetrofitClient.create(RealPersonCertService.class)
                .auditUserWechat(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            return CertificationManager.getCertificationInfoFromNet().map(new Function<CertificationInfo, BaseResponse<CertificationInfo>>() {
                                @Override
                                public BaseResponse<CertificationInfo> apply(CertificationInfo certificationInfo) throws Throwable {
                                    return BaseResponse.success(certificationInfo,null);
                                }
                            });
                        } else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Before the refetch, the stored certification row for the current user, if one exists, is
     * updated locally: realCertType is set to 4 and realCertData is cleared. The refetch from
     * CertificationManager then supplies the value the subscriber receives.
     */
    public static Observable<BaseResponse<CertificationInfo>> menCompleteCert() {
        return RetrofitClient.create(RealPersonCertService.class)
                .menCompleteCert()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(ProfileManager.getInstance().getUserId());
                            if (certificationInfo != null){
                                certificationInfo.setRealCertType(4);
                                certificationInfo.setRealCertData(null);
                                MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo);
                            }
                        } else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                        return objectBaseResponse;
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            return CertificationManager.getCertificationInfoFromNet().map(new Function<CertificationInfo, BaseResponse<CertificationInfo>>() {
                                @Override
                                public BaseResponse<CertificationInfo> apply(CertificationInfo certificationInfo) throws Throwable {
                                    return BaseResponse.success(certificationInfo,null);
                                }
                            });
                        } else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * On success, the returned data is stored inside the user's CertificationInfo row through
     * insert. When no row exists, a new CertificationInfo is created and the user id is set on the
     * returned data. The response is passed on unchanged.
     */
    public static Observable<BaseResponse<GoddessCertInfo>> goddessCertPhoto(String womanImgUrl) {
        Map<String,Object> param = new HashMap<>();
        param.put("woman_img_url",womanImgUrl);

        return RetrofitClient.create(GoddessCertService.class)
                .goddessCertPhoto(param)
                .map(new Function<BaseResponse<GoddessCertInfo>, BaseResponse<GoddessCertInfo>>() {
                    @Override
                    public BaseResponse<GoddessCertInfo> apply(BaseResponse<GoddessCertInfo> goddessCertInfoBaseResponse) throws Exception {
                        if (goddessCertInfoBaseResponse.isSuccessful()){
                            GoddessCertInfo goddessCertInfo = goddessCertInfoBaseResponse.getData();
                            String userId = ApiManager.getUserModelNotNull().getUserId();
                            CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(userId);
                            if (certificationInfo == null) {
                                certificationInfo = new CertificationInfo();
                                goddessCertInfo.setUserId(ApiManager.getUserModelNotNull().getUserId());
                            }
                            certificationInfo.setGoddessCertInfo(goddessCertInfo);
                            MyRoomDatabase.getInstance(null).getCertificationDao().insert(certificationInfo);
                        } else {
                            throw new ServerException(goddessCertInfoBaseResponse.getCode(),goddessCertInfoBaseResponse.getMessage());
                        }
                        return goddessCertInfoBaseResponse;
                    }
                });
    }

    public static Observable<BaseResponse<Object>> goddessCertAlbum(List<AuditPhotoRequest> resourceIds) {
        return RetrofitClient.create(GoddessCertService.class).goddessCertAlbum(resourceIds);
    }

    /**
     * Sends an empty map and returns the raw response.
     */
    public static Observable<BaseResponse<Object>> goddessCertInfo() {
        Map<String,Object> param = new HashMap<>();
        return RetrofitClient.create(GoddessCertService.class).goddessCertInfo(param);
    }

    /**
     * On success, the goddess data is cleared from the stored row through insert, when that row
     * exists. Certification info is then refetched and wrapped as the success response the
     * subscriber receives.
     */
    public static Observable<BaseResponse<CertificationInfo>> cancelGoddessCert() {
        return RetrofitClient.create(GoddessCertService.class)
                .cancelGoddessCert()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(ProfileManager.getInstance().getUserId());
                            if (certificationInfo != null){
                                certificationInfo.setGoddessCertInfo(null);
                                MyRoomDatabase.getInstance(null).getCertificationDao().insert(certificationInfo);
                            }
                        } else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                        return objectBaseResponse;
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            return CertificationManager.getCertificationInfoFromNet().map(new Function<CertificationInfo, BaseResponse<CertificationInfo>>() {
                                @Override
                                public BaseResponse<CertificationInfo> apply(CertificationInfo certificationInfo) throws Throwable {
                                    return BaseResponse.success(certificationInfo,null);
                                }
                            });
                        } else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                    }
                });
    }

    public static Observable<BaseResponse<Object>> reportPushToken(String token) {
        Map<String,Object> param = new HashMap<>();
        param.put("token",token);
        return RetrofitClient.create(UserApi.class).reportPushToken(param);
    }

    /**
     * On success, an UNLOCK_ALBUM event with the unlocked user's id is posted before the details
     * are fetched, so listeners fire even if that fetch fails. The details are fetched with save
     * true, which stores them locally.
     */
    public static Observable<BaseResponse<UserInfoData>> unlockAlbum(String beUserId) {

        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id",beUserId);
        return RetrofitClient.create(UserApi.class)
                .unlockAlbum(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<UserInfoData>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<UserInfoData>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()){
                            LiveEventBus.get("UNLOCK_ALBUM", String.class).post(beUserId);
                            return ApiManager.getUserDetails(beUserId,true);
                        } else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                        }
                    }
                });
    }

    public static Observable<BaseResponse<Object>> lookUserBurnPhoto(String resourceId) {
        Map<String,Object> param = new HashMap<>();
        param.put("resource_id" ,resourceId);
        return RetrofitClient.create(UserApi.class).lookUserBurnPhoto(param);
    }

    /**
     * On success, the scan result, when present, is tagged with the current user id and inserted
     * locally. Certification info is then refetched; its errors are replaced with an empty
     * CertificationInfo and its value is ignored, so the scan response is still emitted.
     */
    public static Observable<BaseResponse<ScanFaceResult>> realPersonScanFaceAuth(String faceUrl) {
        Map<String,Object> param = new HashMap<>();
        param.put("face_photo" ,faceUrl);
        return RetrofitClient.create(RealPersonCertService.class)
                .realPersonScanFaceAuth(param)
                .flatMap(new Function<BaseResponse<ScanFaceResult>, ObservableSource<? extends BaseResponse<ScanFaceResult>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<ScanFaceResult>> apply(BaseResponse<ScanFaceResult> scanFaceResultBaseResponse) throws Exception {
                        if (scanFaceResultBaseResponse.isSuccessful()) {
                            ScanFaceResult scanFaceResult = scanFaceResultBaseResponse.getData();
                            if (scanFaceResult != null){
                                scanFaceResult.setUserId(ApiManager.getUserModelNotNull().getUserId());
                                MyRoomDatabase.getInstance(null).getScanFaceResultDao().insert(scanFaceResult);
                            }

                            return CertificationManager.getCertificationInfoFromNet().onErrorReturn(new Function<Throwable, CertificationInfo>() {
                                @Override
                                public CertificationInfo apply(Throwable throwable) throws Throwable {
                                    return new CertificationInfo();
                                }
                            }).map(new Function<CertificationInfo, BaseResponse<ScanFaceResult>>() {
                                @Override
                                public BaseResponse<ScanFaceResult> apply(CertificationInfo certificationInfo) throws Throwable {
                                    return scanFaceResultBaseResponse;
                                }
                            });
                        } else {
                            throw new ServerException(scanFaceResultBaseResponse.getCode(), scanFaceResultBaseResponse.getMessage());
                        }
                    }
                });
    }

    public static Observable<BaseResponse<Object>> auditUserPhoto(List<AuditPhotoRequest> resourceIds) {
        return RetrofitClient.create(RealPersonCertService.class).auditUserPhoto(resourceIds);
    }

    /**
     * Same unwrapping as getBackgroundUserList: PageData on success, and a ServerException
     * otherwise.
     */
    public static Observable<PageData<UserInfoData>> getUserBlock(int page, int limit) {
        return RetrofitClient.create(UserApi.class)
                .getUserBlock(page, limit)
                .map(new UserInfoDataPageDataCovertFunction(true))
                .map(new Function<BaseResponse<PageData<UserInfoData>>, PageData<UserInfoData>>() {
                    @Override
                    public PageData<UserInfoData> apply(BaseResponse<PageData<UserInfoData>> pageDataBaseResponse) throws Throwable {
                        if (pageDataBaseResponse.isSuccessful()) {
                            return pageDataBaseResponse.getData();
                        } else {
                            throw new ServerException(pageDataBaseResponse.getCode(), pageDataBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     *@Describe: 获取 分享数据
     * */
    public static Observable<BaseResponse<ShareData>> getShareData(){
        return RetrofitClient.create(UserApi.class).getShareData();
    }

    /**
     * Checks permissions at subscribe time before sending, and a null request fails with code 100.
     * A non-empty outDistance other than "0", an insbStatus of "1", or any non-empty hidWehcat
     * each calls week8ViewModel.checkPermission. The checks do not stop early, so each applicable
     * call runs. If any returns false, the stream fails with ServerException 100 and an empty
     * message, and no request is sent. A null week8ViewModel skips every check.
     */
    public static Observable<BaseResponse<UserDetailInfo>> updateUserSetting(Week8ViewModel week8ViewModel, UserSettingRequest userSettingRequest) {


        /**
         *@Describe: 修改用户设置信息接口，会员权限检查
         * */
        return Observable.create(new ObservableOnSubscribe<Map<String,Object>>(){
            @Override
            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                if (userSettingRequest == null){
                    emitter.onError(new ServerException(100,"参数错误"));
                    return;
                }
                UserDetailInfo userDetailInfo = getUserModelNotNull();
                boolean hasPermission = true;
                // Example: an empty or "0" outDistance skips this check, while "5" runs it. The
                // module is 8 for gender 2 and 109 for any other gender.
                if (!TextUtils.isEmpty(userSettingRequest.getOutDistance()) && !TextUtils.equals(userSettingRequest.getOutDistance(),"0")) {
                    int permissionModule = userDetailInfo.getGender() == 2 ? 8 : 109;
                    //检查是否是 会员 或者 超级 会员
                    if (week8ViewModel != null) {
                        if (!week8ViewModel.checkPermission(VipHelper.getNeedVipType(userDetailInfo, 1), permissionModule, -1)) {
                            hasPermission = false;
                        }
                    }
                }
                if (!TextUtils.isEmpty(userSettingRequest.getInsbStatus()) && TextUtils.equals(userSettingRequest.getInsbStatus(),"1")) {
                    int permissionModule = userDetailInfo.getGender() == 2 ? 8 : 109;
                    //检查是否是 会员 或者 超级 会员
                    if (week8ViewModel != null) {
                        if (!week8ViewModel.checkPermission(VipHelper.getNeedVipType(userDetailInfo, 1), permissionModule, -1)) {
                            hasPermission = false;
                        }
                    }
                }
                // Any non-empty hidWehcat, whether turning it on or off, runs a check with
                // VipHelper.getNeedVipType(null, -1) and module 0.
                if (!TextUtils.isEmpty(userSettingRequest.getHidWehcat())) {
                    if (week8ViewModel != null) {
                        if (!week8ViewModel.checkPermission(VipHelper.getNeedVipType(null, -1), 0, -1)) {
                            hasPermission = false;
                        }
                    }
                }
                if (hasPermission){
                    emitter.onNext(GsonUtils.changeGsonToMap(GsonUtils.toJson(userSettingRequest)));
                    emitter.onComplete();
                } else {
                    emitter.onError(new ServerException(100,""));
                }
            }
        }).flatMap(new Function<Map<String, Object>, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(Map<String, Object> stringObjectMap) throws Exception {
                return RetrofitClient.create(UserApi.class).updateUserSetting(stringObjectMap);
            }
        }).flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                // After a successful save, at most one local settings field is updated: the first
                // non-empty one in the order muteStatus, muteTimeZone, messagePushStatus,
                // unlockPushStatus, attePushStatus, likePushStatus, viewPushStatus,
                // showDetailMessageState. Requests carrying insbStatus, hidWehcat or outDistance
                // write none of these; the getSelfInfo that follows updates them from the server.
                // The settings row is saved, and created when missing.
                if (objectBaseResponse.isSuccessful()){
                    boolean hasUserSetting = false;
                    UserSettings userSettings = UserSettingsManager.getUserSettingsFromDb(null,false);
                    if (userSettings != null) {
                        hasUserSetting = true;
                    }
                    if (userSettings ==null){
                        userSettings = UserSettingsManager.getNewUserSettings(null);
                    }
                    if (TextUtils.isEmpty(userSettingRequest.getInsbStatus()) && TextUtils.isEmpty(userSettingRequest.getHidWehcat())) {
                        if (!TextUtils.isEmpty(userSettingRequest.getOutDistance())) {
                            //距离设置由 getSelfInfo 同步到本地
                        } else {
                            if (!TextUtils.isEmpty(userSettingRequest.getMuteStatus())) {
                                userSettings.setDoNotDisturb(ConvertUtil.stringToBoolean(userSettingRequest.getMuteStatus()));
                            } else {
                                if (!TextUtils.isEmpty(userSettingRequest.getMuteTimeZone())) {
                                    userSettings.setDoNotDisturbTime(userSettingRequest.getMuteTimeZone());
                                } else {
                                    if (!TextUtils.isEmpty(userSettingRequest.getMessagePushStatus())) {
                                        // Turning messages off stores the current time from
                                        // DateTimeManager.getServerTime as closeNotificationTime;
                                        // turning them on stores 0.
                                        userSettings.setCloseNotificationTime(ConvertUtil.stringToBoolean(userSettingRequest.getMessagePushStatus()) ? 0 : DateTimeManager.getInstance().getServerTime());
                                    } else {
                                        if (!TextUtils.isEmpty(userSettingRequest.getUnlockPushStatus())) {
                                            userSettings.setBeUnlockedNotify(ConvertUtil.stringToBoolean(userSettingRequest.getUnlockPushStatus()));
                                        } else {
                                            if (!TextUtils.isEmpty(userSettingRequest.getAttePushStatus())) {
                                                userSettings.setAttePushNotify(ConvertUtil.stringToBoolean(userSettingRequest.getAttePushStatus()));
                                            } else {
                                                if (!TextUtils.isEmpty(userSettingRequest.getLikePushStatus())) {
                                                    userSettings.setBeLikeNotify(ConvertUtil.stringToBoolean(userSettingRequest.getLikePushStatus()));
                                                } else {
                                                    if (!TextUtils.isEmpty(userSettingRequest.getViewPushStatus())) {
                                                        userSettings.setViewMeNotify(ConvertUtil.stringToBoolean(userSettingRequest.getViewPushStatus()));
                                                    } else {
                                                        if (!TextUtils.isEmpty(userSettingRequest.getShowDetailMessageState())) {
                                                            userSettings.setShowMessageDetail(ConvertUtil.stringToBoolean(userSettingRequest.getShowDetailMessageState()));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    UserSettingsManager.insertOrReplace(!hasUserSetting,userSettings);
                    return getSelfInfo();
                }
                throw new ServerException(objectBaseResponse.getCode(),objectBaseResponse.getMessage());

            }
        });
    }

    /**
     * Validates at subscribe time: a null request, or a reply state that is on with empty reply
     * content, fails with code 100 before sending. The request is serialised to a map, and a null
     * map also fails with 100. After a successful update, the reply settings are fetched again
     * with getUserMessageReply, which emits the stored UserSettings.
     */
    public static Observable<UserSettings> updateUserMessageReply(UserMessageReplyRequest userMessageReplyRequest) {

        /**
         *@Describe: 主播账号 修改回复信息
         * */
        return Observable.create(new ObservableOnSubscribe<Map<String,Object>>(){
            @Override
            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                if (userMessageReplyRequest == null){
                    emitter.onError(new ServerException(100,"参数错误"));
                    return;
                }
                //如果用户选择自动回复，需要设置回复内容
                if (!TextUtils.isEmpty(userMessageReplyRequest.getReplyState()) && ConvertUtil.stringToBoolean(userMessageReplyRequest.getReplyState())) {
                    //如果用户选择自动回复，但 回复内容为空 则报错
                    if (TextUtils.isEmpty(userMessageReplyRequest.getReplyContent())) {
                        emitter.onError(new ServerException(100,"回复内容不能为空"));
                        return;
                    }
                }
                Map<String, Object> stringObjectMap = GsonUtils.changeGsonToMap(GsonUtils.toJson(userMessageReplyRequest));
                if (stringObjectMap == null) {
                    emitter.onError(new ServerException(100,"参数错误"));
                } else {
                    emitter.onNext(stringObjectMap);
                    emitter.onComplete();
                }
            }
        }).flatMap(new Function<Map<String, Object>, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Map<String, Object> stringObjectMap) throws Exception {
                        return RetrofitClient.create(UserApi.class).updateUserMessageReply(stringObjectMap);
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends UserSettings>>() {
                    @Override
                    public ObservableSource<UserSettings> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (!objectBaseResponse.isSuccessful()) {
                            throw new ServerException(objectBaseResponse.getCode(),objectBaseResponse.getMessage());
                        }
                        return getUserMessageReply();
                    }
                });
    }

    /**
     * Copies the reply status, content, wechat card flag and audit status into the settings row,
     * creating the row when it is missing, and emits the row. When the response data is null, the
     * row is returned without saving, so a newly created row is not stored in that case.
     */
    public static Observable<UserSettings> getUserMessageReply() {

        /**
         *@Describe: 主播账号获取回复信息
         * */
        return  RetrofitClient.create(UserApi.class).getUserMessageReply()
                .map(new Function<BaseResponse<UserMessageReply>, UserSettings>() {
                    @Override
                    public UserSettings apply(BaseResponse<UserMessageReply> userMessageReplyBaseResponse) throws Exception {
                        if (!userMessageReplyBaseResponse.isSuccessful()){
                            throw new ServerException(userMessageReplyBaseResponse.getCode(), userMessageReplyBaseResponse.getMessage());
                        }
                        UserMessageReply userMessageReply = userMessageReplyBaseResponse.getData();
                        boolean hasUserSetting = false;
                        UserSettings userSettings = UserSettingsManager.getUserSettingsFromDb(null,false);
                        if (userSettings != null) {
                            hasUserSetting = true;
                        }
                        if (userSettings ==null){
                            userSettings = UserSettingsManager.getNewUserSettings(null);
                        }
                        if (userMessageReply != null) {
                            userMessageReply.getUserId();
                            userSettings.setAutoReplyWhenOffline(ConvertUtil.stringToBoolean(userMessageReply.getStatus()));
                            userSettings.setReplyContent(userMessageReply.getStationBackMsg());
                            userSettings.setReplySendWeChatCard(ConvertUtil.stringToBoolean(userMessageReply.getSendWechatStatus()));
                            userSettings.setAutoReplyApprovalStatus(userMessageReply.getAuditStatus());
                            UserSettingsManager.insertOrReplace(!hasUserSetting,userSettings);
                        }
                        return userSettings;
                    }
                });
    }

    /**
     * Converts five integer push flags to booleans and stores them in the settings row. Like
     * getUserMessageReply, it emits the row even when data is null, without saving it.
     */
    public static Observable<UserSettings> getUserPushSetting() {
        return  RetrofitClient.create(UserApi.class).getUserPushSetting()
                .map(new Function<BaseResponse<UserPushSetting>, UserSettings>() {
                    @Override
                    public UserSettings apply(BaseResponse<UserPushSetting> userPushSettingBaseResponse) throws Exception {
                        if (!userPushSettingBaseResponse.isSuccessful()){
                            throw new ServerException(userPushSettingBaseResponse.getCode(), userPushSettingBaseResponse.getMessage());
                        }
                        UserPushSetting userPushSetting = userPushSettingBaseResponse.getData();
                        boolean hasUserSetting = false;
                        UserSettings userSettings = UserSettingsManager.getUserSettingsFromDb(null,false);
                        if (userSettings != null) {
                            hasUserSetting = true;
                        }
                        if (userSettings ==null){
                            userSettings = UserSettingsManager.getNewUserSettings(null);
                        }
                        if (userPushSetting != null) {
                            userPushSetting.getUserId();
                            userSettings.setAttePushNotify(ConvertUtil.intToBoolean(userPushSetting.getAttePushStatus()));
                            userSettings.setBeLikeNotify(ConvertUtil.intToBoolean(userPushSetting.getLikePushStatus()));
                            userSettings.setViewMeNotify(ConvertUtil.intToBoolean(userPushSetting.getViewPushStatus()));
                            userSettings.setShowMessageDetail(ConvertUtil.intToBoolean(userPushSetting.getDetailPushStatus()));
                            userSettings.setPersonalizedRecommendation(ConvertUtil.intToBoolean(userPushSetting.getPersonalizedRecommendation()));
                            UserSettingsManager.insertOrReplace(!hasUserSetting,userSettings);
                        }
                        return userSettings;
                    }
                });
    }

    /**
     * Picks one offer to pass to ProfileManager.setOfferData. It takes the first of the new user,
     * first pay and renewal gifts that is present, expires after the bag's own time and has a pay
     * count of zero. The chosen offer gets a type string naming which gift it was. When none
     * qualifies, null is passed.
     */
    public static Observable<BaseResponse<NewcommerGiftBag>> getNewcommerGiftBag() {
        return RetrofitClient.create(UserApi.class)
                .getNewcommerGiftBag()
                .map(new Function<BaseResponse<NewcommerGiftBag>, BaseResponse<NewcommerGiftBag>>() {
                    @Override
                    public BaseResponse<NewcommerGiftBag> apply(BaseResponse<NewcommerGiftBag> newcommerGiftBagBaseResponse) throws Exception {
                        if (!newcommerGiftBagBaseResponse.isSuccessful()){
                            throw new ServerException(newcommerGiftBagBaseResponse.getCode(),newcommerGiftBagBaseResponse.getMessage());
                        }
                        NewcommerGiftBag newcommerGiftBag = newcommerGiftBagBaseResponse.getData();
                        // Expiry is compared with the time carried in the bag, not the device
                        // clock. Example: bag time 1000, a new user gift expiring at 900, and a
                        // first pay gift expiring at 2000 with pay count 0 selects first_pay_gift.
                        long serverTime = newcommerGiftBag.getTime();
                        OfferData offerData = null;
                        OfferData newUserGift = newcommerGiftBag.getNewUserGift();
                        OfferData firstPayGift = newcommerGiftBag.getFirstPayGift();
                        OfferData renewalPayGift = newcommerGiftBag.getRenewalPayGift();

                        if (newUserGift != null && newUserGift.getExpireTime() > serverTime && newUserGift.getPayCount() == 0) {
                            offerData = newcommerGiftBag.getNewUserGift();
                            offerData.setType("new_user_gift");
                        } else {
                            if (firstPayGift != null && firstPayGift.getExpireTime() > serverTime && firstPayGift.getPayCount() == 0) {
                                offerData = newcommerGiftBag.getFirstPayGift();
                                offerData.setType("first_pay_gift");
                            } else {
                                if (renewalPayGift != null && renewalPayGift.getExpireTime() > serverTime && renewalPayGift.getPayCount() == 0) {
                                    offerData = newcommerGiftBag.getRenewalPayGift();
                                    offerData.setType("renewal_pay_gift");
                                }
                            }
                        }
                        ProfileManager.getInstance().setOfferData(offerData);
                        return newcommerGiftBagBaseResponse;
                    }
                });
    }

    public static Observable<BaseResponse<Map<String, List<String>>>> getReportReasonList() {
        return RetrofitClient.create(ReportApi.class).getReportReasonList();
    }

    /**
     * All five fields are put into the map even when null, and immIds is sent under the dynamic_id
     * key.
     */
    public static Observable<BaseResponse<Object>> reportUser(String toUserId, String immIds, String reasonType, String imgList, String remark) {
        Map<String,Object> param = new HashMap<>();
        param.put("to_user_id" ,toUserId);
        param.put("dynamic_id" ,immIds);
        param.put("reason_type" ,reasonType);
        param.put("img_list" ,imgList);
        param.put("remark" ,remark);
        return RetrofitClient.create(ReportApi.class).reportUser(param);
    }

    /**
     * remark and img_list are sent as given, null included, and the raw response is returned.
     */
    public static Observable<BaseResponse<Object>> submitSuggest(String remark, String imgList) {
        Map<String,Object> param = new HashMap<>();
        param.put("remark",remark);
        param.put("img_list",imgList);
        return RetrofitClient.create(ReportApi.class).submitSuggest(param);
    }

    /**
     * Sends the event name under event with no checks and returns the raw response.
     */
    public static Observable<BaseResponse<Object>> reportAppEvent(String event) {
        Map<String,Object> param = new HashMap<>();
        param.put("event",event);
        return RetrofitClient.create(ReportApi.class).reportAppEvent(param);
    }
}
