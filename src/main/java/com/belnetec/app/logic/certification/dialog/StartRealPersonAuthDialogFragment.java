/*
 * Prompt dialog that asks the user to start real-person certification. The image and tip are
 * chosen by the user's gender, read from the view model. Its OK button does not close the dialog;
 * it only sends a message event to the listener proxy, so the caller decides what happens next.
 * The close icon dismisses, and the width matches the other centered certification dialogs.
 */
package com.belnetec.app.logic.certification.dialog;

import android.os.Bundle;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentStartRealPersonAuthBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class StartRealPersonAuthDialogFragment extends BaseWeek8DialogFragment<DialogFragmentStartRealPersonAuthBinding, Week8ViewModel> {


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_start_real_person_auth);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst passes one tap per 1000 ms, so a double tap sends only one message.
        RxView.clicks(mBinding.btOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The message is sent with a null payload, and dismiss is not called here,
                        // so the dialog stays open unless the listener closes it. Without a
                        // listener, tapping OK does nothing visible.
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                            mDialogListenersProxy.getMsgListener().onMsg(getDialog(),null);
                        }
                    }
                });

        RxView.clicks(mBinding.ivDialogClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The close icon is the only control here that dismisses by itself.
                        dismiss();
                    }
                });

        // gender 2 gets the female image and tips
        mBinding.image.setImageResource(mViewModel.getSelfInfo().getGender() == 2 ? R.drawable.start_real_person_auth_female : R.drawable.start_real_person_auth_male);
        // getSelfInfo is read a second time for the text. Every gender value other than 2 gets the
        // shorter tip without the makeup advice.
        mBinding.tvAuthTips.setText(mViewModel.getSelfInfo().getGender() == 2 ? "请整理好仪容仪表，保证光线充足，建议妆后认证" : "请整理好仪容仪表，保证光线充足");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {

        // Width is the screen width minus 81 dp, the same as both result dialogs. For example,
        // 1080 px minus 243 px gives 837 px.
        return super.createDialogConfig()
                .width((int) (ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),81f)));
    }
}
