/*
 * Runs the face step of the certification. As soon as the page's data loads, it initializes the
 * face SDK with the licence, and the retry button runs the same startFaceCheck again. A successful
 * start does nothing here and leaves the check to the SDK. A failed start shows the SDK's message
 * on the face frame and as a toast, and reveals the retry button.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.view.View;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.IInitCallback;
import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentFaceRecognitionBinding;
import com.belnetec.app.logic.certification.BaseCertificationFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * The face step of the real-person certification: the liveness check of the face SDK, set up by
 * FaceManager. When the SDK cannot start, its message is shown on the face frame and the check
 * can be tried again.
 */
public class FaceRecognitionFragment extends BaseCertificationFragment<FragmentFaceRecognitionBinding, CertificationViewModel> {

    /** The SDK's licence file, an asset that the app ships with its licence. */
    private static final String LICENSE_FILE_NAME = "idl-license.face-android";

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_face_recognition);
    }

    @Override
    public CertificationViewModel createViewModel() {
        // The activity rather than this fragment is passed to MVVMUtils.createViewModel, together
        // with the application from AppUtils.
        return MVVMUtils.createViewModel(getActivity(), CertificationViewModel.class, AppUtils.getApp());
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.getBinding().tvTitle.setText("人脸识别");
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView textView) {
                LaunchManager.onBackPressed(getActivity());
            }
        });
        // Taps are throttled to one per 1000 ms, so a single press cannot start two SDK
        // initializations.
        RxView.clicks(mBinding.reUpload).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> startFaceCheck());
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        startFaceCheck();
    }

    private void startFaceCheck() {
        // Each attempt first hides the retry button and resets the tip text, which clears whatever
        // a previous failure showed.
        mBinding.reUpload.setVisibility(View.GONE);
        mBinding.livenessFaceRound.setTipTopText("请正对屏幕，保持光线充足");
        // The licence id is the package name plus "-face-android"; for a package a.b it is
        // "a.b-face-android".
        FaceSDKManager.getInstance().initialize(getContext(), getContext().getPackageName() + "-face-android",
                LICENSE_FILE_NAME, new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // The liveness check then runs in the SDK's own frame.
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        // If the binding is null, as it may be once the view is gone, the failure
                        // is dropped without touching any view.
                        if (mBinding == null) {
                            return;
                        }
                        mBinding.livenessFaceRound.setTipTopText(errMsg);
                        // The button is relabelled for a new check; tapping it runs startFaceCheck
                        // again through the throttled click stream.
                        mBinding.reUpload.setText("重新检测");
                        mBinding.reUpload.setVisibility(View.VISIBLE);
                        ToastUtils.show(getContext(), true, errMsg);
                    }
                });
    }
}
