/*
 * Shows and edits the signed-in user's account settings: the bound phone, WeChat binding, app
 * version, a direct-unlock switch and logout, with taps opening sub-screens or starting flows.
 * initMvvmData loads the stored UserSettings on an IO thread and fills the rows on the main
 * thread, keeping appAccount and mUserSettings for later handlers. Server replies come back
 * through the view model's dataWarpLiveData, told apart by their API tag, while phone changes and
 * WeChat auth codes arrive as LiveEventBus events. WeChat binding spans three steps: the row tap
 * sends an auth request, the "wx_login" event carries the code to bindWechatLogin, and the tagged
 * reply updates the row. On finishing, onPause compares the notification state against its value
 * at load time and broadcasts a change.
 */
package com.belnetec.app.logic.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivitySettingBinding;
import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.app.logic.mine.AboutUsActivity;
import com.belnetec.app.logic.user.BlackListActivity;
import com.belnetec.app.logic.user.phone.ui.BindMobileDialog2Fragment;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.TelNumMatch;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.wxapi.WXEntryActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SettingActivity extends BaseWeek8Activity<ActivitySettingBinding, Week8ViewModel> {
    /**
     * Intent extra key; initDataBeforeView reads the caller's value under this key into type.
     */
    public static String TYPE = "type";
    public static final String PUSH_OPEN = "PUSH_OPEN";
    /**
     * Profile snapshot taken from the view model in initMvvmData; settings replies flip or copy
     * fields on this same object and then write it back through UserManager.
     */
    private UserDetailInfo appAccount;
    /**
     * Stays null until the settings observable first emits, so the switch listener and onPause
     * both check for null before using it.
     */
    private UserSettings mUserSettings;
    /**
     * 进入页面时推送通知是否开启
     */
    private boolean isOpenNotify = true;

    /**
     * Value passed by the caller under TYPE, captured before any view is built.
     */
    private String type;

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        // Status bar content is placed in R.id.top_status_bar with dark icons; the 0.2f arguments
        // set how much the bar is darkened on devices that cannot show dark icons, and the auto
        // modes switch icon colour based on the bar colours.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Read here rather than in initMvvmView so the extra is already set when the views and
        // data are initialised.
        type = getIntent().getStringExtra(TYPE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class binds this layout; mBinding and mViewModel, used by every init method
        // below, come from it.
        setContentViewDataBinding(R.layout.activity_setting);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.getBinding().tvTitle.setText("设置");
        // Fake header and footer give the refresh layout its over-scroll bounce without triggering
        // any real refresh or load.
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));
        // The back arrow just finishes the screen; unlike the rows below, its clicks are not
        // throttled.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });


        // throttleFirst lets the first click in each 1000 ms window through and drops the rest, so
        // a quick double tap opens only one dialog.
        RxView.clicks(mBinding.bindMobile).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The mobile number is read fresh from the view model on each tap; once a number
                // is bound the tap does nothing, matching the hidden arrow set in initMvvmData.
                String mobile = mViewModel.getSelfInfo().getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    new BindMobileDialog2Fragment().show(getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mBinding.bindWechat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The row's state is judged by its remark text: empty means not bound, so an auth
                // request is started; any text means bound, so an unbind confirmation is shown
                // instead.
                if (TextUtils.isEmpty(mBinding.bindWechat.getBinding().tvRemark.getText())) {
                    // The WeChat API object is created and registered on the first bind attempt,
                    // then reused for the life of the screen.
                    if (wxapi == null) {
                        wxapi = WXAPIFactory.createWXAPI(SettingActivity.this, "YOUR_WECHAT_APP_ID", true);
                        wxapi.registerApp("YOUR_WECHAT_APP_ID");
                    }
                    if (!wxapi.isWXAppInstalled()) {
                        ToastUtils.show(SettingActivity.this, true, "您的设备未安装微信");
                    } else {
                        // Asks WeChat for a user-info authorisation; the resulting code returns
                        // via the "wx_login" event handled in initViewObservable, not through this
                        // call.
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        wxapi.sendReq(req);
                    }
                } else {
                    // Confirming dismisses the dialog and asks the view model to unbind; the row
                    // is only cleared when the "api/unbindWechatLogin" reply reports success.
                    new CommonDialogFragment.Builder(SettingActivity.this, getSupportFragmentManager())
                            .setTitle("是否解除微信绑定")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(@NonNull IDialog dialog) {
                                    dialog.dismiss();
                                    mViewModel.unbindWechatLogin(true);
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(@NonNull IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
        RxView.clicks(mBinding.blackList).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(BlackListActivity.class);
            }
        });

        RxView.clicks(mBinding.moreSetting).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(MoreSettingsActivity.class);
            }
        });
        RxView.clicks(mBinding.aboutUs).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(AboutUsActivity.class);
            }
        });

        RxView.clicks(mBinding.settingCurrentVersion).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                //主动检测版本更新
                mViewModel.allenVersionChecker(SettingActivity.this, true, new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // If Gson cannot parse the JSON, checkUpdateBean is null and this empty
                        // bean is returned unchanged.
                        UpdateAppBean updateApp = new UpdateAppBean();
                        CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                        if (checkUpdateBean != null) {
                            // uploadState becomes the "Yes"/"No" update flag, while mustStatus
                            // alone decides whether the update is forced: mustStatus 1 gives
                            // constraint true, and 0 or any other value gives false.
                            boolean force = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());
                            updateApp
                                    .setPromptEveryTime(true)
                                    .setUpdate(force ? "Yes" : "No")
                                    .setNewVersion(checkUpdateBean.getAppCode())
                                    .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                    .setUpdateButtonText("立即体验")
                                    .setUpdateLog(checkUpdateBean.getVersionDescribe())
                                    .setConstraint(checkUpdateBean.getMustStatus() == 1);

                        }
                        return updateApp;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        super.hasNewApp(updateApp, updateAppManager);
                    }

                    @Override
                    protected void noNewApp() {
                        super.noNewApp();
                        ToastUtils.show(SettingActivity.this, true, "当前已经是最新版本");
                    }

                    @Override
                    protected void ignoreVersion(String version) {
                        super.ignoreVersion(version);
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                    }


                });
            }
        });

        RxView.clicks(mBinding.btLogout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Logout asks for confirmation, shows a loading view, then calls
                // UserManager.logout; both its success and error paths hide the loading view and
                // clear the profile.
                new CommonDialogFragment.Builder(SettingActivity.this, getSupportFragmentManager())
                        .setTitle(getResources().getString(R.string.tips))
                        .setContent(getResources().getString(R.string.confirm_logout))
                        .setCancelableOutSide(false)
                        .setPositiveButton(getString(R.string.ok), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(@NonNull IDialog dialog) {
                                mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                                // Whatever the server or profile cleanup reports, all four paths
                                // end the same way, so the user always lands on
                                // LaunchEntryActivity.
                                UserManager.logout(new ValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // The null check guards against the view model being gone
                                        // by the time the logout callback runs.
                                        if (mViewModel != null) {
                                            mViewModel.dismissDialogView();
                                        }
                                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                            @Override
                                            public void onSuccess(UserDetailInfo data) {
                                                // Other activities are finished first so that
                                                // LaunchEntryActivity is left on top of a cleared
                                                // stack.
                                                AppManager.getInstance().finishOtherActivity();
                                                startActivity(LaunchEntryActivity.class);
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                AppManager.getInstance().finishOtherActivity();
                                                startActivity(LaunchEntryActivity.class);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        if (mViewModel != null) {
                                            mViewModel.dismissDialogView();
                                        }
                                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                            @Override
                                            public void onSuccess(UserDetailInfo data) {
                                                AppManager.getInstance().finishOtherActivity();
                                                startActivity(LaunchEntryActivity.class);
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                AppManager.getInstance().finishOtherActivity();
                                                startActivity(LaunchEntryActivity.class);
                                            }
                                        });
                                    }
                                }, null);

                                // The confirmation dialog closes right after logout starts,
                                // without waiting for the callback; the loading view covers the
                                // wait.
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(@NonNull IDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        RxView.clicks(mBinding.clTopMsgTip).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Opens the push notification management screen; any change made there is
                        // what onPause detects through mUserSettings.
                        LaunchManager.startActivity(SettingActivity.this, PushNoticeManagerActivity.class);
                    }
                });
        // Checked stores 1 and unchecked stores 2 in the settings row, saved locally only; toggles
        // before the settings have loaded are ignored.
        mBinding.unlockVipSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //更新直接解锁的字段值
                if (mUserSettings != null) {
                    mUserSettings.setDirectUnlockState(isChecked ? 1 : 2);
                    //入库备份
                    UserSettingsManager.insertOrReplaceSync(false, mUserSettings, getLifecycleModel());
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Taken once; the settings callback and the updateUserSetting handler both read and change
        // this same object.
        appAccount = mViewModel.getSelfInfo();
        // The settings stream is tied to this screen's lifecycle and runs on an IO thread, with
        // results delivered on the main thread so the views can be touched in onSuccess.
        UserSettingsManager
                .getUserSettingsObservable(null)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        mUserSettings = userSettings;
                        // The phone number is shown masked, and the arrow appears only when no
                        // number is bound, which is also the only case in which a tap opens the
                        // bind dialog.
                        mBinding.bindMobile.getBinding().tvRemark.setText(TelNumMatch.desensitization(appAccount.getMobile()));
                        mBinding.bindMobile.getBinding().ivRight.setVisibility(TextUtils.isEmpty(appAccount.getMobile()) ? View.VISIBLE : View.GONE);
                        // The profile's WeChat value is shown first, then overwritten below from
                        // the settings: bindWechatStatus 1 shows the bound name, and anything else
                        // clears the text, which turns the next tap into a bind attempt.
                        mBinding.bindWechat.getBinding().tvRemark.setText(appAccount.getWechat());
                        mBinding.bindWechat.getBinding().ivRight.setVisibility(TextUtils.isEmpty(appAccount.getWechat()) ? View.VISIBLE : View.GONE);
                        if (mUserSettings.getBindWechatStatus() == 1) {
                            mBinding.bindWechat.getBinding().tvRemark.setText(mUserSettings.getBindWechatName());
                        } else {
                            mBinding.bindWechat.getBinding().tvRemark.setText("");
                        }
                        // Baseline for onPause: notifications count as on when
                        // closeNotificationTime is 0; for example, a loaded value of 0 makes this
                        // true.
                        isOpenNotify = mUserSettings.getCloseNotificationTime() == 0;
                        mUserSettings.getCloseNotificationTime();
                        setAbout();
                        // setCheckedNoEvent avoids firing the listener above, so loading does not
                        // write the row back; only state 2 shows off, so 0 and 1 both show on.
                        mBinding.unlockVipSw.setCheckedNoEvent(mUserSettings.getDirectUnlockState() != 2);
                    }
                });
    }


    private void setAbout() {
        // The version row displays the installed app's version name.
        mBinding.settingCurrentVersion.getBinding().tvRemark.setText(PackageUtils.getAppVersionName(this));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each reply is matched by its API tag; updateUserSetting replies carry the original
        // request as exaData, which tells which field was changed.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(@Nullable DataWrap data) {
                if ("api/updateUserSetting".equals(data.getTag())) {
                    UserSettingRequest exaData = (UserSettingRequest) data.getExaData();
                    if (data.isSuccess()) {
                        // Only the first non-empty request field is applied, in order:
                        // invisibility, hidden WeChat, then distance. The two flags are toggled,
                        // so 1 becomes 0 and any other value becomes 1.
                        if (!TextUtils.isEmpty(exaData.getInsbStatus())) {
                            appAccount.setInvisibilityState(appAccount.getInvisibilityState() == 1 ? 0 : 1);
                        } else if (!TextUtils.isEmpty(exaData.getHidWehcat())) {
                            appAccount.setHidWechat(appAccount.getHidWechat() == 1 ? 0 : 1);
                        } else if (!TextUtils.isEmpty(exaData.getOutDistance())) {
                            String value = exaData.getOutDistance();
                            appAccount.setOutDistance(value);
                        }
                        // The updated profile is written to local storage once, after whichever
                        // field was applied.
                        UserManager.getInstance().insertOrReplaceSync(false, appAccount, null);
                    } else {
                        if (!TextUtils.isEmpty(exaData.getInsbStatus())) {

                        } else if (!TextUtils.isEmpty(exaData.getHidWehcat())) {

                        } else if (!TextUtils.isEmpty(exaData.getOutDistance())) {

                        } else if (!TextUtils.isEmpty(exaData.getMessagePushStatus())) {
                        } else if (!TextUtils.isEmpty(exaData.getMuteTimeZone())) {

                        }
                    }
                } else if (data.equalsTag("api/bindWechatLogin")) {
                    if (data.isSuccess()) {
                        BindWechatInfo bindWechatInfo = (BindWechatInfo) data.getData();
                        // Status 1 shows the bound name, otherwise the text is cleared; the arrow
                        // stays visible while the name is empty, so the row still invites binding.
                        if (bindWechatInfo.getBindWechatStatus() == 1) {
                            mBinding.bindWechat.getBinding().tvRemark.setText(bindWechatInfo.getBindWechatName());
                        } else {
                            mBinding.bindWechat.getBinding().tvRemark.setText("");
                        }
                        mBinding.bindWechat.getBinding().ivRight.setVisibility(TextUtils.isEmpty(bindWechatInfo.getBindWechatName()) ? View.VISIBLE : View.GONE);
                    }
                } else if (data.equalsTag("api/unbindWechatLogin")) {
                    if (data.isSuccess()) {
                        // Clearing the text after a successful unbind makes the next tap on the
                        // row start a new WeChat authorisation.
                        mBinding.bindWechat.getBinding().tvRemark.setText("");
                        mBinding.bindWechat.getBinding().ivRight.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // Fired with the updated profile after a phone number is bound, so the row refreshes
        // without reloading the settings.
        LiveEventBus
                .get("mobile_change", UserDetailInfo.class)
                .observe(this, new Observer<UserDetailInfo>() {
                    @Override
                    public void onChanged(@Nullable UserDetailInfo userDetailInfo) {
                        mBinding.bindMobile.getBinding().tvRemark.setText(TelNumMatch.desensitization(userDetailInfo.getMobile()));
                        mBinding.bindMobile.getBinding().ivRight.setVisibility(TextUtils.isEmpty(userDetailInfo.getMobile()) ? View.VISIBLE : View.GONE);
                    }
                });


        // Receives the WeChat auth code, closes the WeChat callback activity, and sends the code
        // to the server; the outcome returns as an "api/bindWechatLogin" reply.
        LiveEventBus
                .get("wx_login", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String code) {
                        wechatCode = code;
                        AppManager.getInstance().finishActivity(WXEntryActivity.class);
                        mViewModel.bindWechatLogin(wechatCode, true);
                    }
                });
    }

    /**
     * Created on the first bind tap, null until then.
     */
    private IWXAPI wxapi;
    /**
     * Holds the latest auth code received from the "wx_login" event.
     */
    String wechatCode;
    private final Observer<String> wxLoginObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String data) {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        //推送通知开关状态改变时发出通知
        if (isFinishing()) {
            // Runs only when the screen is finishing, not when a sub-screen covers it. If
            // closeNotificationTime has moved between zero and non-zero since load, for example
            // from 0 (baseline true) to non-zero (now false), "open notify change" is posted once
            // with "1".
            if (mUserSettings != null && isOpenNotify != (mUserSettings.getCloseNotificationTime() == 0)) {
                LiveEventBus
                        .get("open notify change")
                        .post("1");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }
}
