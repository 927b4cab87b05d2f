// Stand-in for the camera library's fork (com.luck.lib.camerax; the served io.github.lucksiege:camerax lacks the members the app calls): a device the host lacks.
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;

/**
 * Opens a camera screen of the app with the settings made here. The stand-in camera has one lens
 * and takes pictures only, so of the settings only the output folder matters.
 */
public class SimpleCameraX {

    public static final String EXTRA_OUTPUT_PATH_DIR = "com.luck.lib.camerax.OutputPathDir";

    private final Intent extras = new Intent();
    private CameraImageEngine imageEngine;
    private OnSimpleXPermissionDeniedListener deniedListener;
    private OnSimpleXPermissionDescriptionListener descriptionListener;

    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    public SimpleCameraX setCameraAroundState(boolean front) {
        return this;
    }

    public SimpleCameraX isAutoRotation(boolean autoRotation) {
        return this;
    }

    public SimpleCameraX setCameraMode(int mode) {
        return this;
    }

    public SimpleCameraX setVideoFrameRate(int frameRate) {
        return this;
    }

    public SimpleCameraX setVideoBitRate(int bitRate) {
        return this;
    }

    public SimpleCameraX isDisplayRecordChangeTime(boolean display) {
        return this;
    }

    public SimpleCameraX isManualFocusCameraPreview(boolean manualFocus) {
        return this;
    }

    public SimpleCameraX isZoomCameraPreview(boolean zoom) {
        return this;
    }

    public SimpleCameraX setOutputPathDir(String dir) {
        extras.putExtra(EXTRA_OUTPUT_PATH_DIR, dir);
        return this;
    }

    public SimpleCameraX setPermissionDeniedListener(OnSimpleXPermissionDeniedListener listener) {
        deniedListener = listener;
        return this;
    }

    public SimpleCameraX setPermissionDescriptionListener(OnSimpleXPermissionDescriptionListener listener) {
        descriptionListener = listener;
        return this;
    }

    public SimpleCameraX setImageEngine(CameraImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    /**
     * Starts the camera screen cameraActivity through the launcher, or for requestCode when there
     * is none; its result goes back to the caller.
     */
    public void launch(Context context, ActivityResultLauncher<Intent> launcher, Class<? extends Activity> cameraActivity, int requestCode) {
        CustomCameraConfig.imageEngine = imageEngine;
        CustomCameraConfig.deniedListener = deniedListener;
        CustomCameraConfig.explainListener = descriptionListener;
        Intent intent = new Intent(context, cameraActivity).putExtras(extras);
        if (launcher != null) {
            launcher.launch(intent);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
