/*
 * Drives the real-person certification of the uncertified woman 10004 through its screens against
 * the shared backend, and checks what each step writes to her record in the store.
 * throughTheAvatarAndFaceSteps takes a test from the centre's button, through the avatar upload
 * and the camera's face photo, to RealPersonAuthActivity, where the similarity, photo and contact
 * fragments follow. Most tests sign in 10004, so freshRecord drops her certification record before
 * each test to keep one test's avatar, score and status from reaching the next. Other tests check
 * the face score alone, the resume of an unfinished certification, and the certification gate of
 * Week8ViewModel for three seed users.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.logic.certification.CertSession.addPhotos;
import static com.belnetec.app.logic.certification.CertSession.certifyButton;
import static com.belnetec.app.logic.certification.CertSession.open;
import static com.belnetec.app.logic.certification.CertSession.openCentre;
import static com.belnetec.app.logic.certification.CertSession.pickAndCrop;
import static com.belnetec.app.logic.certification.CertSession.picture;
import static com.belnetec.app.logic.certification.CertSession.shown;
import static com.belnetec.app.logic.certification.CertSession.signIn;
import static com.belnetec.app.logic.certification.CertSession.started;
import static com.belnetec.app.logic.certification.CertSession.takePhoto;
import static com.belnetec.app.logic.certification.CertSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.app.logic.certification.dialog.RealPersonAuthResultDialogFragment;
import com.belnetec.app.logic.certification.dialog.StartRealPersonAuthDialogFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The real-person certification, from the certification centre: the audit avatar, the
 * face photo taken with the camera (the host's stand-in camera lets the user choose a picture),
 * the avatar similarity, a woman's photos and contact; the submission waits for review.
 */
