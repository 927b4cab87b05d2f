/*
 * Hosts two release pages, a dynamic page and an album page, in a ViewPager2 that is paired with a
 * TabLayout whose tabs show custom icon-and-text views. The launch intent's type is read before
 * the views exist. initMvvmData then installs the pager adapter, moves to the page whose type
 * matches, and builds the tabs. After that it asks for location permission and, if granted, tells
 * the view model to fetch location with no delay. setTabView reads mPageTitles by tab position, so
 * initTabLayout fills that list before attaching the mediator that calls it.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityReleaseBinding;
import com.belnetec.app.databinding.ItemReleaseTabBinding;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.listener.OnPageChangeListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReleaseActivity extends BaseWeek8Activity<ActivityReleaseBinding, Week8ViewModel> {

    /**
     * These values match the type numbers given to the two TaskTableBean entries, so an intent
     * extra stored under RELEASE_TYPE picks the starting page.
     */
    public static final int RELEASE_DYNAMIC = 0;
    public static final int RELEASE_ALBUM = 1;
    public static final String RELEASE_TYPE = "release_type";

    /**
     * Order must follow the adapter's page order, because setTabView looks up a title by tab
     * index.
     */
    private List<PageTitle<String>> mPageTitles;

    @Override
    public void initImmersionBar() {
        // The top margin on the pager keeps the pages below the status bar.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.release_viewPage2)
                .statusBarDarkFont(true, 0.2F)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }


    private int mReleaseType;
    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // A missing extra falls back to RELEASE_DYNAMIC. A value that matches no page type leaves
        // the pager on its first page.
        mReleaseType = getIntent().getIntExtra(RELEASE_TYPE, RELEASE_DYNAMIC);
    }

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_release);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Returns the adapter already on the pager, or creates and installs one on the first call.
        BaseFragmentStateAdapter<? extends Fragment> releaseFragmentAdapter = getReleaseFragmentAdapter();
        ArrayList<BaseFragmentStateAdapter.TaskTableBean> mutableItems = releaseFragmentAdapter.getMutableItems();
        // The first bean whose type equals mReleaseType wins. For example, an extra of 1 matches
        // the second bean, so the pager jumps to index 1 without a smooth scroll.
        for (int i=0,size = mutableItems.size();i<size;i++){
            if(Objects.equals(mutableItems.get(i).getType(), mReleaseType)){
                releaseFragmentAdapter.setCurrentItem(i, false);
                break;
            }
        }
        // Runs after the page is chosen, so the mediator's attach selects the tab for the current
        // page.
        initTabLayout();
        // Only the granted path does anything; denial and rationale callbacks are left empty.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                mViewModel.locationDelay(0L);
            }

            @Override
            public void onDenied(String... permissions) {

            }

            @Override
            public void onShouldShowRationale(String... permissions) {

            }
        }, null, locationPermission);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void initTabLayout(){
        TabLayout releaseTabLayout = mBinding.releaseTabLayout;
        // The list is rebuilt on every call, so tab titles always come from these two entries in
        // this order.
        mPageTitles = new ArrayList<>();
        mPageTitles.add(new PageTitle<String>("社区",  0L).titleRes(R.drawable.release_tab_commnunity_normal,
                R.drawable.release_tab_commnunity_select));
        mPageTitles.add(new PageTitle<String>("相册",  0L).titleRes(R.drawable.release_tab_album_normal,
                R.drawable.release_tab_album_select));
        releaseTabLayout.removeAllTabs();
        for (PageTitle<String> pageTitle : mPageTitles) {
            mBinding.releaseTabLayout.addTab(mBinding.releaseTabLayout.newTab().setText(pageTitle.getTitle()));
        }
        // Each tab event redraws that tab, so the previous tab turns back to its normal icon and
        // the new one shows its selected icon.
        releaseTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabView(tab, true, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabView(tab, false, position);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabView(tab, true, position);
            }
        });
        // Attaching repopulates the tabs from the pager adapter and calls onConfigureTab once for
        // each page. The auto-refresh and smooth-scroll flags are both enabled.
        new TabLayoutMediator(releaseTabLayout , mBinding.releaseViewPage2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            /**
             * @see #setTabView(TabLayout.Tab, boolean, int)
             */
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                setTabView(tab, tab.isSelected(), position);
            }
        }).attach();
    }

    private BaseFragmentStateAdapter<? extends Fragment> getReleaseFragmentAdapter() {
        BaseFragmentStateAdapter<? extends Fragment> baseFragmentStateAdapter;
        ViewPager2 releaseViewPage2 = mBinding.releaseViewPage2;
        // Reusing the installed adapter keeps later calls from building a second set of fragments.
        if(releaseViewPage2.getAdapter() instanceof BaseFragmentStateAdapter){
            baseFragmentStateAdapter = (BaseFragmentStateAdapter<? extends Fragment>) releaseViewPage2.getAdapter();
        }else {
            List<BaseFragmentStateAdapter.TaskTableBean> taskList = new ArrayList<>();
            // The type numbers 0 and 1 equal RELEASE_DYNAMIC and RELEASE_ALBUM, and the list order
            // sets page indexes 0 and 1.
            taskList.add(new BaseFragmentStateAdapter.TaskTableBean(ReleaseDynamicFragment.class, 0, null));
            taskList.add(new BaseFragmentStateAdapter.TaskTableBean(ReleaseAlbumFragment.class, 1, null));

            baseFragmentStateAdapter = new BaseFragmentStateAdapter<>(getSupportFragmentManager(),
                    getLifecycle(), taskList);
            baseFragmentStateAdapter.setOnPageChangeListener(new OnPageChangeListener() {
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

            // Swiping is turned off, so pages change only through tab selection or setCurrentItem.
            releaseViewPage2.setUserInputEnabled(false);
            releaseViewPage2.setAdapter(baseFragmentStateAdapter);

        }
        return baseFragmentStateAdapter;
    }

    /**
     * setTabView
     * @see #initTabLayout()
     */
    private View setTabView(TabLayout.Tab tab, boolean isSelected, int index) {
        ItemReleaseTabBinding tabBind;
        // With no tab, a detached view is inflated and returned without being attached to
        // anything.
        if (tab == null) {
            tabBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_release_tab, null, false);
        } else if (tab.getCustomView() ==  null){
            tabBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_release_tab, null, false);
            tab.setCustomView(tabBind.getRoot());
        } else {
            tabBind = DataBindingUtil.bind(tab.getCustomView());
        }
        // index must be below the list size of two, or get throws IndexOutOfBoundsException.
        PageTitle<String> pageTitle = mPageTitles.get(index);
        tabBind.tabText.setText(pageTitle.getTitle());
        tabBind.tabText.setSelected(isSelected);
        // For example, index 1 with isSelected true shows the album selected drawable, and false
        // shows the album normal one.
        tabBind.tabImage.setImageResource(isSelected? pageTitle.getTitleSelectRes(): pageTitle.getTitleNormalRes());
        return tabBind.getRoot();
    }
}
