/*
 * Hosts the real-person authentication steps as fragments in a ViewPager2 that the user cannot
 * swipe. On start it builds the page list, then asks the view model for the user's audit info.
 * When that info arrives, the step number picks which fragment to show, and
 * startCertificationFragment finds its page by class name. Steps are also switched through
 * startCertificationLiveData and by the back button. A successful response tagged
 * api/closeUserRealAudit closes both this screen and FaceRecognitionUploadActivity.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityFaceRecognitionBinding;
import com.belnetec.app.logic.certification.BaseCertificationFragment;
import com.belnetec.app.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class RealPersonAuthActivity extends BaseWeek8Activity<ActivityFaceRecognitionBinding, CertificationViewModel> {

    /**
     * Built in initMvvmData; it is attached to the pager only on the first step switch.
     */
    private BaseFragmentStateAdapter<BaseCertificationFragment<?,?>> fragmentPagerAdapter;
    private static final String TAG = "RealPersonAuthActivity";

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and automatic dark mode for both system bars, with the navigation
        // bar in colorPrimary.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_face_recognition);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // A page's position equals its index in this list, and startCertificationFragment finds it
        // by matching class names.
        List taskTables = new ArrayList<>();
        taskTables.add(AvatarSimilarityFragment.newInstance(0, 0));
        taskTables.add(CertifiedUploadImageFragment.newInstance(1, 0));
        taskTables.add(CertifiedCompleteInformationFragment.newInstance(2, 0));
        taskTables.add(CertificationAddContactInformationFragment.newInstance(3, 0));
        taskTables.add(AddCustomerServiceFragment.newInstance(4, 0));
        // The face step, which the steps 0 and unknown steps below open.
        taskTables.add(new BaseFragmentStateAdapter.TaskTableBean(FaceRecognitionFragment.class, null, null));
        fragmentPagerAdapter = new BaseFragmentStateAdapter<>(getSupportFragmentManager(), RealPersonAuthActivity.this.getLifecycle(), taskTables);

        // Swiping is disabled, so pages change only through setCurrentItem in
        // startCertificationFragment.
        mBinding.contentLayout.setUserInputEnabled(false);
        mBinding.contentLayout.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Until this data arrives and a step is chosen, the pager has no adapter and shows no
        // page.
        mViewModel.getUserAuditInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, dataWrap -> {
            // The back dialog's positive button asks the view model to close the audit. A success
            // here also finishes the upload screen left in the back stack, so the user does not
            // return to it.
            if(dataWrap.equalsTag("api/closeUserRealAudit") && dataWrap.isSuccess()){
                AppManager.getInstance().finishActivity(FaceRecognitionUploadActivity.class);
                finish();
            }
        });
        mViewModel.startCertificationLiveData.observe(this, this::startCertificationFragment);
        mViewModel.certificationData.observe(this, certificationInfoDataWrap -> {
            if(certificationInfoDataWrap.isSuccess()){
                CertificationInfo cert = certificationInfoDataWrap.getData();
                int step = 0;
                // Type 5 reads errorStep instead of step. For example, type 5 with errorStep 2
                // opens CertifiedUploadImageFragment.
                if(cert.getRealCertType() == 5) {
                    step = cert.getRealCertData().getErrorStep();
                }else {
                    step = cert.getRealCertData().getStep();
                }
                // Step 3, like any other unmatched value, falls to the default case.
                // CertifiedCompleteInformationFragment and AddCustomerServiceFragment are not
                // opened from this switch.
                switch (step){
                    case 0:
                        startCertificationFragment(FaceRecognitionFragment.class);
                        break;
                    case 1:
                        startCertificationFragment(AvatarSimilarityFragment.class);
                        break;
                    case 2:
                        startCertificationFragment(CertifiedUploadImageFragment.class);
                        break;
                    case 4:
                        startCertificationFragment(CertificationAddContactInformationFragment.class);
                        break;
                    default:
                        startCertificationFragment(FaceRecognitionFragment.class);
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        int currentItem = mBinding.contentLayout.getCurrentItem();
        // Position 0 always gets the exit dialog. On later pages the two fragment types
        // below move back one step instead of leaving.
        if(currentItem > 0){
            // The fragment is looked up by the pager's current position, so the checks below
            // depend on the page order built in initMvvmData.
            Fragment fragment = fragmentPagerAdapter.getFragment(currentItem);
            if(fragment instanceof CertifiedUploadImageFragment) {
                // Upload image goes back to avatar similarity, and contact information goes back
                // to upload image; the view model is asked to switch steps rather than the pager
                // being moved directly.
                mViewModel.startCertificationFragment(AvatarSimilarityFragment.class);
                return;
            }
            if(fragment instanceof CertificationAddContactInformationFragment) {
                mViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                return;
            }
        }
        // The dialog cannot be closed by tapping outside it. The positive button calls
        // closeRealPersonAuth(false), and the screens close only after that request's success
        // reaches the dataWarpLiveData observer.
        new CommonDialogFragment.Builder(RealPersonAuthActivity.this, getSupportFragmentManager())
                .setTitle("是否退出认证重新开始认证？")
                .setContent("")
                .setCancelableOutSide(false)
                .setPositiveButton("重新认证", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        mViewModel.closeRealPersonAuth(false);
                        dialog.dismiss();
                    }
                }).setNegativeButton("我再想想", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Requests the audit info again, the same call made at start, so the current step can be
     * chosen from fresh data.
     */
    public void checkStepNext(){
        mViewModel.getUserAuditInfo();
    }

    private void startCertificationFragment(Class<? extends Fragment> cls){
        int newPosition = -1;
        // A linear search compares each page's stored class name with the requested class's full
        // name and stops at the first match.
        for (int i = 0; i < fragmentPagerAdapter.getItemCount(fragmentPagerAdapter.getMutableItems()); i++) {
            BaseFragmentStateAdapter.TaskTableBean taskTable = fragmentPagerAdapter.getTaskTable(i);
            if(taskTable != null) {
                if (TextUtils.equals(cls.getName(), taskTable.getClassName())) {
                    newPosition = i;
                    break;
                }
            }
        }
        // A fragment class that is not in the pager leaves it unchanged
        if(newPosition < 0) {
            return;
        }
        // The adapter is attached on the first successful switch, so the first page shown is the
        // chosen step rather than position 0.
        if(mBinding.contentLayout.getAdapter() == null) {
            mBinding.contentLayout.setAdapter(fragmentPagerAdapter);
        }
        // Passing false jumps straight to the page without a scroll animation.
        mBinding.contentLayout.setCurrentItem(newPosition, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request code 909 are handled; their Intent, which may be null, is
        // posted on the camera_data event channel.
        if(resultCode == Activity.RESULT_OK && requestCode == 909){
            LiveEventBus.get("camera_data", Intent.class).post(data);
        }
    }
}
