/*
 * Lists the payment methods the payment library marks for display and lets the user pick one.
 * Items from PaymentConfig.getShowPaymentList() fill a vertical RecyclerView through
 * PaymentOptionsAdapter. A tap hands the chosen PaymentConfigInfo to the message listener in the
 * base class's listener proxy and then dismisses the dialog. The caller must register a message
 * listener, because without one a tap neither reports nor closes the dialog.
 */
package com.belnetec.app.logic.payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentPaymentOptionsBinding;
import com.belnetec.app.logic.payment.adapter.PaymentOptionsAdapter;
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

public class PaymentOptionsDialogFragment extends BaseWeek8DialogFragment<DialogFragmentPaymentOptionsBinding, WalletViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_payment_options);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaymentOptionsAdapter paymentOptionsAdapter = new PaymentOptionsAdapter();
        paymentOptionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PaymentConfigInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PaymentConfigInfo, ?> adapter, @NonNull View view, int position) {
                // Taps that DoubleClickUtils reports as coming within 500 ms of the previous one
                // are dropped, so a quick double tap cannot send two choices.
                if (DoubleClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                PaymentConfigInfo paymentConfigInfo = paymentOptionsAdapter.getItem(position);
                String key = paymentConfigInfo.getKey();
                paymentConfigInfo.getAndroidPayType();
                // Every key takes the same path, whether it is weixin, alipay or anything else:
                // the item is forwarded with the current dialog and the dialog is dismissed.
                // dismiss runs only inside the listener check, so with no proxy or no listener the
                // dialog stays open.
                switch (key) {
                    case "weixin"://微信支付
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                            mDialogListenersProxy.getMsgListener().onMsg(getDialog(), paymentConfigInfo);
                            dismiss();
                        }
                        break;
                    case "alipay"://支付宝
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                            mDialogListenersProxy.getMsgListener().onMsg(getDialog(), paymentConfigInfo);
                            dismiss();
                        }
                        break;
                    default:
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                            mDialogListenersProxy.getMsgListener().onMsg(getDialog(), paymentConfigInfo);
                            dismiss();
                        }
                        break;
                }
            }
        });
        // The layout manager and adapter are attached before setList, so the first list is bound
        // straight into a linear vertical list.
        mBinding.paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.paymentRecycler.setAdapter(paymentOptionsAdapter);
        paymentOptionsAdapter.setList(PaymentConfig.getShowPaymentList());
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // This uses the same width rule as the confirm dialog but with a 38 dp margin per side,
        // which makes this dialog narrower.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 38) * 2);
    }
}
