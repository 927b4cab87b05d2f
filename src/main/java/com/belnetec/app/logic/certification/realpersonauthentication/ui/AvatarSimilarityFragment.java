/*
 * Runs the step of a real-person check that compares the user's avatar with a face photo and shows
 * a similarity score. `setData` reads cached certification info, writes the avatar URL into the
 * `btReupload` button text and passes the stored match score to `onLoadSuccess`. Avatar uploads
 * report through `uploadWrapResultObserver`, which switches the views between loading, success and
 * failure. Server replies arrive on `dataWarpLiveData` and mostly trigger another `setData`. The
 * button text doubles as shared state: `onLoading` and `onLoadSuccess` both read the URL to show
 * from it, so it must be set before they run.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentAvatarSimilarityBinding;
import com.belnetec.app.logic.certification.BaseCertificationFragment;
import com.belnetec.app.logic.certification.dialog.RealPersonAuthResultDialogFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.app.logic.resource.ResourceManager;
import com.belnetec.app.logic.user.modify.ModifyInformationActivity;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AvatarSimilarityFragment extends BaseCertificationFragment<FragmentAvatarSimilarityBinding, CertificationViewModel> {

    /**
     * Second view model, created in `onCreate` against the host activity; here it is used only to
     * move to the next certification fragment.
     */
    private CertificationViewModel certificationViewModel;

    /**
     * Copy of the last avatar image Glide loaded in `onLoading`, used as the placeholder for later
     * loads so the old picture stays visible instead of a blank view; it is null until a load has
     * succeeded.
     */
    private Drawable loadingDrawable;

    /**
     * Registered with `observeForever` rather than against a lifecycle owner, so it keeps
     * receiving results until `onDestroy` removes it.
     */
    private final Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int uploadState = uploadWrapResult.getUploadState();
            UploadResult uploadResult = uploadWrapResult.getUploadResult();
            ApiException apiException = uploadWrapResult.getApiException();
            // 1: upload started, 3: upload succeeded, 4: upload failed
            switch (uploadState){
                case 3:
                    // The URL is put into the button text before `onLoadSuccess`, because
                    // `onLoadSuccess` loads whatever URL that text holds.
                    mBinding.btReupload.setText(uploadWrapResult.getUploadResult().getUrl());
                    // An upload started from the reupload button carries this tag and is sent to
                    // the server for re-auditing, with its score arriving later through
                    // `dataWarpLiveData`. Uploads with any other tag show their match score at
                    // once.
                    if(TextUtils.equals("reselectAuditRealAvatar", uploadWrapResult.getUploadTag())){
                        mViewModel.reselectAuditRealAvatar(uploadResult.getUrl());
                    }else {
                        onLoadSuccess(uploadResult.getMatchScore());
                    }
                    break;
                case 4:
                    mBinding.btReupload.setText("");
                    onLoadFail(apiException.getMessage());
                    break;
                case 1:
                    // `onLoading` previews this value as an image URL, so the result tag must be
                    // set first.
                    mBinding.btReupload.setText(uploadWrapResult.getResultTag());
                    onLoading();
                    break;
            }
        }
    };

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_avatar_similarity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        certificationViewModel = MVVMUtils.createViewModel(getActivity(), CertificationViewModel.class, AppUtils.getApp());
        getLifecycle().addObserver(certificationViewModel);
        // Hands this fragment and its lifecycle model to the shared view model, so its requests
        // can be tied to this screen's lifecycle.
        certificationViewModel.injectLifecycleProvider(this, lifecycleModel);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(mBinding.titleBar.findViewById(R.id.top_status_bar))
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView view) {
                LaunchManager.onBackPressed(getActivity());
            }
        });
        // `throttleFirst` drops any further click within one second of the first one, so a double
        // tap opens the camera only once.
        RxView.clicks(mBinding.btCameraReupload)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        SimpleCameraX camera = SimpleCameraX.of();
                        camera.setCameraAroundState(true);
                        camera.isAutoRotation(true);
                        camera.setCameraMode(1);
                        camera.setVideoFrameRate(25);
                        camera.setVideoBitRate(3 * 1024 * 1024);
                        camera.isDisplayRecordChangeTime(true);
                        camera.isManualFocusCameraPreview(true);
                        camera.isZoomCameraPreview(true);
                        camera.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(getContext()));
                        // Both permission listeners are cleared, so the camera library uses its
                        // own handling of permission denial.
                        camera.setPermissionDeniedListener(null);
                        camera.setPermissionDescriptionListener(null);
                        // The camera screen shows its captured image through Glide, with a center
                        // crop and the default avatar if loading fails.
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
                        // The camera opens in `RealPersonAuthCameraActivity` with request code
                        // 909, and its result goes to `launcherResult`.
                        camera.launch(getContext(), launcherResult, RealPersonAuthCameraActivity.class, 909);
                    }
                });
        RxView.clicks(mBinding.btReupload)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Opens the resource picker for a new avatar with the upload tag
                        // `reselectAuditRealAvatar`, which is the tag `uploadWrapResultObserver`
                        // checks to send the new URL for re-auditing.
                        ResourceManager.upLoadResource(AvatarSimilarityFragment.this, true, "0", UploadPhotoTag.create("audit_avatar", false).operationScene("").uploadTag("reselectAuditRealAvatar"),
                                getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                    @Override
                                    public void onActivityResult(ActivityResult result) {
                                        ResourceManager.onActivityResult(result, AvatarSimilarityFragment.this, null, null);
                                    }
                                });
                    }
                });
        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Users whose gender value is 2 go on to `CertifiedUploadImageFragment`.
                        // All others finish certification through `menCompleteCert(false)`, whose
                        // result comes back under the `api/auditManRealAudit` tag.
                        if(mViewModel.getSelfInfo().getGender() == 2){
                            certificationViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                        }else {
                            mViewModel.menCompleteCert(false);
                        }
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        setData();
    }

    /**
     * Runs at start-up and again after each successful audit, reselect or camera result, redrawing
     * the screen from cached data each time.
     */
    private void setData(){
        // `ONLY_CACHE` reads the locally cached certification info without a network call. Results
        // are delivered on the main thread and stop with this fragment's lifecycle.
        CertificationManager.getCertificationInfo(CacheMode.ONLY_CACHE, mViewModel.getSelfInfo().getUserId())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<CertificationInfo>() {

                    @Override
                    public void onSuccess(CertificationInfo certificationInfo) {
                        CertificationInfo.RealCertDataBean realCertDataBean = certificationInfo.getRealCertData();
                        CertificationInfo.RealCertDataBean.CameraInfo cameraInfo = realCertDataBean.getCameraInfo();
                        // The camera photo area appears only when cached data has camera info.
                        // Otherwise the whole group is hidden.
                        if(cameraInfo != null){
                            mBinding.groupCameraReupload.setVisibility(View.VISIBLE);
                            GlideApi.with(mBinding.ivCamera)
                                    .load(cameraInfo.getImgUrl())
                                    .placeholder(loadingDrawable)
                                    .transform(new CenterCrop())
                                    .error(R.drawable.default_avatar)
                                    .into(mBinding.ivCamera);
                        }else {
                            mBinding.groupCameraReupload.setVisibility(View.GONE);
                        }
                        // The avatar URL is stored in the button text first, because
                        // `onLoadSuccess` reads the URL to display from it.
                        mBinding.btReupload.setText(realCertDataBean.getAvatar());
                        // onLoadSuccess enables Next only when the score is above 75.
                        onLoadSuccess(realCertDataBean.getAuditAvatar().getMatchScore());
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Forever-observed and removed in `onDestroy`; the data wrap observer below is instead
        // tied to the lifecycle owner.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/auditUserRealCert")){
                    if(dataWrap.isSuccess()){
                        ScanFaceResult scanFaceResult = (ScanFaceResult) dataWrap.getData();
                        // `setData` completes asynchronously and passes the cached match score to
                        // `onLoadSuccess`, so the face score set just below may later be replaced
                        // by that value.
                        setData();
                        mBinding.tvAvatarSimilarityValue.setText(scanFaceResult.getFaceScore() + "%");
                        // The next step is only allowed above this face score
                        mBinding.btNext.setEnabled(scanFaceResult.getFaceScore() > 75);
                    }else {
                        ApiException apiException = dataWrap.getException();
                        onLoadFail(apiException.getMessage());
                    }
                }else if(dataWrap.equalsTag("api/auditManRealAudit")){
                    if(dataWrap.isSuccess()){
                        // Shows the result dialog with argument 2; a failed `auditManRealAudit`
                        // reply gets no handling here.
                        RealPersonAuthResultDialogFragment fragment = RealPersonAuthResultDialogFragment.newInstance(2);
                        // Closing the dialog ends this activity along with the face-upload and
                        // avatar-authentication activities.
                        fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finishActivity();
                                AppManager.getInstance().finishActivity(FaceRecognitionUploadActivity.class);
                                AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                            }
                        });
                        fragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                            @Override
                            public void onConfirm(DialogInterface dialog) {
                                // Confirming also opens profile editing before those activities
                                // are finished.
                                LaunchManager.startActivity(getContext(), ModifyInformationActivity.class);
                                AppManager.getInstance().finishActivity(FaceRecognitionUploadActivity.class);
                                AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                                finishActivity();
                            }
                        });
                        fragment.show(getParentFragmentManager());
                    }
                }else if(dataWrap.equalsTag("api/reselectAuditRealAvatar")){
                    if(dataWrap.isSuccess()){
                        setData();
                    }else {
                        String errorMessage = dataWrap.getException().getMessage();
                        onLoadFail(errorMessage);
                    }
                }
            }
        });
    }

    /**
     * Puts the screen into its uploading state: hides the reupload controls, clears the tips and
     * disables Next until a success or failure result arrives.
     */
    private void onLoading(){
        mBinding.uploadView.showLoading("上传中");
        mBinding.groupAvatarReupload.setVisibility(View.GONE);
        mBinding.tvUploadAvatarTips.setText("");
        mBinding.btNext.setEnabled(false);
        // The URL comes from the button text set by the observer's start case, e.g. the result tag
        // of the upload being sent.
        String avatarUrl = mBinding.btReupload.getText().toString();
        GlideApi.with(mBinding.ivAvatar)
                .load(avatarUrl)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                .error(R.drawable.default_avatar)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if(resource != null){
                            // Saves an independent copy from the drawable's constant state, so
                            // later placeholders do not share the instance shown in `ivAvatar`.
                            // Both callbacks return false, so Glide still sets the image itself.
                            loadingDrawable = resource.getConstantState().newDrawable();
                        }
                        return false;
                    }
                })
                .into(mBinding.ivAvatar);
    }

    /**
     * Leaves the uploading state and shows the score; Next is enabled only above a score of 75.
     */
    private void onLoadSuccess(String score){
        mBinding.uploadView.reset();
        mBinding.groupAvatarReupload.setVisibility(View.VISIBLE);
        mBinding.tvAvatarSimilarityValue.setText(score + "%");
        String avatarUrl = mBinding.btReupload.getText().toString();
        // The score string is parsed as a double and compared with a strict greater-than. For
        // example, "75" gives 75.0 and leaves Next disabled, while "75.5" enables it.
        mBinding.btNext.setEnabled(NumberUtil.parseDouble(score) > 75);
        GlideApi.with(mBinding.ivAvatar)
                .load(avatarUrl)
                .placeholder(loadingDrawable)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                .error(R.drawable.default_avatar)
                .into(mBinding.ivAvatar);
    }

    /**
     * Restores the reupload controls, shows the error text as the tip and clears the score. Next
     * stays disabled until a later success.
     */
    private void onLoadFail(String error){
        mBinding.uploadView.reset();
        mBinding.groupAvatarReupload.setVisibility(View.VISIBLE);
        mBinding.btNext.setEnabled(false);
        mBinding.tvUploadAvatarTips.setText(error);
        mBinding.tvAvatarSimilarityValue.setText("");
    }

    @Override
    public void onDestroy() {
        // Required because the observer was added with `observeForever`; without this it would
        // keep calling into this fragment's views after the fragment is gone.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        super.onDestroy();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(@NonNull ActivityResult result) {
        int resultCode = result.getResultCode();
        if(resultCode == Activity.RESULT_OK){
            Intent data = result.getData();
            if(data != null){
                // The `auth_image` extra is shown in the camera image right away, and `setData`
                // then reloads the cached certification info.
                String image = data.getStringExtra("auth_image");
                GlideApi.with(mBinding.ivCamera)
                        .load(image)
                        .into(mBinding.ivCamera);
                setData();
            }
        }
    }

    @Override
    public CertificationViewModel createViewModel() {
        // Returns null; the view model this fragment works with is `mViewModel`, which the base
        // class supplies.
        return null;
    }
}
