package com.belnetec.app.logic.main.home.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentHomeBinding;
import com.belnetec.app.databinding.HomeItemTabBinding;
import com.belnetec.app.logic.dialog.MainActivityDialogFragment;
import com.belnetec.app.logic.main.customfilter.CustomFilterActivity;
import com.belnetec.app.logic.main.home.adapter.HomeTopListAdapter;
import com.belnetec.app.logic.main.home.adapter.recommend.RedsInTheSameCityProvider;
import com.belnetec.app.logic.main.home.viewmodel.HomeFragmentViewModel;
import com.belnetec.app.logic.main.home.viewmodel.LocationViewModel;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.app.widget.FilterPicker;
import com.belnetec.app.widget.HomeTabMoreView;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class HomeFragment extends BaseWeek8Fragment<FragmentHomeBinding, HomeFragmentViewModel> {

    private final List<PageTitle<String>> mPageTitles = new ArrayList<>();
    //多快连点
    private QuickClick mQuickClick;
    private long newComerUnReadNum;

    private void initMessageClick() {
        mQuickClick = new QuickClick.Builder()
                .debounce(200, TimeUnit.MILLISECONDS)
                .onNext(integer -> {
                    if (integer == 1) {
                        mViewModel.getHomeActivityInfo(3, new SimpleCallback<HomeActivityInfo, ApiException>() {
                            @Override
                            public void onSuccess(HomeActivityInfo data) {
                                MainActivityDialogFragment mainActivityDialogFragment = new MainActivityDialogFragment();
                                mainActivityDialogFragment.setHomeActivityInfo(data);
                                mainActivityDialogFragment.show(getChildFragmentManager());
                            }

                            @Override
                            public void onError(String errMsg, ApiException error) {

                            }
                        });
                    } else if (integer == 2) {
                        if (mBinding.homeViewPager.getAdapter() != null) {
                            int currentItem = mBinding.homeViewPager.getCurrentItem();
                            BaseHomeChildFragment fragment = getHomeFragmentAdapter().getFragment(currentItem);
                            if (fragment != null) {
                                fragment.autoRefresh();
                            }
                        }
                    }
                }).build();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_home);
    }

    private HomeTabMoreView  homeTabMoreView;


    public View getTransitionView(String iconUrl) {

        BaseHomeChildFragment fragment = getFragment();
        if (fragment != null) {
            return fragment.getTransitionView(iconUrl);
        }
        return null;
    }

    private BaseHomeChildFragment getFragment() {
        BaseHomeChildFragment fragment = null;
        if (mBinding != null) {
            if (mBinding.homeViewPager.getAdapter() != null) {
                int currentItem = mBinding.homeViewPager.getCurrentItem();
                fragment = getHomeFragmentAdapter().getFragment(currentItem);
            }
        }
        return fragment;
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.home_status_bar)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        if (mViewModel.getSelfInfo().getGender() == 2) {
            mBinding.cbFilter.setVisibility(View.GONE);
        }


        mBinding.pagCustomView.loadImage(R.drawable.home_app_logo,-2,-2);
        RxView.clicks(mBinding.pagCustomView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Object tag = mBinding.pagCustomView.getTag(R.id.view_tag);
                        if(tag instanceof HomeActivityInfo){
                            HomeActivityInfo info = (HomeActivityInfo) tag;
                            JumpUtil.jump(getContext(),info.getId(), info.getJumpType(), info.getJumpUrl(),null);
                        }else {
                            mViewModel.getHomeActivityInfo(2, new SimpleCallback<HomeActivityInfo, ApiException>() {
                                @Override
                                public void onSuccess(HomeActivityInfo data) {
                                    mBinding.pagCustomView.setTag(R.id.view_tag,data);
                                    mBinding.pagCustomView.setShowWidthAndHeight(NumberUtil.parseInt(data.getShowWidth()),NumberUtil.parseInt(data.getShowHeight()));
                                    mBinding.pagCustomView.loadPag(data.getIco(), null);
                                }
                                @Override
                                public void onError(String errMsg, ApiException error) {
                                    mBinding.pagCustomView.setTag(R.id.view_tag,null);
                                }
                            });
                        }

                    }
                });

        mBinding.collapsingToolbarLayout.post(() -> {
            //Toolbar 高度 一般是一个标题的高度
            int toolBarHeight = mBinding.collapsingToolbarLayout.getHeight();
            //状态栏的高度
            int statusBarHeight = ImmersionBar.getStatusBarHeight(HomeFragment.this);
            int fadeAnim = DensityUtil.dip2px(getContext(),48);
            mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    //verticalOffset 是一个负值，完全展开时 fraction 为 1，完全收缩时为 0
                    final int scrollRange = appBarLayout.getTotalScrollRange();
                    fraction = (verticalOffset + scrollRange) * 1.0f / scrollRange;
                    if (fraction < 0.1 && misAppbarExpand) {
                        misAppbarExpand = false;
                        mBinding.rlLocationCity.animate().alpha(0f);
                    } else if (fraction > 0.1 && !misAppbarExpand) {
                        misAppbarExpand = true;
                        mBinding.rlLocationCity.animate().alpha(1f);
                    } else if (fraction == 1f) {
                        mBinding.rlLocationCity.animate().alpha(1f);
                    } else if (mBinding.rlLocationCity.getVisibility() != View.VISIBLE) {
                        mBinding.rlLocationCity.setVisibility(View.VISIBLE);
                    }
                }
            });
        });

        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.getHomeTab(false);
            }
        });

        FilterPicker filterPicker = new FilterPicker.Builder()
                .showCity(true,true)
                .build(getContext());
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onCityOptionsSelect(int index, String province, int index2, String city) {

                CustomFilter customFilter = ProfileManager.getInstance().getCustomFilter();
                if(customFilter != null){
                    customFilter.setCityFilter(city);
                }
                locationViewModel.selectCity(city,province);
            }

            @Override
            public void onAgeOptionsSelect(int index, int index2, List<PickerViewData> ageOptions) {

            }
        });


        RxView.clicks(mBinding.clSelectCity).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                int needVipType = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 0);//需要VIP权限
                int onlyVipType = (UserUtil.hasVipPrivate(mViewModel.getSelfInfo(),true) ? 103 : 3);//必须VIP权限
                if(mViewModel.checkPermission(needVipType,onlyVipType,-1)){
                    filterPicker.showCity(locationViewModel.getProvince(),locationViewModel.getCurrentCity(),true);
                }
            }
        });

        RxView.clicks(mBinding.clRefreshLocation).throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (!LocationManager.isGpsEnabled(getContext())) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else {
                    if (!PermissionChecker.isCheckSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        HomeFragment.this.requestPermission(new PermissionResultCallback() {
                            @Override
                            public void onGranted(String... permissions) {
                                mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                                RedsInTheSameCityProvider.playRefresh(mBinding.ivHomeRefreshLocation);
                                mViewModel.location(getLifecycleModel());
                                if(locationViewModel != null){
                                    locationViewModel.locationPermissionChange.setValue(true);
                                }
                            }

                            @Override
                            public void onDenied(String... permissions) {
                            }

                            @Override
                            public void onShouldShowRationale(String... permissions) {
                                LaunchManager.startAppSettingActivity(getContext());
                            }
                        }, new PermissionInterceptor(), permissionList);
                    } else {
                        mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                        RedsInTheSameCityProvider.playRefresh(mBinding.ivHomeRefreshLocation);
                        mViewModel.location(getLifecycleModel());
                    }
                }
            }
        });

        RxView.clicks(mBinding.cbFilter)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        int needVipType = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1);
                        if (mViewModel.checkPermission(needVipType, 108, -1)) {
                            CustomFilterActivity.startCustomFilterActivity(getContext(), locationViewModel.getCurrentCity());
                        }
                    }
                });

        RxView.clicks(mBinding.closeLocationTip).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                showLocationTip = false;
                mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
            }
        });

        mBinding.btOpenLocation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.btOpenLocation.getPaint().setAntiAlias(true);
        RxView.clicks(mBinding.btOpenLocation).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (!LocationManager.isGpsEnabled(getContext())) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else {
                    if (!PermissionChecker.isCheckSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        HomeFragment.this.requestPermission(new PermissionResultCallback() {
                            @Override
                            public void onGranted(String... permissions) {
                                mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);

                                if(locationViewModel != null){
                                    locationViewModel.locationPermissionChange.setValue(true);
                                }
                            }

                            @Override
                            public void onDenied(String... permissions) {
                            }

                            @Override
                            public void onShouldShowRationale(String... permissions) {
                                LaunchManager.startAppSettingActivity(getContext());
                            }
                        }, null, permissionList);
                    } else {
                        mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        locationViewModel = getActivityScopeViewModel(LocationViewModel.class);
        initMessageClick();
    }

    protected String[] permissionList = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private boolean showLocationTip = true;

    @Override
    public void onResume() {
        super.onResume();

        boolean enabled = LocationManager.isGpsEnabled(getContext());
        boolean checkSelfPermission = PermissionChecker.isCheckSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (enabled && checkSelfPermission) {
            mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
        } else {
            if (showLocationTip) {
                mBinding.rlLocationPermissionNotEnabled.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }
    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        BaseFragmentStateAdapter<? extends BaseHomeChildFragment<?, ?>> homeFragmentAdapter = getHomeFragmentAdapter();

        initTabLayout();
        String curCity = mViewModel.getSelfInfo().getRsdCity();
        if (locationViewModel != null && !TextUtils.isEmpty(locationViewModel.getCurrentCity())) {
            curCity = locationViewModel.getCurrentCity();
        }
        mBinding.tvHomeSelectCity.setText(curCity);

        mViewModel.getHomeTab(false);
        mViewModel.getUnReadNum();
        mViewModel.getHomeTopList();

        mViewModel.getHomeActivityInfo(2, new SimpleCallback<HomeActivityInfo, ApiException>() {
            @Override
            public void onSuccess(HomeActivityInfo data) {
                mBinding.pagCustomView.setTag(R.id.view_tag,data);
                mBinding.pagCustomView.setShowWidthAndHeight(NumberUtil.parseInt(data.getShowWidth()),NumberUtil.parseInt(data.getShowHeight()));
                mBinding.pagCustomView.loadPag(data.getIco(), null);
            }
            @Override
            public void onError(String errMsg, ApiException error) {
                mBinding.pagCustomView.setTag(R.id.view_tag,null);
            }
        });

    }

    private BaseFragmentStateAdapter<? extends BaseHomeChildFragment<?, ?>> getHomeFragmentAdapter() {
        ViewPager2 viewPager2 = mBinding.homeViewPager;
        BaseFragmentStateAdapter<BaseHomeChildFragment<?, ?>> adapter;
        if (viewPager2.getAdapter() instanceof BaseFragmentStateAdapter) {
            adapter = (BaseFragmentStateAdapter<BaseHomeChildFragment<?, ?>>) viewPager2.getAdapter();
        } else {
            adapter = new BaseFragmentStateAdapter<BaseHomeChildFragment<?, ?>>(getChildFragmentManager(), getLifecycle(), null);
            viewPager2.setUserInputEnabled(false);
            viewPager2.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getIndexTopUserlist")) {
                    if (dataWrap.isSuccess()) {
                        if (homeTopListAdapter == null) {
                            int totalWidth = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 64);
                            int itemWidth = totalWidth / 5;
                            homeTopListAdapter = new HomeTopListAdapter(itemWidth);
                            homeTopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserInfoData>() {
                                @Override
                                public void onClick(@NonNull BaseQuickAdapter<UserInfoData, ?> adapter, @NonNull View view, int position) {
                                    UserInfoData item = homeTopListAdapter.getItem(position);
                                    ActivityRouter.showPersonalInformationDialog(getContext(), item, false);
                                }
                            });

                            mBinding.homeTitleRecommendRecycler.setPadding(DensityUtil.dip2px(getContext(), 12), 0, DensityUtil.dip2px(getContext(), 12), 0);

                            mBinding.homeTitleRecommendRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                            mBinding.homeTitleRecommendRecycler.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(getContext(), 10), false));

                            mBinding.homeTitleRecommendRecycler.setAdapter(homeTopListAdapter);
                        }
                        List<UserInfoData> dataList = null;
                        if (dataWrap.getData() != null) {
                            dataList = (List<UserInfoData>) dataWrap.getData();
                        }
                        homeTopListAdapter.setList(dataList);
                    }
                }
            }
        });

        mViewModel.locationLiveData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo data) {
                RxHelper.timer(150, getLifecycleModel())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mBinding.ivHomeRefreshLocation.clearAnimation();
                            }
                        });
            }
        });

        locationViewModel.locationPermissionChange.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.getHomeTab(false);
            }
        });
        locationViewModel.cityChangeData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo data) {
                mBinding.tvHomeSelectCity.setText(locationViewModel.getCurrentCity());
            }
        });

        locationViewModel.locationChangeLiveData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo data) {
                LocationInfo value = locationViewModel.cityChangeData.getValue();
                if (value == null || TextUtils.isEmpty(value.getCity())) {
                    String province = "";
                    String city = "";
                    if (data != null) {
                        province = data.getProvince();
                        city = data.getCity();
                    }

                    if (TextUtils.isEmpty(city)) {
                        city = mViewModel.getSelfInfo().getRsdCity();
                    }
                    if (TextUtils.isEmpty(city)) {
                        city = "北京";
                        province = "";
                    }
                    CustomFilter customFilter = ProfileManager.getInstance().getCustomFilter();
                    if(customFilter == null){
                        customFilter = CustomFilterActivity.createDefaultFilter(mViewModel.getSelfInfo());
                        customFilter.from = "HomeFragment";
                        customFilter.setCityFilter(city);
                        ProfileManager.getInstance().setCustomFilter(customFilter);
                    }else {
                        customFilter.setCityFilter(city);
                    }
                    locationViewModel.selectCity(city,province);

                }
            }
        });


        mViewModel.homeTabLiveData.observe(getLifecycleOwner(), new Observer<List<HomeTab>>() {
            @Override
            public void onChanged(List<HomeTab> homeTabs) {
                if (homeTabs == null) {
                    setDataLoadState(4);
                    ToastUtils.show(getContext(), true, "暂无数据，请稍后重试");
                    mBinding.refreshLayout.setEnableRefresh(true);
                    mBinding.refreshLayout.finishRefresh();

                    mPageTitles.clear();
                } else {

                    setDataLoadState(3);
                    mBinding.refreshLayout.setEnableRefresh(false);
                    mBinding.refreshLayout.finishRefresh();

                    mPageTitles.clear();
                    for (int i = 0; i < homeTabs.size(); i++) {
                        HomeTab homeTab = homeTabs.get(i);
                        PageTitle<String> pageTitle = new PageTitle<String>().title(homeTab.getTabTitle()).extData(homeTab.getUrl()).tag(homeTab.getTabKey());
                        mPageTitles.add(pageTitle);
                    }
                }

                if (mPageTitles.size() == 0) {
                    //没有标签时清空页面
                    List<BaseFragmentStateAdapter.TaskTableBean> createFragments = null;
                    getHomeFragmentAdapter().update(createFragments);
                    return;
                }
                if (ProfileManager.getInstance().getUserModel() != null) {
                    mPageTitles.add(new PageTitle<String>().title("粉丝").extData("/api/getFansList").tag("粉丝"));
                    mPageTitles.add(new PageTitle<String>().title("关注").extData("/api/getLikeList").tag("关注"));
                }
                //映射
                List<BaseFragmentStateAdapter.TaskTableBean> createFragments = new ArrayList<>();
                for (int i = 0; i < mPageTitles.size(); i++) {
                    PageTitle<String> model = mPageTitles.get(i);
                    String className = (i == 0 ? HomeRecommendFragment.class.getName() : HomeChildFragment.class.getName());

                    Bundle bundle = new Bundle();
                    bundle.putString("url", model.getExtData());

                    BaseFragmentStateAdapter.TaskTableBean taskTableBean = new BaseFragmentStateAdapter.TaskTableBean(className, null, bundle);
                    createFragments.add(taskTableBean);
                }

                int newComerIndex = getNewComerIndex(newComerUnReadNum);
                LogUtil.e(TAG, "newComerIndex: " + newComerIndex);

                TabLayout tabLayout = mBinding.homeTabLayout;
                tabLayout.removeAllTabs();
                for (int i = 0; i < mPageTitles.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab());
                }
                ViewPager2 viewPager2 = mBinding.homeViewPager;
                viewPager2.setOffscreenPageLimit(Math.max(1, createFragments.size()));

                getHomeFragmentAdapter().update(createFragments);
            }
        });

        LiveEventBus.get("NEW_COMER_NUM", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });

        LiveEventBus.get("get_unread_num", UnRead.class).observe(this, new Observer<UnRead>() {
            @Override
            public void onChanged(UnRead unRead) {
                newComerUnReadNum = unRead.getNewUserCount();
                setUnreadCount(newComerUnReadNum);
            }
        });

        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                if (aClass == HomeFragment.class) {//当前界面
                    mQuickClick.onClick(1);
                }
            }
        });

        LiveEventBus.get("CustomFilter", CustomFilter.class).observe(this, new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter customFilter) {
                if(customFilter != null){
                    locationViewModel.mCustomFilter = customFilter;
                    mBinding.cbFilter.setImageResource(R.drawable.dynamic_filter);

                    String cityFilter = customFilter.getCityFilter();
                    String currentCity = customFilter.getCurrentCity();
                    locationViewModel.selectCity(currentCity,"");
                    if(!TextUtils.isEmpty(cityFilter)){
                        if (cityFilter.contains(",")) {
                            mBinding.tvHomeSelectCity.setText("多地漫游");
                        }else {
                            mBinding.tvHomeSelectCity.setText(cityFilter);
                        }
                    }
                }
            }
        });

    }

    private float fraction;
    private boolean misAppbarExpand = true;
    private void initTabLayout() {
        TabLayout tabLayout = mBinding.homeTabLayout;

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                createRefreshTabView(tab.getCustomView(), true, position);

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                createRefreshTabView(tab.getCustomView(), false, position);

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();

            }
        });

        new TabLayoutMediator(tabLayout, mBinding.homeViewPager, true, true, (tab, position) -> {
            if (position >= 0 && position < mPageTitles.size()) {
                PageTitle<String> pageTitle = mPageTitles.get(position);
                Long unReadNum = pageTitle.getUnReadNum();
                tab.setText(pageTitle.getTitle());
                BadgeDrawable orCreateBadge = tab.getOrCreateBadge();
                orCreateBadge.setVisible(unReadNum != null && unReadNum > 0);
                orCreateBadge.setBackgroundColor(Color.RED);
                orCreateBadge.setBadgeTextColor(Color.WHITE);
                orCreateBadge.setContentDescriptionQuantityStringsResource(com.google.android.material.R.plurals.mtrl_badge_content_description);
                View customView = createRefreshTabView(null,tab.isSelected(), position);
                tab.setCustomView(customView);
            }
        }).attach();
    }

    private void setUnreadCount(long unReadCount) {
        int newComerIndex = getNewComerIndex(unReadCount);
        //没有新人标签时不更新
        if (newComerIndex < 0) {
            return;
        }
        TabLayout.Tab tabAt = mBinding.homeTabLayout.getTabAt(newComerIndex);
        View customView = (tabAt != null && tabAt.getCustomView() != null) ? tabAt.getCustomView() : null;
        createRefreshTabView(customView,tabAt != null ? tabAt.isSelected() : null, newComerIndex);
    }

    private View createRefreshTabView(View customView, Boolean selected, int position) {

        HomeItemTabBinding mBinding = null;
        boolean hideArr = false;
        if(customView == null){
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_item_tab, null, false);
            hideArr = true;
        }else {
            mBinding = DataBindingUtil.bind(customView);
        }
        PageTitle<String> pageTitle = mPageTitles.get(position);
        if(hideArr){
            mBinding.ivArr.setVisibility(View.GONE);
        }
        mBinding.titleText.setText(pageTitle.getTitle());
        mBinding.titleText.setSelected((selected != null && selected == true));

        long unReadNumInt = pageTitle.getUnReadNum() != null ? pageTitle.getUnReadNum() : 0;
        if (unReadNumInt == 0) {
            mBinding.tvUnReadNum.setVisibility(View.GONE);
        } else {
            if (unReadNumInt > 99) {
                mBinding.tvUnReadNum.setVisibility(View.VISIBLE);
                mBinding.tvUnReadNum.setText("99+");
            } else {
                mBinding.tvUnReadNum.setVisibility(View.VISIBLE);
                mBinding.tvUnReadNum.setText(unReadNumInt + "");
            }
        }
        return mBinding.getRoot();
    }

    private int getNewComerIndex(Long unReadCount) {
        int newComerIndex = -1;
        for (int i = 0; i < mPageTitles.size(); i++) {
            PageTitle<String> pageTitle = mPageTitles.get(i);
            if ("新人".equals(pageTitle.getTitle())) {
                newComerIndex = i;
                if (unReadCount != null) {
                    pageTitle.setUnReadNum(unReadCount);
                }
                break;
            }
        }

        return newComerIndex;
    }

    private void initMagicIndicator() {

    }


    private LocationViewModel locationViewModel;
    private HomeTopListAdapter homeTopListAdapter;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mBinding != null) {
            if (mBinding.homeViewPager.getAdapter() != null) {
                int currentItem = mBinding.homeViewPager.getCurrentItem();
                BaseHomeChildFragment fragment = getHomeFragmentAdapter().getFragment(currentItem);
                if (fragment != null) {
                    return fragment.dispatchTouchEvent(event);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
