/*
 * Registration step where the user picks a gender from two image views that act like radio buttons
 * through their selected state. Tapping an icon updates both icons through setGender and opens the
 * tip dialog right away. The next button checks that a gender is chosen before it opens the
 * dialog. When the dialog is confirmed, the view model's selectGender is called. Each emission of
 * selectGenderLiveData then opens CompleteInformationActivity, passing the gender read from the
 * icons. Going back clears the stored profile before the screen finishes, whether or not that
 * clearing succeeds.
 */
package com.belnetec.app.logic.login_or_register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityChooseGenderBinding;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ChooseGenderActivity extends BaseWeek8Activity<ActivityChooseGenderBinding, Week8ViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_choose_gender);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.btNext).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // If neither icon is selected, a toast asks the user to choose a gender and no
                // dialog opens.
                if(!mBinding.ivMale.isSelected() && !mBinding.ivFemale.isSelected()){
                    ToastUtils.show(ChooseGenderActivity.this,true,"请选择性别");
                    return;
                }
                ChooseGenderTipDialogFragment chooseGenderTipDialogFragment = new ChooseGenderTipDialogFragment();
                chooseGenderTipDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        // This is read when the dialog is confirmed, not when it opens. Because
                        // the check above guarantees one icon is selected, "not female" means male
                        // (1).
                        boolean isFemale = mBinding.ivFemale.isSelected();
                        int gender = isFemale ? 2 : 1;
                        mViewModel.selectGender(gender, true);
                    }
                });
                chooseGenderTipDialogFragment.show(getSupportFragmentManager());
            }
        });
        // The back icon goes through onBackPressed so it gets the same profile cleanup as the
        // system back key.
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });
        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap does not stack two dialogs.
        RxView.clicks(mBinding.ivFemale)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        setGender(2);
                    }
                });
        RxView.clicks(mBinding.ivMale)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        setGender(1);
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Both icons start unselected, so the two lines after this always pick the normal
        // drawables.
        mBinding.ivFemale.setSelected(false);
        mBinding.ivMale.setSelected(false);
        mBinding.ivFemale.setImageResource(mBinding.ivFemale.isSelected() ? R.drawable.female_selected : R.drawable.female_normal);
        mBinding.ivMale.setImageResource(mBinding.ivMale.isSelected() ? R.drawable.male_selected : R.drawable.male_normal);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The message itself is unused. The gender extra comes from the icon state at the moment
        // the value arrives, giving 2 for female and 1 otherwise.
        mViewModel.selectGenderLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                Intent intent = new Intent(ChooseGenderActivity.this, CompleteInformationActivity.class);
                intent.putExtra("gender", mBinding.ivFemale.isSelected() ? 2 : 1);
                startActivity(intent);
            }
        });
    }

    private void setGender(final int gender) {
        //0未知 1男 2女
        int cureentGender = 0;
        if (mBinding.ivFemale.isSelected()) {
            cureentGender = 2;
        }else if (mBinding.ivMale.isSelected()) {
            cureentGender = 1;
        }
        // The icons are swapped only when the choice changes. For example, with female selected
        // (2), tapping male gives 1 != 2, so male becomes selected and female unselected, and the
        // drawables follow. Tapping the already-selected icon changes nothing here, but the dialog
        // below still opens.
        if (gender != cureentGender) {
            //选择的性别发生切换
            mBinding.ivFemale.setSelected(gender == 2);
            mBinding.ivMale.setSelected(gender == 1);
            mBinding.ivFemale.setImageResource(gender == 2 ? R.drawable.female_selected : R.drawable.female_normal);
            mBinding.ivMale.setImageResource(gender == 1 ? R.drawable.male_selected : R.drawable.male_normal);
        }
        // The tapped gender is passed to the dialog through its constructor, so the dialog's
        // greeting matches the tapped icon.
        ChooseGenderTipDialogFragment chooseGenderTipDialogFragment = new ChooseGenderTipDialogFragment(gender);
        chooseGenderTipDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                mViewModel.selectGender(gender, true);
            }
        });
        chooseGenderTipDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // finish is called on both success and error, so leaving the screen never depends on the
        // cleanup succeeding. The default back handling is not invoked.
        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
            @Override
            public void onSuccess(UserDetailInfo data) {
                finish();
            }
            @Override
            public void onError(int errCode, String errMsg) {
                finish();
            }
        });
    }
}
