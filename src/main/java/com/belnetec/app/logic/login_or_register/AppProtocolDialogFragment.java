/*
 * Shows the first-launch agreement dialog, which cannot be dismissed by touching outside it, so
 * the user has to answer with one of its two buttons. Its HTML body is fetched by the rule key
 * "first_login_alert" and loaded into the scrolling view. Disagreeing closes the dialog and exits
 * the app. Agreeing records consent in preferences and in AppConfigure, starts the third-party
 * SDKs, and then hands control to the confirm listener. The agree handler does not dismiss the
 * dialog itself, so what happens next is up to that listener.
 */
package com.belnetec.app.logic.login_or_register;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.AppInitManager;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogAppProtocolBinding;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class AppProtocolDialogFragment extends BaseWeek8DialogFragment<DialogAppProtocolBinding, Week8ViewModel> {

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_app_protocol);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only onSuccess is overridden, so on a failed request HttpRxObserver's default handling
        // runs and the view stays empty.
        mViewModel.getRuleTxt("first_login_alert", new HttpRxObserver<RuleTxt>() {
            @Override
            public void onSuccess(RuleTxt data) {
                // The rule description is treated as HTML and decoded as UTF-8, with no base URL
                // and no history URL.
                mBinding.scrollProtocol.loadDataWithBaseURL(null, data.getRuleDescribe(), "text/html", "utf-8", null);
            }
        });
        RxView.clicks(mBinding.btnDisagree).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
                AppManager.getInstance().exitApp();
            }
        });
        RxView.clicks(mBinding.btnAgree).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Both consent flags are set before the SDKs are initialised, so the SDK setup
                // runs only after consent has been stored.
                SpUtils.getPreferences().putBoolean("protocol", true);
                AppConfigure.setUserAgreePrivacy(true);
                AppInitManager.initOtherPartySDK(getContext());
                // The listener is optional; without one, tapping agree only records consent and
                // starts the SDKs.
                if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null) {
                    mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Width is the screen width minus 86dp. For example, on a 1080px screen at density 3, 86dp
        // is about 258px, which leaves roughly 822px. The background behind the dialog is dimmed
        // to 30%.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 86))
                .backgroundDimAmount(0.3f);
    }
}
