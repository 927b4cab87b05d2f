/*
 * Drives the certification centre screen for three seed users and checks the label of its certify
 * button and where a click on it leads. Each test signs in a user through CertSession.signIn and
 * opens the centre with openCentre. It then looks the button up by the label that user's server
 * record should produce, and only then acts on it. The class rule's backend is shared by every
 * test here, while DatabaseRule is a per-test rule that runs around each test method. Results are
 * checked on screen and in the backend's store, which the last test also changes directly through
 * reviewCertForTest.
 */
package com.belnetec.app.logic.certification.certificationcenter;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.logic.certification.CertSession.certifyButton;
import static com.belnetec.app.logic.certification.CertSession.open;
import static com.belnetec.app.logic.certification.CertSession.openCentre;
import static com.belnetec.app.logic.certification.CertSession.shown;
import static com.belnetec.app.logic.certification.CertSession.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;

import android.widget.TextView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AuthenticationDialogFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.app.logic.im.message.ImSession;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.app.logic.certification.StartCertificationActivity;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;

/**
 * The certification centre, opened as the program opens it (JumpUtil's "audit"): it shows
 * the user's certification as the server holds it and leads into a certification.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationCenterTest {

    /**
     * One backend serves every test in this class, so changes to its store carry over between
     * tests; here each test works on a different seed user (10004, 10002, 10001).
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    /**
     * Walks from the centre's button, through the start page's location request, to the avatar
     * step.
     */
    @Test
    public void centreShowsTheUncertifiedWomanAndLeadsIntoTheRealPersonCertification() throws Exception {
        signIn("10004");
        CertificationCenterActivity centre = openCentre();
        // The button is found by the label an uncertified record gives, so the click below acts on
        // a centre that has already loaded her record.
        TextView button = certifyButton(centre, "立即认证");
        assertFalse(ShadowToast.showedToast("获取本地认证信息失败"));
        button.performClick();
        // Without the location permission the start page asks for it; granted, the avatar step opens.
        StartCertificationActivity start = open(StartCertificationActivity.class);
        // The grant goes through Robolectric's shadow of the application, so no system dialog
        // appears; the start page picks up the grant on the allow button's click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        start.findViewById(R.id.bt_allowed_location).performClick();
        open(AvatarAuthenticationActivity.class);
    }

    @Test
    public void certifiedWomanCancelsHerCertificationAfterTheWarning() throws Exception {
        signIn("10002");
        CertificationCenterActivity centre = openCentre();
        TextView button = certifyButton(centre, "取消认证");

        // The click does not cancel at once; it adds a warning as a child fragment of the page
        // held in fragment_container.
        button.performClick();
        // The cast fails the test with ClassCastException if the container holds anything other
        // than NotCertifiedFragment.
        NotCertifiedFragment page = (NotCertifiedFragment) centre.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The warning is not there right after the click, so the main looper is run until the page
        // has a child fragment.
        idleUntil(() -> !page.getChildFragmentManager().getFragments().isEmpty());
        // The first child is taken as the warning, so the page must hold no other child fragment
        // at this point.
        Fragment warning = page.getChildFragmentManager().getFragments().get(0);
        TextView confirm = warning.requireView().findViewById(com.belnetec.common.R.id.tv_confirm);
        assertEquals("取消认证", confirm.getText().toString());
        confirm.performClick();

        // The label returning to 立即认证 shows the centre has reloaded the record after the cancel;
        // waiting for it first keeps the store read below from racing the request.
        idleUntil(() -> "立即认证".contentEquals(button.getText()));
        // After the cancel, the seed account's userType is 1, the same value the local profile
        // holds after the rejection in the last test.
        assertEquals(1, backend.store().users.get("10002").get("userType").getAsInt());
    }

    @Test
    public void theReviewsSystemMessageReachesTheOpenScreen() throws Exception {
        signIn("10001");
        // The IM login of the signed-in profile lets the system message sent by the rejection
        // reach this process.
        ImSession.loginIm(ProfileManager.getInstance().getUserModel());
        CertificationCenterActivity centre = openCentre();
        // The open centre's own view model is used, so the answers land in the live data the
        // screen observes.
        CertificationViewModel certification = centre.getViewModel();
        TextView button = certifyButton(centre, "立即认证");

        // His face photo and his completion put his certification under review, as the steps do.
        String face = Base64.getEncoder().encodeToString(backend.store().files.get("u10001.png"));
        certification.realPersonScanFaceAuth(face);
        // dataWarpLiveData is empty before its first answer, so this wait checks for null; the
        // later wait needs no null check because a value is already set.
        idleUntil(() -> certification.dataWarpLiveData.getValue() != null
                && certification.dataWarpLiveData.getValue().equalsTag("api/auditUserRealCert"));
        certification.menCompleteCert(false);
        // The wait makes the store read below run after the completion's answer has come back.
        idleUntil(() -> certification.dataWarpLiveData.getValue().equalsTag("api/auditManRealAudit"));
        // 4 is the realCertType the completion leaves, as CertificationTest also reads it back
        // through getUserAuditInfo.
        assertEquals(4, backend.store().certs.get("10001").get("realCertType").getAsInt());

        // The review rejects it: the system message reaches the open centre, which asks him to certify again.
        backend.store().reviewCertForTest("10001", true, false, "照片不清晰");
        // The prompt is looked for in the already open centre's fragment manager, so it must come
        // from the message reaching that screen and not from a newly opened one.
        AuthenticationDialogFragment prompt = shown(centre.getSupportFragmentManager(), AuthenticationDialogFragment.class);
        assertEquals("你当前未通过真人认证，认证后即可使用该功能",
                ((TextView) prompt.requireView().findViewById(R.id.tv_content)).getText().toString());
        // The local profile's userType changes with the rejection, with no sign-in in between.
        assertEquals(1, ProfileManager.getInstance().getUserModel().getUserType());
    }
}
