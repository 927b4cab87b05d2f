/*
 * The launch screen for the app. It records launch events and, when `refreshUserInfo` allows,
 * checks for an update. It then resolves the signed-in user from the local store, or from the
 * server when no user ID is stored, and posts the result to `selfLiveData`. The observer in
 * `initViewObservable` picks an IM login or a city-recommend request, and every branch ends in
 * `startEnter`. `startEnter` shows the protocol dialog or runs `countDown`, then opens the login
 * screen or `ActivityRouter`. Navigation is held back at each step while
 * `UpdateDialogFragment.isShow` is set.
 */
package com.belnetec.app.logic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.logic.login_or_register.AppProtocolDialogFragment;
import com.belnetec.app.logic.login_or_register.LoginTransitionActivity;
import com.belnetec.app.service.WorkUtils;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imlib.IMManager;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.UpdateDialogFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public class LaunchEntryActivity extends BaseLiveActivity<ViewDataBinding, SplashViewModel> {

    private static final String TAG = "LaunchEntryActivity";
    private long sTime;
    private final long maxShowTime = 2000L;

    /**
     * Defaults to true, so the update check runs unless the launch intent passes false under the
     * extra read in `getIntentInfo`.
     */
    private boolean refreshUserInfo = true;

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if(intent != null){
            // When the intent has no such extra, `getBooleanExtra` returns the default true.
            refreshUserInfo = intent.getBooleanExtra("refresh user information", true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // If the intent carries `FLAG_ACTIVITY_BROUGHT_TO_FRONT`, the activity finishes before
            // any layout, reporting or wake-up handling, so none of the steps below run for that
            // launch.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }
        setContentViewDataBinding(R.layout.activity_lunch);
        // The `app_launch` event carries the server time formatted as a date and time, not the
        // device clock.
        ReportUtil.onEventObject(this, "app_launch",
                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
        viewModel.reportAppEvent("open_app", null, false);
        // Wake-up parameters are read from the launch intent off the main thread, with results
        // delivered on the main thread and the stream bound to this activity's lifecycle.
        OpenInstallManager.getWakeUp(getIntent()).compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<Pair<String, String>>() {
                    @Override
                    public void onSuccess(Pair<String, String> data) {

                    }
                });
        AppManager.getInstance().finishOtherActivity();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the wake-up read when an intent reaches the running instance, with the same
        // threading and lifecycle binding as in `onCreate`.
        OpenInstallManager.getWakeUp(getIntent()).compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<Pair<String, String>>() {
                    @Override
                    public void onSuccess(Pair<String, String> data) {

                    }
                });
    }

    /**
     * {@link ImmersionBar}初始化
     */
    @Override
    public void initImmersionBar() {
        // `FLAG_HIDE_BAR` hides both the status bar and the navigation bar, so the splash layout
        // fills the screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        WorkUtils.appStart(getApplicationContext());
        sTime = DateTimeManager.getInstance().getServerTime();
        // With `refreshUserInfo` false, the update check is skipped and user resolution starts at
        // once.
        if(refreshUserInfo){
            //检查版本
            viewModel.allenVersionChecker(this, false, new UpdateCallback() {
                @Override
                protected UpdateAppBean parseJson(String json) {
                    // If the JSON does not parse into a `CheckUpdateBean`, the empty
                    // `UpdateAppBean` is returned with its default values.
                    UpdateAppBean updateAppBean = new UpdateAppBean();
                    CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                    if (checkUpdateBean != null) {
                        boolean canUpdate = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());
                        // An optional update is suppressed when `PackageUtils` reports this as the
                        // first activity. Example: `uploadState` true and `mustStatus` 0 on the
                        // first activity gives `canUpdate` false and "No". With `mustStatus` 1 the
                        // server value is kept.
                        if (PackageUtils.isFirstActivity(LaunchEntryActivity.this) && checkUpdateBean.getMustStatus() != 1) {
                            //判断是否是首页 是就不推
                            canUpdate = false;
                        }
                        // The update flag is passed as the strings "Yes" or "No". `setConstraint`
                        // is true only when `mustStatus` equals 1.
                        updateAppBean
                                .setPromptEveryTime(false)
                                .setUpdate(canUpdate ? "Yes" : "No")
                                .setNewVersion(checkUpdateBean.getAppCode())
                                .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                .setUpdateButtonText("立即体验")
                                .setUpdateLog(checkUpdateBean.getVersionDescribe())
                                .setConstraint(checkUpdateBean.getMustStatus() == 1);
                    }
                    return updateAppBean;
                }

                @Override
                protected void noNewApp() {
                    super.noNewApp();
                    startEntry();
                }

                @Override
                protected void onError(String errorMsg) {
                    super.onError(errorMsg);
                    startEntry();
                }
            });
        } else {
            startEntry();
        }
    }

    /**
     * Builds a chain that emits the stored login user, fetches the user from the server when the
     * stored ID is empty, and posts the result to `selfLiveData` for the observer in
     * `initViewObservable`.
     */
    private void startEntry() {
        //获取本地的登录者，本地没有用户ID时从接口获取
        Observable.create(new ObservableOnSubscribe<UserDetailInfo>() {
            @Override
            public void subscribe(ObservableEmitter<UserDetailInfo> emitter) throws Throwable {
                UserDetailInfo userDetailInfo = UserManager.getInstance().getLoginUser();
                if (userDetailInfo == null) {
                    // A placeholder with an empty ID replaces a missing user, because RxJava
                    // rejects a null `onNext`. The empty ID then sends the flatMap below to the
                    // server fetch.
                    userDetailInfo = new UserDetailInfo("");
                }
                emitter.onNext(userDetailInfo);
                emitter.onComplete();
            }
        }).flatMap(new Function<UserDetailInfo, ObservableSource<? extends UserDetailInfo>>() {
            @Override
            public ObservableSource<? extends UserDetailInfo> apply(UserDetailInfo userDetailInfo) throws Throwable {
                if (TextUtils.isEmpty(userDetailInfo.getUserId())) {
                    // A response that is not successful is thrown as a `ServerException`, which
                    // ends the chain in the subscriber's `onError`.
                    return ApiManager.getSelfInfo().map(new Function<BaseResponse<UserDetailInfo>, UserDetailInfo>() {
                        @Override
                        public UserDetailInfo apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Throwable {
                            // If a successful response carries null data, the chain still errors,
                            // because RxJava's `map` rejects a null result.
                            if (userDetailInfoBaseResponse.isSuccessful()) {
                                UserDetailInfo infoBaseResponse = userDetailInfoBaseResponse.getData();
                                return infoBaseResponse;
                            } else {
                                throw new ServerException(userDetailInfoBaseResponse.getCode(), userDetailInfoBaseResponse.getMessage());
                            }
                        }
                    });
                } else {
                    return Observable.just(userDetailInfo);
                }
            }
        }).doOnNext(new Consumer<UserDetailInfo>() {
            @Override
            public void accept(UserDetailInfo userDetailInfo) throws Throwable {
                TextUtils.equals(userDetailInfo.getLoginRiskStatus(), "1");
            }
        }).compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserDetailInfo>() {
                    @Override
                    public void onSuccess(UserDetailInfo data) {
                        // Routing is not done here; setting the LiveData hands the user to the
                        // observer registered in `initViewObservable`.
                        viewModel.selfLiveData.setValue(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Any failure, whether network or server code, goes straight to the login
                        // path. Unlike the observer's null branch, it leaves the stored token
                        // unchanged.
                        startEnter(null);
                    }
                });
    }

    /**
     * 将UI界面注册到ViewModel
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selfLiveData.observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userDetailInfo) {
                // A null user clears the token on the locally stored self info, saves it
                // synchronously, and takes the login path.
                if (userDetailInfo == null) {
                    UserDetailInfo localUser = viewModel.getSelfInfo();
                    localUser.setToken("");
                    UserManager.getInstance().insertOrReplaceSync(false, localUser);
                    startEnter(null);
                } else if (TextUtils.equals(userDetailInfo.getLoginRiskStatus(), "1")){
                    startEnter(null);
                } else {
                    // Without an IM token, the IM login is skipped and routing continues with this
                    // user.
                    if (TextUtils.isEmpty(userDetailInfo.getImToken())) {
                        startEnter(userDetailInfo);
                    } else if (UserUtil.isStartMatchActivity(userDetailInfo)) {
                        // The result of this request comes back through `dataWarpLiveData` tagged
                        // "api/getUserCityRecommend", and the second observer below turns it into
                        // `startEnter`.
                        viewModel.getUserCityRecommend(LaunchEntryActivity.class, false);
                    } else {
                        IMManager.getInstance().login(userDetailInfo.getImUserId(), userDetailInfo.getImToken(), new ValueCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                LogUtil.e(TAG, "s");
                                startEnter(userDetailInfo);
                            }

                            @Override
                            public void onError(int errCode, String desc) {
                                // When the IM login fails, the stored token is cleared, but
                                // routing still proceeds with the fetched user rather than the
                                // login path.
                                LogUtil.e(TAG, desc);
                                UserDetailInfo localUser = viewModel.getSelfInfo();
                                localUser.setToken("");
                                UserManager.getInstance().insertOrReplaceSync(false, localUser);
                                startEnter(userDetailInfo);
                            }
                        });
                    }
                }
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only the city-recommend tag is handled, and it routes with the view model's self
                // info rather than the value from `selfLiveData`. Other `DataWrap` posts are
                // ignored here.
                if (dataWrap.equalsTag("api/getUserCityRecommend")) {
                    startEnter(viewModel.getSelfInfo());
                }
            }
        });
    }

    /**
     * Does nothing while the update dialog is showing or the activity is finishing. A null user
     * leads to `LoginTransitionActivity`; any other user goes to
     * `ActivityRouter.checkUserInfoComplete`, after which this activity finishes.
     */
    public void startEnter(UserDetailInfo userDetailInfo) {
        if (!UpdateDialogFragment.isShow && !isFinishing()) {
            // A missing "protocol" preference counts as not yet accepted, so the agreement dialog
            // is shown.
            if (!SpUtils.getPreferences().getBoolean("protocol", false)) {
                // After the 200 ms delay, `isShow` is checked again, since an update dialog may
                // have opened meanwhile.
                RxHelper.timer(200, getLifecycleModel())
                        .subscribe(new HttpRxObserver<Long>() {
                            @Override
                            public void onSuccess(Long data) {
                                if (UpdateDialogFragment.isShow) {
                                    return;
                                }
                                AppProtocolDialogFragment appProtocolDialogFragment = new AppProtocolDialogFragment();
                                // Cancelling the agreement dismisses the dialog and finishes this
                                // activity without navigating.
                                appProtocolDialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                                // The back-key listener returns true for every press.
                                appProtocolDialogFragment.setOnKeyBackListener(new OnKeyBackListener() {
                                    @Override
                                    public boolean onKeyBack() {
                                        return true;
                                    }
                                });
                                appProtocolDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialog) {
                                        dialog.dismiss();
                                        // The login path starts `LoginTransitionActivity` without
                                        // finishing this activity here, whereas the user path
                                        // finishes it after routing.
                                        if (userDetailInfo == null) {
                                            startActivity(LoginTransitionActivity.class);
                                        } else {
                                            ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, userDetailInfo);
                                            finish();
                                        }
                                    }
                                });
                                appProtocolDialogFragment.show(getSupportFragmentManager());
                            }
                        });
            } else {
                if (UpdateDialogFragment.isShow) {
                    return;
                }
                countDown(userDetailInfo);
            }

        }
    }

    /**
     * Holds the subscription of the latest `countDown` timer, so a later call can dispose of an
     * earlier one.
     */
    private Disposable disposable;

    private void countDown(UserDetailInfo userDetailInfo) {
        // Disposing of the pending timer first leaves at most one scheduled navigation from
        // `countDown`.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        DateTimeManager.getInstance().getServerTime();
        RxSubscriptions.remove(this);
        // A 0 ms timer defers navigation to the timer's emission instead of running it inside this
        // call. The lifecycle compose ties the timer to the activity.
        Observable.timer(0L, TimeUnit.MILLISECONDS).compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The location request is made before the update-dialog check, so it runs
                        // even when navigation is abandoned.
                        viewModel.location(null);
                        if (UpdateDialogFragment.isShow) {
                            return;
                        }
                        if (userDetailInfo == null) {
                            startActivity(LoginTransitionActivity.class);
                        } else {
                            ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, userDetailInfo);
                            finish();
                        }
                    }


                    // If the timer stream errors, the activity finishes without opening any
                    // screen.
                    @Override
                    public void onError(Throwable e) {
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
