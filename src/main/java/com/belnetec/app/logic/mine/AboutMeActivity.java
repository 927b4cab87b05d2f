/*
 * Lets the user edit their "about me" signature, prefilled from the launching intent's SIGN extra,
 * with a live length counter, and sends the text to the view model's updateUserSign on save. The
 * sign field is filled in initDataBeforeView and read in initMvvmView, so prefilling relies on the
 * former running first. Server replies arrive through the view model's dataWarpLiveData and are
 * told apart by request tag. A successful sign update is sent back to the caller, and sometimes
 * broadcast on "sign_change", before the screen closes.
 */
package com.belnetec.app.logic.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityAboutMeBinding;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AboutMeActivity extends BaseWeek8Activity<ActivityAboutMeBinding, Week8ViewModel> {

    /**
     * Intent extra key used both for the incoming signature and for the signature returned to the
     * caller in the result intent.
     */
    public static final String SIGN = "sign";
    /**
     * Extra key used only in the result intent, carrying the audit state string that the server
     * returned with the saved signature.
     */
    public static final String SIGN_AUDIT_STATE = "sign_audit_state";
    /**
     * Signature passed in by the caller; null when the intent has no SIGN extra.
     */
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_about_me);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra yields null if the caller omitted the extra, and later setText then shows
        // an empty field.
        sign = intent.getStringExtra(SIGN);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .addTag("HomeFragment")
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Leaving through the title bar sets no result, so the caller sees the default cancelled
        // result and gets no signature back.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        // throttleFirst passes the first tap and drops any tap within the following 1000 ms, so
        // one quick double tap sends a single update request.
        RxView.clicks(mBinding.btSave).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                String content = String.valueOf(mBinding.edit.getText());
                UpdateUserInfo  updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setSign(content);
                // The text goes to the view model as is; the reply comes back through
                // dataWarpLiveData under the tag "api/updateUserSign".
                mViewModel.updateUserSign(content, true);

            }
        });
        RxTextView.textChanges(mBinding.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence sequence) throws Exception {
                // Shows the current length over a fixed 50, so 12 typed characters display
                // "12/50"; this only labels the length and does not cut the text.
                mBinding.tvMaxLength.setText(String.format("%s/50", sequence.length()));
            }
        });
        // The field is set after the textChanges subscription, so the counter is refreshed for the
        // prefilled signature.
        if (!TextUtils.isEmpty(sign)) {
            mBinding.edit.setText(sign);
        }else {
            mBinding.edit.setText(sign);
        }
        mBinding.titleBar.getBinding().tvTitle.setText("关于我");
        mBinding.titleBar.setBackgroundResource(R.color.ps_color_transparent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // On this tag the current field text, not server data, is broadcast, and the
                // screen closes without setting a result.
                if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        LiveEventBus.get("sign_change", String.class).post(String.valueOf(mBinding.edit.getText()));
                        finish();
                    }
                }else if (dataWrap.equalsTag("api/updateUserSign")) {
                    if (dataWrap.isSuccess()) {
                        Object data = dataWrap.getData();
                        // The reply is expected as a Pair of signature and audit state; any other
                        // payload leaves the screen open with nothing done.
                        if (data instanceof Pair) {
                            Pair<String, String> pair = (Pair<String, String>) data;
                            // Only audit state "2" broadcasts the new signature at once; every
                            // state is still returned to the caller below.
                            if (TextUtils.equals(pair.second,"2")) {
                                LiveEventBus.get("sign_change", String.class).post(pair.first);
                            }
                            Intent intent = new Intent();
                            intent.putExtra(SIGN, pair.first).putExtra(SIGN_AUDIT_STATE, pair.second);
                            // The caller must check for result code 1001 rather than RESULT_OK to
                            // read SIGN and SIGN_AUDIT_STATE.
                            setResult(1001, intent);
                            finish();
                        }

                    }
                }else if ("api/getRoundSign".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UserSign userSign = (UserSign)dataWrap.getData();
                        // Replaces the field text with the server's signature, which also
                        // refreshes the length counter through textChanges.
                        mBinding.edit.setText(userSign.getContent());
                    }
                }
            }
        });
    }
}
