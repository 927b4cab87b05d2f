/*
 * Shown when a login needs a risk check: a menu button offers customer service or logout, and a
 * next button opens a face-capture camera. Each click stream goes through RxBinding with a
 * one-second throttle. The menu popup is built on the first tap and kept in a field for later
 * taps. Logging out first calls UserManager.logout and then clears the profile. The next button
 * sets up SimpleCameraX and launches FaceAuthRiskActivity.
 */
package com.belnetec.app.logic.loginrisk.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityLoginRiskAuthBinding;
import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.app.widget.HomeTabMoreView;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.util.FileUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class LoginRiskAuthActivity extends BaseWeek8Activity<ActivityLoginRiskAuthBinding, Week8ViewModel> {

    /**
     * Null until the contact button is first tapped; after that the same popup is reused rather
     * than rebuilt.
     */
    private HomeTabMoreView moreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_login_risk_auth);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);


        // throttleFirst passes the first tap and drops any further taps for the next 1000 ms, so a
        // double tap cannot open the popup twice.
        RxView.clicks(mBinding.layerContactCustomerService).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (moreView == null) {
                    HomeTabMoreView.Builder builder = new HomeTabMoreView.Builder();
                    moreView = builder.exchange(false).selectedDifferent(true).build(LoginRiskAuthActivity.this);
                    // List order decides the action in onSelect: position 0 opens customer
                    // service, and every other position logs out.
                    List<String> list = new ArrayList<>();
                    list.add("联系客服");
                    list.add("退出登录");
                    moreView.setData(list, 0);
                    moreView.setOnSelectListener(new HomeTabMoreView.OnSelectListener() {
                        @Override
                        public void onSelect(String text, int position) {
                            if (position == 0){
                                startCustomerService();
                            }else {
                                // Logout success and failure both go on to clear the profile, and
                                // both results of that clear do the same thing. So all four paths
                                // finish the other activities and open LaunchEntryActivity, and
                                // the user leaves this screen whatever the server returns.
                                UserManager.logout(new ValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String context) {
                                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                            @Override
                                            public void onSuccess(UserDetailInfo context) {
                                                AppManager.getInstance().finishOtherActivity();
                                                startActivity(LaunchEntryActivity.class);
                                            }

                                            @Override
                                            public void onError(int error, String msg) {
                                                AppManager.getInstance().finishOtherActivity();
                                                startActivity(LaunchEntryActivity.class);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(int error, String msg) {
                                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                            @Override
                                            public void onSuccess(UserDetailInfo context) {
                                                AppManager.getInstance().finishOtherActivity();
                                                startActivity(LaunchEntryActivity.class);
                                            }

                                            @Override
                                            public void onError(int error, String msg) {
                                                AppManager.getInstance().finishOtherActivity();
                                                startActivity(LaunchEntryActivity.class);
                                            }
                                        });
                                    }
                                }, null);
                            }
                        }
                    });
                    moreView.setOnStateChangeListener(new HomeTabMoreView.OnStateChangeListener() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onHide() {

                        }
                    });
                }
                // The offset is 0 dp, so dx is just the icon's width in pixels. dy is 10 dp
                // converted to pixels by DensityUtil.
                int dx = mBinding.ivContactCustomerService.getWidth() - DensityUtil.dip2px(LoginRiskAuthActivity.this, 0);
                int dy = DensityUtil.dip2px(LoginRiskAuthActivity.this, 10);
                // Runs on every tap, including the one that built the popup, so the popup is
                // always placed relative to the current icon size.
                moreView.show(mBinding.ivContactCustomerService, -1, dx, dy, Gravity.START | Gravity.TOP);
            }
        });

        // Same one-second throttle as the menu button, so one tap launches the camera only once.
        RxView.clicks(mBinding.btNext).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                SimpleCameraX camera = SimpleCameraX.of();
                camera.setCameraAroundState(true);     //摄像头方向
                camera.isAutoRotation(true);               //是否开启自动旋转角度
                camera.setCameraMode(1);                   //相机模式
                camera.setVideoFrameRate(25);              //视频帧率
                // 3 * 1024 * 1024 evaluates to 3,145,728.
                camera.setVideoBitRate(3 * 1024 * 1024);  //视频比特率
                camera.isDisplayRecordChangeTime(true);    //是否显示录制改变时间
                camera.isManualFocusCameraPreview(true);   //是否显示手动调整焦距
                camera.isZoomCameraPreview(true);          //是否显示焦距比例
                //设置Camera输出目录
                camera.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(LoginRiskAuthActivity.this));
                camera.setPermissionDeniedListener(null);
                camera.setPermissionDescriptionListener(null);
                // Images inside the camera screen load through Glide with a center crop, and the
                // default avatar drawable is shown if a load fails.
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
                // The camera opens FaceAuthRiskActivity, so the capture flow continues there.
                camera.launch(LoginRiskAuthActivity.this, launcherResult, FaceAuthRiskActivity.class, 909);
            }
        });
    }

    /**
     * This and initViewObservable only delegate to the base class.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

}
