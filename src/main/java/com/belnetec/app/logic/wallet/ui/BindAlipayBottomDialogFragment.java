/*
 * Bottom-sheet form for binding an Alipay account, created through newInstance with the current
 * account and name as arguments. The arguments prefill the fields. Confirm either dismisses the
 * sheet when nothing changed or asks the shared view model to bind, and the combined validators
 * decide whether confirm is enabled. A successful bind result, matched by its tag, is announced
 * with a toast and on the event bus before the sheet dismisses. Unlike the activity, the
 * validators only return a flag and show no error state.
 */
package com.belnetec.app.logic.wallet.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentBindAlipayBinding;
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;
import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.TelNumMatch;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BindAlipayBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentBindAlipayBinding, WalletViewModel> {

    private String aliAccount;
    private String aliAccountName;

    /**
     * The values travel in the fragment's argument Bundle under the activity's keys, so the
     * framework restores them if it recreates the fragment.
     */
    public static BindAlipayBottomDialogFragment newInstance(String aliAccount, String aliAccountName) {
        BindAlipayBottomDialogFragment bindAlipayBottomDialogFragment = new BindAlipayBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BindAlipayActivity.ALI_ACCOUNT, aliAccount);
        bundle.putString(BindAlipayActivity.ALI_ACCOUNT_NAME, aliAccountName);
        bindAlipayBottomDialogFragment.setArguments(bundle);
        return bindAlipayBottomDialogFragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_bind_alipay);
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        // Without arguments both fields stay null, and the inputs start empty.
        if (getArguments() != null) {
            aliAccount = getArguments().getString(BindAlipayActivity.ALI_ACCOUNT);
            aliAccountName = getArguments().getString(BindAlipayActivity.ALI_ACCOUNT_NAME);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Adjust-resize shrinks the dialog window above the soft keyboard so the inputs stay
        // visible. The null checks cover a fragment that has no dialog or window yet.
        if (getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);

        // Both fields are set to plain text input; only the account field gets SpaceFilter.
        mBinding.etAlipayAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etAlipayAccount.setFilters(new InputFilter[]{new SpaceFilter()});
        mBinding.etAlipayAccountName.setInputType(InputType.TYPE_CLASS_TEXT);

        // throttleFirst passes the first tap and drops further taps within 1000 ms, so one press
        // sends at most one request.
        RxView.clicks(mBinding.btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                String account = String.valueOf(mBinding.etAlipayAccount.getText());
                String accountName = String.valueOf(mBinding.etAlipayAccountName.getText());
                // Unchanged input needs no new binding request
                if (TextUtils.equals(aliAccount, account) && TextUtils.equals(aliAccountName, accountName)){
                    // No request is made on this path, so the success toast and the event post do
                    // not happen.
                    dismiss();
                }else {
                    mViewModel.bindUserAliAccount(account,accountName);
                }
            }
        });

        Observable<Boolean> accountNaNObservable = RxTextView.textChanges(mBinding.etAlipayAccount).map(new Function<CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence) throws Exception {
                // Empty text, or text that is neither a phone number nor an e-mail, falls through
                // to false.
                if (charSequence.length() == 0) {
                    return false;
                } else {
                    if (TelNumMatch.isValidPhoneNumber(charSequence.toString()) || TelNumMatch.isEmail(charSequence.toString())) {
                        return true;
                    }
                }
                return false;
            }
        });
        Observable<Boolean> accountNameObservable = RxTextView.textChanges(mBinding.etAlipayAccountName).map(new Function<CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence) throws Exception {
                if (charSequence.length() == 0) {
                    return false;
                } else {
                    // Only a name accepted by TelNumMatch.isLegalName yields true; empty or
                    // rejected text yields false.
                    if (TelNumMatch.isLegalName(charSequence.toString())) {
                        return true;
                    }
                }
                return false;
            }
        });
        // Both flags must be true. textChanges emits the current text on subscription, so
        // combineLatest has a value from each field straight away.
        Observable.combineLatest(accountNaNObservable, accountNameObservable, new BiFunction<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean, Boolean aBoolean2) throws Exception {
                return aBoolean && aBoolean2;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                mBinding.btnConfirm.setEnabled(aBoolean);
            }
        });

        // The fields are prefilled after subscribing, so the validators judge the passed-in values
        // and can enable confirm immediately.
        mBinding.etAlipayAccount.setText(aliAccount);
        mBinding.etAlipayAccountName.setText(aliAccountName);


    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // This uses the same tag and success filter as the activity, so other requests'
                // results on the shared LiveData leave the sheet open.
                if ("api/bindUserAlipay".equals(dataWrap.getTag()) && dataWrap.isSuccess()) {
                    ToastUtils.show(getContext(), true, "绑定支付宝成功");
                    AliAccount aliAccount = (AliAccount) dataWrap.getData();
                    LiveEventBus.get("BIND_ALI_ACCOUNT_SUCCESS", AliAccount.class).post(aliAccount);
                    dismiss();
                }
            }
        });
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

}
