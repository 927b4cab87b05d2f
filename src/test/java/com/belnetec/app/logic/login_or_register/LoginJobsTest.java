package com.belnetec.app.logic.login_or_register;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.logic.login_or_register.LoginScreens.askCode;
import static com.belnetec.app.logic.login_or_register.LoginScreens.completeProfile;
import static com.belnetec.app.logic.login_or_register.LoginScreens.loginScreen;
import static com.belnetec.app.logic.login_or_register.LoginScreens.sendCode;
import static com.belnetec.app.logic.login_or_register.LoginScreens.signIn;
import static com.belnetec.app.logic.login_or_register.LoginScreens.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.settings.SettingActivity;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.paymentlibrary.wxapi.WXEntryActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, the consent, the login fallbacks, the SMS-code login and the profile; the way back to
 * login when another client takes the session over.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final AppHost host = new AppHost();

    /** A first start asks for consent; the carrier login is unavailable, so the login page opens. */
    @Test
    public void firstStartAsksConsentThenFallsBackFromCarrierLogin() throws Exception {
        host.launch();
        AppProtocolDialogFragment consent = host.awaitFragment(AppProtocolDialogFragment.class);
        assertTrue(host.top() instanceof LaunchEntryActivity);
        consent.requireView().findViewById(R.id.btn_agree).performClick();
        OneKeyLoginFailActivity login = host.awaitScreen(OneKeyLoginFailActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.bt_login_by_mobile).getVisibility());
    }

    /** A new number gets a code, logs in, completes the profile and lands on the main screen. */
    @Test
    public void newNumberGetsCodeLogsInCompletesProfileAndLandsOnMain() throws Exception {
        InputSmsVerificationActivity code = askCode(host, loginScreen(host), "13912345678");
        typeCode(code, backend.store().lastCode("13912345678"));
        MainActivity main = completeProfile(host, host.awaitScreen(CompleteInformationActivity.class), "小雨");
        JsonObject user = backend.store().userByMobile("13912345678");
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("小雨", user.get("nickName").getAsString());
        assertEquals("18", user.get("age").getAsString());
        assertEquals("北京市", user.get("rsdCity").getAsString());
        assertTrue(user.get("avatar").getAsString().startsWith(backend.baseUrl()));
        assertEquals(1, user.get("regCompleteStatus").getAsInt());
        assertFalse(main.isFinishing());
    }

    /** A wrong code stays on the code screen with the server's message, and no account is made. */
    @Test
    public void wrongCodeStaysOnCodeScreenWithItsMessage() throws Exception {
        InputSmsVerificationActivity code = askCode(host, loginScreen(host), "13912345679");
        typeCode(code, backend.store().lastCode("13912345679").equals("0000") ? "1111" : "0000");
        host.await(a -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        host.run(500);
        assertSame(code, host.top());
        assertNull(backend.store().userByMobile("13912345679"));
    }

    /** Once signed in, the next start goes straight to the main screen with the stored login. */
    @Test
    public void signedInUserStartsStraightOnMain() throws Exception {
        signIn(host, backend, "13800000001");
        host.close();
        host.launch();
        assertTrue(host.top() instanceof LaunchEntryActivity);
        host.awaitScreen(MainActivity.class);
        assertNull(host.fragment(AppProtocolDialogFragment.class));
    }

    /** WeChat is not installed here: after the terms are agreed the login says so and stays. */
    @Test
    public void wechatLoginSaysWechatIsNotInstalled() throws Exception {
        OneKeyLoginFailActivity login = loginScreen(host);
        // The page hides the WeChat entry; its click handler is the one the code binds.
        login.findViewById(R.id.cl_wechat).performClick();
        host.awaitFragment(UserAgreementTipDialogFragment.class).requireView().findViewById(R.id.bt_agree).performClick();
        host.await(a -> "您的设备未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(login, host.top());
        assertTrue(((SmoothCheckBox) login.findViewById(R.id.checkbox_login)).isChecked());
    }

    /** A WeChat account without a phone binds one with a code first, then completes its profile. */
    @Test
    public void wechatAccountWithoutPhoneBindsOne() throws Exception {
        loginScreen(host);
        // The WeChat app's answer, as its callback screen (WXEntryActivity) hands it on.
        LiveEventBus.get("wx_login", String.class).post("wechat-auth-code");
        InputSmsVerificationActivity code = sendCode(host, "13912345680");
        typeCode(code, backend.store().lastCode("13912345680"));
        host.awaitScreen(CompleteInformationActivity.class);
        assertTrue(code.isDestroyed());
        assertEquals("13912345680", backend.store().userByOutsideLogin("wechat:wechat-auth-code").get("mobile").getAsString());
    }

    /** Kicked off by a login elsewhere while two screens are open, the user gets one login screen. */
    @Test
    public void kickedOfflineWithTwoScreensOpenOpensOneLoginScreen() throws Exception {
        MainActivity main = signIn(host, backend, "13800000001");
        ((TabLayout) main.findViewById(R.id.main_tabLayout)).getTabAt(3).view.performClick();
        host.run(500);
        main.findViewById(R.id.iv_mine_setting).performClick();
        host.awaitScreen(SettingActivity.class);
        // What the IM's listener posts when another client takes the session over.
        LiveEventBus.get("KICKED_OFFLINE_BY_OTHER_CLIENT").post("KICKED_OFFLINE_BY_OTHER_CLIENT");
        host.awaitScreen(OneKeyLoginFailActivity.class);
        host.run(1000);
        assertEquals(1, host.screens().stream().filter(a -> a instanceof OneKeyLoginFailActivity).count());
    }

    /** WeChat's sign-in answer reaches its callback screen, which hands the code on and closes. */
    @Test
    public void wechatCallbackScreenClosesAfterHandingOnTheCode() throws Exception {
        loginScreen(host);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "wechat-auth-code";
        entry.onResp(answer);
        assertTrue(entry.isFinishing());
    }
}
