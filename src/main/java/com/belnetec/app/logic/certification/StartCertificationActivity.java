/*
 * Entry screen for starting a certification. The intent's type picks the flow: 1 for real-person
 * authentication, anything else for goddess certification. Tapping the location button requests
 * permissionList, and a grant calls locationDelay on the view model. Each value posted to
 * locationLiveData fetches the user's CertificationInfo and opens the matching next screen. This
 * screen finishes after routing, whether the fetch succeeds or fails.
 */
package com.belnetec.app.logic.certification;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityStartCertificationBinding;
import com.belnetec.app.logic.certification.goddesscertification.GoddessCertificationActivity;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationInfo;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 开始认证页面
 */
public class StartCertificationActivity extends BaseWeek8Activity<ActivityStartCertificationBinding, Week8ViewModel> {

    /**
     * Read once from the intent; 1 selects the real-person path and any other value the goddess
     * path.
     */
    private int type;

    @Override
    protected void getIntentInfo(Intent intent) {
        // A missing extra defaults to 1, the real-person path.
        type = intent.getIntExtra("type", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_start_certification);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // throttleFirst ignores further taps for one second after the first, so fast double taps
        // cannot act twice.
        RxView.clicks(mBinding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });

        RxView.clicks(mBinding.btAllowedLocation)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // When a permission is denied, nothing happens and the user stays on this
                        // screen.
                        requestPermission(new PermissionResultCallback() {
                                    @Override
                                    public void onGranted(String... permissions) {
                                        mViewModel.locationDelay(0);
                                    }


                                    @Override
                                    public void onDenied(String... permissions) {

                                    }

                                    @Override
                                    public void onShouldShowRationale(String... permissions) {
                                        // When a rationale is due, the system location settings
                                        // screen opens instead of the permission being asked
                                        // again.
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//启动GPS设置界面
                                        startActivity(intent);
                                    }
                                }, null,
                                permissionList);
                    }
                });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The LocationInfo value itself is not read; each emission only triggers a fresh
        // certification lookup and the routing below.
        mViewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                UserDetailInfo lastLoginUser = mViewModel.getSelfInfo();

                // The request is composed with the lifecycle helper and the IO-to-main helper
                // before subscribing, so the callbacks below run on the UI side.
                CertificationManager.getCertificationInfo(CacheMode.IF_NONE_CACHE_REQUEST, lastLoginUser.getUserId())
                        .compose(RxHelper.lifecycle(getLifecycleModel()))
                        .compose(RxHelper.flowableIO2Main())
                        .subscribe(new HttpRxObserver<CertificationInfo>() {
                            @Override
                            public void onSuccess(CertificationInfo certificationInfo) {
                                // Real-person routing by realCertType: 3 goes to
                                // RealPersonAuthActivity, and 5 goes there only when errorStep is
                                // above 0. Any other case starts at AvatarAuthenticationActivity.
                                // Example: realCertType 5 with errorStep 2 resumes in
                                // RealPersonAuthActivity, while errorStep 0 starts at avatar
                                // authentication.
                                if (type == 1) {
                                    switch (certificationInfo.getRealCertType()) {
                                        case 3:
                                            LaunchManager.startActivity(StartCertificationActivity.this, RealPersonAuthActivity.class);
                                            break;
                                        case 5:
                                            if (certificationInfo.getRealCertData().getErrorStep() > 0) {
                                                LaunchManager.startActivity(StartCertificationActivity.this, RealPersonAuthActivity.class);
                                            } else {
                                                LaunchManager.startActivity(StartCertificationActivity.this, AvatarAuthenticationActivity.class);
                                            }
                                            break;
                                        default:
                                            LaunchManager.startActivity(StartCertificationActivity.this, AvatarAuthenticationActivity.class);
                                    }
                                } else {
                                    LaunchManager.startActivity(StartCertificationActivity.this, GoddessCertificationActivity.class);
                                }

                                // Finishing after the launch keeps this screen out of the back
                                // stack.
                                finish();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Without certification data, each flow opens at its first screen
                                // rather than resuming.
                                if (type == 1) {
                                    LaunchManager.startActivity(StartCertificationActivity.this, AvatarAuthenticationActivity.class);
                                } else {
                                    LaunchManager.startActivity(StartCertificationActivity.this, GoddessCertificationActivity.class);
                                }
                                finish();
                            }
                        });

            }
        });
    }
}
