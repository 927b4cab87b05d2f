package com.belnetec.app.logic.loginrisk.ui;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.logic.login_or_register.LoginScreens.askCode;
import static com.belnetec.app.logic.login_or_register.LoginScreens.loginScreen;
import static com.belnetec.app.logic.login_or_register.LoginScreens.typeCode;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.certification.CertSession;
import com.belnetec.app.logic.main.MainActivity;
import com.luck.lib.camerax.CustomCameraView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A login the server marks risky asks for the face check, which opens the camera; the photo
 * taken is sent, the mark is lifted and the main screen opens. The photo is decoded as on the start
 * command's native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginRiskTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();

    @Test
    public void riskyLoginAsksForTheFaceCheck() throws Exception {
        AppHost host = new AppHost();
        typeCode(askCode(host, loginScreen(host), "13800000005"), backend.store().lastCode("13800000005"));
        host.awaitScreen(LoginRiskAuthActivity.class).findViewById(R.id.bt_next).performClick();
        FaceAuthRiskActivity face = host.awaitScreen(FaceAuthRiskActivity.class);
        host.await(a -> host.permissionsAsked() != null);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, host.permissionsAsked());
        host.answerPermissions(true);
        CustomCameraView camera = face.findViewById(R.id.custom_camera_view);
        host.await(a -> camera.getCaptureLayout().getVisibility() == View.GONE);
        assertEquals("1", backend.store().userByMobile("13800000005").get("loginRiskStatus").getAsString());

        face.findViewById(R.id.iv_take_photo).performClick();
        host.await(a -> host.permissionsAsked() != null);
        host.answerPermissions(true);
        CertSession.choose(face, CertSession.picture("face.png", Color.rgb(230, 126, 34)));
        View next = face.findViewById(R.id.bt_next);
        host.await(a -> next.getVisibility() == View.VISIBLE);
        next.performClick();
        host.awaitScreen(MainActivity.class);
        assertEquals("0", backend.store().userByMobile("13800000005").get("loginRiskStatus").getAsString());
        // Closing the app closes the face screen under the main one, its loading dialog still up.
        host.close();
    }
}
