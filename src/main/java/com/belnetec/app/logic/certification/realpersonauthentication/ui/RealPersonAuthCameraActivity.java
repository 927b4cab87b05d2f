/*
 * Runs a full-screen camera screen that takes one photo, sends it for a check and hands the
 * photo's path back to the caller. Taking a photo first asks for permissions, then stores the file
 * path in coverUrl. It shows a blocking loading overlay, compresses the image, turns it into a
 * string and passes it to mViewModel.realPersonScanFaceAuth. Results arrive on the view model's
 * dataWarpLiveData by API tag. On success the screen switches to review mode with Reshoot and Next
 * buttons; on failure resetState returns it to capture mode. Next finishes the activity with
 * coverUrl in the AUTH_IMAGE extra.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityGoddessCameraBinding;
import com.belnetec.app.logic.certification.goddesscertification.ShootingErrorDialogFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.utils.ImageUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.lib.camerax.CustomCameraConfig;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.IObtainCameraView;
import com.luck.lib.camerax.listener.ImageCallbackListener;
import com.luck.lib.camerax.permissions.PermissionResultCallback;
import com.luck.lib.camerax.utils.SimpleXSpUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Implements IObtainCameraView so that code holding this activity can reach the camera view
 * through getCustomCameraView.
 */
public class RealPersonAuthCameraActivity extends BaseWeek8Activity<ActivityGoddessCameraBinding, CertificationViewModel> implements IObtainCameraView {

    /**
     * Same view as mBinding.customCameraView, cached in initMvvmView; the code uses both
     * references for the same widget.
     */
    private CustomCameraView mCameraView;

    /**
     * One-shot callback: onRequestPermissionsResult delivers it once and then clears it.
     */
    private PermissionResultCallback mPermissionResultCallback;

    /**
     * Result extra key; its value is coverUrl, the path of the captured photo.
     */
    public static final String AUTH_IMAGE = "auth_image";

