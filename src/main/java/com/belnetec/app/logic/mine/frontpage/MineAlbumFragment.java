/*
 * Shows the user's album page as one three-column grid built from three adapters. A photo/video
 * resource adapter is placed before the content, a paged list of dynamic posts is the content, and
 * an "add" tile adapter comes after it. Dynamics are paged through the inherited
 * refreshLoadHelper: refresh and load-more both call mViewModel.getDynamicList, and each page
 * returns through dynaMicPageData into loadPage. The resource list is filled separately, from
 * onResume via UserResourceManager and from loadDataFromServer via the user-details request. Likes
 * are toggled in the tapped item right away and rolled back when a failure arrives from
 * dataWarpLiveData or a LiveEventBus like event.
 */
package com.belnetec.app.logic.mine.frontpage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentMineDynamicBinding;
import com.belnetec.app.entity.ResourceDetailWarp;
import com.belnetec.app.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.app.logic.mine.frontpage.adapter.MineAddAdapter;
import com.belnetec.app.logic.mine.personal_information.detail.UserResourceDetailActivity;
import com.belnetec.app.logic.mine.personal_information.preview.adapter.UserDynamicPreviewAdapter;
import com.belnetec.app.logic.mine.personal_information.preview.adapter.UserResPreviewAdapter;
import com.belnetec.app.logic.resource.ResourceViewModel;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.LikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的相册
 */
public class MineAlbumFragment extends BaseWeek8Fragment<FragmentMineDynamicBinding, ResourceViewModel> {

