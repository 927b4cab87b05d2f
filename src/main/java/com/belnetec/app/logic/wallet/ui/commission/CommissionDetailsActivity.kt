/*
 * Shows commission records in two swipeable tabs, earnings and spending, each a CommissionFragment
 * page in a ViewPager2 under a MagicIndicator tab strip. initMvvmData seeds mDataList with two
 * placeholder titles, builds the navigator from that list, then attaches the fragment adapter. The
 * observer on the view model's dataWarpLiveData rewrites one title with the record total reported
 * for its request tag, then asks the navigator to rebuild its title views. The indicator is not
 * bound to ViewPager2 directly, so a page-change callback relays scrolling and selection to it,
 * while tapping a title moves the pager.
 */
package com.belnetec.app.logic.wallet.ui.commission

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Activity
import com.belnetec.app.databinding.ActivityFollowsAndFansBinding
import com.belnetec.app.logic.wallet.ui.CommissionFragment
import com.belnetec.app.logic.wallet.viewmodel.RecordViewModel
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * @description 佣金明细
 */
class CommissionDetailsActivity : BaseWeek8Activity<ActivityFollowsAndFansBinding, RecordViewModel>() {
    /**
     * Tab labels, each followed by its record count. Index 0 is the earnings tab and index 1 is
     * the spending tab, matching the tags checked in the observer and the bundles passed to
     * CommissionFragment.
     */
    private val mTitles = arrayOf("获取%s", "支出%s")
    /**
     * Tab titles read by the navigator adapter; its size is the tab count, so it must be filled
     * before the navigator is attached.
     */
    private var mDataList = ArrayList<PageTitle<*>>()
    private lateinit var adapter: BaseFragmentStateAdapter<Fragment>

    /**
     * Status bar spacing comes from the top_status_bar view, and dark status and navigation icons
     * switch on automatically against light bar colours.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(R.id.top_status_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_follows_and_fans)
    }

    override fun isSwipeBack(): Boolean {
        return true
    }

    override fun initMvvmView(view: View?) {
        super.initMvvmView(view)
        mBinding.titleBar.binding.tvTitle.text = "佣金明细"
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // Formatting with an empty string gives the bare label, e.g. "获取", until a count arrives;
        // both entries must exist before initMagicIndicator so getCount returns 2.
        mDataList.add(PageTitle<Any>(String.format(mTitles[0], ""), 0L))
        mDataList.add(PageTitle<Any>(String.format(mTitles[1], ""), 0L))

        initMagicIndicator()
        // Page order matches mDataList order, so tab index i and pager page i both show a
        // CommissionFragment built with newBundle(i).
        val tasks = mutableListOf(
            BaseFragmentStateAdapter.TaskTableBean(
                CommissionFragment::class.java,
                null, CommissionFragment.newBundle(0)
            ), BaseFragmentStateAdapter.TaskTableBean(
                CommissionFragment::class.java,
                null, CommissionFragment.newBundle(1)
            )
        )
        adapter = BaseFragmentStateAdapter(
            supportFragmentManager,
            lifecycle,
            tasks
        )
        mBinding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.dataWarpLiveData.observe(this) {
            if (it.isSuccess) {
                // The cast expects both tagged responses to carry a PageData; an unsuccessful
                // result leaves the titles unchanged.
                val data = it.data as PageData<*>
                // Example: an earn-log response with totalCount 12 replaces index 0 with "获取12"; a
                // successful response with any other tag changes no title but still refreshes the
                // navigator.
                if (it.equalsTag("api/getUserEarnAddLog")) {
                    mDataList[0] = PageTitle<Any>(String.format(mTitles[0], data.totalCount), 0L)
                } else if (it.equalsTag("api/getUserEarnMinusLog")) {
                    mDataList[1] = PageTitle<Any>(String.format(mTitles[1], data.totalCount), 0L)
                }
                // Replacing the list entry alone does not change the tab; this call makes the
                // navigator request fresh title views through getTitleView.
                mBinding.indicator.navigator.notifyDataSetChanged()
            }
        }
    }

    private fun initMagicIndicator() {
        //初始化
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the strip instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Each tab is a badge wrapper around a colour-transition title, which blends from
            // #AAAAB7 to #333333 as the page scrolls toward it.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].title.toString()
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13f
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                    badgePagerTitleView.badgeView = null //cancel badge when click tab
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                val unReadNum = mDataList[index].unReadNum

                // A count of exactly 0 shows no badge; any other value is inflated into a TextView
                // badge placed according to the tab index.
                if (unReadNum != null && unReadNum == 0L) {
                    badgePagerTitleView.badgeView = null
                } else {
                    //可从原生 Item 布局文件开始定制 Badge
                    val tv_view =
                        LayoutInflater.from(context).inflate(
                            R.layout.simple_count_badge_layout,
                            null
                        ) as TextView
                    tv_view.text = unReadNum.toString() + ""
                    badgePagerTitleView.badgeView = tv_view
                    // Index 0 offsets the badge by -6dp from the left content edge and index 1 by
                    // -6dp from the right one, both level with the text top; index 2 offsets it
                    // -3dp from the centre and 2dp from the text bottom.
                    when (index) {
                        0 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(
                                BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(
                                    context,
                                    6.0
                                )
                            )
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }

                        1 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(
                                BadgeAnchor.CONTENT_RIGHT,
                                -UIUtil
                                    .dip2px(context, 6.0)
                            )
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }

                        2 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(
                                BadgeAnchor.CENTER_X,
                                -UIUtil
                                    .dip2px(context, 3.0)
                            )
                            badgePagerTitleView.yBadgeRule = BadgeRule(
                                BadgeAnchor.CONTENT_BOTTOM, UIUtil
                                    .dip2px(context, 2.0)
                            )
                        }
                    }
                    badgePagerTitleView.isAutoCancelBadge = false //点击后,badge不自动消失。
                }
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(Color.parseColor("#333333"))
                // MODE_EXACTLY draws the underline at the fixed 29dp lineWidth whatever the title
                // width, with 1dp rounded ends.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                linePagerIndicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return linePagerIndicator
            }
        }

        commonNavigator.adapter = commonNavigatorAdapter

        //初始化
        mBinding.indicator.navigator = commonNavigator //将导航栏 和 指示器 绑定
        // The title container is created when the navigator is attached to the indicator, so
        // reading it earlier would not return the live container.
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Dividers appear only between tabs, inset 15dp at their top and bottom.
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // The indicator follows the pager only through these relays; without them the underline
        // and title colours would not move when the pager is swiped or changed by a tab tap.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
