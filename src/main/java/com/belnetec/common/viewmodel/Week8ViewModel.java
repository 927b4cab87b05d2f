/*
 * Acts as a shared view model that screens fetch from their host activity or fragment and call
 * with one method per user action. Nearly every method follows the same path: RetrofitClient.get
 * with a converter, then transformation with the request Observable and
 * RxHelper.lifecycle(getLifecycleModel()), then an HttpRxObserver whose onStart may show the
 * loading dialog and whose onFinish dismisses it under the same flag. Most results share
 * dataWarpLiveData and are told apart by the DataWrap tag string, with exaData carrying the
 * caller's context back. Other results go to dedicated LiveData fields or to LiveEventBus keys.
 * Gated actions first pass checkPermission, which requires female certification and then delegates
 * to checkVip, firing needCertification or showVipDialogData when the user falls short. The
 * location listener is added in onCreate and removed in onDestroy, and those two calls must stay
 * paired.
 */
package com.belnetec.common.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.LikesEvent;
import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.UserDetailBehavior;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UnReadManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.common.repository.UploadApiManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.common.repository.UserUnlockManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UpdateHttpUtil;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.appconfig.WechatPublicAccount;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.db.entity.user.SimpleUser;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.base.BaseMvvmFragment;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.event.PublicMutableLiveData;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.IOUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.Converter;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.convert.SimpleConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.location.MyLocationListener;
import com.belnetec.picture.lib.MeOnResultCallbackListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.widget.ImageHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseViewModel, which supplies getLifecycleModel(), getApplication(), showToast and the
 * showDialogView/dismissDialogView pair. Every request below is bound to that lifecycle model, and
 * the loading dialog calls rely on the same base class.
 */
public class Week8ViewModel extends BaseViewModel {
    /**
     * Holds the receive_status value from getUserShareReceiveStatus. It holds -1 when the server
     * map lacks that key, and the caller's exaData string is echoed back so the observer can match
     * the reply to its request.
     */
    public MutableLiveData<DataWrap<Integer>> shareReceiveData = new MutableLiveData<>();
    /**
     * Holds the outcome of checkEnableDynamic under the tag api/checkAddDynamicStatus. The value
     * is written with setValue on both success and failure, so the observer can re-enable its
     * publish entry either way.
     */
    public MutableLiveData<DataWrap> verificationDynamicTimes = new MutableLiveData<>();
    public MutableLiveData<PageData<UserInfoData>> followsAndFansData = new MutableLiveData<>();
    /**
     * Receives another user's details from getUserDetails, or null when that request fails.
     * Observers must therefore treat null as "load failed" and not as "no user".
     */
    public SmartLiveData<UserInfoData> userLiveData = new SmartLiveData<>();
    /**
     * A SingleLiveEvent, so each compression result is delivered once to an active observer and is
     * not replayed when an observer re-subscribes after a configuration change.
     */
    public SingleLiveEvent<List<LocalMedia>> compressImageData = new SingleLiveEvent<>();
    /**
     * Filled by getUserAuditInfo with tag api/getUserCertInfo. On failure the wrap carries the
     * exception and an explicit null data.
     */
    public MutableLiveData<DataWrap<CertificationInfo>> certificationData = new MutableLiveData<>();
    /**
     * Receives the mobile number when nativeAuthentication succeeds and null when it fails, so a
     * null value marks failure.
     */
    public SingleLiveEvent<String> nativeAuthenticationLiveData = new SingleLiveEvent<>();
    /**
     * Receives the gender passed to selectGender as a decimal string, for example "2", whatever
     * the outcome of the request.
     */
    public SingleLiveEvent<String> selectGenderLiveData = new SingleLiveEvent<>();

    public Week8ViewModel(Application application) {
        super(application);
    }

    public static Week8ViewModel getWeek8ViewModel(Context context) {
        // Resolves the hosting Activity from any Context. It returns null when that activity is
        // not a BaseMvvmActivity, is already destroyed, or holds a view model of some other type,
        // so every caller must null-check the result before use.
        Activity activity = ContextUtil.getActivity(context);
        if (activity  instanceof BaseMvvmActivity && !activity.isDestroyed() )  {
            BaseViewModel baseViewModel = ((BaseMvvmActivity<?,?>) activity).getViewModel();
            if (baseViewModel instanceof Week8ViewModel) {
                return (Week8ViewModel) baseViewModel;
            }
        }
        return null;
    }

    /**
     * Checks BaseMvvmFragment, then BaseFullBottomSheetFragment, then BaseDialogFragment, and
     * keeps the view model only if it is a Week8ViewModel. Unlike the Context overload it does not
     * check whether the host is destroyed. A null fragment or any other fragment type yields null.
     */
    public static Week8ViewModel getWeek8ViewModel(Fragment fragment) {
        Week8ViewModel homeViewModel = null;
        if (fragment instanceof BaseMvvmFragment) {
            BaseViewModel baseViewModel = ((BaseMvvmFragment<?, ?>) fragment).getViewModel();
            if (baseViewModel instanceof Week8ViewModel) {
                homeViewModel = (Week8ViewModel) baseViewModel;
            }
        } else if(fragment instanceof BaseFullBottomSheetFragment) {{
            BaseViewModel baseViewModel = ((BaseFullBottomSheetFragment<?, ?>) fragment).getViewModel();
            if (baseViewModel instanceof Week8ViewModel) {
                homeViewModel = (Week8ViewModel) baseViewModel;
            }
        }}else if(fragment instanceof BaseDialogFragment) {{
            BaseViewModel baseViewModel = ((BaseDialogFragment<?, ?>) fragment).getViewModel();
            if (baseViewModel instanceof Week8ViewModel) {
                homeViewModel = (Week8ViewModel) baseViewModel;
            }
        }}
        return homeViewModel;
    }

