/*
 * Shows the entry screen for goddess certification, with the rule tips and two official example
 * photos. Both come from server calls made in initMvvmData: the tips arrive through a callback,
 * and the photo URLs arrive through the app-config observer. The next button configures a
 * SimpleCameraX instance and launches GoddessCameraActivity with request code 909. The back button
 * closes the screen. Both buttons are throttled so that a fast double tap acts once.
 */
package com.belnetec.app.logic.certification.goddesscertification;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityGoddessCertificationBinding;
import com.belnetec.app.logic.wechat.viewmodel.WechatViewModel;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.picture.lib.util.FileUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class GoddessCertificationActivity extends BaseWeek8Activity<ActivityGoddessCertificationBinding, WechatViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_certification);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst keeps only the first click in each 1000 ms window, so a second tap within
        // a second is dropped.
        RxView.clicks(mBinding.ivBack).
                throttleFirst(1000, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.finishActivity(GoddessCertificationActivity.this);
                    }
                });
        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Every setting is applied again on each click, so each launch starts from
                        // the same camera configuration.
                        SimpleCameraX instance = SimpleCameraX.of();
                        instance.setCameraAroundState(true);
                        instance.isAutoRotation(true);// 视频旋转
                        instance.setCameraMode(1);
                        instance.setVideoFrameRate(25);// 帧率
                        // 3 × 1024 × 1024 = 3,145,728.
                        instance.setVideoBitRate(3 * 1024 * 1024);// 比特率
                        instance.isDisplayRecordChangeTime(true);// 显示时间差
                        instance.isManualFocusCameraPreview(true); // 是否手动调节焦距
                        instance.isZoomCameraPreview(true);// 变焦
                        instance.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(GoddessCertificationActivity.this));
                        instance.setPermissionDeniedListener(null);
                        instance.setPermissionDescriptionListener(null);
                        instance.setImageEngine(new CameraImageEngine() {
                            @Override
                            public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
                                // Thumbnails inside the camera screen load through Glide with
                                // center crop and fall back to the default avatar on error.
                                GlideApi.with(imageView).load(url).error(R.drawable.default_avatar).transform(new CenterCrop()).into(imageView);

                            }
                        });
                        // Request code 909 is the code GoddessCertContainerActivity checks before
                        // forwarding camera data.
                        instance.launch(GoddessCertificationActivity.this, launcherResult, GoddessCameraActivity.class, 909);
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The config response arrives through dataWarpLiveData and is handled in
        // initViewObservable, not here.
        mViewModel.getAppConfig(false);
        mViewModel.getRuleTxt("woman_cert_tips", new HttpRxObserver<RuleTxt>(){

            @Override
            public void onSuccess(RuleTxt ruleTxt) {
                String desc = ruleTxt.getRuleDescribe();
                // The rule text is HTML, and URLImageParser loads any embedded images into the
                // tips TextView.
                Spanned spanned = Html.fromHtml(desc, new URLImageParser(GoddessCertificationActivity.this, mBinding.tvAvatarSimilarityTips), null);
                mBinding.tvAvatarSimilarityTips.setText(spanned);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 获取App配置
        mViewModel.dataWarpLiveData.observe(this, dataWrap -> {
            // Other tagged responses on this shared LiveData are ignored.
            if (dataWrap.equalsTag("api/getAppConfig")) {
                AppConfigContainer data = (AppConfigContainer) dataWrap.getData();
                if (data == null) {
                    return;
                }
                AppConfigItem womenCertShowPhotosUrl =   data.getAppConfig().getAudit().getWomenCertShowPhotosUrl();
                if(womenCertShowPhotosUrl !=null  && !TextUtils.isEmpty(womenCertShowPhotosUrl.getValue())){
                    // The value must hold exactly two comma-separated URLs: left, then right. For
                    // example, "a,b" loads a and b. "a" or "a,b,c" loads nothing. "a," also loads
                    // nothing, because split drops the trailing empty string and leaves a length
                    // of 1.
                    String[] urlAry = womenCertShowPhotosUrl.getValue().split(",");
                    if (urlAry.length == 2) {
                        GlideApi.with(mBinding.ivOfficialExampleLeft)
                                .load(urlAry[0])
                                .error(R.drawable.default_avatar)
                                .transform(new CenterCrop())
                                .into(mBinding.ivOfficialExampleLeft);
                        GlideApi.with(mBinding.ivOfficialExampleRight)
                                .load(urlAry[1])
                                .error(R.drawable.default_avatar)
                                .transform(new CenterCrop())
                                .into(mBinding.ivOfficialExampleRight);
                    }
                }
            } 
        });
    }
}
