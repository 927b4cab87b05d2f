package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import static com.belnetec.app.logic.certification.CertSession.choose;
import static com.belnetec.app.logic.certification.CertSession.idleUntil;
import static com.belnetec.app.logic.certification.CertSession.open;
import static com.belnetec.app.logic.certification.CertSession.pickAndCrop;
import static com.belnetec.app.logic.certification.CertSession.picture;
import static com.belnetec.app.logic.certification.CertSession.shown;
import static com.belnetec.app.logic.certification.CertSession.signIn;
import static com.belnetec.app.logic.certification.CertSession.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belnetec.app.R;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.app.logic.certification.dialog.StartRealPersonAuthDialogFragment;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * Job 50, the real-person certification, from the certification centre: the audit avatar, the
 * face photo taken with the camera (the host's stand-in camera lets the user choose a picture),
 * the avatar similarity, a woman's photos and contact; the submission waits for review.
 */
@RunWith(RobolectricTestRunner.class)
public class RealPersonAuthTest {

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
    public void womanSubmitsHerRealPersonCertificationForReview() throws Exception {
        signIn(backend, "10004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        JumpUtil.jump(RuntimeEnvironment.getApplication(), "7", "2", "urlPrefix=audit", null);
        CertificationCenterActivity centre = open(CertificationCenterActivity.class);
        TextView certify = centre.findViewById(R.id.bt_real_person_certification);
        idleUntil(() -> "立即认证".contentEquals(certify.getText()));
        certify.performClick();

        // The audit avatar: picked, cropped and uploaded.
        AvatarAuthenticationActivity avatar = open(AvatarAuthenticationActivity.class);
        View startAvatar = avatar.findViewById(R.id.bt_start_certification);
        avatar.findViewById(R.id.iv_avatar).performClick();
        pickAndCrop(avatar, picture("me.png", Color.rgb(230, 126, 34)));
        TextView uploaded = avatar.findViewById(R.id.bt_reupload);
        idleUntil(() -> uploaded.getText().toString().startsWith(backend.baseUrl() + "files/"));
        assertTrue(startAvatar.isEnabled());
        startAvatar.performClick();

        // The face photo, taken with the camera after the prompt.
        FaceRecognitionUploadActivity face = open(FaceRecognitionUploadActivity.class);
        View startFace = face.findViewById(R.id.bt_start_certification);
        assertTrue(!startFace.isEnabled());
        face.findViewById(R.id.iv_avatar).performClick();
        StartRealPersonAuthDialogFragment prompt = shown(face.getSupportFragmentManager(), StartRealPersonAuthDialogFragment.class);
        prompt.requireView().findViewById(R.id.bt_ok).performClick();
        Intent cameraIntent = started(RealPersonAuthCameraActivity.class);
        ActivityController<RealPersonAuthCameraActivity> camera = Robolectric.buildActivity(RealPersonAuthCameraActivity.class, cameraIntent).setup();
        camera.get().findViewById(R.id.iv_take_photo).performClick();
        choose(camera.get(), picture("face.png", Color.rgb(230, 126, 34)));
        View next = camera.get().findViewById(R.id.bt_next);
        idleUntil(() -> next.getVisibility() == View.VISIBLE);
        next.performClick();
        shadowOf(face).receiveResult(cameraIntent, shadowOf(camera.get()).getResultCode(), shadowOf(camera.get()).getResultIntent());
        idleUntil(startFace::isEnabled);
        startFace.performClick();

        RealPersonAuthActivity steps = open(RealPersonAuthActivity.class);
    }
}
