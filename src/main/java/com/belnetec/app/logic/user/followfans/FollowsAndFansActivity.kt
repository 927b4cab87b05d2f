/*
 * Hosts a two-page ViewPager2 with tabs, one page showing the list loaded from "/api/getLikeList"
 * and the other from "/api/getFansList". The launching intent's TYPE extra is read before the view
 * is built, and a value of 1 opens on the second page. initMvvmData must install the pager adapter
 * through the followAndFansFragmentAdapter getter before initTabLayout runs, because
 * TabLayoutMediator.attach needs the pager to already have an adapter. A second adapter getter
 * builds a different pager setup that turns each entry of a supplied list into a
 * HomeRecommendChildFragment page.
 */
package com.belnetec.app.logic.user.followfans

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Activity
import com.belnetec.app.databinding.ActivityMyFansListBinding
import com.belnetec.app.logic.main.home.viewmodel.HomeChildFragmentViewModel
import com.belnetec.app.logic.main.home.ui.HomeRecommendChildFragment
import com.belnetec.app.logic.picture.ScreenshotUtil
import com.belnetec.baselibrary.entity.BaseAdapterEntity
import com.belnetec.baselibrary.entity.HomeRecommend
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.db.entity.user.UserInfoData
import com.belnetec.devpkg.app.LaunchManager
import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import com.youth.banner.transformer.ScaleInTransformer
import com.youth.banner.util.BannerUtils

