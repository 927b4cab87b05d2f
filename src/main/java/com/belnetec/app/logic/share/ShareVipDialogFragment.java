/*
 * Shows a dialog inviting the user to share the app for free VIP days. The dialog can't be
 * cancelled, and it closes itself unless the app config it loads has positive gift-day values and
 * a usable description. The close icon only dismisses the dialog. The share button reports a click
 * event, opens SharePosterActivity and then dismisses. The config request runs when the view is
 * created, so the dialog shows its layout's default text until onSuccess fills in the offer or
 * dismisses.
 */
package com.belnetec.app.logic.share;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentShareVipBinding;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ShareVipDialogFragment extends BaseWeek8DialogFragment<DialogFragmentShareVipBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_share_vip);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps and the back key leave the dialog open, so it closes only through the close
        // icon, the share button or a failed config check in onSuccess.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(mBinding.ivClose)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        // throttleFirst passes only the first click in each one-second window, so quick repeated
        // taps can't start several poster screens or report duplicate events.
        RxView.clicks(mBinding.cbShareNow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The event value is the server time from DateTimeManager, formatted by
                        // DateUtils, not the device clock.
                        ReportUtil.onEventObject(getContext(), "click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                        LaunchManager.startActivity(getContext(), SharePosterActivity.class);
                        dismiss();
                    }
                });

        // IF_NONE_CACHE_REQUEST means a cached config is used if one exists, and the network is
        // asked only otherwise.
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {

            @Override
            public void onSuccess(AppConfigContainer data) {

                AppConfig appConfig = data.getAppConfig();
                AppConfig.Gift gift = appConfig.getGift();
                String womanShareAppDesc = gift.getWomanShareAppDesc().getValue();
                String womanShareAppGiftVipDay = gift.getWomanShareAppGiftVipDay().getValue();
                String womanInviteUserGiftVipDay = gift.getWomanInviteUserGiftVipDay().getValue();

                // Both the share reward and the invite reward must parse to a number above zero;
                // if either fails, the offer is treated as switched off and the dialog closes.
                boolean effective = NumberUtil.parseInt(womanShareAppGiftVipDay) > 0 && NumberUtil.parseInt(womanInviteUserGiftVipDay) > 0;

                if(!effective){
                    dismiss();
                    return;
                }
                // The description text is never displayed; it only has to be longer than one
                // character for the offer to be shown.
                if(!TextUtils.isEmpty(womanShareAppDesc) && womanShareAppDesc.length() > 1){
                    String content = String.format("首次分享领取%s天VIP", womanShareAppGiftVipDay);
                    SpannableString string = new SpannableString(content);
                    // The number starts at index 6, after the six fixed leading characters, and
                    // the end index 7 + length also takes in the following day character; for
                    // example, a value of "3" gives the text 首次分享领取3天VIP, and indices 6 to 8
                    // colour "3天".
                    string.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6060")), 6, 7 + womanShareAppGiftVipDay.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mBinding.tvShareSendVip.setText(string);
                    // The tip line shows the per-invite reward, read from the config again rather
                    // than from the local variable.
                    mBinding.tvTips.setText(String.format("每邀请1人注册，额外赠送%s天VIP", gift.getWomanInviteUserGiftVipDay().getValue()));
                }else {
                    dismiss();
                }

            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The dialog is the full screen width minus 54dp, which leaves a margin for both sides
        // together.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 54));
    }
}
