/*
 * Runs the Find screen: a three-page ViewPager2 with a custom tab strip, a city and filter bar
 * above it, a location-permission banner and an all-versus-certified-only toggle.
 * initDataBeforeView fetches the LocationViewModel, and initMvvmView wires the clicks and loads
 * the certification filter. initMvvmData then builds the pages and tabs, and initViewObservable
 * reacts to location, city, filter, unread-count and main-tab events. City choices go through
 * LocationViewModel.selectCity and the ProfileManager custom filter, and the city label follows
 * cityChangeData. Moving off the first page greys out the filter buttons, and the certification
 * toggle saves to the server, updates the cached filter and refreshes the first two pages.
 */
package com.belnetec.app.logic.main.find.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentMainFindBinding;
import com.belnetec.app.databinding.HomeItemTabBinding;
import com.belnetec.app.logic.dialog.MainActivityDialogFragment;
import com.belnetec.app.logic.main.customfilter.CustomFilterActivity;
import com.belnetec.app.logic.main.find.HomeFilterManager;
import com.belnetec.app.logic.main.home.viewmodel.HomeRecommendFragmentViewModel;
import com.belnetec.app.logic.main.home.viewmodel.LocationViewModel;
import com.belnetec.app.logic.picture.ScreenshotUtil;
import com.belnetec.app.widget.FilterPicker;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.cache.CacheManager;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.SimpleObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.listener.OnPageChangeListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class FindFragment extends BaseWeek8Fragment<FragmentMainFindBinding, HomeRecommendFragmentViewModel> {
    /**
     * Titles of the three pages in adapter order. Tab views and the unread badge read them by
     * position, so index 2 must stay the new-user page that setUnreadCount updates.
     */
    private List<PageTitle<String>> mPageTitles = new ArrayList<>();
    private LocationViewModel locationViewModel;
    /**
     * Becomes false once the user closes the location banner, and stays false for this fragment
     * instance, so onResume no longer shows the banner again.
     */
    private boolean showLocationTip = true;
    /**
     * Preference key for a stored flag. It is set to true when the location permission request is
     * denied and false when it is granted, and loadDataFromServer skips its automatic request
     * while it is true.
     */
    private String deniedLocation = "deniedLocation";
    /**
     * Built in initDataBeforeView before any observer can fire. The main-tab event feeds it the
     * code 1, and that is the only code with work attached.
     */
    private QuickClick mQuickClick;

    private void initMessageClick() {
        // A 200 ms debounce is configured so repeated main-tab taps do not stack activity dialogs.
        // Code 1 fetches home activity info of type 3 and, on success, shows it as a
        // child-fragment dialog. Codes 2 and 3 currently do nothing, and errors are ignored.
        mQuickClick = new QuickClick.Builder()
                .debounce(200, TimeUnit.MILLISECONDS)
                .onNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        if (integer == 1) {
                            mViewModel.getHomeActivityInfo(3, new SimpleCallback<HomeActivityInfo, ApiException>() {
                                @Override
                                public void onSuccess(HomeActivityInfo homeActivityInfo) {
                                    MainActivityDialogFragment mainActivityDialogFragment = new MainActivityDialogFragment();
                                    mainActivityDialogFragment.setHomeActivityInfo(homeActivityInfo);
                                    mainActivityDialogFragment.show(getChildFragmentManager());
                                }

                                @Override
                                public void onError(String errorMsg, ApiException e) {

                                }
                            });
                        } else if (integer == 2) {

                        }else if(integer == 3){

                        }
                    }
                })
                .build();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_main_find);
    }


    @Override
    public void initImmersionBar() {
        // Puts top margin on the filter bar (cl_filter) so it sits below the status bar. It also
        // uses dark status-bar icons and lets the navigation bar switch to dark mode
        // automatically.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_filter)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Must run before initMvvmView and initViewObservable, because their click handlers and
        // observers dereference locationViewModel, some without a null check.
        locationViewModel = getActivityScopeViewModel(LocationViewModel.class);
        initMessageClick();
    }

    @Override
    public void initMvvmView(@NonNull View rootView) {
        super.initMvvmView(rootView);
        // The picker's city listener writes the chosen city into the profile's custom filter, if
        // one exists, and then selects the city and province on the location model. Age selections
        // are ignored.
        FilterPicker filterPicker = new FilterPicker.Builder()
                .showCity(true, true)
                .build(getContext());

        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onCityOptionsSelect(int provinceSelect, String provinceName, int citySelect, String cityName) {
                CustomFilter customFilter = ProfileManager.getInstance().getCustomFilter();
                if (customFilter != null) {
                    customFilter.setCityFilter(cityName);
                }
                locationViewModel.selectCity(cityName, provinceName);
            }

            @Override
            public void onAgeOptionsSelect(int ageScore1Select, int ageScore2Select, List<PickerViewData> ageList) {

            }
        });

        // throttleFirst keeps only the first tap in each 500 ms window. The button is marked
        // selected whenever the pager is off the first page, and then filtering is refused with a
        // toast. Otherwise the custom-filter screen opens only if the membership check passes for
        // the required VIP type.
        RxView.clicks(mBinding.cbFilterCity).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        //点击定位
                        if (mBinding.cbFilterCity.isSelected()) {
                            ToastUtils.show("当前列表不可筛选");
                            return;
                        }
                        int needVipType = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), -1);
                        boolean hasPrivileges = mViewModel.checkPermission(needVipType, 11, -1);
                        if (hasPrivileges) {
                            CustomFilterActivity.startCustomFilterActivity(getContext(), locationViewModel.getCurrentCity());
                        }

                    }
                });

        // Same rules as the city button: it is throttled, blocked by the city button's selected
        // state (off the first page), and gated by the same membership check before opening the
        // custom-filter screen with the current city.
        RxView.clicks(mBinding.cbFilter).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        //跳转筛选
                        if (mBinding.cbFilterCity.isSelected()) {
                            ToastUtils.show("当前列表不可筛选");
                            return;
                        }
                        int needVipType = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), -1);
                        boolean hasPrivileges = mViewModel.checkPermission(needVipType, 11, -1);
                        if (hasPrivileges) {
                            CustomFilterActivity.startCustomFilterActivity(getContext(), locationViewModel.getCurrentCity());
                        }
                    }
                });

        RxView.clicks(mBinding.closeLocationTip).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        //关闭
                        showLocationTip = false;
                        // Hides the banner immediately. The cleared flag stops onResume from
                        // re-showing it for as long as this fragment instance lives.
                        mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                    }
                });

        mBinding.btOpenLocation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBinding.btOpenLocation.getPaint().setAntiAlias(true); //抗锯齿

        // Missing GPS is handled first by opening the system location settings, because a
        // permission grant alone would not give a fix. With GPS on, coarse and fine permissions
        // are requested only if fine location is not yet held; otherwise the banner is just
        // hidden.
        RxView.clicks(mBinding.btOpenLocation).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        //点击开启定位
                        //1、查看GPS开没开
                        //2、请求权限
                        if (!LocationManager.isGpsEnabled(getContext())) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        } else {
                            if (!PermissionChecker.isCheckSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                                requestPermission(new PermissionResultCallback() {
                                            @Override
                                            public void onGranted(String... grantedPermissions) {
                                                // A grant clears the stored denial, starts locating
                                                // with no delay and tells permission observers the
                                                // permission is now available.
                                                SpUtils.getPreferences().putBoolean(deniedLocation, false);
                                                mViewModel.locationDelay(0);
                                                if (locationViewModel != null) {
                                                    locationViewModel.locationPermissionChange.setValue(true);
                                                }
                                            }

                                            @Override
                                            public void onDenied(String... deniedPermissions) {
                                                // A denial is remembered so loadDataFromServer will
                                                // not ask again automatically, and the position
                                                // falls back to network-based location.
                                                SpUtils.getPreferences().putBoolean(deniedLocation, true);
                                                if (locationViewModel != null) {
                                                    locationViewModel.locationFormNet();
                                                }
                                            }

                                            @Override
                                            public void onShouldShowRationale(String... shouldShowRationalePermissions) {
                                                if (locationViewModel != null) {
                                                    // The rationale case does not store a denial, so a
                                                    // later automatic request is still allowed, but it
                                                    // also falls back to network location.
                                                    locationViewModel.locationFormNet();
                                                }
                                            }
                                        }, null, Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION);
                            } else {
                                mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                            }
                        }
                    }
                });
        // These two toggles are not throttled. A tap on the option that is already selected does
        // nothing. Otherwise the UI switches at once and the save runs, and checkAllCert rolls the
        // UI back if the save fails.
        RxView.clicks(mBinding.btAll).subscribe(new SimpleObserver<Unit>() {
            @Override
            public void onNext(@NonNull Unit unit) {
                if (!mBinding.btAll.isSelected()) {
                    setCheckedAllCert(true);
                    checkAllCert(true);
                }
            }
        });
        RxView.clicks(mBinding.btOnlyCert).subscribe(new SimpleObserver<Unit>() {
            @Override
            public void onNext(@NonNull Unit unit) {
                if (!mBinding.btOnlyCert.isSelected()) {
                    setCheckedAllCert(false);
                    checkAllCert(false);
                }
            }
        });
        // The toggle group starts hidden and is shown only for gender 1, and only after the home
        // filter has loaded. Other users never see it.
        mBinding.radioGroup.setVisibility(View.GONE);
        if (mViewModel.getSelfInfo().getGender() == 1) {
            HomeFilterManager.getHomeFilter(CacheMode.IF_NONE_CACHE_REQUEST)
                    .compose(RxHelper.lifecycle(getLifecycleModel()))
                    .compose(RxHelper.flowableIO2Main())
                    .subscribe(new HttpRxObserver<CustomFilter>() {
                        @Override
                        public void onSuccess(CustomFilter customFilter) {
                            mBinding.radioGroup.setVisibility(View.VISIBLE);
                            String certFilter = customFilter.getCertFilter();
                            // A stored value of "2" means only certified users. For example, "2"
                            // selects the certified-only option, while an empty string, null or
                            // any other value selects "all".
                            boolean hasFilter = !TextUtils.equals(certFilter, "2");
                            setCheckedAllCert(hasFilter);
                        }
                    });
        }
    }

    /**
     * Keeps the two options mutually exclusive: the container, the check icon and the label of one
     * option are selected and visible, and those of the other are cleared and hidden.
     */
    private void setCheckedAllCert(boolean isAllCert) {
        if (isAllCert) {
            mBinding.btAll.setSelected(true);
            mBinding.ivCheckedAll.setVisibility(View.VISIBLE);
            mBinding.tvAll.setSelected(true);
            mBinding.btOnlyCert.setSelected(false);
            mBinding.ivCheckedOnlyCert.setVisibility(View.GONE);
            mBinding.tvOnlyCert.setSelected(false);
        } else {
            mBinding.btAll.setSelected(false);
            mBinding.ivCheckedAll.setVisibility(View.GONE);
            mBinding.tvAll.setSelected(false);
            mBinding.btOnlyCert.setSelected(true);
            mBinding.ivCheckedOnlyCert.setVisibility(View.VISIBLE);
            mBinding.tvOnlyCert.setSelected(true);
        }
    }

    /**
     * Saves the choice with saveUserIndexFilter. Inside map, an unsuccessful response is turned
     * into a ServerException so it reaches onError instead of onSuccess.
     */
    private void checkAllCert(boolean isAllCert) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(
                        ApiManager.saveUserIndexFilter(isAllCert)
                                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                                    @Override
                                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                                        if (!objectBaseResponse.isSuccessful()) {
                                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMessage());
                                        }

                                        // 用户主界面的筛选条件
                                        CustomFilter userFilter = (CustomFilter) CacheManager.getInstance().getCacheRealData("filter_key", UserManager.getInstance().getLoginUserId());
                                        if (userFilter != null) {
                                            userFilter.setCertFilter(isAllCert ? "" : "2");
                                            CacheManager.getInstance().insert("filter_key", UserManager.getInstance().getLoginUserId(), userFilter);
                                        }
                                        return objectBaseResponse;
                                    }
                                }), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // While the request runs, the opposite button is disabled so the user
                        // cannot flip back mid-save. onFinish re-enables the same button whether
                        // the save succeeded or failed.
                        if (isAllCert) {
                            mBinding.btOnlyCert.setEnabled(false);
                        } else {
                            mBinding.btAll.setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        //刷新首页
                        if (mBinding.findViewPager.getAdapter() != null) {
                            // Only the first two pages are refreshed, and fewer if the adapter has
                            // fewer items. A page is refreshed only when it exists and its load
                            // state is not 0, so pages with state 0 are skipped.
                            for (int i = 0; i < Math.min(2, getHomeFragmentAdapter().getItemCount()); i++) {
                                //获取对应页面的Fragment
                                @SuppressWarnings("unchecked")
                                final BaseWeek8Fragment<?, ?> fragment = (BaseWeek8Fragment<?, ?>) getHomeFragmentAdapter().getFragment(i);
                                if (fragment != null && fragment.getDataLoadState() != 0) {
                                    fragment.autoRefresh();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Restores the selection that was in place before the optimistic switch in
                        // the click handler.
                        setCheckedAllCert(!isAllCert);
                    }

                    @Override
                    public void onFinish(boolean success, ApiException error) {
                        super.onFinish(success, error);
                        if (isAllCert) {
                            mBinding.btOnlyCert.setEnabled(true);
                        } else {
                            mBinding.btAll.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The label prefers the location model's current city and falls back to the profile's
        // residence city when that is null or empty. For example, if the current city is empty and
        // the residence city is set, the residence city is shown.
        String defaultCity = mViewModel.getSelfInfo().getRsdCity();
        String currentCity = null;
        if (locationViewModel != null) {
            currentCity = locationViewModel.getCurrentCity();
        }

        String cityText = defaultCity;
        if (!TextUtils.isEmpty(currentCity)) {
            cityText = currentCity;
        }
        mBinding.cbFilterCity.setText(cityText);
        // Cleared before refilling so repeated calls do not grow past three titles. The loop below
        // maps positions 0 to 2 onto page classes and must stay in step with these titles.
        mPageTitles.clear();
        mPageTitles.add(new PageTitle<>("推荐", 0L));
        mPageTitles.add(new PageTitle<>("同城", 0L));
        mPageTitles.add(new PageTitle<>("新人", 0L));
        List<BaseFragmentStateAdapter.TaskTableBean> tasks = new ArrayList<>();
        BaseFragmentStateAdapter<? extends BaseWeek8Fragment> fragmentPagerAdapter = getHomeFragmentAdapter();

        for (int i = 0; i < mPageTitles.size(); i++) {
            PageTitle<String> pageTitle = mPageTitles.get(i);
            if (i == 0) {
                Bundle extras = new Bundle();
                Class<FindRecommendFragment> taskFragmentClass = FindRecommendFragment.class;
                tasks.add(new BaseFragmentStateAdapter.TaskTableBean(taskFragmentClass, null, extras));
            } else if (i == 1) {
                Bundle extras = new Bundle();
                // The same list fragment class serves pages 1 and 2 and is told which endpoint to
                // load through the "url" extra. Page 2 uses the VIP list for gender 2 and the
                // new-user list for everyone else.
                extras.putString("url", "api/getSameCityList");
                tasks.add(new BaseFragmentStateAdapter.TaskTableBean(FindSameCityFragment.class, null, extras));
            } else if (i == 2) {
                Bundle extras = new Bundle();
                extras.putString("url", mViewModel.getSelfInfo().getGender() == 2
                        ? "/api/getVipList" : "/api/getNewUserList");
                tasks.add(new BaseFragmentStateAdapter.TaskTableBean(FindSameCityFragment.class, null, extras));
            }
        }
        // The adapter must hold its pages before initTabLayout, because the tab mediator builds
        // its tabs from the pager adapter's item count.
        fragmentPagerAdapter.update(tasks);
        initTabLayout();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        mViewModel.getUnReadNum();
        // The automatic request runs only when the fine-location check returns true and no denial
        // has been stored. Its callbacks behave like those of the open-location button.
        boolean isCheckSelfPermission = PermissionChecker.isCheckSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        boolean isDeniedLocation = SpUtils.getPreferences().getBoolean(deniedLocation, false);
        if (isCheckSelfPermission && !isDeniedLocation) {
            requestPermission(new PermissionResultCallback() {
                        @Override
                        public void onGranted(String... grantedPermissions) {
                            SpUtils.getPreferences().putBoolean(deniedLocation, false);
                            mViewModel.locationDelay(0);
                            if (locationViewModel != null) {
                                locationViewModel.locationPermissionChange.setValue(true);
                            }
                        }

                        @Override
                        public void onDenied(String... deniedPermissions) {
                            SpUtils.getPreferences().putBoolean(deniedLocation, true);
                            if (locationViewModel != null) {
                                locationViewModel.locationFormNet();
                            }
                        }

                        @Override
                        public void onShouldShowRationale(String... shouldShowRationalePermissions) {
                            if (locationViewModel != null) {
                                locationViewModel.locationFormNet();
                            }
                        }
                    }, null, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Location updates on the fragment's own view model currently trigger nothing here. City
        // handling comes from the LocationViewModel observers below.
        mViewModel.locationLiveData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {

            }
        });
        locationViewModel.cityChangeData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                // Any city change on the shared location model rewrites the city label from
                // getCurrentCity.
                mBinding.cbFilterCity.setText(locationViewModel.getCurrentCity());
            }
        });
        locationViewModel.locationChangeLiveData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {

            @Override
            public void onChanged(LocationInfo locationInfo) {
                // A city already chosen through cityChangeData takes priority, so a later location
                // fix does not override a manual choice.
                LocationInfo cityChangeInfo = locationViewModel.cityChangeData.getValue();
                if (cityChangeInfo != null && !TextUtils.isEmpty(cityChangeInfo.getCity())) {
                    return;
                }
                String province = "";
                if (locationInfo != null) {
                    province = locationInfo.getProvince();
                }
                String city = "";
                if (locationInfo != null) {
                    city = locationInfo.getCity();
                }
                //定位为空，使用默认地址
                if (TextUtils.isEmpty(city)) {
                    city = mViewModel.getSelfInfo().getRsdCity();
                }
                //如果配置为空，默认北京
                if (TextUtils.isEmpty(city)) {
                    city = "北京";
                    province = "";
                }
                CustomFilter customFilter = ProfileManager.getInstance().getCustomFilter();
                // Without an existing profile filter, a default one is created from the user's
                // profile, tagged with its source, given the city and stored. An existing filter
                // only has its city replaced.
                if (customFilter == null) {
                    customFilter = CustomFilterActivity.createDefaultFilter(mViewModel.getSelfInfo());
                    customFilter.from = "HomeFragment";
                    customFilter.setCityFilter(city);
                    ProfileManager.getInstance().setCustomFilter(customFilter);
                } else {
                    customFilter.setCityFilter(city);
                }

                locationViewModel.selectCity(city, province);
            }
        });

        // The newcomer count event is subscribed, but its handler does nothing. The badge is
        // driven by the unread event below.
        LiveEventBus.get("NEW_COMER_NUM", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
            }
        });

        LiveEventBus.get("get_unread_num", UnRead.class).observe(this, new Observer<UnRead>() {
            @Override
            public void onChanged(UnRead unRead) {
                // Only the new-user count is used, and it goes to the badge on tab index 2.
                long unReadNewcomer = unRead.getNewUserCount();
                setUnreadCount(unReadNewcomer);
            }
        });

        LiveEventBus.get("CustomFilter", CustomFilter.class).observe(this, new Observer<CustomFilter>() {

            @Override
            public void onChanged(CustomFilter customFilter) {
                if (customFilter != null) {
                    String city = customFilter.getCityFilter();
                    String currentCity = customFilter.getCurrentCity();
                    // The filter's current city is selected with an empty province. The label
                    // shows the city filter, or a fixed multi-city label when the value holds a
                    // comma, for example "A,B". An empty city filter leaves the label unchanged.
                    locationViewModel.selectCity(currentCity, "");
                    if (!TextUtils.isEmpty(city)) {
                        if (city.contains(",")) {
                            mBinding.cbFilterCity.setText("多地漫游");
                        } else {
                            mBinding.cbFilterCity.setText(city);
                        }
                    }
                }
            }
        });
        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // Reacts only when the main tab that was clicked is this fragment's class, then
                // passes code 1 to the debounced handler.
                if(aClass == FindFragment.class && mQuickClick != null){
                    mQuickClick.onClick(1);
                }
            }
        });
    }

    private void initTabLayout() {
        TabLayout tabLayout = mBinding.homeTabLayout;
        // Tabs are cleared and then filled with plain text tabs. attach() later repopulates them
        // from the pager adapter, and each tab gets a custom view from createRefreshTabView.
        tabLayout.removeAllTabs();
        for (PageTitle<String> pageTitle : mPageTitles) {
            tabLayout.addTab(mBinding.homeTabLayout.newTab().setText(pageTitle.getTitle()));
        }
        // The listener restyles a tab's custom view when it is selected or unselected: bold-size
        // title and selected state. Reselection has no effect.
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
        // TabLayoutMediator needs the ViewPager2 adapter to be set before attach, or it throws.
        // initMvvmData guarantees this by calling getHomeFragmentAdapter and update before this
        // method.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, mBinding.findViewPager, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                PageTitle<String> pageTitle = mPageTitles.get(position);
                tab.setCustomView(createRefreshTabView(null, tab.isSelected(), position));
            }
        });
        mediator.attach();
    }

    /**
     * Creates the adapter lazily on first call and installs it on the pager. Later calls return
     * the same instance, so the page-change listener is registered only once.
     */
    private BaseFragmentStateAdapter<? extends BaseWeek8Fragment> getHomeFragmentAdapter() {
        ViewPager2 viewPager = mBinding.findViewPager;
        if (viewPager.getAdapter() instanceof BaseFragmentStateAdapter) {
            @SuppressWarnings("unchecked") final BaseFragmentStateAdapter<? extends BaseWeek8Fragment> adapter = (BaseFragmentStateAdapter<? extends BaseWeek8Fragment>) viewPager.getAdapter();
            return adapter;
        } else {
            BaseFragmentStateAdapter<? extends BaseWeek8Fragment> adapter = new BaseFragmentStateAdapter<>(getChildFragmentManager(), getLifecycle(), null);
            adapter.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only the first page allows filtering. On other pages both filter buttons are
                    // marked selected, show their disabled icons and dim their text, and the click
                    // handlers check that selected state.
                    boolean isFirstTab = position == 0;
                    mBinding.cbFilterCity.setSelected(!isFirstTab);
                    mBinding.cbFilterCity.getImageView().setImageResource(isFirstTab ? R.drawable.find_location_city : R.drawable.find_location_city_unable);
                    mBinding.cbFilterCity.setTextColor(ResourceWrap.getColor(isFirstTab ? "#232323" : "#66232323"));
                    mBinding.cbFilter.setSelected(!isFirstTab);
                    mBinding.cbFilter.getImageView().setImageResource(isFirstTab ? R.drawable.dynamic_filter : R.drawable.dynamic_filter_unable);
                    mBinding.cbFilter.setTextColor(ResourceWrap.getColor(!isFirstTab ? "#66232323" : "#232323"));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            viewPager.setUserInputEnabled(true);
            viewPager.setAdapter(adapter);
            return adapter;
        }
    }


    private void setUnreadCount(long count) {
        // Assumes initMvvmData has already filled three titles; otherwise get(2) throws. The count
        // is stored on the title first, so a view rebuilt later shows the same badge.
        PageTitle<String> title = mPageTitles.get(2);
        if (title != null) {
            title.setUnReadNum(count);
        }

        TabLayout.Tab tabAt = mBinding.homeTabLayout.getTabAt(2);
        // Reuses the tab's existing custom view when there is one. When the tab is missing,
        // selected is null, and createRefreshTabView treats that as unselected.
        createRefreshTabView(tabAt != null && tabAt.getCustomView() != null ? tabAt.getCustomView() : null, tabAt != null ? tabAt.isSelected() : null, 2);
    }

    /**
     * Inflates a fresh tab view when customView is null, otherwise rebinds the given one. The
     * arrow is hidden only on fresh views, so a rebound view keeps whatever arrow state it already
     * had.
     */
    private View createRefreshTabView(View customView, @Nullable Boolean selected, int position) {
        HomeItemTabBinding binding;
        boolean isNewCustomView = false;
        if (customView == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_item_tab, null, false);
            isNewCustomView = true;
        } else {
            binding = DataBindingUtil.bind(customView);
        }

        PageTitle<String> pageTitle = mPageTitles.get(position);

        if (isNewCustomView) {
            binding.ivArr.setVisibility(View.GONE);
        }
        binding.titleText.setText(pageTitle.getTitle());
        binding.titleText.setSelected(selected != null ? selected : false);
        // Text size comes from a dimension resource in pixels: 20sp when selected, 16sp when
        // unselected or null.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.getDimensionAsInt(getContext(), selected != null && selected ? R.dimen.sp_20 : R.dimen.sp_16));

        // A null count is treated as 0. The badge is hidden at 0 and shows "99+" above 99. For
        // example, 150 shows "99+", 7 shows "7", and a negative count is shown as its number.
        long unReadNum = pageTitle.getUnReadNum() != null ? pageTitle.getUnReadNum() : 0;
        TextView counLabel = binding.tvUnReadNum;
        if (unReadNum == 0) {
            counLabel.setVisibility(View.GONE);
        } else if (unReadNum > 99) {
            counLabel.setVisibility(View.VISIBLE);
            counLabel.setText("99+");
        } else {
            counLabel.setVisibility(View.VISIBLE);
            counLabel.setText(String.valueOf(unReadNum));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screenshots are blocked only while this fragment is resumed, and onPause allows them
        // again.
        ScreenshotUtil.forbidScreenshots(getActivity());
        boolean isCheckSelfPermission = PermissionChecker.isCheckSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        //判断Gps和FINE定位是否开启
        if (LocationManager.isGpsEnabled(getContext()) && isCheckSelfPermission) {
            mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
        } else {
            //定位未开启
            if (showLocationTip) {
                mBinding.rlLocationPermissionNotEnabled.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenshotUtil.allowScreenshots(getActivity());
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
