/*
 * Shows a paged list of user cards loaded from the endpoint held in mUrl. The VIP and new-user
 * endpoints use a two-column grid, and every other endpoint uses a single padded column. Refresh
 * and load-more both call mViewModel.getPageData with the helper's current page. Results come back
 * on dataWarpLiveData, are matched to this fragment by URL suffix and are handed to
 * refreshLoadHelper.loadPage. The shared homeCardAdapter receives forwarded touches, preload
 * callbacks, transition-view lookups and event-bus updates that patch or remove single cards by
 * user id. City changes, follow changes on the like list and VIP status changes set refreshData to
 * true, which starts autoRefresh whenever mDataLoadState is not 0.
 */
package com.belnetec.app.logic.main.find.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentHomeSameCityBinding;
import com.belnetec.app.logic.main.home.adapter.HomeCardAdapter;
import com.belnetec.app.logic.main.home.ui.BaseHomeChildFragment;
import com.belnetec.app.logic.main.home.viewmodel.HomeChildFragmentViewModel;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.location.LocationInfo;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.recyclerhelper.skeleton.RecyclerViewSkeletonScreen;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.List;

public class FindSameCityFragment extends BaseHomeChildFragment<FragmentHomeSameCityBinding, HomeChildFragmentViewModel> {

    /**
     * Assigned in createDefaultAdapter and null until then, which is why getTransitionView,
     * dispatchTouchEvent, the span lookup and several bus observers check it before use.
     */
    private HomeCardAdapter homeCardAdapter;

