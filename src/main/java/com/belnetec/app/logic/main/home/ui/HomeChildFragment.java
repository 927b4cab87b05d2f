/*
 * Shows a paged list of user cards for the endpoint in mUrl. The refresh helper's onRefresh and
 * onLoadMore request a page through the view model. Results come back on dataWarpLiveData, and
 * update keeps only those whose request path ends with this tab's URL before handing them to the
 * helper. Event bus messages from elsewhere in the app either patch one card found by user id and
 * redraw that row, or set refreshData to true, which triggers an automatic refresh.
 */
package com.belnetec.app.logic.main.home.ui;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentHomeSameCityBinding;
import com.belnetec.app.logic.main.home.adapter.HomeCardAdapter;
import com.belnetec.app.logic.main.home.viewmodel.HomeChildFragmentViewModel;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.location.LocationInfo;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.recyclerhelper.skeleton.RecyclerViewSkeletonScreen;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.List;

public class HomeChildFragment extends BaseHomeChildFragment<FragmentHomeSameCityBinding, HomeChildFragmentViewModel> {

    private HomeCardAdapter homeCardAdapter;

    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_home_same_city);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Each call installs a new touch listener that forwards every touch to the card adapter.
        // Returning false leaves normal RecyclerView handling, such as scrolling, untouched.
        SmartRecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setNeedDispatchTouchEvent(true);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (recyclerView.getAdapter() instanceof HomeCardAdapter) {
                    HomeCardAdapter homeCardAdapter = (HomeCardAdapter) recyclerView.getAdapter();
                    homeCardAdapter.dispatchTouchEvent(event);
                }
                return false;
            }
        });
        return recyclerView;
    }

    @Override
    protected boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public View getTransitionView(String name) {
        if (homeCardAdapter == null) {
            return null;
        }
        View transitionView = homeCardAdapter.getTransitionView(name);
        return transitionView;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Only the left edge gets padding, 13dp converted to pixels; the other three edges are set
        // to zero.
        recyclerView.setPadding(DensityUtil.dip2px(getContext(), 13), DensityUtil.dip2px(getContext(), 0),
                DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 0));
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // The adapter takes the tab's URL when it is created, and its preload listener asks for
        // the next page when the adapter's preload count of 9 is reached. The isEnAbleLoadMore
        // check keeps it from loading when the helper has load-more switched off.
        homeCardAdapter = new HomeCardAdapter(mUrl);
        homeCardAdapter.setPreLoadCount(9);
        homeCardAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
            @Override
            public void onRecyclerViewPreloadMore() {
                if (refreshLoadHelper.isEnAbleLoadMore()) {
                    refreshLoadHelper.loadMore();
                }
            }
        });
        return homeCardAdapter;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (homeCardAdapter != null) {
            homeCardAdapter.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void initMvvmView(View v) {
        // The empty type is set before super.initMvvmView runs, so it is in place during the base
        // setup.
        setEmptyType(0, null);
        super.initMvvmView(v);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public HomeChildFragmentViewModel createViewModel() {
        return MVVMUtils.createViewModel(this, HomeChildFragmentViewModel.class);
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A true value starts an auto refresh only once mDataLoadState is non-zero and the helper
        // exists. A false value does nothing.
        mViewModel.refreshData.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (mDataLoadState != 0 && refreshLoadHelper != null) {
                        refreshLoadHelper.autoRefresh();
                    }
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), this::update);

        // The pair holds a like flag and a user id. On a tab whose URL ends with api/getLikeList
        // the whole list reloads, because the set of entries changes. Elsewhere only that card's
        // like status is set to 1 or 0, and its row at the position returned by
        // findAccountByUserId is redrawn.
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (mUrl != null && mUrl.endsWith("api/getLikeList")) {
                    homeCardAdapter.setUrl(mUrl);
                    mViewModel.refreshData.setValue(true);
                } else {
                    boolean isAttention = (boolean) pair.first;
                    int attentionState = isAttention ? 1 : 0;
                    String userId = (String) pair.second;
                    Pair accountByUserId = homeCardAdapter.findAccountByUserId(userId);
                    if (accountByUserId != null) {
                        ((UserInfoData) accountByUserId.second).setLikeStatus(attentionState);
                        homeCardAdapter.notifyItemChanged((Integer) accountByUserId.first);
                    }
                }

            }
        });

        // A city change reloads the list from the first refresh.
        locationViewModel.cityChangeData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {

                mViewModel.refreshData.setValue(true);
            }
        });

        // This observer handles an unlock message that carries a full user object. The next one
        // handles the same key when it carries a plain user id. Both mark the card's photo unlock
        // status as "1".
        LiveEventBus.get("UNLOCK_ALBUM", UserInfoData.class).observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                if (homeCardAdapter != null) {
                    Pair accountByUserId = homeCardAdapter.findAccountByUserId(userInfoData.getUserId());
                    if (accountByUserId != null) {
                        ((UserInfoData) accountByUserId.second).setPhotoUnlockStatus(String.valueOf(1));
                        homeCardAdapter.notifyItemChanged((Integer) accountByUserId.first);
                    }
                }
            }
        });

        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (homeCardAdapter != null) {
                    Pair accountByUserId = homeCardAdapter.findAccountByUserId(userId);
                    if (accountByUserId != null) {
                        ((UserInfoData) accountByUserId.second).setPhotoUnlockStatus(String.valueOf(1));
                        homeCardAdapter.notifyItemChanged((Integer) accountByUserId.first);
                    }
                }

            }
        });

        // Removes the hidden user's card by position. Nothing happens if the user is not in the
        // list.
        LiveEventBus.get("DONOT_LOOK_HIM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (homeCardAdapter != null) {
                    Pair accountByUserId = homeCardAdapter.findAccountByUserId(userId);
                    if (accountByUserId != null) {
                        homeCardAdapter.removeAt((Integer) accountByUserId.first);
                    }
                }
            }
        });

        // The pair holds a user id and a resource id. The resource id is matched as a string
        // against getResId() plus "", so resource 42 matches "42". Only the first match is marked
        // as viewed, and its row is redrawn.
        LiveEventBus.get("lookUserBurnPhoto", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof String) {
                    String userId = (String) pair.first;
                    Pair accountByUserId = homeCardAdapter.findAccountByUserId(userId);
                    if (accountByUserId != null) {
                        UserInfoData userInfoData = (UserInfoData) accountByUserId.second;
                        if (pair.second instanceof String) {
                            String resId = (String) pair.second;
                            List<UserResource> userResourceList = userInfoData.getUser().getUserResourceList();
                            if (userResourceList != null && userResourceList.size() > 0) {
                                for (int i = 0; i < userResourceList.size(); i++) {
                                    UserResource userResource = userResourceList.get(i);
                                    if (TextUtils.equals(userResource.getResId() + "", resId)) {
                                        userResource.setBurnLookStatus(1);
                                        homeCardAdapter.notifyItemChanged((Integer) accountByUserId.first);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });

        // Any VIP status change whose payload has the expected types reloads the whole list.
        LiveEventBus.get("user Vip status changes", Pair.class).observe(getLifecycleOwner(), new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                    int type = (int) pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                    mViewModel.refreshData.setValue(true);
                }
            }
        });

        // A new custom filter refreshes every tab except those whose URL equals exactly
        // /api/getFansList or /api/getLikeList.
        LiveEventBus.get("CustomFilter", CustomFilter.class).observe(this, new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter customFilter) {
                // 排除粉丝、喜欢页面选择城市筛选后刷新
                if ((!TextUtils.equals("/api/getFansList",mUrl)) &&
                        !TextUtils.equals("/api/getLikeList",mUrl)){
                    mViewModel.refreshData.setValue(true);
                }
            }
        });
    }

    /**
     * Results are dropped unless their extra data is a non-empty string ending with this tab's
     * URL. For example, "/api/getVipList" is accepted by a tab holding "api/getVipList".
     */
    private void update(DataWrap dataWrap) {
        if (!(dataWrap.getExaData() instanceof String)) {
            return;
        }
        String exaData = (String) dataWrap.getExaData();
        if (TextUtils.isEmpty(exaData))
            return;

        if (TextUtils.isEmpty(mUrl)) {
            return;
        }

        if (!exaData.endsWith(mUrl)) {
            return;
        }


        // Runs only while the helper's load page state is 0 or 1.
        if (refreshLoadHelper.getLoadPageState() == 0
                || refreshLoadHelper.getLoadPageState() == 1) {

            int gender = mViewModel.getSelfInfo().getGender();

            if (TextUtils.equals(exaData, "/api/getNewUserList")) {
                if (gender == 1) {

                }
            } else if (TextUtils.equals(exaData, "/api/getFansList")) {

            }

            // Because && binds tighter than ||, this reads as (gender 2 and VIP list) or (gender 1
            // and new user list). Either case fetches the unread count.
            if (gender == 2 && TextUtils.equals(exaData, "/api/getVipList")
                    || gender == 1 && TextUtils.equals(exaData, "/api/getNewUserList")) {
                mViewModel.getUnReadNum();
            }
        }

        // Success sets state 3 and passes the page data on. Failure sets state 4 and passes null.
        // Both use the helper's current page state, so the helper knows whether the page was a
        // refresh or a load-more.
        if (dataWrap.isSuccess()) {
            setDataLoadState(3);
            List data = (List) dataWrap.getData();
            refreshLoadHelper.loadPage(data, refreshLoadHelper.getLoadPageState());
        } else {
            setDataLoadState(4);
            refreshLoadHelper.loadPage(null, refreshLoadHelper.getLoadPageState());
        }

        // The empty view is attached once, on the first result that gets this far.
        if (homeCardAdapter.getEmptyView() == null) {
            homeCardAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        // Mirrors the helper's load-more state onto the adapter, which turns the preload trigger
        // on or off.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean onLoadMore) {
                if (homeCardAdapter != null) {
                    homeCardAdapter.setEnableLoadMore(onLoadMore);
                }
            }
        });

        // Shows six shimmering placeholder items from the skeleton layout, with a 30 degree sweep
        // lasting 1500 ms. They are bound to whatever homeCardAdapter holds when this runs.
        skeletonScreen = Skeleton.bindItem(mBinding.recyclerView)
                .adapter(homeCardAdapter)
                .shimmer(true)
                .load(R.layout.layout_normal_skeleton)
                .angle(30)
                .frozen(false)
                .color(R.color.white)
                .duration(1500)
                .count(6)
                .show();
    }

    /**
     * Except on the fans and like tabs, the current city is requested before the page. The page
     * request uses mUrl, the flavor's user filter and the helper's current page, and its result
     * arrives later through update.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // 排除粉丝、喜欢页面选择城市筛选后刷新
        if ((!TextUtils.equals("/api/getFansList",mUrl)) &&
                !TextUtils.equals("/api/getLikeList",mUrl)){
            CustomFilter mCustomFilter = locationViewModel.mCustomFilter;
            locationViewModel.getCurrentCity();
        }

        mViewModel.getPageData(mUrl, null, null,
                null, FlavorUtil.getFilterUser(), refreshLoadHelper.getCurrentPage());
    }

    /**
     * Same request as onRefresh. Only the helper's current page number tells a load-more apart
     * from a refresh.
     */
    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // 排除粉丝、喜欢页面选择城市筛选后刷新
        if ((!TextUtils.equals("/api/getFansList",mUrl)) &&
                !TextUtils.equals("/api/getLikeList",mUrl)){
            CustomFilter mCustomFilter = locationViewModel.mCustomFilter;
            locationViewModel.getCurrentCity();
        }

        mViewModel.getPageData(mUrl, null, null,
                null, FlavorUtil.getFilterUser(), refreshLoadHelper.getCurrentPage());

    }
}
