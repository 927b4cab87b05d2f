/*
 * Starts a SimpleCameraX capture for certification and delivers its result through the caller's
 * ActivityResultLauncher. startCameraCert returns without doing anything when the activity or the
 * success class is null. Otherwise it configures the camera (front/back switching, auto rotation,
 * 25 fps video, preview focus and zoom, sandbox output folder) and installs a Glide-based image
 * engine before launching.
 */
package com.belnetec.app.logic.certification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.util.FileUtils;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

public class CertificationHelper {

    public static void startCameraCert(Activity activity, ActivityResultLauncher<Intent> mResultCall, Class<? extends Activity> successClass) {
        if (activity == null || successClass == null) {
            return;
        }
        SimpleCameraX camera = SimpleCameraX.of();
        camera.setCameraAroundState(true);
        camera.isAutoRotation(true);
        camera.setCameraMode(1);
        camera.setVideoFrameRate(25);
        // 3 MB
        camera.setVideoBitRate(3145728);
        // 显示录制时间
        camera.isDisplayRecordChangeTime(true);
        // 是否开启预览聚焦效果
        camera.isManualFocusCameraPreview(true);
        // 是否开启预览缩放效果
        camera.isZoomCameraPreview(true);

        camera.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(activity)); // 使用沙盒路径

        // No custom listeners are supplied for permission denial or permission description.
        camera.setPermissionDeniedListener(null);
        camera.setPermissionDescriptionListener(null);
        // Images shown inside the camera screen load through Glide, center-cropped, with the
        // default avatar drawable on failure.
        camera.setImageEngine(new CameraImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                GlideApi.with(imageView)
                        .load(url)
                        .error(R.drawable.default_avatar)
                        .transform(new CenterCrop())
                        .into(imageView);
            }
        });
        // The success class and request code are handed to the launch together with the caller's
        // result launcher.
        camera.launch(activity, mResultCall, successClass, 909);
    }
}
