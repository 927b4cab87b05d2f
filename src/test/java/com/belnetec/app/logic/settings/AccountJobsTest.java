package com.belnetec.app.logic.settings;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.logic.login_or_register.LoginScreens.sendCode;
import static com.belnetec.app.logic.login_or_register.LoginScreens.signIn;
import static com.belnetec.app.logic.login_or_register.LoginScreens.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.login_or_register.InputSmsVerificationActivity;
import com.belnetec.app.logic.login_or_register.OneKeyLoginFailActivity;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.server.Store;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the settings screen: log out and cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final AppHost host = new AppHost();

    /** Mine tab, then its settings button. */
    static SettingActivity settings(AppHost host, MainActivity main) throws Exception {
        ((TabLayout) main.findViewById(R.id.main_tabLayout)).getTabAt(3).view.performClick();
        host.await(a -> main.findViewById(R.id.iv_mine_setting) != null);
        main.findViewById(R.id.iv_mine_setting).performClick();
        return host.awaitScreen(SettingActivity.class);
    }

    /** Log out after confirming: the session ends on the server and the login page opens. */
    @Test
    public void logoutReturnsToTheLoginScreen() throws Exception {
        SettingActivity settings = settings(host, signIn(host, backend, "13800000001"));
        String token = AppConfigure.getLoginToken();
        settings.findViewById(R.id.bt_logout).performClick();
        host.awaitFragment(CommonDialogFragment.class).requireView().findViewById(R.id.tv_confirm).performClick();
        host.awaitScreen(OneKeyLoginFailActivity.class);
        assertNull(backend.store().userByToken(token));
        assertTrue(settings.isDestroyed());
    }

    /** Cancel the account with the code sent to its mobile: the account is gone, the login page opens. */
    @Test
    public void cancelAccountWithItsCode() throws Exception {
        cancel("13800000004");
        assertEquals("1", Store.text(backend.store().users.get("10004"), "cancelStatus"));
        assertNull(backend.store().userByMobile("13800000004"));
    }

    /** Logging in again within 48 hours undoes the cancellation: the same account comes back. */
    @Test
    public void loginWithin48HoursRestoresTheCancelledAccount() throws Exception {
        // The terms were agreed at the first login, so the login page goes straight to the number.
        cancel("13800000001").findViewById(R.id.bt_login_by_mobile).performClick();
        typeCode(sendCode(host, "13800000001"), backend.store().lastCode("13800000001"));
        host.awaitScreen(MainActivity.class);
        assertSame(backend.store().users.get("10001"), backend.store().userByMobile("13800000001"));
    }

    /** Settings, more settings, cancel the account with its code and confirm; ends on the login page. */
    private OneKeyLoginFailActivity cancel(String mobile) throws Exception {
        settings(host, signIn(host, backend, mobile)).findViewById(R.id.more_setting).performClick();
        host.awaitScreen(MoreSettingsActivity.class).findViewById(R.id.account_cancellation).performClick();
        typeCode(host.awaitScreen(InputSmsVerificationActivity.class), backend.store().lastCode(mobile));
        AccountLogoutActivity logout = host.awaitScreen(AccountLogoutActivity.class);
        logout.findViewById(R.id.cl_bottom).performClick();
        logout.findViewById(R.id.bt_submit).performClick();
        host.awaitFragment(CommonDialogFragment.class).requireView().findViewById(R.id.tv_cancel).performClick();
        return host.awaitScreen(OneKeyLoginFailActivity.class);
    }
}