    /**
     * 获取用户详情
     */
    public void getUserDetails(String objectId, boolean showLoading) {
        // An id that NumberUtil.parseInt turns into -1 returns at once. No request is sent and
        // userLiveData keeps its previous value, so an observer waiting for a reply gets nothing.
        if (NumberUtil.parseInt(objectId) == -1) {
           return;
        }
        // The request goes through RxHelper.lifecycle with this model's LifecycleModel, the same
        // pairing every request in this class uses. showLoading is passed on to
        // ApiManager.getUserDetails and is not used in the observer.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserInfoData>>() {
            })
                .transformation(ApiManager.getUserDetails(objectId, showLoading), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserInfoData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserInfoData> data) {
                        // postValue is used instead of setValue, so this branch is safe whatever
                        // thread delivers the result; the value reaches observers on the main
                        // thread later.
                        userLiveData.postValue(data.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Publishing null after super.onError lets the screen leave its loading
                        // state even though no user data arrived.
                        userLiveData.postValue(null);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * Fetches a user's details with the loading flag forced on, and reports to operateData rather
     * than userLiveData. excardata is attached to both the success and the failure wrap, so the
     * observer can tell which of its actions this reply belongs to.
     */
    public void getShowBottom(String objectId, Object excardata) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserInfoData>>() {
                })
                .transformation(ApiManager.getUserDetails(objectId, true), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserInfoData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserInfoData> data) {
                        UserInfoData userInfoData =  data.getData();
                        // DataWrap.create(true, data) marks success. setExaData returns the wrap,
                        // so the chain hands the finished object to postValue.
                        operateData.postValue(DataWrap.create(true,userInfoData).setExaData(excardata));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        operateData.postValue(DataWrap.create(e).setExaData(excardata));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * 获取自己的信息
     * @return
     */
    public UserDetailInfo getSelfInfo (){
        // Falls back to a fresh UserDetailInfo when ProfileManager holds no cached profile.
        // Callers such as checkEnableDynamic, checkCanLookUser and showVipDialog therefore get an
        // object, never null, though its fields may be unset.
        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
        if (userModel == null) {
            userModel = new UserDetailInfo("");
        }
        return userModel ;
    }

    /**
     * 发布动态校验权限
     */
    public void checkEnableDynamic(){
        // The analytics event is reported before the permission check, so it is recorded even when
        // the user is stopped on the next line.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(),"click_post_news", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        // With checkType 0, checkVip always passes. Here only the female-certification test inside
        // checkPermission can stop the request, and an uncertified user gets a needCertification
        // event and no request is sent.
        if (!checkPermission(0)) {
            return;
        }
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(DynamicServerManager.checkEnableDynamic(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {

                        // Success publishes whatever data the server returned, tagged
                        // api/checkAddDynamicStatus with an empty exaData string so observers can
                        // filter on the tag alone.
                        verificationDynamicTimes.setValue(DataWrap.create(true,data.getData()).setTag("api/checkAddDynamicStatus").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Error code 1 leads to a VIP check at level 1. The dialog type is 105
                        // when UserUtil.hasVipPrivate is true for the current profile and 6
                        // otherwise. checkVip opens the dialog only if the user is not already a
                        // VIP, so a VIP who hits code 1 sees no dialog.
                        if (e.getCode() == 1) {
                            int needVipType = (UserUtil.hasVipPrivate(getSelfInfo(), true)) ? 105 : 6;
                            checkVip(1, getSelfInfo(), needVipType, -1, true);
                        }
                        // The failure is published after any VIP dialog has been requested, so the
                        // observer still gets a reply to reset its UI.
                        verificationDynamicTimes.setValue(DataWrap.create(e).setTag("api/checkAddDynamicStatus").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                    }
                });
    }

    /**
     *
     * @param activity
     * @param showHint 有新版本时，是否每次都提示用户
     * @param updateCallback
     */
    public void allenVersionChecker(Activity activity , boolean showHint, UpdateCallback updateCallback) {
        // Configures the update manager against UrlUtil.getHost() with a POST request and no extra
        // params. The UpdateHttpUtil is built with this model's lifecycle model, and the dialog
        // stays visible while downloading because hideDialogOnDownloading is false.
        new UpdateAppManager.Builder()
                .setActivity(activity)
                .setHttpManager(new UpdateHttpUtil(getLifecycleModel()))
                .setUpdateUrl(UrlUtil.getHost())
                .setPost(true)
                .setParams(null)
                .hideDialogOnDownloading(false)
                .setThemeColor(0xFFFFAC5D)
                .build()
                .checkNewApp(updateCallback == null ? new UpdateCallback() {
                    /**
                     * 解析json

                     * 自定义解析只需要按照上面的UpdateAppBean字段，逐个将json中的字段，赋值给UpdateAppBean的字段即可
                     * 以下字段为UpdateAppBean常用必须字段
                     * @param json  服务器返回的json
                     * @return UpdateAppBean
                     *
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // Starts from an empty UpdateAppBean. If GsonUtils cannot turn the JSON
                        // into a CheckUpdateBean, this empty bean is returned unchanged and
                        // carries no update information.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json,  CheckUpdateBean.class);
                        if (checkUpdateBean != null) {
                            // needForce comes from the uploadState string through
                            // ConvertUtil.stringToBoolean. It decides whether setUpdate below
                            // receives "Yes" or "No".
                            boolean needForce = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());
                            // On one specific launch entry activity, identified by its full
                            // component string, the update is turned off unless mustStatus is 1.
                            // Example: uploadState true and mustStatus 0 on that activity gives
                            // Update "No"; the same reply on any other activity gives "Yes".
                            if (activity != null
                                    && TextUtils.equals(activity.getComponentName().toString() , "ComponentInfo{com.belnetec.dingyan/com.belnetec.app.logic.im.message.LaunchEntryActivity}")
                                    && checkUpdateBean.getMustStatus() != 1) {
                                needForce = false;
                            }
                            // setConstraint depends only on mustStatus == 1 and not on needForce,
                            // so a reply with mustStatus 1 is both offered and marked constrained
                            // even on the launch entry activity. setPromptEveryTime carries the
                            // caller's showHint flag.
                            updateAppBean
                                    .setPromptEveryTime(showHint)
                                    //（必须）是否更新Yes,No
                                    .setUpdate(needForce ? "Yes" : "No")
                                    //（必须）新版本号，
                                    .setNewVersion(checkUpdateBean.getAppCode())
                                    //（必须）下载地址
                                    .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                    .setUpdateButtonText("立即体验")
                                    //（必须）更新内容
                                    .setUpdateLog(checkUpdateBean.getVersionDescribe())
                                    .setConstraint(checkUpdateBean.getMustStatus() == 1);
                        }
                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // The default callback shows the update dialog as soon as a newer app is
                        // reported. onBefore, onAfter and noNewApp do nothing, so no progress or
                        // "up to date" feedback appears.
                        updateAppManager.showDialogFragment();
                    }

                    @Override
                    public void onBefore() {

                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);

                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void noNewApp() {

                    }
                } : updateCallback);
    }

    /**
     * 压缩
     * @param context
     * @param selectList
     */
    public void compressToLuban(Context context, ArrayList<LocalMedia> selectList , SelectorConfig config) {

        // A null list shows a toast and returns. A null config, checked next, returns silently
        // with no feedback to the user.
        if(selectList == null){
            ToastUtils.show(context,true,"没有选择文件");
            return;
        }
        if (config == null) {
            return;
        }

        // The result listener is bound to this model's lifecycle model. It forwards completion to
        // compressImageData only through its onSuccess; errors go to HttpRxObserver's default
        // handling.
        MeOnResultCallbackListener meOnResultCallbackListener = new MeOnResultCallbackListener(context, getLifecycleModel(), new HttpRxObserver<ArrayList<LocalMedia>>() {
            @Override
            public void onSuccess(ArrayList<LocalMedia> medias) {

                if (compressImageData != null) {
                    compressImageData.postValue(selectList);
                }
            }
        });
        config.onResultCallListener = meOnResultCallbackListener;
        ImageHelper imageHelper = new ImageHelper(config, context);
        imageHelper.compress(selectList);
    }

    public <T> void readJson(Context context, int rawId, Observer<String> observer) {
        // Reads a raw resource line by line inside Observable.create. BufferedReader.readLine
        // strips line terminators and the lines are appended without a separator, so the emitted
        // string has no line breaks.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    if (context != null) {
                        InputStream is = context.getResources().openRawResource(rawId);
                        BufferedReader br = new BufferedReader(new InputStreamReader(is));
                        StringBuilder jsonBuilder = new StringBuilder();
                        String line;
                        while ((line = br.readLine()) != null) {
                            jsonBuilder.append(line);
                        }
                        // Both the reader and the raw stream are closed quietly before emitting,
                        // so a close failure cannot turn a successful read into an error.
                        IOUtils.closeQuietly(br);
                        IOUtils.closeQuietly(is);
                        emitter.onNext(jsonBuilder.toString());
                        emitter.onComplete();
                    } else {
                        // A null context is reported as ApiException code 100 through onError, so
                        // the observer's error path runs instead of receiving an empty string.
                        emitter.onError(new ApiException(100,"上下文为空"));
                    }
                }).compose(RxHelper.lifecycle(this.getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(observer == null ? new HttpRxObserver<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }
                }:observer);
    }

    /**
     * Sends the chosen gender and reports the requested value back through selectGenderLiveData.
     * The optional loading dialog is opened in onStart and closed in onFinish under the same flag.
     */
    public void selectGender(int gender, boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.selectGender(gender),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The gender is published as a string through plain concatenation, so
                        // gender 1 becomes "1".
                        selectGenderLiveData.setValue("" + gender);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failure publishes the same requested gender and does not call
                        // super.onError, so the base observer's error handling is skipped for this
                        // request.
                        selectGenderLiveData.setValue("" + gender);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 获取用户审核信息
     */
    public void getUserAuditInfo() {

        // Uses CacheMode.REQUEST_FAILED_READ_CACHE with the current profile's user id. getSelfInfo
        // supplies a blank profile when none is cached, so the id may then be empty.
        CertificationManager.getCertificationInfo(CacheMode.REQUEST_FAILED_READ_CACHE, getSelfInfo().getUserId())
                .compose(RxHelper.lifecycle(this.getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<CertificationInfo>() {
                    @Override
                    public void onSuccess(CertificationInfo data) {
                        certificationData.setValue(DataWrap.create(true, data).setTag("api/getUserCertInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // setData(null) is set explicitly on failure, so an observer reading
                        // getData() after an error finds null rather than stale data.
                        certificationData.setValue(DataWrap.create(e).setData(null).setTag("api/getUserCertInfo").setExaData(""));
                    }


                });
    }

    /**
     * 获取客服信息
     */
    public void getKfUserInfo() {
        // The converter is typed to UserInfoData itself, not BaseResponse, so onSuccess receives
        // the customer-service user directly and stores it in customerServiceData.
        RetrofitClient.get(new ResponseConverter<UserInfoData>() {
                })
                .transformation(ApiManager.getKfUserInfo(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserInfoData>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(UserInfoData data) {
                        // Tagged api/getKfUserInfo on both outcomes, so screens observing
                        // customerServiceData can tell this reply apart.
                        customerServiceData.setValue(DataWrap.create(true, data).setTag("api/getKfUserInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        customerServiceData.setValue(DataWrap.create(e).setTag("api/getKfUserInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * 获取网页客服的地址
     */
    public void getWebKfInfo() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, String>>>() {
                })
                .transformation(ApiManager.getWebKfInfo(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> data) {
                        // url stays null when the map has no web_kf_url key.
                        // webCustomerServiceData then receives null in that case and on failure
                        // alike, so observers cannot distinguish the two.
                        String url = null;
                        if (data.getData().containsKey("web_kf_url")) {
                            url = data.getData().get("web_kf_url");
                        }

                        webCustomerServiceData.setValue(url);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        webCustomerServiceData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    //获取推荐消息的用户列表
    public void getRecommendMsgUserList() {
        // Recommended users for messaging arrive as a list on dataWarpLiveData under the tag
        // api/getRecommendMsgUserList.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<UserInfoData>>>() {})
                .transformation(ApiManager.getRecommendMsgUserList(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<UserInfoData>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<UserInfoData>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getRecommendMsgUserList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRecommendMsgUserList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * greetText and greetAll are passed unchanged to ApiManager.onekeyGreetUser. The outcome is
     * published on dataWarpLiveData with tag api/greetToUsers, and the analytics event is reported
     * before the request, so it counts attempts rather than successes.
     */
    public void onekeyGreetUser(String greetText, boolean greetAll, boolean showLoading) {
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(),"onekey_say_hello", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.onekeyGreetUser(greetText, greetAll), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/greetToUsers").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/greetToUsers").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 一键喜欢用户和动态
     * @param userId
     * @param showLoading
     */
    public void likeUsersAndLikeDynamics(String[] userId, boolean showLoading) {
        // The whole userId array is sent in one request. A single success or failure wrap tagged
        // api/likeUsersAndLikeDynamics covers all ids, with no result for each id.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.likeUsersAndLikeDynamics(userId),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/likeUsersAndLikeDynamics").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/likeUsersAndLikeDynamics").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 获取应用的信息配置
     */
    public void getAppConfigContainer(CacheMode cacheMode, HttpRxObserver<AppConfigContainer> observer) {
        // The caller chooses the cache mode and supplies the observer. Unlike getRuleTxt there is
        // no fallback for a null observer.
        RetrofitClient.get(new ResponseConverter<AppConfigContainer>() {
                })
                .transformation(ConfigManager.getAppConfigContainer(cacheMode), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(observer);
    }

    /**
     * 获取规则详情
     * @param key 规则的key
     */
    public void getRuleTxt(String key, HttpRxObserver<RuleTxt> observer) {

        // checkKey fails with ServerException code 1 when key is empty. After onError, the RxJava
        // emitter drops the following onNext and onComplete. Otherwise it emits one placeholder
        // item whose only role is to start the flatMap.
        Observable<Object> checkKey = Observable.create(emitter -> {
            if (TextUtils.isEmpty(key)) {
                emitter.onError(new ServerException(1, "key不能为空"));
            }
            emitter.onNext(1);
            emitter.onComplete();
        });

        // IF_NONE_CACHE_REQUEST reads the app config from cache when present. The map step then
        // picks the rule by key and turns a missing rule into ServerException code 1, which
        // reaches the observer's onError.
        Observable<RuleTxt> combine = checkKey.flatMap((Function<Object, ObservableSource<? extends AppConfigContainer>>) o -> ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST))
                .map((Function<AppConfigContainer, RuleTxt>) appConfigContainer -> {

                    RuleTxt ruleTxt = appConfigContainer.getRuleTxt(key);
                    if (ruleTxt == null) {
                        throw new ServerException(1, "获取失败");
                    }
                    return ruleTxt;
                });


        // A null observer is replaced by a no-op one, so the lookup still runs and its result is
        // discarded.
        RetrofitClient.get(new ResponseConverter<RuleTxt>(){})
                .transformation(combine, RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(observer == null ? new HttpRxObserver<RuleTxt>() {
                    @Override
                    public void onSuccess(RuleTxt data) {

                    }
                } : observer);
    }

    /**
     * 获取自己的详情
     */
    public SmartLiveData<UserDetailInfo> selfLiveData = new SmartLiveData<>();

    /**
     * Publishes the signed-in user's profile on selfLiveData, or null on failure. onError does not
     * call super, so the base observer's error handling is skipped for this request.
     */
    public void getSelfDetails() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                })
                .transformation(ApiManager.getSelfInfo(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> data) {
                        UserDetailInfo userDetailInfo = data.getData();
                        selfLiveData.postValue(userDetailInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        selfLiveData.postValue(null);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * Receives one shared UploadWrapResult per avatar upload, three times: at start, then on
     * success or on failure. Observers see the same mutated instance each time, not separate
     * snapshots.
     */
    public MutableLiveData<UploadWrapResult> updateAvatarData = new MutableLiveData<>();
    public void updateUserAvatar(String uploadTag, String avatar,boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {
                }).transformation(UserResourceManager.updateUserAvatar(avatar),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<UserResource>>() {
                    // A fresh UploadWrapResult for each subscription keeps state from leaking
                    // between two concurrent avatar uploads.
                    private final UploadWrapResult uploadWrapResult = new UploadWrapResult();
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                        String uri = null;
                        // originalTag is set to avatar only when that path names an existing
                        // regular file. An empty path or one that is not a local file leaves it
                        // null.
                        if(!TextUtils.isEmpty(avatar)){
                            File file = new File(avatar);
                            if (file.exists() && file.isFile()) {
                                uri = avatar;
                            }
                        }
                        uploadWrapResult.setUploadTag(uploadTag);
                        // Avatar uploads use resource type 0, unlike upLoadPic, which uses 1 for
                        // images and 2 for video. The upload state starts at 1, becomes 3 on
                        // success and 4 on failure.
                        uploadWrapResult.setResourceType(0);
                        uploadWrapResult.setUploadState(1);
                        uploadWrapResult.setUploadSceneType("avatar");
                        uploadWrapResult.setOriginalTag(uri);
                        updateAvatarData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onSuccess(List<UserResource> userResources) {
                        // State 3 is set even when the server returns an empty list. The result
                        // URL, match score and resource id are filled only from the first element
                        // when one exists.
                        uploadWrapResult.setUploadState(3);
                        if (userResources != null && userResources.size() > 0) {
                            UserResource userResource = userResources.get(0);
                            UploadResult uploadResult = new UploadResult();
                            // The UploadResult is built locally from the first UserResource, using
                            // its large URL, match score and a selfStatus of 1.
                            uploadResult.setSelfStatus(1);
                            uploadResult.setUrl(userResource.getLargeUrl());
                            uploadResult.setMatchScore(userResource.getMatchScore());
                            uploadWrapResult.setUploadResult(uploadResult);
                            uploadWrapResult.setResourceId("" + userResource.getResId());
                        }
                        updateAvatarData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The failure keeps the same tag and scene type set in onStart and adds
                        // the exception, so the observer can match it to the pending avatar.
                        uploadWrapResult.setUploadState(4);
                        uploadWrapResult.setApiException(e);
                        updateAvatarData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Banner beans for the dynamic feed are published as a list under the tag api/getBannerList.
     */
    public void getDynamicBanner() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<CommonBannerBean>>>() {})
                .transformation(DynamicServerManager.getBannerList(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<CommonBannerBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CommonBannerBean>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getBannerList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getBannerList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * The public account details are published under the tag api/getPublicWechat; failures use the
     * same tag with the exception.
     */
    public void getWechatPublicAccount() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<WechatPublicAccount>>() {
                })
                .transformation(ApiManager.getWechatPublicAccount(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<WechatPublicAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<WechatPublicAccount> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getPublicWechat").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getPublicWechat").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * Invite activity information goes to dataWarpLiveData under the tag
     * api/getInviteActivityInfo, with an empty exaData string.
     */
    public void getInviteActivityInfo() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<InviteActivityInfo>>() {})
                .transformation(ApiManager.getInviteActivityInfo(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<InviteActivityInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<InviteActivityInfo> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getInviteActivityInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getInviteActivityInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * 获取首页活动
     */
    public void getHomeActivityInfo(int tabType, SimpleCallback<HomeActivityInfo, ApiException> callback) {
        // Returns before any request when FlavorUtil.isMeizuOpen is true for the current build
        // flavor, so the callback is not called at all.
        if (FlavorUtil.isMeizuOpen(FlavorUtil.getBuildFlavor())) {
            return;
        }
        // Tab types outside 1 to 10 return silently without calling the callback.
        if (tabType < 1 || tabType > 10) {
            return;
        }

        // 除这几个tab外,一小时内只请求一次
        if (tabType != 1 && tabType != 2 && tabType != 7 && tabType != 10) {
            // The last fetch time is kept for each tab under the key GET_MAIN_ACTIVITY_TIME_
            // followed by the tab number in the main_activity preferences. A tab never fetched
            // reads 0, so its first call always goes through.
            long lastUpdateTime = SpUtils.getPreferences("main_activity").getLong("GET_MAIN_ACTIVITY_TIME_" + tabType, 0);
            // The window is 60 * 60 * 1000 = 3,600,000 ms. Example: tab 3 fetched at server time T
            // and asked again at T + 1,800,000 gives a difference of 1,800,000, which is at most
            // 3,600,000, so it returns without a request or callback. Tabs 1, 2, 7 and 10 skip
            // this check.
            if (DateTimeManager.getInstance().getServerTime() - lastUpdateTime  <= 60 * 60 * 1000) {
                return;
            }
        }

        RetrofitClient.get(new ResponseConverter<BaseResponse<HomeActivityInfo>>() {})
                .transformation(ApiManager.getHomeActivityInfo(tabType), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<HomeActivityInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HomeActivityInfo> data) {
                        // The fetch time is stored on success before the callback runs, starting
                        // the one-hour window for this tab.
                        SpUtils.getPreferences("main_activity").putLong("GET_MAIN_ACTIVITY_TIME_" + tabType, DateTimeManager.getInstance().getServerTime());
                        if (callback != null) {
                            callback.onSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error code 1 also stores the time, so a tab that answers with code 1 is
                        // not asked again within the hour. Other errors leave the time alone and
                        // the next call retries.
                        if (e.getCode() == 1) {
                            SpUtils.getPreferences("main_activity").putLong("GET_MAIN_ACTIVITY_TIME_" + tabType,  DateTimeManager.getInstance().getServerTime());
                        }
                        if (callback != null) {
                            callback.onError(e.getMessage(), e);
                        }
                    }
                });
    }

    /**
     * 上报用户访问的页面
     */
    public void reportUseViewActivity(String viewedActivity) {
        // Fire-and-forget report. Both callbacks are empty and onError skips super, so failures
        // are silent and nothing is published.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.reportUseViewActivity(viewedActivity), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {

                    }
                });
    }


    public void uploadMultiplePic(String scene , String... paths) {
        // Null or empty paths show a toast through the application context and return before any
        // request.
        if(paths == null || paths.length == 0){
            ToastUtils.show(getApplication(),true,"图片不能为空");
            return ;
        }

        // The loading dialog is shown without condition in onStart and dismissed in onFinish. The
        // list of upload responses is published whole under the tag api/uploadImages.
        RetrofitClient.get(new ResponseConverter<List<BaseResponse<UploadResult>>>() {})
                .transformation(UploadApiManager.uploadMultiplePic(scene,paths), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(List<BaseResponse<UploadResult>> responseData) {
                        dataWarpLiveData.setValue(DataWrap.create(true, responseData).setTag("api/uploadImages").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/uploadImages").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * 发布动态,先上传视频或图片再添加动态
     * @param addDynamicBean
     */
    public void addDynamic(AddDynamicBean addDynamicBean) {
        // checkType 0 means only female certification is tested, so uncertified users trigger
        // needCertification and nothing is uploaded.
        if (!checkPermission(0)) {
            return;
        }

        TextUtils.isEmpty(addDynamicBean.getCity());
        TextUtils.isEmpty(addDynamicBean.getTitle());
        if (addDynamicBean.getPics() != null) {
            int length = addDynamicBean.getPics().length;
        }

        Observable<BaseResponse<Object>> combineObservable;
        // Observable.just defers the media choice into flatMap, so uploads start only when
        // transformation subscribes. The upload and the addDynamic call then run as one chain with
        // one loading dialog.
        combineObservable = Observable.just(addDynamicBean).flatMap(new io.reactivex.rxjava3.functions.Function<AddDynamicBean, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(AddDynamicBean addDynamicBean) throws Throwable {
                String videoPath = addDynamicBean.getVideoUrl();
                String[] pics = addDynamicBean.getPics();
                Observable<BaseResponse<Object>> resObservable;
                // A non-empty video path takes priority. Only the video is uploaded and any
                // pictures on the bean are ignored for this post.
                if (!TextUtils.isEmpty(videoPath)) { //存在视频,只上传一个视频
                    resObservable = UploadApiManager.uploadMultiplePic("dynamic", videoPath).flatMap(new Function<List<BaseResponse<UploadResult>>, ObservableSource<? extends BaseResponse<Object>>>() {
                        @Override
                        public ObservableSource<? extends BaseResponse<Object>> apply(List<BaseResponse<UploadResult>> response) throws Exception {
                            // Only the first upload response is used. If the list is empty,
                            // videoUrl keeps the local path and addDynamic is still called.
                            if (response.size() > 0) {
                                UploadResult uploadResult = response.get(0).getData();
                                String url = uploadResult.getUrl();
                                addDynamicBean.setVideoUrl(url);
                            }
                            return DynamicServerManager.addDynamic(addDynamicBean);
                        }
                    });
                } else if (pics != null && pics.length > 0){
                    resObservable = UploadApiManager.uploadMultiplePic("dynamic", pics).flatMap(new Function<List<BaseResponse<UploadResult>>, ObservableSource<? extends BaseResponse<Object>>>() {
                        @Override
                        public ObservableSource<? extends BaseResponse<Object>> apply(List<BaseResponse<UploadResult>> baseResponse) throws Exception {
                            // Each upload response's URL lands at the same index. Example: two
                            // pictures returning u1 and u2 give the array [u1, u2], which
                            // GsonUtils serialises into the JSON array string stored as photos.
                            String[] uploadImageUrl = new String[baseResponse.size()];
                            for (int i = 0; i < baseResponse.size(); i++) {
                                String url = baseResponse.get(i).getData().getUrl();
                                uploadImageUrl[i] = url;
                            }

                            addDynamicBean.setPhotos(GsonUtils.toJson(uploadImageUrl));
                            return DynamicServerManager.addDynamic(addDynamicBean);
                        }
                    });
                } else { //不存在图片
                    // No video and no pictures means a text-only post sent straight to addDynamic
                    // without any upload.
                    resObservable = DynamicServerManager.addDynamic(addDynamicBean);
                }

                return resObservable;
            }
        });

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(combineObservable, RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The PublishNews bus event is posted before the LiveData update, so other
                        // screens can refresh their lists even if this screen's observer is gone.
                        LiveEventBus.get("PublishNews", Boolean.class).post(true);
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/addDynamic").setExaData(""));
                        // The success analytics event is reported only here, after the post is
                        // accepted. A failed post records nothing.
                        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(),"post_news_success", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/addDynamic").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Receives the same UploadWrapResult object from one upLoadPic call at start and again on
     * completion. The state moves from 1 to 3 on success or to 4 on failure.
     */
    public MutableLiveData<UploadWrapResult> uploadResultLiveData = new MutableLiveData<>();
    public void upLoadPic(String scene, String itemTag, String uri, boolean burnAfterReading, String...paths) {

        // Null or empty paths show a toast and return. This also protects the paths[0] reads in
        // onStart.
        if(paths == null || paths.length == 0){
            showToast("上传路径不能为空");
            return ;
        }

        RetrofitClient.get(new ResponseConverter<List<BaseResponse<UploadResult>>>() {})
                .transformation(UploadApiManager.uploadPic(scene,paths), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>() {
                    private final UploadWrapResult uploadWrapResult = new UploadWrapResult();
                    @Override
                    public void onStart() {
                        super.onStart();
                        if ( paths  != null && paths.length > 0) {
                            // The MIME type of the first path decides the resource type. Video
                            // gives 2, and images and unrecognised types both give 1.
                            String mimeType = UploadApiManager.getMimeType(AppUtils.getApp(),paths[0]);

                            if (PictureMimeType.isHasVideo(mimeType)) {
                                uploadWrapResult.setResourceType(2);
                            } else if (PictureMimeType.isHasImage(mimeType)) {
                                uploadWrapResult.setResourceType(1);
                            }else {
                                uploadWrapResult.setResourceType(1);
                            }
                        } else {
                            uploadWrapResult.setResourceType(1);
                        }
                        uploadWrapResult.setUploadTag(itemTag);
                        uploadWrapResult.setUploadState(1);
                        uploadWrapResult.setUploadSceneType(scene);
                        uploadWrapResult.setBurnAfterReading(burnAfterReading);
                        // originalTag carries the caller's uri and resultTag the first local path,
                        // so the observer can map the result back to the item it shows.
                        uploadWrapResult.setOriginalTag(uri);
                        uploadWrapResult.setResultTag(paths[0]);

                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onSuccess(List<BaseResponse<UploadResult>> responseData) {
                        // Success is published only when at least one response arrived. The first
                        // response supplies the UploadResult and state 3.
                        if (responseData.size() > 0) {
                            UploadResult uploadResult = responseData.get(0).getData();

                            uploadWrapResult.setUploadState(3);
                            uploadWrapResult.setUploadResult(uploadResult);

                            uploadResultLiveData.setValue(uploadWrapResult);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        uploadWrapResult.setUploadState(4);
                        uploadWrapResult.setApiException(e);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * On success the unlocked user is posted to the UNLOCK_ALBUM bus key and then to
     * dataWarpLiveData. Both outcomes carry userId as exaData under the tag api/ebUnlockPhotos.
     */
    public void unlockAlbum(String userId, boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserInfoData>>() {
                }).transformation(ApiManager.unlockAlbum(userId), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserInfoData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserInfoData> data) {
                        LiveEventBus.get("UNLOCK_ALBUM", UserInfoData.class).post(data.getData());
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/ebUnlockPhotos").setExaData(userId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/ebUnlockPhotos").setExaData(userId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * Reports the push token. exaData is the fixed string pushToken, and onError does not call
     * super, so a failure is only visible through the published wrap.
     */
    public void reportPushToken(String token, boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.reportPushToken(token),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> responseData) {
                        dataWarpLiveData.setValue(DataWrap.create(true, responseData.getData()).setTag("api/reportUserTpnsToken").setExaData("pushToken"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportUserTpnsToken").setExaData("pushToken"));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /*获取未读消息数*/
    public void getUnReadNum() {
        // The unread counts are not stored here. Success is posted to the get_unread_num bus key
        // for any subscriber, and failure goes only to the base error handling.
        RetrofitClient.get(new ResponseConverter<UnRead>() {})
                .transformation(UnReadManager.getUnReadFormNet(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<UnRead>() {
                               @Override
                               public void onStart() {
                                   super.onStart();
                               }

                               @Override
                               public void onSuccess(UnRead unRead) {
                                   LiveEventBus.get("get_unread_num", UnRead.class).post(unRead);
                               }

                               @Override
                               public void onError(ApiException e) {
                                   super.onError(e);
                               }

                               @Override
                               public void onFinish(boolean isSuccess, ApiException e) {
                                   super.onFinish(isSuccess, e);

                               }
                           }
                );
    }

    /**
     * 查看阅后即焚照片
     *
     * @param userId
     * @param objectId
     */
    public void lookUserBurnPhoto(String userId, String objectId) {
        // The loading dialog is shown without condition. Success posts the userId and objectId
        // pair to the lookUserBurnPhoto bus key, and both outcomes carry objectId as exaData.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(ApiManager.lookUserBurnPhoto(objectId), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        LiveEventBus.get("lookUserBurnPhoto", Pair.class).post(Pair.create(userId,objectId));
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/lookUserBurnPhoto").setExaData(objectId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/lookUserBurnPhoto").setExaData(objectId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Success only posts the target id to the DONOT_LOOK_HIM bus key. Failure gets only the base
     * error handling, and no LiveData is updated either way.
     */
    public void donotLookHim (String toUserId,boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(ApiManager.donotLookHim(toUserId), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        LiveEventBus.get("DONOT_LOOK_HIM", String.class).post(toUserId);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Posts to the same DONOT_LOOK_HIM key with the same payload as donotLookHim, so a subscriber
     * receives only the user id.
     */
    public void cancelDonotLookHim (String toUserId,boolean showLoading) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(ApiManager.cancelDonotLookHim(toUserId), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        LiveEventBus.get("DONOT_LOOK_HIM", String.class).post(toUserId);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 修改用户备注的结果
     */
    public MutableLiveData<Pair<Boolean,Map<String,Object>>> editNotesData = new MutableLiveData<>();
    /**
     * Publishes a Pair of a success flag and a map holding userId and remark on both outcomes. The
     * screen can then apply or roll back the remark it already shows.
     */
    public void remarkUserNickName(String userId, String remark) {
        RetrofitClient.get(new Converter<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> convertResponse(BaseResponse<Object> payOrder) throws Throwable {
                        return null;
                    }
                }).transformation(ApiManager.remarkUserNickName(userId,remark),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> responseData) {
                        // A new map is built in each callback, so the success and failure values
                        // never share a map instance.
                        Map<String, Object> remarkMap = new HashMap<>();
                        remarkMap.put("userId", userId);
                        remarkMap.put("remark", remark);
                        editNotesData.setValue(Pair.create(true,remarkMap));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Map<String, Object> remarkMap = new HashMap<>();
                        remarkMap.put("userId", userId);
                        remarkMap.put("remark", remark);
                        editNotesData.setValue(Pair.create(false,remarkMap));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }


    /**
     * Shared result channel for most requests in this class. One observer receives every tagged
     * DataWrap and must branch on the tag. Because LiveData keeps only its latest value, a reply
     * not yet observed is replaced by the next setValue.
     */
    public MutableLiveData<DataWrap> dataWarpLiveData = new MutableLiveData<>();

    /**
     * Updates profile fields, disables applyView during the call, and reports on dataWarpLiveData
     * with the request object as exaData. showLoading is passed to ApiManager, while the dialog
     * itself is shown without condition.
     */
    public void updateUserInfo(UpdateUserInfo updateUserInfo, View applyView, boolean showLoading) {

        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
        }).transformation(ApiManager.updateUserInfo(updateUserInfo, showLoading),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    // The view is held through a WeakReference, so a request still running does
                    // not keep a closed screen's view alive; each use checks for null first.
                    final WeakReference<View> viewWeakReference = new WeakReference<>(applyView);

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Disabling the view while the request runs blocks repeated taps that
                        // would send overlapping updates.
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(false);
                        }
                        // The dialog is shown here whatever showLoading is, and onFinish dismisses
                        // it the same way.
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> data) {
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/updateUserInfo").setExaData(updateUserInfo));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                            // A SwitchButton that triggered a failed update gets switchNoEvent
                            // called on it, so it can revert without firing its listener again.
                            if (viewWeakReference.get() instanceof SwitchButton) {
                                ((SwitchButton) (viewWeakReference.get())).switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserInfo").setExaData(updateUserInfo));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * 判断是否有权限查看该用户
     * @return
     */
    public Observable<Boolean> checkCanLookUser(String lookSceneType, int needVipType, IUser beUser) {
        // The check runs inside map, so it happens only on subscription and its result is one
        // Boolean. Nothing here makes a request; lookUser chains the network step after it.
        return Observable.just(needVipType)
                .map((Function<Integer, Boolean>) needVipType1 -> {
                    boolean result = false;
                    // A null user shows a toast and yields false, which lookUser turns into an
                    // error.
                    if (beUser == null) {
                        ToastUtils.show(getApplication(), true, "用户不能为空");
                    } else if (UserUtil.isSelf(beUser)) {

                        // Viewing one's own profile is always allowed, whatever the scene type.
                        result = true;
                    } else if (TextUtils.equals(lookSceneType, "Data details") ||
                            TextUtils.equals(lookSceneType, "Picture Preview")) {

                        // A viewed user with userType above 2 needs no VIP. The required type
                        // drops to 0, but checkPermission still demands female certification of
                        // the viewer.
                        if (beUser.getUserType() > 2) {
                            needVipType1 = 0; //无需权限
                        }
                        boolean isMaleNewComerVague = UserUtil.isMaleNewComerVague(beUser);
                        boolean isViewedToday = UserUtil.isViewedToday(beUser);
                        boolean isFemaleCertification = UserUtil.femaleCertification(ProfileManager.getInstance().getUserModel());

                        // The dialog type passed on is 103 when hasVipPrivate holds for the viewer
                        // and 3 otherwise. It is used only if the VIP check fails.
                        int selfVipType = UserUtil.hasVipPrivate(getSelfInfo(), true) ? 103 : 3;

                        // A certified viewer looking at someone who is not a vague male newcomer
                        // and was viewed today passes without any VIP check. Every other case
                        // falls back to checkPermission.
                        if (isFemaleCertification && !isMaleNewComerVague && isViewedToday) {
                            result = true;
                        } else {
                            result = checkPermission(needVipType1, selfVipType, -1);
                        }
                    } else {
                       // Scene types other than Data details and Picture Preview are allowed
                       // without any check.
                       result = true;
                    }

                    return result;
                });
    }

    /**
     * @param needVipType 需要的权限类型
     * @param beUser
     */
    public void lookUser(String lookSceneType, int needVipType, UserInfoData beUser, PicturePreview picturePreview, boolean showLoading) {

        // Chains the permission check into UserUnlockManager.getUserLookStatus, so the status
        // request is sent only after the check passes.
        Observable<UserInfoData> combine = checkCanLookUser(lookSceneType, needVipType, beUser)
                .flatMap((Function<Boolean, ObservableSource<? extends UserInfoData>>) b -> {
                    if (!b) {
                        // A refused check becomes an ApiException with code 12345. That code is
                        // not 1, so onError below publishes the exception wrap.
                        throw new ApiException(12345,"");
                    }
                    // The Data details scene sets the boolean flag; the scene type string is also
                    // passed so the manager can apply scene-specific rules.
                    return UserUnlockManager.getUserLookStatus(beUser.getUserId(),beUser.getGender(),TextUtils.equals(lookSceneType, "Data details"),beUser.getUserType(),true, lookSceneType);
                });


        RetrofitClient.get(new ResponseConverter<UserInfoData>() {
                }).transformation(combine,
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserInfoData>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(UserInfoData data) {
                        // Dynamic preview and Picture Preview publish the picturePreview object,
                        // and Data details publishes beUser. Any other scene type publishes
                        // nothing on success.
                        switch (lookSceneType){
                            case "Dynamic preview":
                            case "Picture Preview":
                                // postValue is used here because lookData is a SmartLiveData
                                // written from inside the observer; the tag is the scene type so
                                // each screen can filter.
                                lookData.postValue(DataWrap.create(true, picturePreview).setTag(lookSceneType).setExaData(beUser));
                                break;
                            case "Data details":
                                lookData.postValue(DataWrap.create(true, beUser).setTag(lookSceneType).setExaData(beUser));
                                break;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Error code 1 is published as a non-exception failure carrying beUser,
                        // separate from other errors that carry the exception.
                        if (e.getCode() == 1) {
                            lookData.postValue(DataWrap.create(false, beUser).setTag(lookSceneType).setExaData(beUser));
                        } else {
                            lookData.postValue(DataWrap.create(e).setTag(lookSceneType).setExaData(beUser));
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Receives the outcome of lookUser, tagged with the scene type and carrying the viewed user as
     * exaData.
     */
    public SmartLiveData<DataWrap> lookData = new SmartLiveData<>();




    /**
     * 使用vcode注销掉用户账户
     */
    public void writeOff(String vCode) {
        // The dialog is shown without condition. The verification code is echoed as exaData under
        // the tag api/cancelAccount on both outcomes.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                })
                .transformation(ApiManager.writeOff(vCode), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/cancelAccount").setExaData(vCode));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/cancelAccount").setExaData(vCode));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * <pre>
     * 获取用户来源渠道,成功后再获取城市认证女性数和全部认证女性数
     * <pre>
     */
    public void getUserFromChannel(boolean showLoading) {
        // A response that decodes but is not successful is turned into ServerException with its
        // own code and message, so getUserCityRecommend is never called after a failed channel
        // lookup.
        io.reactivex.rxjava3.functions.Function<BaseResponse<Integer>, ObservableSource<BaseResponse<Map<String, String>>>> flatIfSuccess = new io.reactivex.rxjava3.functions.Function<BaseResponse<Integer>, ObservableSource<BaseResponse<Map<String, String>>>>() {

            @Override
            public ObservableSource<BaseResponse<Map<String, String>>> apply(BaseResponse<Integer> integerBaseResponse) throws Exception {
                if (integerBaseResponse.isSuccessful()) {
                    return ApiManager.getUserCityRecommend();
                } else {
                    throw new ServerException(integerBaseResponse.getCode(),integerBaseResponse.getMessage());
                }
            }
        };

        // The channel request runs first and the city recommendation request second, as one chain
        // under one lifecycle and one dialog.
        Observable<BaseResponse<Map<String, String>>> combineObservable = ApiManager.getUserFromChannel()
                .flatMap(flatIfSuccess);

        RetrofitClient.get(new Converter<BaseResponse<Map<String,String>>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> convertResponse(BaseResponse<Map<String, String>> payOrder) throws Throwable {
                        return null;
                    }
                })
                .transformation(combineObservable, RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {

                        // Reads the two counts from the map and converts each through
                        // String.valueOf and NumberUtil.parseInteger. Example: a value of 12
                        // becomes the string "12" and then the Integer 12.
                        if (data.getData() != null) {
                            try {
                                Map<String, Object> map = (Map<String, Object>) data.getData();
                                Object cityValue = map.get("city_cert_woman_count");
                                Object allValue = map.get("all_cert_woman_count");
                                // A missing key yields null in the published Pair rather than a
                                // number, so the observer must handle null counts.
                                Integer certUser = cityValue == null ? null : NumberUtil.parseInteger(String.valueOf(cityValue));
                                Integer allCount = allValue == null ? null : NumberUtil.parseInteger(String.valueOf(allValue));

                                dataWarpLiveData.setValue(DataWrap.create(true,Pair.create(certUser,allCount)).setTag("api/getUserFromChannel").setExaData(""));
                            } catch (Exception e) {
                                // A cast or parse failure, or null data, calls this observer's own
                                // onError with ApiException code 0, so the observer sees the same
                                // failure shape as a network error.
                                onError(new ApiException(0,"error"));
                            }
                        } else {
                            onError(new ApiException(0,"error"));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserFromChannel").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * <pre>
     * 获取用户分享链接接收情况, 默认-1
     * <pre>
     */
    public void getUserShareReceiveStatus(String exaData) {
        // Reports whether the user's share link was received and echoes exaData back on both
        // outcomes.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String,Object>>>() {
                })
                .transformation(ApiManager.getUserShareReceiveStatus(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String,Object>>>() {

                    @Override
                    public void onSuccess(BaseResponse<Map<String,Object>> data) {
                        Map<String, Object> map = data.getData();
                        // The value defaults to -1 when the map is null or has no receive_status
                        // key.
                        int val = -1;
                        if (map != null && map.containsKey("receive_status")) {
                            val = NumberUtil.parseInteger(String.valueOf(map.get("receive_status")));
                        }
                        shareReceiveData.setValue(DataWrap.create(true,val).setTag("api/getUserShareReceiveStatus").setExaData(exaData));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        shareReceiveData.setValue(DataWrap.create(e).setTag("api/getUserShareReceiveStatus").setExaData(exaData));
                    }
                });
    }

    /**
     * 首页筛选
     */
    public void getUserIndexFilter() {
        // The home filter settings are published as a CustomFilter under the tag
        // api/getUserIndexFilter.
        RetrofitClient.get(new ResponseConverter<BaseResponse<CustomFilter>>() {})
                .transformation(ApiManager.getUserIndexFilter(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<CustomFilter>>() {

                    @Override
                    public void onSuccess(BaseResponse<CustomFilter> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getUserIndexFilter").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserIndexFilter").setExaData(""));
                    }
                });
    }


    /**
     * lifecycle is supplied by the caller and may be null. With null, no dialog is shown and
     * nothing is published, so the event is only sent.
     */
    public void reportAppEvent(String eventName, ObservableTransformer<BaseResponse<Object>, BaseResponse<Object>> lifecycle, boolean showLoading) {

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(ApiManager.reportAppEvent(eventName), lifecycle)
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog needs both showLoading and a non-null lifecycle, and onFinish
                        // uses the same test, so show and dismiss stay balanced.
                        if (showLoading && lifecycle != null) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // Results are published only when a lifecycle was given. onError does not
                        // call super, so failures are otherwise silent.
                        if (lifecycle != null) {
                            dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/reportAppEvent").setExaData(""));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (lifecycle != null) {
                            dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportAppEvent").setExaData(""));
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if (showLoading && lifecycle != null) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 上报分享
     */
    public void reportUserShareApp() {
        // Reports that the user shared the app. The outcome is published under the tag
        // api/reportUserShareApp.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.reportUserShareApp(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/reportUserShareApp").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportUserShareApp").setExaData(""));
                    }
                });
    }

    public void getUserCityRecommend(Object exaData, boolean showLoading) {

        // Runs the city recommendation call first and the background user list second. An
        // unsuccessful first response becomes ServerException and stops the chain.
        io.reactivex.rxjava3.functions.Function<BaseResponse<Map<String,String>>, ObservableSource<PageData<UserInfoData>>> flatIfSuccess = new io.reactivex.rxjava3.functions.Function<BaseResponse<Map<String,String>>, ObservableSource<PageData<UserInfoData>>>() {

            @Override
            public ObservableSource<PageData<UserInfoData>> apply(BaseResponse<Map<String,String>> baseResponse) throws Exception {
                if (baseResponse.isSuccessful()) {
                    // A parse problem in the counts is only printed. The chain still goes on to
                    // fetch the background user list.
                    try {
                        Map<String, String> map = baseResponse.getData();
                        String cityWoman =  map.get("city_cert_woman_count");
                        String allWoman =  map.get("all_cert_woman_count");
                        // The counts are written to static fields on GlobalConfig before the
                        // second request, so other screens can read them after this call.
                        GlobalConfig.cityCertWomanCount = NumberUtil.parseInteger(cityWoman);
                        GlobalConfig.allCertWomanCount = NumberUtil.parseInteger(allWoman);

                    } catch (Exception e ) {
                        e.printStackTrace();
                    }
                } else {
                    throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
                }

                // Returned whether or not the counts parsed, so count parsing never blocks the
                // user list.
                return ApiManager.getBackgroundUserList();
            }
        };

        Observable<PageData<UserInfoData>> combineObservable = ApiManager.getUserCityRecommend()
                .flatMap(flatIfSuccess);

        RetrofitClient.get(new ResponseConverter<PageData<UserInfoData>>() {
                })
                .transformation(combineObservable, RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<PageData<UserInfoData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(PageData<UserInfoData> data) {
                        // The fetched list is stored in GlobalConfig.recommendList before
                        // publishing, so other screens can read it without a request.
                        GlobalConfig.recommendList = data.getList();
                        dataWarpLiveData.setValue(DataWrap.create(true, data).setTag("api/getUserCityRecommend").setExaData(exaData));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserCityRecommend").setExaData(exaData));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * 随机签名
     */
    public void getRandSign() {
        // A random signature arrives as a UserSign under the tag api/getRoundSign.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserSign>>() {})
                .transformation(ApiManager.getRandSign(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserSign>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserSign> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getRoundSign").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRoundSign").setExaData(""));
                    }
                });
    }

    /**
     * 随机消息
     */
    public void getRandMessage() {
        // Uses the same UserSign type as getRandSign but is tagged api/getRoundMessage, so the
        // observer must branch on the tag.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserSign>>() {})
                .transformation(ApiManager.getRandMessage(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserSign>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserSign> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getRoundMessage").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRoundMessage").setExaData(""));
                    }
                });
    }

    /**
     * 获取用户签名的审核信息
     */
    public void getUserSignAudit() {
        // The audit result is a Pair of two strings, passed through unchanged.
        RetrofitClient.get(new ResponseConverter<Pair<String,String>>() {})
                .transformation(ApiManager.getUserSignAudit(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<Pair<String,String>>() {
                    @Override
                    public void onSuccess(Pair<String,String> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data).setTag("api/getUserSignAudit").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // onError does not call super, so a failed audit lookup is reported only
                        // through the published wrap.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserSignAudit").setExaData(""));
                    }
                });
    }


    /**
     * 更新用户签名
     */
    public void updateUserSign(String text,boolean showLoading) {
        // SimpleConverter maps the BaseResponse wrapper to the inner Pair, so onSuccess receives
        // the Pair directly.
        RetrofitClient.get(new SimpleConverter<BaseResponse<Pair<String,String>>, Pair<String,String>>() {
                })
                .transformation(ApiManager.updateUserSign(text), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<Pair<String,String>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            // The dialog cannot be cancelled by back or an outside tap, so the
                            // user waits for the signature update to finish.
                            showDialogView(DialogConfig.create().cancelable(false).cancelableOutside(false));
                        }
                    }

                    @Override
                    public void onSuccess(Pair<String,String> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data).setTag("api/updateUserSign").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserSign").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * @param labelIds 标签id
     */
    public void updateUserLabel(int... labelIds) {
        // The label ids are passed as varargs in one request. The dialog is shown without
        // condition.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.updateUserLabel(labelIds), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/saveUserLabel").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/saveUserLabel").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        dismissDialogView();
                    }
                });
    }


    public void locationDelay(long delay) {
        // Starts location after delay on RxHelper's timer bound to this lifecycle model. The tick
        // value is not used; it only triggers the location call.
        RxHelper.timer(delay,this.getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
            @Override
            public void onSuccess(Long s) {
                Week8ViewModel.this.location(Week8ViewModel.this.getLifecycleModel());
            }
        });
    }

    /**
     * Shared by the registration calls in onCreate and onDestroy, so both use the same listener
     * instance.
     */
    private final MyLocationListener myLocationListener = new MyLocationListener() {
        @Override
        public void onLocationChange(LocationInfo locationInfo) {
            // Every update is published, null included, before any check, so observers must handle
            // a null LocationInfo.
            locationLiveData.setValue(locationInfo);

            // Logs the update under the GDLocationUtil tag, writing the text null when no location
            // came back.
            LogUtil.e("GDLocationUtil",locationInfo != null ? locationInfo.toString() : "null");
            if (locationInfo != null) {
                double lat = locationInfo.getLat();
                double lon = locationInfo.getLon();
                if (lat == 0.0) {
                    return;
                }

                if (lon == 0.0) {
                    return;
                }
            }
        }
    };
    public MutableLiveData<LocationInfo> locationLiveData = new MutableLiveData<>();

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Added in onCreate and removed in onDestroy. The LocationManager singleton would
        // otherwise keep this listener, and through it this view model, alive after the owner is
        // destroyed.
        LocationManager.getInstance().addLocationListener(myLocationListener);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        LocationManager.getInstance().removeLocationListener(myLocationListener);
    }

    public void location(LifecycleModel<?> lifecycleModel) {
        // Starts location on the singleton. Results arrive through myLocationListener into
        // locationLiveData.
        LocationManager.getInstance().startLocation();
    }


    /**
     * 喜欢or取消喜欢
     * checkType 检测权限类型
     * 从喜欢开始走checkPermission
     */
    public void likeOrUnlikeDynamic(String objectId, boolean isLike, int likeNumber, int checkType, View applyView) {
        Observable<BaseResponse<Object>> observable;
        // Only liking is gated by checkPermission; unliking is sent without any check.
        if (isLike) { //喜欢
            if (!checkPermission(checkType)) {
                // A refused like publishes a failure built from ApiException.create() with the
                // objectId as exaData. isLike is true here, so the tag resolves to
                // api/likeDynamic.
                dataWarpLiveData.setValue(DataWrap.create(ApiException.create()).setTag(isLike ? "api/likeDynamic" : "api/unlikeDynamic").setExaData(objectId));
                return;
            }
            observable = DynamicServerManager.likeDynamic(objectId);
        }else {
            observable = DynamicServerManager.unLikeDynamic(objectId);
        }

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(observable, RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    // Holds the tapped view weakly and disables it for the request's duration, so
                    // a closed screen's view is not retained.
                    final WeakReference<View> viewWeakReference = new WeakReference<>(applyView);
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The new count is derived locally rather than from the server. Example:
                        // likeNumber 10 gives 11 after a like and 9 after an unlike.
                        LikesEvent likesEvent = new LikesEvent(objectId, isLike,isLike ? likeNumber + 1 : likeNumber - 1, true);
                        // The bus event lets other lists showing the same dynamic update their
                        // like state and count.
                        LiveEventBus.get("dynamic_Like_or_unlike",LikesEvent.class).post(likesEvent);
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag(isLike ? "api/likeDynamic" : "api/unlikeDynamic").setExaData(objectId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag(isLike ? "api/likeDynamic" : "api/unlikeDynamic").setExaData(objectId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        // The view is re-enabled in onFinish, so it comes back after both success
                        // and failure.
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                        }
                    }
                });

    }

    /**
     * 动态列表
     */
    public PublicMutableLiveData<PageData<DynamicBean>> dynaMicPageData = new PublicMutableLiveData<>();
    /**
     * The paging and filter arguments go unchanged to DynamicServerManager. The page lands in
     * dynaMicPageData, or null on failure.
     */
    public void getDynamicList(int pageIndex, int pageSize, int eventType, int sortType, String area, String mood, String titleKey) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicBean>>>() {})
                .transformation(DynamicServerManager.getDynamicList(pageIndex, pageSize, eventType, sortType, area, mood, titleKey), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicBean>> data) {
                        // A successful page replaces the previous value, so the observer must
                        // append pages itself if it wants a growing list.
                        dynaMicPageData.setValue(data.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Null marks failure, so the observer can stop its refresh or load-more
                        // indicator.
                        dynaMicPageData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }


    /**
     * The profession list is published under the tag api/getProfessionalList.
     */
    public void getProfessionalList() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<Profession>>>() {})
                .transformation(ApiManager.getProfessionalList(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<Profession>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Profession>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getProfessionalList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getProfessionalList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }

    /**
     * The labels available for display are published under the tag api/getShowLabelList.
     */
    public void getShowLabelList() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<ShowLabel>>>() {})
                .transformation(ApiManager.getShowLabelList(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<ShowLabel>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShowLabel>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getShowLabelList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getShowLabelList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }


    /**
     * Shorthand that passes dialog type 0 and checkSex -1, so any shortfall shows the VIP dialog
     * with type 0 whatever the user's gender.
     */
    public boolean checkPermission(int checkType) {
       return checkPermission(checkType, 0, -1);
    }

    /**检测权限
     * @param checkType  0:不检查;1:检查会员权限;2:检查超级会员权限
     * @param needVipType 权限不够时弹窗使用的类型
     * @param checkSex 需要弹窗的性别,-1表示不限
     * @return 非认证女性返回false并通知认证;否则返回会员检查结果
     */
    public boolean checkPermission(int checkType, int needVipType , int checkSex){
        // result stays false unless the user is a certified woman and checkVip passes.
        boolean result = false;
        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
        // With no cached profile, a toast is shown and false is returned before any certification
        // or VIP test.
        if (userModel == null) {
            ToastUtils.show(getApplication(), true, "用户不能为空");
            return false;
        }
        boolean isCertWoman = UserUtil.femaleCertification(userModel); //是否是认证女性

        if (!isCertWoman) { // 非认证女性
            // setValue is allowed only on the main thread, so from any other thread the event is
            // delivered through postValue.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                needCertification.setValue(null);
            }else {
                needCertification.postValue(null);
            }
        } else {
            // Certified users go on to checkVip, which opens the VIP dialog itself when they fall
            // short.
            result = checkVip(checkType, userModel, needVipType,checkSex, true);
        }
        return result;
    }

    /**
     * A data-less event: observers react to the emission alone, typically by starting
     * certification.
     */
    public SingleLiveEvent<Void> needCertification = new SingleLiveEvent();



    /**
     * @param checkType 0:不检查;1:检查会员权限;2:检查超级会员权限
     * @param iUser     检查的对象
     * @param needVipType  需要的VIP类型
     * @param checkSex 需要弹窗的性别,-1表示不限
     * @param isShowDialog 没有权限时是否显示VIP弹窗
     * @return 是否有权限
     */
    public boolean checkVip(int checkType, IUser iUser, int needVipType, int checkSex, boolean isShowDialog) {
        // result starts false, so a checkType other than 0, 1 or 2 is treated as no permission.
        boolean result = false;
        IUser checkUser = iUser;
        if (checkUser == null) {
            // A null user is replaced by a blank SimpleUser for the checks, while the dialog below
            // still receives the original iUser.
            checkUser = new SimpleUser();
        }
        switch (checkType) {
            case 0:
                result = true;
                break;
            case 1:
                result = UserUtil.isVip(checkUser, false);
                break;
            case 2:
                result = UserUtil.isSVip(checkUser, false);
                break;
        }

        if (!result && isShowDialog) { //无权限显示权限对话框
            // The dialog appears only when checkSex is -1 or matches the checked user's gender.
            // Example: checkSex 1 with a user whose gender is 2 returns false without a dialog.
            if (checkSex == -1 || checkUser.getGender() == checkSex) {
                // The requested needVipType is passed as the dialog type. showVipDialog swaps in
                // the own profile when iUser is null.
                showVipDialog(needVipType,iUser);
            }
        }
        return result;
    }

    /**
     * Carries getShowBottom's results, each with the caller's excardata attached, delivered once
     * per event.
     */
    public SingleLiveEvent<DataWrap<UserInfoData>> operateData = new SingleLiveEvent<>();

    public void showVipDialog(int checkType,IUser beUser) {
        // A null beUser falls back to getSelfInfo(). The dialog type travels as exaData, and
        // postValue lets this be called from any thread.
        DataWrap dataWrap = DataWrap.create(true,beUser == null ? getSelfInfo() : beUser);
        dataWrap.setExaData(checkType);
        showVipDialogData.postValue(dataWrap);
    }

    /**
     * Observed by the screen to open the VIP dialog for the user and type in each DataWrap.
     */
    public SingleLiveEvent<DataWrap<IUser>> showVipDialogData = new SingleLiveEvent<>();

    /*将用户拉黑*/
    public void blockUser(String userId, int checkType) {
        // The checkType decides the VIP level needed to block. An uncertified user is stopped
        // before any request.
        if (!checkPermission(checkType)) {
            return;
        }

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {}).transformation(ApiManager.blockUser(userId),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> responseData) {
                        // A successful block also posts an unfollow-style event on ATTENTION_OR_NO
                        // with false, so lists showing follow state can update.
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(false, userId));
                        dataWarpLiveData.setValue(DataWrap.create(true,responseData.getData()).setTag("api/blockUser").setExaData(userId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/blockUser").setExaData(userId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        dismissDialogView();
                    }
                });
    }

    /*将用户解除拉黑*/
    public void unBlockUser(String userId) {

        // Unblocking needs no permission check. The dialog is shown without condition and userId
        // is echoed as exaData.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {}).transformation(ApiManager.unBlockUser(userId),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> responseData) {
                        dataWarpLiveData.setValue(DataWrap.create(true,responseData.getData()).setTag("api/unBlockUser").setExaData(userId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/unBlockUser").setExaData(userId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        dismissDialogView();
                    }
                });
    }

    /*获取黑名单*/
    public void getUserBlock(int pageIndex) {

        // The page size is fixed at 20; pageIndex comes from the caller and the whole PageData is
        // published.
        RetrofitClient.get(new ResponseConverter<PageData<UserInfoData>>() {}).transformation(ApiManager.getUserBlock(pageIndex,20),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<PageData<UserInfoData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(PageData<UserInfoData> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data).setTag("api/getUserBlock").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserBlock").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * 获取分享数据
     */
    public void getShareData(boolean showLoading) {

        // The poster share data is published under the tag api/getPosterShareData.
        RetrofitClient.get(new ResponseConverter<BaseResponse<ShareData>>() {}).transformation(ApiManager.getShareData(),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<ShareData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShareData> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getPosterShareData").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getPosterShareData").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * 更新用户设置
     */
    public void updateUserSetting(UserSettingRequest request, View applyView, boolean showLoading) {

        // Passes this view model into ApiManager.updateUserSetting along with the request, and
        // echoes the request as exaData on both outcomes.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {}).transformation(ApiManager.updateUserSetting(this,request),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    final WeakReference<View> viewWeakReference = new WeakReference<>(applyView);
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                        // The view is disabled while the setting is saved, so a switch cannot be
                        // toggled again before the server answers.
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> data) {
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/updateUserSetting").setExaData(request));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                            if (viewWeakReference.get() instanceof SwitchButton) {
                                ((SwitchButton) (viewWeakReference.get())).switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserSetting").setExaData(request));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 修改用户消息回复设置
     * @param request
     */
    public void updateUserMessageReply(UserMessageReplyRequest request, View applyView, boolean showLoading) {

        // The converter yields UserSettings directly, and the request object is echoed as exaData
        // under the tag api/updateUserStation.
        RetrofitClient.get(new ResponseConverter<UserSettings>() {}).transformation(ApiManager.updateUserMessageReply(request),
                RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserSettings>() {
                    final WeakReference<View> viewWeakReference = new WeakReference<>(applyView);
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(UserSettings data) {
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true,data).setTag("api/updateUserStation").setExaData(request));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                            if (viewWeakReference.get() instanceof SwitchButton) {
                                ((SwitchButton) (viewWeakReference.get())).switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserStation").setExaData(request));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * 获取用户消息回复设置
     */
    public void getUserMessageReply() {
        RetrofitClient.get(new ResponseConverter<UserSettings>() {
                }).transformation(ApiManager.getUserMessageReply(),
                        RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserSettings>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(UserSettings responseData) {
                        dataWarpLiveData.setValue(DataWrap.create(true, responseData).setTag("api/getUserStation").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error code 1 skips the base error handling but is still published, so
                        // the observer can treat it as its own case.
                        if (e.getCode()  != 1) {
                            super.onError(e);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserStation").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                    }
                });
    }

    /**
     * 获取用户推送设置
     */
    public void getUserPushSetting() {
        // Push settings are published as UserSettings under the tag api/getUserSetting.
        RetrofitClient.get(new ResponseConverter<UserSettings>() {
                }).transformation(ApiManager.getUserPushSetting(),
                        RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserSettings>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(UserSettings responseData) {
                        dataWarpLiveData.setValue(DataWrap.create(true, responseData).setTag("api/getUserSetting").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserSetting").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }


    /**
     * 获取新人礼包
     */
    public void getNewcommerGiftBag() {
        // The newcomer gift bag data is published under the tag api/getUserVipPayGiftData.
        RetrofitClient.get(new ResponseConverter<BaseResponse<NewcommerGiftBag>>() {
                })
                .transformation(ApiManager.getNewcommerGiftBag(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<NewcommerGiftBag>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<NewcommerGiftBag> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getUserVipPayGiftData").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserVipPayGiftData").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);

                    }
                });
    }


    /**
     * Receives the followed user's id after focusToUser succeeds.
     */
    public MutableLiveData<String> focusLiveData = new MutableLiveData<>();

    public void focusToUser(String userId, int checkType, boolean isShowDialog) {
        // The analytics event is reported before the permission check, so blocked attempts are
        // counted too.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(),"click_focus_on", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        // The checkType picks the VIP level needed to follow, and uncertified users are stopped
        // here.
        if (!checkPermission(checkType)) {
            return;
        }
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(ApiManager.focusToUser(userId), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // Only success updates focusLiveData and posts ATTENTION_OR_NO with true.
                        // There is no onError override, so failures get only the base handling.
                        focusLiveData.setValue(userId);
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(true, userId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (isShowDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Receives the id of the user just unfollowed.
     */
    public MutableLiveData<String> unFocusLiveData = new MutableLiveData<>();

    public void unFocusToUser(String userId, boolean isShowDialog) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(ApiManager.unFocusToUser(userId), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The unfollow needs no permission check. Success posts ATTENTION_OR_NO
                        // with false for other lists, and failure publishes nothing.
                        unFocusLiveData.setValue(userId);
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(false, userId));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (isShowDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 获取服务器上的app信息
     * @param showDialog
     */
    public void getAppConfig(boolean showDialog) {
        // Uses IF_NONE_CACHE_REQUEST, so a cached config answers without a network call when one
        // exists.
        RetrofitClient.get(new ResponseConverter<AppConfigContainer>() {
                })
                .transformation(ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<AppConfigContainer>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(AppConfigContainer data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data).setTag("api/getAppConfig").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getAppConfig").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * 发送验证码
     */
    public SingleLiveEvent<DataWrap<String>> sendVCodeLiveData = new SingleLiveEvent<>();

    /**
     * Sends a verification code and reports on sendVCodeLiveData with the mobile number, so the
     * screen can start its countdown for that number.
     */
    public void sendVCode(String mobile, boolean showDialog) {
        Observable<BaseResponse<Object>> combineObservable = ApiManager.sendVCode(mobile);

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(combineObservable, RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // Success publishes the mobile as the wrap's data with no tag.
                        sendVCodeLiveData.setValue(DataWrap.create(true, mobile));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the mobile is put into the exception wrap through setData, so
                        // the observer still knows which number failed.
                        sendVCodeLiveData.setValue(DataWrap.create(e).setData(mobile));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * 绑定手机号
     */
    public void bindMobile(String mobile, String vCode, boolean showDialog) {
        // An empty number shows a toast and returns before any request.
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return ;
        }

        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                })
                .transformation(ApiManager.bindMobile(mobile,vCode), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> data) {
                        // Only success is published on dataWarpLiveData. Failures reach just the
                        // base error handling, so the observer gets no api/bindMobile reply for
                        // them.
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/bindMobile").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 登录绑定微信的操作
     * @param code
     * @param showDialog
     */
    public void bindWechatLogin(String code, boolean showDialog) {

        // The authorisation code is sent to bind the account. Success is published under the tag
        // api/bindWechatLogin, and failures get only the base handling.
        RetrofitClient.get(new ResponseConverter<BaseResponse<BindWechatInfo>>() {
                })
                .transformation(ApiManager.bindWechatLogin(code), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<BindWechatInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWechatInfo> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/bindWechatLogin").setExaData("code"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 解除绑定微信
     * @param showDialog
     */
    public void unbindWechatLogin(boolean showDialog) {

        // Unbinding returns the updated profile, published under the tag api/unbindWechatLogin;
        // failures are not published.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                })
                .transformation(ApiManager.unbindWechatLogin(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/unbindWechatLogin").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 获取绑定微信
     * @param showDialog
     */
    public void getBindWechat(boolean showDialog) {

        // The current binding is published under the tag api/getBindWechatLogin; failures are not
        // published.
        RetrofitClient.get(new ResponseConverter<BaseResponse<BindWechatInfo>>() {
                })
                .transformation(ApiManager.getBindWechat(), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<BindWechatInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWechatInfo> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getBindWechatLogin").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 获取微信的信息
     * @param code
     * @param showDialog
     */
    public void getWechatUserInfo(String code, boolean showDialog) {
        // Builds the token-exchange request string from the authorisation code. The token reply
        // then drives a second request for the user's profile.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("https://api.weixin.qq.com/sns/oauth2/access_token?appid=");
        stringBuffer.append("YOUR_WECHAT_APP_ID");
        stringBuffer.append("&secret=");
        stringBuffer.append("YOUR_WECHAT_APP_SECRET");
        stringBuffer.append("&code=");
        stringBuffer.append(code);
        stringBuffer.append("&grant_type=authorization_code");

        Observable<Object> observable = ApiManager.getWechatAccessToken(stringBuffer.toString())
                .flatMap((Function<HashMap<String, Object>, ObservableSource<?>>) hashMap -> {
                    // A null token reply becomes ServerException code 1, which ends the chain in
                    // onError.
                    if (hashMap == null) {
                        throw new ServerException(1,"获取失败");
                    }
                    // The access_token and openid values are cast to String. Any exception while
                    // building the second request is rethrown as ServerException code 1 with its
                    // own message.
                    try {

                        StringBuffer stringBuffer1 = new StringBuffer();
                        stringBuffer1.append("https://api.weixin.qq.com/sns/userinfo?access_token=");
                        stringBuffer1.append((String) hashMap.get("access_token"));
                        stringBuffer1.append("&openid=");
                        stringBuffer1.append((String) hashMap.get("openid"));

                        return ApiManager.getWechatUserInfo(stringBuffer1.toString());
                    } catch (Exception e) {
                        throw new ServerException(1,"获取微信信息失败");
                    }
                });

        RetrofitClient.get(new Converter<Object,BaseResponse<BindWechatInfo>>(){
                    @Override
                    public BaseResponse<BindWechatInfo> convertResponse(Object payOrder) throws Throwable {
                        return null;
                    }
                })
                .transformation(observable, RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<BindWechatInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWechatInfo> data) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 本机号码认证
     * @param token
     * @param mobile
     * @param showDialog
     */
    public void nativeAuthentication(String token, String mobile, boolean showDialog) {
        // An empty mobile shows a toast and returns before any request.
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return ;
        }

        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                })
                .transformation(ApiManager.nativeAuthentication(token, mobile), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> data) {
                        // Success publishes the mobile; onError publishes null without calling
                        // super, so observers read null as failure.
                        nativeAuthenticationLiveData.setValue(mobile);
                    }

                    @Override
                    public void onError(ApiException e) {
                        nativeAuthenticationLiveData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    public SingleLiveEvent<DataWrap<UserWallet>> eCoinsData = new SingleLiveEvent<>();
    public SingleLiveEvent<UserDetailBehavior> showUserInfoDialogData = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> openVipData = new SingleLiveEvent<>();

    /**
     * 官方客服获取个人信息
     */
    public MutableLiveData<DataWrap<UserInfoData>> customerServiceData = new MutableLiveData<>();
    /**
     * 网页客服的地址
     */
    public MutableLiveData<String> webCustomerServiceData = new MutableLiveData<>();

    /**
     * 解锁用户的结果
     */
    public MutableLiveData<DataWrap> unlockUserData = new MutableLiveData<>();
    /***
     * 解锁用户
     * checkType 检测权限类型
     * sceneType 调用解锁的场景,为5时返回传入的excardata
     */
    public void unlockUser(int unlockType,int checkType, String objectId, boolean isShowDialog, int sceneType, Object excardata) {
        // Uncertified users, or users below the VIP level that checkType requires, are stopped
        // here with the corresponding dialog event.
        if (!checkPermission(checkType)) {
            return;
        }

        RetrofitClient.get(new ResponseConverter<UnlockWarp>() {
                })
                .transformation(UserUnlockManager.unlockUserBeforeCheck(unlockType, objectId), RxHelper.lifecycle(this.getLifecycleModel()))
                .subscribe(new HttpRxObserver<UnlockWarp>() {
                    // Kept on the observer so onStart can pick the tag once and both result
                    // callbacks reuse it.
                    private String mTag;
                    @Override
                    public void onStart() {
                        super.onStart();
                        // unlockType 3 maps to api/unlockUser, 4 to api/ebUnlockUser, 7 to
                        // api/unlockUserWechat and 8 to api/ebUnlockUserWechat. Any other type
                        // leaves mTag null.
                        if (unlockType == 3) {
                            mTag =  "api/unlockUser";
                        } else if (unlockType == 4) {
                            mTag =  "api/ebUnlockUser";
                        } else if (unlockType == 7) {
                            mTag =  "api/unlockUserWechat";
                        } else if (unlockType == 8) {
                            mTag =  "api/ebUnlockUserWechat";
                        }
                        if (isShowDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(UnlockWarp unlockWarp) {
                        // Scene type 5 publishes the caller's excardata instead of the unlocked
                        // user. Every other scene publishes getBeUnlockUser().
                        if (sceneType == 5) {
                            unlockUserData.setValue(DataWrap.create(true, excardata).setTag(mTag).setExaData(Pair.create(objectId, sceneType)));
                        } else {
                            unlockUserData.setValue(DataWrap.create(true, unlockWarp.getBeUnlockUser()).setTag(mTag).setExaData(Pair.create(objectId, sceneType)));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Failures keep the same tag and the objectId and sceneType pair, so the
                        // observer can match them to the pending unlock.
                        unlockUserData.setValue(DataWrap.create(e).setTag(mTag).setExaData(Pair.create(objectId, sceneType)));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess,e);
                        if (isShowDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }


}