    /**
     * Path or URI string of the latest captured photo, set in onPictureSuccess; it stays null
     * until the first capture succeeds.
     */
    private String coverUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cutout mode and window attributes are set before super.onCreate, so the preview can
        // extend into the notch area on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Keeps the display awake while the preview is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_camera);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Hides both status and navigation bars so the preview fills the screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void initMvvmView(View attachedToRoot) {
        super.initMvvmView(attachedToRoot);
        mCameraView = mBinding.customCameraView;
        // Every button uses throttleFirst(1000 ms): only the first tap in each second is handled.
        // For example, taps at 0 ms and 400 ms run the action once, and a tap at 1100 ms runs it
        // again.
        RxView.clicks(mBinding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        onBackPressed();
                    }
                });
        RxView.clicks(mBinding.ivSwitchCarera)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mBinding.customCameraView.toggleCamera();
                    }
                });
        RxView.clicks(mBinding.ivTakePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The request covers the read/write permission array built with argument
                        // 0, plus CAMERA.
                        String[] readWritePermissionArray = PermissionConfig.getReadWritePermissionArray(0);
                        ArrayList<String> permissionArray = new ArrayList<>(Arrays.asList(readWritePermissionArray));
                        permissionArray.add(Manifest.permission.CAMERA);
                        requestPermission(new com.belnetec.devpkg.callback.PermissionResultCallback() {
                            @Override
                            public void onGranted(String... permissions) {
                                // A null provider means the view has not been configured yet.
                                // Setup and takePictures run together in one posted runnable, so
                                // the capture always happens after configuration.
                                if (mBinding.customCameraView.getCameraProvider() == null) {
                                    mCameraView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mCameraView.setCameraConfig(getIntent());
                                            // The view's own switch, flash and capture controls
                                            // are hidden because the activity supplies its own
                                            // buttons.
                                            mCameraView.getSwitchCamera().setVisibility(View.GONE);
                                            mCameraView.getFlashLamp().setVisibility(View.GONE);
                                            mCameraView.getCaptureLayout().setVisibility(View.GONE);
                                            mBinding.customCameraView.takePictures();
                                        }
                                    });
                                } else {
                                    mBinding.customCameraView.takePictures();
                                }
                            }

                            @Override
                            public void onDenied(String... permissions) {

                            }

                            @Override
                            public void onShouldShowRationale(String... permissions) {
                                // Opens the system permission page for CAMERA only, even though
                                // the request also listed the read/write permissions.
                                XXPermissions.startPermissionActivity(RealPersonAuthCameraActivity.this, new String[]{Manifest.permission.CAMERA});
                            }
                        }, new PermissionInterceptor(), permissionArray.toArray(new String[0]));
                    }
                });
        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Next is only shown after a successful audit result, so coverUrl normally
                        // holds the photo path at this point.
                        setResult(Activity.RESULT_OK,new Intent().putExtra(AUTH_IMAGE,coverUrl));
                        finish();
                    }
                });
        RxView.clicks(mBinding.tvReshoot)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        resetState();
                    }
                });
        // Subscribing gives the overlay a click listener, which makes it clickable. It then takes
        // taps itself instead of passing them to the buttons beneath it while a request runs.
        RxView.clicks(mBinding.clLoadingView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                    }
                });
        // Startup request for CAMERA only, with no interceptor. The grant path posts configuration
        // to the view's queue so it runs after the view is attached, but it does not take a
        // picture.
        requestPermission(new com.belnetec.devpkg.callback.PermissionResultCallback() {
                    @Override
                    public void onGranted(String... permissions) {
                        mCameraView.post(new Runnable() {
                            @Override
                            public void run() {
                                mCameraView.setCameraConfig(getIntent());
                                mCameraView.getSwitchCamera().setVisibility(View.GONE);
                                mCameraView.getFlashLamp().setVisibility(View.GONE);
                                mCameraView.getCaptureLayout().setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        // Refusing the camera permission closes the screen.
                        LaunchManager.finishActivity(RealPersonAuthCameraActivity.this);
                    }

                    @Override
                    public void onShouldShowRationale(String... permissions) {
                        PermissionChecker.showSettingDialog(RealPersonAuthCameraActivity.this, permissions);
                    }
                },
                null,
                Manifest.permission.CAMERA);
        // When the view asks to load an image into its ImageView, the activity calls
        // confirmPictures(false) instead.
        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String url, ImageView imageView) {
                mCameraView.confirmPictures(false);
            }
        });
        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(@NonNull String file) {
                coverUrl = file;
                if (CustomCameraConfig.imageEngine != null) {
                    // The cover image is loaded only when a static image engine has been
                    // registered in CustomCameraConfig.
                    CustomCameraConfig.imageEngine.loadImage(mCameraView.getCover().getContext(), file, mCameraView.getCover());
                }
                // Showing the overlay also blocks onBackPressed until an audit result or an upload
                // failure hides it again.
                mBinding.clLoadingView.setVisibility(View.VISIBLE);
                Uri imageUri;
                if (!PictureMimeType.isContent(file) && !PictureMimeType.isHasHttp(file)) {
                    imageUri = Uri.fromFile(new File(file));
                } else {
                    imageUri = Uri.parse(file);
                }
                ArrayList<Uri> uriArrayList = new ArrayList<>();
                uriArrayList.add(imageUri);
                new ImageFileCompressEngine().onStartCompress(RealPersonAuthCameraActivity.this, uriArrayList, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String srcPath, String compressPath) {
                        // The compressed file is converted to a string with argument 100 before it
                        // is sent. The answer comes back through dataWarpLiveData, not through
                        // this callback.
                        String path = ImageUtils.bitmapToString(compressPath,100);
                        mViewModel.realPersonScanFaceAuth(path);
                    }
                });
            }

            @Override
            public void onRecordSuccess(@NonNull String file) {
                handleCameraSuccess();
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                // Errors only show a toast and do not hide the loading overlay.
                ToastUtils.show(getApplicationContext(), true, message);
            }
        });
        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });
        // Starts in capture mode; resetState needs mCameraView, so it runs after the field is
        // assigned above.
        resetState();
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The reply arrives through dataWarpLiveData under the tag "api/getAppConfig", where the
        // example image is loaded.
        mViewModel.getAppConfig(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not tied to the lifecycle, so this observer is removed in onDestroy.
        // It also fires while the activity is stopped.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Both audit tags are handled the same way: the overlay is hidden, then success
                // shows Reshoot and Next, and failure goes back to capture mode.
                if(dataWrap.equalsTag("api/auditUserRealCert")){
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if(dataWrap.isSuccess()){
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);
                    }else {
                        resetState();
                    }

                }else if(dataWrap.equalsTag("api/auditWomanCert")){
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if(dataWrap.isSuccess()){
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);
                    }else {
                        resetState();
                    }

                }else if(dataWrap.equalsTag("api/getAppConfig")){
                    // A failed config request leaves the example image as it was.
                    if (!dataWrap.isSuccess()) {
                        return;
                    }
                    AppConfigContainer appConfigContainer = (AppConfigContainer) dataWrap.getData();
                    // Only the final item is null-checked; the container, app config and audit
                    // objects are assumed to be present.
                    AppConfigItem appConfigItem =  appConfigContainer.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                    // Loads only a non-empty URL, center-cropped, and falls back to default_avatar
                    // if the load fails.
                    if(appConfigItem != null && !TextUtils.isEmpty(appConfigItem.getValue())){
                        String url = appConfigItem.getValue();
                        GlideApi.with(mBinding.ivExample)
                                .load(url)
                                .error(R.drawable.default_avatar)
                                .transform(new CenterCrop())
                                .into(mBinding.ivExample);
                    }
                }
            }
        });
    }

    /**
     * A dialog that cannot be cancelled by back or by outside touches. Both the message callback
     * and the dismiss listener call resetState, so confirming runs it twice. That is harmless
     * because resetState only cancels media and sets visibilities.
     */
    private void  showShootingErrorDialogFragment(){
        ShootingErrorDialogFragment shootingErrorDialogFragment = new ShootingErrorDialogFragment();
        shootingErrorDialogFragment.setCancelable(false);
        shootingErrorDialogFragment.setCanceledOnTouchOutside(false);
        shootingErrorDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
            @Override
            public void onMsg(DialogInterface dialog, Object msg) {
                dialog.dismiss();
                resetState();
            }
        });
        shootingErrorDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                resetState();
            }
        });
        shootingErrorDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Returns to capture mode: cancels the current media, hides the view's built-in controls
     * again, shows the shooting controls and example, and hides the overlay, Next and Reshoot. Any
     * failure path can call it safely more than once.
     */
    private void resetState() {
        mBinding.customCameraView.onCancelMedia();
        mCameraView.getSwitchCamera().setVisibility(View.GONE);
        mCameraView.getFlashLamp().setVisibility(View.GONE);
        mCameraView.getCaptureLayout().setVisibility(View.GONE);
        mBinding.clLoadingView.setVisibility(View.GONE);
        mBinding.ivBack.setVisibility(View.VISIBLE);
        mBinding.ivSwitchCarera.setVisibility(View.VISIBLE);
        mBinding.ivTakePhoto.setVisibility(View.VISIBLE);
        mBinding.ivExample.setVisibility(View.VISIBLE);
        mBinding.tvTips.setVisibility(View.VISIBLE);
        mBinding.tvExampleTips.setVisibility(View.VISIBLE);
        mBinding.btNext.setVisibility(View.GONE);
        mBinding.tvReshoot.setVisibility(View.GONE);
    }

    private void handleCameraSuccess() {
        Uri outUri = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent intent = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        // Sets RESULT_OK with the launching intent itself. The screen only closes if onBackPressed
        // is not blocked by a visible overlay.
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }


    private void handleCameraCancel() {
        // Cancel result is set before going back; like handleCameraSuccess, it only closes when
        // the overlay is hidden.
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The camera's pending media is cancelled before default back-key handling runs.
            mCameraView.onCancelMedia();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation and size changes so the camera view can adjust its preview.
        mCameraView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the overlay is visible, between capture and the audit or upload
        // result. Otherwise the static camera config is cleared before leaving, and API 29 uses
        // finishAfterTransition instead of the default back handling.
        if(mBinding.clLoadingView.getVisibility() != View.VISIBLE){
            CustomCameraConfig.destroy();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                finishAfterTransition();
            } else {
                super.onBackPressed();
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any registered explanation listener is dismissed first when returning from a settings
        // page.
        if (CustomCameraConfig.explainListener != null) {
            CustomCameraConfig.explainListener.onDismiss(mCameraView);
        }
        // 1102: camera permission settings page, 1103: record audio permission settings page
        if (requestCode == 1102) {
            // If camera access was granted in settings, the camera use cases are built. If not, a
            // preference flag keyed by the permission name is stored and the screen is cancelled.
            if (com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                mCameraView.buildUseCameraCases();
            } else {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.CAMERA, true);
                handleCameraCancel();
            }
        } else if (requestCode == 1103) {
            // Missing audio permission stores a flag and shows a toast; the screen stays open.
            if (!com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.RECORD_AUDIO, true);
                Toast.makeText(getApplicationContext(), "Missing recording permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stores a callback that the next onRequestPermissionsResult consumes.
     */
    public void setPermissionsResultAction(PermissionResultCallback mPermissionResultCallback) {
        this.mPermissionResultCallback = mPermissionResultCallback;
    }

    /**
     * Upload states: 3 submits the uploaded URL through goddessCertPhoto, and 4 resets to capture
     * mode. Any other state is ignored.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int state = uploadWrapResult.getUploadState();
            UploadResult uploadResult = uploadWrapResult.getUploadResult();
            uploadWrapResult.getApiException();
            // 3: upload succeeded, 4: upload failed
            switch (state){
                case 3:
                    mViewModel.goddessCertPhoto(uploadResult.getUrl());
                    break;
                case 4:
                    resetState();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The forever observer must be removed here; otherwise the view model keeps a reference to
        // this destroyed activity.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mCameraView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Results go to the camerax checker only when a callback is pending. Clearing the callback
        // afterwards stops a later request from reusing it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionResultCallback != null) {
            com.luck.lib.camerax.permissions.PermissionChecker.getInstance().
                    onRequestPermissionsResult(grantResults, mPermissionResultCallback);
            mPermissionResultCallback = null;
        }
    }

    @Override
    public ViewGroup getCustomCameraView() {
        // Returns null if called before initMvvmView assigns the view.
        return mCameraView;
    }
}
