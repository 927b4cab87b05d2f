/*
 * Shows a VIP expiry reminder dialog built from an optional IM message. newInstance stores the
 * message in the arguments, initDataBeforeView reads it back, and onViewCreated fills in the
 * remaining days and the expiry date. Values from the message's cloud custom data take precedence;
 * when they are missing, both are computed from the user's own info through the view model. The
 * renew button opens the view model's VIP dialog and closes this one.
 */
package com.belnetec.app.logic.vip;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentShowVipBinding;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imlib.entity.ImMessage;
import com.jakewharton.rxbinding4.view.RxView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ShowVipDialogFragment extends BaseWeek8DialogFragment<DialogFragmentShowVipBinding, Week8ViewModel> {

    /**
     * Nothing in this class sets it, so the remaining-days fallback reads the plain VIP expiry
     * time.
     */
    private boolean svip = false;

    private ImMessage imMessage;

    /**
     * Argument key shared by newInstance and initDataBeforeView; both must use it for the message
     * to come back.
     */
    private static final String IM_MESSAGE = "immessage";

    public static ShowVipDialogFragment newInstance(ImMessage imMessage) {
        ShowVipDialogFragment vipDialogFragment = new ShowVipDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(IM_MESSAGE, imMessage);
        vipDialogFragment.setArguments(args);
        return vipDialogFragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);

        Bundle args = getArguments();
        if(args!=null){
            imMessage = (ImMessage)args.getSerializable(IM_MESSAGE);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_show_vip);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap opens only one VIP dialog.
        RxView.clicks(mBinding.btRenewNow).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            boolean hasVipPrivate = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true);
            // The type passed on is 103 when hasVipPrivate returns true and 3 otherwise.
            int vipType = hasVipPrivate?103:3;
            mViewModel.showVipDialog(vipType, mViewModel.getSelfInfo());
            dismiss();
        });

        RxView.clicks(mBinding.ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            dismiss();
        });

        String day = null;
        String date = null;
        if(imMessage!=null){
            Map<String,Object> map =  GsonUtils.changeGsonToMap(imMessage.getCloudCustomData());
            if(map!=null){
                try {
                    // Only a positive day count is kept; 0 or less leaves day empty so the
                    // fallback below computes it. An exception skips the rest of the block, so
                    // date also stays unset.
                    int dayNum = NumberUtil.parseInteger(String.valueOf(map.get("day")));
                    if (dayNum > 0) {
                        day = "" + dayNum;
                    }
                    date = String.valueOf(map.get("date"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        if(TextUtils.isEmpty(day)){
            UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
            day = String.valueOf(UserUtil.getExpireTimeDays(svip? userDetailInfo.getSupVipExpireTime():userDetailInfo.getVipExpireTime()));
        }

        String unit = day+"天";
        String data = String.format("VIP还有%s到期", unit);
        SpannableString spannableString = new SpannableString(data);
        // The coloured span covers exactly the day text plus its unit character; for day 5 that is
        // the two characters found where the format placed them.
        int indexOf = data.indexOf(unit);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3B3B")), indexOf, indexOf+unit.length() , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTimeLeft.setText(spannableString);
        if(TextUtils.isEmpty(date)){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // The expiry time is multiplied by 1000 to give the millisecond value SimpleDateFormat
            // formats, and the 1000L literal makes the product a long.
            date = simpleDateFormat.format(mViewModel.getSelfInfo().getVipExpireTime() * 1000L);
        }
        String vipExpireTime = String.format("VIP到期时间 %s", date);
        mBinding.tvVipExpireDate.setText(vipExpireTime);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * The width is the screen width minus 81 dp converted to pixels.
     */
    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 81));
    }

}
