/*
 * Shows a confirmation dialog whose two buttons report whether the user finished paying. Each
 * button's clicks are throttled and forwarded, with the current dialog, to the cancel or confirm
 * listener held in the base class's listener proxy. The fragment never dismisses itself, so
 * closing is left to the listener the caller registered.
 */
package com.belnetec.app.logic.payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.databinding.DialogFragmentPaymentConfirmBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PaymentConfirmDialogFragment extends BaseDialogFragment<DialogFragmentPaymentConfirmBinding, Week8ViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_payment_confirm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are both disabled, so the two buttons are the only way out
        // of the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst passes the first click and drops any further clicks in the next 1000 ms,
        // so a double tap reports once. The undone button goes to the cancel listener, and nothing
        // happens if no proxy or no cancel listener is set.
        RxView.clicks(mBinding.btPaymentUndone).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (mDialogListenersProxy != null && mDialogListenersProxy.getCancelListener() != null) {
                    mDialogListenersProxy.getCancelListener().onCancel(getDialog());
                }
            }
        });

        // The completed button uses the same 1000 ms throttle and reports to the confirm listener.
        RxView.clicks(mBinding.btPaymentCompleted).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null) {
                    mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                }
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The width is the screen width minus a 22 dp margin on each side, converted to pixels.
        // For example, if that margin comes to 66 px on a 1080 px screen, the dialog is 1080 - 132
        // = 948 px wide.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 22) * 2);
    }
}
