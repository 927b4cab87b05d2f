package com.belnetec.app.logic.login_or_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.belnetec.app.AppHost;
import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.server.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-4, 6: the start, the consent, the login fallbacks, the SMS-code login and the profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static BackendServer backend;
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        System.setProperty("week8.wsUrl", backend.wsUrl());
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @After
    public void close() {
        host.close();
    }

    /** A first start asks for consent; the carrier login is unavailable, so the login page opens. */
    @Test
    public void firstStartAsksConsentThenFallsBackFromCarrierLogin() throws Exception {
        host.launch();
        AppProtocolDialogFragment consent = host.awaitFragment(AppProtocolDialogFragment.class);
        assertTrue(host.top() instanceof LaunchEntryActivity);
        consent.requireView().findViewById(com.belnetec.app.R.id.btn_agree).performClick();
        OneKeyLoginFailActivity login = host.awaitScreen(OneKeyLoginFailActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(com.belnetec.app.R.id.bt_login_by_mobile).getVisibility());
    }
}
