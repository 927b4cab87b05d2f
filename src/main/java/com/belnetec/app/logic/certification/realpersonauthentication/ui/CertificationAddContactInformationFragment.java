/*
 * Collects a contact ID and a QR-code image and sends both through CertificationViewModel to
 * finish real-person authentication. Setup in initMvvmView wires tap streams: picking an image
 * starts an upload, the paste button copies checked clipboard text into editWx, and the complete
 * button submits the typed ID with the uploaded URL. Observers on uploadResultLiveData and
 * auditUserWechatData update the preview and hint and open the result dialog. tvImageTag doubles
 * as state: it is cleared when an upload starts and set to the URL when one succeeds, and
 * setButtonEnable reads it with editWx to gate submission. pasteString caches clipboard text
 * through a listener added in initMvvmView and removed in onDestroy.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentCertificationAddContactBinding;
import com.belnetec.app.logic.certification.BaseCertificationFragment;
import com.belnetec.app.logic.certification.dialog.RealPersonAuthResultDialogFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.app.logic.user.modify.ModifyInformationActivity;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.ChineseFilter;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.util.PictureUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 认证添加联系方式
 */
public class CertificationAddContactInformationFragment extends BaseCertificationFragment<FragmentCertificationAddContactBinding, CertificationViewModel> {

    /**
     * Copy of the local preview drawable, captured when it finishes loading; reused as the
     * placeholder while the uploaded URL loads, so the preview does not blank out between the two
     * images.
     */
    private Drawable loadingDrawable;
    /**
     * Latest clipboard text, first read in initMvvmData and then refreshed by the listener below;
     * when empty, the paste button stays hidden and a paste tap only shows a toast.
     */
    private CharSequence pasteString;

