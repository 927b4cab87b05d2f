package com.belnetec.app.logic.login_or_register;

import android.widget.EditText;
import android.widget.TextView;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.widget.FilterPickerDialogFragment;
import com.belnetec.server.BackendServer;
import com.wynsbin.vciv.VerificationCodeInputView;

/** Test helper: the steps of the login screens as a user takes them. */
public final class LoginScreens {

    private LoginScreens() {
    }

    /** From the launcher to the login page, the consent given (the carrier login is unavailable). */
    public static OneKeyLoginFailActivity loginScreen(AppHost host) throws Exception {
        host.launch();
        host.awaitFragment(AppProtocolDialogFragment.class).requireView().findViewById(R.id.btn_agree).performClick();
        return host.awaitScreen(OneKeyLoginFailActivity.class);
    }

    /** Ticks the terms, asks for a code for the mobile and waits for the code screen. */
    public static InputSmsVerificationActivity askCode(AppHost host, OneKeyLoginFailActivity login, String mobile) throws Exception {
        login.findViewById(R.id.cl_bottom).performClick();
        login.findViewById(R.id.bt_login_by_mobile).performClick();
        return sendCode(host, mobile);
    }

    /** On the number screen: types the mobile, asks for the code and waits for the code screen. */
    public static InputSmsVerificationActivity sendCode(AppHost host, String mobile) throws Exception {
        SendSMSVerificationActivity send = host.awaitScreen(SendSMSVerificationActivity.class);
        ((EditText) send.findViewById(R.id.mobile_phone_number)).setText(mobile);
        send.findViewById(R.id.bt_send_verification).performClick();
        return host.awaitScreen(InputSmsVerificationActivity.class);
    }

    public static void typeCode(InputSmsVerificationActivity screen, String code) {
        ((VerificationCodeInputView) screen.findViewById(R.id.verification_code_view)).getEditText().setText(code);
    }

    /** Signs in the account of the mobile through the screens, as far as the main screen. */
    public static MainActivity signIn(AppHost host, BackendServer backend, String mobile) throws Exception {
        InputSmsVerificationActivity code = askCode(host, loginScreen(host), mobile);
        typeCode(code, backend.store().lastCode(mobile));
        return host.awaitScreen(MainActivity.class);
    }

    /** Fills the profile as a woman: the avatar drawn at random (the photo permission refused), her name, age and city. */
    public static MainActivity completeProfile(AppHost host, CompleteInformationActivity profile, String name) throws Exception {
        completeProfileAs(host, profile, name, true);
        return host.awaitScreen(MainActivity.class);
    }

    /** Fills the profile and submits it. */
    public static void completeProfileAs(AppHost host, CompleteInformationActivity profile, String name, boolean woman) throws Exception {
        profile.findViewById(woman ? R.id.rl_female : R.id.rl_male).performClick();
        ((EditText) profile.findViewById(R.id.tv_show_name)).setText(name);
        profile.findViewById(R.id.iv_select_pic).performClick();
        host.await(a -> host.permissionsAsked() != null);
        host.answerPermissions(false);
        TextView avatar = profile.findViewById(R.id.tv_avatar_url);
        host.await(a -> avatar.getText().length() > 0);
        profile.findViewById(R.id.tv_select_age).performClick();
        host.awaitFragment(FilterPickerDialogFragment.class).requireView().findViewById(R.id.btnSubmit).performClick();
        host.await(a -> host.fragment(FilterPickerDialogFragment.class) == null);
        profile.findViewById(R.id.tv_select_city).performClick();
        host.awaitFragment(FilterPickerDialogFragment.class).requireView().findViewById(R.id.btnSubmit).performClick();
        profile.findViewById(R.id.bt_submit).performClick();
    }
}
