/*
 * Dialog that shows the rule text for one of two commission states, chosen by the type string
 * passed to newInstance. The type travels through the fragment arguments and is read back in
 * initDataBeforeView. onViewCreated then requests the app config. The observer in
 * initViewObservable hands a successful api/getAppConfig result to initData, which picks the rule
 * by type and fills the title and both description views.
 */
package com.belnetec.app.logic.wallet.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentReceivableCommissionBinding;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 可领取/未领取收益说明对话框
 */
public class ReceivableCommissionDialogFragment extends BaseWeek8DialogFragment<DialogFragmentReceivableCommissionBinding, Week8ViewModel> {

    /**
     * Argument key shared by newInstance and initDataBeforeView.
     */
    private static final String TYPE = "type";

    private String type;

    /**
     * The type is stored in the fragment arguments, so it is still there when the system recreates
     * the fragment.
     */
    public static ReceivableCommissionDialogFragment newInstance(String type) {
        ReceivableCommissionDialogFragment fragment = new ReceivableCommissionDialogFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, type stays null. That matches neither branch in initData, so no rule
        // text is shown.
        if(arguments != null){
            type = arguments.getString(TYPE);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_receivable_commission);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.getAppConfig(true);
        RxView.clicks(mBinding.ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
    }

    private void initData(AppConfigContainer appConfig){
        RuleTxt ruleTxt = null;
        // "receivable" selects the rule key wallet_receive_earn, and "unReceivable" selects
        // wallet_not_receive_earn. Any other value leaves ruleTxt null and the title and
        // descriptions unchanged.
        if(TextUtils.equals(type, "receivable")){
            ruleTxt = appConfig.getRuleTxt("wallet_receive_earn");
        }else if(TextUtils.equals(type, "unReceivable")){
            ruleTxt = appConfig.getRuleTxt("wallet_not_receive_earn");
        }

        if(ruleTxt != null){
            // The same HTML is shown twice: as Spanned text in tvDescription1, with URLImageParser
            // supplying images for img tags, and as a page loaded into tvDescription2 with no base
            // URL.
            Spanned span = Html.fromHtml(ruleTxt.getRuleDescribe(), new URLImageParser(getContext(), mBinding.tvDescription1), null);
            mBinding.tvDescription1.setText(span);

            mBinding.tvTitle.setText(ruleTxt.getRuleTitle());
            mBinding.tvDescription2.loadDataWithBaseURL(null , ruleTxt.getRuleDescribe(), "text/html",  "utf-8", null);
        }
        AppConfigItem minWdraw = appConfig.getAppConfig().getWdraw().getMinWdraw();
        AppConfigItem dayWdraw = appConfig.getAppConfig().getWdraw().getDayWdraw();
        String.format("2.每日最多领取%s元，每日最多累积领取%s元。",minWdraw.getValue(),dayWdraw.getValue());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful result tagged api/getAppConfig is used, and its data is cast
                // to AppConfigContainer.
                if(dataWrap.equalsTag("api/getAppConfig") && dataWrap.isSuccess()){
                    AppConfigContainer appConfig = (AppConfigContainer) dataWrap.getData();
                    initData(appConfig);

                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The dialog width is the screen width minus 76 dp. On a 1080 px wide screen at density 3,
        // that is 1080 − 228 = 852 px.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext())- DensityUtil.dip2px(getContext(),76));
    }
}
