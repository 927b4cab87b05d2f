/*
 * Shows recommended users as horizontally swiped pages in a ViewPager2, one
 * HomeRecommendChildFragment per user, each given a bundle that holds a UserInfoData. The refresh
 * helper calls onRefresh or onLoadMore, which ask the view model for a page of results. Results
 * come back through homeRecommendData into refreshLoadHelper.loadPage. The data-convert listener
 * wraps each HomeRecommend in a BaseAdapterEntity, and the pager adapter's setList turns those
 * into page descriptions. Event-bus messages either reload the list through refreshData, or find a
 * user's page with findAccountByUserId, change the UserInfoData stored in that page's bundle, and
 * rebind or remove that position.
 */
package com.belnetec.app.logic.main.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentRecommendBinding;
import com.belnetec.app.logic.main.home.adapter.recommend.HomeRecommendAdapter;
import com.belnetec.app.logic.main.home.viewmodel.HomeRecommendFragmentViewModel;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.location.LocationInfo;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.recyclerhelper.skeleton.RecyclerViewSkeletonScreen;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Bound to FragmentRecommendBinding and driven by HomeRecommendFragmentViewModel; the shared
 * refreshLoadHelper, locationViewModel, mEmptyView and mUrl come from the base class.
 */
public class HomeRecommendFragment extends BaseHomeChildFragment<FragmentRecommendBinding, HomeRecommendFragmentViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so it replaces the base default; it matches the pageSize(20)
        // given to the refresh helper builder.
        pageSize = 20;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recommend);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so that child
        // is returned; before the pager has any child the result is null.
        ViewPager2 viewPager2 = mBinding.viewPager;
        if(viewPager2.getChildCount() >0){
            if(viewPager2.getChildAt(0) instanceof RecyclerView){
                return (RecyclerView)viewPager2.getChildAt(0);
            }
        }
        return null;
    }

    @Override
    public View getTransitionView(String transitionName) {
        // Delegates the shared-element lookup to the HomeRecommendAdapter obtained through
        // getHomeRecommendAdapter.
        if(getHomeRecommendAdapter() == null){
            return null;
        }
        return getHomeRecommendAdapter().getTransitionView(transitionName);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(TAG, "onResume");
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        // Footer offered to the refresh layout when it has none yet; initRefreshLoadHelper also
        // sets a ClassicsFooter directly.
        return new ClassicsFooter(getContext());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    /**
     * Builds and configures the pager adapter on the first call and installs it on the pager;
     * every later call finds it there and casts it back, so the pager's adapter must only be set
     * through this method.
     */
    private BaseFragmentStateAdapter<Fragment> getHomeRecommendFragmentAdapter(){
        RecyclerView.Adapter adapter = mBinding.viewPager.getAdapter();
        BaseFragmentStateAdapter<Fragment> fragmentAdapter;
        if(adapter == null){
            // The adapter starts with a null list; pages are supplied later through setList.
            fragmentAdapter = new BaseFragmentStateAdapter<Fragment>(getChildFragmentManager(), getLifecycle(), null) {
                @Override
                public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                    super.onAttachedToRecyclerView(recyclerView);
                    // An 18dp left and 28dp right padding, with clipping to padding turned off,
                    // lets the neighbouring pages show at the edges of the current one.
                    recyclerView.setPadding(DensityUtil.dip2px(HomeRecommendFragment.this.getContext(),18),0, DensityUtil.dip2px(HomeRecommendFragment.this.getContext(),28),0);
                    recyclerView.setClipToPadding(false);
                }

                @Override
                public void setList(Collection<?> list) {
                    // The raw entity list is handed to the base implementation first; the loop
                    // below then derives one page description per entity.
                    super.setList(list);

                    List<TaskTableBean> taskTableBeans = new ArrayList<>();

                    // Every entity yields exactly one page, so page positions match list
                    // positions. Entities that are not BaseAdapterEntity still get a page, but
                    // with an empty bundle.
                    for (Object entity: list){
                        Bundle bundle = new Bundle();
                        if(entity instanceof BaseAdapterEntity){
                            UserInfoData userInfoData;
                            if(((BaseAdapterEntity<?>) entity).getRealEntity() instanceof HomeRecommend){
                                userInfoData = (UserInfoData) HomeRecommend.getRealEntity((HomeRecommend<UserInfoData>) ((BaseAdapterEntity<?>) entity).getRealEntity());
                            }else {
                                // A real entity that is not a HomeRecommend, or that unwraps to
                                // null, falls back to a placeholder UserInfoData, so every
                                // BaseAdapterEntity page carries a "user_info" value.
                                userInfoData = null;
                            }
                            if(userInfoData == null){
                                userInfoData = new UserInfoData("","");
                            }
                            // findAccountByUserId reads this same key back when searching the
                            // pages.
                            bundle.putSerializable("user_info", userInfoData);
                        }
                        TaskTableBean taskTableBean = new TaskTableBean(HomeRecommendChildFragment.class, null, bundle);
                        taskTableBeans.add(taskTableBean);
                    }

                    // Replaces the adapter's pages with the freshly built list.
                    this.update(taskTableBeans);
                }
            };
            mBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            mBinding.viewPager.setClipToPadding(false);

            // The two transformers run in the order added: an 8dp margin between pages, then a
            // scale of 0.93333 on the pages away from centre.
            CompositePageTransformer transformer = new CompositePageTransformer();
            transformer.addTransformer(new MarginPageTransformer(BannerUtils.dp2px(8)));
            transformer.addTransformer(new ScaleInTransformer(0.93333f));
            mBinding.viewPager.setPageTransformer(transformer);
            mBinding.viewPager.setUserInputEnabled(true);

            // Once the adapter is installed, later calls to this method take the else branch and
            // reuse it.
            mBinding.viewPager.setAdapter(fragmentAdapter);

        }else {
            fragmentAdapter = (BaseFragmentStateAdapter<Fragment>) adapter;
        }

        return fragmentAdapter;
    }

    /**
     * Returns the pager's adapter when it is a HomeRecommendAdapter. Otherwise it builds a new
     * HomeRecommendAdapter, with its preload listener and a preload count of 9, and returns it
     * without attaching it to the pager.
     */
    private HomeRecommendAdapter getHomeRecommendAdapter(){
        HomeRecommendAdapter homeRecommendAdapter;
        RecyclerView.Adapter<?> adapter = mBinding.viewPager.getAdapter();

        if(adapter instanceof HomeRecommendAdapter){
            homeRecommendAdapter = (HomeRecommendAdapter) adapter;
        }else {
            homeRecommendAdapter = new HomeRecommendAdapter();
            homeRecommendAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
                @Override
                public void onRecyclerViewPreloadMore() {
                    // Preloading only starts a load-more while the refresh helper still allows
                    // loading more pages.
                    if(refreshLoadHelper.isEnAbleLoadMore()){
                        refreshLoadHelper.loadMore();
                    }
                }
            });
            homeRecommendAdapter.setPreLoadCount(9);
        }
        return homeRecommendAdapter;
    }

    /**
     * Finds the user's page among the pager's pages: its position and the UserInfoData that its
     * page was given, or null when no page shows the user.
     */
    private Pair<Integer, UserInfoData> findAccountByUserId(String userId){
        // Pages are scanned in order and the first match is returned, so when two pages share a
        // user id, the lower position wins. The index is also the adapter position used for
        // notifyItemChanged and removeAt.
        List<BaseFragmentStateAdapter.TaskTableBean> taskTableBeans = getHomeRecommendFragmentAdapter().getMutableItems();
        for (int i = 0; i < taskTableBeans.size(); i++){
            Bundle bundle = taskTableBeans.get(i).getBundle();
            // Pages with no bundle, or with no "user_info" entry, are skipped instead of failing.
            UserInfoData userInfoData = bundle != null ? (UserInfoData) bundle.getSerializable("user_info") : null;
            if(userInfoData != null && TextUtils.equals(userInfoData.getUserId(), userId)){
                return Pair.create(i, userInfoData);
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Each touch event is first given to the HomeRecommendAdapter; the return value still
        // comes from the base dispatch.
        if(getHomeRecommendAdapter() != null){
            getHomeRecommendAdapter().dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initMvvmView(View view) {

        // The empty type is set before the base view initialization runs.
        setEmptyType(0,null);

        super.initMvvmView(view);

        // Called only for its side effect: it creates the pager adapter and attaches it to the
        // pager.
        getHomeRecommendFragmentAdapter();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.refreshData.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value starts a refresh; posting false does nothing.
                if(aBoolean){
                    if(refreshLoadHelper != null){
                        refreshLoadHelper.autoRefresh();
                    }
                }
            }
        });
        mViewModel.homeRecommendData.observe(getLifecycleOwner(), new Observer<DataWrap<PageData<HomeRecommend<Object>>>>() {
            @Override
            public void onChanged(DataWrap<PageData<HomeRecommend<Object>>> pageDataDataWrap) {
                // Load state 3 marks success and 4 marks failure. The data is passed to loadPage
                // in either case, together with the helper's current page state.
                if(pageDataDataWrap.isSuccess()) {
                    setDataLoadState(3);
                }else {
                    setDataLoadState(4);
                }
                refreshLoadHelper.loadPage(pageDataDataWrap.getData(),refreshLoadHelper.getLoadPageState());
            }
        });

        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair isSuccessPair) {

                // On the like-list screen, a follow change reloads the whole list instead of
                // patching a single page.
                if(mUrl != null && mUrl.endsWith("api/getLikeList")) {
                    mViewModel.refreshData.setValue(true);
                }else {

                    // The pair carries the outcome first and the user id second. For example,
                    // (true, "42") sets likeStatus to 1 on the page whose user id is "42" and
                    // rebinds that position; an id with no page changes nothing.
                    boolean isSuccess = (boolean) isSuccessPair.first;
                    String userId = (String) isSuccessPair.second;

                    int likeStatus;
                    if(isSuccess){
                        likeStatus = 1;
                    }else {
                        likeStatus = 0;
                    }

                    Pair<Integer, UserInfoData> pair = findAccountByUserId(userId);
                    if (pair != null) {
                        pair.second.setLikeStatus(likeStatus);
                        getHomeRecommendFragmentAdapter().notifyItemChanged(pair.first);
                    }
                }
            }
        });

        locationViewModel.cityChangeData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                if(refreshLoadHelper != null){
                    refreshLoadHelper.autoRefresh();
                }
            }
        });

        // UNLOCK_ALBUM is observed twice, once per payload type. This observer takes a
        // UserInfoData and uses only its user id; the next one takes the user id as a String. Both
        // set the photo unlock status to "1".
        LiveEventBus.get("UNLOCK_ALBUM", UserInfoData.class).observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                if(getHomeRecommendFragmentAdapter() != null){
                    Pair<Integer, UserInfoData> pair = findAccountByUserId(userInfoData.getUserId());
                    if(pair != null){
                        pair.second.setPhotoUnlockStatus(String.valueOf(1));
                        getHomeRecommendFragmentAdapter().notifyItemChanged(pair.first);
                    }
                }
            }
        });

        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(getHomeRecommendFragmentAdapter() != null){
                    Pair<Integer, UserInfoData> pair = findAccountByUserId(s);
                    if(pair != null){
                        pair.second.setPhotoUnlockStatus(String.valueOf(1));
                        getHomeRecommendFragmentAdapter().notifyItemChanged(pair.first);
                    }
                }
            }
        });

        // The page for the given user id is removed; positions after it shift down by one.
        LiveEventBus.get("DONOT_LOOK_HIM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(getHomeRecommendFragmentAdapter() != null){
                    Pair<Integer, UserInfoData> pair = findAccountByUserId(s);
                    if(pair != null){
                        getHomeRecommendFragmentAdapter().removeAt(pair.first);
                    }
                }
            }
        });

        // The pair carries a user id and a resource id, both as Strings; any other payload is
        // ignored.
        LiveEventBus.get("lookUserBurnPhoto", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if(!(pair.first instanceof String)){
                    return;
                }
                Pair<Integer, UserInfoData> findAccountByUserIdPair = findAccountByUserId((String)pair.first);
                if(findAccountByUserIdPair == null){
                    return;
                }
                UserInfoData userInfoData = findAccountByUserIdPair.second;
                if(pair.second instanceof String){
                    String resId = (String)pair.second;
                    List<UserResource> userResources = userInfoData.getUser().getUserResourceList();
                    if(userResources != null && userResources.size() > 0){
                        for(int i =0;i<userResources.size();i++){
                            UserResource userResource = userResources.get(i);
                            // The resource id is compared as text, so a numeric resId of 7 matches
                            // "7". Only the first matching resource is marked as viewed (burn look
                            // status 1) before its page is rebound.
                            if(TextUtils.equals(""+userResource.getResId(),resId)){
                                userResource.setBurnLookStatus(1);
                                getHomeRecommendFragmentAdapter().notifyItemChanged(findAccountByUserIdPair.first);
                                return;
                            }
                        }
                    }
                }
            }
        });
        LiveEventBus.get("user Vip status changes", Pair.class).observe(getLifecycleOwner(), new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // Only an (Integer, UserDetailInfo) payload triggers a full reload; the two values
                // are not used beyond the type check.
                if(pair.first instanceof Integer && pair.second instanceof  UserDetailInfo){
                    int vipType = (int)pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                    mViewModel.refreshData.setValue(true);
                }
            }
        });
        LiveEventBus.get("CustomFilter", CustomFilter.class).observe(this, new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter customFilter) {
                // The reload reads the filter from locationViewModel.mCustomFilter, not from this
                // event's payload.
                mViewModel.refreshData.setValue(true);
            }
        });
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {

        if(refreshLayout != null) {
            if (refreshLayout.getRefreshHeader() == null) {
                RefreshHeader refreshHeader = getRefreshHeader();
                if (refreshHeader == null) {
                    refreshHeader = new FalsifyHeader(getContext());
                    refreshLayout.setRefreshHeader(refreshHeader);
                } else {
                    refreshLayout.setRefreshHeader(refreshHeader);
                }
            }

            if (refreshLayout.getRefreshFooter() == null) {
                RefreshFooter refreshFooter = getRefreshFooter();
                if (refreshFooter == null) {
                    refreshFooter = new FalsifyFooter(getContext());
                    refreshLayout.setRefreshFooter(refreshFooter);
                } else {
                    refreshLayout.setRefreshFooter(refreshFooter);
                }
            }
        }
        // Auto load-more is enabled, so preload is turned off. Paging starts at page 1 with 20
        // items, runs through the pager adapter, and calls back into this fragment's onRefresh and
        // onLoadMore.
        refreshLoadHelper = new RefreshLoadHelper.Builder()
                .refreshLayout(refreshLayout)
                .listView(mBinding.viewPager)
                .autoLoadMore(isAutoLoadMore())
                .preload(!isAutoLoadMore())
                .preloadSize(getPreloadSize())
                .adapter(getHomeRecommendFragmentAdapter())
                .emptyView(mEmptyView)
                .startPage(1)
                .pageSize(20)
                .refreshLoadMoreListener(this)
                .build();
        // Mirrors the helper's load-more state onto the HomeRecommendAdapter.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean enable) {
                HomeRecommendAdapter adapter = getHomeRecommendAdapter();
                if(adapter != null){
                    adapter.setEnableLoadMore(enable);
                }
            }
        });

        // Set after the builder, so the layout's footer is always a ClassicsFooter, whatever was
        // chosen above.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean enable) {
                HomeRecommendAdapter adapter = getHomeRecommendAdapter();
                if(adapter != null){
                    adapter.setEnableLoadMore(enable);
                }
            }
        });

        // Wraps each HomeRecommend in a BaseAdapterEntity, using the item's own type as the view
        // type and 2 as the second constructor value.
        refreshLoadHelper.setOnDataConvertListener(new RefreshLoadHelper.OnDataConvertListener<HomeRecommend<Object>, BaseAdapterEntity<?>>() {

            @Override
            public List<BaseAdapterEntity<?>> convertListData(List<HomeRecommend<Object>> source, int pageType) {
                List<BaseAdapterEntity<?>> destData = new ArrayList<>();
                // A null source list yields an empty list; a null item inside it yields a null
                // element.
                if(source != null) {
                    for (HomeRecommend<Object> homeRecommend : source) {
                        destData.add(convertData(homeRecommend, pageType));
                    }
                }
                return destData;
            }

            @Override
            public BaseAdapterEntity<?> convertData(HomeRecommend<Object> source, int pageType) {
                if(source == null){
                    return null;
                }
                int viewType = source.getType();
                BaseAdapterEntity<HomeRecommend<Object>> adapterEntity = new BaseAdapterEntity<>(viewType, 2);
                adapterEntity.setRealEntity(source);
                return adapterEntity;
            }
        });
        // Binds a shimmering skeleton of 6 placeholder items to the pager using the same adapter,
        // and shows it immediately.
        skeletonScreen = Skeleton.bindItem(mBinding.viewPager)
                .adapter(getHomeRecommendFragmentAdapter())
                .shimmer(true)
                .load(R.layout.layout_home_recommend_skeleton)
                .angle(30)
                .frozen(false)
                .color(R.color.white)
                .duration(1500)
                .count(6)
                .show();
    }

    /**
     * Holds the skeleton shown over the pager while data loads.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {

        // Both paging callbacks make the same request and differ only in the page number the
        // helper reports. The filter, the filtered-user setting and the current city are read
        // fresh on each call.
        mViewModel.getHomeRecommendList(locationViewModel.mCustomFilter, FlavorUtil.getFilterUser(), locationViewModel.getCurrentCity(), refreshLoadHelper.getCurrentPage(),refreshLoadHelper.getPageSize());

    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {

        mViewModel.getHomeRecommendList(locationViewModel.mCustomFilter, FlavorUtil.getFilterUser(), locationViewModel.getCurrentCity(), refreshLoadHelper.getCurrentPage(),refreshLoadHelper.getPageSize());

    }

    /**
     * Left empty: the pager's internal RecyclerView gets no extra setup here.
     */
    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // No default adapter is supplied; getHomeRecommendFragmentAdapter builds the pager adapter
        // instead.
        return null;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isAutoLoadMore() {
        // Feeds the builder's autoLoadMore flag and, negated, its preload flag.
        return true;
    }
}