@RunWith(RobolectricTestRunner.class)
public class RealPersonAuthTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    /**
     * From the centre's 立即认证: the audit avatar picked, cropped and uploaded, then the face photo taken with the
     * camera after the prompt; answers the steps that follow.
     */
    private static RealPersonAuthActivity throughTheAvatarAndFaceSteps(CertificationCenterActivity centre, String faceName, int faceColour) throws Exception {
        // The click leads on only from a centre showing 立即认证, so the caller's record must be
        // uncertified; freshRecord makes it so for 10004.
        certifyButton(centre, "立即认证").performClick();
        AvatarAuthenticationActivity avatar = open(AvatarAuthenticationActivity.class);
        // Kept before the upload so its enabled state can be checked once the avatar is on the
        // server.
        View startAvatar = avatar.findViewById(R.id.bt_start_certification);
        avatar.findViewById(R.id.iv_avatar).performClick();
        // pickAndCrop answers the picker and crop that the avatar click opened, using a generated
        // orange picture.
        pickAndCrop(avatar, picture("me.png", Color.rgb(230, 126, 34)));
        TextView uploaded = avatar.findViewById(R.id.bt_reupload);
        // bt_reupload shows the uploaded address once the server has answered, so a files/ prefix
        // means the upload is finished before the start button is checked.
        idleUntil(() -> uploaded.getText().toString().startsWith(backend.baseUrl() + "files/"));
        assertTrue(startAvatar.isEnabled());
        startAvatar.performClick();

        FaceRecognitionUploadActivity face = open(FaceRecognitionUploadActivity.class);
        View startFace = face.findViewById(R.id.bt_start_certification);
        // The face step's start button is off until a face photo has been handled.
        assertTrue(!startFace.isEnabled());
        face.findViewById(R.id.iv_avatar).performClick();
        // The avatar click first opens a prompt, and only its OK opens the camera.
        StartRealPersonAuthDialogFragment prompt = shown(face.getSupportFragmentManager(), StartRealPersonAuthDialogFragment.class);
        prompt.requireView().findViewById(R.id.bt_ok).performClick();
        ActivityController<RealPersonAuthCameraActivity> camera = takePhoto(RealPersonAuthCameraActivity.class, picture(faceName, faceColour));
        camera.get().findViewById(R.id.bt_next).performClick();
        // Robolectric does not pass an activity's result back to its caller by itself, so the
        // camera's result code and intent are handed to the face activity here.
        shadowOf(face).receiveResult(camera.get().getIntent(), shadowOf(camera.get()).getResultCode(), shadowOf(camera.get()).getResultIntent());
        // The face activity enables its start button only after handling that result, so the test
        // waits instead of clicking at once.
        idleUntil(startFace::isEnabled);
        startFace.performClick();
        // Returns the steps activity; the caller finds each step's fragment through its fragment
        // manager.
        return open(RealPersonAuthActivity.class);
    }

    /** Each test starts from the seed: the uncertified woman's certification record as the server first makes it. */
    @Before
    public void freshRecord() {
        // The removal holds the store's lock, so it cannot interleave with other code that locks
        // the store while reading or writing its records.
        synchronized (backend.store()) {
            // Only 10004's record is dropped, because 10004 is the user these steps create records
            // for; other users' records are kept.
            backend.store().certs.remove("10004");
        }
    }

    @Test
    public void womanSubmitsHerRealPersonCertificationForReview() throws Exception {
        signIn("10004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        CertificationCenterActivity centre = openCentre();
        // The face photo has the avatar's own colour, rgb(230, 126, 34), so it scores high enough
        // for the similarity step to let her go on.
        RealPersonAuthActivity steps = throughTheAvatarAndFaceSteps(centre, "face.png", Color.rgb(230, 126, 34));

        // The steps: the similarity of the face photo and the avatar, then her photos.
        AvatarSimilarityFragment similarity = shown(steps.getSupportFragmentManager(), AvatarSimilarityFragment.class);
        TextView score = similarity.requireView().findViewById(R.id.tv_avatar_similarity_value);
        // The expected text is the matchScore the server stored plus a percent sign; for example,
        // a stored 92 must show as 92%.
        String expected = backend.store().certs.get("10004").getAsJsonObject("realCertData")
                .getAsJsonObject("auditAvatar").get("matchScore").getAsString() + "%";
        // The score is shown after the server answers, so the test waits for the text instead of
        // reading it once.
        idleUntil(() -> expected.contentEquals(score.getText()));
        similarity.requireView().findViewById(R.id.bt_next).performClick();

        CertifiedUploadImageFragment photos = shown(steps.getSupportFragmentManager(), CertifiedUploadImageFragment.class);
        RecyclerView album = photos.requireView().findViewById(R.id.image_album_recycler);
        // Three photos at least, each added through the album's add cell.
        addPhotos(steps, album, 3);
        View photosNext = photos.requireView().findViewById(R.id.bt_next);
        // Next is not enabled straight after the photos are added, so the test waits for it before
        // clicking.
        idleUntil(photosNext::isEnabled);
        photosNext.performClick();

        // Her contact: the WeChat id and its QR code from the gallery; the submission goes to review.
        CertificationAddContactInformationFragment contact = shown(steps.getSupportFragmentManager(), CertificationAddContactInformationFragment.class);
        EditText wechat = contact.requireView().findViewById(R.id.edit_wx);
        // The same id is checked in the store's contact record at the end.
        wechat.setText("xia_mo_23");
        // cl_add opens the picture selector; the test answers through the selector's result
        // listener instead of a gallery screen.
        contact.requireView().findViewById(R.id.cl_add).performClick();
        LocalMedia qr = LocalMedia.generateLocalMedia(steps, picture("qr.png", Color.BLACK).getAbsolutePath());
        // The listener is set only once the selector has been opened, so the test waits for it
        // before calling it.
        idleUntil(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        // onResult takes an ArrayList, and List.of returns an immutable list, so the QR picture is
        // copied into an ArrayList.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(qr)));
        View complete = contact.requireView().findViewById(R.id.bt_complete_certification);
        // Complete turns on only after the contact has been filled in and the QR picture handled.
        idleUntil(complete::isEnabled);
        complete.performClick();
        // The result dialog appears once the submission has been answered, so the store can be
        // read right after it.
        shown(steps.getSupportFragmentManager(), RealPersonAuthResultDialogFragment.class);

        JsonObject cert = backend.store().certs.get("10004");
        // 4 is the realCertType a submission leaves, the same value the man's completion sets in
        // CertificationTest.
        assertEquals(4, cert.get("realCertType").getAsInt());
        assertEquals(3, cert.getAsJsonObject("realCertData").getAsJsonArray("photosList").size());
        for (JsonElement photo : cert.getAsJsonObject("realCertData").getAsJsonArray("photosList")) {
            // Each largeUrl must lie under the backend's files path, so all three photos were
            // uploaded before the submission.
            assertTrue(photo.getAsJsonObject().get("largeUrl").getAsString().startsWith(backend.baseUrl() + "files/"));
        }
        assertEquals("xia_mo_23", cert.getAsJsonObject("contact").get("wechat").getAsString());

        // The centre shows it under review; the review rejects it, and the centre shows why.
        centre.finish();
        CertificationCenterActivity again = openCentre();
        // The pending label is checked before the rejection is made, so the two states are told
        // apart.
        certifyButton(again, "审核中");
        // The rejection carries its reason text, and the reopened centre must show that exact text
        // in tv_audit_result.
        backend.store().reviewCertForTest("10004", true, false, "照片不清晰");
        again.finish();
        CertificationCenterActivity rejected = openCentre();
        TextView reason = view(rejected, R.id.tv_audit_result);
        // The button's label changes with the rejection; retry is looked up but never clicked.
        TextView retry = certifyButton(rejected, "前往修改");
        assertEquals("照片不清晰", reason.getText().toString());
    }

    /** A face photo unlike her avatar scores 75 or less: the similarity step shows the score and keeps Next off. */
    @Test
    public void aFaceUnlikeTheAvatarDoesNotGoPastTheSimilarityStep() throws Exception {
        signIn("10004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // A blue face against the orange avatar gives a low score.
        RealPersonAuthActivity steps = throughTheAvatarAndFaceSteps(openCentre(), "other.png", Color.rgb(40, 90, 200));
        AvatarSimilarityFragment similarity = shown(steps.getSupportFragmentManager(), AvatarSimilarityFragment.class);
        TextView score = similarity.requireView().findViewById(R.id.tv_avatar_similarity_value);
        String stored = backend.store().certs.get("10004").getAsJsonObject("realCertData")
                .getAsJsonObject("auditAvatar").get("matchScore").getAsString();
        // The score is read from the store, so the bound of 75 is checked on the server's value,
        // not on the text shown.
        assertTrue(Integer.parseInt(stored) <= 75);
        idleUntil(() -> (stored + "%").contentEquals(score.getText()));
        // Next is checked as disabled and never clicked.
        assertFalse(similarity.requireView().findViewById(R.id.bt_next).isEnabled());
    }

    /**
     * The face photo is scored by its likeness with the audit avatar, which the crop writes as WebP
     * (in the host's native graphics, as on a device): a face like it passes, one unlike it does not.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFaceStepPassesOnlyAFaceLikeTheWebpAvatar() throws Exception {
        // No camera permission is granted, since faceScore sends the photos through the view model
        // without the camera screen.
        signIn("10004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        TextView certify = certifyButton(openCentre(), "立即认证");
        certify.performClick();
        AvatarAuthenticationActivity avatar = open(AvatarAuthenticationActivity.class);
        avatar.findViewById(R.id.iv_avatar).performClick();
        pickAndCrop(avatar, picture("me.png", Color.rgb(230, 126, 34)));
        TextView uploaded = avatar.findViewById(R.id.bt_reupload);
        // The upload's address ending in .webp confirms the avatar went up as WebP before any face
        // is scored against it.
        idleUntil(() -> uploaded.getText().toString().endsWith(".webp"));
        // Two scores are taken in turn on the same view model: the same-colour face must score
        // above 75 and the blue one below it; this is a strict bound, while the similarity test
        // accepts 75.
        assertTrue(faceScore(avatar.getViewModel(), picture("face.png", Color.rgb(230, 126, 34))) > 75);
        assertTrue(faceScore(avatar.getViewModel(), picture("other.png", Color.rgb(40, 90, 200))) < 75);
    }

    /** The score the server gives the face photo, sent as the camera step sends it. */
    private static int faceScore(CertificationViewModel certification, File face) throws Exception {
        // The value held before the call is kept so that the wait compares by identity; otherwise
        // the second call in a test could return at once on the first scan's answer, which has the
        // same tag.
        Object before = certification.dataWarpLiveData.getValue();
        // The photo file's bytes are sent Base64-encoded, the same form realPersonScanFaceAuth is
        // given in CertificationTest and CertificationCenterTest.
        certification.realPersonScanFaceAuth(Base64.getEncoder().encodeToString(Files.readAllBytes(face.toPath())));
        idleUntil(() -> certification.dataWarpLiveData.getValue() != before
                && certification.dataWarpLiveData.getValue().equalsTag("api/auditUserRealCert"));
        // The cast assumes the scan's answer carries a ScanFaceResult.
        return ((ScanFaceResult) certification.dataWarpLiveData.getValue().getData()).getFaceScore();
    }

    @Test
    public void anUnfinishedCertificationResumesAtTheFaceStepWhichThisDeviceCannotTake() throws Exception {
        signIn("10004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The centre is opened through JumpUtil.jump with urlPrefix=audit, the way the program
        // opens it; the controller then builds it from the intent returned by started, so the test
        // can drive its lifecycle by hand.
        JumpUtil.jump(RuntimeEnvironment.getApplication(), "7", "2", "urlPrefix=audit", null);
        ActivityController<CertificationCenterActivity> centreScreen =
                Robolectric.buildActivity(CertificationCenterActivity.class, started(CertificationCenterActivity.class)).setup();
        CertificationCenterActivity centre = centreScreen.get();
        TextView certify = certifyButton(centre, "立即认证");
        certify.performClick();
        // The centre is paused and stopped by hand, as it would be while another screen is in
        // front of it.
        centreScreen.pause().stop();
        // She uploads her audit avatar and leaves before the face photo.
        AvatarAuthenticationActivity avatar = open(AvatarAuthenticationActivity.class);
        avatar.findViewById(R.id.iv_avatar).performClick();
        pickAndCrop(avatar, picture("me.png", Color.rgb(230, 126, 34)));
        TextView uploaded = avatar.findViewById(R.id.bt_reupload);
        idleUntil(() -> uploaded.getText().toString().startsWith(backend.baseUrl() + "files/"));
        // Finishing the avatar screen leaves her certification with the avatar uploaded and no
        // face photo.
        avatar.finish();

        // Back in the centre, her certification in progress opens the steps at the face step.
        centreScreen.restart().start().resume();
        idleUntil(() -> centre.getViewModel().certificationData.getValue() != null
                && centre.getViewModel().certificationData.getValue().getData().getRealCertType() == 3);
        certify.performClick();
        RealPersonAuthActivity steps = open(RealPersonAuthActivity.class);
        FaceRecognitionFragment face = shown(steps.getSupportFragmentManager(), FaceRecognitionFragment.class);
        TextView retry = face.requireView().findViewById(R.id.re_upload);
        // The face fragment makes its re_upload button visible only after it has tried the face
        // step, so the test waits for it.
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("重新检测", retry.getText().toString());
        // The latest toast must equal FaceSDKManager's own not-available message, compared by the
        // constant and not by its text.
        assertEquals(FaceSDKManager.MESSAGE_NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());
    }

    /** The certification gate of the screens (Week8ViewModel.checkPermission) on the centre's view model. */
    private static Week8ViewModel gateOf(String userId) throws Exception {
        // Each call signs in the given user and opens a new centre, whose view model is used as
        // the gate.
        signIn(userId);
        return openCentre().getViewModel();
    }

    @Test
    public void checkPermissionStopsAnUncertifiedWomanWithThePromptAndLetsOthersOnToTheVipCheck() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Week8ViewModel woman = gateOf("10004");
        // For the uncertified woman, checkPermission(1) answers false and shows the certification
        // prompt.
        assertFalse(woman.checkPermission(1));
        // The prompt is looked for on AppManager's current activity, the screen the gate shows it
        // on.
        AppCompatActivity screen = (AppCompatActivity) AppManager.getInstance().currentActivity();
        AuthenticationDialogFragment prompt = shown(screen.getSupportFragmentManager(), AuthenticationDialogFragment.class);
        assertEquals("真人认证", ((TextView) prompt.requireView().findViewById(R.id.tv_title)).getText().toString());
        // No VIP dialog may appear, since the certification prompt has already stopped her.
        assertFalse(has(screen, VipPromptActivateDialogFragment.class));
        // The prompt's OK leads into the avatar step of the certification.
        prompt.requireView().findViewById(R.id.bt_ok).performClick();
        open(AvatarAuthenticationActivity.class);

        // A certified woman and a man pass the gate: without VIP the VIP check stops them with its dialog.
        for (String userId : new String[]{"10002", "10001"}) {
            Week8ViewModel gate = gateOf(userId);
            // Both pass the certification gate, and the VIP check stops them with its own dialog
            // instead.
            assertFalse(gate.checkPermission(1));
            AppCompatActivity current = (AppCompatActivity) AppManager.getInstance().currentActivity();
            shown(current.getSupportFragmentManager(), VipPromptActivateDialogFragment.class);
            assertFalse(has(current, AuthenticationDialogFragment.class));
            // With the argument 0, the gate answers true for both users.
            assertTrue(gate.checkPermission(0));
        }
    }

    /**
     * Whether any fragment added directly to the screen's fragment manager is of the given type;
     * child fragments are not searched.
     */
    private static boolean has(AppCompatActivity screen, Class<?> type) {
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return true;
            }
        }
        return false;
    }
}
