/*
 * Shows a membership screen where the user compares the VIP and SVIP tiers and pays for one. It
 * keeps three views on the same page index: a horizontal card list, a privilege pager that cannot
 * be swiped, and a tab indicator. Snapping a card, tapping a tab or pressing the renew button all
 * call setCurrent, and the pager's page callback then scrolls the cards and moves the indicator.
 * Both adapters are built the first time they are requested and reused after that. Users whose
 * gender value is 2 get one page, one card and one tab; everyone else gets two of each.
 */
package com.belnetec.app.logic.vip.membercentre.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.Constant;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.ActivityMemberCentreBinding;
import com.belnetec.app.logic.payment.PaymentUtil;
import com.belnetec.app.logic.payment.widget.PaymentButton;
import com.belnetec.app.logic.vip.VipPrivilegeUtil;
import com.belnetec.app.logic.vip.membercentre.adapter.VipCardAdapter;
import com.belnetec.app.logic.vip.membercentre.viewmodel.MemberCentreViewModel;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * The generic arguments set the types of mBinding and mViewModel, which every method below reads.
 */
public class MemberCentreActivity extends BaseWeek8Activity<ActivityMemberCentreBinding, MemberCentreViewModel> {

    /**
     * One snap helper serves two jobs: it is attached to the card list in getVipCardAdapter, and
     * it is asked for the centred card in that list's scroll listener, so both must use this same
     * instance.
     */
    PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();

