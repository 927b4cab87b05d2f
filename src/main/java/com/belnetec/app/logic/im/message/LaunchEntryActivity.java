/*
 * Runs the launch screen and decides where the user goes after the app opens. onCreate records
 * launch events and closes the other tracked activities. initMvvmData either runs an update check
 * or goes straight to startEntry. startEntry loads the stored login user, refreshes it from the
 * server when it has a user id, and publishes the result through selfLiveData. The selfLiveData
 * observer logs into IM or clears the saved token, then calls startEnter. startEnter either shows
 * the protocol dialog or runs countDown, and both paths end by routing to login or to the
 * user-info check. UpdateDialogFragment's static isShow flag blocks routing at each of these
 * steps.
 */
package com.belnetec.app.logic.im.message;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.logic.SplashViewModel;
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
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imlib.IMManager;
import com.belnetec.permissions.PermissionChecker;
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
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public class LaunchEntryActivity extends BaseLiveActivity<ViewDataBinding, SplashViewModel> {
    private static final String TAG = "LaunchEntryActivity";
    private final long maxShowTime = 2000;
    /**
     * Holds the subscription of the countDown timer, so that a repeated countDown call can dispose
     * the previous one first.
     */
    private Disposable disposable;
    /**
     * Server time taken when initMvvmData starts.
     */
    private long sTime;
    /**
     * true：刷新用户信息
     */
    private boolean refreshUserInfo = true;

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if (intent != null) {
            // The extra defaults to true, so a plain launch runs the update check first; passing
            // false skips directly to startEntry.
            refreshUserInfo = intent.getBooleanExtra("refresh user information", true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity finishes at once.
        // It then sets no layout, reports no events and leaves the other activities open.
        if (getIntent() != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentViewDataBinding(R.layout.activity_lunch);
        ReportUtil.onEventObject(this, "app_launch", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
        mViewModel.reportAppEvent("open_app", null, false);
        // Queries wake-up parameters for the launching intent; the subscription is bound to the
        // activity lifecycle through RxHelper.
        OpenInstallManager.getWakeUp(getIntent())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<Pair<String, String>>() {
                    @Override
                    public void onSuccess(Pair<String, String> pair) {

                    }
                });
        // Closes every other tracked activity, so that this screen is the only one left before
        // routing.
        AppManager.getInstance().finishOtherActivity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the wake-up query whenever the running activity receives a new intent.
        OpenInstallManager.getWakeUp(getIntent())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<Pair<String, String>>() {
                    @Override
                    public void onSuccess(Pair<String, String> pair) {

                    }
                });
    }

    @Override
    public void initImmersionBar() {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar for the splash layout.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        WorkUtils.appStart(getApplicationContext());
        sTime = DateTimeManager.getInstance().getServerTime();
        if (refreshUserInfo) {
            // Only the noNewApp and onError hooks continue to startEntry. When an update is
            // offered, entry waits on the update flow, and startEnter also refuses to route while
            // UpdateDialogFragment.isShow is set.
            mViewModel.allenVersionChecker(this, false, new UpdateCallback() {
                @Override
                protected UpdateAppBean parseJson(String json) {
                    UpdateAppBean updateAppBean = new UpdateAppBean();
                    CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                    if (checkUpdateBean != null) {
                        // uploadState is a string that is converted to a boolean and decides
                        // whether an update is offered at all.
                        boolean isUpdate = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());
                        // For this one fixed component name, only mandatory updates are offered.
                        // For example, uploadState true with mustStatus 0 produces "No".
                        if (TextUtils.equals(getComponentName().toString(), "ComponentInfo{com.belnetec.dingyan/com.belnetec.app.logic.im.message.LaunchEntryActivity}")) {
                            if (checkUpdateBean.getMustStatus() != 1) {
                                isUpdate = false;
                            }
                        }
                        // The update is marked as a constraint exactly when mustStatus equals 1.
                        updateAppBean
                                //（必须）是否更新Yes,No
                                .setUpdate(isUpdate ? "Yes" : "No")
                                //（必须）新版本号，
                                .setNewVersion(checkUpdateBean.getAppCode())
                                //（必须）下载地址
                                .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                .setPromptEveryTime(false)
                                //（必须）更新按钮文字
                                .setUpdateButtonText("立即体验")
                                .setConstraint(checkUpdateBean.getMustStatus() == 1)
                                //（必须）更新内容
                                .setUpdateLog(checkUpdateBean.getVersionDescribe());
                    }
                    // If the JSON does not parse into a CheckUpdateBean, an empty UpdateAppBean is
                    // returned with none of its fields set.
                    return updateAppBean;
                }

                @Override
                protected void noNewApp() {
                    super.noNewApp();
                    startEntry();
                }

                @Override
                protected void onError(String message) {
                    super.onError(message);
                    startEntry();
                }
            });
        } else {
            startEntry();
        }
    }

    private void startEntry() {
        // Emits the stored login user. When there is none, it fails with ApiException code 1000,
        // which reaches onError below and routes with a null user.
        Observable
                .create(new ObservableOnSubscribe<UserDetailInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<UserDetailInfo> emitter) throws Throwable {
                        UserDetailInfo user = UserManager.getInstance().getLoginUser();
                        if (null != user) {
                            emitter.onNext(user);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new ApiException(1000, "用户未登录"));
                        }
                    }
                })
                .flatMap(new Function<UserDetailInfo, ObservableSource<? extends UserDetailInfo>>() {
                    @Override
                    public ObservableSource<? extends UserDetailInfo> apply(UserDetailInfo userInfo) throws Throwable {
                        // A user with a non-empty id is replaced by fresh server data, and a
                        // non-successful response becomes a ServerException. A user without an id
                        // passes through unchanged.
                        if (!TextUtils.isEmpty(userInfo.getUserId())) {
                            return ApiManager.getSelfInfo()
                                    .map(new Function<BaseResponse<UserDetailInfo>, UserDetailInfo>() {
                                        @Override
                                        public UserDetailInfo apply(BaseResponse<UserDetailInfo> response) throws Throwable {
                                            if (!response.isSuccessful()) {
                                                throw new ServerException(response.getCode(), response.getMessage());
                                            }
                                            return response.getData();
                                        }
                                    });
                        } else {
                            return Observable.just(userInfo);
                        }
                    }
                })
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserDetailInfo>() {

                    @Override
                    public void onSuccess(UserDetailInfo userInfo) {
                        // Setting selfLiveData hands control to the observer registered in
                        // initViewObservable.
                        mViewModel.selfLiveData.setValue(userInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Any failure, including the missing login user or a server error, routes
                        // as logged out.
                        startEnter(null);
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.selfLiveData.observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo user) {
                // With a null user, the view model's self info has its token blanked and is saved
                // synchronously before routing to login.
                if (null == user) {
                    UserDetailInfo selfUser = mViewModel.getSelfInfo();
                    selfUser.setToken("");
                    UserManager.getInstance().insertOrReplaceSync(false, selfUser, null);
                    startEnter(null);
                } else {
                    // A user with no IM token is routed without any IM login.
                    if (TextUtils.isEmpty(user.getImToken())) {
                        startEnter(user);
                    } else {
                        // For these users, routing waits for the city recommendation request; its
                        // result comes back through dataWarpLiveData below.
                        if (UserUtil.isStartMatchActivity(user)) {
                            mViewModel.getUserCityRecommend(LaunchEntryActivity.class, false);
                        } else {
                            // Both outcomes of the IM login continue with the same user. A failure
                            // first blanks the saved token and stores it synchronously.
                            IMManager.getInstance().login(user.getImUserId(), user.getImToken(), new ValueCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    LogUtil.e(TAG, "s");
                                    startEnter(user);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    LogUtil.e(TAG, msg);
                                    UserDetailInfo self = mViewModel.getSelfInfo();
                                    self.setToken("");
                                    UserManager.getInstance().insertOrReplaceSync(false, self, null);
                                    startEnter(user);
                                }
                            });
                        }
                    }
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap data) {
                // Only the "api/getUserCityRecommend" tag triggers routing, and it uses the view
                // model's self info rather than the user observed earlier.
                if (data.equalsTag("api/getUserCityRecommend")) {
                    UserDetailInfo self = mViewModel.getSelfInfo();
                    startEnter(self);
                }
            }
        });
    }

    /**
     * Does nothing while the update dialog is showing or the activity is finishing. If the
     * "protocol" preference is not true, the protocol dialog appears after a 200 ms timer, and
     * isShow is checked again when the timer fires. Otherwise it routes through countDown.
     */
    public void startEnter(UserDetailInfo user) {
        if (UpdateDialogFragment.isShow) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (!SpUtils.getPreferences().getBoolean("protocol", false)) {
            RxHelper.timer(200, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    if (UpdateDialogFragment.isShow) {
                        return;
                    }
                    AppProtocolDialogFragment appProtocolDialogFragment = new AppProtocolDialogFragment();
                    // Cancelling the protocol dialog closes this screen without routing anywhere.
                    appProtocolDialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    appProtocolDialogFragment.setOnKeyBackListener(new OnKeyBackListener() {
                        @Override
                        public boolean onKeyBack() {
                            // Back presses on the protocol dialog return true from this listener.
                            return true;
                        }
                    });
                    appProtocolDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            dialog.dismiss();
                            // A null user opens the login transition and this screen stays open. A
                            // non-null user goes through checkUserInfoComplete, and then this
                            // screen finishes.
                            if (user == null) {
                                startActivity(LoginTransitionActivity.class);
                            } else {
                                ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, user);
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
            countDown(user);
        }
    }

    /**
     * Disposes any earlier timer and removes this activity's RxSubscriptions entry. A 0 ms timer
     * then delivers one tick, which runs the permission check and routing below.
     */
    private void countDown(UserDetailInfo user) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        DateTimeManager.getInstance().getServerTime();
        RxSubscriptions.remove(this);
        Observable.timer(0, TimeUnit.MILLISECONDS)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets the next countDown call cancel this timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Location is requested from the view model only when both the coarse and
                        // fine location permissions are granted.
                        boolean isPermissionOk = (PermissionChecker.isCheckSelfPermission(LaunchEntryActivity.this,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION));
                        if (isPermissionOk) {
                            mViewModel.location(null);
                        }
                        LogUtil.e("sssssssssssssssss", isPermissionOk + "");
                        if (UpdateDialogFragment.isShow) {
                            return;
                        }
                        // Routing matches the confirm branch of the protocol dialog, and it is
                        // skipped while the update dialog is showing.
                        if (user == null) {
                            startActivity(LoginTransitionActivity.class);
                        } else {
                            ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, user);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timer error closes the screen without routing.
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
