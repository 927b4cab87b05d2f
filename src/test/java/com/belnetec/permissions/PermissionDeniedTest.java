/*
 * Drives PermissionChecker.requestPermission for the camera on a Robolectric FragmentActivity and
 * answers its request fragment with a refusal. The callback records which method fired and with
 * which permissions. The rationale flag set on the shadow package manager picks the case: with
 * true the tests expect onDenied and a toast, with false onShouldShowRationale and no toast. Both
 * cases expect the view tagged permission_description to be gone afterwards.
 */
package com.belnetec.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.belnetec.devpkg.callback.PermissionResultCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A permission request that the user refuses: the caller hears which permissions were refused (for good or for
 * now), the refusal for now is told in a toast that names them, and the description leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDeniedTest {

    private FragmentActivity activity;
    /**
     * Compared with a one-element list, so a second callback in the same request would fail the
     * test.
     */
    private final List<String> events = new ArrayList<>();
    private String[] reported;

    /**
     * The rationale callback is recorded as "never": the refused-for-good test expects it when the
     * rationale flag is false.
     */
    private final PermissionResultCallback callback = new PermissionResultCallback() {
        @Override
        public void onGranted(String... permissions) {
            events.add("granted");
            reported = permissions;
        }

        @Override
        public void onDenied(String... permissions) {
            events.add("denied");
            reported = permissions;
        }

        @Override
        public void onShouldShowRationale(String... permissions) {
            events.add("never");
            reported = permissions;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /** Requests the camera and answers the system dialog with a refusal. */
    private void requestAndRefuse(boolean askAgainLater) {
        // Set before the request so the flag is already in place when the refusal is handled.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, askAgainLater);
        PermissionChecker.requestPermission(activity, null, callback, Manifest.permission.CAMERA);
        // Runs the posted main-thread work, so the description view and the request fragment exist
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(content().findViewWithTag("permission_description"));
        // The request fragment is a platform android.app.Fragment, so it is found through
        // getFragmentManager, not the support fragment manager.
        Fragment request = activity.getFragmentManager().findFragmentByTag("com.hjq.permissions.PermissionFragment");
        // Calling the result method directly delivers the refusal as if the user had answered the
        // system dialog.
        request.onRequestPermissionsResult(1025, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Idles again so the callback, the toast and the removal of the description run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusedForNowIsReportedAndNamed() {
        requestAndRefuse(true);
        assertEquals(List.of("denied"), events);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, reported);
        assertEquals("获取权限失败，请授予相机权限", ShadowToast.getTextOfLatestToast());
        assertNull(content().findViewWithTag("permission_description"));
    }

    @Test
    public void refusedForGoodAsksForTheSettings() {
        requestAndRefuse(false);
        assertEquals(List.of("never"), events);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, reported);
        // Refusal for good shows no toast at all, so the latest toast text is null.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(content().findViewWithTag("permission_description"));
    }
}
