/*
 * Hosts the certification center page and offers the static entry that routes a user into the
 * right certification flow. On each resume the view model requests the user's audit info. The
 * first answer puts the page's fragment into fragment_container, and later answers leave it in
 * place. The static startAuthen methods check, in order, for a non-null context, that GPS is on
 * and that coarse location is granted, and only then fetch certification info and open the
 * matching screen. The ValueCallback receives a code string for the branch taken: "0", "1", "2" or
 * "3".
 */
package com.belnetec.app.logic.certification.certificationcenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityCertificationCenterBinding;
import com.belnetec.app.logic.certification.StartCertificationActivity;
import com.belnetec.app.logic.certification.goddesscertification.GoddessCertificationActivity;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationManager;
import com.gyf.immersionbar.ImmersionBar;

public class CertificationCenterActivity extends BaseWeek8Activity<ActivityCertificationCenterBinding, CertificationViewModel> {

    /**
     * Created once in initMvvmData and kept across resumes, so the observer tests isAdded on the
     * same instance each time.
     */
    private Fragment fragment;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_certification_center);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        mBinding.titleBar.getBinding().tvTitle.setText("认证中心");
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The fragment field is reused; it goes into the container once the record is in.
        if (fragment == null) {
            fragment = new NotCertifiedFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from screens this page started, and the result
        // lands in certificationData.
        mViewModel.getUserAuditInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The page reads the record that the request of onResume stores: it is put in once that answer is in.
        mViewModel.certificationData.observe(this, answer -> {
            // The isAdded check stops a second commit when the resume request answers again. For
            // example, the first answer adds the fragment, and a later answer finds isAdded true
            // and does nothing.
            if (!fragment.isAdded()) {
                replace(fragment, answer.getData());
            }
        });
    }

    private void replace(Fragment fragment, CertificationInfo certificationInfo) {
        if (fragment == null) {
            fragment = new NotCertifiedFragment();
        }

        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }


    /**
     * 跳转到认证中心
     * @param fragment 对应Fragment
     * @param isRealPerson true: 实人认证 false: 女神认证
     */
    public static void startAuthen(Fragment fragment, final boolean isRealPerson, ValueCallback<String> valueCallback){
        // Without a host activity there is no context to launch from, so the call ends without
        // invoking the callback, unlike the context overload, which reports code 0.
        if (null == fragment || fragment.getActivity() ==null) {
            return;
        }
        LifecycleModel lifecycleModel = null;
        // The lifecycle model comes from the fragment's Week8ViewModel when one exists. A null
        // here is passed on, and the context overload then tries the activity's view model.
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(fragment);
        if (week8ViewModel != null) {
            lifecycleModel = week8ViewModel.getLifecycleModel();
        }
        startAuthen(fragment.getActivity(), lifecycleModel, isRealPerson, valueCallback);
    }

    /**
     * 跳转到认证中心
     * @param context 对应上下文
     * @param isRealPerson true: 实人认证 false: 女神认证
     */
    public static void startAuthen(final Context context , LifecycleModel<?> lifecycleModel , final boolean isRealPerson,ValueCallback<String> valueCallback){
        // A null context still answers the callback, with code 0, so a caller waiting on it still
        // gets a reply.
        if (context == null) {
            if (valueCallback != null) {
                //nothing
                valueCallback.onSuccess("0");
            }
            return;
        }
        //检查设备定位是否开启
        if (!LocationManager.isGpsEnabled(context)) {
            // GPS being off takes precedence over the other checks: the system location settings
            // screen opens and code 1 is reported, with no permission check and no data fetch.
            LaunchManager.startActivity(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            if (valueCallback != null) {
                //1.请开启系统定位
                valueCallback.onSuccess("1");
            }
        } else if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PermissionChecker.PERMISSION_GRANTED) {
            //2.权限申请
            Bundle bundle = new Bundle();
            // The type extra tells StartCertificationActivity which flow was requested, 1 for real
            // person and 2 for goddess; code 2 is reported next.
            bundle.putInt("type", isRealPerson ? 1 : 2);
            LaunchManager.startActivity(context, StartCertificationActivity.class, bundle);
            if (valueCallback != null) {
                valueCallback.onSuccess("2");
            }
        } else {
            // Reached only when GPS is on and coarse location is granted. A missing lifecycle
            // model is looked up from the context's Week8ViewModel before the request is bound to
            // it.
            if (lifecycleModel == null) {
                Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
                if (week8ViewModel != null) {
                    lifecycleModel = week8ViewModel.getLifecycleModel();
                }
            }
            //获取审核数据
            CertificationManager.getCertificationInfo(CacheMode.IF_NONE_CACHE_REQUEST, null)
                    .compose(RxHelper.<CertificationInfo>lifecycle(lifecycleModel))
                    .compose(RxHelper.<CertificationInfo>flowableIO2Main())
                    .subscribe(new HttpRxObserver<CertificationInfo>() {
                        @Override
                        public void onSuccess(CertificationInfo certificationInfo) {
                            //请求审核数据成功
                            if (isRealPerson) {
                                //实人
                                switch (certificationInfo.getRealCertType()) {
                                    // On realCertType, 3 opens RealPersonAuthActivity, and 5 opens
                                    // it only when errorStep is above 0, otherwise the avatar
                                    // step. Any other value starts at
                                    // AvatarAuthenticationActivity. Example: type 5 with errorStep
                                    // 0 opens AvatarAuthenticationActivity.
                                    case 3:
                                        LaunchManager.startActivity(context, RealPersonAuthActivity.class);
                                        break;
                                    case 5:
                                        if (certificationInfo.getRealCertData().getErrorStep() > 0) {
                                            LaunchManager.startActivity(context, RealPersonAuthActivity.class);
                                        } else {
                                            LaunchManager.startActivity(context, AvatarAuthenticationActivity.class);
                                        }
                                        break;
                                    default:
                                        //个人照片
                                        LaunchManager.startActivity(context, AvatarAuthenticationActivity.class);
                                        break;
                                }
                            } else {
                                certificationInfo.getWomanCertType();
                                // The goddess flow opens GoddessCertificationActivity after a
                                // successful fetch.
                                LaunchManager.startActivity(context, GoddessCertificationActivity.class);
                            }
                            if (valueCallback != null) {
                                //3.已请求到审核数据，跳转到相应的界面
                                valueCallback.onSuccess("3");
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            //请求审核数据失败
                            if (isRealPerson) {
                                // On a failed fetch each flow falls back to its first screen,
                                // AvatarAuthenticationActivity or GoddessCertificationActivity. It
                                // still reports code 3, so the caller cannot tell failure from
                                // success by the code.
                                LaunchManager.startActivity(context, AvatarAuthenticationActivity.class);
                            } else {
                                LaunchManager.startActivity(context, GoddessCertificationActivity.class);
                            }
                            if (valueCallback != null) {
                                //3.已请求到审核数据，跳转到相应的界面
                                valueCallback.onSuccess("3");
                            }
                        }

                        @Override
                        public void onFinish(boolean success, ApiException apiException) {
                            super.onFinish(success, apiException);
                        }
                    });

        }

    }

}
