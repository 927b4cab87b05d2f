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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.app.logic.certification.dialog.RealPersonAuthResultDialogFragment;
import com.belnetec.app.logic.certification.dialog.StartRealPersonAuthDialogFragment;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.server.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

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

    /** The album's cell that adds a photo. */
    private static View addCell(RecyclerView album) {
        for (int i = 0; i < album.getChildCount(); i++) {
            View child = album.getChildAt(i);
            if (((ModifyInfoAlbumAdapter) album.getAdapter()).getItemViewType(album.getChildAdapterPosition(child)) == -1) {
                return child;
            }
        }
        return null;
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

        // The steps: the similarity of the face photo and the avatar, then her photos.
        RealPersonAuthActivity steps = open(RealPersonAuthActivity.class);
        AvatarSimilarityFragment similarity = shown(steps.getSupportFragmentManager(), AvatarSimilarityFragment.class);
        TextView score = similarity.requireView().findViewById(R.id.tv_avatar_similarity_value);
        String expected = backend.store().certs.get("10004").getAsJsonObject("realCertData")
                .getAsJsonObject("auditAvatar").get("matchScore").getAsString() + "%";
        idleUntil(() -> expected.contentEquals(score.getText()));
        similarity.requireView().findViewById(R.id.bt_next).performClick();

        CertifiedUploadImageFragment photos = shown(steps.getSupportFragmentManager(), CertifiedUploadImageFragment.class);
        RecyclerView album = photos.requireView().findViewById(R.id.image_album_recycler);
        // Three photos at least, each added through the album's add cell.
        for (int i = 0; i < 3; i++) {
            idleUntil(() -> addCell(album) != null);
            addCell(album).performClick();
            BottomTipDialog menu = shown(steps.getSupportFragmentManager(), BottomTipDialog.class);
            RecyclerView items = menu.requireView().findViewById(R.id.recycler);
            idleUntil(() -> items.getAdapter().getItemCount() > 0);
            // The sheet's window is not laid out again here once its items have come: lay the list out.
            items.measure(View.MeasureSpec.makeMeasureSpec(items.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
            items.layout(0, 0, items.getMeasuredWidth(), items.getMeasuredHeight());
            items.getChildAt(0).performClick();
            int files = backend.store().files.size();
            pickAndCrop(steps, picture("photo" + i + ".png", Color.rgb(40, 120 + 40 * i, 200)));
            idleUntil(() -> backend.store().files.size() > files);
        }
        View photosNext = photos.requireView().findViewById(R.id.bt_next);
        idleUntil(photosNext::isEnabled);
        photosNext.performClick();

        // Her contact: the WeChat id and its QR code from the gallery; the submission goes to review.
        CertificationAddContactInformationFragment contact = shown(steps.getSupportFragmentManager(), CertificationAddContactInformationFragment.class);
        EditText wechat = contact.requireView().findViewById(R.id.edit_wx);
        wechat.setText("xia_mo_23");
        contact.requireView().findViewById(R.id.cl_add).performClick();
        LocalMedia qr = LocalMedia.generateLocalMedia(steps, picture("qr.png", Color.BLACK).getAbsolutePath());
        idleUntil(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(qr)));
        View complete = contact.requireView().findViewById(R.id.bt_complete_certification);
        idleUntil(complete::isEnabled);
        complete.performClick();
        shown(steps.getSupportFragmentManager(), RealPersonAuthResultDialogFragment.class);

        JsonObject cert = backend.store().certs.get("10004");
        assertEquals(4, cert.get("realCertType").getAsInt());
        assertEquals(3, cert.getAsJsonObject("realCertData").getAsJsonArray("photosList").size());
        for (JsonElement photo : cert.getAsJsonObject("realCertData").getAsJsonArray("photosList")) {
            assertTrue(photo.getAsJsonObject().get("largeUrl").getAsString().startsWith(backend.baseUrl() + "files/"));
        }
        assertEquals("xia_mo_23", cert.getAsJsonObject("contact").get("wechat").getAsString());

        // The centre shows it under review; the review rejects it, and the centre shows why.
        centre.finish();
        JumpUtil.jump(RuntimeEnvironment.getApplication(), "7", "2", "urlPrefix=audit", null);
        CertificationCenterActivity again = open(CertificationCenterActivity.class);
        TextView state = again.findViewById(R.id.bt_real_person_certification);
        idleUntil(() -> "审核中".contentEquals(state.getText()));
        backend.store().reviewCertForTest("10004", true, false, "照片不清晰");
        again.finish();
        JumpUtil.jump(RuntimeEnvironment.getApplication(), "7", "2", "urlPrefix=audit", null);
        CertificationCenterActivity rejected = open(CertificationCenterActivity.class);
        TextView reason = rejected.findViewById(R.id.tv_audit_result);
        TextView retry = rejected.findViewById(R.id.bt_real_person_certification);
        idleUntil(() -> "前往修改".contentEquals(retry.getText()));
        assertEquals("照片不清晰", reason.getText().toString());
    }
}
