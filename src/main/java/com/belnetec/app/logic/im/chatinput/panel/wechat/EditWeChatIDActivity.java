/*
 * Screen for adding, editing or binding an account ID with an uploaded QR code image. The caller's
 * intent extras decide the mode: an existing info object means edit, otherwise add, and the type
 * extra can switch the title to binding. Picking an image starts an upload through the view model,
 * and upload progress and results come back through two LiveData streams that update the preview
 * and the stored QR URL. Save compares the field and URL with the original to skip, reject or
 * submit. A successful add or edit broadcasts on the "ADD_WECHAT" event bus, sets a result and
 * closes the screen.
 */
package com.belnetec.app.logic.im.chatinput.panel.wechat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityEditWechatIdBinding;
import com.belnetec.app.logic.wechat.viewmodel.WechatViewModel;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.ChineseFilter;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.util.PictureUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * <pre>
 *     desc   : 添加微信号，编辑
 * </pre>
 */
public class EditWeChatIDActivity extends BaseWeek8Activity<ActivityEditWechatIdBinding, WechatViewModel> {

    /**
     * Existing record passed in by the caller; null means this screen adds a new entry instead of
     * editing.
     */
    private WechatInfo wechatInfo;
    /**
     * Read from the TYPE extra with default 0, so only an explicit value of 1 (BIND_WECHAT)
     * selects the binding title.
     */
    private int type;
    public static final int BIND_WECHAT = 1;

