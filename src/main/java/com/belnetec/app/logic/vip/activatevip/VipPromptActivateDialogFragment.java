/*
 * Shows a dialog where the user picks and pays for a VIP or SVIP membership. A cached list of tab
 * codes ("3" for VIP, "1" for SVIP), chosen from the user's gender and SVIP status, decides how
 * many pages the two paged views get: privilege pages and goods pages. The privilege pager's page
 * callback moves the goods pager to the same position and restyles the backgrounds, the bottom bar
 * and the tab labels. The payment button reads the selected goods from the view model. A
 * successful payment event reloads the wallet, and a successful wallet result closes the dialog.
 * The share button is shown only to gender 2 users, and only when the remote config allows it.
 */
package com.belnetec.app.logic.vip.activatevip;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.DialogFragmentVipPromptActivateBinding;
import com.belnetec.app.logic.payment.PaymentUtil;
import com.belnetec.app.logic.payment.widget.PaymentButton;
import com.belnetec.app.logic.share.ShareVipDialogFragment;
import com.belnetec.app.logic.vip.VipPrivilegeUtil;
import com.belnetec.app.logic.vip.activatevip.viewmodel.VipActivateViewModel;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 打开vip弹框
 */
public class VipPromptActivateDialogFragment extends BaseWeek8DialogFragment<DialogFragmentVipPromptActivateBinding, VipActivateViewModel> {

    /**
     * Tab codes in page order, built once by getTabs and shared by the background, both adapters
     * and the page callback, so page positions in both pagers mean the same tab.
     */
    private List<String> tabs;
    private static final String SELECT_VIP_PRIVILEGE_TYPE = "selectVipPrivilegeType";
    /**
     * Privilege type passed in by showVipDialog. It stays 0 when the dialog has no arguments, and
     * it picks the starting tab and is forwarded to the privilege pages.
     */
    private int selectVipPrivilegeType;
    /**
     * Pixel width of one goods item, three per row. It is 0 until initMvvmView computes it, so the
     * goods adapter must be built after that or its pages get width 0.
     */
    private int vipGoodsItemWidth = 0;

