/*
 * Shows two tabbed record lists in a ViewPager2 under a MagicIndicator tab strip, each page a
 * RechargeRecordFragment built with type 0 or 1. The tab titles come from mDataList, which starts
 * as the two templates filled with an empty suffix. When the view model reports a successful page
 * result tagged for either endpoint, the matching title is rewritten with that result's
 * totalCount. The navigator is then told to rebuild its titles, which re-reads mDataList.
 * initMagicIndicator needs the two list entries added before it runs, and it links the pager to
 * the indicator by forwarding the pager's page callbacks.
 */
package com.belnetec.app.logic.wallet.ecurrency

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Activity
import com.belnetec.app.databinding.ActivityFollowsAndFansBinding
import com.belnetec.app.logic.wallet.viewmodel.RecordViewModel
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import android.widget.LinearLayout

class ECurrencyDetailsActivity : BaseWeek8Activity<ActivityFollowsAndFansBinding, RecordViewModel>() {
    /**
     * Format templates for the two tab titles. Index 0 pairs with the type 0 page and the add-log
     * tag, and index 1 with the type 1 page and the minus-log tag. The %s slot receives a record
     * count, or an empty string before any data arrives.
     */
    private val mTitles = arrayOf("充值记录%s", "消费记录%s")
    /**
     * Tab titles read by the navigator adapter, whose tab count is this list's size. Entries are
     * only added in initMvvmData and afterwards replaced in place, so each index keeps lining up
     * with its pager page.
     */
    private var mDataList = ArrayList<PageTitle<*>>()
    private lateinit var adapter: BaseFragmentStateAdapter<Fragment>

    override fun initImmersionBar() {
        // Pads the top_status_bar view for the status bar and requests dark status-bar text.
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

    override fun initMvvmView(view: View) {
        super.initMvvmView(view)
        mBinding!!.titleBar.binding.tvTitle.text="钻石明细";
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // Both titles start with an empty string in the %s slot and an unread count of 0L, so
        // mTitles[0] shows as its bare label with no badge until a count arrives.
        mDataList.add(PageTitle<Any>(java.lang.String.format(mTitles[0], ""),0L))
        mDataList.add(PageTitle<Any>(java.lang.String.format(mTitles[1], ""),0L))
        // This call must follow the two adds above, because the navigator sizes and labels its
        // tabs from mDataList.
        initMagicIndicator()
        val taskTableBeans = ArrayList<BaseFragmentStateAdapter.TaskTableBean>()
        // Both pages use the same fragment class. The bundle's type (0 here, 1 below) decides
        // which record endpoint the page calls and which result tag it accepts.
        taskTableBeans.add(BaseFragmentStateAdapter.TaskTableBean(RechargeRecordFragment::class.java, null, RechargeRecordFragment.newBundle(
            0)))
        taskTableBeans.add(BaseFragmentStateAdapter.TaskTableBean(RechargeRecordFragment::class.java, null, RechargeRecordFragment.newBundle(
            1)))

        adapter = BaseFragmentStateAdapter(supportFragmentManager, lifecycle, taskTableBeans)
        mBinding!!.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, Observer { dataWrap: DataWrap<*>? ->
            if (dataWrap!!.isSuccess) {
                // Only successful results get here. The tag tells which endpoint answered: add-log
                // results update tab 0 and minus-log results update tab 1. For example, a
                // totalCount of 12 turns the first title into its label followed by 12.
                val pageData = dataWrap.data as PageData<*>
                if (dataWrap.equalsTag("api/getUserEbAddLog")){
                    mDataList[0] = PageTitle<Any>(java.lang.String.format(mTitles[0], pageData.totalCount),0L)
                }else if (dataWrap.equalsTag("api/getUserEbMinusLog")){
                    mDataList[1] = PageTitle<Any>(java.lang.String.format(mTitles[1], pageData.totalCount),0L)
                }
                // Rebuilds the tab views through getTitleView, which reads the updated mDataList.
                // Successful results with other tags also trigger this rebuild, with the titles
                // left unchanged.
                mBinding!!.indicator.navigator.notifyDataSetChanged();
            }
        })
    }

    private fun initMagicIndicator() {
        val mMagicIndicator = mBinding!!.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two tabs across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Wraps the colored title so a count badge can be attached. The click listener
                // below captures this wrapper so it can clear that badge.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mDataList[index].title
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#333333")
                colorTransitionPagerTitleView.textSize= 13f
                // A tap moves the pager to this tab and then removes the tab's badge, since the
                // badge is not cancelled automatically.
                colorTransitionPagerTitleView.setOnClickListener {
                    mBinding!!.viewPager.currentItem = index

                    badgePagerTitleView.setBadgeView(null)
                }

                badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView

                // A badge is shown when unReadNum is null or non-zero. Both titles built in this
                // file use 0L, so they take the else branch and show no badge.
                val number = mDataList[index].unReadNum
                if (number == null || number != 0L) {
                    val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null) as TextView

                    badgeView.text = "" + number

                    badgePagerTitleView.setBadgeView(badgeView)


                    // Sets where the badge sits: tab 0 is offset -6dp from the content's left
                    // edge, and tab 1 is offset -6dp from its right edge. Both tabs align the
                    // badge to the content top.
                    when (index) {
                        0 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6.0))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }
                        1 -> {
                            //设置右边
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }
                        2 -> {
                            //设置最下面中间
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3.0))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.0))
                        }
                    }
                    //不能自动取消，否则当前小红点不能常驻
                    badgePagerTitleView.isAutoCancelBadge = false
                } else {
                    badgePagerTitleView.setBadgeView(null)
                }

                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // The line under the selected tab uses the selected title color, a 1dp corner
                // radius and a 29dp width.
                linePagerIndicator.setColors(Color.parseColor("#333333"))
                linePagerIndicator.mode = 2
                linePagerIndicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                linePagerIndicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return linePagerIndicator
            }
        }

        mMagicIndicator.navigator = commonNavigator

        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        // Shows the container's divider only between tabs, inset 15dp at its ends.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)

        // The indicator follows swipes only through these forwarded calls. Without them, the line
        // and title colors would not track the pager's position.
        mBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mMagicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mMagicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun isSwipeBack(): Boolean {
        return true
    }

    override fun createViewModel(): RecordViewModel {
        // The view model is owned by this activity and built with the application object.
        return MVVMUtils.createViewModel(this, RecordViewModel::class.java, this.application)
    }
}
