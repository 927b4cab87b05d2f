/*
 * Shows the signed-in user's own dynamic posts in a paged list with pull-to-refresh. From that
 * list the user can like posts, open comments, play videos and act on a post through a bottom
 * menu. The base activity drives paging through onRefresh and onLoadMore, which ask the view model
 * for a page; the page returns on dynaMicPageData and goes to refreshLoadHelper. Taps update a
 * post in place before the server answers, and a failed like or unlike reported on
 * dataWarpLiveData is undone. Event-bus messages for deleted posts, likes made elsewhere and newly
 * published posts keep the list current, and comment screens report back through onActivityResult.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.ContainerActivity;
import com.belnetec.app.databinding.ActivityMyDynamicBinding;
import com.belnetec.app.logic.certification.dialog.RealPersonBottomDialogFragment;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.main.comment.CommentFragment;
import com.belnetec.app.logic.main.community.adapter.CommunityAdapter;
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
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.skeleton.RecyclerViewSkeletonScreen;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MyDynamicActivity extends BaseWeek8Activity<ActivityMyDynamicBinding, DynamicViewModel> {

    /**
     * Set in createDefaultAdapter and shared by the click handlers, the event observers, the
     * skeleton setup and onActivityResult.
     */
    private CommunityAdapter communityAdapter;
    /**
     * Holds the placeholder rows built in initRefreshLoadHelper.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void initImmersionBar() {
        // Sizes the top_status_bar view to the status bar and uses dark status-bar text. The
        // navigation bar turns dark automatically when its colour is dark, with 0.2f as the
        // darkness threshold.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds activity_my_dynamic. Its recycler, refreshLayout, btPublish and ivBack views are
        // read through mBinding below.
        setContentViewDataBinding(R.layout.activity_my_dynamic);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        // A classic footer is shown while the next page loads.
        return new ClassicsFooter(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // If an adapter of this type is already attached, it is reused. Listeners and the
        // lifecycle observer are only registered in the else branch, so reuse keeps them from
        // being added twice.
        RecyclerView recycler = mBinding.recycler;

        if (recycler.getAdapter() instanceof CommunityAdapter) {
            communityAdapter = (CommunityAdapter) recycler.getAdapter();
        } else {
            communityAdapter = new CommunityAdapter();

            //九宫视频

            communityAdapter.setOnDynamicAlbumClickListener(new CommunityAdapter.OnDynamicAlbumClickListener() {
                @Override
                public void onDynamicAlbumClick(int userResourcesIndex, int position, UserResource userResource) {
                    // Only resources of type 2 are handled here. They open the video player; other
                    // types do nothing on click.
                    if (userResource.getResourceType() == 2) {
                        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(MyDynamicActivity.this);
                        // The post is looked up by userResourcesIndex, not position. A null post
                        // makes the self check run on an empty id instead of throwing.
                        DynamicBean dynamicBean = communityAdapter.getItem(userResourcesIndex);
                        if (!UserUtil.isSelf(dynamicBean == null ? "" : dynamicBean.getUserId())) {
                            if (week8ViewModel != null) {
                                // Someone else's resource is gated by checkPermission unless the
                                // viewer's gender is 2. The user's own posts, and a missing view
                                // model, skip the gate.
                                if (week8ViewModel.getSelfInfo().getGender() != 2) {
                                    //判断是否是vip，只有vip的话，才能继续往下执行逻辑，否则 return
                                    boolean permission = week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1), 111, -1);
                                    if (!permission) {
                                        return;
                                    }
                                }
                            }
                        }
                        // The single resource is wrapped in a mutable raw ArrayList because the
                        // player takes a list.
                        ArrayList list = new ArrayList(List.of(userResource));
                        JumpUtil.goToVideoPickPlayer(MyDynamicActivity.this, list, null);
                    }
                }
            });
            // One listener serves all five child views registered below and branches on the
            // clicked view's id.
            BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<DynamicBean, ?> adapter, @NonNull View view, int position) {
                    // The position indexes getData() directly, so it must match the adapter's data
                    // list.
                    DynamicBean dynamicBean = communityAdapter.getData().get(position);
                    int id = view.getId();
                    if (id == R.id.iv_more) {
                        // Asks the view model about the post's author. The operateData observer
                        // below needs this bean back as extra data to build the bottom menu.
                        mViewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(),dynamicBean);

                    }else if (id == R.id.iv_like) {
                        // Optimistic toggle, where status 1 means liked. Example: status 0 with
                        // count 5 becomes status 1 with count 6, while likeCount keeps the old 5
                        // for the request.
                        boolean like = dynamicBean.getLikeStatus() != 1;
                        dynamicBean.setLikeStatus(like ? 1 : 0);
                        int likeCount = dynamicBean.getLikeCount();
                        int newCount = dynamicBean.getLikeCount() + (like ? 1 : -1);
                        dynamicBean.setLikeCount(newCount);

                        // Redraws the like button from the already-updated bean.
                        ShineButtonUtils.bindShineButton(view, true, dynamicBean, null, -1);

                        // The pre-click count goes with the request. If the server call fails, the
                        // dataWarpLiveData observer reverses this toggle.
                        mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), like, likeCount, VipHelper.getNeedVipType(null, -1), view);
                    } else if (id == R.id.iv_private_chat) {
                        // Opens the comment screen with the post id and its current comments,
                        // wrapped in ListData so they fit in the Bundle. The result is routed to
                        // onActivityResult, which reads the same two keys.
                        Bundle bundle = new Bundle();
                        bundle.putString("dynamic_id", dynamicBean.getId());
                        bundle.putSerializable("comment_list", new ListData<>(dynamicBean.getDynamicCommentList()));
                        LaunchManager.lunchContainerActivity(MyDynamicActivity.this,
                                ContainerActivity.class, CommentFragment.class, bundle, new ActivityResultCallback<ActivityResult>() {
                                    @Override
                                    public void onActivityResult(ActivityResult result) {
                                        MyDynamicActivity.this.onActivityResult(result);
                                    }
                                });
                    } else if (id == R.id.tv_comment_num) {
                        // Same launch as the private-chat button, so both entry points share the
                        // comment result handling.
                        Bundle bundle = new Bundle();
                        bundle.putString("dynamic_id", dynamicBean.getId());
                        bundle.putSerializable("comment_list", new ListData<>(dynamicBean.getDynamicCommentList()));
                        LaunchManager.lunchContainerActivity(MyDynamicActivity.this,
                                ContainerActivity.class, CommentFragment.class, bundle, new ActivityResultCallback<ActivityResult>() {
                                    @Override
                                    public void onActivityResult(ActivityResult result) {
                                        MyDynamicActivity.this.onActivityResult(result);
                                    }
                                });
                    } else if (id == R.id.iv_real_person) {
                        // Shows the real-person bottom sheet.
                        RealPersonBottomDialogFragment.newInstance().show(getSupportFragmentManager());
                    }
                }
            };
            //点击了更多
            communityAdapter.addOnItemChildClickListener(R.id.iv_more, onItemChildClickListener);
            //点击了点赞
            communityAdapter.addOnItemChildClickListener(R.id.iv_like, onItemChildClickListener);
            communityAdapter.addOnItemChildClickListener(R.id.iv_private_chat, onItemChildClickListener);
            communityAdapter.addOnItemChildClickListener(R.id.tv_comment_num, onItemChildClickListener);
            communityAdapter.addOnItemChildClickListener(R.id.iv_real_person, onItemChildClickListener);
            // The adapter follows the activity lifecycle. It is registered once, only for a newly
            // created adapter.
            getLifecycle().addObserver(communityAdapter);
        }
        return communityAdapter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(@Nullable View view) {
        // The empty-state type is set before super.initMvvmView, so base setup that reads it sees
        // type 0.
        setEmptyType(0, null);
        super.initMvvmView(view);
        //发布动态
        RxView.clicks(mBinding.btPublish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Publishing starts with checkEnableDynamic rather than opening an editor
                        // directly.
                        mViewModel.checkEnableDynamic();
                    }
                });
        RxView.clicks(mBinding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.dynaMicPageData.observe(this, new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> pageData) {
                // The helper's current load state goes along with the page.
                refreshLoadHelper.loadPage(pageData, refreshLoadHelper.getLoadPageState());
            }
        });


        LiveEventBus.get("delete_dynamic", String.class).observe(this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String deleteDynamic) {
                        // The toast appears on every event, even when no matching post is in the
                        // list or the adapter is null.
                        ToastUtils.show(MyDynamicActivity.this, true, "删除成功");
                        if (communityAdapter != null) {
                            // Removes only the first post whose id equals the deleted id; break
                            // stops the scan there.
                            for (int i = 0; i < communityAdapter.getData().size(); i++) {
                                if (TextUtils.equals(
                                        communityAdapter.getItem(i).getId(),
                                        deleteDynamic)) {
                                    communityAdapter.remove(communityAdapter.getItem(i));
                                    break;
                                }
                            }
                        }
                    }
                });

        //订阅点赞or取消点赞的动态
        LiveEventBus.get("dynamic_Like_or_unlike", LikesEvent.class)
                .observe(this, new Observer<LikesEvent>() {
                    @Override
                    public void onChanged(LikesEvent likesEvent) {
                        // Like events can arrive before any adapter exists, so they are ignored in
                        // that case.
                        if (communityAdapter == null) {
                            return;
                        }
                        //遍历列表，找到这条动态的位置，改变它的点赞状态和点赞数量
                        for (int i = 0; i < communityAdapter.getItemCount(); i++) {
                            DynamicBean o = communityAdapter.getItem(i);
                            if (!TextUtils.equals(likesEvent.getId(), o.getId())) {
                                continue;
                            }
                            // The event's status and count replace the local values. set(i, o)
                            // then makes the row redraw.
                            o.setLikeStatus(likesEvent.isLike() ? 1 : 0);
                            o.setLikeCount(likesEvent.getCurLikeCount());
                            communityAdapter.set(i, o);
                            break;
                        }
                    }
                });


        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only failures are handled for like and unlike, because success was already shown
                // optimistically. The extra data is read as the post id String.
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        String dynamicId = (String) dataWrap.getExaData();
                        for (int i = 0; i < communityAdapter.getItemCount(); i++) {
                            DynamicBean o = communityAdapter.getItem(i);
                            if (!TextUtils.equals(dynamicId, o.getId())) {
                                continue;
                            }
                            boolean isLike = "api/likeDynamic".equals(dataWrap.getTag());
                            // Undoes the optimistic toggle. Example: a failed like turns status 1
                            // and count 6 back into status 0 and count 5; a failed unlike restores
                            // status 1 and adds one back.
                            o.setLikeStatus(isLike ? 0 : 1);
                            o.setLikeCount(isLike ? o.getLikeCount() - 1 : o.getLikeCount() + 1);
                            communityAdapter.set(i, o);
                            break;
                        }
                    }
                } else if ("api/getBannerList".equals(dataWrap.getTag())) {
                    //获取banner
                    if (dataWrap.isSuccess()) {

                    }
                } else if ("api/blockUser".equals(dataWrap.getTag())) {
                    // Blocking only shows a toast on success; the list is left unchanged.
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(MyDynamicActivity.this, true, "拉黑用户成功");
                    }
                }
            }
        });

        mViewModel.operateData.observe(this, new Observer<DataWrap<UserInfoData>>() {
            @Override
            public void onChanged(DataWrap<UserInfoData> userInfoDataDataWrap) {

                // The menu opens only on success, and only when the extra data is the DynamicBean
                // sent by getShowBottom.
                if (userInfoDataDataWrap.isSuccess()){
                    UserInfoData userInfoData= userInfoDataDataWrap.getData();

                    Object exaData = userInfoDataDataWrap.getExaData();
                    if (exaData instanceof DynamicBean) {
                        DynamicBean bean= (DynamicBean) exaData;
                        // Builds the bottom menu with style 1, scenes 1 and menu id 7 for this
                        // author.
                        BottomTipDialog bottomTipDialog = new BottomTipDialog.Builder()
                                .style(1)
                                .scenes(1)
                                .menuIds(7)
                                .user(userInfoData)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                        // The dialog closes before any action runs. Menu ids
                                        // without a case do nothing.
                                        dialog.dismiss();
                                        switch (dialogItem.getId()) {
                                            case 0:
                                                Bundle bundle = new Bundle();
                                                // Report takes both the author id and the post id.
                                                bundle.putString("userId", bean.getUserInfo().getUserId());
                                                bundle.putString("dynamicId", bean.getId());
                                                LaunchManager.startActivity(MyDynamicActivity.this, ReportActivity.class, bundle);
                                                break;
                                            case 1://拉黑
                                                // Block and unblock use the author id from
                                                // getUserInfo().
                                                mViewModel.blockUser(bean.getUserInfo().getUserId(), VipHelper.getNeedVipType(null, -1));
                                                break;
                                            case 2://取消拉黑
                                                mViewModel.unBlockUser(bean.getUserInfo().getUserId());
                                                break;
                                            case 4://取消关注
                                                // Follow and unfollow use bean.getUserId() rather
                                                // than the nested user info.
                                                mViewModel.unFocusToUser(bean.getUserId(), false);
                                                break;
                                            case 3://关注
                                                mViewModel.focusToUser(bean.getUserId(), VipHelper.getNeedVipType(null, -1), false);
                                                break;
                                            case 7://删除
                                                // Deletes this post by id.
                                                mViewModel.delMyDynamic(bean.getId(), false);
                                                break;
                                            case 15:
                                                // Logs the share click with the formatted server
                                                // time before opening the share poster.
                                                ReportUtil.onEventObject(MyDynamicActivity.this, "click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
                                                //邀请分享
                                                LaunchManager.startActivity(MyDynamicActivity.this, SharePosterActivity.class);
                                                break;
                                        }
                                    }
                                })
                                .build();
                        bottomTipDialog.show(getSupportFragmentManager());
                    }

                }
            }
        });

        LiveEventBus.get("PublishNews", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean followed) {
                        // A new post triggers the same refresh path as a pull, which reloads
                        // through onRefresh.
                        mBinding.refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        // Runs after super so the base refresh helper is ready first. communityAdapter is given as
        // the real adapter behind the skeleton, so it must already be set here.
        super.initRefreshLoadHelper(refreshLayout);
        // Shows two shimmering rows of layout_skeleton_style1, with a 30-degree sweep every 1000
        // ms.
        skeletonScreen = Skeleton.bindItem(mBinding.recycler)
                .adapter(communityAdapter)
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
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // A refresh reloads the banner and the list. Both use the page number the helper currently
        // reports.
        mViewModel.getDynamicBanner();//获取Banner
        mViewModel.getMyDynamicList(refreshLoadHelper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load-more fetches only the list, for the helper's current page.
        mViewModel.getMyDynamicList(refreshLoadHelper.getCurrentPage());
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only result code 1003 carries comment changes. Any other result leaves the list
        // untouched.
        if (result.getResultCode() == 1003) {
            Intent intent = result.getData();
            if (intent != null) {
                ListData listData = (ListData) intent.getSerializableExtra("comment_list");
                String dynamicId = intent.getStringExtra("dynamic_id");
                if (communityAdapter != null) {
                    // findDynamic gives the row position and the bean. A post that is no longer
                    // listed is skipped.
                    Pair<Integer, DynamicBean> pair = communityAdapter.findDynamic(dynamicId);
                    if (pair != null) {
                        // Replaces the post's comments with the returned list and redraws just
                        // that row.
                        pair.second.setDynamicCommentList(listData.getList());
                        communityAdapter.notifyItemChanged(pair.first);
                    }
                }
            }
        }
    }

}
