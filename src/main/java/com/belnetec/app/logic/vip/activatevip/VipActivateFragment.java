/*
 * Shows VIP privileges as an auto-scrolling card carousel whose colours depend on whether the SVIP
 * tier was requested. initDataBeforeView reads the arguments built by newInstance. initMvvmView
 * configures the banner, and initMvvmData then loads the privilege data asynchronously and hands
 * it to that banner along with an optional starting page. The carousel runs only while the
 * fragment is resumed: onResume starts it and onPause stops it.
 */
package com.belnetec.app.logic.vip.activatevip;

import android.os.Bundle;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentNormalVipActiviateBinding;
import com.belnetec.app.logic.vip.VipPrivilegeUtil;
import com.belnetec.app.logic.vip.adapter.VipPromptActivateAdapter;
import com.belnetec.app.logic.vip.viewmodel.VipViewModel;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

public class VipActivateFragment extends BaseWeek8Fragment<FragmentNormalVipActiviateBinding, VipViewModel> {
    private static final String IS_SVIP = "isSVip";
    private static final String VIP_PRIVILEGE_TYPE = "selectVipPrivilegeType";
    /**
     * Page the banner opens on. It starts at 1 and becomes the container's select position plus
     * one when the loaded data reports a non-negative position.
     */
    private int startPosition = 1;
    private boolean isSVip = false;
    /**
     * Privilege type passed on to VipPrivilegeUtil.readVipPrivileges. It stays 0 when no arguments
     * were supplied.
     */
    private int selectVipPrivilegeType;

    /**
     * Stores both values under the keys that initDataBeforeView reads back, so a fragment built
     * without this bundle falls back to the defaults.
     */
    public static Bundle newBundle(boolean isSvip, int selectVipPrivilegeType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SVIP, isSvip);
        bundle.putInt(VIP_PRIVILEGE_TYPE, selectVipPrivilegeType);
        return bundle;
    }

    public static VipActivateFragment newInstance(boolean isSvip, int selectVipPrivilegeType) {
        VipActivateFragment fragment = new VipActivateFragment();
        fragment.setArguments(newBundle(isSvip, selectVipPrivilegeType));
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Without arguments both fields keep their defaults: the standard tier and type 0.
        Bundle arguments = getArguments();
        if(arguments != null){
            isSVip = arguments.getBoolean(IS_SVIP);
            selectVipPrivilegeType = arguments.getInt(VIP_PRIVILEGE_TYPE);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_normal_vip_activiate);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        initBanner();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The callback fills the banner that initBanner configured in initMvvmView, so the view
        // setup must already have run when the data arrives.
        VipPrivilegeUtil.readVipPrivileges(getContext(),isSVip, selectVipPrivilegeType, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>(){
            @Override
            public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                int vipSelectPosition = vipPrivilegeContainer.getSelectPosition();
                // A negative select position is ignored and startPosition keeps its value.
                // Otherwise it is offset by one, so a select position of 2 gives a start page of
                // 3.
                if(vipSelectPosition>=0){
                    startPosition = vipSelectPosition+1;
                    // Set before setDatas so the start page is in place when the banner receives
                    // its list.
                    mBinding.vipPrivilegeBanner.setStartPosition(startPosition);
                }
                mBinding.vipPrivilegeBanner.setDatas(vipPrivilegeContainer.getVipPrivilegeList());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the stop in onPause so the five-second auto-scroll loop runs only while the
        // fragment is resumed.
        mBinding.vipPrivilegeBanner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.vipPrivilegeBanner.stop();
    }

    private void initBanner() {
        // The adapter takes the gender from the view model's self info, and the unselected
        // indicator colour differs by tier. Sizes are converted from dp, and the banner is bound
        // to the fragment's lifecycle owner.
        mBinding.vipPrivilegeBanner.setAdapter(new VipPromptActivateAdapter(mViewModel.getSelfInfo().getGender()))
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResourceWrap.getColor(isSVip? "#4DFFFFFF" :"#4DBFBFBF"))
                .setIndicatorSelectedColor(ResourceWrap.getColor("#FE9B36"))
                .setIndicatorSpace(BannerUtils.dp2px(8))
                .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10), BannerUtils.dp2px(10), BannerUtils.dp2px(10), BannerUtils.dp2px(20)))
                .setLoopTime(5000)
                .addItemDecoration(new MarginDecoration(DensityUtil.dip2px(getContext(), 14)))
                .setBannerRound(BannerUtils.dp2px(13))
                .addBannerLifecycleObserver(getLifecycleOwner())
                .setOnBannerListener(new OnBannerListener<VipPrivilege>() {
                    @Override
                    public void OnBannerClick(VipPrivilege data, int position) {

                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }
                });
    }
}
