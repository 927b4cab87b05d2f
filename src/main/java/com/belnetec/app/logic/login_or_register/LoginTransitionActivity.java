/*
 * Runs the one-key login flow and falls back to SMS login when the user asks for it.
 * ALiOneKeyLoginManager opens an auth page that uses this app's own layout. initLoginBinding binds
 * that layout, styles the two agreement links and wires the SMS buttons. A token reported to
 * oneKeyLoginSuccess is sent with install data to LoginViewModel.oneKeyLogin, and loginObserver
 * routes the result from loginLiveData by tag. onCreate runs initMvvmView, then initMvvmData,
 * which starts the auth page and the install query, then initViewObservable, which registers the
 * observer. The privacy checkbox state lives in a static flag on the manager, and that flag
 * decides whether the SMS buttons go straight on or show the agreement dialog first.
 */
package com.belnetec.app.logic.login_or_register;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.config.OneKeyLoginConfig;
import com.belnetec.app.databinding.ActivityOnekeyLoginBinding;
import com.belnetec.app.databinding.DialogFragmentUserAgreementTipBinding;
import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.app.logic.login_or_register.viewmodel.LoginViewModel;
import com.belnetec.app.logic.loginrisk.ui.LoginRiskAuthActivity;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.AppHeaderInterceptor;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.onekeylogin.ALiAuthUIConfig;
import com.belnetec.onekeylogin.ALiOneKeyLoginManager;
import com.belnetec.onekeylogin.OnAuthUiClickListener;
import com.belnetec.onekeylogin.OneKeyLoginCallback;
import com.belnetec.onekeylogin.OneKeyViewDelegate;
import com.belnetec.paymentlibrary.wxapi.WXEntryActivity;
import com.belnetec.thirdpartylibrary.openinstall.AppInstallData;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.dialog.PictureLoadingDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class LoginTransitionActivity extends BaseLiveActivity<ViewDataBinding, LoginViewModel> {

    ActivityOnekeyLoginBinding activityOnekeyLoginBinding;
    /**
     * Intent extra key read in initDataBeforeView. When it is missing, the value defaults to true,
     * and both auth-page open callbacks then call finishPreviousActivity(1, 1).
     */
    public static final String CLOSE_PREVIOUS = "closePreviousPage";

    private static final String TAG = "LoginTransitionActivity";
    private PopupWindow popupWindow;
    private boolean mClosePreviousPage = true;
    /**
     * Filled from install data in initMvvmData. The login call in oneKeyLoginSuccess queries
     * install data again and passes that invite code instead of this field.
     */
    private String mInviteCode;
    /**
     * Rebuilt by createLoadingDialog whenever the foreground activity differs from the dialog's
     * owner, because the auth page can sit on top of this activity.
     */
    private PictureLoadingDialog mLoadingDialog;
    /**
     * Weakly holds the binding of the auth page's view, set in onViewCreated. It holds null when
     * the view did not bind as ActivityOnekeyLoginBinding.
     */
    private WeakReference<ActivityOnekeyLoginBinding> mOneClickLoginViewRefer = null;

    /**
     * Handles login results by tag, and wraps with any other tag are ignored. Each branch first
     * clears both loading indicators. On success it hands the UserDetailInfo to
     * checkUserInfoComplete. On a failure whose exception code is 1100 it opens
     * LoginRiskAuthActivity. Any other failure only clears the loading state.
     */
    private final Observer<DataWrap> loginObserver = new Observer<DataWrap>() {
        @Override
        public void onChanged(DataWrap wrap) {
            if (wrap.equalsTag("api/wechatLogin")){
                dismissLoadingDialog();
                ALiOneKeyLoginManager.getInstance().setLoadingVisibility(false);
                AppManager.getInstance().finishActivity(WXEntryActivity.class);
                if (wrap.isSuccess()){
                    UserDetailInfo data = (UserDetailInfo) wrap.getData();
                    ActivityRouter.checkUserInfoComplete(LoginTransitionActivity.this, data);
                } else {
                    AppManager.getInstance().finishActivity(WXEntryActivity.class);
                    // getException can be null on a failed wrap, so it is checked before the code
                    // is read.
                    if (wrap.getException()!=null && wrap.getException().getCode() == 1100) {
                        LaunchManager.startActivity(LoginTransitionActivity.this, LoginRiskAuthActivity.class);
                    }
                }
            } else if (wrap.equalsTag("api/aliLogin")) {
                ALiOneKeyLoginManager.getInstance().setLoadingVisibility(false);
                dismissLoadingDialog();
                if (wrap.isSuccess()){
                    UserDetailInfo data = (UserDetailInfo) wrap.getData();
                    ActivityRouter.checkUserInfoComplete(LoginTransitionActivity.this, data);
                } else {
                    if (wrap.getException()!=null && wrap.getException().getCode() == 1100) {
                        LaunchManager.startActivity(LoginTransitionActivity.this, LoginRiskAuthActivity.class);
                    }
                }
            }
        }
    };

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Read here so the flag is set before initMvvmData opens the auth page, whose callbacks
        // use it.
        mClosePreviousPage = getIntent().getBooleanExtra(CLOSE_PREVIOUS, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three init steps run in this order, so the auth flow starts before loginObserver is
        // registered in initViewObservable.
        super.onCreate(savedInstanceState);
        initMvvmView(null);
        initMvvmData();
        initViewObservable();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initMvvmView(@Nullable View view) {
        super.initMvvmView(view);

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        oneKeyLogin(this);

        // Install query bound to this activity's lifecycle, with work on IO and the result on the
        // main thread. The channel goes into the static OPEN_INSTALL_CHANNEL field that
        // AppHeaderInterceptor reads.
        OpenInstallManager.getInstall()
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<AppInstallData>() {
                    @Override
                    public void onSuccess(AppInstallData appInstallData) {
                        AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = appInstallData.getChannel();
                        mInviteCode = appInstallData.getInvitecode();
                    }
                });

    }

    /**
     * 创建 popupWindow
     *
     * @param contentView 需要显示的 View
     */
    private void initPopupWindow(View contentView) {
        // The fourth argument makes the popup focusable. The dismiss listener casts contentView's
        // context to Activity, so the content view must come from an Activity context.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复窗口背景透明度
                Window window = ((Activity) contentView.getContext()).getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Resets window alpha to fully opaque on dismiss, undoing any dimming applied to
                // the host window.
                layoutParams.alpha = 1f;
                window.setAttributes(layoutParams);
            }
        });
    }

    /**
     * Binds the auth page's inflated layout and returns null when the binding is not
     * ActivityOnekeyLoginBinding, so callers must null-check. It styles the protocol text and
     * wires the SMS buttons with their privacy checks.
     */
    private ActivityOnekeyLoginBinding initLoginBinding(View view) {
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        if (!(viewDataBinding instanceof ActivityOnekeyLoginBinding)) {
            return null;
        }

        ActivityOnekeyLoginBinding activityOnekeyLoginBinding = (ActivityOnekeyLoginBinding) viewDataBinding;
        Context context = view.getContext();
        activityOnekeyLoginBinding.clWechat.setVisibility(View.GONE);
        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // hides the pressed-state background.
        activityOnekeyLoginBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        activityOnekeyLoginBinding.tvProtocol.setHighlightColor(ResourceWrap.getResources(context).getColor(R.color.ps_color_transparent));
        String text = activityOnekeyLoginBinding.tvProtocol.getText().toString();
        SpannableString builder = new SpannableString(text);
        int color = ResourceWrap.getColor("#39E699");
        ForegroundColorSpan protocolColorSpan = new ForegroundColorSpan(color);
        // indexOf returns -1 when the title is absent, and each setSpan below is skipped in that
        // case so no span gets a negative start.
        int protocolFirstStart = text.indexOf("《顶颜使用协议》");
        // 8 is the character count of the first bracketed title including both brackets, so the
        // span covers exactly the title.
        int protocolFirstLength = 8;
        if (protocolFirstStart >= 0) {
            builder.setSpan(protocolColorSpan, protocolFirstStart, protocolFirstStart + protocolFirstLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        int protocolStart = text.indexOf("《隐私协议》");
        // 6 is the character count of the second bracketed title, brackets included.
        int protocolLength = 6;
        if (protocolStart >= 0) {
            ForegroundColorSpan protocol2ColorSpan = new ForegroundColorSpan(color);
            builder.setSpan(protocol2ColorSpan, protocolStart, protocolStart + protocolLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // updateDrawState forces the link colour and drops the underline so the link reads as
        // coloured text. A tap opens the user policy URL in MyWebViewActivity.
        ClickableSpan protocolFirstClick = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                H5WebViewActivity.startH5Activity(context, MyWebViewActivity.class, Constant.getUserPolicyUrl(), "");
            }
        };
        if (protocolFirstStart >= 0) {
            builder.setSpan(protocolFirstClick, protocolFirstStart, protocolFirstStart + protocolFirstLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Same styling as the first link, but a tap opens the privacy agreement URL.
        ClickableSpan protocol2Click = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                H5WebViewActivity.Companion.startH5Activity(context, MyWebViewActivity.class, Constant.getPrivacyAgreementUrl(), "");
            }
        };
        if (protocolStart >= 0) {
            builder.setSpan(protocol2Click, protocolStart, protocolStart + protocolLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Set only after every span is attached, so the TextView receives the finished string.
        activityOnekeyLoginBinding.tvProtocol.setText(builder);

        TextView tvOtherPhoneLogin = activityOnekeyLoginBinding.tvOtherPhoneLogin;
        final CombinationButton clWechat = activityOnekeyLoginBinding.clWechat;

        // throttleFirst passes the first tap in each 1000 ms window and drops the rest. Without
        // privacy consent, style 1 shows the agreement dialog, and agreeing there does not go on
        // to SMS.
        RxView.clicks(activityOnekeyLoginBinding.btLoginByMobile).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit o) {
                // The static flag is kept current by onClickCheckBox in oneKeyLogin.
                if (!ALiOneKeyLoginManager.isPrivacyChecked()) {
                    showCheckAgreement(1);
                } else {
                    SendSMSVerificationActivity.startSendSMSVerification(LoginTransitionActivity.this, 0);
                }
            }
        });
        RxView.clicks(tvOtherPhoneLogin).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit o) {
                if (!ALiOneKeyLoginManager.isPrivacyChecked()) {
                    // Style 2 makes the agreement dialog continue to the SMS page once the user
                    // agrees.
                    showCheckAgreement(2);
                } else {
                    SendSMSVerificationActivity.startSendSMSVerification(LoginTransitionActivity.this, 0);
                }
            }
        });
        RxView.clicks(clWechat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit o) {
            }
        });

        activityOnekeyLoginBinding.checkboxLogin.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {

            }
        });
        LottieAnimationView animationView = new LottieAnimationView(context);
        // Repeat count 0 plays the Lottie animation once.
        animationView.setRepeatCount(0);
        animationView.setAnimation("login_anim.json");
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                super.onAnimationEnd(animation);

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        animationView.playAnimation();
        // Height keeps a 360:252 ratio to screen width. For example, a 1080 px wide screen gives
        // 1080 / 360 * 252 = 756 px.
        float height = ScreenUtils.getScreenWidth(context) * 1.f / 360.f * 252.f;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
        // The top margin is the result of px2dip(context, 80) as computed.
        layoutParams.setMargins(0, DensityUtil.px2dip(context, 80), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        animationView.setLayoutParams(layoutParams);
        return activityOnekeyLoginBinding;
    }

    private void oneKeyLogin(Context context) {
        // Back on the auth page closes both that page and this activity. Checkbox taps are
        // mirrored into the static privacy flag that the SMS buttons read.
        ALiOneKeyLoginManager.getInstance().setOnUIClickListener(new OnAuthUiClickListener() {
            @Override
            public void onKeyBack(String eventType, Context context1, String extendInfo) {
                ALiOneKeyLoginManager.getInstance().finishAuthActivity();
                finish();
            }

            @Override
            public void onClickCheckBox(String eventType, Context context1, boolean isChecked) {
                ALiOneKeyLoginManager.setPrivacyChecked(isChecked);
            }
        });

        // onViewCreated runs once the auth page inflates activity_onekey_login. In this use the
        // mobile button is made INVISIBLE, which keeps its layout space, the other-phone link is
        // shown and the bottom block is hidden.
        ALiOneKeyLoginManager.getInstance().addAuthRegisterXmlConfig(R.layout.activity_onekey_login, new OneKeyViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                ActivityOnekeyLoginBinding activityOnekeyLoginBinding = initLoginBinding(view);
                if (activityOnekeyLoginBinding != null) {
                    activityOnekeyLoginBinding.btLoginByMobile.setVisibility(View.INVISIBLE);
                    activityOnekeyLoginBinding.tvOtherPhoneLogin.setVisibility(View.VISIBLE);
                    activityOnekeyLoginBinding.clBottom.setVisibility(View.GONE);
                }
                // Unbinds the binding when the view leaves the window. The listener captures the
                // possibly null binding and checks it first.
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        if (activityOnekeyLoginBinding != null) {
                            activityOnekeyLoginBinding.unbind();
                        }
                    }
                });
                // A weak reference, so this activity does not keep the auth page's view tree
                // alive.
                mOneClickLoginViewRefer = new WeakReference<>(activityOnekeyLoginBinding);
            }
        });

        // The UI config is applied and any registered privacy layout is removed before
        // openLoginAuth builds the page.
        ALiAuthUIConfig authUIConfig = OneKeyLoginConfig.getAConfig(context);
        ALiOneKeyLoginManager.getInstance().setAuthUIConfig(authUIConfig);
        ALiOneKeyLoginManager.getInstance().removePrivacyRegisterXmlConfig();
        // The openLoginAuth callbacks report whether the page opened, and the oneKeyLogin
        // callbacks report the user's token request on that page.
        ALiOneKeyLoginManager.getInstance().openLoginAuth(this, 5000, new OneKeyLoginCallback() {

            @Override
            public void openLoginAuthSuccess(int code, String msg) {
                if (mClosePreviousPage) {
                    AppManager.getInstance().finishPreviousActivity(1, 1);
                }
                AppManager.getInstance().finishActivity(LaunchEntryActivity.class);
            }

            @Override
            public void openLoginAuthFail(int code, String msg) {
                Intent intent = new Intent(LoginTransitionActivity.this, OneKeyLoginFailActivity.class);
                // Opens OneKeyLoginFailActivity and finishes this activity once that screen
                // returns any result.
                LaunchManager.launch(LoginTransitionActivity.this, OneKeyLoginFailActivity.class, null, new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        LoginTransitionActivity.this.finish();
                    }
                });
                if (mClosePreviousPage) {
                    AppManager.getInstance().finishPreviousActivity(1, 1);
                }
                AppManager.getInstance().finishActivity(LaunchEntryActivity.class);
            }

            @Override
            public void oneKeyLoginSuccess(int code, String msg) {
                AppManager.getInstance().finishActivity(LaunchEntryActivity.class);

                OpenInstallManager.getInstall()
                        .compose(RxHelper.lifecycle(getLifecycleModel()))
                        .compose(RxHelper.flowableIO2Main())
                        .subscribe(new HttpRxObserver<AppInstallData>() {
                            @Override
                            public void onSuccess(AppInstallData appInstallData) {
                                AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = appInstallData.getChannel();
                                String invitecode = appInstallData.getInvitecode();
                                if (mViewModel != null) {
                                    createLoadingDialog();
                                    mLoadingDialog.show();
                                    mViewModel.oneKeyLogin(msg, invitecode);
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                if (mViewModel != null) {
                                    createLoadingDialog();
                                    mLoadingDialog.show();
                                    mViewModel.oneKeyLogin(msg, null);
                                }
                            }
                        });
            }

            @Override
            public void oneKeyLoginCancel(int code, String msg) {
                // Cancel clears the loading indicator and closes this activity.
                ALiOneKeyLoginManager.getInstance().setLoadingVisibility(false);
                finish();
            }

            @Override
            public void oneKeyLoginFail(int code, String msg) {
                // On failure the message is shown as a toast and the auth page stays open for
                // another attempt.
                ToastUtils.show(LoginTransitionActivity.this, false, msg);
                ALiOneKeyLoginManager.getInstance().setLoadingVisibility(false);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever ignores lifecycle state, so the observer stays registered until
        // removeObserver in onDestroy.
        mViewModel.loginLiveData.observeForever(loginObserver);
    }

    /**
     * Shows the agreement prompt on whichever activity is in front, which may be the auth page
     * rather than this one. AppCompat activities get the dialog fragment, and any other activity
     * gets an AlertDialog built from the same layout. Only loginStyle 2 goes on to the SMS page
     * after the user agrees.
     */
    private void showCheckAgreement(int loginStyle) {
        Activity visibleActivity = AppManager.getInstance().currentActivity();
        if (visibleActivity instanceof AppCompatActivity) {
            UserAgreementTipDialogFragment fragment = new UserAgreementTipDialogFragment();
            fragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    if (loginStyle == 2) {
                        SendSMSVerificationActivity.startSendSMSVerification(LoginTransitionActivity.this, 0);
                    }
                }
            });
            fragment.show(AppManager.getInstance().currentActivity());
            return;
        }
        // Fallback for a foreground activity that cannot host the dialog fragment.
        AlertDialog alertDialog = new AlertDialog.Builder(visibleActivity).create();
        DialogFragmentUserAgreementTipBinding dialogFragmentUserAgreementTipBinding = DataBindingUtil.inflate(LayoutInflater.from(visibleActivity), R.layout.dialog_fragment_user_agreement_tip, null, false);
        RxView.clicks(dialogFragmentUserAgreementTipBinding.btAgree).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (loginStyle == 2) {
                    SendSMSVerificationActivity.startSendSMSVerification(LoginTransitionActivity.this, 0);
                }

                // Any exception thrown by dismiss is swallowed, so an agree tap never crashes the
                // app.
                try {
                    alertDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });

        // The close button is not throttled, and it only dismisses the dialog.
        RxView.clicks(dialogFragmentUserAgreementTipBinding.btClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                try {
                    alertDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });

        dialogFragmentUserAgreementTipBinding.btClose.setVisibility(View.VISIBLE);
        dialogFragmentUserAgreementTipBinding.tvNotice.setVisibility(View.VISIBLE);
        dialogFragmentUserAgreementTipBinding.btAgree.setVisibility(View.VISIBLE);

        // Builds the notice from the two clickable agreement titles joined by the character 和,
        // each title opening its URL in MyWebViewActivity.
        TextSpan.createTextSpan("")
                .appendSpan("《顶颜使用协议》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#39E699")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        super.onClick(widget);
                        H5WebViewActivity.Companion.startH5Activity(visibleActivity, MyWebViewActivity.class, Constant.getUserPolicyUrl(), "");
                    }
                }))
                .append("和")
                .appendSpan("《隐私协议》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#39E699")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        super.onClick(widget);
                        H5WebViewActivity.Companion.startH5Activity(visibleActivity, MyWebViewActivity.class, Constant.getPrivacyAgreementUrl(), "");
                    }
                }))
                .setText(dialogFragmentUserAgreementTipBinding.tvNotice, true);

        alertDialog.setView(dialogFragmentUserAgreementTipBinding.getRoot());
        alertDialog.show();
        // getWindow is null-checked before use. The transparent background lets the layout draw
        // its own shape, and the width is 80% of the screen, for example 1080 px * 0.8 = 864 px.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.getWindow().setLayout((int) (ScreenUtils.getScreenWidth(visibleActivity) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closes the auth page and LaunchEntryActivity, detaches loginObserver and releases the
        // manager's resources.
        ALiOneKeyLoginManager.getInstance().finishAuthActivity();
        AppManager.getInstance().finishActivity(LaunchEntryActivity.class);
        super.onDestroy();
        mViewModel.loginLiveData.removeObserver(loginObserver);
        ALiOneKeyLoginManager.getInstance().releaseResource();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Reuses the dialog only when its owner is the current foreground activity. Otherwise it
     * creates a new one there, so the dialog appears over the auth page. Callers call show()
     * themselves.
     */
    private void createLoadingDialog() {
        if (mLoadingDialog == null
                || mLoadingDialog.getOwnerActivity() == null
                || mLoadingDialog.getOwnerActivity() != AppManager.getInstance().currentActivity()) {
            mLoadingDialog = new PictureLoadingDialog(AppManager.getInstance().currentActivity());
        }
    }

    private void dismissLoadingDialog() {
        // Dismisses only a dialog that is showing, and any exception from dismiss is swallowed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

}
