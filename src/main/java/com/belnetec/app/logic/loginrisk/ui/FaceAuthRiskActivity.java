/*
 * Runs the photo capture screen for a login-risk face check, moving between a capture state, a
 * loading state and a review state. initMvvmView wires the buttons and asks for camera permission,
 * then configures CustomCameraView with its own controls hidden. A captured photo shows the
 * loading overlay and is compressed and base64-encoded into the view model. The base64 observer
 * then switches to review, where Next calls loginRisk and the tagged result opens the main
 * activity or shows a closing dialog. resetState returns to capture, and the loading overlay's
 * visibility is the shared flag that blocks back navigation.
 */
package com.belnetec.app.logic.loginrisk.ui;

import android.Manifest;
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
import com.belnetec.app.logic.loginrisk.viewmodel.FaceAuthRiskViewModel;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ImageUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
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
 * Implements IObtainCameraView by handing the camera library the same CustomCameraView that the
 * layout binding holds.
 */
public class FaceAuthRiskActivity extends BaseWeek8Activity<ActivityGoddessCameraBinding, FaceAuthRiskViewModel> implements IObtainCameraView {
    /**
     * Set through setPermissionsResultAction and cleared in onRequestPermissionsResult once it is
     * used, so each stored callback receives at most one permission result.
     */
    private PermissionResultCallback mPermissionResultCallback;
    /**
     * Same object as mBinding.customCameraView, assigned in initMvvmView; resetState, onKeyDown,
     * onDestroy and the other methods that use it assume that assignment has already run.
     */
    private CustomCameraView mCameraView;

