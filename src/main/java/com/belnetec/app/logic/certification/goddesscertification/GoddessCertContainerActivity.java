/*
 * Hosts the two-step goddess certification flow in a swipe-locked ViewPager2 that holds a photo
 * upload page and a complete-information page. After the pages are attached, the server audit step
 * is requested, and its result picks a page class through the view model. A second observer turns
 * that class into a page index. Back presses either return from the information page to the upload
 * page or ask before leaving. A successful cancel call or a camera result with code 909 is passed
 * on to other screens.
 */
package com.belnetec.app.logic.certification.goddesscertification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityGoddessCertContainerBinding;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.CertifiedUploadImageFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class GoddessCertContainerActivity extends BaseWeek8Activity<ActivityGoddessCertContainerBinding, CertificationViewModel> {

    /**
     * Built in initMvvmData and read by the page-switch observer and onBackPressed, so it must be
     * set before either one runs.
     */
    private BaseFragmentStateAdapter<Fragment> fragmentPagerAdapter;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_cert_container);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Pages are added in order, so the upload page sits at index 0 and the information page at
        // index 1.
        List<BaseFragmentStateAdapter.TaskTableBean> fragments = new ArrayList<>();
        fragments.add(CertifiedUploadImageFragment.newInstance(1, 1));
        fragments.add(CertifiedCompleteInformationFragment.newInstance(2, 1));
        fragmentPagerAdapter = new BaseFragmentStateAdapter<>(getSupportFragmentManager(), getLifecycle(),fragments);
        mBinding.contentLayout.setAdapter(fragmentPagerAdapter);
        // With swiping off, pages change only through setCurrentItem in the
        // startCertificationLiveData observer.
        mBinding.contentLayout.setUserInputEnabled(false); //关闭左右滑动
        mBinding.contentLayout.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        // The request is made only after the adapter is attached, so a step result has pages to
        // switch between.
        mViewModel.getUserAuditInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 获取用户认证信息
        mViewModel.certificationData.observe(this, new Observer<DataWrap<CertificationInfo>>() {
            @Override
            public void onChanged(DataWrap<CertificationInfo> certificationInfoDataWrap) {
                if(certificationInfoDataWrap.isSuccess()) {
                    // Steps 0 and 1 fall through to the upload page, 2 opens the information page,
                    // and any other value also goes to upload. For example, step 2 selects
                    // CertifiedCompleteInformationFragment. A failed result leaves the current
                    // page unchanged.
                    switch (certificationInfoDataWrap.getData().getGoddessCertInfo().getStep()) {
                        case 1:
                            // 第一步, 认证拍照
                        case 0:
                            mViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                            break;
                        case 2:
                            // 认证完成, 进入 提交信息的 页面
                            mViewModel.startCertificationFragment(CertifiedCompleteInformationFragment.class);
                            break;
                        default:
                            mViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                            break;
                    }
                }
            }
        });
        // 开始 女神认证
        mViewModel.startCertificationLiveData.observe(this, aClass -> {
            // Searches the pages for the entry whose recorded class name equals the requested
            // class's name. For example, CertifiedCompleteInformationFragment matches index 1,
            // giving setCurrentItem(1, false) with no animation. Null entries are skipped, and if
            // nothing matches the page stays as it is.
            for (int i = 0; i < fragmentPagerAdapter.getItemCount(fragmentPagerAdapter.getMutableItems()); i++) {
                BaseFragmentStateAdapter.TaskTableBean taskStatus = fragmentPagerAdapter.getTaskTable(i);
                if (taskStatus == null) {
                    continue;
                }
                if (TextUtils.equals(aClass.getName(), taskStatus.getClassName())) {
                    mBinding.contentLayout.setCurrentItem(i, false);
                    break;
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(this, dataWrap -> {
            // Only the cancel-certification response is handled here. On success it closes both
            // this container and the earlier GoddessCertificationActivity. A failure is ignored.
            if (dataWrap.equalsTag("api/cancelUserWomanCert")) {
                if (dataWrap.isSuccess()) {
                    finish();
                    AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the information page, back returns to the upload page through the same view-model
        // route instead of leaving the screen.
        int currentItem = mBinding.contentLayout.getCurrentItem();
        Fragment fragment = fragmentPagerAdapter.getFragment(currentItem);
        if (fragment instanceof CertifiedCompleteInformationFragment) {
            mViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
            return;
        }
        // On any other page, the user must confirm leaving. Taps outside the dialog do not dismiss
        // it.
        new CommonDialogFragment.Builder(this, getSupportFragmentManager())
                .setTitle("是否退出认证重新开始认证？")
                .setContent("")
                .setCancelableOutSide(false)
                .setPositiveButton("重新认证", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        // Restarting closes this container and GoddessCameraActivity. Choosing to
                        // think again only dismisses the dialog.
                        finish();
                        AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                    }
                })
                .setNegativeButton("我再想想", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 909, the code used when
        // GoddessCertificationActivity launches the camera, is rebroadcast on the "camera_data"
        // bus for the pages to consume.
        if (resultCode == Activity.RESULT_OK && requestCode == 909) {
            LiveEventBus.get("camera_data", Intent.class).post(data);
        }
    }
}
