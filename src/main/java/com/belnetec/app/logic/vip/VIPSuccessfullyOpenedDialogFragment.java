/*
 * Shows a dialog after a VIP or SVIP change. newInstance puts the user and a change-state code
 * into the arguments, initDataBeforeView restores them, and initMvvmData styles the dialog and
 * fills in the day count and expiry date. The state code picks between the SVIP and VIP text,
 * colours and background. The day count and date come from an IM message passed through
 * setImMessage when it holds them, and otherwise from the user's expiry times. Both buttons only
 * dismiss the dialog.
 */
package com.belnetec.app.logic.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentVipSuccessOpenedBinding;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.imlib.entity.ImMessage;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class VIPSuccessfullyOpenedDialogFragment extends BaseWeek8DialogFragment<DialogFragmentVipSuccessOpenedBinding, Week8ViewModel> {

    private UserDetailInfo appAccount;
    /**
     * Codes 2 and 4 select the SVIP style; any other value, including 0 when the argument is
     * missing, shows the VIP style.
     */
    private int vipChangeState;

    /**
     * This is not part of the arguments, so it takes effect only if setImMessage is called before
     * initMvvmData reads it.
     */
    private ImMessage imMessage;
    private static final String USER = "user";
    private static final String VIP_CHANGE_STATE = "vipChangeState";

    public static VIPSuccessfullyOpenedDialogFragment newInstance(UserDetailInfo appAccount, int vipChangeState) {
        VIPSuccessfullyOpenedDialogFragment vipSuccessfullyOpenedDialogFragment = new VIPSuccessfullyOpenedDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(USER, appAccount);
        args.putInt(VIP_CHANGE_STATE, vipChangeState);
        vipSuccessfullyOpenedDialogFragment.setArguments(args);
        return vipSuccessfullyOpenedDialogFragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.appAccount = (UserDetailInfo) args.getSerializable(USER);
            this.vipChangeState = args.getInt(VIP_CHANGE_STATE);
        }
    }

    public void setImMessage(ImMessage imMessage) {
        this.imMessage = imMessage;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_vip_success_opened);
    }

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The dialog takes 0.7222222 of the screen width: on a 1080 px screen the float product is
        // just under 780, and the int cast gives 779.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.7222222f));
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // These clicks are not throttled; each tap calls dismiss.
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
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        boolean svip = false;
        int bgResId = 0;
        // 2 and 4 are the SVIP states, everything else shows the VIP style
        switch (vipChangeState) {
            case 2:
            case 4:
                mBinding.tvVipActivateTip.setText("恭喜获得SVIP");
                mBinding.tvVipActivateTip.setTextColor(ResourceWrap.getColor("#FFE5C7"));
                mBinding.tvExpirationTime.setTextColor(ResourceWrap.getColor("#E6CCAD"));
                // Only the SVIP branch restyles the button's text colour and gradient background
                // and the two text colours; the VIP branches leave them untouched.
                mBinding.btIKnow.getTextColorBuilder().setTextColor(ResourceWrap.getColor("#4C2B15")).intoTextColor();
                mBinding.btIKnow.getShapeDrawableBuilder().setSolidGradientColors(ResourceWrap.getColor("#FFECDA"), ResourceWrap.getColor("#FFD2A1")).intoBackground();
                bgResId = R.drawable.svip_activate_tip_dialog_bg;
                // svip decides below which expiry time both the remaining days and the date are
                // taken from.
                svip = true;
                break;
            case 1:
            case 3:
                bgResId = R.drawable.vip_activate_tip_dialog_bg;
                mBinding.tvVipActivateTip.setText("恭喜获得VIP");
                break;
            default:
                bgResId = R.drawable.vip_activate_tip_dialog_bg;
                mBinding.tvVipActivateTip.setText("恭喜获得VIP");
                break;
        }

        if (bgResId != 0) {
            // The background drawable is loaded through GlideApi into a ViewBackgroundTarget that
            // wraps the image view.
            GlideApi.with(mBinding.image).asDrawable().load(bgResId).into(new ViewBackgroundTarget(mBinding.image));
        }

        String day = null;
        String date = null;
        if (imMessage != null) {
            Map<String, Object> map = GsonUtils.changeGsonToMap(imMessage.getCloudCustomData());
            if (map != null) {
                try {
                    // This dialog reads the key day_num, with the date under date; a positive
                    // count is kept, and anything else falls back to the computed days.
                    int dayNum = NumberUtil.parseInteger(String.valueOf(map.get("day_num")));
                    if (dayNum > 0) {
                        day = "" + dayNum;
                    }
                    date = String.valueOf(map.get("date"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (TextUtils.isEmpty(day)) {
            // The fallback needs appAccount, which only newInstance puts in the arguments; an SVIP
            // state reads the super VIP expiry time.
            day = String.valueOf(UserUtil.getExpireTimeDays(svip ? appAccount.getSupVipExpireTime() : appAccount.getVipExpireTime()));
        }

        mBinding.tvDayNum.setText(day);
        if (TextUtils.isEmpty(date)) {
            // The expiry time is scaled by 1000L to milliseconds for formatUnixTime, and the same
            // svip choice as for the days keeps the count and the date about one membership.
            date = DateUtils.formatUnixTime((svip ? appAccount.getSupVipExpireTime() : appAccount.getVipExpireTime()) * 1000L, "yyyy年MM月dd日 HH:mm:ss");
        }

        String expire = String.format("到期时间：%s", date);
        mBinding.tvExpirationTime.setText(expire);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * Builds a full-size PAGView and inserts it at index 0 of clGif, so it is drawn beneath that
     * container's other children. It then loads the buy_membership.pag asset and starts playback
     * with a repeat count of -1.
     */
    private void addPagView(){
        PAGView pagView = new PAGView(getContext());
        pagView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.clGif.addView(pagView, 0);
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "buy_membership.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(-1);
        pagView.play();
    }
}
