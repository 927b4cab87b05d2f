/*
 * Shows one user's dynamics in a pull-to-refresh list, with a menu, like button and expand control
 * on each item. Refresh requests go through UserViewModel.getDynamicList, and the dynaMicPageData
 * observer fills the adapter. A refresh shows at most five items, and the expand button reveals
 * more from the adapter or triggers a load more. Likes are applied to the item at once, then
 * reverted if the like or unlike call reports failure, and like events from elsewhere are
 * mirrored. The userInfo field, set by newInstance, feeds the menu, the list requests and the
 * block status updates.
 */
package com.belnetec.app.logic.mine.personal_information.preview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentPersonalInformationDynamicBinding;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.main.dynamic.adapter.DynamicAdapter;
import com.belnetec.app.logic.report.ReportActivity;
import com.belnetec.app.logic.user.viewmodel.UserViewModel;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.LikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PersonalInformationDynamicFragment extends BaseWeek8Fragment<FragmentPersonalInformationDynamicBinding, UserViewModel> {
    private DynamicAdapter dynamicAdapter;

    private UserInfoData userInfo;

    /**
     * The user is stored straight on the instance rather than in arguments. Every handler below
     * dereferences userInfo, so it must be non-null.
     */
    public static PersonalInformationDynamicFragment newInstance(UserInfoData userInfoData) {
        PersonalInformationDynamicFragment fragment = new PersonalInformationDynamicFragment();
        fragment.userInfo = userInfoData;
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_personal_information_dynamic);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Adds 10dp of bottom padding on each call before handing the list to the base class.
        mBinding.recycleView.setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 10));
        return mBinding.recycleView;
    }

    @Override
    protected void initRecyclerView(final RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // The adapter's own item click is turned off. Interaction goes only through the child
        // click listener registered below.
        dynamicAdapter = new DynamicAdapter(1);
        dynamicAdapter.setItemClickAble(false);
        BaseQuickAdapter.OnItemChildClickListener<DynamicBean> onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicBean, ?> baseQuickAdapter, View view, int i) {
                DynamicBean dynamicBean = dynamicAdapter.getData().get(i);
                int id = view.getId();
                // The menu dialog receives the same userInfo object whose block status the
                // dataWarpLiveData observer updates. The menu item ids select the action: 0 opens
                // the report screen with the userId, 1 blocks, 2 unblocks, 4 unfollows, and 7
                // deletes the tapped dynamic. Every branch dismisses the dialog first.
                if (id == R.id.iv_more) {
                    new BottomTipDialog.Builder()
                            .user(userInfo)
                            .scenes(1)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                    dialog.dismiss();
                                    int id = dialogItem.getId();
                                    if (id == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userId", userInfo.getUserId());
                                        LaunchManager.startActivity(getContext(), ReportActivity.class, bundle);
                                    } else if (id == 1) {
                                        mViewModel.blockUser(userInfo.getUserId(), VipHelper.getNeedVipType(null, -1));
                                    } else if (id == 2) {
                                        mViewModel.unBlockUser(userInfo.getUserId());
                                    } else if (id == 4) {
                                        mViewModel.unFocusToUser(userInfo.getUserId(), false);
                                    } else if (id == 7) {
                                        mViewModel.delMyDynamic(dynamicBean.getId(), false);
                                    }
                                }
                            })
                            .build()
                            .show(getChildFragmentManager());
                } else if (id == R.id.iv_fabulous) {
                    // Optimistic toggle: the item changes before the request is sent. For example,
                    // status 1 with count 10 becomes status 0 with count 9, and the request asks
                    // to unlike with the pre-click count 10. The dataWarpLiveData observer undoes
                    // the change if the call fails.
                    int likeStatus = dynamicBean.getLikeStatus();
                    boolean isLike = likeStatus == 1;
                    dynamicBean.setLikeStatus(isLike ? 0 : 1);
                    int likeCount = dynamicBean.getLikeCount();
                    dynamicBean.setLikeCount(isLike ? likeCount - 1 : likeCount + 1);
                    ShineButtonUtils.bindShineButton(view, true, dynamicBean, null, -1);
                    mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), !isLike, likeCount, VipHelper.getNeedVipType(null, -1), view);
                } else if (id == R.id.bt_expand) {
                    // If the adapter holds more first-page dynamics than it shows, it reveals them
                    // and enables load more with a ClassicsFooter while the shown count is below
                    // the total. Otherwise the next page is loaded straight away.
                    List<DynamicBean> firstDynamics = dynamicAdapter.getFirstDynamics();
                    if (firstDynamics != null && firstDynamics.size() > dynamicAdapter.getData().size()) {
                        dynamicAdapter.addFirstDy();
                        if (dynamicAdapter.getData().size() < dynamicAdapter.getTotalCount()) {
                            mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        mBinding.refreshLayout.autoLoadMore();
                    }
                }
            }
        };

        // One listener is shared across all these child ids, and it branches on view.getId() to
        // decide the action.
        dynamicAdapter.addOnItemChildClickListener(R.id.iv_more, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.tv_title, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_fabulous, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_private_chat, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_share, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_real_person, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_expand, onItemChildClickListener);

        // The empty view is inflated without a parent and given its own title text before it is
        // attached to the adapter.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_dynamic, null);
        TextView textView = emptyView.findViewById(R.id.tv_title);
        textView.setText("Ta还没有发过动态");
        dynamicAdapter.setEmptyView(emptyView);
        return dynamicAdapter;
    }

    public DynamicAdapter getDynamicAdapter() {
        return dynamicAdapter;
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.dynamicBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // Clicks within 1000ms of the last accepted one are dropped. An accepted click
                // removes this fragment from its parent manager.
                getParentFragmentManager().beginTransaction().remove(PersonalInformationDynamicFragment.this).commit();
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
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                // The adapter is attached lazily on the first emission, so the list stays without
                // an adapter until data or an error arrives.
                if (mBinding.recycleView.getAdapter() == null) {
                    mBinding.recycleView.setAdapter(dynamicAdapter);
                }
                if (dynamicBeanPageData != null) {
                    List<DynamicBean> list = dynamicBeanPageData.getList();
                    // state 3: loading more
                    if (refreshLoadHelper.getState() == 3) {
                        refreshLoadHelper.finishLoadMore(true, dynamicBeanPageData);
                        if (dynamicAdapter != null) {
                            dynamicAdapter.addAll(list);
                        }
                    } else {
                        // A refresh replaces the list with at most its first five items. For
                        // example, 12 returned items show 5, while setTotalCount still receives
                        // the total and the full returned list for the expand button to use.
                        refreshLoadHelper.finishRefresh(true, false);
                        if (list.size() > 5) {
                            List<DynamicBean> temp = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                temp.add(list.get(i));
                            }
                            list = temp;
                            mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                        } else {
                            mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                        }
                        dynamicAdapter.setTotalCount(dynamicBeanPageData.getTotalCount(), dynamicBeanPageData.getList());
                        dynamicAdapter.setList(list);
                    }
                } else {
                    // A null page marks the pending refresh or load more as failed, chosen by the
                    // same state 3 check as above.
                    if (refreshLoadHelper.getState() == 3) {
                        refreshLoadHelper.finishLoadMore(false, true);
                    } else {
                        refreshLoadHelper.finishRefresh(false, null);
                    }
                }
            }
        });

        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // Re-requests the list with the helper's current page and size whatever id was
                // deleted, so the next page emission rebuilds the list.
                mViewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), userInfo.getGender(),userInfo.getUserId(), FlavorUtil.getFilterUser(), "");
            }
        });
        LiveEventBus.get("dynamic_Like_or_unlike", LikesEvent.class).observe(this, new Observer<LikesEvent>() {
            @Override
            public void onChanged(LikesEvent likesEvent) {
                // Mirrors like changes made on other screens. The first item with a matching id
                // takes the event's status and count and is rebound through set.
                DynamicAdapter dynamicAdapter = getDynamicAdapter();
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

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only failures are handled for the like tags. exaData is treated as the dynamic
                // id, and the optimistic change is reversed: a failed like sets status 0 and count
                // −1, and a failed unlike sets status 1 and count +1.
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        final String exaData = (String) dataWrap.getExaData();
                        DynamicAdapter dynamicAdapter = getDynamicAdapter();
                        List<DynamicBean> data = dynamicAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DynamicBean dynamicBean = data.get(i);
                            if (TextUtils.equals(exaData, dynamicBean.getId())) {
                                boolean isLike = "api/likeDynamic".equals(dataWrap.getTag());
                                dynamicBean.setLikeStatus(isLike ? 0 : 1);
                                dynamicBean.setLikeCount(isLike ? dynamicBean.getLikeCount() - 1 : dynamicBean.getLikeCount() + 1);
                                dynamicAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                } else if (dataWrap.equalsTag("api/blockUser")) {
                    // Block and unblock successes update userInfo's block status, so the next menu
                    // built from it sees the new state.
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(getContext(), true, "拉黑用户成功");
                        userInfo.setBlockStatus(1);
                    }
                } else if (dataWrap.equalsTag("api/unBlockUser")) {
                    if (dataWrap.isSuccess()) {
                        userInfo.setBlockStatus(0);
                    }
                }
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        super.onRefresh(helper);
        // Each refresh asks for the helper's current page and size for this user's id and gender,
        // with the flavour's filter value.
        mViewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), userInfo.getGender(), userInfo.getUserId(), FlavorUtil.getFilterUser(), "");
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Only delegates to the base class.
        super.onLoadMore(refreshLoadHelper);
    }

}
