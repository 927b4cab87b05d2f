/*
 * Guides the user through uploading a profile photo for real-person verification and then moving
 * on to face recognition. The text of btReupload doubles as shared state: it is empty when no
 * avatar is set, holds the result tag while an upload runs, and holds the uploaded URL after
 * success. Taps on the avatar or the reupload button start an upload through ResourceManager.
 * Progress arrives as UploadWrapResult values on the view model's uploadResultLiveData, which
 * drive onLoading, onLoadSuccess and onLoadFail. onLoadSuccess is the only place that enables the
 * start button, and an event posted under "RealPersonAuthActivity" resets the screen to having no
 * avatar.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityAvatarAuthenticationBinding;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.app.logic.resource.ResourceManager;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AvatarAuthenticationActivity extends BaseWeek8Activity<ActivityAvatarAuthenticationBinding, CertificationViewModel> {


    /**
     * Independent copy of the preview drawable shown while uploading. onLoadSuccess uses it as the
     * placeholder, so the preview stays visible until the final URL has loaded.
     */
    private Drawable loadingDrawable;

    /**
     * Last state code taken from uploadResultLiveData (1 uploading, 3 succeeded, 4 failed).
     */
    private int uploadState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_avatar_authentication);
        // Logs an analytics event stamped with the server time, not the device clock, once each
        // time the activity is created.
        ReportUtil.onEventObject(this, "certification_intention",
                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(View mainView) {
        super.initMvvmView(mainView);
        // throttleFirst passes the first tap and ignores further taps for 1000 ms, so a double tap
        // cannot finish or launch twice.
        RxView.clicks(mBinding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });

        // Opens the upload screen for face recognition. The button is disabled until onLoadSuccess
        // runs, so this needs a completed avatar upload.
        RxView.clicks(mBinding.btStartCertification).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                LaunchManager.startActivity(AvatarAuthenticationActivity.this, FaceRecognitionUploadActivity.class);
            }
        });

        RxView.clicks(mBinding.ivAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Empty reupload text means no avatar is uploaded or in progress. Only then does
                // tapping the avatar itself start an upload; otherwise the reupload button must be
                // used.
                if (TextUtils.isEmpty(mBinding.btReupload.getText())) {
                    ResourceManager.upLoadResource(AvatarAuthenticationActivity.this, true, "0", UploadPhotoTag.create("audit_avatar", false),
                            getSupportFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                @Override
                                public void onActivityResult(ActivityResult result) {
                                    ResourceManager.onActivityResult(result, AvatarAuthenticationActivity.this, null, null);
                                }
                            });
                }

            }
        });


        // Unlike the avatar tap, this always starts a new upload with the same "audit_avatar" tag,
        // replacing whatever is shown.
        RxView.clicks(mBinding.btReupload).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                ResourceManager.upLoadResource(AvatarAuthenticationActivity.this, true, "0", UploadPhotoTag.create("audit_avatar", false),
                        getSupportFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                ResourceManager.onActivityResult(result, AvatarAuthenticationActivity.this, null, null);
                            }
                        });
            }
        });


        // RxBinding emits the current text on subscribe, so the avatar's enabled state is correct
        // from the start. It then follows every change, enabled only while the text is empty.
        RxTextView.textChanges(mBinding.btReupload).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence)) {
                    mBinding.ivAvatar.setEnabled(true);
                } else {
                    mBinding.ivAvatar.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Colours the given phrase inside each tip in red (#FF4848) to draw attention to it.
        MyTextUtils.getInstance().fillColor(mBinding.tvTips1, "请确认上传的头像为本人，照片清晰无遮挡", "头像为本人",
                ResourceWrap.getColor("#FF4848"));
        MyTextUtils.getInstance().fillColor(mBinding.tvTips2, "该头像将在认证通过后对外展示，可在编辑资料中更改为任意本人照片", "对外展示",
                ResourceWrap.getColor("#FF4848"));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // An event under this key clears the stored URL and returns the view to the failed,
        // no-avatar layout. Clearing the text also re-enables the avatar through the text-change
        // subscription.
        LiveEventBus.get("RealPersonAuthActivity").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                mBinding.btReupload.setText("");
                onLoadFail("");
            }
        });

        // Upload progress drives the UI. State codes other than 1, 3 and 4 change only
        // uploadState.
        mViewModel.uploadResultLiveData.observe(this, new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult uploadWrapResult) {
                uploadState = uploadWrapResult.getUploadState();
                uploadWrapResult.getUploadResult();
                ApiException apiException = uploadWrapResult.getApiException();

                // 1: uploading, 3: upload succeeded, 4: upload failed
                switch (uploadState) {
                    // The result tag is written into the button text first, because onLoading
                    // reads it back from there as the image to preview.
                    case 1:
                        mBinding.btReupload.setText(uploadWrapResult.getResultTag());
                        onLoading();
                        break;
                    // Success hands over the server URL, which onLoadSuccess stores in the button
                    // text.
                    case 3:
                        onLoadSuccess(uploadWrapResult.getUploadResult().getUrl());
                        break;
                    // Clearing the text before onLoadFail lets the avatar be tapped again to
                    // retry.
                    case 4:
                        mBinding.btReupload.setText("");
                        onLoadFail(apiException.getMessage());
                        break;
                }
            }
        });
    }

    private void startFaceRecognition() {
        Bundle bundle = new Bundle();
        // After a successful upload the button text holds the uploaded URL, which is passed on
        // under the "url" key.
        bundle.putString("url", mBinding.btReupload.getText().toString());
        startActivity(RealPersonAuthActivity.class, bundle);
    }

    /**
     * 正在上传
     */
    private void onLoading() {
        mBinding.uploadView.showLoading("上传中");
        // Hides the reupload controls and blocks starting verification while the upload is in
        // flight.
        mBinding.groupAvatarReupload.setVisibility(View.GONE);
        mBinding.btStartCertification.setEnabled(false);
        // The button text was just set to the result tag, so this loads that value as the preview
        // image.
        final String url = mBinding.btReupload.getText().toString();
        GlideApi.with(this)
                .asDrawable()
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AvatarAuthenticationActivity.this, 8)))
                .error(R.drawable.default_avatar)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // Makes a new drawable from the shared constant state, so the cached
                            // copy can be reused as a placeholder by a later request.
                            loadingDrawable = resource.getConstantState().newDrawable();
                        }
                        return false;
                    }
                })
                .into(mBinding.ivAvatar);
    }

    /**
     * 上传头像成功
     */
    private void onLoadSuccess(String url) {
        // Stops the loading indicator and brings back the reupload controls.
        mBinding.uploadView.reset();
        mBinding.groupAvatarReupload.setVisibility(View.VISIBLE);
        mBinding.btStartCertification.setEnabled(true);
        // Stores the final URL, which disables direct avatar taps and supplies the value
        // startFaceRecognition forwards.
        mBinding.btReupload.setText(url);
        // Loads the uploaded image with the cached preview as placeholder, falling back to
        // default_avatar if the load fails.
        GlideApi.with(this)
                .load(url)
                .placeholder(loadingDrawable)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AvatarAuthenticationActivity.this, 8)))
                .error(R.drawable.default_avatar)
                .into(mBinding.ivAvatar);
    }

    /**
     * 上传头像失败
     */
    private void onLoadFail(String message) {
        // Returns the upload view to idle. Verification stays disabled, so a new upload is
        // required before continuing.
        mBinding.uploadView.reset();
        mBinding.groupAvatarReupload.setVisibility(View.VISIBLE);
        mBinding.btStartCertification.setEnabled(false);

    }
}
