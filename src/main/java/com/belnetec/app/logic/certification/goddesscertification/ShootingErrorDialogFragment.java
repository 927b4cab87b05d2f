/*
 * Provides a dialog that reports a failed shot. It has a close button and a reshoot button. Close
 * dismisses the dialog. Reshoot does not dismiss it, but forwards message 1 to the message
 * listener registered through mDialogListenersProxy, so the host decides how to retake. Unlike the
 * activities' buttons, these clicks are not throttled.
 */
package com.belnetec.app.logic.certification.goddesscertification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentShootingErrorBinding;
import com.belnetec.app.logic.wechat.viewmodel.WechatViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class ShootingErrorDialogFragment extends BaseWeek8DialogFragment<DialogFragmentShootingErrorBinding, WechatViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_shooting_error);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RxView.clicks(mBinding.ivDialogClose)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        RxView.clicks(mBinding.btReshoot)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // When no proxy or message listener is set, a reshoot tap does nothing.
                        // The dialog also stays open, because dismissal is left to whoever handles
                        // the message.
                        if (mDialogListenersProxy != null) {
                            if (mDialogListenersProxy.getMsgListener() != null) {
                                // The value 1 is the only message code this dialog sends, passed
                                // together with the current Dialog.
                                mDialogListenersProxy.getMsgListener().onMsg(getDialog(), 1);
                            }
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
