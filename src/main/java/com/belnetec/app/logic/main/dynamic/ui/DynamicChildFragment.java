/*
 * Shows one tab of a paged post feed: a banner header on top of a list with pull-to-refresh,
 * preloading of the next page and a shimmer skeleton until the first page arrives. The type and
 * city arguments are read before the view is built and sent with every list request, together with
 * the gender chosen in a parent DynamicKFragment. createDefaultAdapter builds the adapters before
 * initRefreshLoadHelper uses mAdapterHelper for the skeleton. Taps call view model methods, and
 * their results come back through its LiveData observers. Those observers update single items,
 * undo failed likes or open the bottom menu, and event bus messages from other screens patch or
 * reload the list.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentDynamicChildBinding;
import com.belnetec.app.logic.certification.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.dynamic.adapter.DynamicAdapter;
import com.belnetec.app.logic.main.dynamic.adapter.DynamicHeaderAdapter;
import com.belnetec.app.logic.main.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.app.logic.report.ReportActivity;
import com.belnetec.app.logic.share.SharePosterActivity;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.LikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnRecyclerViewPreloadMoreListener;
import com.belnetec.recyclerhelper.skeleton.RecyclerViewSkeletonScreen;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.List;

/**
 * 动态页面
 */

public class DynamicChildFragment extends BaseWeek8Fragment<FragmentDynamicChildBinding, DynamicViewModel> {
    /**
     * Bundle keys used by newInstance to store the arguments and by initDataBeforeView to read
     * them back.
     */
    public static final String CITY = "city";
    public static final String TYPE = "type";

