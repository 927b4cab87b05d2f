/*
 * Small dialog that reports a number and the wallet's total balance, then closes when either of
 * its two buttons is tapped. newInstance stores the wallet and number in the fragment arguments,
 * and initDataBeforeView copies them into fields. onViewCreated later writes them into the bound
 * views. The width is a fixed fraction of the screen, and tapping outside does not dismiss the
 * dialog.
 */
package com.belnetec.app.logic.wallet.ecurrency;

import android.os.Bundle;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentECoinsGetBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class ECoinsGetDialogFragment extends BaseWeek8DialogFragment<DialogFragmentECoinsGetBinding, Week8ViewModel> {

    private static final String WALLET = "wallet";

    private static final String NUM = "num";


    private UserWallet wallet;
    private int num;

    /**
     * Use this factory so the values are kept in the arguments Bundle and come back when the
     * fragment is recreated; UserWallet has to be Serializable for putSerializable.
     */
    public static ECoinsGetDialogFragment newInstance(UserWallet wallet, int num) {
        ECoinsGetDialogFragment fragment = new ECoinsGetDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(WALLET, wallet);
        args.putInt(NUM, num);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, wallet stays null and num stays 0.
        if(bundle != null) {
            wallet = (UserWallet) bundle.getSerializable(WALLET);
            num = bundle.getInt(NUM);
        }

    }
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_e_coins_get);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(mBinding.btIKnow).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(mBinding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        mBinding.tvDayNum.setText(String.valueOf(num));
        // Reads the wallet directly, so the fragment must be built through newInstance with a
        // non-null wallet.
        mBinding.tvExpirationTime.setText(String.format("总余额：%s", wallet.getEbNum()));

    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Width is 0.7222222 of the screen width, truncated by the int cast; on a 1080 px screen,
        // 1080 × 0.7222222 ≈ 779.99998, which becomes 779.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.7222222f));
    }

    @Override
    protected boolean isCancelableOutside() {
        // Tapping outside is ignored, so the two buttons are the only way to close the dialog.
        return false;
    }
}
