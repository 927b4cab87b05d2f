package com.belnetec.app.logic.certification.certificationcenter;

import static com.belnetec.app.logic.certification.CertSession.idleUntil;
import static com.belnetec.app.logic.certification.CertSession.open;
import static com.belnetec.app.logic.certification.CertSession.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.Manifest;

import androidx.fragment.app.Fragment;
import android.widget.TextView;

import com.belnetec.app.R;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.app.logic.certification.StartCertificationActivity;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Job 49, the certification centre, opened as the program opens it (JumpUtil's "audit"): it shows
 * the user's certification as the server holds it and leads into a certification.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationCenterTest {

    private static BackendServer backend;

    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void centreShowsTheUncertifiedWomanAndLeadsIntoTheRealPersonCertification() throws Exception {
        signIn(backend, "10004");
        assertTrue(JumpUtil.jump(RuntimeEnvironment.getApplication(), "7", "2", "urlPrefix=audit", null));
        CertificationCenterActivity centre = open(CertificationCenterActivity.class);
        TextView button = centre.findViewById(R.id.bt_real_person_certification);
        idleUntil(() -> "立即认证".contentEquals(button.getText()));
        button.performClick();
        // Without the location permission the start page asks for it; granted, the avatar step opens.
        StartCertificationActivity start = open(StartCertificationActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        start.findViewById(R.id.bt_allowed_location).performClick();
        open(AvatarAuthenticationActivity.class);
    }

    @Test
    public void certifiedWomanCancelsHerCertificationAfterTheWarning() throws Exception {
        signIn(backend, "10002");
        assertTrue(JumpUtil.jump(RuntimeEnvironment.getApplication(), "7", "2", "urlPrefix=audit", null));
        CertificationCenterActivity centre = open(CertificationCenterActivity.class);
        TextView button = centre.findViewById(R.id.bt_real_person_certification);
        idleUntil(() -> "取消认证".contentEquals(button.getText()));

        button.performClick();
        NotCertifiedFragment page = (NotCertifiedFragment) centre.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        idleUntil(() -> !page.getChildFragmentManager().getFragments().isEmpty());
        Fragment warning = page.getChildFragmentManager().getFragments().get(0);
        TextView confirm = warning.requireView().findViewById(com.belnetec.common.R.id.tv_confirm);
        assertEquals("取消认证", confirm.getText().toString());
        confirm.performClick();

        idleUntil(() -> "立即认证".contentEquals(button.getText()));
        assertEquals(1, backend.store().users.get("10002").get("userType").getAsInt());
    }
}