    /**
     * Built lazily by getAdapterHelper and rebuilt there whenever it is null or the recycler has
     * lost its adapter; every adapter lookup in this class goes through it.
     */
    private QuickAdapterHelper mAdapterHelper;


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_mine_dynamic);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected void initRecyclerView(RecyclerView recycler) {
        // Only the top padding of 10dp is set; left, right and bottom padding are forced to zero,
        // replacing whatever the layout declared.
        recycler.setPadding(0, DensityUtil.dip2px(getContext(), 10f), 0, 0);
        super.initRecyclerView(recycler);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }

    @Override
    public void initMvvmView(View view) {
        // Set before super.initMvvmView so the empty type is already in place when the base
        // initialization runs.
        setEmptyType(4, null);
        super.initMvvmView(view);
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        // Index 1 matches where the dynamic adapter sits in the concatenated adapter, since the
        // resource adapter is inserted before it at index 0 and the add adapter comes after it.
        refreshLoadHelper.setRealAdapterPosition(1);
        // Mirrors the helper's load-more flag into the dynamic adapter; if the content adapter is
        // not a UserDynamicPreviewAdapter the flag is dropped.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean enable) {
                UserDynamicPreviewAdapter dynamicAdapter = getUserDynamicAdapter();
                if (dynamicAdapter != null) {
                    dynamicAdapter.setEnableLoadMore(enable);
                }
            }
        });
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Calling getAdapterHelper here also configures the recycler as a side effect: it sets the
        // grid layout manager, the spacing decoration and the adapter itself.
        return getAdapterHelper().getAdapter();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    /**
     * Scans the dynamic adapter for the first item whose id equals dynamicId, writes the like
     * status and count into it, and calls set so the row redraws. It does nothing when the adapter
     * is missing or no id matches.
     */
    private void notifyDynamicLike(String dynamicId, boolean isSelect, int curLikeCount, boolean isSuccess) {
        UserDynamicPreviewAdapter dynamicAdapter = getUserDynamicAdapter();
        if (dynamicAdapter == null) {
            return;
        }
        for (int i = 0; i < dynamicAdapter.getItemCount(); i++) {
            DynamicBean dynamicBean = dynamicAdapter.getItemFormPosition(i);
            if (dynamicBean == null) {
                continue;
            }
            if (TextUtils.equals(dynamicId, dynamicBean.getId())) {
                // On failure the passed count is ignored and the optimistic change is reversed
                // from the item's current values. For example, a like attempt (isSelect true) that
                // showed 6 becomes 5 with status 0, which is why failure callers pass -1.
                if (!isSuccess) {
                    // 请求失败时回滚点赞状态和数量
                    curLikeCount = isSelect ? dynamicBean.getLikeCount() - 1 : dynamicBean.getLikeCount() + 1;
                    isSelect = !isSelect;
                }
                dynamicBean.setLikeStatus(isSelect ? 1 : 0);
                dynamicBean.setLikeCount(curLikeCount);
                dynamicAdapter.set(i, dynamicBean);
                break;
            }
        }
    }

    /**
     * Same scan-and-rewrite as notifyDynamicLike, but over the resource adapter. The incoming id
     * is compared against the item's resId converted to a string.
     */
    private void notifyAlbumNick(String albumPhotoId, boolean isSelect, int curLikeCount, boolean isSuccess) {
        UserResPreviewAdapter resAdapter = getUserResPreviewAdapter();
        if (resAdapter == null) {
            return;
        }
        for (int i = 0; i < resAdapter.getItemCount(); i++) {
            UserResource userResource = resAdapter.getItemFormPosition(i);
            if (userResource == null) {
                continue;
            }
            if (TextUtils.equals(albumPhotoId, String.valueOf(userResource.getResId()))) {
                // Reverses the optimistic toggle. For example, an unlike attempt (isSelect false)
                // showing 2 is restored to 3 with status 1.
                if (!isSuccess) {
                    // 请求失败时回滚点赞状态和数量
                    curLikeCount = isSelect ? userResource.getLikePhotoCount() - 1 : userResource.getLikePhotoCount() + 1;
                    isSelect = !isSelect;
                }
                userResource.setLikePhotoStatus(isSelect ? 1 : 0);
                userResource.setLikePhotoCount(curLikeCount);
                resAdapter.set(i, userResource);
                break;
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each page updates the dynamic adapter's total count before loadPage runs, using the
        // helper's current load state. A null page still reaches loadPage, and only the count
        // update is skipped.
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> pageData) {
                UserDynamicPreviewAdapter dynamicAdapter = getUserDynamicAdapter();
                if (pageData != null && dynamicAdapter != null) {
                    dynamicAdapter.setDynamicCount(pageData.getTotalCount());
                }
                refreshLoadHelper.loadPage(pageData, refreshLoadHelper.getLoadPageState());
            }
        });
        // These bus events carry the final like state, count and success flag, so the matching
        // item is overwritten with them. On failure it is rolled back instead.
        LiveEventBus.get("dynamic_Like_or_unlike", LikesEvent.class).observe(this, new Observer<LikesEvent>() {
            @Override
            public void onChanged(LikesEvent likesEvent) {
                notifyDynamicLike(likesEvent.getId(), likesEvent.isLike(), likesEvent.getCurLikeCount(), likesEvent.isSuccess());
            }
        });
        LiveEventBus.get("album_Like_or_unlike", LikesEvent.class).observe(this, new Observer<LikesEvent>() {
            @Override
            public void onChanged(LikesEvent likesEvent) {
                notifyAlbumNick(likesEvent.getId(), likesEvent.isLike(), likesEvent.getCurLikeCount(), likesEvent.isSuccess());
            }
        });
        // The Boolean value is ignored. Any PublishNews event triggers autoRefresh, which leads
        // back to onRefresh and reloads the dynamics.
        LiveEventBus.get("PublishNews", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.refreshLayout.autoRefresh();
            }
        });
        // Only failed like requests are handled here, because successes are already shown by the
        // optimistic update. The extra data is cast to the String id sent with the request.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        String dynamicId = (String) dataWrap.getExaData();
                        // A failed like tag means a like was attempted, so isSelect is true and
                        // the rollback turns it back into an unlike. The count of -1 is never used
                        // because the rollback recomputes it.
                        boolean isSelect = "api/likeDynamic".equals(dataWrap.getTag());
                        notifyDynamicLike(dynamicId, isSelect, -1, false);
                    }
                } else if ("api/likePhoto".equals(dataWrap.getTag()) || "api/unLikePhoto".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        String albumPhotoId = (String) dataWrap.getExaData();
                        boolean isSelect = "api/likePhoto".equals(dataWrap.getTag());
                        notifyAlbumNick(albumPhotoId, isSelect, -1, false);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and fetches the user's resources through UserResourceManager with
        // CacheMode.IF_NONE_CACHE_REQUEST. The subscription is bound to the lifecycle model, and
        // the result replaces the whole resource list.
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {
                })
                .transformation(UserResourceManager.getUserResource(CacheMode.IF_NONE_CACHE_REQUEST),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<UserResource>>() {
                    @Override
                    public void onSuccess(List<UserResource> userResources) {
                        setUserInfo(userResources);
                    }
                });

    }

    @Override
    public void loadDataFromServer() {
        // Fetches the user details for the self user id and replaces the resource list with that
        // user's resource list. This feeds the same target as onResume, so whichever response
        // arrives last wins.
        super.loadDataFromServer();
        //最新的个人资源
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserInfoData>>() {
                })
                .transformation(ApiManager.getUserDetails(mViewModel.getSelfInfo().getUserId(), true), RxHelper.lifecycle(lifecycleModel))
                .subscribe(new HttpRxObserver<BaseResponse<UserInfoData>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoData> userInfoDataBaseResponse) {
                        setUserInfo(userInfoDataBaseResponse.getData().getUser().getUserResourceList());
                    }
                });
    }

    /**
     * submitList swaps in the whole list rather than appending. The call is a no-op when the
     * resource adapter cannot be found.
     */
    private void setUserInfo(List<UserResource> userResources) {
        UserResPreviewAdapter userResPreviewAdapter = getUserResPreviewAdapter();
        if (userResPreviewAdapter != null) {
            userResPreviewAdapter.submitList(userResources);
        }
    }

    private UserDynamicPreviewAdapter buildDynamicAdapter() {
        UserDynamicPreviewAdapter userDynamicPreviewAdapter = new UserDynamicPreviewAdapter();
        // Preloading only asks for more when the helper still allows load-more, so reaching the
        // end of the list stops further requests.
        userDynamicPreviewAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
            @Override
            public void onRecyclerViewPreloadMore() {
                if (refreshLoadHelper.isEnAbleLoadMore()) {
                    refreshLoadHelper.loadMore();
                }
            }
        });
        userDynamicPreviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DynamicBean>() {
            @Override
            public void onClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                DynamicBean data = userDynamicPreviewAdapter.getItemFormPosition(position);
                UserResPreviewAdapter itemViewAdapter = getUserResPreviewAdapter();
                // Falls back to an empty list when the resource adapter is missing, so the index
                // offset below becomes 0.
                List<UserResource> resList = itemViewAdapter != null ? itemViewAdapter.getData() : new ArrayList<>();
                UserInfoData userInfoData = DbCovertUtil.covertUserInfoData(mViewModel.getSelfInfo().getUserId(), mViewModel.getSelfInfo());
                // The detail screen receives resources first and dynamics after them, so the
                // tapped index is offset by the resource count. For example, with 4 resources a
                // tap on dynamic position 2 opens index 6. The wrapper is passed through a static
                // field, so it must be assigned before launch.
                UserResourceDetailActivity.RESOURCEDETAILWARP = new ResourceDetailWarp(resList.size() + position,
                        refreshLoadHelper.getCurrentPage(), userDynamicPreviewAdapter.getDynamicCount(), userInfoData, resList, userDynamicPreviewAdapter.getData());

                launch(new Intent(getContext(), UserResourceDetailActivity.class), null, null);
            }
        });
        userDynamicPreviewAdapter.addOnItemChildClickListener(R.id.tv_similarity, new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                        new SimilarityBottomDialogFragment().show(getContext());
                    }
                })
                .addOnItemChildClickListener(R.id.iv_fabulous, new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                        DynamicBean item = userDynamicPreviewAdapter.getItemFormPosition(position);
                        if (item == null) {
                            return;
                        }
                        // Optimistic toggle: a liked item with 10 likes becomes status 0 with 9
                        // likes. The request receives the new like state (!isSelect) and the
                        // pre-tap count of 10.
                        boolean isSelect = item.getLikeStatus() == 1;
                        item.setLikeStatus(isSelect ? 0 : 1);

                        int currentLikeCount = item.getLikeCount();
                        item.setLikeCount(isSelect ? -1 + currentLikeCount : 1 + currentLikeCount);
                        // The same -1 is passed both to the shine-button binding and to
                        // VipHelper.getNeedVipType.
                        int vipResId = -1;
                        ShineButtonUtils.bindShineButton(view, true, item, null, vipResId);
                        mViewModel.likeOrUnlikeDynamic(item.getId(), !isSelect, currentLikeCount, VipHelper.getNeedVipType(null, vipResId), view);
                    }
                })
                .addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                        DynamicBean item = userDynamicPreviewAdapter.getItemFormPosition(position);
                        userDynamicPreviewAdapter.getItemViewType(position);
                        // On a profile that is not the user's own, a viewer whose gender value is
                        // not 2 must pass checkPermission for the required VIP type. Otherwise
                        // nothing plays.
                        if (!UserUtil.isSelf(mViewModel.getSelfInfo())) {
                            if (mViewModel != null && mViewModel.getSelfInfo().getGender() != 2
                                    && !mViewModel.checkPermission(VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1), 111, -1)) {
                                return;
                            }
                        }
                        // Wraps the dynamic's cover and video url in a single resource of type 2
                        // and opens the player on a one-item list.
                        UserResource resource = new UserResource(2, item.getVideoImgUrl(), item.getDynamicVideo());
                        JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(resource)), null);
                    }
                });
        return userDynamicPreviewAdapter;
    }

    private UserResPreviewAdapter buildResourceAdapter() {
        UserResPreviewAdapter userResPreviewAdapter = new UserResPreviewAdapter();
        userResPreviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
            @Override
            public void onClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                UserResource data = userResPreviewAdapter.getItemFormPosition(position);
                UserDynamicPreviewAdapter dynamicPreviewAdapter = getUserDynamicAdapter();
                // Defaults used when the dynamic adapter is missing: a count of 0 and an empty
                // list.
                int dynamicCount = 0;
                List<DynamicBean> dynamicList = new ArrayList<>();
                if (dynamicPreviewAdapter != null) {
                    dynamicCount = dynamicPreviewAdapter.getDynamicCount();
                    dynamicList = dynamicPreviewAdapter.getData();
                }
                UserInfoData userInfoData = DbCovertUtil.covertUserInfoData(mViewModel.getSelfInfo().getUserId(), mViewModel.getSelfInfo());
                // No offset is needed here because resources come first in the list the detail
                // screen receives. The current page and dynamic count are handed over so the
                // detail screen gets the same paging position.
                UserResourceDetailActivity.RESOURCEDETAILWARP = new ResourceDetailWarp(position, refreshLoadHelper.getCurrentPage(),
                        dynamicCount, userInfoData, userResPreviewAdapter.getData(), dynamicList);
                launch(new Intent(getContext(), UserResourceDetailActivity.class), null, null);
            }
        });
        userResPreviewAdapter.addOnItemChildClickListener(R.id.tv_similarity, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                new SimilarityBottomDialogFragment().show(getContext());
            }
        }).addOnItemChildClickListener(R.id.album_nice_layer, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                UserResource data = userResPreviewAdapter.getItemFormPosition(position);
                if (data == null) {
                    return;
                }
                // Optimistic toggle from the pre-tap values: status 0 with 3 likes becomes status
                // 1 with 4. The request is sent the new liked flag (old status != 1) and the old
                // count of 3.
                int likePhotoStatus = data.getLikePhotoStatus();
                int likePhotoCount = data.getLikePhotoCount();
                data.setLikePhotoStatus(likePhotoStatus == 1 ? 0 : 1);
                data.setLikePhotoCount(likePhotoStatus == 1 ? -1 + likePhotoCount : 1 + likePhotoCount);
                // set redraws the row immediately, before the request completes; a failure later
                // rolls it back through notifyAlbumNick.
                userResPreviewAdapter.set(position, data);
                mViewModel.likeOrCancelAlbumLike(String.valueOf(data.getResId()), likePhotoStatus != 1,
                        likePhotoCount, VipHelper.getNeedVipType(null, -1), null);
            }
        }).addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                UserResource data = userResPreviewAdapter.getItemFormPosition(position);
                int itemViewType = userResPreviewAdapter.getItemViewType(position);
                // Only items of view type 2 open the player; taps on this child view in any other
                // type are ignored.
                if (itemViewType == 2) {
                    // Same VIP gate as for dynamic videos: on a profile that is not the user's
                    // own, a viewer whose gender value is not 2 must pass checkPermission before
                    // playback.
                    if (!UserUtil.isSelf(mViewModel.getSelfInfo())) {
                        if (mViewModel != null && mViewModel.getSelfInfo().getGender() != 2
                                && !mViewModel.checkPermission(VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1), 111, -1)) {
                            return;
                        }
                    }
                    // Rebuilds a minimal resource from the view type, preview url and large url,
                    // and the player receives it as a one-item list.
                    UserResource userResource = new UserResource(itemViewType, data.getPreviewUrl(), data.getLargeUrl());
                    JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)), null);
                }
            }
        });
        return userResPreviewAdapter;
    }

    private QuickAdapterHelper getAdapterHelper() {
        RecyclerView recycler = mBinding.recycler;
        // Also rebuilds when the recycler has no adapter, so a fresh recycler gets a new helper
        // instead of one bound to an old view.
        if (mAdapterHelper == null || recycler.getAdapter() == null) {
            mAdapterHelper = new QuickAdapterHelper.Builder(buildDynamicAdapter()).build();
            // Three columns with 1dp gaps; setEndFromSize(0) is applied before the decoration is
            // added.
            recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration((int) DensityUtil.dp2px(1f), false);
            spaceItemDecoration.setEndFromSize(0);
            recycler.addItemDecoration(spaceItemDecoration);
            // The recycler receives the helper's concatenated adapter first, and the before and
            // after adapters are added to the helper afterwards.
            recycler.setAdapter(mAdapterHelper.getAdapter());
            // Placed at index 0 of the before list, which is the exact slot
            // getUserResPreviewAdapter reads.
            mAdapterHelper.addBeforeAdapter(0, buildResourceAdapter());
            mAdapterHelper.addAfterAdapter(buildAddAdapter());
        }
        return mAdapterHelper;
    }

    /**
     * 这个是提供给底部item来点击进行操作
     */
    private MineAddAdapter buildAddAdapter() {
        // Both a tap on the whole tile and a tap on iv_pic post the same fragment result,
        // "show_menu_string" with show_menu set to true, to the parent fragment manager. Whatever
        // listens there decides what to show.
        MineAddAdapter adapter = new MineAddAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Object>() {
            @Override
            public void onClick(BaseQuickAdapter<Object, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_menu", true);
                getParentFragmentManager().setFragmentResult("show_menu_string", bundle);
            }
        }).addOnItemChildClickListener(R.id.iv_pic, new BaseQuickAdapter.OnItemChildClickListener<Object>() {

            @Override
            public void onItemClick(BaseQuickAdapter<Object, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_menu", true);
                getParentFragmentManager().setFragmentResult("show_menu_string", bundle);
            }
        });
        return adapter;
    }

    /**
     * 相册item的adapter
     */
    private UserResPreviewAdapter getUserResPreviewAdapter() {
        // Returns null when the before list is empty or its first entry is another adapter type.
        // Because the lookup goes through getAdapterHelper, it can also trigger a rebuild.
        List<?> beforeAdapterList = getAdapterHelper().getBeforeAdapterList();
        if (beforeAdapterList.size() > 0 && beforeAdapterList.get(0) instanceof UserResPreviewAdapter) {
            return (UserResPreviewAdapter) beforeAdapterList.get(0);
        }
        return null;
    }

    /**
     * 动态相册的adapter
     */
    private UserDynamicPreviewAdapter getUserDynamicAdapter() {
        // Returns null unless the helper's content adapter is a UserDynamicPreviewAdapter.
        return getAdapterHelper().getContentAdapter() instanceof UserDynamicPreviewAdapter ? (UserDynamicPreviewAdapter) getAdapterHelper().getContentAdapter() : null;
    }


    /**
     * Ignores its parameter and reads the page and page size from this fragment's own
     * refreshLoadHelper. It passes 0 as the first argument, the self user's gender and id,
     * FlavorUtil.getFilterUser() and an empty string.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        //获取个人动态列表
        mViewModel.getDynamicList(0, this.refreshLoadHelper.getCurrentPage(),
                this.refreshLoadHelper.getPageSize(), mViewModel.getSelfInfo().getGender(), mViewModel.getSelfInfo().getUserId(),
                FlavorUtil.getFilterUser(), "");
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load-more reuses onRefresh, so which page is fetched depends only on the helper's
        // current page at the time of the call.
        onRefresh(refreshLoadHelper);
    }
}
