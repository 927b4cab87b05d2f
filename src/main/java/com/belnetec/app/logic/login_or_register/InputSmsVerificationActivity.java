/*
 * Screen where the user types an SMS verification code for a mobile number passed in by the
 * launching Intent; the option type decides what a completed code does: type 1 binds the number,
 * type 2 hands the code to account logout, and any other value logs in. On entry it starts a
 * 60-second resend countdown, reads install attribution data for the channel and invite code, and
 * shows the keyboard on the code view. The resend link asks the view model for a new code, and
 * that request's LiveData result either restarts the countdown or shows the error text. One
 * Disposable field holds the running countdown, so each restart, reset or finishing pause can
 * dispose it first.
 */
package com.belnetec.app.logic.login_or_register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityInputSmsVerificationBinding;
import com.belnetec.app.logic.loginrisk.ui.LoginRiskAuthActivity;
import com.belnetec.app.logic.settings.AccountLogoutActivity;
import com.belnetec.app.observer.PhoneCodeObserver;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.AppHeaderInterceptor;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.StringUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.thirdpartylibrary.openinstall.AppInstallData;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.jakewharton.rxbinding4.view.RxView;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class InputSmsVerificationActivity extends BaseWeek8Activity<ActivityInputSmsVerificationBinding, Week8ViewModel> {

    /**
     * Number the code was sent to, read from the "mobile_num" extra; it is passed to every request
     * and shown on screen.
     */
    private String mobileNum;

    /**
     * Mode from the "option_type" extra, which defaults to 0 when missing: 1 binds the mobile, 2
     * goes to account logout, and anything else, including 0, takes the login branch.
     */
    private int type;


    /**
     * Subscription of the current countdown, stored in onSubscribe; cancel() disposes it so that
     * two timers never write to the retry text at once.
     */
    private Disposable disposable;


    /**
     * Length of the resend countdown in seconds; the timer emits countTime + 1 ticks so the
     * display runs from 60 down to 0.
     */
    private final int countTime=60;
    private int dTime = countTime;

    /**
     * Invite code from install attribution, filled asynchronously in initMvvmData; it can still be
     * null if the user finishes the code before that data arrives.
     */
    private String mInviteCode;

    /**
     * Entry point; the extra keys must match the ones read in initDataBeforeView, otherwise the
     * screen gets a null number and type 0.
     */
    public static void startInputSmsVerification(Context context, int type, String mobile) {
        Intent intent = new Intent(context, InputSmsVerificationActivity.class);
        intent.putExtra("mobile_num", mobile);
        intent.putExtra("option_type", type);
        LaunchManager.startActivity(context, intent, null);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Read here, before the views are built, because initMvvmView and initMvvmData both use
        // mobileNum and type.
        mobileNum = getIntent().getStringExtra("mobile_num");
        type = getIntent().getIntExtra("option_type",0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_input_sms_verification);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Result of a resend request started by the retry link: success restarts the countdown,
        // which also clears the typed code, and failure puts the server message into the tip view
        // that initMvvmView hides at start.
        mViewModel.sendVCodeLiveData.observe(this, new Observer<DataWrap<String>>() {
            @Override
            public void onChanged(DataWrap<String> stringDataWrap) {
                if (stringDataWrap.isSuccess()){
                    //验证码发送成功了 开启倒计时
                    countDown();
                }else {
                    ApiException apiException = stringDataWrap.getException();
                    if (apiException!=null){
                        mBinding.vcodeTips.setVisibility(View.VISIBLE);
                        mBinding.vcodeTips.setText(apiException.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Fires once every digit is entered; the content is the full code, and the branch below is
        // chosen by type.
        mBinding.verificationCodeView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                if (type==1){
                    // Bind path: sends the number and code, with the request tied to this screen's
                    // lifecycle, and shows a progress dialog from onStart until onFinish.
                    RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                    }).transformation(ApiManager.bindMobile(mobileNum, content), RxHelper.<BaseResponse<UserDetailInfo>>lifecycle(getLifecycleModel()))
                            .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    InputSmsVerificationActivity.this.showDialogView(BaseViewModel.DialogConfig.create());
                                }

                                @Override
                                public void onSuccess(BaseResponse<UserDetailInfo> bindMobileBaseResponse) {
                                    // Routes on the returned user data, then closes this screen so
                                    // back navigation does not return to code entry.
                                    ActivityRouter.checkUserInfoComplete(InputSmsVerificationActivity.this, bindMobileBaseResponse.getData());
                                    finish();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // Error code 2 sends the user back to the send-code screen in
                                    // bind mode (1) and then finishes all activities held by
                                    // AppManager; the default error handling in super.onError
                                    // still runs first.
                                    if (e.getCode()==2){
                                        SendSMSVerificationActivity.startSendSMSVerification(InputSmsVerificationActivity.this,1);
                                        AppManager.getInstance().finishAllActivity();
                                    }
                                }

                                @Override
                                public void onFinish(boolean success, ApiException exception) {
                                    super.onFinish(success, exception);
                                    InputSmsVerificationActivity.this.dismissDialogView();
                                }
                            });
                }else if (type==2){
                    // Logout mode makes no request here; the code is handed on to the logout
                    // screen, and this screen stays open.
                    AccountLogoutActivity.startAccountLogout(InputSmsVerificationActivity.this,content);
                }
                else {
                    // Login path: like binding, but it also passes the invite code, which may be
                    // null if attribution has not returned yet.
                    RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                    }).transformation(ApiManager.mobileLogin(mobileNum, content,mInviteCode), RxHelper.<BaseResponse<UserDetailInfo>>lifecycle(getLifecycleModel()))
                            .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    InputSmsVerificationActivity.this.showDialogView(BaseViewModel.DialogConfig.create());
                                }

                                @Override
                                public void onSuccess(BaseResponse<UserDetailInfo> mobileLoginBaseResponse) {
                                    ActivityRouter.checkUserInfoComplete(InputSmsVerificationActivity.this, mobileLoginBaseResponse.getData());
                                }

                                @Override
                                public void onError(ApiException e) {
                                    // Code 1100 opens the login risk check instead of the default
                                    // error handling; any other error, or a null one, goes to
                                    // super.onError.
                                    if (e != null && e.getCode() == 1100) {
                                        LaunchManager.startActivity(InputSmsVerificationActivity.this, LoginRiskAuthActivity.class);
                                    } else {
                                        super.onError(e);
                                    }
                                }

                                @Override
                                public void onFinish(boolean success, ApiException exception) {
                                    super.onFinish(success, exception);
                                    InputSmsVerificationActivity.this.dismissDialogView();
                                }
                            });
                }
            }

            @Override
            public void onInput() {

            }
        });
        // Hidden until a resend fails; the sendVCodeLiveData observer shows it with the error
        // message.
        mBinding.vcodeTips.setVisibility(View.GONE);

        // throttleFirst drops further taps for one second, so a double tap cannot open the send
        // screen twice.
        RxView.clicks(mBinding.ivEditMobile)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // Returns to the send-code screen in the same mode so the number can be
                        // changed, and finishes this one.
                        SendSMSVerificationActivity.startSendSMSVerification(InputSmsVerificationActivity.this,type);
                        finish();
                    }
                });

        RxView.clicks(mBinding.retrySendTip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // The result comes back through sendVCodeLiveData rather than here; the
                        // link stays disabled while a countdown is running, so a resend is only
                        // possible after reset().
                        mViewModel.sendVCode(mobileNum,true);
                    }
                });
    }



    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Install data is fetched on IO and delivered on the main thread; the channel goes into a
        // static field read by AppHeaderInterceptor, so it affects requests made after this point.
        OpenInstallManager.getInstall().compose(RxHelper.<AppInstallData>lifecycle(getLifecycleModel()))
                .compose(RxHelper.<AppInstallData>flowableIO2Main())
                .subscribe(new HttpRxObserver<AppInstallData>() {
                    @Override
                    public void onSuccess(AppInstallData appInstallData) {
                        AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = appInstallData.getChannel();
                        mInviteCode=appInstallData.getInvitecode();
                    }
                });

        // Runs 200 ms after start, tied to the lifecycle, before choosing whether to read the
        // cached config or ask for SMS permissions.
        RxHelper.timer(200,getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (TextUtils.equals("huawei", "huawei")) {
                    // Cached "mall_config" JSON; GsonUtils gets null when nothing is stored, and
                    // the null check below guards that case.
                    String config_str = SpUtils.getPreferences().getString("mall_config", null);
                    CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(config_str, CheckUpdateBean.class);
                    if (null != checkUpdateBean) {
                        checkUpdateBean.getExtra();
                    }
                } else if (TextUtils.equals("huawei", "vivo")) {

                } else {
                    // Only when both READ_SMS and RECEIVE_SMS are granted does fixedPhone start
                    // watching incoming messages; a denial leaves manual entry as the only path.
                    requestPermission(new PermissionResultCallback() {
                        @Override
                        public void onGranted(String... permissions) {
                            fixedPhone(mobileNum);
                        }

                        @Override
                        public void onDenied(String... permissions) {

                        }

                        @Override
                        public void onShouldShowRationale(String... permissions) {

                        }
                    },null, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);

                }
            }
        });

        mBinding.mobilePhoneNumber.setText(mobileNum);
        // The countdown starts at once because the code is taken to have been sent before this
        // screen opened.
        countDown();
        SoftKeyboardHelper.showSoftInput(null, mBinding.verificationCodeView.getEditText());
    }

    /**
     * Kept as a field and added as a lifecycle observer so it shares this activity's lifecycle.
     */
    PhoneCodeObserver mPhoneCodeObserver;
    private void fixedPhone(String mobile) {
        mPhoneCodeObserver = new PhoneCodeObserver(this, new Handler(), mobile, new PhoneCodeObserver.SmsListener() {
            @Override
            public void onResult(String code) {
                // The code is copied to the clipboard rather than typed in, and the keyboard is
                // reopened so the user can paste; mBinding is checked because the message may
                // arrive after the views are gone.
                ClipboardUtil.copy(InputSmsVerificationActivity.this, code, "Label");
                if (mBinding != null) {
                    SoftKeyboardHelper.showSoftInput(null, mBinding.verificationCodeView.getEditText());
                }
                ToastUtils.show(InputSmsVerificationActivity.this, true, "验证码复制成功");
            }
        });
        getLifecycle().addObserver(mPhoneCodeObserver);
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, mPhoneCodeObserver);
    }


    private void fixedPhone() {
        PhoneCodeObserver observer = new PhoneCodeObserver(this, new Handler(), new PhoneCodeObserver.SmsListener() {
            @Override
            public void onResult(String code) {
                ToastUtils.show(InputSmsVerificationActivity.this, true, code);
            }
        });
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, observer);
    }


    public void countDown() {
        // Any earlier countdown is disposed first, because a resend can restart the timer while
        // the old one is still ticking.
        cancel();
        //倒计时开始
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Each new countdown empties the code view and disables the retry link
                        // until reset() turns it back on.
                        mBinding.verificationCodeView.clearCode();
                        mBinding.retrySendTip.setEnabled(false);
                    }
                }).compose(RxHelper.<Long>lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so cancel() can stop this timer later.
                        InputSmsVerificationActivity.this.disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (mBinding!=null){
                            // Zero-pads values under ten, so 5 gives "00:05" and 12 gives "00:12";
                            // the next two lines then replace it with the formatted retry_send_tip
                            // string for the same value.
                            mBinding.retrySendTip.setText("00:"+(aLong<10?("0"+aLong):aLong));
                            String code = StringUtils.format(mBinding.retrySendTip, R.string.retry_send_tip,aLong);
                            mBinding.retrySendTip.setText(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error and normal completion after the 0 tick end the same way: the
                        // link goes back to "重新获取" and is enabled again.
                        reset();
                    }

                    @Override
                    public void onComplete() {
                        reset();
                    }
                });
    }


    /**
     * Restores the counter, disposes the timer, and re-enables resending; mBinding may be null if
     * the views were already released.
     */
    public void reset(){
        dTime = countTime;
        cancel();
        if (mBinding!=null){
            mBinding.retrySendTip.setText("重新获取");
            mBinding.retrySendTip.setEnabled(true);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the timer only when the activity is really closing, not on a temporary pause, so
        // the countdown keeps running while the screen is in the background.
        if (isFinishing()) {
            cancel();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Safe to call repeatedly or before any countdown has started: it checks for null and for an
     * already disposed subscription.
     */
    private void cancel(){
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
    }
}
