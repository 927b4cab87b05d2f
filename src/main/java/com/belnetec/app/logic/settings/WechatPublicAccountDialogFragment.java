/*
 * Shows a dialog with a public account's search image and description, loaded through the shared
 * view model, and lets the user save that image to the device. Once the view exists, it observes
 * the view model's result stream, keeps only successful results tagged "api/getPublicWechat", and
 * then fires the request. A result fills the image and text, stores the image URL on the QR view's
 * tag and copies the account name to the clipboard. Tapping the QR view downloads the URL held in
 * that tag through Glide and passes the file to DownloadFileUtils, while the close and OK buttons
 * both dismiss.
 */
package com.belnetec.app.logic.settings;

import android.content.Context;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentWechatPublicAccountBinding;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.appconfig.WechatPublicAccount;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WechatPublicAccountDialogFragment extends BaseWeek8DialogFragment<DialogFragmentWechatPublicAccountBinding, Week8ViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_wechat_public_account);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The result stream carries values for other requests too, so each value is filtered by
        // its tag. Failed results are ignored, which leaves the placeholder image and empty text
        // in place.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/getPublicWechat")){
                    if(dataWrap.isSuccess()){
                        WechatPublicAccount wechatPublicAccount = (WechatPublicAccount) dataWrap.getData();
                        setWechatPublicAccount(wechatPublicAccount);
                    }
                }
            }
        });
        mViewModel.getWechatPublicAccount();

        // As with the other buttons, only the first tap in each second gets through.
        RxView.clicks(mBinding.ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(mBinding.ivQr)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Only setWechatPublicAccount sets this tag. Before a successful result,
                        // the tap finds no String and does nothing.
                        Object tag = mBinding.ivQr.getTag();
                        if(tag instanceof String){
                            String url = (String) tag;
                            // downloadOnly with preload fetches the URL into a file without any
                            // target view. The listener is the only place where the resulting File
                            // is received.
                            GlideApi.with(WechatPublicAccountDialogFragment.this)
                                    .downloadOnly()
                                    .load(url)
                                    .listener(new RequestListener<File>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                            // A failed download shows the save-error toast.
                                            // Returning false leaves Glide's own failure handling
                                            // in place.
                                            ToastUtils.show(getContext(), true, getString(R.string.ps_save_image_error));
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                            // The MIME type is always passed as "image/jpeg",
                                            // whatever the downloaded format is. The save ends
                                            // on another thread, maybe after the dialog has
                                            // closed, so its callback uses the application
                                            // context rather than this fragment.
                                            Context context = requireContext().getApplicationContext();
                                            DownloadFileUtils.saveLocalFile(context, resource.getAbsolutePath(), "image/jpeg", new OnCallbackListener<String>() {
                                                @Override
                                                public void onCall(String suffix) {
                                                    // An empty value means the local save failed.
                                                    // Otherwise the value is passed to the media scanner
                                                    // and appended to the success toast.
                                                    if (TextUtils.isEmpty(suffix)) {
                                                        String errorMsg;
                                                        if (PictureMimeType.isHasAudio("image/jpeg")) {
                                                            errorMsg = context.getString(R.string.ps_save_audio_error);
                                                        } else if (PictureMimeType.isHasVideo("image/jpeg")) {
                                                            errorMsg = context.getString(R.string.ps_save_video_error);
                                                        } else {
                                                            errorMsg = context.getString(R.string.ps_save_image_error);
                                                        }
                                                        ToastUtils.show(context, true, errorMsg);
                                                    } else {
                                                        new PictureMediaScannerConnection(context, suffix);
                                                        ToastUtils.show(context, true, context.getString(R.string.ps_save_success) + "\n" + suffix);
                                                    }
                                                }
                                            });
                                            // Returning false lets Glide finish the request
                                            // normally, while the save started above runs on by
                                            // itself.
                                            return false;
                                        }
                                    })
                                    .preload();
                        }

                    }
                });

        RxView.clicks(mBinding.btOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
    }

    private void setWechatPublicAccount(WechatPublicAccount wechatPublicAccount) {
        // A successful response with no data leaves the dialog unchanged.
        if (wechatPublicAccount == null) {
            return;
        }
        // Loads with 4-unit rounded corners from GlideTransformConfig and shows a plain color
        // placeholder until the image arrives.
        GlideApi.with(this)
                .load(wechatPublicAccount.getWechatSearchUrl().getValue())
                .transform(GlideTransformConfig.getRoundedCorners(getContext(), 4))
                .placeholder(R.color.color_f2)
                .into(mBinding.ivWechatPublicAccount);
        // The same URL goes into the tag, so a later tap saves exactly the image being shown.
        mBinding.ivQr.setTag(wechatPublicAccount.getWechatSearchUrl().getValue());
        mBinding.tvDescription.setText(wechatPublicAccount.getWechatDesc().getValue());
        // Every successful result copies the account name to the clipboard under the label
        // "Label", without any tap from the user.
        ClipboardUtil.copy(getContext(), wechatPublicAccount.getWechatName().getValue(), "Label");
    }

    private void onSuccessful(String path, Context context) {
        if (!TextUtils.isEmpty(path)) {
            try {
                if (!SdkVersionUtils.isQ()) {
                    File file = new File(path);
                    MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null);
                    new PictureMediaScannerConnection(context, file.getAbsolutePath(), () -> {
                    });
                }
                ToastUtils.show(getContext(), true, getString(R.string.ps_save_success) + "\n" + path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(getContext(), true, getString(R.string.ps_save_image_error));
        }
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Keeps the base dialog settings but stretches the dialog to the full screen width.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()));
    }
}
