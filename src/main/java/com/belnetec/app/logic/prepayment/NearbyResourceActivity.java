/*
 * Shows a prepayment screen: a two-column grid of recommended profiles that keeps growing as the
 * user scrolls, a paged VIP/SVIP goods selector with privilege counts, payment controls and a help
 * menu. initMvvmView wires the click handlers and, once the goods container has been laid out,
 * builds the pager whose pages come from getTabs. initMvvmData fills the grid and requests the
 * goods and both privilege lists, and initViewObservable reacts to the results. The chosen goods
 * arrive as a fragment result and are kept in mSelectGoods for the payment button. Each route to
 * the main screen runs through gotoMainActivity, which only requests the wallet; the wallet
 * observer then logs into IM and starts the main activity.
 */
package com.belnetec.app.logic.prepayment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.ActivityNearbyResourceBinding;
import com.belnetec.app.logic.im.message.LaunchEntryActivity;
import com.belnetec.app.logic.payment.PaymentUtil;
import com.belnetec.app.logic.payment.SelectPaymentMethodDialogFragment;
import com.belnetec.app.logic.payment.widget.PaymentButton;
import com.belnetec.app.logic.prepayment.adapter.NearbyResourceAdapter;
import com.belnetec.app.logic.vip.VipPrivilegePrePayDialogFragment;
import com.belnetec.app.logic.vip.VipPrivilegeUtil;
import com.belnetec.app.logic.vip.viewmodel.VipViewModel;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.AnimationUtils;
import com.belnetec.app.widget.HomeTabMoreView;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.IMManager;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class NearbyResourceActivity extends BaseWeek8Activity<ActivityNearbyResourceBinding, VipViewModel> {

    /**
     * Serves as both the fragment-result request key and the Bundle key that holds the chosen
     * BasicGoods.
     */
    public static final String SELECT_GOODS = "select_goods";


    /**
     * Filled by the level-1 privilege request in initMvvmData. It stays null until that request
     * succeeds, so readers fall back to a hard-coded count.
     */
    private ArrayList<VipPrivilege> vipPrivilegeList;
    /**
     * Filled by the level-2 privilege request and shown when the current pager tab is "1". It is
     * null until loaded, and readers then fall back to "8".
     */
    private ArrayList<VipPrivilege> sVipPrivilegeList;
    /**
     * Built lazily on the first tap of problemsAfterPayment and reused for every later tap.
     */
    private HomeTabMoreView moreView;
    private List<UserInfoData> recommendList;
    private NearbyResourceAdapter nearbyResourceAdapter;
    /**
     * Set only by the SELECT_GOODS fragment result. It is passed to PaymentUtil.pay as is and
     * checked for null before the payment-method dialog opens.
     */
    public BasicGoods mSelectGoods;

    /**
     * Cached tab codes built once by getTabs. Its order sets the pager page order, so page index
     * and tab code map through this list.
     */
    private List<String> tabs;

    /**
     * Width of one goods item in pixels. It is computed after layout in initMvvmView and is 0
     * until then, so getVipGoodsPageAdapter must only run after it is set.
     */
    private float vipGoodsItemWidth;

    /**
     * Warms Glide's disk cache with each avatar in GlobalConfig.recommendList, using the RESOURCE
     * strategy, so the grid can show them quickly later. It does nothing when the list is null.
     */
    public static void preLoadImage(Context context){
        List<UserInfoData> recommendList = GlobalConfig.recommendList;
        if(recommendList != null){
            for (int i = 0; i < recommendList.size(); i++) {
                UserInfoData userInfoData = recommendList.get(i);
                GlideApi.with(context)
                        .load(userInfoData.getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .preload();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_nearby_resource);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarView(R.id.state_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View savedInstanceState) {
        super.initMvvmView(savedInstanceState);
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap cannot
        // start the wallet request twice.
        RxView.clicks(mBinding.btClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                gotoMainActivity();
            }
        });
        RxView.clicks(mBinding.rlBottom).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
            }
        });
        RxView.clicks(mBinding.tvVipPrivilege).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The pager position is turned into a tab code through getTabs, because the page
                // order depends on joinGoodsType and is not fixed.
                int currentItem = mBinding.prepaymentGoodsView.prepaymentGoodsViewPager.getCurrentItem();
                if (TextUtils.equals(getTabs().get(currentItem), "1")) {
                    // On tab "1" the dialog gets the SVIP list with level 2; otherwise it gets the
                    // VIP list with level 1. Either list may still be null if its request has not
                    // finished.
                    VipPrivilegePrePayDialogFragment.newInstance(sVipPrivilegeList, 2).show(getSupportFragmentManager());
                } else {
                    VipPrivilegePrePayDialogFragment.newInstance(vipPrivilegeList, 1).show(getSupportFragmentManager());
                }
            }
        });

        RxView.clicks(mBinding.prepaymentGoodsView.clVipPrivilegeTab).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // indexOf gives -1 when "3" is absent, but this tab view is GONE in that case (see
                // getVipGoodsPageAdapter), so it cannot be tapped. Passing false switches pages
                // without the smooth-scroll animation.
                int vipTabIndex = getTabs().indexOf("3");
                mBinding.prepaymentGoodsView.prepaymentGoodsViewPager.setCurrentItem(vipTabIndex, false);

            }
        });
        RxView.clicks(mBinding.prepaymentGoodsView.clSvipPrivilegeTab).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                int vipTabIndex = getTabs().indexOf("1");
                mBinding.prepaymentGoodsView.prepaymentGoodsViewPager.setCurrentItem(vipTabIndex, false);
            }
        });
        // The clickable span covers indices 7 to 17: the seven leading characters stay plain, and
        // the bracketed agreement title is the last ten characters, ending at the string length of
        // 17.
        SpannableString spannableString = new SpannableString("支付即代表同意《星悦增值服务协议》");
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the tap highlight this would otherwise draw.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setHighlightColor(ResourceWrap.getResources(this).getColor(R.color.ps_color_transparent));
        spannableString.setSpan(new MyClickableSpan(false, ResourceWrap.getColor("#00AAED")) {
            @Override
            public void onClick(@NonNull View widget) {
                H5WebViewActivity.startH5Activity(NearbyResourceActivity.this, MyWebViewActivity.class, Constant.getPayServerPolicyUrl(), "");
            }
        }, 7, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mBinding.tvAgreement.setText(spannableString);
        mBinding.payButton.setShowLabel(false);
        mBinding.payButton.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean loading) {
                if (loading) {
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
            public void onPaymentClick(int platformId, PaymentConfigInfo paymentConfigInfo) {
                // The tapped platformId is not used here; PaymentUtil gets the config and whatever
                // goods are currently selected, which may be null.
                PaymentUtil.pay(NearbyResourceActivity.this, paymentConfigInfo, mSelectGoods);

            }

            @Override
            public void onMorePaymentClick() {
                // The dialog is only created when goods have been chosen. Otherwise the user gets
                // a toast asking them to pick goods, and nothing is shown.
                SelectPaymentMethodDialogFragment dialogFragment = null;
                if (mSelectGoods != null) {
                    dialogFragment = SelectPaymentMethodDialogFragment.newInstance(mSelectGoods);
                    dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                } else {
                    showToast("请选择商品");
                }
                if (dialogFragment != null) {
                    dialogFragment.show(getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mBinding.tvReasonForPayment).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                new ReasonForPaymentDialogFragment().show(getSupportFragmentManager());
            }
        });

        RxView.clicks(mBinding.problemsAfterPayment).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (moreView == null) {
                    // Configured once here: a start-aligned popup with two fixed options, where
                    // index 0 and index 1 drive the branches in onSelect below.
                    moreView = new HomeTabMoreView.Builder().changePosition(false).exchange(false).selectedDifferent(false).gravity(Gravity.START).build(NearbyResourceActivity.this);
                    List<String> data = new ArrayList<>();
                    data.add("我已付款，没有生效");
                    data.add("我要重新登录");
                    moreView.setData(data, 0);
                    moreView.setOnSelectListener(new HomeTabMoreView.OnSelectListener() {
                        @Override
                        public void onSelect(String title, int position) {
                            if (position == 0) {
                                // Re-fetches the user's details; the selfLiveData observer then
                                // either shows a toast or continues through gotoMainActivity.
                                mViewModel.getSelfDetails();
                            } else {
                                //回到了开始界面
                                new CommonDialogFragment.Builder(NearbyResourceActivity.this, getSupportFragmentManager())
                                        .setTitle(getResources().getString(R.string.tips))
                                        .setContent(getResources().getString(R.string.confirm_logout))
                                        .setCancelableOutSide(false)
                                        .setPositiveButton(getString(R.string.ok), new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                // Both outcomes of logout clear the local profile
                                                // and open LaunchEntryActivity, and each outcome of
                                                // the clean does the same, so the user always leaves
                                                // this screen.
                                                UserManager.logout(new ValueCallback<String>() {
                                                    @Override
                                                    public void onSuccess(String data) {
                                                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                                            @Override
                                                            public void onSuccess(UserDetailInfo data) {
                                                               startActivity(LaunchEntryActivity.class);
                                                            }

                                                            @Override
                                                            public void onError(int errCode, String errMsg) {
                                                                startActivity(LaunchEntryActivity.class);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onError(int errCode, String errMsg) {
                                                        //强制清除本地数据
                                                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                                            @Override
                                                            public void onSuccess(UserDetailInfo data) {
                                                                startActivity(LaunchEntryActivity.class);

                                                            }

                                                            @Override
                                                            public void onError(int errCode, String errMsg) {
                                                                startActivity(LaunchEntryActivity.class);
                                                            }
                                                        });
                                                    }
                                                }, null);
                                                // The confirm dialog closes right away, without
                                                // waiting for the asynchronous logout callbacks.
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    });
                    moreView.setOnStateChangeListener(new HomeTabMoreView.OnStateChangeListener() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onHide() {

                        }
                    });
                }

                // The popup is anchored under problemsAfterPayment with a 7 dp vertical offset and
                // a 16 dp value for the next parameter, and aligned bottom and start.
                int dip2px = DensityUtil.dip2px(NearbyResourceActivity.this, 7);
                moreView.show(mBinding.problemsAfterPayment, 0, dip2px, DensityUtil.dip2px(NearbyResourceActivity.this, 16), Gravity.BOTTOM | Gravity.START);
            }
        });
        // The bottom bar stays INVISIBLE rather than GONE, so it keeps its size in layout; the
        // goods-list observer later animates it once layout is done.
        mBinding.rlBottom.setVisibility(View.INVISIBLE);

        String cityTag = "「" + MatchGirlsActivity.containCity + "」";
        // Positional format specifiers fill in the bracketed city, the city count and the national
        // count. The text contains an explicit line break after the city phrase.
        String content = String.format("%1$s附近共有\n%2$s位符合条件的优质女生，全国超过%3$s位", cityTag, GlobalConfig.cityCertWomanCount, GlobalConfig.allCertWomanCount);
        SpannableString ss = new SpannableString(content);
        // Both spans cover only the bracketed city tag. For example, a three-character city makes
        // a five-character tag, so indices 0 to 5 get the theme colour and 17 dp text.
        ss.setSpan(new ForegroundColorSpan(ResourceWrap.getColor(this, R.color.theme_end_color)), 0, cityTag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(17, true),  0, cityTag.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.tvMatchNum.setText(ss);
        // Posting defers the work until after layout, when getWidth returns the measured width
        // instead of 0.
        mBinding.prepaymentGoodsView.clPrepaymentGoods.post(new Runnable() {
            @Override
            public void run() {
                int screenWidth = ScreenUtils.getScreenWidth(NearbyResourceActivity.this);
                int prepaymentGoodsWidth = mBinding.prepaymentGoodsView.clPrepaymentGoods.getWidth();
                // Takes 29 dp and 14 dp off the container width and splits the rest into three
                // items. For example, at density 3 a width of 1000 px gives (1000 − 87 − 42) / 3 ≈
                // 290.33, which later becomes 290 when cast to int.
                vipGoodsItemWidth = (prepaymentGoodsWidth - DensityUtil.dp2px(29) - DensityUtil.dp2px(14)) / 3F;
                getVipGoodsPageAdapter();
            }
        });
    }


    @Override
    public void initMvvmData() {
        // Twenty blank entries act as placeholders. They are only loaded when
        // GlobalConfig.recommendList is null.
        List<UserInfoData> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add(new UserInfoData("", ""));
        }
        recommendList = GlobalConfig.recommendList;
        if (recommendList != null) {
            // Loads a new ArrayList copy, so changes made through the adapter do not alter the
            // global list.
            refreshLoadHelper.loadPage(new ArrayList<>(recommendList), 0);
        } else {
            refreshLoadHelper.loadPage(data, 0);
        }
        mBinding.recycler.start();
        // The close button shows only when getSkipPrePayment equals "1". Its visibility must be
        // set before the next line reads it to choose the top padding.
        mBinding.btClose.setVisibility(TextUtils.equals(mViewModel.getSelfInfo().getSkipPrePayment(), "1") ? View.VISIBLE : View.GONE);
        // The grid's top padding is dp_77 when the close button shows and dp_29 otherwise. Start,
        // end and bottom padding keep their current values.
        mBinding.recycler.setPadding(mBinding.recycler.getPaddingStart(), DensityUtil.getDimensionAsInt(this, mBinding.btClose.getVisibility() == View.VISIBLE ? R.dimen.dp_77 : R.dimen.dp_29), mBinding.recycler.getPaddingEnd(), mBinding.recycler.getPaddingBottom());
        // Requests SVIP goods ("1") whenever that tab exists; otherwise it requests VIP goods
        // ("3"). It uses cached data when a cache entry is available.
        if (getTabs().contains("1")) {
            mViewModel.getChannelVipGoodsList(CacheMode.IF_NONE_CACHE_REQUEST, "1", false);
        } else {
            mViewModel.getChannelVipGoodsList(CacheMode.IF_NONE_CACHE_REQUEST, "3", false);
        }
        VipPrivilegeUtil.readPreVipPrivileges(this, 1, 0, true, mViewModel.getSelfInfo(),
                getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
                    @Override
                    public void onSuccess(VipPrivilegeContainer data) {
                        vipPrivilegeList = data.getVipPrivilegeList();
                        // When the list is null, the literal "9" is shown instead. setPrivilegeNum
                        // is then called, so the bottom label picks up the real count if the VIP
                        // page is showing.
                        String title = String.format("全部%s项特权", vipPrivilegeList != null ? vipPrivilegeList.size() : "9");
                        mBinding.prepaymentGoodsView.tvVipAllPrivilege.setText(title);
                        setPrivilegeNum();
                    }
                });
        VipPrivilegeUtil.readPreVipPrivileges(this, 2, 0, true, mViewModel.getSelfInfo(),
                getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
                    @Override
                    public void onSuccess(VipPrivilegeContainer data) {
                        sVipPrivilegeList = data.getVipPrivilegeList();
                        // Same as the VIP callback, but with a fallback of "8". Whichever of the
                        // two requests finishes last leaves the label matching the current page.
                        String title = String.format("全部%s项特权", sVipPrivilegeList != null ? sVipPrivilegeList.size() : "8");
                        mBinding.prepaymentGoodsView.tvSvipAllPrivilege.setText(title);
                        setPrivilegeNum();
                    }
                });

        // Bound to this activity's lifecycle. Any fragment may post a result under SELECT_GOODS to
        // change the goods that will be paid for.
        getSupportFragmentManager().setFragmentResultListener(SELECT_GOODS, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String resultKey, @NonNull Bundle result) {
                if (resultKey.equals(SELECT_GOODS)) {
                    Serializable selectGoods = result.getSerializable(SELECT_GOODS);
                    // Values that are not BasicGoods, including a missing entry, leave the
                    // previous selection unchanged.
                    if (selectGoods instanceof BasicGoods) {
                        mSelectGoods = (BasicGoods) selectGoods;
                    }
                }
            }
        });


    }

    /**
     * Updates the bottom icon and privilege label for the current page. Tab "1" shows the SVIP
     * drawable and SVIP count; any other tab shows the VIP ones. The fallbacks "8" and "9" apply
     * until the lists load. It is called from both privilege callbacks and from every page change.
     */
    private void setPrivilegeNum() {
        int currentItem = mBinding.prepaymentGoodsView.prepaymentGoodsViewPager.getCurrentItem();
        if (TextUtils.equals(getTabs().get(currentItem), "1")) {
            mBinding.ivVip.setImageResource(R.drawable.unlock_dialog_svip);
            String title = String.format("SVIP专享%s项特权", sVipPrivilegeList != null ? sVipPrivilegeList.size() : "8");
            mBinding.tvVipPrivilege.setText(title);

        } else {
            mBinding.ivVip.setImageResource(R.drawable.vip_privilege_match);
            String title = String.format("VIP专享%s项特权", vipPrivilegeList != null ? vipPrivilegeList.size() : "9");
            mBinding.tvVipPrivilege.setText(title);

        }
    }

    /**
     * Does not start the main activity directly. It requests the wallet without cache, and
     * navigation happens in the userWalletLiveData observer. If the activity-scoped wallet view
     * model is null, nothing happens.
     */
    private void gotoMainActivity() {
        BaseWalletViewModel baseWalletViewModel = getActivityScopeViewModel(BaseWalletViewModel.class);
        if(baseWalletViewModel != null){
            baseWalletViewModel.getUserWallet(0, CacheMode.NO_CACHE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.selfLiveData.observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo selfDetails) {
                // Reads the view model's current self info rather than the emitted value. While
                // this check is true, the user stays here and gets a toast.
                if (UserUtil.isStartMatchActivity(mViewModel.getSelfInfo())) {
                    ToastUtils.show(NearbyResourceActivity.this, true, "你还没有完成过支付");
                } else {
                    gotoMainActivity();
                }
            }
        });
        mViewModel.goodsListLiveData.observe(this, new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> listDataWrap) {
                if (listDataWrap.equalsTag("api/getChannelVipGoodsList")) {
                    List<BasicGoods> data = listDataWrap.getData();
                    // Waits for the next global layout, then unregisters the listener so the
                    // animation runs once for each goods-list emission. The 200 ms timer is tied
                    // to this lifecycle, so it will not fire after destruction.
                    mBinding.rlBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mBinding.rlBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            RxHelper.timer(200, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
                                @Override
                                public void onSuccess(Long data) {
                                    // Moves the bottom bar along Y using AnimationUtils with a 7
                                    // value, a false flag and a 500 ms duration.
                                    AnimationUtils.translationY(mBinding.rlBottom, 7, false, 500L);
                                }
                            });
                        }
                    });
                }

            }
        });

        BaseWalletViewModel baseWalletViewModel = getActivityScopeViewModel(BaseWalletViewModel.class);
        if(baseWalletViewModel != null){
            baseWalletViewModel.userWalletLiveData.observe(this, new Observer<DataWrap<UserWallet>>() {
                @Override
                public void onChanged(DataWrap<UserWallet> userWalletDataWrap) {
                    // Only a successful getUserWallet response goes on. The activity moves to the
                    // main screen whether the IM login succeeds or fails.
                    if(userWalletDataWrap.equalsTag("api/getUserWallet") && userWalletDataWrap.isSuccess()){
                        UserDetailInfo userInfo = mViewModel.getSelfInfo();
                        IMManager.getInstance().login(userInfo.getImUserId(), userInfo.getImToken(), new ValueCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                ActivityRouter.startMainActivity(NearbyResourceActivity.this);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                ActivityRouter.startMainActivity(NearbyResourceActivity.this);
                            }
                        });
                    }
                }
            });
        }

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/getAppH5PayPlatform")){
                    if(dataWrap.isSuccess()){
                        // When a successful getAppH5PayPlatform result arrives, the payment button
                        // reloads its platform options.
                        mBinding.payButton.refresh();
                    }
                }
            }
        });
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                int payPlatform = paymentInfo.getPayPlatform();
                // Only status 1 goes on. Platforms 0 to 3 all lead to gotoMainActivity, and any
                // other platform value is ignored.
                if (paymentInfo.getPaymentStatus() == 1) {
                    if (payPlatform == 0 || payPlatform == 1) {
                        gotoMainActivity();
                    } else if (payPlatform == 2  || payPlatform == 3 ) {
                        gotoMainActivity();
                    }
                }
            }
        });
    }


    /**
     * Built lazily from joinGoodsType: "1" gives [1], "2" gives [3], "3" gives [3, 1], and any
     * other value, including null, gives [3]. Once filled it is never rebuilt, and it is never
     * empty after a call.
     */
    private List<String> getTabs() {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        if (tabs.isEmpty()) {
            String joinGoodsType = mViewModel.getSelfInfo().getJoinGoodsType();
            if (TextUtils.equals(joinGoodsType, "1")) {
                tabs.add("1");
            } else if (TextUtils.equals(joinGoodsType, "2")) {
                tabs.add("3");
            } else if (TextUtils.equals(joinGoodsType, "3")) {
                tabs.add("3");
                tabs.add("1");
            } else {
                tabs.add("3");
            }
        }

        return tabs;
    }


    /**
     * Returns the pager's existing adapter if one is set, so the setup below runs only once.
     */
    private BaseFragmentStateAdapter<Fragment> getVipGoodsPageAdapter() {

        ViewPager2 prepaymentGoodsViewPager = mBinding.prepaymentGoodsView.prepaymentGoodsViewPager;
        if (prepaymentGoodsViewPager.getAdapter() != null) {
            return (BaseFragmentStateAdapter<Fragment>) prepaymentGoodsViewPager.getAdapter();
        }
        List<BaseFragmentStateAdapter.TaskTableBean> fragmentBeans = new ArrayList<>();
        List<String> tabs = getTabs();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.prepaymentGoodsView.clPrepaymentGoods.getLayoutParams();
        // With height 0 the constraint dimension ratio sets the height. Two tabs use the taller
        // 331:200 ratio; a single tab uses 331:190.
        layoutParams.height = 0;
        if (tabs.size() > 1) {
            layoutParams.dimensionRatio = "331:200";
        } else {
            layoutParams.dimensionRatio = "331:190";
        }
        mBinding.prepaymentGoodsView.clPrepaymentGoods.setLayoutParams(layoutParams);
        boolean hasVip = tabs.contains("3");
        // Each tab header shows only when its code is in the list, which keeps the header click
        // handlers from ever receiving a -1 index.
        mBinding.prepaymentGoodsView.clVipPrivilegeTab.setVisibility(hasVip ? View.VISIBLE : View.GONE);

        boolean hasSvip = tabs.contains("1");
        mBinding.prepaymentGoodsView.clSvipPrivilegeTab.setVisibility(hasSvip ? View.VISIBLE : View.GONE);
        for (String tab : tabs) {
            // Creates one PrepaymentGoodsFragment per tab code, in list order, with the item width
            // truncated to int, so vipGoodsItemWidth must already be set.
            fragmentBeans.add(new BaseFragmentStateAdapter.TaskTableBean(PrepaymentGoodsFragment.class, null, PrepaymentGoodsFragment.newBundle(tab, (int) vipGoodsItemWidth)));
        }

        BaseFragmentStateAdapter<Fragment> vipPrivilegePageAdapter = new BaseFragmentStateAdapter<Fragment>(getSupportFragmentManager(), getLifecycle(), fragmentBeans);
        // Swiping is turned off, so pages change only through setCurrentItem from the tab header
        // clicks.
        prepaymentGoodsViewPager.setUserInputEnabled(false);
        prepaymentGoodsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps the page back to its code to mark the matching privilege header as selected
                // and to choose a background. The background set depends on whether one or two
                // pages exist.
                String selectedTab = tabs.get(position);
                mBinding.prepaymentGoodsView.tvVipAllPrivilege.setSelected(TextUtils.equals(selectedTab, "3"));
                mBinding.prepaymentGoodsView.tvSvipAllPrivilege.setSelected(TextUtils.equals(selectedTab, "1"));
                int itemCount = vipPrivilegePageAdapter.getItemCount();
                if (itemCount == 1) {
                    mBinding.prepaymentGoodsView.prepaymentGoodsBg.setBackgroundResource(TextUtils.equals(selectedTab, "1") ? R.drawable.prepayment_goods_bg_only_svip : R.drawable.prepayment_goods_bg_only_vip);
                } else if (itemCount == 2) {
                    mBinding.prepaymentGoodsView.prepaymentGoodsBg.setBackgroundResource(TextUtils.equals(selectedTab, "1") ? R.drawable.prepayment_select_super_vip : R.drawable.prepayment_select_normal_vip);
                }
                setPrivilegeNum();
            }
        });
        prepaymentGoodsViewPager.setAdapter(vipPrivilegePageAdapter);
        return vipPrivilegePageAdapter;
    }


    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {

        // Sets 10.5 dp padding on the start and end sides and keeps the existing top and bottom
        // padding.
        mBinding.recycler.setPadding(DensityUtil.getDimensionAsInt(this, R.dimen.dp_10_5), mBinding.recycler.getPaddingTop(), DensityUtil.getDimensionAsInt(this, R.dimen.dp_10_5), mBinding.recycler.getPaddingBottom());
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered layout from moving items between columns to fill
        // gaps.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mBinding.recycler.setLayoutManager(gridLayoutManager);
        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                StaggeredGridLayoutManager stag = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each of the two columns reports its own last visible position, and the
                    // largest of them is used as the overall last visible item.
                    int[] spanCounts = new int[stag.getSpanCount()];
                    stag.findLastVisibleItemPositions(spanCounts);
                    int maxElem = getMaxElem(spanCounts);
                    int itemCount = stag.getItemCount();
                    // Counts as near the end when the last visible item is one of the final three.
                    // For example, with 21 items, positions 18, 19 or 20 trigger.
                    if (maxElem == itemCount - 3 || maxElem == itemCount - 2 || maxElem == itemCount - 1) {
                        // Only when the last onScrolled moved downward. Here a two-element list,
                        // the integer 1 and the recommendList itself, is appended as items.
                        if (isSlidingToLast) {
                            List<Object> list = new ArrayList<>();
                            list.add(1);
                            list.add(recommendList);
                            nearbyResourceAdapter.addAll(list);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembers the direction of the latest scroll step for onScrollStateChanged. A
                // zero or negative dy counts as not sliding towards the end.
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
                if (lastVisiblePos != 0) {
                    int positionOffset = nearbyResourceAdapter.getData().size() - lastVisiblePos;
                    if (positionOffset <= 3) {

                    }
                }
                StaggeredGridLayoutManager stag = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] spanCounts = new int[stag.getSpanCount()];
                stag.findLastVisibleItemPositions(spanCounts);
                // Stores the largest last-visible position across the columns. The same near-end
                // rule as above applies.
                lastVisiblePos = getMaxElem(spanCounts);
                int itemCount = stag.getItemCount();
                if (lastVisiblePos == itemCount - 3 || lastVisiblePos == itemCount - 2 || lastVisiblePos == itemCount - 1) {
                    if (recommendList != null) {
                        // The append is posted because RecyclerView rejects adapter changes made
                        // inside a scroll callback. Each scroll step that stays near the end posts
                        // another append of recommendList.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                nearbyResourceAdapter.addAll(recommendList);
                            }
                        });
                    }
                }
            }
        });
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    public boolean showVip() {
        return false;
    }

    /**
     * Largest last-visible item position from the most recent onScrolled, starting at 0.
     */
    int lastVisiblePos;

    /**
     * True when the most recent scroll step moved downward (dy > 0).
     */
    boolean isSlidingToLast = false;

    /**
     * Linear scan for the largest value. For example, [14, 15] gives 15. An empty array gives
     * Integer.MIN_VALUE, and columns with no visible item report -1.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal)
                maxVal = arr[i];
        }
        return maxVal;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        nearbyResourceAdapter = new NearbyResourceAdapter() {
            @Override
            public void setList(Collection<?> list) {
                super.setList(list);
                // Whenever a list of more than two items is set, the integer 1 is inserted at
                // index 1. For example, the 20 placeholders become 21 items with that entry
                // second.
                if (getData().size() > 2) {
                    add(1, 1);
                }

            }
        };
        return nearbyResourceAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Only delegates to the base behaviour.
        super.onRefresh(refreshLoadHelper);

    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Only delegates to the base behaviour.
        super.onLoadMore(refreshLoadHelper);

    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Returns no refresh layout for the base class to use.
        return null;
    }
}