    public static final String INFO = "info";
    public static final String TYPE = "type";
    /**
     * Current QR image URL: seeded from the existing record in edit mode, then replaced by each
     * successful upload, and sent with add or edit requests.
     */
    private String mWechatUrl;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_edit_wechat_id);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Extras are read here so that wechatInfo and type are set before initMvvmData uses them
        // for the title and pre-filled values.
        wechatInfo = (WechatInfo) getIntent().getSerializableExtra(INFO);
        type = getIntent().getIntExtra(TYPE , 0);
    }

    @Override
    public void initMvvmView(View v) {
        super.initMvvmView(v);
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });

        // throttleFirst passes the first click and ignores further clicks for the next 1000 ms, so
        // a double tap cannot send two requests.
        RxView.clicks(mBinding.btSave).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // In add mode the request is sent even if no QR has been uploaded, in
                        // which case mWechatUrl is still null.
                        if (wechatInfo == null) { //新增
                            mViewModel.addUserWechat(String.valueOf(mBinding.editWx.getText()), mWechatUrl);
                        } else { //编辑
                            // TextUtils.equals treats two nulls as equal, so an untouched edit
                            // form matches the record and the screen simply closes without a
                            // request.
                            if (TextUtils.equals(wechatInfo.getWechat(), String.valueOf(mBinding.editWx.getText()))
                                    && TextUtils.equals(wechatInfo.getWechatQrUrl(), mWechatUrl)) { //没有更改
                                finish();
                            } else {
                                // An edit that changed something but has no QR URL is stopped with
                                // a toast asking for the QR code to be uploaded again.
                                if (TextUtils.isEmpty(mWechatUrl)) {
                                    ToastUtils.show(EditWeChatIDActivity.this, true, "请重新上传二维码");
                                } else {
                                    mViewModel.editUserWechat(wechatInfo.getId(), String.valueOf(mBinding.editWx.getText()), mWechatUrl);
                                }
                            }
                        }
                    }
                });

        RxView.clicks(mBinding.clAdd).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        // The picker is limited to a single image with no preview of video or
                        // audio, and the chosen file is compressed before it is returned.
                        PictureUtil.Config config = new PictureUtil.Config()
                                .chooseMode(SelectMimeType.TYPE_IMAGE)
                                .selectionMode(SelectMimeType.ofImage())
                                .previewVideo(false)
                                .previewAudio(false)
                                .maxSelectNum(1)
                                .selectedList(null)
                                .compressFileEngine(new ImageFileCompressEngine());

                        openGallery(config, new HttpRxObserver<ArrayList<LocalMedia>>() {
                            @Override
                            public void onSuccess(ArrayList<LocalMedia> localMedia) {
                                // maxSelectNum is 1, so only the first entry is used; its
                                // available path is uploaded under the "qrcode" tag.
                                mViewModel.upLoadPic("qrcode", null, null, false, localMedia.get(0).getAvailablePath());
                            }
                        });
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Binding mode uses its own title whatever the record is; otherwise the title depends on
        // whether a record was passed in.
        if (type == BIND_WECHAT){
            mBinding.titleBar.getBinding().tvTitle.setText("绑定微信号");
        } else {
            mBinding.titleBar.getBinding().tvTitle.setText(wechatInfo == null ? "添加微信号" : "编辑微信号");
        }
        // Filters run in order on each edit: spaces and Chinese characters are handled by the two
        // custom filters, then input is capped at 30 characters.
        mBinding.editWx.setFilters(new InputFilter[]{new SpaceFilter(), new ChineseFilter(), new InputFilter.LengthFilter(30)});
        if (wechatInfo != null) {
            mBinding.editWx.setText(wechatInfo.getWechat());
            // Seeding the URL from the record is what lets the unchanged check in the save handler
            // succeed when nothing was edited.
            mWechatUrl = wechatInfo.getWechatQrUrl();
            GlideApi.with(this)
                    .load(wechatInfo.getWechatQrUrl())
                    .transform(new CenterCrop())
                    .into(mBinding.ivQr);
        }
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Per-upload progress stream: while uploading, resultTag is shown as the preview under a
        // loading overlay; on success the returned URL replaces mWechatUrl.
        mViewModel.uploadResultLiveData.observe(this, new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult uploadWrapResult) {
                int uploadState = uploadWrapResult.getUploadState();
                uploadWrapResult.getUploadResult();
                uploadWrapResult.getApiException();
                // 1: uploading, 3: success, 4: failure
                switch (uploadState) {
                    case 1:
                        //进度监听
                        onLoading(uploadWrapResult.getResultTag());
                        break;
                    case 3:
                        mWechatUrl = uploadWrapResult.getUploadResult().getUrl();
                        onLoadSuccess(mWechatUrl);
                        break;
                    case 4:
                        // mWechatUrl is not changed on failure, so the preview goes back to the
                        // last accepted QR image, or to none if there was none.
                        onLoadFail(mWechatUrl);
                        break;
                }
            }
        });

        // Request results arrive on one stream and are told apart by their tag string; failures
        // under any tag are ignored here.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The "api/uploads" result also sets mWechatUrl, so the QR URL can be updated from
                // either stream.
                if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UploadResult uploadResult = (UploadResult) dataWrap.getData();
                        mWechatUrl = uploadResult.getUrl();
                        uploadResult.getSelfStatus();
                        //上传二维码成功
                        GlideApi.with(EditWeChatIDActivity.this)
                                .load(mWechatUrl)
                                .transform(new CenterCrop())
                                .into(mBinding.ivQr);
                    }
                } else if ("api/addUserWechat".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The extra data from the response is broadcast so other screens listening
                        // on "ADD_WECHAT" can refresh before this one closes.
                        LiveEventBus.get("ADD_WECHAT", String.class).post((String) dataWrap.getExaData());
                        ToastUtils.show(EditWeChatIDActivity.this, true, "添加成功，审核通过后即可展示");
                        Intent intent = new Intent();
                        // Result code 1000 with an empty intent is set before finish so the
                        // launching screen receives it in its activity result.
                        setResult(1000, intent);
                        finish();
                    }
                } else if (dataWrap.equalsTag("api/editUserWechat")) {
                    if (dataWrap.isSuccess()) {
                        LiveEventBus.get("ADD_WECHAT", String.class).post((String) dataWrap.getExaData());
                        ToastUtils.show(EditWeChatIDActivity.this, true, "修改成功，审核通过后即可展示");
                        Intent intent = new Intent();
                        setResult(1000, intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Shows the overlay and loads resultTag straight into the image view as the preview while the
     * upload runs.
     */
    private void onLoading(String resultTag) {
        mBinding.uploadView.showLoading("上传中");
        GlideApi.with(mBinding.ivQr)
                .load(resultTag)
                .transform(new CenterCrop())
                .into(mBinding.ivQr);
    }

    /**
     * Clears the overlay and loads the uploaded URL through a custom target whose ready callback
     * puts the drawable on the QR image view.
     */
    private void onLoadSuccess(String resultTag) {
        mBinding.uploadView.reset();
        GlideApi.with(mBinding.ivQr)
                .load(resultTag)
                .transform(new CenterCrop())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mBinding.ivQr.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Same loading path as onLoadSuccess, but called with the URL held before the failed upload.
     */
    private void onLoadFail(String imagePath) {
        mBinding.uploadView.reset();
        GlideApi.with(mBinding.ivQr)
                .load(imagePath)
                .transform(new CenterCrop())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mBinding.ivQr.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


}