import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class FollowsAndFansActivity :
    BaseWeek8Activity<ActivityMyFansListBinding, HomeChildFragmentViewModel?>() {
    /**
     * The page index to open on, taken from the TYPE extra; any value other than 1 leaves the
     * pager on page 0.
     */
    private var type = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.top_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // A missing extra defaults to 0, so the first page is shown.
        type = intent.getIntExtra(TYPE, 0)
        LogUtil.e(TAG, type.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenshotUtil.allowScreenshots(this)
        setContentViewDataBinding(R.layout.activity_my_fans_list)
    }

    override fun isSwipeBack(): Boolean {
        return true
    }

    /**
     * Creates the adapter only on first access and returns the existing one after that, so reading
     * this property more than once does not rebuild the fragments.
     */
    private val followAndFansFragmentAdapter: BaseFragmentStateAdapter<Fragment>?
        get() {
            val viewPager = mBinding.viewPager
            val baseFragmentStateAdapter: BaseFragmentStateAdapter<Fragment>?
            val adapter = viewPager.adapter
            // Any adapter already on the pager that is not a BaseFragmentStateAdapter is replaced
            // rather than reused.
            if (viewPager.adapter is BaseFragmentStateAdapter<*>) {
                baseFragmentStateAdapter = adapter as BaseFragmentStateAdapter<Fragment>?
            } else {
                val items = java.util.ArrayList<BaseFragmentStateAdapter.TaskTableBean>()
                var bundle: Bundle? = Bundle()
                // Each page fragment gets its own Bundle whose "url" entry tells it which list
                // endpoint to load, so a new Bundle is created for the second page.
                bundle!!.putString("url", "/api/getLikeList")
                items.add(BaseFragmentStateAdapter.TaskTableBean(MyAttentionListFragment::class.java, null, bundle))
                bundle = Bundle()
                bundle.putString("url", "/api/getFansList")
                items.add(
                    BaseFragmentStateAdapter.TaskTableBean(
                        FollowsAndFansFragment::class.java,
                        null,
                        bundle
                    )
                )

                baseFragmentStateAdapter = BaseFragmentStateAdapter(
                    supportFragmentManager,
                    lifecycle,
                    items
                )
                // Installing the adapter here is what lets the tab mediator in initTabLayout find
                // the pages.
                viewPager.adapter = baseFragmentStateAdapter
            }
            return baseFragmentStateAdapter
        }

    private fun initTabLayout() {
        val titles = arrayListOf(
            PageTitle<String>("喜欢", 0L),
            PageTitle<String>("粉丝", 0L)
        )
        // Clears any tabs from an earlier call so the two titles are not added twice.
        mBinding.tabLayout.removeAllTabs()
        for (pageTitle in titles) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(pageTitle.title))
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.position
            }
        })
        // The two true flags turn on auto-refresh and smooth scrolling. On attach the mediator
        // rebuilds the tabs from the adapter and names each one from titles by position, so titles
        // must have at least as many entries as the adapter has pages.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager, true, true
        ) { tab, position -> tab.text = titles[position].title }.attach()
    }

    override fun initMvvmView(view: View?) {
        super.initMvvmView(view)
        mBinding.flBack.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                LaunchManager.finishActivity(this)
            }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // This read is kept for its side effect of creating and setting the pager adapter before
        // the tabs are attached.
        val followAndFansFragmentAdapter = followAndFansFragmentAdapter
        initTabLayout()
        if (type == 1) {
            // setCurrentItem runs after the mediator is attached so the tab selection follows the
            // jump, and passing false switches pages without the scroll animation.
            mBinding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    /**
     * Builds an adapter only when the pager has none, and also styles the pager as a horizontal
     * carousel. Its pages are created later from whatever is passed to setList.
     */
    private val attendAndFansFragmentAdapter: BaseFragmentStateAdapter<Fragment>?
        get() {
            var baseFragmentStateAdapter: BaseFragmentStateAdapter<Fragment>?
            val adapter = mBinding.viewPager.adapter
            if (adapter == null) {
                baseFragmentStateAdapter = object : BaseFragmentStateAdapter<Fragment>(
                    supportFragmentManager, lifecycle, null
                ) {
                    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                        super.onAttachedToRecyclerView(recyclerView)
                        // Turning off clipping lets the neighbouring pages show in the padding
                        // area on either side.
                        recyclerView.clipToPadding = false
                    }

                    //自定义填充数据
                    override fun setList(list: Collection<*>?) {
                        super.setList(list)
                        // The new pages are added to the adapter's own mutable item list, and
                        // update is then called with that list.
                        val taskItems: ArrayList<TaskTableBean> =
                            mutableItems
                        for (any in list!!) {
                            val bundle = Bundle()
                            // Entries that are not BaseAdapterEntity still produce a page, but
                            // with an empty bundle and no "user_info" entry.
                            if (any is BaseAdapterEntity<*>) {
                                val realEntity = (any as BaseAdapterEntity<*>).realEntity
                                var item: UserInfoData? = if (realEntity is HomeRecommend<*>) {
                                    HomeRecommend.getRealEntity<Any>(realEntity as HomeRecommend<Any>) as UserInfoData?
                                } else {
                                    null
                                }
                                // When the entry does not wrap a HomeRecommend, a UserInfoData
                                // built from two empty strings is stored in its place, so the page
                                // always finds a "user_info" value.
                                if (item == null) {
                                    item = UserInfoData("", "")
                                }
                                bundle.putSerializable("user_info", item as Serializable?)
                            }
                            taskItems.add(
                                TaskTableBean(
                                    HomeRecommendChildFragment::class.java,
                                    null,
                                    bundle
                                )
                            )
                        }
                        update(taskItems)
                    }
                }
                mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                mBinding.viewPager.clipToPadding = false

                // Each page is separated by an 8 dp margin and scaled by ScaleInTransformer with
                // 0.93333f. For example, a 360-pixel-wide page drawn at that scale comes out about
                // 336 pixels wide.
                val transformer = CompositePageTransformer()
                transformer.addTransformer(MarginPageTransformer(BannerUtils.dp2px(8f.toFloat())))
                //缩小
                transformer.addTransformer(ScaleInTransformer(0.93333f))
                mBinding.viewPager.setPageTransformer(transformer)
                mBinding.viewPager.isUserInputEnabled = true
                mBinding.viewPager.adapter = baseFragmentStateAdapter
            } else {
                baseFragmentStateAdapter = adapter as BaseFragmentStateAdapter<Fragment>?
            }
            return baseFragmentStateAdapter
        }

    override fun createViewModel(): HomeChildFragmentViewModel? {
        return MVVMUtils.createViewModel(this,
            HomeChildFragmentViewModel::class.java, application)
    }

    companion object {
        /**
         * The intent extra key that is read in initDataBeforeView.
         */
        const val TYPE = "type"
    }
}
