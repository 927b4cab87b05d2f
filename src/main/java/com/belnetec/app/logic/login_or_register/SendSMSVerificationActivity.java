/*
 * Collects a phone number, enables sending a verification code once it forms an 11-digit number
 * starting with 1, and asks the view model to send it. RxBinding streams drive the input box, the
 * clear icon and the send button, while the view model's LiveData results either open the
 * code-entry screen or show an error under the field. A second LiveData result either resends the
 * code with the flag false or skips the code entirely and routes by the user's profile. The type
 * extra is read before views are built and selects the title, the value forwarded on success and
 * the back behaviour.
 */
package com.belnetec.app.logic.login_or_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivitySmsVerificationLoginOrRegisterBinding;
import com.belnetec.app.logic.login_or_register.viewmodel.SMSVerificationLoginOrRegisterViewModel;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.PhoneNumberTextWatcher;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SendSMSVerificationActivity extends BaseWeek8Activity<ActivitySmsVerificationLoginOrRegisterBinding, SMSVerificationLoginOrRegisterViewModel> {

    /**
     * Operation codes passed under the "option_type" extra; they pick the page title, are
     * forwarded to the code-entry screen and decide whether back clears the profile first.
     */
    public final static int LOGIN = 0;
    public final static int BIND_PHONE = 1;
    public final static int LOGOUT = 2;
    /**
     * The BIND_PHONE default is overwritten in initDataBeforeView, where a missing extra yields
     * LOGIN instead.
     */
    private int type = BIND_PHONE;

    /**
     * Stores the type under "option_type", the same key initDataBeforeView reads back, and
     * launches through LaunchManager.
     */
    public static void startSendSMSVerification(Context context, int type){
        Intent intent = new Intent(context, SendSMSVerificationActivity.class);
        intent.putExtra("option_type", type);
        LaunchManager.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_sms_verification_login_or_register);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Read before views and data are initialised, so initMvvmData and the observers see the
        // caller's type.
        type = getIntent().getIntExtra("option_type", LOGIN);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The tips stay hidden until a failed send fills them with the exception message.
        mBinding.mobileTips.setVisibility(View.GONE);

        // Each change first clears the error styling, then checks the digits. Example: "138 0013
        // 8000" becomes "13800138000", 11 characters starting with 1, so the send button is
        // enabled and selected; 11 digits starting with 2 disable it and show a warning toast; any
        // other length hides the clear icon and disables the button.
        RxTextView.textChanges(mBinding.mobilePhoneNumber).skip(0).subscribe(new HttpRxObserver<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) {
                mBinding.mobilePhoneNumber.setSelected(false);
                mBinding.mobileTips.setVisibility(View.GONE);
                // Spaces are removed so that only the digits count toward the 11-character check.
                String account = charSequence.toString().replace(" ", "");
                if (account.length() == 11) {
                    mBinding.ivClearMobile.setVisibility(View.VISIBLE);
                    // Restores the normal clear icon, which a failed send swaps for a different
                    // drawable.
                    mBinding.ivClearMobile.setImageResource(R.drawable.edit_close);
                    if(account.startsWith("1")){
                        mBinding.btSendVerification.setEnabled(true);
                        mBinding.btSendVerification.setSelected(true);
                    }else {
                        mBinding.btSendVerification.setEnabled(false);
                        ToastUtils.showCustom("手机号不合法", R.layout.toast_warn);
                    }
                } else {
                    mBinding.ivClearMobile.setVisibility(View.GONE);
                    mBinding.btSendVerification.setEnabled(false);
                }
            }
        });

        // Only the first click in each 500 ms window is handled; emptying the text re-runs the
        // text handler, which hides the icon and disables the button.
        RxView.clicks(mBinding.ivClearMobile).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                mBinding.mobilePhoneNumber.setText("");
            }
        });

        RxView.clicks(mBinding.btSendVerification).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                // The selected state is set only by the valid-number branch of the text handler,
                // so it gates the send.
                if(mBinding.btSendVerification.isSelected()){
                    String phone = String.valueOf(mBinding.mobilePhoneNumber.getText());
                    if(type == LOGIN){
                        mViewModel.sendVCode(phone, true);
                    }else {
                        mViewModel.sendVCode(phone, true);
                    }
                }
            }
        });

        // Registered after the Rx subscription, as a separate listener on the same field.
        mBinding.mobilePhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(mBinding.mobilePhoneNumber));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The dialog is dismissed whatever the outcome. On success, the type and the displayed
        // number go to the code-entry screen; on failure, the field is marked selected, the clear
        // icon switches to the error drawable, and the exception message is shown when there is
        // one.
        mViewModel.sendVCodeLiveData.observe(this, new Observer<DataWrap<String>>() {
            @Override
            public void onChanged(DataWrap<String> stringDataWrap) {
                mViewModel.dismissDialogView();
                if(stringDataWrap.isSuccess()){
                    InputSmsVerificationActivity.startInputSmsVerification(SendSMSVerificationActivity.this, type, String.valueOf(mBinding.mobilePhoneNumber.getText()));
                }else {
                    mBinding.ivClearMobile.setImageResource(R.drawable.close_circular);
                    mBinding.mobilePhoneNumber.setSelected(true);
                    ApiException exception = stringDataWrap.getException();
                    if(exception != null) {
                        mBinding.mobileTips.setVisibility(View.VISIBLE);
                        mBinding.mobileTips.setText(exception.getMessage());
                    }
                }
            }
        });

        // An empty result requests a code with the flag false; a non-empty one closes the dialog,
        // shows a toast and hands the view model's own profile to ActivityRouter.
        mViewModel.nativeAuthenticationLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if(TextUtils.isEmpty(result)){
                    String phone = String.valueOf(mBinding.mobilePhoneNumber.getText());
                    mViewModel.sendVCode(phone, false);
                }else {
                    dismissDialogView();
                    showToast("识别为本机号码，已为您跳过验证码授权");
                    ActivityRouter.checkUserInfoComplete(SendSMSVerificationActivity.this, mViewModel.getSelfInfo());
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        String pageTitle = "";
        // Any type other than BIND_PHONE or LOGOUT falls through default and gets the LOGIN title.
        switch (type){
            case BIND_PHONE:
                pageTitle = "绑定手机号";
                break;
            case LOGOUT:
                pageTitle = "注销账号";
                break;
            case LOGIN:
            default:
                pageTitle = "登录/注册";
                break;
        }
        mBinding.tvTitle.setText(pageTitle);
    }

    @Override
    public void onBackPressed() {
        // LOGOUT just closes. Other types first clear the stored profile through ProfileManager,
        // and finish on both success and error, so back leaves the screen either way.
        if(type == LOGOUT){
            finish();
        }else {
            ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                @Override
                public void onSuccess(UserDetailInfo userDetailInfo) {
                    finish();
                }

                @Override
                public void onError(int code, String message) {
                    finish();
                }
            });
        }
    }
}
