/*
 * Hosts a two-page pager of CommunityChildFragment pages with a matching tab strip, and blocks
 * screenshots while it is resumed. initMvvmData fills the pager adapter with one argument Bundle
 * per page and then calls initTabLayout, which binds the tabs to the pager.
 * getCommunityFragmentAdapter creates and installs the adapter on first use and returns the
 * installed one afterwards, so initMvvmData and getTransitionView share one instance.
 */
package com.belnetec.app.logic.main.community.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentCommunityBinding;
import com.belnetec.app.logic.main.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.app.logic.picture.ScreenshotUtil;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.listener.OnPageChangeListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommunityFragment extends BaseWeek8Fragment<FragmentCommunityBinding, DynamicViewModel> {
    /**
     * Built in initDataBeforeView with a 200 ms debounce.
     */
    private QuickClick mQuickClick;


    private void initMessageClick() {
        mQuickClick = new QuickClick.Builder()
                .debounce(200L, TimeUnit.MILLISECONDS)
                .onNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        if (integer != 1 && integer != 2) {
                            int id = integer;
                        }
                    }
                })
                .build();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_community);
    }

    @Override
    public void initImmersionBar() {
        // Adds a top margin to cl_tab so the tabs clear the status bar. The status bar uses dark
        // icons, and the navigation bar is colored with colorPrimary.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_tab)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }


    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        initMessageClick();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
    }

    @Override
    protected int getPreloadSize() {
        return super.getPreloadSize();
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        // A new ClassicsFooter, made from this fragment's context, is returned each time a footer
        // is requested.
        return new ClassicsFooter(getContext());
    }

    /**
     * Delegates to the page the pager currently shows and returns null when that page is not a
     * CommunityChildFragment. Calling this before initMvvmData installs an empty adapter as a side
     * effect.
     */
    public View getTransitionView(String action, int position) {
        Fragment fragment = getCommunityFragmentAdapter().getCurrentFragment();
        if (fragment instanceof CommunityChildFragment) {
            return ((CommunityChildFragment) fragment).getTransitionView(action, position);
        }
        return null;
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The adapter must be on the pager before initTabLayout runs, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        BaseFragmentStateAdapter<? extends Fragment> adapter = getCommunityFragmentAdapter();
        List<BaseFragmentStateAdapter.TaskTableBean> list = new ArrayList<>();
        Bundle home = new Bundle();
        // Page order matches the titles in initTabLayout: type 0 is the first tab and type 1 the
        // second. Both pages start with an empty city.
        home.putInt("type", 0);
        home.putString("city", "");
        list.add(new BaseFragmentStateAdapter.TaskTableBean(CommunityChildFragment.class, null, home));

        Bundle nearBundle = new Bundle();
        nearBundle.putInt("type", 1);
        nearBundle.putString("city", "");
        list.add(new BaseFragmentStateAdapter.TaskTableBean(CommunityChildFragment.class, null, nearBundle));
        // The pages are in place before the mediator is attached, so it builds one tab for each of
        // them.
        adapter.update(list);
        initTabLayout();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    private void initTabLayout() {
        TabLayout tabLayout = mBinding.homeTabLayout;
        List<PageTitle> pageTitles = new ArrayList<>();
        pageTitles.add(new PageTitle("社区", 0L));
        pageTitles.add(new PageTitle("同城", 0L));

        // Clears tabs left from an earlier call so titles are not duplicated. Attaching the
        // mediator below rebuilds the tabs from the adapter in any case.
        tabLayout.removeAllTabs();
        for (PageTitle pageTitle : pageTitles) {
            mBinding.homeTabLayout.addTab(mBinding.homeTabLayout.newTab().setText(pageTitle.getTitle()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
            }
        });
        // The first true (autoRefresh) rebuilds the tabs when the adapter's data changes. The
        // second (smoothScroll) animates the page switch when a tab is tapped.
        new TabLayoutMediator(tabLayout, mBinding.findViewPager, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles are looked up by page position, so the adapter must not hold more pages
                // than pageTitles has entries. A third page would throw IndexOutOfBoundsException.
                tab.setText(pageTitles.get(position).getTitle());
            }
        }).attach();

    }

    /**
     * Reuses the pager's adapter when it is a BaseFragmentStateAdapter. Otherwise it builds one on
     * the child fragment manager and this fragment's lifecycle, then installs and returns it.
     */
    private BaseFragmentStateAdapter<? extends Fragment> getCommunityFragmentAdapter() {
        ViewPager2 viewPager2 = mBinding.findViewPager;
        boolean bool = viewPager2.getAdapter() instanceof BaseFragmentStateAdapter;
        if (bool) {
            return (BaseFragmentStateAdapter<? extends Fragment>) viewPager2.getAdapter();
        } else {
            BaseFragmentStateAdapter<? extends Fragment> fragmentAdapter = new BaseFragmentStateAdapter<>(getChildFragmentManager(), getLifecycle(), null);
            fragmentAdapter.setOnPageChangeListener(new OnPageChangeListener() {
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
            viewPager2.setUserInputEnabled(true);
            viewPager2.setAdapter(fragmentAdapter);
            return fragmentAdapter;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with allowScreenshots in onPause, so the restriction covers only the time this
        // fragment is resumed.
        ScreenshotUtil.forbidScreenshots(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenshotUtil.allowScreenshots(getActivity());
    }
}