    /**
     * Held in a final field so the very same instance can be unregistered in onDestroy.
     */
    private final ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            pasteString = ClipboardUtil.getPasteText(getContext());
        }
    };

    @Override
    public void initImmersionBar() {
        // Also called from onResume so the bar styling is reapplied each time the fragment comes
        // back to the foreground.
        ImmersionBar.with(this)
                .statusBarView(mBinding.titleBar.findViewById(R.id.top_status_bar))
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_certification_add_contact);
    }

    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
    }

    @Override
    public CertificationViewModel createViewModel() {
        return null;
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The refresh gesture is switched off; nothing on this screen reloads on pull.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView textView) {
                LaunchManager.onBackPressed(getActivity());
            }
        });

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap sends a single audit request.
        RxView.clicks(mBinding.btCompleteCertification).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                String wx = String.valueOf(mBinding.editWx.getText());
                // tvImageTag holds the uploaded image URL written in the success state; the button
                // is enabled only when both values are non-empty.
                mViewModel.auditUserWechat(wx, mBinding.tvImageTag.getText().toString());
            }
        });

        RxView.clicks(mBinding.clAdd).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Allows exactly one image, with nothing preselected, compressed by
                // ImageFileCompressEngine before it is returned.
                PictureUtil.Config config = new PictureUtil.Config()
                        .chooseMode(1)
                        .selectionMode(SelectMimeType.ofImage())
                        .previewVideo(false)
                        .previewAudio(false)
                        .maxSelectNum(1)
                        .selectedList(null)
                        .compressFileEngine(new ImageFileCompressEngine());
                openGallery(config, new HttpRxObserver<ArrayList<LocalMedia>>() {
                    @Override
                    public void onSuccess(ArrayList<LocalMedia> data) {
                        // Only the first item is read because maxSelectNum is one.
                        String localPath = data.get(0).getAvailablePath();
                        // Progress of this upload comes back through uploadResultLiveData,
                        // observed in initViewObservable.
                        mViewModel.upLoadPic("qrcode", null, null, false, localPath);
                    }
                });
            }
        });

        // One filter instance serves both the input chain and the paste check, so pasted text
        // meets the same 30-character limit as typed text; a 31-character clip is rejected with a
        // toast and the field is left unchanged.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(30);
        RxView.clicks(mBinding.ivPaste).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Checks run in order: empty, too long, contains Chinese; only text passing all
                // three replaces the field content.
                if(TextUtils.isEmpty(pasteString)){
                    ToastUtils.show(getContext(), true, "粘贴失败");
                }else{
                    if(pasteString.length() > lengthFilter.getMax()){
                        ToastUtils.show(getContext(), true, "复制的微信号过长");
                    }else{
                        if(ChineseFilter.isChinese(pasteString.toString())){
                            ToastUtils.show(getContext(), true, "复制的微信号不能有中文");
                        }else{
                            mBinding.editWx.setText(pasteString);
                        }
                    }
                }
            }
        });
        // textChanges emits the current text on subscribe and then on every edit; the paste button
        // shows only while the field is empty and the clipboard holds text, and each change
        // re-evaluates the submit button.
        RxTextView.textChanges(mBinding.editWx).subscribe(new HttpRxObserver<CharSequence>() {
            @Override
            public void onSuccess(CharSequence obj) {
                boolean isSetPaste = !TextUtils.isEmpty(pasteString);
                if (TextUtils.isEmpty(obj) && isSetPaste) {
                    mBinding.ivPaste.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivPaste.setVisibility(View.GONE);
                }
                setButtonEnable();
            }
        });
        // Filters apply to typing and to setText, so pasted text also goes through the space and
        // Chinese filters.
        mBinding.editWx.setFilters(new InputFilter[]{new SpaceFilter(), new ChineseFilter(), lengthFilter});
        // Registered once here and paired with the removal in onDestroy.
        ClipboardUtil.addPrimaryClipChangedListener(getContext(), onPrimaryClipChangedListener);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Read once at start because the listener fires only on later clipboard changes.
        pasteString = ClipboardUtil.getPasteText(getContext());
        boolean isSetPaste = !TextUtils.isEmpty(pasteString);
        if (TextUtils.isEmpty(mBinding.editWx.getText()) && isSetPaste) {
            mBinding.ivPaste.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivPaste.setVisibility(View.GONE);
        }
        // The upload tag is empty at this point, so the submit button starts disabled.
        setButtonEnable();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.auditUserWechatData.observe(getLifecycleOwner(), new Observer<DataWrap<Map<String, Object>>>() {
            @Override
            public void onChanged(DataWrap<Map<String, Object>> dataWrap) {
                // A success always opens the result dialog; a failure opens it only when its
                // exception message is empty, and a failure with a message leaves the screen
                // unchanged.
                if(dataWrap.isSuccess()){
                    Map<String, Object> data = dataWrap.getData();
                    Serializable wechatSerializable = null;
                    if(data != null && data.get("wechat") != null && data instanceof Serializable){
                        wechatSerializable = (Serializable) data;
                    }
                    if(wechatSerializable != null){
                        showAuthComplete();
                    }else{
                        showAuthComplete();
                    }
                }else if(dataWrap.getException() != null && TextUtils.isEmpty(dataWrap.getException().getMessage())){
                    showAuthComplete();
                }
            }
        });
        mViewModel.uploadResultLiveData.observe(getLifecycleOwner(), new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult uploadWrapResult) {
                LogUtil.e(TAG, "uploadWrapResult:"+uploadWrapResult);
                int uploadState = uploadWrapResult.getUploadState();
                String resultTag = uploadWrapResult.getResultTag();
                UploadResult uploadResult = uploadWrapResult.getUploadResult();
                // Every state falls through to setButtonEnable, so clearing tvImageTag when an
                // upload starts disables submission until the success state writes the new URL.
                switch (uploadState){
                    // upload started: show the local image
                    case 1:
                        // Clears the previous URL and hint and sets the hint colour so a later
                        // failure message is shown in that colour.
                        mBinding.tvImageTag.setText("");
                        mBinding.tvReviewTips.setText("");
                        mBinding.tvReviewTips.setTextColor(ResourceWrap.getColor("#ffff6060"));
                        // Loads resultTag as an immediate preview before the upload finishes.
                        GlideApi.with(mBinding.ivQr)
                                .load(resultTag)
                                .transform(new CenterCrop())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        if(resource != null){
                                            // newDrawable builds a separate drawable from the
                                            // constant state so it can be handed to the next
                                            // request as a placeholder; returning false lets Glide
                                            // still set the image itself.
                                            loadingDrawable = resource.getConstantState().newDrawable();
                                        }
                                        return false;
                                    }
                                })
                                .into(mBinding.ivQr);
                        break;
                    // upload failed
                    case 4:
                        // tvImageTag stays empty from the start state, so after a failure the
                        // submit button remains disabled.
                        mBinding.tvReviewTips.setText(uploadWrapResult.getApiException().getMessage());
                        break;
                    // upload succeeded
                    case 3:
                        // This URL becomes the value sent by the complete button.
                        mBinding.tvImageTag.setText(uploadResult.getUrl());
                        // Reloads the image from the remote URL, with the captured local preview
                        // as placeholder.
                        GlideApi.with(mBinding.ivQr)
                                .load(uploadResult.getUrl())
                                .placeholder(loadingDrawable)
                                .transform(new CenterCrop())
                                .into(mBinding.ivQr);
                        break;
                }
                setButtonEnable();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, using the same listener instance that was added.
        ClipboardUtil.removePrimaryClipChangedListener(getContext(), onPrimaryClipChangedListener);
        super.onDestroy();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    private void setButtonEnable(){
        // Both the typed ID and the uploaded URL must be present; an ID with a failed upload keeps
        // the button off.
        if (!TextUtils.isEmpty(mBinding.editWx.getText()) && !TextUtils.isEmpty(mBinding.tvImageTag.getText().toString())) {
            mBinding.btCompleteCertification.setEnabled(true);
        }else{
            mBinding.btCompleteCertification.setEnabled(false);
        }
    }

    private void showAuthComplete(){
        RealPersonAuthResultDialogFragment dialog = RealPersonAuthResultDialogFragment.newInstance(2);
        dialog.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                // Confirm opens ModifyInformationActivity, then closes this host activity and the
                // two earlier authentication activities so Back does not return into the flow.
                LaunchManager.startActivity(getContext(), ModifyInformationActivity.class);
                LaunchManager.finishActivity(getActivity());
                AppManager.getInstance().finishActivity(FaceRecognitionUploadActivity.class);
                AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
            }
        });
        // Dismissing closes the same three activities without opening the edit screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LaunchManager.finishActivity(getActivity());
                AppManager.getInstance().finishActivity(FaceRecognitionUploadActivity.class);
                AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
            }
        });
        // Shown through the parent fragment manager, so the dialog is owned by the host rather
        // than by this fragment's child manager.
        dialog.show(getParentFragmentManager());
    }
}