    /**
     * Empty at first; getPageTitles fills it on first use, and the indicator reads its size and
     * titles.
     */
    private List<PageTitle<?>> pageTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_member_centre);


        // The entry event is stamped with the server time from DateTimeManager rather than the
        // device clock.
        ReportUtil.onEventObject(this, "enter_member_center", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
    }


    @Override
    public void initImmersionBar() {
        // titleBarMarginTop pushes the cl_title bar below the status bar so the transparent bar
        // does not cover it.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_title)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);

        // Each back tap closes the screen; nothing is saved first.
        RxView.clicks(mBinding.flBack).subscribe(unit -> {
            finish();
        });


        // This button is shown only while an SVIP user is on page 0 (see onPageSelected). It jumps
        // to page 1, the SVIP page.
        RxView.clicks(mBinding.btRenewSVIP).subscribe(unit -> {
            setCurrent(1);
        });

        //协议
        SpannableString spannableString = new SpannableString("支付即代表同意《顶颜增值服务协议》");

        // Without LinkMovementMethod the TextView ignores taps on the clickable span. The
        // transparent highlight stops a tint from flashing over the link when it is pressed.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setHighlightColor(ResourceWrap.getResources(this).getColor(R.color.ps_color_transparent));
        MyClickableSpan buyClickableSpan = new MyClickableSpan(false, ResourceWrap.getColor("#00AAED")) {
            @Override
            public void onClick(@NonNull View widget) {
                H5WebViewActivity.startH5Activity(MemberCentreActivity.this, MyWebViewActivity.class, Constant.getPayServerPolicyUrl(), "");
            }
        };

        // The 17-character string has 《 at index 7 and ends at index 17, so the span covers
        // exactly the bracketed agreement title. Any change to the text needs these offsets
        // recalculated.
        spannableString.setSpan(buyClickableSpan, 7, 17, 17);
        mBinding.tvAgreement.setText(spannableString);

        // Bridges the payment button to the view model: a loading dialog while the H5 payment
        // loads, a config request when the button asks for one, and payment calls made with the
        // currently selected goods.
        mBinding.payButton.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean isLoading) {
                if(isLoading){
                    mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                }else {
                    mViewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                mViewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int platform, PaymentConfigInfo data) {
                // The selection is read when the click happens, so the goods paid for are whatever
                // selectGoodData holds at that moment.
                BasicGoods basicGoods = mViewModel.selectGoodData.getValue();
                PaymentUtil.pay(MemberCentreActivity.this, data, basicGoods);
            }

            @Override
            public void onMorePaymentClick() {
                BasicGoods basicGoods = mViewModel.selectGoodData.getValue();
                PaymentUtil.morePaymentClick(basicGoods, MemberCentreActivity.this, null);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // The card adapter has to come first. Building it also installs the indicator's navigator,
        // and the pager callbacks registered in getVipPrivilegeAdapter forward to the indicator
        // only once that navigator exists.
        getVipCardAdapter();
        getVipPrivilegeAdapter();

        // The SVIP and VIP privilege reads run independently and may return in either order. Each
        // one sets only its own count on the shared card adapter and redraws every card. A null
        // list leaves that count as it was.
        VipPrivilegeUtil.readSVipPrivileges(this, 0, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
            @Override
            public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                List<?> vipPrivileges = vipPrivilegeContainer.getVipPrivilegeList();
                if (vipPrivileges != null) {
                    getVipCardAdapter().setSVipPrivilegeNum(vipPrivileges.size());
                    getVipCardAdapter().notifyDataSetChanged();
                }
            }
        });


        // Same flow as the SVIP read above, but this result fills the VIP count.
        VipPrivilegeUtil.readVipPrivileges(this, 0, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
            @Override
            public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                List<?> vipPrivileges = vipPrivilegeContainer.getVipPrivilegeList();
                if (vipPrivileges != null) {
                    getVipCardAdapter().setVipPrivilegeNum(vipPrivileges.size());
                    getVipCardAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only a successful result tagged with the H5 pay-platform endpoint refreshes the payment
        // button. Results with any other tag, and failed results, are ignored here.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/getAppH5PayPlatform")){
                    if(dataWrap.isSuccess())
                        mBinding.payButton.refresh();
                }
            }
        });

        // The bus delivers a raw Pair, so both halves are type-checked first. Only a matching
        // Integer and UserDetailInfo pair redraws the cards.
        LiveEventBus.get("user Vip status changes", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                    int vip = (int) pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                    getVipCardAdapter().notifyDataSetChanged();
                }
            }
        });

        mViewModel.selectGoodData.observe(this, new Observer<BasicGoods>() {
            @Override
            public void onChanged(BasicGoods basicGoods) {
                // A null selection leaves the previous label on the button.
                if (basicGoods != null){
                    mBinding.payButton.showPaymentLabel(basicGoods.getButtonLabel());
                }
            }
        });
    }

    /**
     * Every page change goes through here. smoothScroll is false, so the pager jumps straight to
     * the page, and its onPageSelected callback then moves the cards and the indicator. Setting
     * the page that is already current fires no callback.
     */
    public void setCurrent(int index) {
        mBinding.vipPrivilegeViewpager.setCurrentItem(index, false);
    }

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    private BaseFragmentStateAdapter<Fragment> getVipPrivilegeAdapter() {
        // If the pager already has an adapter, it is returned as is, so the callback below is
        // registered only once.
        RecyclerView.Adapter adapter = mBinding.vipPrivilegeViewpager.getAdapter();
        BaseFragmentStateAdapter<Fragment> fragmentAdapter;
        if (adapter instanceof BaseFragmentStateAdapter) {
            fragmentAdapter = (BaseFragmentStateAdapter<Fragment>) adapter;
        } else {
            List<BaseFragmentStateAdapter.TaskTableBean> taskTables = new ArrayList<>();
            //VIP权益布局
            Class<MemberCentreVipChildFragment> clazz = MemberCentreVipChildFragment.class;
            // Splits the screen width, minus 28dp and 24dp of margins, into three columns for the
            // child fragments. For example, a 1080px screen at density 3 gives (1080 − 84 − 72) /
            // 3 = 308px.
            int width = (ScreenUtils.getScreenWidth(this) - DensityUtil.dip2px(this, 28) - DensityUtil.dip2px(this, 24)) / 3;
            taskTables.add(new BaseFragmentStateAdapter.TaskTableBean(clazz, null, MemberCentreVipChildFragment.newBundle(false, width)));
            //SVIP权益布局
            if (mViewModel.getSelfInfo().getGender() != 2) {
                taskTables.add(new BaseFragmentStateAdapter.TaskTableBean(MemberCentreVipChildFragment.class, null, MemberCentreVipChildFragment.newBundle(true, width)));
            }

            fragmentAdapter = new BaseFragmentStateAdapter<>(getSupportFragmentManager(), getLifecycle(), taskTables);

            // Swiping is turned off, so the page changes only through setCurrent.
            mBinding.vipPrivilegeViewpager.setUserInputEnabled(false);
            mBinding.vipPrivilegeViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // The navigator is null until initMagicIndicator has run; until then, scroll
                    // events are not forwarded.
                    if(mBinding.indicator.getNavigator() != null)
                        mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    // An existing SVIP user on page 0 sees the renew button instead of the payment
                    // button. Every other combination of user and page shows the payment button.
                    if (UserUtil.isSVip(mViewModel.getSelfInfo(), true) && position == 0) {
                        mBinding.payButton.setVisibility(View.GONE);
                        mBinding.btRenewSVIP.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.payButton.setVisibility(View.VISIBLE);
                        mBinding.btRenewSVIP.setVisibility(View.GONE);
                    }

                    // Keeps the card list on the same index as the pager. When the change came
                    // from a card snap, the list is already there.
                    mBinding.vipCardRecycler.scrollToPosition(position);
                    if(mBinding.indicator.getNavigator() != null)
                        mBinding.indicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    if(mBinding.indicator.getNavigator() != null)
                        mBinding.indicator.onPageScrollStateChanged(state);
                }
            });
            mBinding.vipPrivilegeViewpager.setAdapter(fragmentAdapter);
        }
        return fragmentAdapter;
    }

    private VipCardAdapter getVipCardAdapter() {

        RecyclerView recyclerView = mBinding.vipCardRecycler;

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        VipCardAdapter vipCardAdapter;
        if (adapter instanceof VipCardAdapter) {
            vipCardAdapter = (VipCardAdapter) adapter;
        } else {
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(this, 0);
            // Spaces the cards 10dp apart with transparent dividers.
            spacesItemDecoration.setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), DensityUtil.dip2px(this, 10)).setNoShowDivider(0, 1);

            recyclerView.addItemDecoration(spacesItemDecoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            vipCardAdapter = new VipCardAdapter();
            // Card 0 is the VIP card. Card 1 is the SVIP card and is added under the same gender
            // rule as the SVIP page, so card indexes match page indexes.
            vipCardAdapter.add(0);
            if (mViewModel.getSelfInfo().getGender() != 2) {
                vipCardAdapter.add(1);
            }

            // The user-details request is issued once, when the card list is first built.
            mViewModel.getSelfDetails();
            recyclerView.setAdapter(vipCardAdapter);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Acts only once scrolling has fully stopped, so the pager is not moved during
                    // a drag or fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (recyclerView.getChildCount() != 0) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            if (layoutManager == null)
                                return;
                            // Finds the card the snap helper has settled on; its adapter position
                            // becomes the page index.
                            View view = mPagerSnapHelper.findSnapView(layoutManager);
                            if (view != null) {
                                final int position = recyclerView.getChildAdapterPosition(view);
                                setCurrent(position);
                                //获取对齐视图的左右两边View
                                View leftView = layoutManager.findViewByPosition(position - 1);
                                View rightView = layoutManager.findViewByPosition(position + 1);

                                // The neighbouring positions fall back to 0 when a neighbour is
                                // not laid out, for example position − 1 when the snapped card is
                                // card 0. They are used only for the log line.
                                int leftPosition = 0;
                                if (leftView != null) {
                                    //获得左边View在Adapter中对应的position
                                    leftPosition = recyclerView.getChildAdapterPosition(leftView);
                                }
                                int rightPosition = 0;
                                if (rightView != null) {
                                    //获得右边View在Adapter中对应的position
                                    rightPosition = recyclerView.getChildAdapterPosition(rightView);
                                }

                                Log.i("TAG_ZLZ", "------ " + leftPosition + ", " + position + ", " + rightPosition);
                            }
                        }
                    }
                }
            });
            // Attaching the helper makes each fling settle on a single card, which is what makes
            // findSnapView above meaningful.
            mPagerSnapHelper.attachToRecyclerView(recyclerView);

            // Called here, inside the branch that builds the adapter, so the navigator is created
            // only once.
            initMagicIndicator();
        }



        return vipCardAdapter;
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = mBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from getPageTitles, which applies the same gender rule as
                // the pages and the cards.
                return getPageTitles().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab is a small inflated layout rather than a plain text title, so its text
                // view can be restyled on selection.
                View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_tab, null);
                final TextView titleText = view.findViewById(R.id.title_text);
                titleText.setTextSize(15);
                titleText.setText(getPageTitles().get(index).getTitle());
                commonPagerTitleView.setContentView(view);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    private float mMinScale = 0.68421054f;

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab is shown in bold black text.
                        titleText.setTextColor(ResourceWrap.getColor(MemberCentreActivity.this, R.color.text_color_black));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Unselected tabs return to normal weight and a semi-transparent grey.
                        titleText.setTextColor(ResourceWrap.getColor("#8031363E"));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap only changes the pager page; the pager callback then moves the
                        // indicator.
                        setCurrent(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below (13dp), not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));

                indicator.setRoundRadius(UIUtil.dip2px(context, 1));

                indicator.setColors(ResourceWrap.getColor(context, R.color.text_color_black));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    public List<PageTitle<?>> getPageTitles() {
        // Guards against the list having been set to null.
        if (pageTitles == null) {
            pageTitles = new ArrayList<>();
        }
        // The titles are built only while the list is empty, so the gender check happens once and
        // later calls return the same list.
        if (pageTitles.size() == 0) {
            // A gender value of 2 gets a single VIP-recharge title. Everyone else gets VIP and
            // SVIP titles in the same order as the pages.
            if (mViewModel.getSelfInfo().getGender() == 2) {
                pageTitles.add(new PageTitle<>("VIP充值", 0L));
            } else {
                pageTitles.add(new PageTitle<>("VIP", 0L).tag(2));
                pageTitles.add(new PageTitle<>("SVIP", 0L).tag(0));
            }
        }
        return pageTitles;
    }

    @Override
    protected void onDestroy() {
        // Removes the card list's scroll listeners before the base class tears the screen down.
        mBinding.vipCardRecycler.clearOnScrollListeners();
        super.onDestroy();
    }
}
