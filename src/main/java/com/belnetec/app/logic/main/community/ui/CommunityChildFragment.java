/*
 * Shows one tab of a paged feed of dynamic posts, filtered by the type and city read from the
 * fragment arguments. createDefaultAdapter builds the CommunityAdapter, its click handlers and
 * mAdapterHelper, and initRefreshLoadHelper then uses that helper to lay a skeleton placeholder
 * over the list, so the adapter must be built first. Each refresh asks DynamicViewModel for
 * banners and one page of posts. LiveData observers receive the results: they fill the list, hide
 * the skeleton, undo likes whose request failed and open the post menu. Event-bus messages from
 * other screens refresh the list, remove a deleted post or copy like state, and the comment
 * screen's result replaces a post's comments.
 */
package com.belnetec.app.logic.main.community.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.base.ContainerActivity;
import com.belnetec.app.databinding.FragmentCommunityChildBinding;
import com.belnetec.app.databinding.HeaderBannerBinding;
import com.belnetec.app.logic.certification.dialog.RealPersonBottomDialogFragment;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.main.comment.CommentFragment;
import com.belnetec.app.logic.main.community.adapter.CommunityAdapter;
import com.belnetec.app.logic.main.dynamic.adapter.DynamicHeaderAdapter;
import com.belnetec.app.logic.main.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.app.logic.report.ReportActivity;
import com.belnetec.app.logic.share.SharePosterActivity;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.LikesEvent;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.recyclerhelper.skeleton.RecyclerViewSkeletonScreen;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommunityChildFragment extends BaseWeek8Fragment<FragmentCommunityChildBinding, DynamicViewModel> {

    /**
     * Argument key for the feed type; it is passed unchanged to getDynamicList on every refresh.
     */
    public static final String TYPE = "type";

    /**
     * Argument key for the city filter; it is also sent with every list request and may stay null
     * when no arguments are given.
     */
    public static final String CITY = "city";

    private static final int MSG_HELLO = 1;

    private static final int MSG_REFRESH_LIST = 2;

    /**
     * Stays 0 when the fragment has no arguments bundle.
     */
    private int type;

    private String city;

    private CommunityAdapter communityAdapter;

    /**
     * Set only when createDefaultAdapter builds a new adapter; initRefreshLoadHelper reads it to
     * bind the skeleton.
     */
    private QuickAdapterHelper mAdapterHelper;

    private RecyclerViewSkeletonScreen skeletonScreen;
    private QuickClick mQuickClick;
    private DynamicHeaderAdapter headerAdapter;

    private void initMessageClick() {
        // Configured with a 200 ms debounce, so rapid repeated messages are passed to the consumer
        // through that debounce instead of acting on every click.
        mQuickClick = new QuickClick.Builder()
                .debounce(200, TimeUnit.MILLISECONDS)
                .onNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer aInteger) throws Throwable {
                        // Only MSG_REFRESH_LIST reaches autoRefresh; any other message value is
                        // ignored by this consumer.
                        if (aInteger == MSG_REFRESH_LIST) {
                            autoRefresh();
                        }
                    }
                }).build();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_community_child);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            city = bundle.getString(CITY);
            type = bundle.getInt(TYPE);
        }
        initMessageClick();
    }

    @Override
    public void initMvvmView(View view) {
        setEmptyType(0, null);

        super.initMvvmView(view);
        // The banner header is hidden from the start, but banner results are still bound to it
        // when they arrive.
        mBinding.communityBanner.bannerHeader.setVisibility(View.GONE);

    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        // Set before super so the helper is created with a page size of 20, which onRefresh then
        // reads back for the request.
        pageSize = 20;
        super.initRefreshLoadHelper(refreshLayout);
        // Keeps the adapter's own load-more flag in step with the helper, so preloading stops once
        // the helper reports no more pages.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean enableMore) {
                if (communityAdapter != null) {
                    communityAdapter.setEnableLoadMore(enableMore);
                }
            }
        });
        // Shows two shimmering placeholder rows of the skeleton layout over the real adapter. The
        // dynaMicPageData observer hides them when the first page, or a null result, arrives.
        skeletonScreen = Skeleton.bindItem(mBinding.communityRecycler)
                .adapter(mAdapterHelper.getAdapter())
                .shimmer(true)
                .load(R.layout.layout_skeleton_style1)
                .angle(30)
                .frozen(false)
                .color(R.color.white)
                .duration(1000)
                .count(2)
                .show();
    }

    @Override
    protected int getPreloadSize() {
        return super.getPreloadSize();
    }

    @Override
    public RecyclerView getRecyclerView() {

        return mBinding.communityRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        mBinding.communityRecycler.setNeedDispatchTouchEvent(false);
        // Adds 14 dp white spacing between rows, measured in pixels for the current screen
        // density.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(ResourceWrap.getNonNullContext(this), LinearLayout.VERTICAL);
        spacesItemDecoration.setParam(ResourceWrap.getColor("#FFFFFFFF"), DensityUtil.dip2px(getContext(), 14))
                .setNoShowDivider(0, 0);
        recyclerView.addItemDecoration(spacesItemDecoration);
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }

    /**
     * Returns null until the adapter exists; otherwise the adapter finds the view showing the
     * given image URL at that row.
     */
    public View getTransitionView(String url, int position) {
        if (communityAdapter == null) {
            return null;
        }
        return communityAdapter.getTransitionView(url, position);
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        RecyclerView recyclerView = mBinding.communityRecycler;
        if (recyclerView.getAdapter() instanceof CommunityAdapter) {
            communityAdapter = (CommunityAdapter) recyclerView.getAdapter();
        } else {
            communityAdapter = new CommunityAdapter();
            // The adapter's preload callback triggers loadMore before the user reaches the last
            // row.
            communityAdapter.setPreLoadCount(11);
            communityAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
                @Override
                public void onRecyclerViewPreloadMore() {
                    // Asks for the next page only while the helper still allows loading more, so
                    // no request is sent after the last page.
                    if (refreshLoadHelper.isEnAbleLoadMore()) {
                        refreshLoadHelper.loadMore();
                    }
                }
            });
            communityAdapter.setOnDynamicAlbumClickListener(new CommunityAdapter.OnDynamicAlbumClickListener() {
                @Override
                public void onDynamicAlbumClick(int position, int outerPosition, UserResource itemData) {
                    // resource type 2 is a video
                    if (itemData.getResourceType() == 2) {
                        // Only video resources open the player; a click on any other album item
                        // does nothing here.
                        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                        DynamicBean dynamicBean = communityAdapter.getItem(position);
                        // When the row has no bean, the empty id is checked instead.
                        boolean self = UserUtil.isSelf(dynamicBean != null ? dynamicBean.getUserId() : "");
                        // Someone viewing another user's video, with a non-null view model and a
                        // gender value other than 2, must pass checkPermission with the VIP type
                        // from VipHelper. If the check fails the player is not opened; viewing
                        // your own video skips the check.
                        if (!self && week8ViewModel != null && week8ViewModel.getSelfInfo().getGender() != 2
                                && !week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1), 111, -1)) {
                            return;
                        }
                        // The player gets a new mutable list holding only the clicked resource.
                        JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(itemData)), null);
                    }
                }
            });
            BaseQuickAdapter.OnItemChildClickListener<DynamicBean> mOnItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
                @Override
                public void onItemClick(BaseQuickAdapter<DynamicBean, ?> baseQuickAdapter, View view, int position) {
                    // One listener serves all five child views registered below, and the clicked
                    // view's id picks the branch.
                    DynamicBean dynamicBean = communityAdapter.getData().get(position);
                    final int viewId = view.getId();
                    if (viewId == R.id.iv_more) {
                        // Asks the view model for the menu data of this post's author. The
                        // operateData observer below shows the menu only when its extra data is a
                        // DynamicBean.
                        mViewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(), dynamicBean);
                    } else if (viewId == R.id.iv_like) {
                        boolean like = dynamicBean.getLikeStatus() == 1; // 1赞 0不赞
                        // Updates the row before the request is sent. Example: status 0 and count
                        // 5 become status 1 and count 6. The request then gets the old count 5 and
                        // like = true, and a failure is undone in the dataWarpLiveData observer.
                        dynamicBean.setLikeStatus(!like ? 1 : 0);
                        int curLikeNum = dynamicBean.getLikeCount();
                        dynamicBean.setLikeCount(!like ? curLikeNum + 1 : curLikeNum - 1);
                        ShineButtonUtils.bindShineButton(view, true, dynamicBean, null, -1);
                        mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), !like, curLikeNum, VipHelper.getNeedVipType(null, -1), view);
                    } else if (viewId == R.id.iv_private_chat) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dynamic_id", dynamicBean.getId());
                        // Sends the post id and its current comments to the comment screen. When
                        // it closes, its result goes to onActivityResult, which writes the
                        // returned comments back to the matching row.
                        bundle.putSerializable("comment_list", new ListData<>(dynamicBean.getDynamicCommentList()));
                        LaunchManager.lunchContainerActivity(CommunityChildFragment.this, ContainerActivity.class, CommentFragment.class, bundle, new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult o) {
                                CommunityChildFragment.this.onActivityResult(o);
                            }
                        });
                    } else if (viewId == R.id.tv_comment_num) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dynamic_id", dynamicBean.getId());
                        bundle.putSerializable("comment_list", new ListData<>(dynamicBean.getDynamicCommentList()));
                        LaunchManager.lunchContainerActivity(CommunityChildFragment.this, ContainerActivity.class, CommentFragment.class, bundle, new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult o) {
                                CommunityChildFragment.this.onActivityResult(o);
                            }
                        });
                    } else if (viewId == R.id.iv_real_person) {
                        // The host activity shows its own certification screen when it is a
                        // BaseWeek8Activity; otherwise a bottom dialog is shown in this fragment's
                        // child manager.
                        if (getActivity() instanceof BaseWeek8Activity) {
                            ((BaseWeek8Activity) getActivity()).showCertificationFragment();
                        } else {
                            RealPersonBottomDialogFragment.newInstance().show(getChildFragmentManager());
                        }
                    }
                }
            };
            communityAdapter.addOnItemChildClickListener(R.id.iv_more, mOnItemChildClickListener);
            communityAdapter.addOnItemChildClickListener(R.id.iv_like, mOnItemChildClickListener);
            communityAdapter.addOnItemChildClickListener(R.id.iv_private_chat, mOnItemChildClickListener);
            communityAdapter.addOnItemChildClickListener(R.id.tv_comment_num, mOnItemChildClickListener);
            communityAdapter.addOnItemChildClickListener(R.id.iv_real_person, mOnItemChildClickListener);
            // The adapters are registered as lifecycle observers of this fragment so they receive
            // its lifecycle events.
            getLifecycle().addObserver(communityAdapter);
            // Built only in this branch; initRefreshLoadHelper reads this helper to bind the
            // skeleton.
            mAdapterHelper = new QuickAdapterHelper.Builder(communityAdapter).build();
            headerAdapter = new DynamicHeaderAdapter();
            getLifecycle().addObserver(headerAdapter);
        }
        return communityAdapter;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> listData) {
                refreshLoadHelper.getLoadPageState();
                // A null page reports load state 4 and any other page reports 3, before the helper
                // merges the page into the list.
                setDataLoadState(listData == null ? 4 : 3);
                refreshLoadHelper.loadPage(listData, refreshLoadHelper.getLoadPageState());
                // Hidden on every result, including a null one, so the placeholder never stays
                // over an empty list.
                if (null != skeletonScreen) {
                    skeletonScreen.hide();
                }
            }
        });

        LiveEventBus.get("dynamic_gender_change", Integer.class).observe(getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A change of the gender filter reloads the feed from the first page.
                autoRefresh();
            }
        });

        LiveEventBus.get("delete_dynamic", String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String id) {
                ToastUtils.show(getContext(), true, "删除成功");
                if (communityAdapter != null) {
                    // Removes only the first post whose id matches, then stops. The success toast
                    // is shown even when no row matches or the adapter is not built yet.
                    for (int i = 0; i < communityAdapter.getData().size(); i++) {
                        if (TextUtils.equals(communityAdapter.getItem(i).getId(), id)) {
                            communityAdapter.remove(communityAdapter.getItem(i));
                            break;
                        }
                    }
                }
            }
        });

        LiveEventBus.get("dynamic_Like_or_unlike", LikesEvent.class).observe(getLifecycleOwner(), new Observer<LikesEvent>() {
            @Override
            public void onChanged(LikesEvent likesEvent) {
                if (communityAdapter != null) {
                    for (int i = 0; i < communityAdapter.getItemCount(); i++) {
                        DynamicBean dynamicBean = communityAdapter.getItem(i);
                        // Copies the like status and count from the event, which can come from
                        // another screen, into the matching row, then rebinds that row.
                        if (TextUtils.equals(likesEvent.getId(), dynamicBean.getId())) {
                            dynamicBean.setLikeStatus(likesEvent.isLike() ? 1 : 0);
                            dynamicBean.setLikeCount(likesEvent.getCurLikeCount());
                            communityAdapter.set(i, dynamicBean);
                            break;
                        }
                    }
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    // Undoes the optimistic like change made in the child-click listener. Example:
                    // a failed likeDynamic turns status 1 and count 6 back into status 0 and count
                    // 5; a failed unlikeDynamic does the reverse. The post id comes from the extra
                    // data, and only the first match is changed.
                    if (!dataWrap.isSuccess()) {
                        String dynamicId = (String) dataWrap.getExaData();
                        for (int i = 0; i < communityAdapter.getItemCount(); i++) {
                            DynamicBean dynamicBean = communityAdapter.getItem(i);
                            if (TextUtils.equals(dynamicId, dynamicBean.getId())) {
                                boolean like = "api/likeDynamic".equals(dataWrap.getTag());
                                dynamicBean.setLikeStatus(!like ? 1 : 0);
                                dynamicBean.setLikeCount(!like ? dynamicBean.getLikeCount() + 1 : dynamicBean.getLikeCount() - 1);
                                communityAdapter.set(i, dynamicBean);
                                break;
                            }
                        }
                    }
                } else if ("api/getBannerList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The banner list is used as a raw List without checking its element type.
                        List bannerList = (List) dataWrap.getData();
                        if(headerAdapter != null){
                            headerAdapter.refresh(bannerList,false);
                            // The header binding may be missing, and then only the header adapter
                            // receives the new banners.
                            HeaderBannerBinding headerBannerBinding =  DataBindingUtil.findBinding(mBinding.communityBanner.bannerHeader);
                            if(headerBannerBinding!=null){
                                headerAdapter.setBannerData(headerBannerBinding,bannerList,false);
                            }

                        }
                    }
                }else if ("api/blockUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(getContext(), true, "拉黑用户成功");
                    }
                }

            }
        });

        mViewModel.operateData.observe(getLifecycleOwner(), new Observer<DataWrap<UserInfoData>>() {
            @Override
            public void onChanged(DataWrap<UserInfoData> dataWrap) {
                if (dataWrap.isSuccess()) {
                    UserInfoData userInfoData = dataWrap.getData();
                    // The menu is built only when the extra data is the post, since the report,
                    // block and delete actions need its ids.
                    Object object = dataWrap.getExaData();
                    if (object instanceof DynamicBean) {
                        DynamicBean dynamicBean = (DynamicBean) object;
                        new BottomTipDialog.Builder().style(1)
                                .scenes(1)
                                .user(userInfoData)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem itemData, int position) {
                                        // The dialog is closed before any action, so a failing
                                        // action leaves no open menu behind.
                                        dialog.dismiss();
                                        int id = itemData.getId();
                                        // menu ids: 0 report, 1 block, 2 unblock, 3 follow, 4 unfollow, 7 delete, 15 share app
                                        if (id == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                            bundle.putString("dynamicId", dynamicBean.getId());
                                            LaunchManager.startActivity(getContext(), ReportActivity.class, bundle);
                                        } else if (id == 1) {
                                            mViewModel.blockUser(dynamicBean.getUserInfo().getUserId(), VipHelper.getNeedVipType(null, -1));
                                        } else if (id == 3) {
                                            mViewModel.focusToUser(dynamicBean.getUserId(), VipHelper.getNeedVipType(null, -1), false);
                                        } else if (id == 4) {
                                            mViewModel.unFocusToUser(dynamicBean.getUserId(), false);
                                        } else if (id == 7) {
                                            mViewModel.delMyDynamic(dynamicBean.getId(), false);
                                        } else if (id == 2) {
                                            mViewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                        } else if (id == 15) {
                                            // Records the share click with the server time
                                            // formatted as date and time, not the device clock.
                                            ReportUtil.onEventObject(getContext(), "click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
                                            LaunchManager.startActivity(getContext(), SharePosterActivity.class);
                                        }
                                    }
                                }).build().show(getChildFragmentManager());
                    }
                }
            }
        });

        LiveEventBus.get("PublishNews", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
               // A newly published post triggers a pull-to-refresh through the refresh layout,
               // which reloads the first page.
               mBinding.refreshLayout.autoRefresh();
            }
        });

        // Tab clicks count only for CommunityFragment and only while this fragment is visible, so
        // hidden tabs do not react. They then pass through the debounced QuickClick.
        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                if (aClass == CommunityFragment.class) {
                    if (mQuickClick != null && isVisible()) {
                        mQuickClick.onClick(MSG_HELLO);
                    }
                }
            }
        });

    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Every refresh asks for the banners again as well as the first page of posts.
        mViewModel.getDynamicBanner();
        // The page number and size come from the helper, and the stored type and city decide which
        // posts are returned.
        mViewModel.getDynamicList(this.type, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), -1, null, FlavorUtil.getFilterUser(), city);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
    }

    @Override
    protected boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // Only results with code 1003 and a data intent are handled; any other result is left to
        // the base class alone.
        if (resultCode == 1003 && data != null) {
            ListData listData = (ListData) data.getSerializableExtra("comment_list");
            String dynamicId = data.getStringExtra("dynamic_id");
            if (communityAdapter != null) {
                // Finds the row by post id. A post that has left the list since the comment screen
                // opened gives null and is skipped.
                Pair<Integer, DynamicBean> pair = communityAdapter.findDynamic(dynamicId);
                if (pair != null) {
                    pair.second.setDynamicCommentList(listData.getList());
                    // Only the changed row is rebound, at the position returned by findDynamic.
                    communityAdapter.notifyItemChanged(pair.first);
                }
            }
        }
    }
}