    /**
     * Builds the dialog with the privilege type in its arguments so the value survives
     * re-creation, then shows it on the given manager.
     */
    public static void showVipDialog(int vipPrivilegeType, FragmentManager fragmentManager) {
        VipPromptActivateDialogFragment dialogFragment = new VipPromptActivateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SELECT_VIP_PRIVILEGE_TYPE, vipPrivilegeType);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is missing, the same value the field has when there
            // are no arguments at all.
            selectVipPrivilegeType = arguments.getInt(SELECT_VIP_PRIVILEGE_TYPE);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_vip_prompt_activate);
    }


    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Logs the intent to open VIP, using the formatted server time rather than the device
        // clock.
        ReportUtil.onEventObject(getContext(), "open_vip_intention",DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        RxView.clicks(mBinding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // Tab headers switch pages without animation. The pagers have swiping turned off, so these
        // taps are the only way to change page.
        RxView.clicks(mBinding.clVipPrivilegeTab).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                mBinding.vipSvipViewPager.setCurrentItem(0, false);
            }
        });
        RxView.clicks(mBinding.clSvipPrivilegeTab).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                mBinding.vipSvipViewPager.setCurrentItem(1, false);
            }
        });
        // throttleFirst drops further taps for one second, so a quick double tap opens only one
        // share dialog. The share dialog is shown on the parent manager before this dialog is
        // dismissed, so it does not depend on this dialog's own child manager.
        RxView.clicks(mBinding.btFirstShareToVip).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                new ShareVipDialogFragment().show(getParentFragmentManager());
                dismiss();
            }
        });
        // Calls getTabs, so self info from the view model must already be readable here; the tab
        // list is fixed from this point on.
        showVipBg();
        SpannableString spanString = new SpannableString(
                "支付即代表同意《星悦增值服务协议》"
        );
        // LinkMovementMethod is required for the clickable span to receive taps. The transparent
        // highlight hides the press flash.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setHighlightColor(ResourceWrap.getResources(getContext()).getColor(R.color.ps_color_transparent));
        //协议
        spanString.setSpan(
                new MyClickableSpan(false, ResourceWrap.getColor("#00AAED")) {
                    @Override
                    public void onClick(View widget) {
                        H5WebViewActivity.startH5Activity(getContext(), MyWebViewActivity.class, Constant.getPayServerPolicyUrl(), "");
                    }
                },
                7,
                17,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        mBinding.tvAgreement.setText(spanString);
        // Dialog width minus 37dp and 24dp of padding, divided into three items. Example at
        // density 3 with a 1000px dialog: (1000 - 111 - 72) / 3 = 817 / 3 = 272px, since integer
        // division drops the remainder.
        vipGoodsItemWidth = (mDialogConfigUtil.getDialogConfig().width - DensityUtil.dip2px(getContext(), 24+13) - DensityUtil.dip2px(getContext(), 24)) / 3;
        mBinding.btWechatPay.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean showOrDimiss) {
                // The H5 payment flow reports loading through this flag: true shows the view
                // model's loading dialog, false hides it.
                if (showOrDimiss) {
                    mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                } else {
                    mViewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                mViewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int payType, PaymentConfigInfo paymentConfigInfo) {
                // Pays for whatever goods the goods pages last put into selectGoodData. The same
                // value also drives the label and tips in initViewObservable.
                BasicGoods basicGoods = mViewModel.selectGoodData.getValue();
                PaymentUtil.pay(VipPromptActivateDialogFragment.this, paymentConfigInfo, basicGoods);
            }

            @Override
            public void onMorePaymentClick() {
                BasicGoods basicGoods = mViewModel.selectGoodData.getValue();
                PaymentUtil.morePaymentClick(basicGoods, VipPromptActivateDialogFragment.this, null);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The goods adapter is built before the privilege adapter. The privilege adapter's page
        // callback and its jump to page 1 move the goods pager, so the goods pager needs its
        // adapter first.
        mViewModel.getSelfDetails();
        setShareVisibility();
        getVipGoodsPageAdapter();
        getVipPrivilegePageAdapter();
        VipPrivilegeUtil.readSVipPrivileges(getContext(), selectVipPrivilegeType,true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {

            @Override
            public void onSuccess(VipPrivilegeContainer basicDataContainer) {
                List vipPrivilegeList = basicDataContainer.getVipPrivilegeList();
                // Shows the number of SVIP privileges, for example 12 entries give "全部12项特权". A
                // fixed fallback count is used only when the list is null.
                String svip = String.format("全部%s项特权", vipPrivilegeList != null ? vipPrivilegeList.size() : 8);
                mBinding.tvSvipAllPrivilege.setText(svip);
            }
        });
        VipPrivilegeUtil.readVipPrivileges(getContext(),selectVipPrivilegeType, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {

            @Override
            public void onSuccess(VipPrivilegeContainer basicDataContainer) {
                List vipPrivilegeList = basicDataContainer.getVipPrivilegeList();
                // Same as the SVIP count above, for the VIP label, with its own fallback count.
                String vip = String.format("全部%s项特权", vipPrivilegeList != null ? vipPrivilegeList.size() : 9);
                mBinding.tvVipAllPrivilege.setText(vip);
            }
        });
    }

    //获取tabs
    private List<String> getTabs(){
        // Built lazily and only while empty, so later calls return the same list and do not see
        // later changes to the user's status.
        if(tabs == null){
            tabs = new ArrayList<>();
        }
        if(tabs.size() == 0){
            // Gender 2 gets only the VIP tab. Others get only SVIP if already SVIP, otherwise VIP
            // then SVIP, so the list has one or two entries.
            if(mViewModel.getSelfInfo().getGender() != 2){
                if(UserUtil.isSVip(mViewModel.getSelfInfo(), true)){//只有svip卡片
                    tabs.add("1");
                }else {
                    tabs.add("3");
                    tabs.add("1");
                }
            }else {
                tabs.add("3");
            }
        }
        return tabs;
    }

    /**
     * One tab uses a single color-array background, VIP or SVIP colors by its code. Two tabs show
     * the image background instead, which the page callback switches per page.
     */
    private void showVipBg(){
        List<String> tabs = getTabs();
        if(tabs.size() == 1){
            int[] bgColorNormal = null;
            if(TextUtils.equals(tabs.get(0), "3")){
                bgColorNormal = ResourceWrap.getIntArray(getContext(), R.array.vip_activate_tab_vip_bg);
            }else {
                bgColorNormal = ResourceWrap.getIntArray(getContext(), R.array.vip_activate_tab_svip_bg);
            }
            mBinding.onlyVipBg.getHelper().setBackgroundColorNormalArray(bgColorNormal);
            mBinding.onlyVipBg.setVisibility(View.VISIBLE);
            mBinding.ivVipBg.setVisibility(View.GONE);
        }else {
            mBinding.onlyVipBg.setVisibility(View.GONE);
            mBinding.ivVipBg.setVisibility(View.VISIBLE);
        }
    }

    private BaseFragmentStateAdapter<Fragment> getVipPrivilegePageAdapter(){
        ViewPager2 vpSelectVipAndSVip = mBinding.vipSvipViewPager;
        BaseFragmentStateAdapter<Fragment> privilegeStateAdapter ;
        // An adapter already set means the pages were built before; it is returned as is so pages
        // and callbacks are not added twice.
        if (vpSelectVipAndSVip.getAdapter() != null) {
            privilegeStateAdapter = (BaseFragmentStateAdapter<Fragment>) vpSelectVipAndSVip.getAdapter();
            return privilegeStateAdapter;
        }
        List<String> tabs = getTabs();
        boolean contains = tabs.contains("3");
        // Each tab header is visible only when its code is in the tab list.
        mBinding.clVipPrivilegeTab.setVisibility(contains ? View.VISIBLE: View.GONE);

        contains = tabs.contains("1");
        mBinding.clSvipPrivilegeTab.setVisibility(contains ? View.VISIBLE: View.GONE);
        List<BaseFragmentStateAdapter.TaskTableBean> taskTableBeans = new ArrayList<>();
        for (String tab : tabs) {
            // One privilege page per tab, flagged as SVIP when the code is "1". The requested
            // privilege type goes to every page.
            taskTableBeans.add(new BaseFragmentStateAdapter.TaskTableBean(VipActivateFragment.class, null, VipActivateFragment.newBundle(TextUtils.equals(tab, "1"), selectVipPrivilegeType)));
        }
        privilegeStateAdapter = new BaseFragmentStateAdapter<>(getChildFragmentManager(), getLifecycle(), taskTableBeans);
        vpSelectVipAndSVip.setUserInputEnabled(false);
        // Registered before setAdapter so page changes from tab taps and from the jump to page 1
        // below all reach it.
        vpSelectVipAndSVip.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position indexes the shared tab list, which has the same order as the pages.
                String tab = tabs.get(position);
                mBinding.tvVipAllPrivilege.setSelected(TextUtils.equals(tab, "3"));
                mBinding.tvSvipAllPrivilege.setSelected(TextUtils.equals(tab, "1"));

                // Keeps the goods pager on the same tab as the privilege pager, since the goods
                // pager cannot be swiped or tapped on its own.
                mBinding.vipSvipGoodsViewPager.setCurrentItem(position, false);
                // The bottom exchange bar appears only on the SVIP tab for a user who is VIP but
                // not yet SVIP. INVISIBLE keeps its layout space so the page does not jump.
                if(TextUtils.equals(tab, "1") && UserUtil.isVip(mViewModel.getSelfInfo(), true) && !UserUtil.isSVip(mViewModel.getSelfInfo(), true)){
                    mBinding.clBottom.setVisibility(View.VISIBLE);
                }else {
                    mBinding.clBottom.setVisibility(View.INVISIBLE);
                }
                // The page count picks which background showVipBg made visible: the color-array
                // view for one page, the image view for two.
                if (privilegeStateAdapter.getItemCount() == 1) {
                    int[] bgColorNormal;
                    if(TextUtils.equals(tab, "3")){
                        bgColorNormal = ResourceWrap.getIntArray(getContext(), R.array.vip_activate_tab_vip_bg);
                    }else {
                        bgColorNormal = ResourceWrap.getIntArray(getContext(), R.array.vip_activate_tab_svip_bg);
                    }
                    mBinding.onlyVipBg.getHelper().setBackgroundColorNormalArray(bgColorNormal);
                } else if (privilegeStateAdapter.getItemCount() == 2) {
                    mBinding.ivVipBg.setBackgroundResource(TextUtils.equals(tab, "3") ? R.drawable.vip_activate_select_normal_vip : R.drawable.vip_activate_select_svip);
                }

                // Light grey bottom background on the VIP tab, warm light tone on the SVIP tab.
                mBinding.vipActivateBottomBg.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(TextUtils.equals(tab, "3") ? "#F7F7F7" : "#FFF8F0"));
            }
        });
        vpSelectVipAndSVip.setAdapter(privilegeStateAdapter);
        //svip选项卡
        if(VipPrivilegeUtil.isSVipPrivilege(selectVipPrivilegeType) && taskTableBeans.size() > 1){
            vpSelectVipAndSVip.setCurrentItem(1, false);
        }
        return privilegeStateAdapter;
    }

    private BaseFragmentStateAdapter<Fragment> getVipGoodsPageAdapter(){
        ViewPager2 vpVipAndSVipGoods = mBinding.vipSvipGoodsViewPager;
        BaseFragmentStateAdapter<Fragment> baseFragmentStateAdapter ;
        // Reuses an existing adapter, the same guard as the privilege adapter.
        if (vpVipAndSVipGoods.getAdapter() != null) {
            baseFragmentStateAdapter = (BaseFragmentStateAdapter<Fragment>) vpVipAndSVipGoods.getAdapter();
            return baseFragmentStateAdapter;
        }

        List<BaseFragmentStateAdapter.TaskTableBean> taskTableBeans = new ArrayList<>();
        for (String tab : getTabs()) {
            // One goods page per tab, with the SVIP flag and the item width computed in
            // initMvvmView.
            taskTableBeans.add(new BaseFragmentStateAdapter.TaskTableBean(VipActivateGoodsFragment.class, null, VipActivateGoodsFragment.newBundle(TextUtils.equals(tab, "1"), vipGoodsItemWidth)));
        }
        baseFragmentStateAdapter = new BaseFragmentStateAdapter<>(getChildFragmentManager(), getLifecycle(), taskTableBeans);
        // Swiping is off; this pager only follows the privilege pager's page callback.
        vpVipAndSVipGoods.setUserInputEnabled(false);
        vpVipAndSVipGoods.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        });
        vpVipAndSVipGoods.setAdapter(baseFragmentStateAdapter);
        return baseFragmentStateAdapter;
    }

    private void setShareVisibility(){
        // Only gender 2 users can see the share button; all others have it hidden.
        if (mViewModel.getSelfInfo().getGender() == 2) {
            // A per-user preference value of 1 hides the button without asking the config; any
            // other value, including the -1 default, goes on to the config request.
            int type = SpUtils.getPreferences().getInt(ProfileManager.getInstance().getUserId() + "_share_app", -1);
            if (type == 1) {
                mBinding.btFirstShareToVip.setVisibility(View.GONE);
            } else {
                //是否显示 分享给好友开通vip按钮：有赠送天数配置且有分享文案时显示
                mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
                    @Override
                    public void onSuccess(AppConfigContainer appConfigContainer) {
                        AppConfig.Gift gift = appConfigContainer.getAppConfig().getGift();
                        String desc = gift.getWomanShareAppDesc().getValue();
                        String shareGiftVipDay = gift.getWomanShareAppGiftVipDay().getValue();
                        String inviteGiftVipDay = gift.getWomanInviteUserGiftVipDay().getValue();
                        // Both gift-day values must parse above 0, and the share text must have
                        // more than one character, before the button shows that text. Every other
                        // case hides it.
                        if (NumberUtil.parseInt(shareGiftVipDay) > 0 && NumberUtil.parseInt(inviteGiftVipDay) > 0) {
                            if(!TextUtils.isEmpty(desc) && desc.length() > 1){
                                mBinding.btFirstShareToVip.setText(desc);
                                mBinding.btFirstShareToVip.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.btFirstShareToVip.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.btFirstShareToVip.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }else {
            mBinding.btFirstShareToVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Wallet view model scoped to the fragment; when it is unavailable the wallet-based
        // closing is skipped.
        BaseWalletViewModel walletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
        if (walletViewModel != null) {
            walletViewModel.userWalletLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<UserWallet>>() {
                @Override
                public void onChanged(DataWrap<UserWallet> userWalletDataWrap) {
                    // Only a successful api/getUserWallet result closes the dialog. That request
                    // is made by the payment-result observer below, so a paid purchase ends with
                    // the dialog dismissed.
                    if (userWalletDataWrap.equalsTag("api/getUserWallet") && userWalletDataWrap.isSuccess()) {
                        UserWallet teamRewardWallet = userWalletDataWrap.getData();
                        dismiss();
                    }
                }
            });

        }
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap listDataWrap) {
                // Once the H5 payment platforms load, the pay button refreshes to show them.
                if (listDataWrap.equalsTag("api/getAppH5PayPlatform") && listDataWrap.isSuccess()) {
                    mBinding.btWechatPay.refresh();
                }
            }

        });
        mViewModel.selectGoodData.observe(getLifecycleOwner(), new Observer<BasicGoods>() {
            @Override
            public void onChanged(BasicGoods basicGoods) {
                if (basicGoods != null) {
                    // The pay button label follows the selected goods.
                    mBinding.btWechatPay.showPaymentLabel(basicGoods.getButtonLabel());
                }
                // Item 1 is the second goods page, the SVIP page when both tabs exist. The tips
                // are set only there.
                if (mBinding.vipSvipGoodsViewPager.getCurrentItem() == 1 && basicGoods != null) {
                    List<String> exchangeDesc = basicGoods.getExchangeDesc();
                    // Server-given exchange text wins when it has at least two lines. Otherwise a
                    // default first tip is shown, and the second is taken from the goods name.
                    if (exchangeDesc != null && exchangeDesc.size() >= 2) {
                        mBinding.svipTip1.setText(exchangeDesc.get(0));
                        mBinding.svipTip2.setText(exchangeDesc.get(1));
                    }else {
                        mBinding.svipTip1.setText("开通SVIP后，VIP的剩余天数会按照2:3的时长兑换成SVIP");
                        String goodsName = basicGoods.getGoodsName();
                        if(goodsName != null){
                            // The days are the part of the name before "天". For example "30天SVIP"
                            // gives index 2, so sub is "30" and the tip reads "预计兑换后增加时长 30 天". If
                            // "天" is missing or first, the second tip keeps its old text.
                            int i = goodsName.indexOf("天");
                            if(i > 0){
                                String sub = goodsName.substring(0, i);
                                mBinding.svipTip2.setText(String.format("预计兑换后增加时长 %s 天", sub));
                            }
                        }
                    }
                }
            }
        });
        mViewModel.selfLiveData.observe(getLifecycleOwner(), new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userDetailInfo) {
            }
        });
        // Observed with this fragment as the owner, not getLifecycleOwner(). Only status 1 counts
        // as paid.
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this,
                new Observer<PaymentInfo>() {
                    @Override
                    public void onChanged(PaymentInfo paymentInfo) {
                        int payPlatform = paymentInfo.getPayPlatform();
                        if (paymentInfo.getPaymentStatus() == 1) {
                            // Platforms 0 to 3 all reload the wallet without cache; any other
                            // platform does nothing. The reload result reaches the wallet observer
                            // above, which closes the dialog.
                            switch (payPlatform) {
                                case 0:
                                case 1: {
                                    BaseWalletViewModel walletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
                                    if (walletViewModel != null) {
                                        walletViewModel.getUserWallet(2, CacheMode.NO_CACHE);
                                    }
                                    break;
                                }
                                case 2:
                                case 3: {
                                    BaseWalletViewModel walletViewModel = getFragmentScopeViewModel(BaseWalletViewModel.class);
                                    if (walletViewModel != null) {
                                        walletViewModel.getUserWallet(2, CacheMode.NO_CACHE);
                                    }
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The dialog is the screen width minus 14dp on each side. That width is read back in
        // initMvvmView to size the goods items.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),14+14)).them(R.style.FullScreenDialogNoFloating);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Turns on immersion bar handling for this dialog, set up through the base class in
        // initImmersionBar.
        return true;
    }
}
