/*
 * Shows VIP privileges as an auto-scrolling banner in a bottom sheet and sends the user on to a
 * purchase dialog. initBanner builds the banner's adapter and indicator when the view is created,
 * and readVipPrivileges then fills it with data and picks the first page. The banner scrolls
 * automatically only while the fragment is resumed. The submit button first checks permission. If
 * that passes, it opens VipPromptActivateDialogFragment with a VIP type taken from the page being
 * shown. The sheet closes after a submit click whether or not the check passed.
 */
package com.belnetec.app.logic.vip.activatevip;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.DialogBottomFragmentVipPromptActivateBinding;
import com.belnetec.app.logic.vip.VipPrivilegeUtil;
import com.belnetec.app.logic.vip.adapter.VipPromptActivateAdapter;
import com.belnetec.app.logic.vip.viewmodel.VipViewModel;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.jakewharton.rxbinding4.view.RxView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Unit;

/**
 * 充值弹窗
 */

public class VipPromptActivateBottomDialogFragment extends BaseWeek8BottomFragment<DialogBottomFragmentVipPromptActivateBinding, VipViewModel> {

    /**
     * Banner page to show first. A caller may set it before the view is created, and the loaded
     * privilege data can replace it.
     */
    private int startPosition;

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_bottom_fragment_vip_prompt_activate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBanner();

        // The icArr view works as a close button: each click dismisses the sheet.
        RxView.clicks(mBinding.icArr).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        mViewModel.dataWarpLiveData.observe(this, dataWrap -> {
            if ("api/getVipGoodsList" == dataWrap.getTag()) {
                List data = (List) dataWrap.getData();
            }
        });

        // Loads the privilege list for the current user; the SVIP flag comes from UserUtil.isSVip
        // on the user's own info.
        VipPrivilegeUtil.readVipPrivileges(getContext(), UserUtil.isSVip(mViewModel.getSelfInfo(), true), 0, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
            @Override
            public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                // A selectPosition of 0 or below keeps the caller's startPosition; for example, a
                // selectPosition of 2 makes the banner open on page 3.
                int selectPosition = vipPrivilegeContainer.getSelectPosition();
                if(selectPosition > 0) {
                    startPosition = selectPosition + 1;
                }
                // The start page is set before setDatas so that it is in place when the pages are
                // built.
                mBinding.banner.setStartPosition(startPosition);
                mBinding.banner.setDatas(vipPrivilegeContainer.getVipPrivilegeList());
            }
        });

        RxView.clicks(mBinding.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // When the permission check fails, no dialog opens, but the sheet still closes.
                boolean ret = mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1));
                if(ret) {
                    // Fallback type: 101 when the user has the private VIP privilege, otherwise 1.
                    int hasVipPrivate = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 101 : 1;
                    // initBanner always installs a VipPromptActivateAdapter, so the type normally
                    // comes from the view type of the current banner page; the fallback is used
                    // only if some other adapter is set.
                    int vipType = (mBinding.banner.getAdapter() instanceof VipPromptActivateAdapter) ? ((VipPromptActivateAdapter)mBinding.banner.getAdapter()).getItemViewType(mBinding.banner.getCurrentItem()) : hasVipPrivate;
                    VipPromptActivateDialogFragment.showVipDialog(vipType, getParentFragmentManager());
                }

                dismiss();
            }
        });

        // The label depends on whether vipStatus is 1: "续费特权" (renew privilege) when it is,
        // otherwise "获取特权" (get privilege).
        mBinding.btSubmit.setText(mViewModel.getSelfInfo().getVipStatus() == 1 ? "续费特权" : "获取特权");
    }

    /**
     * Sets the adapter up with the user's gender and styles the banner: 6dp circle indicators
     * spaced 8dp apart, a 5000 ms loop, 14dp item margins and 13dp rounded corners.
     * addBannerLifecycleObserver ties the banner to the fragment's lifecycle owner.
     */
    private void initBanner() {
        Banner<VipPrivilege, VipPromptActivateAdapter> banner =  mBinding.banner;
        // Turns off nested scrolling on the inner ViewPager2 so that swiping pages does not also
        // move the bottom sheet.
        banner.getViewPager2().setNestedScrollingEnabled(false);
        VipPromptActivateAdapter vipPrivilegePrePayAdapter = new VipPromptActivateAdapter(mViewModel.getSelfInfo().getGender());
        banner.setAdapter(vipPrivilegePrePayAdapter)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(Color.parseColor("#ffe7e8e9"))
                .setIndicatorSelectedColor(Color.parseColor("#333333"))
                .setIndicatorSpace(BannerUtils.dp2px(8))
                .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)))
                .setLoopTime(5000)
                .addItemDecoration(new MarginDecoration(DensityUtil.dip2px(getContext(), 14)))
                .setIntercept(false)
                .setBannerRound(BannerUtils.dp2px(13))
                .addBannerLifecycleObserver(getLifecycleOwner())
                .setOnBannerListener(new OnBannerListener<VipPrivilege>() {
                    @Override
                    public void OnBannerClick(VipPrivilege data, int position) {

                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll runs only while the fragment is resumed; onPause stops it.
        mBinding.banner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.banner.stop();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
