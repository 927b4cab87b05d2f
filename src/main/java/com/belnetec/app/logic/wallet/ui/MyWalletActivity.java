/*
 * Hosts the wallet screen: a back button, and a two-page ViewPager2 with a MagicIndicator tab
 * strip above it. initMvvmData fills mPageTitles before it builds the indicator, because the
 * navigator adapter reads that list for its count and titles. It then builds the pager from
 * fragment entries in the same order, so tab index 0 maps to ECurrencyFragment and index 1 to
 * CommissionFragment. Indicator and pager stay in step both ways: a title click sets the pager's
 * item, and a page-change callback forwards scroll and selection events to the indicator. The
 * activity also asks a wallet view model from the activity scope to load the user's wallet.
 */
package com.belnetec.app.logic.wallet.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityMyWalletBinding;
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class MyWalletActivity extends BaseWeek8Activity<ActivityMyWalletBinding, WalletViewModel> {

    /**
     * Tab titles with their unread counts. The order must match the fragment list built in
     * initMvvmData, because both are addressed by the same index.
     */
    private List<PageTitle<?>> mPageTitles= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_my_wallet);
    }

    @Override
    public void initImmersionBar() {
        // Sets up the system bars for this page: the status_bar view reserves the status bar's
        // space, the status bar uses dark text, and the navigation bar uses the primary color.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Subscribed with HttpRxObserver. Its onSuccess receives each click that passes the
        // one-second throttle, and finishes this activity.
        RxView.clicks(mBinding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit data) {
                        LaunchManager.finishActivity(MyWalletActivity.this);
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Both counts start at 0, so getTitleView takes its no-badge branch for these tabs.
        mPageTitles.add(new PageTitle<>("充值", 0L));
        mPageTitles.add(new PageTitle<>("收益", 0L));
        initMagicIndicator();

        List<BaseFragmentStateAdapter.TaskTableBean> taskTableBeans = new ArrayList<>();
        taskTableBeans.add(new BaseFragmentStateAdapter.TaskTableBean(ECurrencyFragment.class.getName(),null,null));
        taskTableBeans.add(new BaseFragmentStateAdapter.TaskTableBean(CommissionFragment.class.getName(),null,null));

        // Each page is built from its fragment class name, and its position in taskTableBeans is
        // its page index.
        BaseFragmentStateAdapter fragmentStateAdapter = new BaseFragmentStateAdapter<>(getSupportFragmentManager(), getLifecycle(), taskTableBeans);
        mBinding.viewPager.setAdapter(fragmentStateAdapter);

        // The wallet view model is requested from the activity scope, and the wallet request is
        // skipped if none is returned.
        BaseWalletViewModel viewModel = getActivityScopeViewModel(BaseWalletViewModel.class);
        if(viewModel != null){
            viewModel.getUserWallet(2, CacheMode.FIRST_CACHE_THEN_REQUEST);
        }
    }

    private void initMagicIndicator(){
        MagicIndicator magicIndicator = mBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPageTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is wrapped in a BadgePagerTitleView so that an unread-count badge can
                // be attached to it.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mPageTitles.get(index).getTitle());
                // The normal color is the selected color #211D1D with alpha 0x80, about 50 percent
                // opacity. ColorTransitionPagerTitleView blends between the two colors while the
                // user swipes.
                simplePagerTitleView.setNormalColor(Color.parseColor("#80211D1D"));
                simplePagerTitleView.setSelectedColor(ResourceWrap.getColor("#211D1D"));
                simplePagerTitleView.setTextSize(17f);

                simplePagerTitleView.setPadding(DensityUtil.dip2px(MyWalletActivity.this,10),
                        0, DensityUtil.dip2px(MyWalletActivity.this,10),0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the pager item fires the page-change callback below, which
                        // moves the indicator. The badge on the tapped tab is removed at the same
                        // time.
                        mBinding.viewPager.setCurrentItem(index);
                        badgePagerTitleView.setBadgeView(null);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                PageTitle pageTitle = mPageTitles.get(index);
                long unReadNum = pageTitle.getUnReadNum();
                // A zero count gets no badge view. Any other count is inflated into a badge
                // TextView and placed by per-index rules: index 0 sits 6 dp inside the content's
                // right edge, index 1 sits 4 dp past it, and both align with the content top.
                if(unReadNum == 0L){
                    badgePagerTitleView.setBadgeView(null);
                    return badgePagerTitleView;
                }else {
                    TextView badgeTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgeTextView.setText(unReadNum+"");
                    badgePagerTitleView.setBadgeView(badgeTextView);

                    if(index == 0){
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT,
                                -UIUtil.dip2px(context, 6)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                    }else if(index == 1){
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT,
                                UIUtil.dip2px(context, 4)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                    }else if(index == 2){
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2)));
                    }
                }
                // With auto-cancel off, selecting a tab by swiping leaves its badge in place; only
                // the title click listener clears it.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ResourceWrap.getColor("#211D1D"));
                // MODE_EXACTLY draws the line at the fixed 14 dp width set below, not at the
                // title's width. The line is 3 dp high, with a 2 dp corner radius and a 7 dp
                // offset from the bottom.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(DensityUtil.dip2px(context,2));
                indicator.setLineWidth(DensityUtil.dip2px(context,14));
                indicator.setLineHeight(DensityUtil.dip2px(context,3));
                indicator.setYOffset(DensityUtil.dip2px(MyWalletActivity.this,7));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers are drawn only between titles, with 15 dp of padding at their ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));

        // MagicIndicator is not bound to ViewPager2 by itself, so each callback forwards the
        // pager's scroll, selection and state events to keep the title colors and the line in
        // step.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }
}
