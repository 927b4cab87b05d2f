/*
 * Fallback login screen that offers SMS-code login and WeChat login, both gated by a
 * privacy-agreement checkbox, and routes the login results from LoginViewModel to the next screen.
 * The checkbox state is mirrored into ALiOneKeyLoginManager, so it is shared with the one-key auth
 * page. mInviteCode is filled from install data and later passed to WeChat login. Two event-bus
 * observers receive WeChat auth codes and view clicks from the auth page. They are registered with
 * observeForever in initViewObservable and removed in onDestroy, so both calls must stay paired.
 */
package com.belnetec.app.logic.login_or_register;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.ActivityOnekeyLoginBinding;
import com.belnetec.app.databinding.DialogFragmentUserAgreementTipBinding;
import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.app.logic.login_or_register.viewmodel.LoginViewModel;
import com.belnetec.app.logic.loginrisk.ui.LoginRiskAuthActivity;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.AppHeaderInterceptor;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.onekeylogin.ALiOneKeyLoginManager;
import com.belnetec.paymentlibrary.wxapi.WXEntryActivity;
import com.belnetec.thirdpartylibrary.openinstall.AppInstallData;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The base class supplies mBinding and mViewModel. The layout is shared with the one-key login
 * screen, so initMvvmView decides which of its parts this screen shows.
 */
public class OneKeyLoginFailActivity extends BaseLiveActivity<ActivityOnekeyLoginBinding, LoginViewModel> {

    private static final String TAG = OneKeyLoginFailActivity.class.getSimpleName();