    private DynamicHeaderAdapter headerAdapter;
    private DynamicAdapter dynamicAdapter;
    private QuickAdapterHelper mAdapterHelper;
    /**
     * Latest RecyclerView scroll state, written by onScrollListener on every state change; starts
     * as idle.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    private String city;
    private int type;

    private RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Stores type and city in the arguments Bundle rather than fields, so they are read again in
     * initDataBeforeView whenever the fragment is recreated from its arguments.
     */
    public static DynamicChildFragment newInstance(int type, String city) {
        DynamicChildFragment fragment = new DynamicChildFragment();
        Bundle args = new Bundle();
        args.putString(CITY, city);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null until createDefaultAdapter has created dynamicAdapter; after that the adapter
     * looks up the view for the given transition name.
     */
    public View getTransitionView(String transitionName){
        if(dynamicAdapter ==null){
            return null;
        }
        return dynamicAdapter.getTransitionView(transitionName);
    }


    /**
     * Without arguments, city stays null and type stays 0, and those values still go into every
     * getDynamicList request.
     */
    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            city = arguments.getString(CITY);
            type = arguments.getInt(TYPE);
        }
    }

        @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_dynamic_child);
    }

    /**
     * Turns on touch dispatch for the SmartRecyclerView and adds a spacing decoration in a
     * translucent colour before handing the view to the base class.
     */
    @Override
    public RecyclerView getRecyclerView() {
        SmartRecyclerView recyclerView = (SmartRecyclerView)mBinding.recyclerView;
        recyclerView.setNeedDispatchTouchEvent(true);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(ResourceWrap.getNonNullContext(this),1);
        spacesItemDecoration.setParam(ResourceWrap.getColor("#1A24203E"),1).setNoShowDivider(1,1);
        recyclerView.addItemDecoration(spacesItemDecoration);
        return recyclerView;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        //Footer脚布局
        return new ClassicsFooter(getContext());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    /**
     * Builds the feed adapter, wires its preload and child-click handling, and wraps it with the
     * banner header adapter in mAdapterHelper.
     */
    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        dynamicAdapter = new DynamicAdapter(2);
        // When the list nears its end by the preload count, the listener asks the helper for the
        // next page, but only while the helper still allows loading more.
        dynamicAdapter.setPreLoadCount(11);
        dynamicAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
            @Override
            public void onRecyclerViewPreloadMore() {
                if(refreshLoadHelper.isEnAbleLoadMore()){
                    refreshLoadHelper.loadMore();
                }
            }
        });

        // One listener serves all registered child views and branches on the clicked view id. The
        // 1000 ms fast-double-click check drops repeated taps before any item is read.
        BaseQuickAdapter.OnItemChildClickListener<DynamicBean> itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                if(DoubleClickUtils.isFastDoubleClick(1000)){
                    return;
                }
                DynamicBean dynamicBean = dynamicAdapter.getData().get(position);
                int id = view.getId();
                if(id == R.id.iv_more){
                    mViewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(),dynamicBean);
                }else if(id == R.id.iv_fabulous){
                    // Optimistic toggle: the item changes before the server answers. Example:
                    // status 0 and count 5 become status 1 and count 6. The request then gets
                    // like=true and the old count 5. If it fails, the dataWarpLiveData observer
                    // undoes the change.
                    int likeStatus = dynamicBean.getLikeStatus();
                    boolean like = likeStatus==1;
                    dynamicBean.setLikeStatus(!like?1:0);
                    int likeCount = dynamicBean.getLikeCount();
                    dynamicBean.setLikeCount((!like?(likeCount+1):likeCount-1));
                    ShineButtonUtils.bindShineButton(view,true,dynamicBean,null,-1);
                    mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), !like,likeCount,VipHelper.getNeedVipType(null, -1),view);


                }else if(id == R.id.bt_share){
                      // Share opens the same bottom menu flow as the more button; the view model
                      // result arrives at the operateData observer with the bean attached.
                      mViewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(),dynamicBean);
                }else if(id == R.id.bt_private_chat){
                    if (getActivity() instanceof MainActivity) {
                        UnlockUserHelp.startToChat((MainActivity)getActivity(),dynamicBean.getUserInfo(),true,null);
                    }
                }else if(id == R.id.iv_real_person){
                    // Works only when the context resolves to a BaseWeek8Activity; otherwise the
                    // tap does nothing.
                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                    if(week8Activity!=null){
                        week8Activity.showCertificationFragment();
                    }
                }else if(id == R.id.iv_goddess_tag){
                    GoddessCertBottomDialogFragment.newInstance().show(getContext());
                }
            }
        };
        // tv_title and bt_expand are registered, but no branch matches them, so taps there only
        // pass through the double-click check.
        dynamicAdapter.addOnItemChildClickListener(R.id.iv_more,itemChildClickListener)
                .addOnItemChildClickListener(R.id.tv_title,itemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_fabulous,itemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_private_chat,itemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_share,itemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_real_person,itemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag,itemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_expand,itemChildClickListener);
        // The header adapter goes before the feed at index 0 and observes the fragment lifecycle.
        // The combined adapter comes from mAdapterHelper.getAdapter(), while dynamicAdapter itself
        // is returned here.
        mAdapterHelper = new QuickAdapterHelper.Builder(dynamicAdapter)
                .build();
        headerAdapter = new DynamicHeaderAdapter();
        getLifecycle().addObserver(headerAdapter);
        mAdapterHelper.addBeforeAdapter(0,headerAdapter);
        return dynamicAdapter;

    }

    @Override
    public void initMvvmView(View rootView) {
        // Sets the empty-view type before the base initialization runs.
        setEmptyType(0, null);


        super.initMvvmView(rootView);
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        // Copies the helper's load-more state into the adapter each time it changes, keeping the
        // adapter's load-more flag in step with the helper.
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean enable) {
                if(dynamicAdapter !=null){
                    dynamicAdapter.setEnableLoadMore(enable);
                }
            }
        });

        // Shows two shimmering placeholder rows over the combined adapter. mAdapterHelper must
        // already be built by createDefaultAdapter, and the skeleton is hidden when the first page
        // result reaches the dynaMicPageData observer.
        skeletonScreen = Skeleton.bindItem(mBinding.recyclerView)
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
    public void loadDataFromServer() {
        super.loadDataFromServer();



    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Any gender change reloads the feed from the first page; the sent value is ignored.
        LiveEventBus.get("dynamic_gender_change", Integer.class).observe(getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer changeType) {
                autoRefresh();
            }
        });



        // Shows the toast first, then removes only the first item whose id equals the deleted id.
        // Returning right after remove stops the loop from stepping over a shifted list. If
        // nothing matches, only the toast appears.
        LiveEventBus.get("delete_dynamic", String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getContext(),true,"删除成功");
                for(int i=0;i<dynamicAdapter.getData().size();i++){
                    if(TextUtils.equals(dynamicAdapter.getItem(i).getId(),s)){
                        dynamicAdapter.remove(dynamicAdapter.getItem(i));
                        return;
                    }
                }
            }
        });

        // Syncs like state changed on another screen. The matching item takes the event's like
        // flag and current count, and set(i, …) rebinds that row; ids not in the list are ignored.
        LiveEventBus
                .get("dynamic_Like_or_unlike", LikesEvent.class)
                .observe(getLifecycleOwner(), new Observer<LikesEvent>() {
                    @Override
                    public void onChanged(LikesEvent likesEvent) {
                        if(dynamicAdapter==null) {
                            return;
                        }
                        for(int i=0;i<dynamicAdapter.getItemCount();i++){
                            DynamicBean dynamicBean = dynamicAdapter.getItem(i);
                            if(TextUtils.equals(likesEvent.getId(),dynamicBean.getId())){
                                dynamicBean.setLikeStatus(likesEvent.isLike()?1:0);
                                dynamicBean.setLikeCount(likesEvent.getCurLikeCount());
                                dynamicAdapter.set(i,dynamicBean);
                                return;
                            }
                        }

                    }
                });


        // A follow or unfollow change reloads the list only for the tab created with type 2.
        LiveEventBus
                .get("ATTENTION_OR_NO", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        if(type ==2){
                            autoRefresh();
                        }
                    }
                });


        // A null page sets load state 4 and a non-null page sets 3. Both cases go to the helper
        // along with its current load state, and both hide the skeleton.
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynaMicbeans) {
                int loadPageState = refreshLoadHelper.getLoadPageState();

                setDataLoadState(dynaMicbeans==null?4: 3);
                refreshLoadHelper.loadPage(dynaMicbeans,refreshLoadHelper.getLoadPageState());

                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }
        });


        // Dispatches results by the request tag in the DataWrap; tags not checked here are
        // ignored.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())){
                    if(!dataWrap.isSuccess()){
                        // roll back the optimistic like state on failure
                        String dynamicId = (String) dataWrap.getExaData();
                        for(int i=0;i<dynamicAdapter.getItemCount();i++){
                            DynamicBean dynamicBean = dynamicAdapter.getItem(i);
                            if(TextUtils.equals(dynamicId,dynamicBean.getId())){
                                // Reverses the optimistic step from the click handler. A failed
                                // like drops status to 0 and the count by one; a failed unlike
                                // sets status 1 and adds one. Example: after a failed like, count
                                // 6 goes back to 5.
                                boolean likeState = "api/likeDynamic".equals(dataWrap.getTag());
                                dynamicBean.setLikeStatus(likeState?0:1);
                                dynamicBean.setLikeCount(likeState?dynamicBean.getLikeCount()-1:dynamicBean.getLikeCount()+1);
                                dynamicAdapter.set(i,dynamicBean);
                                return;
                            }
                        }
                    }
                }else if("api/getBannerList".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()) {
                        // On success the banner list replaces the header contents; a failed banner
                        // request leaves the old header unchanged.
                        List banners = (List) dataWrap.getData();
                        if (headerAdapter != null) {
                            headerAdapter.refresh(banners, false);
                        }
                    }
                }else if("api/blockUser".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        ToastUtils.show(getContext(),true,"拉黑用户成功");
                    }
                }
            }
        });


        // Receives the result of getShowBottom. The extra data carries the clicked DynamicBean,
        // and only then is the bottom menu built for that post's author data.
        mViewModel.operateData.observe(getLifecycleOwner(), new Observer<DataWrap<UserInfoData>>() {
            @Override
            public void onChanged(DataWrap<UserInfoData> userInfoDataDataWrap) {
                if(userInfoDataDataWrap.isSuccess()){
                    UserInfoData userData = userInfoDataDataWrap.getData();
                    Object exaData = userInfoDataDataWrap.getExaData();
                    if(exaData instanceof DynamicBean){
                        DynamicBean dynamicBean = (DynamicBean) exaData;

                        new BottomTipDialog.Builder()
                                .style(1)
                                .scenes(1)
                                .user(userData)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem item, int menuPosition) {
                                        dialog.dismiss();
                                        // Each menu item id maps to one action. The dialog is
                                        // dismissed first, and ids without a case only close it.
                                        switch (item.getId()) {
                                            case 0:
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId",dynamicBean.getUserInfo().getUserId());
                                                bundle.putString("dynamicId",dynamicBean.getId());
                                                LaunchManager.startActivity(getContext(), ReportActivity.class, bundle);
                                                break;
                                            case 1:
                                                mViewModel.blockUser(dynamicBean.getUserInfo().getUserId(), VipHelper.getNeedVipType(null, -1));
                                                break;
                                            case 2:
                                                mViewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                                break;
                                            case 3:
                                                // Follow and unfollow use dynamicBean.getUserId(),
                                                // while report and block read the id from
                                                // getUserInfo().
                                                mViewModel.focusToUser(dynamicBean.getUserId(), VipHelper.getNeedVipType(null, -1), false);
                                                break;
                                            case 4:
                                                mViewModel.unFocusToUser(dynamicBean.getUserId(), false);
                                                break;
                                            case 7:
                                                mViewModel.delMyDynamic(dynamicBean.getId(),false);
                                                break;
                                            case 15:
                                                // Logs the share click with the server time
                                                // formatted as date and time before opening the
                                                // poster screen.
                                                ReportUtil.onEventObject(getContext(), "click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
                                                LaunchManager.startActivity(getContext(), SharePosterActivity.class );
                                                break;

                                        }

                                    }
                                })
                                .build()
                                .show(getChildFragmentManager());
                    }
                }
            }
        });


        // After a publish, refreshes through the refresh layout itself, which starts the same
        // onRefresh path as a pull.
        LiveEventBus.get("PublishNews", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected boolean isAutoLoadMore() {
        // Lets the base helper load more pages as the user scrolls, alongside the adapter preload
        // listener.
        return true;
    }

    /**
     * A refresh reloads the banner header and requests the list page the helper reports as
     * current, with type, gender, the flavour user filter and city.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        mViewModel.getDynamicBanner();
        mViewModel.getDynamicList(type, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(),getSelectGender(),null, FlavorUtil.getFilterUser(),city );
    }

    /**
     * Loading more requests only the next list page; the banner is not fetched again.
     */
    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        mViewModel.getDynamicList(type, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), getSelectGender(),null,FlavorUtil.getFilterUser(),city);
    }

    @Override
    public void onDestroy() {
        // Removes the scroll listener only while the binding still exists, since mBinding may
        // already be null.
        super.onDestroy();
        if(mBinding!=null){
            mBinding.recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int absDy = Math.abs(dy);  //垂直方向滚动的偏移量

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(scrollState != RecyclerView.SCROLL_STATE_IDLE || (newState == RecyclerView.SCROLL_STATE_IDLE)){  // 不滑动的时候
                final int oldScrollState = scrollState;
            }
            scrollState = newState;
        }
    };


    /**
     * Reads the gender filter from the parent when it is a DynamicKFragment; in any other parent,
     * or with no parent, the requests get -1.
     */
    private int getSelectGender() {
        Fragment pFragment = getParentFragment();
        if (pFragment instanceof DynamicKFragment) {
            DynamicKFragment kFragment = ((DynamicKFragment) pFragment);
            return kFragment.getSelectGender();
        }
        return -1;
    }

    @Override
    public boolean immersionBarEnabled() {
        // Turns off the immersion bar for this child fragment.
        return false;
    }

}
