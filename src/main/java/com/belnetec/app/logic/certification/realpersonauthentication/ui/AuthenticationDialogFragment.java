/*
 * A confirm dialog whose wording depends on an int type passed in through the fragment arguments.
 * newInstance stores the type, initDataBeforeView reads it back before the view exists, and
 * onViewCreated picks the texts and wires both buttons. The confirm button opens the certification
 * through CertificationCenterActivity.startAuthen and then closes the dialog; the cancel text only
 * closes it.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.os.Bundle;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentAuthenticationBinding;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * The certification prompt shown to a woman without the real-person certification when she uses
 * what needs it. type 0: not started, 2: started and not finished, 3: not certified (no record,
 * failed or cancelled). The button goes on into the real-person certification.
 */
public class AuthenticationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentAuthenticationBinding, Week8ViewModel> {

    private static final String TYPE = "type";

    private int type;

    /**
     * Putting type in the arguments Bundle rather than in a field lets it survive the framework
     * recreating the fragment, because the arguments are restored with it.
     */
    public static AuthenticationDialogFragment newInstance(int type) {
        AuthenticationDialogFragment fragment = new AuthenticationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_authentication);
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        // Without arguments, type stays 0 and the default texts are used.
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only 2 and 3 have their own texts; 0 and every other value fall through to default.
        switch (type) {
            case 2:
                mBinding.tvTitle.setText("真人认证未完成");
                mBinding.tvContent.setText("你的真人认证还没有完成，完成后即可使用该功能");
                mBinding.btOk.setText("继续认证");
                break;
            case 3:
                mBinding.tvTitle.setText("真人认证");
                mBinding.tvContent.setText("你当前未通过真人认证，认证后即可使用该功能");
                mBinding.btOk.setText("去认证");
                break;
            default:
                mBinding.tvTitle.setText("真人认证");
                mBinding.tvContent.setText("完成真人认证后即可使用该功能，认证后还将获得专属标识");
                mBinding.btOk.setText("去认证");
                break;
        }
        mBinding.tvCancel.setText("暂不认证");
        // throttleFirst passes the first tap and drops the rest for 1000 ms, so a double tap
        // cannot start the certification twice.
        RxView.clicks(mBinding.btOk).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    CertificationCenterActivity.startAuthen(this, true, null);
                    dismiss();
                });
        RxView.clicks(mBinding.tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> dismiss());
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The width is the screen width less 81 dp; for example, a 1080 px screen at density 3
        // gives 1080 - 243 = 837 px.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 81f));
    }
}
