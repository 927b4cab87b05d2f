/*
 * Screen where the user takes a face photo before starting real-person authentication. Tapping the
 * avatar opens a start dialog, and its message launches a camera activity through
 * CertificationHelper. The returned image path is written into btReupload's text, loaded into the
 * avatar view with Glide, and the reupload group is shown. Changes to btReupload's text drive
 * whether the start button is enabled, and that button opens RealPersonAuthActivity.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityFaceRecognitionUploadBinding;
import com.belnetec.app.logic.certification.CertificationHelper;
import com.belnetec.app.logic.certification.dialog.StartRealPersonAuthDialogFragment;
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class FaceRecognitionUploadActivity extends BaseWeek8Activity<ActivityFaceRecognitionUploadBinding, WalletViewModel>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_face_recognition_upload);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        // Each click stream keeps only the first tap in any 1000 ms window, so a quick double tap
        // does not finish or launch twice.
        RxView.clicks(mBinding.ivBack).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                finish();
            }
        });
        RxView.clicks(mBinding.btStartCertification).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // This screen is not finished here, so it stays under the authentication flow;
                // RealPersonAuthActivity closes it through AppManager once a close-audit request
                // succeeds.
                LaunchManager.startActivity(FaceRecognitionUploadActivity.this, RealPersonAuthActivity.class);
            }
        });
        RxView.clicks(mBinding.ivAvatar).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                StartRealPersonAuthDialogFragment dialogFragment = new StartRealPersonAuthDialogFragment();
                dialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
                    @Override
                    public void onMsg(DialogInterface dialog, Object msg) {
                        // launcherResult is handed over so the camera activity's result can come
                        // back to this screen, and the dialog is then dismissed.
                        CertificationHelper.startCameraCert(FaceRecognitionUploadActivity.this, launcherResult, RealPersonAuthCameraActivity.class);
                        dialog.dismiss();
                    }
                });
                dialogFragment.show(getSupportFragmentManager());
            }
        });
        // btReupload's text holds the photo path, so this observer makes the start button usable
        // only once a path exists. RxBinding's textChanges also emits the current text on
        // subscribe, so an empty label disables the button from the start.
        RxTextView.textChanges(mBinding.btReupload).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if(TextUtils.isEmpty(charSequence)){
                    mBinding.btStartCertification.setEnabled(false);
                }else {
                    mBinding.btStartCertification.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Each call colors the second string wherever it occurs inside the first, marking the key
        // part of the tip in #FF4848.
        MyTextUtils.getInstance().fillColor(mBinding.tvTips1, "请拍摄一张本人正脸照片，照片清晰无遮挡",
                "拍摄一张本人正脸照片", ResourceWrap.getColor("#FF4848"));
        MyTextUtils.getInstance().fillColor(mBinding.tvTips3, "该照片仅用于认证审核，我们会保密且不会对外展示",
                "不会对外展示", ResourceWrap.getColor("#FF4848"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Cancelled results, or OK results without an Intent, leave the screen as it was.
        if(result.getResultCode() == Activity.RESULT_OK){
            Intent data = result.getData();
            if(data != null){
                String uri = data.getStringExtra("auth_image");
                // Setting the text triggers the textChanges observer above, which enables the
                // start button when the path is non-empty.
                mBinding.btReupload.setText(uri);
                mBinding.groupAvatarReupload.setVisibility(View.VISIBLE);
                GlideApi.with(mBinding.ivAvatar).load(uri).into(mBinding.ivAvatar);
            }
        }
    }
}
