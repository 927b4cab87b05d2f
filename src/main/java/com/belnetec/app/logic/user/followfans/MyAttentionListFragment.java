/*
 * Shows a two-column grid of users that is filled page by page through the base fragment's refresh
 * helper. initDataBeforeView stores the "url" argument, and onRefresh asks the view model for that
 * URL's page using the helper's current page number. Results come back through followsAndFansData
 * and go to refreshLoadHelper.loadPage. The adapter is built with the gender from getSelfInfo.
 * Tapping a card opens a personal information dialog, and the chat button first goes through
 * UnlockUserHelp and then opens a chat.
 */
package com.belnetec.app.logic.user.followfans;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentMyAttentionListBinding;
import com.belnetec.app.logic.main.home.viewmodel.HomeChildFragmentViewModel;
import com.belnetec.app.logic.unlock.UnlockCallback;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.logic.user.followfans.adpater.MyAttentionListAdapter;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * 关注列表
 */
public class MyAttentionListFragment extends BaseWeek8Fragment<FragmentMyAttentionListBinding, HomeChildFragmentViewModel> {

    /**
     * Endpoint passed to getPageData on every refresh; it stays null when the fragment was created
     * without arguments, and is then passed on as null.
     */
    private String url;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_my_attention_list);
    }

    /**
     * 初始化视图前，初始化数据，比如从intent或bundle中获取一些必要参数。
     *
     * @param savedInstanceState 使用setArguments设置的参数
     */
    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Without arguments the url is not set, so later requests carry a null url.
        if(getArguments() != null){
            url = getArguments().getString("url");
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Inner padding is 14dp left and right and 12dp top and bottom. Turning off clipToPadding
        // on the next line lets rows scroll through the padding instead of being cut off at its
        // edge.
        recyclerView.setPadding(DensityUtil.dip2px(getContext(), 14), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 14), DensityUtil.dip2px(getContext(), 12));
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new QuickGridLayoutManager(getContext(), 2));
        // Adds 7dp of spacing between grid cells.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dp2px(7)).setEndFromSize(0));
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
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // The gender is read once, when the adapter is built; the adapter compares it with each
        // item's gender to decide whether the chat button is shown.
        int gender = mViewModel.getSelfInfo().getGender();
        MyAttentionListAdapter myAttentionListAdapter = new MyAttentionListAdapter(gender);
        myAttentionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserInfoData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<UserInfoData, ?> adapter, @NonNull View view, int position) {
                UserInfoData userInfoData = myAttentionListAdapter.getItemFormPosition(position);
                ActivityRouter.showPersonalInformationDialog(getContext(), userInfoData, false);
            }
        });
        myAttentionListAdapter.addOnItemChildClickListener(R.id.bt_private_chat, new BaseQuickAdapter.OnItemChildClickListener<UserInfoData>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UserInfoData, ?> adapter, @NonNull View view, int position) {
                UserInfoData userInfoData = myAttentionListAdapter.getItemFormPosition(position);
                // UnlockUserHelp decides whether the user is already unlocked or must be unlocked
                // now; both callbacks below end in the same chat-opening code.
                UnlockUserHelp.startToChat(getContext(), userInfoData, true, new UnlockCallback() {
                    @Override
                    public void onAlreadyUnlocked(UserInfoData data, UnlockRelated event) {
                        super.onAlreadyUnlocked(data, event);
                        // An already unlocked user takes the same path as a fresh unlock, so the
                        // chat opens in either case.
                        onUnlockedSuccessfully(data, event);
                    }

                    @Override
                    public void onUnlockedSuccessfully(UserInfoData data, UnlockRelated event) {
                        super.onUnlockedSuccessfully(data, event);
                        // startChat needs a FragmentManager, so if the context does not resolve to
                        // a FragmentActivity, nothing is opened.
                        FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(getContext());
                        if(fragmentActivity != null){
                            ActivityRouter.startChat(getContext(), 1, data.getUserId(), "", fragmentActivity.getSupportFragmentManager());
                        }
                    }
                });
            }
        });
        return myAttentionListAdapter;
    }

    @Override
    public void initMvvmView(View root) {
        // Sets the empty-view type and a full-size layout before the base view initialisation
        // runs.
        setEmptyType(0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.initMvvmView(root);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.followsAndFansData.observe(getLifecycleOwner(), new Observer<PageData<UserInfoData>>() {
            @Override
            public void onChanged(PageData<UserInfoData> userInfoDataPageData) {
                // Every page the view model emits is passed to the helper together with the
                // helper's current load state, so the helper alone decides how the page is shown.
                refreshLoadHelper.loadPage(userInfoDataPageData, refreshLoadHelper.getLoadPageState());
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // The three null arguments and the user filter from FlavorUtil go to the view model
        // unchanged. The page number comes from the helper, so the paging position is kept in
        // RefreshLoadHelper and not in this fragment.
        mViewModel.getPageData(url, null, null, null, FlavorUtil.getFilterUser(), refreshLoadHelper.getCurrentPage());
    }
}
