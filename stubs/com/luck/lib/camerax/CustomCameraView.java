// Stand-in for the camera library's fork (com.luck.lib.camerax; the served io.github.lucksiege:camerax lacks the members the app calls): a device the host lacks.
package com.luck.lib.camerax;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.ImageCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The camera view. There is no camera here: taking a picture lets the user choose one with the
 * system's picture picker; it is copied into the output folder, shown on the cover and, once
 * confirmed, handed to the CameraListener as a file path. Video is not taken.
 */
public class CustomCameraView extends FrameLayout {

    private final ImageView cover;
    private final ImageView switchCamera;
    private final ImageView flashLamp;
    private final FrameLayout captureLayout;
    private ActivityResultLauncher<String> picker;
    private CameraListener cameraListener;
    private ImageCallbackListener imageCallbackListener;
    private ClickListener cancelClickListener;
    private File outputDir;
    private Object camera;
    private String picture;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        switchCamera = new ImageView(context);
        addView(switchCamera, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        flashLamp = new ImageView(context);
        addView(flashLamp, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        captureLayout = new FrameLayout(context);
        addView(captureLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Takes the settings SimpleCameraX put in the intent; the camera is then ready. */
    public void setCameraConfig(Intent intent) {
        String dir = intent == null ? null : intent.getStringExtra(SimpleCameraX.EXTRA_OUTPUT_PATH_DIR);
        outputDir = dir == null ? getContext().getCacheDir() : new File(dir);
        buildUseCameraCases();
    }

    public void buildUseCameraCases() {
        camera = this;
        if (outputDir == null) {
            outputDir = getContext().getCacheDir();
        }
    }

    /** Null until the camera is set up. */
    public Object getCameraProvider() {
        return camera;
    }

    /** The picker stands for either camera. */
    public void toggleCamera() {
    }

    /** Lets the user choose the picture that stands for the one taken. */
    public void takePictures() {
        ComponentActivity activity = activity(getContext());
        if (activity == null) {
            return;
        }
        if (picker == null) {
            picker = activity.getActivityResultRegistry().register("camerax_picture_" + getId(),
                    new ActivityResultContracts.GetContent(), this::onPicked);
        }
        picker.launch("image/*");
    }

    private void onPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        File file = new File(outputDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no picture at " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            if (cameraListener != null) {
                cameraListener.onError(0, "照片读取失败", e);
            }
            return;
        }
        picture = file.getAbsolutePath();
        cover.setVisibility(View.VISIBLE);
        if (imageCallbackListener != null) {
            imageCallbackListener.onLoadImage(picture, cover);
        } else {
            confirmPictures(false);
        }
    }

    /** Hands the picture taken to the CameraListener. */
    public void confirmPictures(boolean isVideo) {
        if (picture != null && cameraListener != null) {
            cameraListener.onPictureSuccess(picture);
        }
    }

    /** Drops the picture taken, back to taking one. */
    public void onCancelMedia() {
        picture = null;
        cover.setImageDrawable(null);
    }

    public ImageView getCover() {
        return cover;
    }

    public ImageView getSwitchCamera() {
        return switchCamera;
    }

    public ImageView getFlashLamp() {
        return flashLamp;
    }

    public View getCaptureLayout() {
        return captureLayout;
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setImageCallbackListener(ImageCallbackListener imageCallbackListener) {
        this.imageCallbackListener = imageCallbackListener;
    }

    public void setOnCancelClickListener(ClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void onDestroy() {
        if (picker != null) {
            picker.unregister();
            picker = null;
        }
        camera = null;
    }

    private static ComponentActivity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
