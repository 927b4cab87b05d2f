/*
 * Runs a full-screen camera screen for a photo certification step. It asks for camera permission,
 * shows a live preview with the activity's own back, switch and shutter buttons, and hides the
 * camera view's built-in controls. When a picture is taken, it is compressed and handed to the
 * view model for upload. uploadWrapResultObserver turns a finished upload into a certification
 * request with the returned URL, and the dataWarpLiveData observer then shows either the
 * reshoot/next layout or, through resetState, the shooting layout again. While the loading overlay
 * is visible, back navigation is ignored and taps on the overlay are absorbed.
 */
package com.belnetec.app.logic.certification.goddesscertification;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityGoddessCameraBinding;
import com.belnetec.app.logic.certification.viewmodel.GoddessCertViewModel;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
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
 * Implements IObtainCameraView by handing out mCameraView through getCustomCameraView.
 */
public class GoddessCameraActivity extends BaseWeek8Activity<ActivityGoddessCameraBinding, GoddessCertViewModel> implements IObtainCameraView {

    /**
     * Same view as mBinding.customCameraView, assigned in initMvvmView. onKeyDown,
     * onConfigurationChanged, onActivityResult and onDestroy all use it, so they assume
     * initMvvmView has already run.
     */
    private CustomCameraView mCameraView;
    /**
     * One-shot callback stored by setPermissionsResultAction. It is delivered by
     * onRequestPermissionsResult and cleared there.
     */
    private PermissionResultCallback mPermissionResultCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The display-cutout field only exists from API 28, hence the version guard. It is set
        // before super.onCreate so the window attributes are in place before any content is
        // attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持长亮
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_camera);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Hides both the status bar and the navigation bar for the camera preview.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);

        mCameraView = mBinding.customCameraView;

        // throttleFirst lets only the first click in each 1000 ms window through, so a double tap
        // on any of these buttons acts once.
        RxView.clicks(mBinding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                onBackPressed();
            }
        });
        RxView.clicks(mBinding.ivSwitchCarera).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                mBinding.customCameraView.toggleCamera();
            }
        });

        RxView.clicks(mBinding.ivTakePhoto).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // The read/write permissions from the config plus CAMERA are requested again on
                // every shutter tap, not only at start.
                String[] permissionArray = PermissionConfig.getReadWritePermissionArray(0);
                ArrayList<String> permissionsList = new ArrayList<>(Arrays.asList(permissionArray));
                permissionsList.add(Manifest.permission.CAMERA);
                requestPermission(new com.belnetec.devpkg.callback.PermissionResultCallback() {
                    @Override
                    public void onGranted(String... permission) {
                        // A null provider means the camera is not yet bound, for example when
                        // permission was granted only just now. In that case the view is
                        // configured from the intent in a posted runnable and then shoots;
                        // otherwise it shoots at once.
                        if (mBinding.customCameraView.getCameraProvider() == null) {
                            mCameraView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCameraView.setCameraConfig(getIntent());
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

                    // Denial on the shutter path does nothing and the screen stays open. This
                    // differs from the start-up request below, which closes the screen.
                    @Override
                    public void onDenied(String... permission) {

                    }

                    @Override
                    public void onShouldShowRationale(String... permission) {
                        PermissionChecker.showSettingDialog(GoddessCameraActivity.this, permission);
                    }
                }, new PermissionInterceptor(), permissionsList.toArray(new String[0]));
            }
        });

        RxView.clicks(mBinding.btNext).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                startActivity(GoddessCertContainerActivity.class);
            }
        });

        RxView.clicks(mBinding.tvReshoot).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                resetState();
            }
        });

        // Swallows clicks while the loading overlay is shown
        RxView.clicks(mBinding.clLoadingView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {

            }
        });

        // Start-up camera request. On grant, the view is configured from the launching intent's
        // extras and its built-in switch, flash and capture controls are hidden, because this
        // activity draws its own. On denial, the screen closes.
        requestPermission(new com.belnetec.devpkg.callback.PermissionResultCallback() {
            @Override
            public void onGranted(String... permission) {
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
            public void onDenied(String... permission) {
                LaunchManager.finishActivity(GoddessCameraActivity.this);
            }

            @Override
            public void onShouldShowRationale(String... permission) {
                PermissionChecker.showSettingDialog(GoddessCameraActivity.this, permission);
            }
        }, new PermissionInterceptor(), Manifest.permission.CAMERA);

        // Each preview-image load is answered with confirmPictures(false) instead of drawing into
        // the given ImageView.
        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String mediaPath, ImageView imageView) {
                mCameraView.confirmPictures(false);
            }
        });
        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(@androidx.annotation.NonNull String file) {

                // imageEngine is static configuration that may be null, in which case the cover
                // view is not filled.
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(mCameraView.getCover().getContext(), file, mCameraView.getCover());
                }

                // Showing the overlay blocks onBackPressed, and with it handleCameraSuccess and
                // handleCameraCancel, until a result hides the overlay again.
                mBinding.clLoadingView.setVisibility(View.VISIBLE);

                Uri cameraUri;
                if (PictureMimeType.isContent(file) || PictureMimeType.isHasHttp(file)) {
                    cameraUri = Uri.parse(file);
                } else {
                    cameraUri = Uri.fromFile(new File(file));
                }
                ArrayList<Uri> list = new ArrayList<>();
                list.add(cameraUri);
                ImageFileCompressEngine imageFileCompressEngine = new ImageFileCompressEngine();

                imageFileCompressEngine.onStartCompress(GoddessCameraActivity.this, list, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String source, String compressFile) {
                        // Uploads the compressed file under the type "audit_woman". The outcome
                        // arrives through uploadResultLiveData, not through a return value.
                        mViewModel.upLoadPic("audit_woman", null, null, false, compressFile);
                    }
                });
            }

            @Override
            public void onRecordSuccess(@androidx.annotation.NonNull String file) {
                // A recorded video ends the screen with RESULT_OK rather than going through the
                // upload path.
                handleCameraSuccess();
            }

            @Override
            public void onError(int videoCaptureError, @androidx.annotation.NonNull String message, @Nullable Throwable cause) {
                // Any capture error is shown as a toast, and the layout stays as it is.
                ToastUtils.show(getApplicationContext(), true, message);
            }
        });

        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });

        // Puts the screen into the shooting layout before any button can be used.
        resetState();
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The response comes back in dataWarpLiveData under the tag "api/getAppConfig" and
        // supplies the sample-photo URL.
        mViewModel.getAppConfig(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not tied to the lifecycle, so onDestroy removes this observer
        // explicitly.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The tag tells apart the two requests that share this LiveData: the certification
                // submission and the app-config fetch.
                if (dataWrap.equalsTag("api/auditWomanCert")) {
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    // On success the shooting controls and the sample are hidden and only reshoot
                    // and next are shown. On failure resetState brings back the shooting layout.
                    if (dataWrap.isSuccess()) {
                        //上传成功
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);

                    } else {
                        //上传失败
                        resetState();
                    }
                } else if (dataWrap.equalsTag("api/getAppConfig")){
                    // A failed fetch, a missing config item or an empty URL each leave ivExample
                    // with whatever the layout gave it.
                    if (!dataWrap.isSuccess()) {
                        return;
                    }
                    AppConfigContainer Container = (AppConfigContainer) dataWrap.getData();

                    AppConfigItem item = Container.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                    if (item == null) {
                        return;
                    }
                    String url = item.getValue();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // Loads the sample photo center-cropped, and falls back to default_avatar if
                    // the load fails.
                    GlideApi.with(mBinding.ivExample).load(url)
                            .error(R.drawable.default_avatar)
                            .transform(new CenterCrop())
                            .into(mBinding.ivExample);
                }
            }
        });
    }

    /**
     * Builds a dialog that the user cannot cancel or dismiss by tapping outside. Both its message
     * callback and its dismiss listener return the screen to the shooting layout.
     */
    private void showShootingErrorDialogFragment() {
        ShootingErrorDialogFragment dialogFragment = new ShootingErrorDialogFragment();
        dialogFragment.setCancelable(false);
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
            @Override
            public void onMsg(DialogInterface dialog, Object object) {
                dialog.dismiss();
                resetState();
            }
        });
        dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetState();
            }
        });
        dialogFragment.show(getSupportFragmentManager());

    }

    /**
     * Discards the current capture through onCancelMedia, hides the camera view's built-in
     * controls and the loading overlay, shows the activity's shooting controls, sample and tips,
     * and hides next and reshoot. It is called at start-up, on reshoot, on upload or submission
     * failure, and from the error dialog.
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


    /**
     * Sets RESULT_OK with the launching intent itself as the result data, then leaves through
     * onBackPressed. Leaving is skipped if the loading overlay is showing.
     */
    private void handleCameraSuccess() {
        Uri cameraUri = getIntent().getParcelableExtra("output");
        Intent intent = new Intent();
        intent.putExtra("output", cameraUri);
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    private void handleCameraCancel() {
        // Reports a cancelled result and leaves through the same overlay-guarded back path.
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key discards any pending capture before normal key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mCameraView.onCancelMedia();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes to the camera view so it can adapt its preview.
        mCameraView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // While an upload is in flight, indicated by the visible overlay, back does nothing at
        // all, including the static config teardown below.
        if (mBinding.clLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        // Clears the static CustomCameraConfig before leaving, so a later camera screen does not
        // reuse its listeners or engine.
        CustomCameraConfig.destroy();
        // Only on API 29 exactly does the screen close through finishAfterTransition; every other
        // version uses the normal back handling.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The explain listener is told to dismiss on every activity result, whatever the request
        // code.
        if (CustomCameraConfig.explainListener != null) {
            CustomCameraConfig.explainListener.onDismiss(mCameraView);
        }
        // For request 1102 the camera permission is checked again: if granted, the camera use
        // cases are built; if not, a flag keyed by the permission name is stored and the screen
        // cancels. For request 1103 a missing audio permission is flagged and a toast is shown.
        if (requestCode == 1102) {
            if (com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                mCameraView.buildUseCameraCases();
            } else {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.CAMERA, true);
                handleCameraCancel();
            }
        } else if (requestCode == 1103) {
            if (!com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.RECORD_AUDIO, true);
                Toast.makeText(getApplicationContext(), "Missing recording permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stores a callback that only the next onRequestPermissionsResult uses.
     */
    public void setPermissionsResultAction(PermissionResultCallback callback) {
        this.mPermissionResultCallback = callback;
    }

    /**
     * Upload state 3 passes the uploaded URL to goddessCertPhoto, whose outcome comes back in
     * dataWarpLiveData. State 4 restores the shooting layout. All other states are ignored and the
     * loading overlay stays visible.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadLiveData) {
            int state = uploadLiveData.getUploadState();
            UploadResult uploadResult = uploadLiveData.getUploadResult();
            uploadLiveData.getApiException();
            switch (state) {
                case 3:
                    mViewModel.goddessCertPhoto(uploadResult.getUrl());
                    break;
                case 4:
                    resetState();
                    break;
                default:

            }
        }
    };

    @Override
    protected void onDestroy() {
        // The forever observer is removed before the camera view is released and the base class is
        // torn down.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mCameraView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionResultCallback != null) {
            // Passes the grant results and the stored callback to the camerax checker. The
            // callback is then cleared, so later permission results skip this branch until a new
            // callback is set.
            com.luck.lib.camerax.permissions.PermissionChecker.getInstance().onRequestPermissionsResult(grantResults, mPermissionResultCallback);
            mPermissionResultCallback = null;
        }
    }

    @Override
    public ViewGroup getCustomCameraView() {
        return mCameraView;
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returns false to the base class's immersion-bar switch. The bars are hidden by the
        // ImmersionBar call in initImmersionBar.
        return false;
    }

}