    /**
     * Created in onCreate, so every click path that calls isWXAppInstalled or sendReq relies on
     * onCreate having run first.
     */
    IWXAPI wxapi;
    /**
     * Holds the window built by the last initPopupWindow call, because each call replaces it.
     */
    private PopupWindow popupWindow;
    /**
     * Receives a String code from the "wx_login" bus and hands it to the view model together with
     * the current invite code.
     */
    private final Observer<String> wxLoginObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            // The login page stays under the main screen once signed in; a WeChat code then is the
            // settings' binding (SettingActivity), not a login into another account.
            if (AppManager.getInstance().getActivityStack().stream().noneMatch(a -> a instanceof MainActivity)) {
                // mInviteCode is still null here if the install data has not arrived yet.
                mViewModel.loginByWechat(s, mInviteCode);
            }
        }
    };

    /**
     * Receives view ids posted on the "CLICK_ONE_KEN_LOGIN_VIEW_ID" bus and reacts to the back id
     * and the WeChat id only.
     */
    private final Observer<Integer> clickLoginObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer == R.id.iv_back) {
                // Goes through the overridden finish(), so the caller receives RESULT_OK even on
                // back.
                finish();
            } else if (integer == R.id.cl_wechat) {
                //点击微信登录
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtils.show("您的设备未安装微信");
                    return;
                }

                SendAuth.Req req = new SendAuth.Req();
                // The snsapi_userinfo scope asks WeChat to authorize access to the user's profile,
                // and WeChat returns the state string unchanged with its response.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                wxapi.sendReq(req);

            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last argument turns on signature checking, and registerApp must run before any
        // sendReq.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        setContentViewDataBinding(R.layout.activity_onekey_login);

    }

    @Override
    public void initImmersionBar() {
        // The status-bar spacer is tied to tv_login_tip, and dark icons fall back to a 0.2 alpha
        // overlay on devices that cannot draw dark status-bar text.
        ImmersionBar.with(this)
                .statusBarView(R.id.tv_login_tip)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        // Shows the mobile-login button and the agreement row, and hides the other-phone link and
        // the WeChat entry. While clWechat is gone, its click handler below cannot fire.
        mBinding.clRoot.setBackgroundResource(R.drawable.choose_login_bg);
        mBinding.clBottom.setVisibility(View.VISIBLE);
        mBinding.btLoginByMobile.setVisibility(View.VISIBLE);
        mBinding.tvOtherPhoneLogin.setVisibility(View.GONE);
        mBinding.clWechat.setVisibility(View.GONE);
        // throttleFirst drops repeat taps inside one second: taps at 0 ms and 400 ms open one
        // screen, and a third tap at 1200 ms is handled again.
        RxView.clicks(mBinding.btLoginByMobile).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        //跳转短信验证界面
                        if (!mBinding.checkboxLogin.isChecked()) {
                            // Style 2 makes the agreement dialog continue to SMS login once the
                            // user confirms.
                            showCheckAgreement(2);

                        } else {

                            SendSMSVerificationActivity.startSendSMSVerification(OneKeyLoginFailActivity.this,0);
                        }

                    }
                });
        RxView.clicks(mBinding.clWechat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                sendWxReq(true);
            }
        });
        // The checkbox is restored from the manager's stored flag, so a choice made on another
        // login screen carries over.
        mBinding.checkboxLogin.setChecked(ALiOneKeyLoginManager.isCustomPrivacyChecked());
        // Tapping anywhere on the bottom row flips the box. The view and the manager flag are
        // written together so they stay in step; this row has no throttle.
        RxView.clicks(mBinding.clBottom).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                boolean isChecked = mBinding.checkboxLogin.isChecked();
                mBinding.checkboxLogin.setChecked(!isChecked);
                ALiOneKeyLoginManager.setCustomPrivacyChecked(!isChecked);
            }
        });
        // Builds the agreement sentence with two coloured clickable spans, each opening its policy
        // URL in MyWebViewActivity.
        TextSpan.createTextSpan("阅读并同意")
                .appendSpan("《顶颜使用协议》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#39E699")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        super.onClick(widget);
                        H5WebViewActivity.Companion.startH5Activity(OneKeyLoginFailActivity.this,MyWebViewActivity.class,Constant.getUserPolicyUrl(),"");
                    }
                }))
                .append("和")
                .appendSpan("《隐私协议》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#39E699")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        super.onClick(widget);
                        H5WebViewActivity.Companion.startH5Activity(OneKeyLoginFailActivity.this,MyWebViewActivity.class,Constant.getPrivacyAgreementUrl(),"");
                    }
                }))
                .append("并授权月下公园获取本机号码")
                .setText(mBinding.tvProtocol, true);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Install data is fetched on an IO thread and delivered on the main thread. The lifecycle
        // transformer ties the subscription to this screen.
        OpenInstallManager.getInstall().compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<AppInstallData>() {
            @Override
            public void onSuccess(AppInstallData appInstallData) {
                // Stored in a static field of AppHeaderInterceptor, so the channel is shared
                // app-wide and not only with this screen.
                AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = appInstallData.getChannel();
                // Invite code used by the WeChat login call in wxLoginObserver.
                mInviteCode = appInstallData.getInvitecode();
            }
        });

        initPopupWindow(mBinding.checkboxLogin);
        sdkInit("YOUR_ALIYUN_AUTH_SECRET");

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.check_prompt);
        // This second call replaces popupWindow, so the popup around the prompt image is the one
        // kept.
        initPopupWindow(imageView);
    }

    private void initPopupWindow(final View anchor) {
        // Passing true makes the popup focusable, so a back press or an outside touch dismisses
        // it.
        popupWindow = new PopupWindow(anchor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置popupwindow外面是否隐藏
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The cast needs the anchor's context to be an Activity. Alpha is reset to 1.0 in
                // case the window was dimmed while the popup was shown.
                Window window = ((Activity) anchor.getContext()).getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                //恢复窗口透明度
                params.alpha = 1.0f;
                window.setAttributes(params);
            }

        });
    }

    private void oneKeyLogin() {
    }


    public void sdkInit(String secretInfo) {

    }

    public void getLoginToken(int timeOut) {
        showDialogView(BaseViewModel.DialogConfig.create());
    }


    /**
     * Null until the install-data request succeeds.
     */
    private String mInviteCode;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever keeps these observers active even while this screen is stopped, so bus
        // events still reach it in the background.
        LiveEventBus.get("CLICK_ONE_KEN_LOGIN_VIEW_ID", Integer.class).observeForever(clickLoginObserver);
        LiveEventBus.get("wx_login", String.class).observeForever(wxLoginObserver);
        // This observer is lifecycle-bound. Results of both login calls arrive on one LiveData and
        // are told apart by their request tag.
        mViewModel.loginLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/wechatLogin")) {
                    // The WeChat entry activity is closed whether the login succeeded or failed.
                    AppManager.getInstance().finishActivity(WXEntryActivity.class);
                    if (dataWrap.isSuccess()) {
                        UserDetailInfo userInfoDB = (UserDetailInfo) dataWrap.getData();
                        // Hands the returned user to ActivityRouter with this activity as the
                        // starting context.
                        ActivityRouter.checkUserInfoComplete(OneKeyLoginFailActivity.this,userInfoDB);
                    } else {
                        AppManager.getInstance().finishActivity(WXEntryActivity.class);
                        // Only exception code 1100 opens LoginRiskAuthActivity. Any other failure,
                        // or a null exception, leaves the user on this screen.
                        if (dataWrap.getException() != null && dataWrap.getException().getCode() == 1100) {
                            LaunchManager.startActivity(OneKeyLoginFailActivity.this, LoginRiskAuthActivity.class);
                        }

                    }
                } else if (dataWrap.equalsTag("api/aliLogin")) {
                    if (dataWrap.isSuccess()) {
                        UserDetailInfo userInfoDB = (UserDetailInfo) dataWrap.getData();
                        ActivityRouter.checkUserInfoComplete(OneKeyLoginFailActivity.this,userInfoDB);
                        // After a successful one-key login, the auth page kept by the manager is
                        // closed too.
                        ALiOneKeyLoginManager.getInstance().finishAuthActivity();
                    } else {
                        if (dataWrap.getException() != null && dataWrap.getException().getCode() == 1100) {
                            LaunchManager.startActivity(OneKeyLoginFailActivity.this, LoginRiskAuthActivity.class);
                        }
                    }
                }
            }
        });
    }


    /**
     * loginStyle 2 continues to SMS login and 3 to WeChat login; any other value only closes the
     * dialog. The dialog type depends on the current top activity: a dialog fragment for an
     * AppCompatActivity, a plain AlertDialog otherwise.
     */
    private void showCheckAgreement(int loginStyle) {
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity instanceof AppCompatActivity) {
            UserAgreementTipDialogFragment userAgreementTipDialogFragment = new UserAgreementTipDialogFragment();
            userAgreementTipDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                @Override
                public void onConfirm(DialogInterface alertDialog) {
                    // Confirming counts as agreement, so the box is ticked before the chosen login
                    // continues.
                    mBinding.checkboxLogin.setChecked(true);
                    switch (loginStyle) {
                        case 2:
                            //验证码登录
                            SendSMSVerificationActivity.startSendSMSVerification(OneKeyLoginFailActivity.this,0);
                            break;
                        // sendWxReq(false) skips the agreement check, so confirming cannot reopen
                        // this dialog.
                        case 3:
                            //微信登录
                            sendWxReq(false);
                            break;
                    }
                }
            });
            userAgreementTipDialogFragment.show(AppManager.getInstance().currentActivity());
        }else {

            // Built on whatever activity is on top, which is not necessarily this one.
            final  AlertDialog alertDialog = new AlertDialog.Builder(activity).create();

            // Same agreement layout as the dialog fragment, inflated by hand for the plain
            // AlertDialog.
            DialogFragmentUserAgreementTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(AppManager.getInstance().currentActivity()),R.layout.dialog_fragment_user_agreement_tip,null,false);
            RxView.clicks(binding.btAgree)
                    .throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    // The agree button runs the chosen login first and then dismisses the dialog.
                    // It is throttled like the other login buttons.
                    switch (loginStyle) {
                        case 2:
                            //验证码登录
                            SendSMSVerificationActivity.startSendSMSVerification(OneKeyLoginFailActivity.this,0);
                            break;
                        case 3:
                            //微信登录
                            sendWxReq(false);
                            break;
                    }
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            });
            RxView.clicks(binding.btClose).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    if (alertDialog != null){
                        alertDialog.dismiss();
                    }
                }
            });
            // The close button, notice and agree button are made visible explicitly before the
            // view is attached.
            binding.btClose.setVisibility(View.VISIBLE);
            binding.tvNotice.setVisibility(View.VISIBLE);
            binding.btAgree.setVisibility(View.VISIBLE);
            alertDialog.setView(binding.getRoot());
            if (alertDialog.getWindow() != null) {
                // The transparent window background lets the layout's own shape show at the edges.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.getWindow().setLayout(100,WindowManager.LayoutParams.WRAP_CONTENT);
            }
            alertDialog.show();
        }

    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also closes the launch entry activity if it is still on the stack.
        AppManager.getInstance().finishActivity(LaunchEntryActivity.class);
        // These removals pair with observeForever; without them the bus would keep this destroyed
        // activity reachable and keep calling it.
        LiveEventBus.get("CLICK_ONE_KEN_LOGIN_VIEW_ID", Integer.class).removeObserver(clickLoginObserver);
        LiveEventBus.get("wx_login", String.class).removeObserver(wxLoginObserver);
        // Closes the one-key auth page so it does not outlive this screen.
        ALiOneKeyLoginManager.getInstance().finishAuthActivity();
    }

    /**
     * When checkAgreement is true and the box is unticked, the agreement dialog is shown with
     * style 3 instead. The dialog later calls this with false.
     */
    private void sendWxReq(boolean checkAgreement) {
        if (checkAgreement && !mBinding.checkboxLogin.isChecked()) {
            showCheckAgreement(3);
        } else {
            sendWxReq();
        }
    }

    private void sendWxReq() {

        // If WeChat is missing, a toast is shown and no request is sent.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show(this, true, "您的设备未安装微信");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxapi.sendReq(req);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
