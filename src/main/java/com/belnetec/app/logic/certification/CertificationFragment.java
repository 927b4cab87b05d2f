/*
 * Bottom sheet that shows the signed-in user's certification status and benefits. It loads the
 * user's avatar, then picks tip text, button label, status image and three benefit entries from
 * the pair of gender and userType. userType 2 is shown as certified and 1 as not certified, and
 * gender decides whether the third benefit is chat or more features. The bottom button opens
 * CertificationCenterActivity for userType 1 and otherwise only closes the sheet. Any other gender
 * and userType pair shows an error toast and closes the sheet.
 */
package com.belnetec.app.logic.certification;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.FragmentCertificationBinding;
import com.belnetec.app.logic.certification.adapter.CertificationAdapter;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * 认证
 */
public class CertificationFragment extends BaseWeek8BottomFragment<FragmentCertificationBinding, Week8ViewModel> {

    /**
     * Each item is a Pair of a drawable resource id and its label text.
     */
    private CertificationAdapter certificationAdapter;


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_certification);
    }


    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        certificationAdapter = new CertificationAdapter();
        // Three columns match the three benefits each status branch adds, so every valid status
        // fills exactly one row.
        mBinding.certificationRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.certificationRecycler.setAdapter(certificationAdapter);

        // The same user object is captured by the click handler below, so the button action
        // follows the userType read when the view was created, not any later change.
        UserDetailInfo lastLoginUser = mViewModel.getSelfInfo();
        GlideApi.with(this)
                .asDrawable()
                .load(lastLoginUser.getAvatar())
                .placeholder(R.color.color_f5)
                .error(R.color.color_f5)
                .into(mBinding.avatar);



        // For userType 1 (not certified) the sheet launches the certification center and then
        // dismisses itself; for any other value the button only dismisses.
        RxView.clicks(mBinding.btBottom)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (lastLoginUser.getUserType() == 1) {
                            LaunchManager.startActivity(getContext(), CertificationCenterActivity.class);
                            dismiss();
                        } else {
                            dismiss();
                        }
                    }
                });

        // Certified male-side status (gender 1, userType 2): filled icons, with chat
        // authentication as the third benefit.
        if (lastLoginUser.getGender() == 1 && lastLoginUser.getUserType() == 2) { // 已认证
            mBinding.tvTip.setText("我已认证真实头像");
            mBinding.btBottom.setText("我知道了");

            mBinding.ivRealPerson.setImageResource(R.drawable.real_person_round);
            certificationAdapter.add(Pair.create(R.drawable.real_person_authentication, getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.add(Pair.create(R.drawable.priority_recommendation, getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.add(Pair.create(R.drawable.chat_authentication, getResources().getString(R.string.chat_authentication)));
        } else if (lastLoginUser.getGender() == 1 && lastLoginUser.getUserType() == 1) { // 未认证
            mBinding.tvTip.setText("认证真实头像，享多项权益");
            mBinding.btBottom.setText("我也认证");
            mBinding.ivRealPerson.setImageResource(R.drawable.un_real_person);
            certificationAdapter.add(Pair.create(R.drawable.real_person_un_authentication, getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.add(Pair.create(R.drawable.priority_un_recommendation, getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.add(Pair.create(R.drawable.chat_un_authentication, getResources().getString(R.string.chat_authentication)));
        } else if (lastLoginUser.getGender() == 2 && lastLoginUser.getUserType() == 2) {// 已认证
            mBinding.tvTip.setText("我已认证真实头像");
            mBinding.btBottom.setText("我知道了");
            mBinding.ivRealPerson.setImageResource(R.drawable.real_person_round);
            certificationAdapter.add(Pair.create(R.drawable.real_person_authentication, getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.add(Pair.create(R.drawable.priority_recommendation, getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.add(Pair.create(R.drawable.more_features, getResources().getString(R.string.more_features)));
        } else if (lastLoginUser.getGender() == 2 && lastLoginUser.getUserType() == 1) {// 未认证
            mBinding.tvTip.setText("认证真实头像，享多项权益");
            mBinding.btBottom.setText("我也认证");
            mBinding.ivRealPerson.setImageResource(R.drawable.un_real_person);
            certificationAdapter.add(Pair.create(R.drawable.real_person_un_authentication, getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.add(Pair.create(R.drawable.priority_un_recommendation, getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.add(Pair.create(R.drawable.more_un_features, getResources().getString(R.string.more_features)));
        } else {
            // Reached for any other pair, such as gender 0; nothing is added to the adapter before
            // the sheet closes.
            ToastUtils.show(getContext(), true, "账号类型异常");
            dismiss();
        }
    }
}