    /**
     * Registered with observeForever rather than against the lifecycle, so it keeps receiving
     * while the activity is stopped; onDestroy must remove it or the view model keeps a reference
     * to this activity.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int state = uploadWrapResult.getUploadState();
            UploadResult uploadResult = uploadWrapResult.getUploadResult();
            uploadWrapResult.getApiException();

            // Only state 3 reads the upload result, passing its URL to goddessCertPhoto; state 4
            // returns the screen to capture, and any other state is ignored.
            if (state == 3) {
                mViewModel.goddessCertPhoto(uploadResult.getUrl());
            } else if (state == 4) {
                resetState();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 28 and later the window may draw into the short-edge display cutout, so the
        // full-screen preview also covers the notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        //设置屏幕常亮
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
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar for this screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    public void initMvvmView(View savedInstanceState) {
        super.initMvvmView(savedInstanceState);
        mCameraView = mBinding.customCameraView;

        // Every click stream here uses throttleFirst(1000 ms): the first tap passes and later taps
        // within a second are dropped, e.g. taps at 0, 400 and 1200 ms fire at 0 and 1200 only.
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

        // Capture needs the read/write permissions from PermissionConfig plus CAMERA, requested
        // together through PermissionInterceptor before each shot.
        RxView.clicks(mBinding.ivTakePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        String[] readWritePermissions = PermissionConfig.getReadWritePermissionArray(0);
                        ArrayList<String> permissions1 = new ArrayList<>(Arrays.asList(readWritePermissions));
                        permissions1.add(Manifest.permission.CAMERA);
                        requestPermission(new com.belnetec.devpkg.callback.PermissionResultCallback() {
                            @Override
                            public void onGranted(String... permissions) {
                                // A null camera provider means the view has not been configured
                                // yet, so the configuration is posted to the view's queue and the
                                // capture is taken inside the same runnable, after the setup;
                                // otherwise the capture starts at once.
                                if (mBinding.customCameraView.getCameraProvider() == null) {
                                    mCameraView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mCameraView.setCameraConfig(getIntent());//设置配制参数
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

                            // For the rationale case only the CAMERA permission's system settings
                            // page is opened, even though read/write permissions were requested as
                            // well.
                            @Override
                            public void onShouldShowRationale(String... permissions) {
                                //打开应用权限设置页面
                                XXPermissions.startPermissionActivity(FaceAuthRiskActivity.this, new String[]{Manifest.permission.CAMERA});

                            }

                            // A denial here leaves the screen in its capture state with nothing
                            // changed.
                            @Override
                            public void onDenied(String... permissions) {

                            }
                        }, new PermissionInterceptor(), permissions1.toArray(new String[0]));


                    }
                });


        // Next starts the login-risk request; its outcome arrives through loginLiveData under the
        // "api/auditLoginRisk" tag.
        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mViewModel.loginRisk();
                    }
                });

        // Reshoot discards the current photo and restores the capture layout.
        RxView.clicks(mBinding.tvReshoot)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        resetState();
                    }
                });

        // Subscribing installs a click listener, so taps on the loading overlay are absorbed while
        // it is visible and do nothing.
        RxView.clicks(mBinding.clLoadingView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                    }
                });


        // Startup request for CAMERA only, with no interceptor. On grant the view takes its config
        // from the launching intent, and its own switch, flash and capture controls are hidden
        // because this screen's buttons replace them. A denial finishes the activity and the
        // rationale case shows the settings dialog.
        requestPermission(new com.belnetec.devpkg.callback.PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                mCameraView.post(new Runnable() {
                    @Override
                    public void run() {
                        mCameraView.setCameraConfig(getIntent());//设置配制参数
                        mCameraView.getSwitchCamera().setVisibility(View.GONE);
                        mCameraView.getFlashLamp().setVisibility(View.GONE);
                        mCameraView.getCaptureLayout().setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onDenied(String... permissions) {
                LaunchManager.finishActivity(FaceAuthRiskActivity.this);
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                PermissionChecker.showSettingDialog(FaceAuthRiskActivity.this, permissions);
            }
        }, null, Manifest.permission.CAMERA);


        // Instead of loading anything into the ImageView, the preview request is answered at once
        // with confirmPictures(false).
        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String url, ImageView imageView) {
                mCameraView.confirmPictures(false);
            }
        });

        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(@NonNull String file) {
                // imageEngine is a static field that can be null, so the cover preview is drawn
                // only when an engine is set.
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(mCameraView.getCover().getContext(), file, mCameraView.getCover());
                }
                // The overlay stays visible, and back stays blocked, until the base64 observer, a
                // tagged result or resetState hides it.
                mBinding.clLoadingView.setVisibility(View.VISIBLE);
                Uri sourceUri;
                if (PictureMimeType.isContent(file) || PictureMimeType.isHasHttp(file)) {
                    sourceUri = Uri.parse(file);
                } else {
                    sourceUri = Uri.fromFile(new File(file));
                }
                ArrayList<Uri> sources = new ArrayList<>();
                sources.add(sourceUri);
                // A single-item list is compressed, and the compressed file is encoded with
                // bitmapToString (100 as its second argument) before being stored in the view
                // model.
                ImageFileCompressEngine imageFileCompressEngine = new ImageFileCompressEngine();
                imageFileCompressEngine.onStartCompress(FaceAuthRiskActivity.this, sources, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String source, String compressPath) {
                        String base = ImageUtils.bitmapToString(compressPath, 100);
                        mViewModel.setFacePhotoBase64(base);
                    }
                });

            }

            // A finished recording returns RESULT_OK and closes the screen through the same back
            // path.
            @Override
            public void onRecordSuccess(@NonNull String file) {
                handleCameraSuccess();
            }

            @Override
            public void onError(int code, @NonNull String error, @Nullable Throwable cause) {
                ToastUtils.show(getApplicationContext(), true, error);
            }
        });

        // The camera view's cancel returns RESULT_CANCELED and then leaves through onBackPressed.
        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });

        // Runs last, so the screen always starts in the capture state with next and reshoot
        // hidden.
        resetState();
    }

    /**
     * Loads the app config with IF_NONE_CACHE_REQUEST, bound to the activity lifecycle, fetched on
     * IO and delivered on the main thread. A non-empty women-cert photo URL is center-cropped into
     * the example image, with default_avatar shown if loading fails; a missing or empty value
     * leaves the layout's own image.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();

        ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<AppConfigContainer>() {
                    @Override
                    public void onSuccess(AppConfigContainer appConfigContainer) {
                        AppConfigItem appConfigItem = appConfigContainer.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                        if (appConfigItem != null && !TextUtils.isEmpty(appConfigItem.getValue())) {
                            String url = appConfigItem.getValue();
                            GlideApi.with(mBinding.ivExample)
                                    .load(url)
                                    .error(R.drawable.default_avatar)
                                    .transform(new CenterCrop())
                                    .into(mBinding.ivExample);
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Paired with the removeObserver call in onDestroy.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);

        // The base64 value itself is not read here; any emission just switches to review by hiding
        // the loading, back, switch, capture, tips and example views and showing reshoot and next.
        mViewModel.facePhotoBase64LiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String base64) {
                mBinding.clLoadingView.setVisibility(View.GONE);
                mBinding.ivBack.setVisibility(View.GONE);
                mBinding.ivSwitchCarera.setVisibility(View.GONE);
                mBinding.ivTakePhoto.setVisibility(View.GONE);
                mBinding.tvTips.setVisibility(View.GONE);
                mBinding.ivExample.setVisibility(View.GONE);
                mBinding.tvReshoot.setVisibility(View.VISIBLE);
                mBinding.btNext.setVisibility(View.VISIBLE);

            }
        });

        // Only the "api/auditLoginRisk" tag is handled. Success opens the main activity without
        // finishing this one. Failure shows a dialog that cannot be cancelled, titled with the
        // exception message or "验证失败", whose single OK button dismisses it and finishes the
        // activity.
        mViewModel.loginLiveData.observe(this, new Observer<DataWrap<UserDetailInfo>>() {
            @Override
            public void onChanged(DataWrap<UserDetailInfo> userDetailInfoDataWrap) {
                if (userDetailInfoDataWrap.equalsTag("api/auditLoginRisk")) {
                    if (userDetailInfoDataWrap.isSuccess()) {
                        //进入主页
                        ActivityRouter.startMainActivity(FaceAuthRiskActivity.this);
                    } else {
                        ApiException apiException = userDetailInfoDataWrap.getException();
                        new CommonDialogFragment.Builder(FaceAuthRiskActivity.this, getSupportFragmentManager())
                                .setTitle(apiException != null ? apiException.getMessage() : "验证失败")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setCancelable(false)
                                .goneIds(R.id.line_ver)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .setNegativeButton(null, null)
                                .show();
                    }
                }
            }
        });

        // One LiveData carries several requests, so each branch checks the tag. Both certification
        // tags hide the loading overlay, then move to review on success or back to capture on
        // failure. "api/getAppConfig" repeats the example-image load from initMvvmData, and its
        // cast assumes the payload is an AppConfigContainer.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/auditUserRealCert")) {
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if (dataWrap.isSuccess()) {
                        //请求成功
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);
                    } else {
                        resetState();
                    }
                } else if (dataWrap.equalsTag("api/auditWomanCert")) {
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if (dataWrap.isSuccess()) {
                        //请求成功
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);
                    } else {
                        resetState();
                    }
                } else if (dataWrap.equalsTag("api/getAppConfig")) {
                    AppConfigContainer appConfigContainer = (AppConfigContainer) dataWrap.getData();
                    AppConfigItem appConfigItem = appConfigContainer.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                    if (appConfigItem != null && !TextUtils.isEmpty(appConfigItem.getValue())) {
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
     * Both the message callback and the dismiss listener call resetState, so tapping the dialog's
     * message resets the screen and then the resulting dismiss resets it a second time; running it
     * twice leaves the same state.
     */
    private void showShootingErrorDialogFragment() {
        ShootingErrorDialogFragment errorDialogFragment = new ShootingErrorDialogFragment();
        errorDialogFragment.setCancelable(false);
        errorDialogFragment.setCanceledOnTouchOutside(false);
        errorDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
            @Override
            public void onMsg(DialogInterface dialog, Object which) {
                dialog.dismiss();
                resetState();
            }
        });
        errorDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetState();
            }
        });
        errorDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Discards captured media and sets every view to capture mode; it only sets visibilities, so
     * repeated calls are harmless. The camera switch button stays hidden in this state too, and it
     * needs mCameraView already assigned.
     */
    private void resetState() {
        mBinding.customCameraView.onCancelMedia();
        mCameraView.getSwitchCamera().setVisibility(View.GONE);
        mCameraView.getFlashLamp().setVisibility(View.GONE);
        mCameraView.getCaptureLayout().setVisibility(View.GONE);
        mBinding.clLoadingView.setVisibility(View.GONE);
        mBinding.ivBack.setVisibility(View.VISIBLE);
        mBinding.ivSwitchCarera.setVisibility(View.GONE);
        mBinding.ivTakePhoto.setVisibility(View.VISIBLE);
        mBinding.ivExample.setVisibility(View.VISIBLE);
        mBinding.tvExampleTips.setVisibility(View.VISIBLE);
        mBinding.tvTips.setVisibility(View.VISIBLE);
        mBinding.btNext.setVisibility(View.GONE);
        mBinding.tvReshoot.setVisibility(View.GONE);
    }

    /**
     * The result is RESULT_OK with the launching intent as its data, and the screen closes through
     * onBackPressed, which does nothing while the loading overlay is visible.
     */
    private void handleCameraSuccess() {
        Uri uri = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent intent = new Intent();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    /**
     * This closes through onBackPressed too, so it has no effect while the loading overlay is
     * shown.
     */
    private void handleCameraCancel() {
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    @Override
    public ViewGroup getCustomCameraView() {
        return mCameraView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mCameraView.onCancelMedia();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mCameraView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        if (mBinding.clLoadingView.getVisibility() != View.VISIBLE) {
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
        if (CustomCameraConfig.explainListener != null) {
            CustomCameraConfig.explainListener.onDismiss(mCameraView);
        }
        if (requestCode == 1102) {
            // 检查摄像头权限
            if (com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                mCameraView.buildUseCameraCases();
            } else {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.CAMERA, true);
                handleCameraCancel();
            }
        } else if (requestCode == 1103) {
            // 检查麦克风权限
            if (!com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.RECORD_AUDIO, true);
                Toast.makeText(getApplicationContext(), "Missing recording permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stores the callback that the next onRequestPermissionsResult will receive.
     */
    public void setPermissionsResultAction(PermissionResultCallback mPermissionResultCallback) {
        this.mPermissionResultCallback = mPermissionResultCallback;
    }

    @Override
    protected void onDestroy() {
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mCameraView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionResultCallback != null) {
            com.luck.lib.camerax.permissions.PermissionChecker.getInstance().onRequestPermissionsResult(grantResults, mPermissionResultCallback);
            mPermissionResultCallback = null;
        }
    }

}
