/*
 * Walks user 10003 through the goddess certification screens and then inspects her record in the
 * backend store. Control passes from the centre's goddess button to GoddessCertificationActivity,
 * then to the camera activity, and then to GoddessCertContainerActivity, whose photo and profile
 * steps are found with shown in its fragment manager. The store's womanCertType is read twice:
 * right after the photo is taken, and again by polling once the last step has submitted. At the
 * end, the stored photo address and the number of album photos are compared with what the steps
 * uploaded.
 */
package com.belnetec.app.logic.certification.goddesscertification;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.logic.certification.CertSession.addPhotos;
import static com.belnetec.app.logic.certification.CertSession.certifyButton;
import static com.belnetec.app.logic.certification.CertSession.open;
import static com.belnetec.app.logic.certification.CertSession.openCentre;
import static com.belnetec.app.logic.certification.CertSession.picture;
import static com.belnetec.app.logic.certification.CertSession.shown;
import static com.belnetec.app.logic.certification.CertSession.signIn;
import static com.belnetec.app.logic.certification.CertSession.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.CertifiedUploadImageFragment;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The goddess certification of a woman with the real-person certification: from the
 * centre's goddess button, the rules page, the photo taken with the camera (the stand-in camera
 * lets her choose a picture), her album photos and her profile; the submission waits for review.
 */
@RunWith(RobolectricTestRunner.class)
public class GoddessCertificationTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void certifiedWomanSubmitsHerGoddessCertificationForReview() throws Exception {
        signIn("10003");
        // Location, camera and media permissions are granted before anything opens, so no screen
        // on the way stops on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        CertificationCenterActivity centre = openCentre();
        // 取消认证 is the label the centre gives the certified woman 10002 in CertificationCenterTest;
        // finding it confirms the centre has loaded 10003's record before the goddess button is
        // clicked.
        certifyButton(centre, "取消认证");
        // The centre keeps the goddess row hidden (as its code does); its button still leads on.
        centre.findViewById(R.id.bt_goddess_certification).performClick();

        // The rules page opens only after the goddess button's click; its Next goes on to the
        // camera.
        GoddessCertificationActivity rules = open(GoddessCertificationActivity.class);
        rules.findViewById(R.id.bt_next).performClick();
        // takePhoto drives the camera activity with a generated purple picture; womanCertType
        // reading 3 right afterwards shows the photo reached the server before Next is pressed.
        ActivityController<GoddessCameraActivity> camera = takePhoto(GoddessCameraActivity.class, picture("goddess.png", Color.rgb(155, 89, 182)));
        assertEquals(3, backend.store().certs.get("10003").get("womanCertType").getAsInt());
        camera.get().findViewById(R.id.bt_next).performClick();

        GoddessCertContainerActivity steps = open(GoddessCertContainerActivity.class);
        CertifiedUploadImageFragment photos = shown(steps.getSupportFragmentManager(), CertifiedUploadImageFragment.class);
        RecyclerView album = photos.requireView().findViewById(R.id.image_album_recycler);
        // Three photos are added, the same count photosList must hold at the end.
        addPhotos(steps, album, 3);
        View photosNext = photos.requireView().findViewById(R.id.bt_next);
        // Next is not enabled straight after the photos are added, so the test waits for it
        // instead of clicking at once.
        idleUntil(photosNext::isEnabled);
        photosNext.performClick();

        CertifiedCompleteInformationFragment profile = shown(steps.getSupportFragmentManager(), CertifiedCompleteInformationFragment.class);
        // bt_last_step sends the submission from the profile step; the test enters nothing into
        // the profile.
        profile.requireView().findViewById(R.id.bt_last_step).performClick();
        // The submission's answer arrives asynchronously, so the store is polled until
        // womanCertType reaches 4.
        idleUntil(() -> backend.store().certs.get("10003").get("womanCertType").getAsInt() == 4);
        JsonObject goddess = backend.store().certs.get("10003").getAsJsonObject("goddessCertInfo");
        // The camera photo's address must lie under the backend's files path, which shows it was
        // uploaded to the server.
        assertTrue(goddess.get("womanImgUrl").getAsString().startsWith(backend.baseUrl() + "files/"));
        assertEquals(3, goddess.getAsJsonArray("photosList").size());
    }
}
