/*
 * Shows the signed-in user's own dynamics in a paged, pull-to-refresh list. onRefresh and
 * onLoadMore both ask the view model for getMyDynamicList at the helper's current page, and each
 * dynaMicPageData result goes back through refreshLoadHelper. Row child clicks either open a
 * bottom menu for report, delete, block or share, or flip the like state locally before the
 * request is sent. Observers on the event bus and on dataWarpLiveData then keep the same
 * DynamicBean objects in step: a delete removes the row and reloads, a publish reloads, a like
 * event copies the new state in, and a failed like request undoes the local flip.
 */
package com.belnetec.app.logic.mine.frontpage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentMineDynamicBinding;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.main.dynamic.adapter.DynamicAdapter;
import com.belnetec.app.logic.main.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.app.logic.report.ReportActivity;
import com.belnetec.app.logic.share.SharePosterActivity;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.LikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.List;

public class MineDynamicFragment extends BaseWeek8Fragment<FragmentMineDynamicBinding, DynamicViewModel> {

    /**
     * Set in createDefaultAdapter and read by every observer below; only the like-event observer
     * checks it for null.
     */
    private DynamicAdapter dynamicAdapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_mine_dynamic);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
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
    public void initMvvmView(@Nullable View root) {
        // The empty-view type is set before the base setup runs, so it is already in place when
        // super.initMvvmView executes.
        setEmptyType(4, null);
        super.initMvvmView(root);
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        dynamicAdapter = new DynamicAdapter(1);
        BaseQuickAdapter.OnItemChildClickListener<DynamicBean> onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<DynamicBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The listener receives the adapter position, which indexes straight into the
                // adapter's current data list.
                DynamicBean dynamicBean = dynamicAdapter.getData().get(i);
                int id = view.getId();
                // The more icon and the share button open the same bottom menu; of the eight ids
                // registered below, only these two and iv_fabulous take any action in this
                // listener.
                if (id == R.id.iv_more || id == R.id.bt_share) {
                    UserInfoData userInfoData;
                    // Picks the user shown in the menu. If the item has no user info or an empty
                    // user id, and the item's userId is the current user, a UserInfoData is built
                    // from the view model's own profile, with the user id passed as both
                    // constructor arguments. In every other case the item's own user info is used.
                    if (dynamicBean.getUserInfo() == null || TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId())) {
                        if (UserUtil.isSelf(dynamicBean.getUserId())) {
                            UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
                            userInfoData = new UserInfoData(userDetailInfo.getUserId(), userDetailInfo.getUserId());
                            userInfoData.setUser(userDetailInfo);
                        } else {
                            userInfoData = dynamicBean.getUserInfo();
                        }
                    } else {
                        userInfoData = dynamicBean.getUserInfo();
                    }
                    new BottomTipDialog.Builder()
                            .style(1)
                            .user(userInfoData)
                            .scenes(1)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(@NonNull Dialog dialog, @NonNull DialogItem item, int pos) {
                                    // Acts on the chosen menu item by its id. Id 0 opens
                                    // ReportActivity with the item's user and dynamic ids, 7 asks
                                    // the view model to delete this dynamic, and 1 blocks the
                                    // item's user. Id 15 logs a share event stamped with the
                                    // server time and opens the share poster. Any other id only
                                    // closes the dialog.
                                    switch (item.getId()) {
                                        case 0:
                                            Bundle bundle2 = new Bundle();
                                            bundle2.putString("userId", dynamicBean.getUserInfo().getUserId());
                                            bundle2.putString("dynamicId", dynamicBean.getId());
                                            LaunchManager.startActivity(getActivity(), ReportActivity.class, bundle2);
                                            break;
                                        case 7:
                                            mViewModel.delMyDynamic(dynamicBean.getId(), false);
                                            break;
                                        case 1:
                                            mViewModel.blockUser(dynamicBean.getUserInfo().getUserId(), VipHelper.getNeedVipType(null, -1));
                                            break;
                                        case 15:
                                            ReportUtil.onEventObject(getActivity(), "click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                                            LaunchManager.startActivity(getActivity(), SharePosterActivity.class);
                                            break;
                                        default:
                                            break;
                                    }
                                    // This runs after every branch, so the dialog closes whatever
                                    // was chosen.
                                    dialog.dismiss();
                                }
                            }).build().show(getChildFragmentManager());
                } else if (id == R.id.iv_fabulous) {
                    // The like is applied locally first. With likeStatus 0 and likeCount 5, the
                    // bean becomes status 1 and count 6, the button is rebound to it, and the view
                    // model gets like=true plus the old count 5. If the request fails, the
                    // dataWarpLiveData observer reverses the change.
                    boolean oldLikeStatus = dynamicBean.getLikeStatus() == 1;
                    dynamicBean.setLikeStatus(!oldLikeStatus ? 1 : 0);
                    int oldLikeCount = dynamicBean.getLikeCount();
                    dynamicBean.setLikeCount(oldLikeStatus ? oldLikeCount - 1 : oldLikeCount + 1);
                    ShineButtonUtils.bindShineButton(view, true, dynamicBean, null, -1);
                    mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), !oldLikeStatus, oldLikeCount, VipHelper.getNeedVipType(null, -1), view);
                }
            }
        };
        // One listener serves all eight child ids. Clicks on tv_title, bt_private_chat,
        // iv_real_person, iv_goddess_tag and bt_expand reach it but match none of its branches.
        dynamicAdapter.addOnItemChildClickListener(R.id.iv_more, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.tv_title, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_fabulous, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_private_chat, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_share, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_real_person, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_expand, onItemChildClickListener);
        return dynamicAdapter;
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
            public void onChanged(PageData<DynamicBean> pageData) {
                // Every page result from getMyDynamicList is passed to the helper rather than
                // written to the adapter directly.
                refreshLoadHelper.loadPage(pageData, 0);
            }
        });

        // The success toast is shown for every delete event, before the search. Only the first row
        // whose id matches is removed, and autoRefresh then starts a reload.
        LiveEventBus.get("delete_dynamic", String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String id) {
                ToastUtils.show(getContext(), true, "删除成功");
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    if (TextUtils.equals(dynamicAdapter.getItem(i).getId(), id)) {
                        dynamicAdapter.remove(dynamicAdapter.getItem(i));
                        mBinding.refreshLayout.autoRefresh();
                        break;
                    }
                }
            }
        });

        LiveEventBus.get("PublishNews", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any publish event starts a reload, whatever its Boolean value.
                mBinding.refreshLayout.autoRefresh();
            }
        });

        //观察点赞/取消点赞 动态
        LiveEventBus.get("dynamic_Like_or_unlike", LikesEvent.class).observe(getLifecycleOwner(), new Observer<LikesEvent>() {
            @Override
            public void onChanged(LikesEvent likesEvent) {
                // Copies like state and count from the event into the matching bean, then writes
                // it back with set so the row rebinds. The loop stops at the first match, and
                // events for ids not in the list are ignored.
                if (dynamicAdapter != null) {
                    for (int i = 0; i < dynamicAdapter.getItemCount(); i++) {
                        DynamicBean dynamicBean = dynamicAdapter.getItem(i);
                        if (TextUtils.equals(likesEvent.getId(), dynamicBean.getId())) {
                            dynamicBean.setLikeStatus(likesEvent.isLike() ? 1 : 0);
                            dynamicBean.setLikeCount(likesEvent.getCurLikeCount());
                            dynamicAdapter.set(i, dynamicBean);
                            break;
                        }
                    }
                }
            }
        });


        //观察点赞/取消点赞请求是否成功
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only failed like or unlike requests are handled here; the extra data is cast to
                // the id of the dynamic the request was for.
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        String dynamicId = (String) dataWrap.getExaData();
                        List<DynamicBean> dynamicBeans = dynamicAdapter.getData();
                        for (int i = 0; i < dynamicBeans.size(); i++) {
                            DynamicBean item = dynamicBeans.get(i);
                            if (dynamicId.equals(item.getId())) {
                                // The rollback inverts the optimistic step rather than restoring a
                                // saved count. A failed like sets status 0 and lowers the count by
                                // one, so 6 goes back to 5; a failed unlike sets status 1 and
                                // raises the count by one.
                                boolean like = "api/likeDynamic".equals(dataWrap.getTag());
                                item.setLikeStatus(like ? 0 : 1);
                                item.setLikeCount(!like ? item.getLikeCount() + 1 : item.getLikeCount() - 1);
                                dynamicAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshHelper) {
        // The page number comes from the helper, so refresh and load-more send the same request
        // and differ only in the page the helper reports.
        mViewModel.getMyDynamicList(refreshHelper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshHelper) {
        onRefresh(refreshHelper);
    }
}
