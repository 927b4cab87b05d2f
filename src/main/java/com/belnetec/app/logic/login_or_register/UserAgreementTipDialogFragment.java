/*
 * Shows a dialog with two clickable agreement links plus a close and an agree button, and it
 * cannot be cancelled by touching outside. Agree calls the confirm listener registered on the
 * dialog proxy, if one exists, with the dialog and then dismisses; close only dismisses. Each link
 * opens its URL from Constant in MyWebViewActivity.
 */
package com.belnetec.app.logic.login_or_register;

import android.view.View;

import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.DialogFragmentUserAgreementTipBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class UserAgreementTipDialogFragment extends BaseWeek8DialogFragment<DialogFragmentUserAgreementTipBinding, Week8ViewModel> {

    public static UserAgreementTipDialogFragment newInstance(){
        return new UserAgreementTipDialogFragment();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_user_agreement_tip);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // throttleFirst handles the first tap in each 1000 ms window and drops later ones.
        RxView.clicks(mBinding.btClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        dismiss();
                    }
                });

        RxView.clicks(mBinding.btAgree).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Checking both the proxy and its listener lets the dialog be shown with
                        // no listener; the listener runs before dismiss.
                        if(mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null){
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                        dismiss();
                    }
                });

        // Sets the three views visible explicitly, whatever their visibility in the layout.
        mBinding.btClose.setVisibility(View.VISIBLE);
        mBinding.tvNotice.setVisibility(View.VISIBLE);
        mBinding.btAgree.setVisibility(View.VISIBLE);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Builds the notice from an empty start, two clickable spans and a plain connector between
        // them, then writes it to tvNotice. Each span's click runs the parent handler first, then
        // opens the user-policy or privacy URL with an empty final argument.
        TextSpan.createTextSpan("")
                .appendSpan("《顶颜使用协议》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#39E699")) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(widget);
                        H5WebViewActivity.Companion.startH5Activity(getContext(), MyWebViewActivity.class, Constant.getUserPolicyUrl(), "");
                    }
                }))
                .append("和")
                .appendSpan("《隐私协议》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#39E699")) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(widget);
                        H5WebViewActivity.Companion.startH5Activity(getContext(), MyWebViewActivity.class, Constant.getPrivacyAgreementUrl(), "");
                    }
                }))
                .setText(mBinding.tvNotice, true);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Keeps the base configuration but turns off outside-touch cancel, so the dialog closes
        // only through close or agree.
        return super.createDialogConfig().canceledOnTouchOutside(false);
    }
}