    /**
     * 在initRefreshLoadHelper中初始化
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * 沉浸式状态栏
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_home_same_city);
    }

    /**
     * 获取子Fragment的实际Rv
     * @return SmartRecyclerView
     */
    @Override
    public RecyclerView getRecyclerView(){
        SmartRecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setNeedDispatchTouchEvent(true);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The instanceof test is false for a null adapter or any other adapter type
                // currently set, so only a HomeCardAdapter receives the forwarded event.
                if(recyclerView.getAdapter() instanceof HomeCardAdapter){
                    ((HomeCardAdapter)(recyclerView.getAdapter())).dispatchTouchEvent(event);
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and handles clicks while the adapter merely sees the touch stream.
                return false;
            }
        });
        return recyclerView;
    }

    @Override
    public View getTransitionView(String key) {
        if(homeCardAdapter == null){
            // Before the adapter exists there is nothing to look up, so no transition view is
            // offered.
            return null;
        }
        return homeCardAdapter.getTransitionView(key);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Only these two exact endpoints get the grid layout; every other URL, including null,
        // falls through to the linear branch.
        if(TextUtils.equals(mUrl, "/api/getVipList") || TextUtils.equals(mUrl,"/api/getNewUserList")){
            // The 7dp left and right padding adds to the 7dp grid spacing below, and there is 5dp
            // padding on top and none at the bottom.
            recyclerView.setPadding(DensityUtil.dip2px(getContext(),7), DensityUtil.dip2px(getContext(),5),DensityUtil.dip2px(getContext(),7), DensityUtil.dip2px(getContext(),0));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Before the adapter exists every item takes one span. After that, a null
                    // entity takes the full width of 2, and otherwise the entity decides. For
                    // example, span 1 gives a half-width card and span 2 gives a full row.
                    int spanSize = 1;
                    if(homeCardAdapter!=null){
                        BaseAdapterEntity baseAdapterEntity = homeCardAdapter.getItemFormPosition(position);
                        spanSize = baseAdapterEntity != null ? baseAdapterEntity.getSpanSize():2;
                    }
                    return spanSize;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            // Adds 7dp spacing between grid cells; the true flag and setEndFromSize(0) are passed
            // through to GridSpaceItemDecoration as configured.
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getContext(),7),true).setEndFromSize(0));
        }else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The onDraw and onDrawOver overrides only call super; the spacing comes entirely from
            // getItemOffsets.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                }

                @Override
                public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDrawOver(c, parent, state);
                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every card gets a 13dp horizontal inset on both sides.
                    outRect.left = DensityUtil.dip2px(getContext(),13);
                    outRect.right = DensityUtil.dip2px(getContext(),13);
                    // The first item gets 12dp on top and every other item gets 4dp. Because each
                    // item also gets 4dp below it, neighbouring cards end up 8dp apart.
                    int position = recyclerView.getChildLayoutPosition(view);
                    if(position == 0){
                        outRect.top = DensityUtil.dip2px(getContext(),12);
                    }else {
                        outRect.top = DensityUtil.dip2px(getContext(),4);
                    }
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if(layoutManager!=null){
                        // The item whose position equals itemCount - 1 gets 10dp at the bottom. If
                        // the layout manager is null, the bottom offset keeps whatever super set.
                        if(position==layoutManager.getItemCount()-1){
                            outRect.bottom = DensityUtil.dip2px(getContext(),10);
                        }else {
                            outRect.bottom = DensityUtil.dip2px(getContext(),4);
                        }
                    }
                }
            });
        }
    }

    /**
     * 返回上拉加载使用的RefreshFooter
     * @return
     */
    @Override
    protected RefreshFooter getRefreshFooter() {
        // Supplies the footer that the base class shows during pull-up loading.
        return new ClassicsFooter(getContext());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout(){
        // The background is set again every time the layout is requested, before the layout is
        // returned.
        mBinding.refreshLayout.setBackgroundColor(ResourceWrap.getColor("#F5F7F8"));
        return mBinding.refreshLayout;
    }

    /**
     * 创建默认的Adapter，动态计算创建Adapter，很多需要根据不同Url获取的fragment最好在此处自定义自己所需的adapter
     * @return Adapter
     */
    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // The adapter is rebuilt and the field replaced on each call, so later null checks see the
        // newest instance.
        homeCardAdapter = new HomeCardAdapter(mUrl);
        // Once the adapter reports that the user is within the preload count of the end, the
        // listener asks for the next page early.
        homeCardAdapter.setPreLoadCount(9);
        homeCardAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
            @Override
            public void onRecyclerViewPreloadMore() {
                // Checks isEnAbleLoadMore so that no request is made after the helper has turned
                // load-more off; that flag is mirrored into the adapter in initRefreshLoadHelper.
                if(refreshLoadHelper.isEnAbleLoadMore()){
                    refreshLoadHelper.loadMore();
                }

            }
        });
        return homeCardAdapter;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The adapter sees the event first; normal dispatch then runs, and its result is returned
        // unchanged.
        if(homeCardAdapter != null){
            homeCardAdapter.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initMvvmView(View root) {
        // Sets the empty type before the base initialization runs.
        setEmptyType(0,null);
        super.initMvvmView(root);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
    }


    /**
     * 初始化 viewModel 的观察，一些需要转发的 liveData，接口调用等
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a true value starts an auto refresh, and only when mDataLoadState is non-zero and
        // the helper exists; a false value is ignored.
        mViewModel.refreshData.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean r) {

                if(r&&mDataLoadState!= 0){

                    if(refreshLoadHelper!=null){
                        refreshLoadHelper.autoRefresh();
                    }

                }
            }
        });
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The extra data carries the request URL. The endsWith test lets a longer URL
                // match this fragment; for example, a value ending in "/api/getVipList" matches an
                // mUrl of "/api/getVipList".
                Object obj = dataWrap.getExaData();
                if (obj instanceof String) {
                    String url = (String) obj;
                    if(!TextUtils.isEmpty(url)&&!TextUtils.isEmpty(mUrl)&&url.endsWith(mUrl)){
                        // When the page state is 0 or 1, the unread count is fetched only for
                        // gender 2 with the VIP list or gender 1 with the new-user list.
                        if (refreshLoadHelper.getLoadPageState() == 0 || refreshLoadHelper.getLoadPageState() == 1) {
                            int gender = mViewModel.getSelfInfo().getGender();
                            if((gender== 2&&TextUtils.equals(url,"/api/getVipList"))||((gender== 1&&TextUtils.equals(url,"/api/getNewUserList")))){
                                mViewModel.getUnReadNum();
                            }
                        }
                        // Success sets load state 3 and passes the list to the helper. Failure
                        // sets state 4 and passes null, but in both cases loadPage runs with the
                        // helper's current page state.
                        if(dataWrap.isSuccess()){
                            setDataLoadState(3);
                            List<UserInfoData> data = (List<UserInfoData>)dataWrap.getData();
                            refreshLoadHelper.loadPage(data, refreshLoadHelper.getLoadPageState());
                        }else {
                            setDataLoadState(4);
                            refreshLoadHelper.loadPage(null, refreshLoadHelper.getLoadPageState());
                        }
                    }
                }

            }
        });
        // The pair holds a boolean follow flag first and a user id second. On the like list, a
        // change can add or drop entries, so the whole list is reloaded.
        LiveEventBus.get("ATTENTION_OR_NO",Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if(mUrl!=null&&mUrl.endsWith("api/getLikeList")){
                    homeCardAdapter.setUrl(mUrl);
                    mViewModel.refreshData.setValue(true);
                }else {
                    // On other lists only the matching card is patched: true becomes likeStatus 1
                    // and false becomes 0, and just that position is redrawn. If the id is not
                    // found, nothing changes.
                    int likeStatus = ((boolean) pair.first) ? 1 : 0;
                    String userId = (String) pair.second;
                    Pair<Integer,UserInfoData> targetPair = homeCardAdapter.findAccountByUserId(userId);
                    if (targetPair != null) {
                        targetPair.second.setLikeStatus(likeStatus);
                        homeCardAdapter.notifyItemChanged(targetPair.first);
                    }
                }

            }
        });
        // A city change reuses the refreshData path, so it is subject to the same load-state
        // check.
        locationViewModel.cityChangeData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                //城市变化后刷新列表
                mViewModel.refreshData.setValue(true);
            }

        });

        // This album-unlock event arrives with a whole UserInfoData object; the matching card is
        // marked with photoUnlockStatus "1" and redrawn.
        LiveEventBus.get("UNLOCK_ALBUM",UserInfoData.class).observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData data) {
                if(homeCardAdapter!=null){
                    Pair<Integer,UserInfoData> targetPair = homeCardAdapter.findAccountByUserId(data.getUserId());
                    if(targetPair!=null){
                        targetPair.second.setPhotoUnlockStatus(String.valueOf(1));
                        homeCardAdapter.notifyItemChanged(targetPair.first);
                    }
                }
            }
        });

        // The same key is also observed with a plain user-id String, and it applies the same
        // unlock update.
        LiveEventBus.get("UNLOCK_ALBUM",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if(homeCardAdapter!=null){
                    Pair<Integer,UserInfoData> targetPair = homeCardAdapter.findAccountByUserId(userId);
                    if(targetPair!=null){
                        targetPair.second.setPhotoUnlockStatus(String.valueOf(1));
                        homeCardAdapter.notifyItemChanged(targetPair.first);
                    }
                }
            }
        });

        // Removes the card for this user id by adapter position; an unknown id leaves the list
        // untouched.
        LiveEventBus.get("DONOT_LOOK_HIM",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if(homeCardAdapter!=null){
                    Pair<Integer,UserInfoData> targetPair = homeCardAdapter.findAccountByUserId(userId);
                    if(targetPair!=null){
                        homeCardAdapter.removeAt(targetPair.first);
                    }
                }
            }
        });

        // The pair is read as user id first and resource id second. A non-String value in either
        // slot makes the event do nothing.
        LiveEventBus.get("lookUserBurnPhoto",Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if(pair.first instanceof String){
                    Pair<Integer,UserInfoData> targetPair = homeCardAdapter.findAccountByUserId((String)pair.first);
                    if(targetPair!=null){
                        UserInfoData userInfoData = targetPair.second;
                        if(pair.second instanceof String){
                            String resourceId = (String)pair.second;
                            List<UserResource> userResourceList = userInfoData.getUser().getUserResourceList();
                            if(userResourceList!=null&&userResourceList.size()>0){
                                for(int i= 0;i<userResourceList.size();i++){
                                    UserResource userResource =  userResourceList.get(i);
                                    // The numeric resId is turned into a string for comparison.
                                    // Only the first matching resource is marked with
                                    // burnLookStatus 1, and the loop then stops.
                                    if(TextUtils.equals(userResource.getResId()+"",resourceId)){
                                        userResource.setBurnLookStatus(1);
                                        homeCardAdapter.notifyItemChanged(targetPair.first);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        LiveEventBus.get("user Vip status changes",Pair.class).observe(getLifecycleOwner(), new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // Any pair of an Integer and a UserDetailInfo triggers a full refresh through
                // refreshData.
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                    int vipType = (Integer) pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                    mViewModel.refreshData.setValue(true);
                }

            }
        });

    }

    @Override
    protected boolean isAutoLoadMore() {
        // Returning true enables automatic load-more in the base class.
        return true;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout mSmartRefreshLayout) {
        super.initRefreshLoadHelper(mSmartRefreshLayout);
        // Mirrors the helper's load-more enabled state into the adapter, and the preload check in
        // createDefaultAdapter relies on it.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {

            @Override
            public void onLoadMore(boolean isEnable) {
               if(homeCardAdapter!=null){
                   homeCardAdapter.setEnableLoadMore(isEnable);
               }
            }
        });

        // Binds a shimmering skeleton of six placeholder items to the recycler and the real
        // adapter. The placeholders use the given layout, color, 30-degree angle and 1500ms
        // duration.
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
     * 刷新动作
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        CustomFilter customFilter = null;
        // The fans and like lists send no custom filter and skip the city lookup; every other list
        // sends locationViewModel.mCustomFilter and requests the current city.
        if(!(TextUtils.equals("/api/getFansList",mUrl)||TextUtils.equals("/api/getLikeList",mUrl))){
            customFilter = locationViewModel.mCustomFilter;
            locationViewModel.getCurrentCity();
        }

        int pageType = 0;

        // pageType is 4 for the two grid endpoints and 0 for every other endpoint.
        if(TextUtils.equals(mUrl,"/api/getVipList")||TextUtils.equals(mUrl,"/api/getNewUserList")){
            pageType = 4;
        }


        // The page number comes from the helper, and the response arrives later on
        // dataWarpLiveData rather than being returned here.
        mViewModel.getPageData(mUrl,
                pageType,
                customFilter,
                null,
                FlavorUtil.getFilterUser(),
                refreshLoadHelper.getCurrentPage());

    }

    /**
     * 更多加载逻辑
     */
    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        CustomFilter customFilter = null;
        if(!(TextUtils.equals("/api/getFansList",mUrl)||TextUtils.equals("/api/getLikeList",mUrl))){
            customFilter = locationViewModel.mCustomFilter;
            locationViewModel.getCurrentCity();
        }
        // The pageType choice matches onRefresh, so a URL keeps the same type across pages.
        int pageType = 0;

        if(TextUtils.equals(mUrl,"/api/getVipList")||TextUtils.equals(mUrl,"/api/getNewUserList")){
            pageType = 4;
        }


        // Load-more sends the same custom filter as onRefresh, and the city is still requested
        // above.
        mViewModel.getPageData(mUrl,
                pageType,
                customFilter,
                null,
                FlavorUtil.getFilterUser(),
                refreshLoadHelper.getCurrentPage());
    }

    /**
     * 创建此Fragment使用的ViewModel
     * @return viewModel
     */
    @Override
    public HomeChildFragmentViewModel createViewModel() {
        // The ViewModel is created through MVVMUtils with this fragment as its owner.
        return MVVMUtils.createViewModel(this, HomeChildFragmentViewModel.class);
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning false turns the immersion bar off for this fragment, even though
        // initImmersionBar still calls super.
        return false;
    }

}
