package com.belnetec.app.logic.main.dynamic.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Activity
import com.belnetec.app.databinding.ActivityDynamicNotificationBinding
import com.belnetec.app.logic.main.MainActivityViewModel
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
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
 * Pager host for the notification list. Each entry in mTitles becomes one tab, and the pager is
 * given a single page of type 0.
 */
class DynamicNotificationActivity : BaseWeek8Activity<ActivityDynamicNotificationBinding, Week8ViewModel>() {

    private val mTitles =
        arrayOf("Ta\u8d5e\u6211")

    private lateinit var adapter: BaseFragmentStateAdapter<Fragment>

    private var mDataList: ArrayList<PageTitle<*>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_dynamic_notification)
    }

    override fun initMvvmView(view: View) {
        super.initMvvmView(view)
        // throttleFirst lets the first click through and drops any repeats for one second, so
        // finish() runs once.
        mBinding.ivBack.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe() {
            finish()
        }
        mBinding.btSendDynamic.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe() {
            mViewModel?.checkEnableDynamic()
        }
    }

    override fun initMvvmData() {
        super.initMvvmData()

        mTitles.forEach {
            // Any format specifier in a title is filled with an empty string. A title with none
            // comes out unchanged, because the extra argument is ignored.
            val title = String.format(it, "")
            // Every tab starts with an unread count of 0L, so it has no badge until that count
            // changes.
            mDataList.add(
                PageTitle<Any>(title, 0L)
            )
        }

        initMagicIndicator()

        // Only one page is registered, so the pager has one page at index 0 while the tab count
        // follows mDataList. These two lists should be kept the same length.
        val taskList: MutableList<BaseFragmentStateAdapter.TaskTableBean> = mutableListOf()
        taskList.add(
            0,
            BaseFragmentStateAdapter.TaskTableBean(DynamicNotificationFragment::class.java, null, DynamicNotificationFragment.newBundle(0))
        )

        adapter = BaseFragmentStateAdapter(supportFragmentManager, lifecycle, taskList)
        mBinding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    private fun initMagicIndicator() {
        val indicator = mBinding.indicator
        val commonNavigator = CommonNavigator(this)
        // With adjustMode on, the titles share the navigator width equally instead of scrolling.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView: BadgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13f
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                    // A badge is cleared only when its tab is clicked. Selecting the page by
                    // swiping keeps it, because isAutoCancelBadge is set to false below.
                    badgePagerTitleView.badgeView = null
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView

                val unReadNum = mDataList[index].unReadNum
                // A badge is shown for any count other than exactly 0, including null.
                if (unReadNum == null || unReadNum != 0L) {
                    val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null) as TextView
                    badgeView.text = "$unReadNum"
                    badgePagerTitleView.badgeView = badgeView

                    // Only tabs 0, 1 and 2 get a badge position. A badge on any later tab keeps
                    // the view's default rules.
                    when (index) {
                        0 -> {
                            // For example, 6dp is about 18px at density 3, so the badge is shifted
                            // 18px left of the title text.
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6.0))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }
                        1 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }
                        2 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3.0))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.0))
                        }
                    }
                    badgePagerTitleView.isAutoCancelBadge = false
                } else {
                    badgePagerTitleView.badgeView = null
                }
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#333333"))
                // MODE_EXACTLY draws the line at lineWidth (29dp) whatever the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()

                return indicator
            }
        }
        indicator.navigator = commonNavigator

        val titleContainer: LinearLayout = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)

        // The indicator follows the pager only through these forwarded callbacks. Removing any of
        // them leaves the line out of step with the pages.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * The ViewModel is created as MainActivityViewModel, which supplies checkEnableDynamic for the
     * send button.
     */
    override fun createViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(this, MainActivityViewModel::class.java, application)
    }
}
