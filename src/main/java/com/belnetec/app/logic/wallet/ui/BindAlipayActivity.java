/*
 * Screen where the user enters an Alipay account and the holder's name, then submits them for
 * binding. Intent extras read in initDataBeforeView prefill both fields. initMvvmView wires a
 * throttled confirm button to the view model's bind call, plus two text-change validators whose
 * combined result enables that button. initViewObservable watches the view model's shared result
 * LiveData. On a successful bind it shows a toast, posts the returned account on the event bus and
 * finishes the screen.
 */
package com.belnetec.app.logic.wallet.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityBindAlipayBinding;
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;
import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.TelNumMatch;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BindAlipayActivity extends BaseWeek8Activity<ActivityBindAlipayBinding, WalletViewModel> {

    /**
     * Intent extra keys; BindAlipayBottomDialogFragment reuses them as its argument keys.
     */
    public final static String ALI_ACCOUNT = "ALI_ACCOUNT";
    public final static String ALI_ACCOUNT_NAME = "ALI_ACCOUNT_NAME";
    /**
     * Prefill values; getStringExtra returns null when an extra is absent, and the fields then
     * start empty.
     */
    private String aliAccount;
    private String aliAccountName;

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        aliAccount = getIntent().getStringExtra(ALI_ACCOUNT);
        aliAccountName = getIntent().getStringExtra(ALI_ACCOUNT_NAME);
    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        // keyboardEnable lets the layout adjust for the soft keyboard, and the status bar is laid
        // over the top_status_bar view.
        ImmersionBar.with(this)
                .titleBar(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_bind_alipay);
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);
        // SpaceFilter is applied only to the account field; the name field has no filter.
        mBinding.edInputAlipayAccount.setFilters(new InputFilter[]{new SpaceFilter()});

        // The title spacer is given the status bar height so the content below it clears the bar.
        mBinding.exchangeTitle.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);

        // throttleFirst passes the first tap and drops any further taps within 1000 ms, so a
        // double tap sends a single bind request with whatever text the fields hold at that
        // moment.
        RxView.clicks(mBinding.btConfirmBinding).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mViewModel.bindUserAliAccount(String.valueOf(mBinding.edInputAlipayAccount.getText()), String.valueOf(mBinding.edInputAlipayName.getText()));
            }
        });

        // The account must be a valid phone number or e-mail address
        Observable<Boolean> accountNaNObservable = RxTextView.textChanges(mBinding.edInputAlipayAccount).map(new Function<CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence) throws Exception {
                // Empty input returns false without showing the error tip, so a blank field
                // disables confirm but is not marked red.
                if (charSequence.length() == 0) {
                    mBinding.tvAccountErrorTip.setVisibility(View.GONE);
                    mBinding.edInputAlipayAccount.setTextColor(Color.parseColor("#333333"));
                    return false;
                }else if (!TelNumMatch.isValidPhoneNumber(charSequence.toString()) && !TelNumMatch.isEmail(charSequence.toString())) {
                    mBinding.tvAccountErrorTip.setVisibility(View.VISIBLE);
                    mBinding.edInputAlipayAccount.setTextColor(Color.parseColor("#FF6060"));
                    return false;
                } else {
                    mBinding.tvAccountErrorTip.setVisibility(View.GONE);
                    mBinding.edInputAlipayAccount.setTextColor(Color.parseColor("#333333"));
                    return true;
                }
            }
        });
        Observable<Boolean> accountNameObservable = RxTextView.textChanges(mBinding.edInputAlipayName).map(new Function<CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence) throws Exception {
                // Mirrors the account check, but uses TelNumMatch.isLegalName and the name's own
                // error tip.
                if(charSequence.length() == 0){
                    mBinding.tvNameIllegal.setVisibility(View.GONE);
                    mBinding.edInputAlipayName.setTextColor(Color.parseColor("#333333"));
                    return false;
                }else if (!TelNumMatch.isLegalName(charSequence.toString())) {
                    mBinding.tvNameIllegal.setVisibility(View.VISIBLE);
                    mBinding.edInputAlipayName.setTextColor(Color.parseColor("#FF6060"));
                    return false;
                } else {
                    mBinding.tvNameIllegal.setVisibility(View.GONE);
                    mBinding.edInputAlipayName.setTextColor(Color.parseColor("#333333"));
                    return true;
                }
            }
        });

        // combineLatest emits only after each field has produced a value, then again on every
        // change. Confirm is enabled only when both latest results are true; for example, a valid
        // account with an empty name gives false.
        Observable.combineLatest(accountNaNObservable, accountNameObservable, new BiFunction<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean, Boolean aBoolean2) throws Exception {
                return aBoolean && aBoolean2;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                mBinding.btConfirmBinding.setEnabled(aBoolean);
            }
        });

        // The text is set after subscribing, so the prefilled values go through the validators and
        // a valid stored account enables confirm at once.
        mBinding.edInputAlipayAccount.setText(aliAccount);
        mBinding.edInputAlipayName.setText(aliAccountName);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The LiveData also carries other requests' results, so only a successful result
                // tagged with the bind endpoint is acted on; failures and other tags are ignored.
                if ("api/bindUserAlipay".equals(dataWrap.getTag()) && dataWrap.isSuccess()) {
                    ToastUtils.show(BindAlipayActivity.this, true, "绑定支付宝成功");
                    AliAccount aliAccount = (AliAccount) dataWrap.getData();
                    // Subscribers to BIND_ALI_ACCOUNT_SUCCESS receive the new account before the
                    // screen finishes.
                    LiveEventBus.get("BIND_ALI_ACCOUNT_SUCCESS", AliAccount.class).post(aliAccount);
                    finish();
                }
            }
        });
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

}
