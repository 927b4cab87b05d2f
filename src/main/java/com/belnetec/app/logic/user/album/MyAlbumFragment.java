/*
 * Shows the user's resources in a three-column grid grouped under pinned day headers, refreshed
 * through the base fragment's RefreshLoadHelper. A refresh fetches the list through
 * UserResourceManager, cache first and then the network, and hands it to loadPage. The helper's
 * data-convert listener then turns the raw list into header and resource entities for
 * MyAlbumAdapter, continuing the day grouping from the last shown row on later pages. A separate
 * LiveData observer feeds pages tagged "api/getUserLikePhotoList" into the same helper.
 */
package com.belnetec.app.logic.user.album;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.ActivityLookMeListBinding;
import com.belnetec.app.logic.resource.ResourceViewModel;
import com.belnetec.app.logic.unlock.adapter.UnlockHistoryAdapter;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MyAlbumFragment extends BaseWeek8Fragment<ActivityLookMeListBinding, ResourceViewModel> {

    /**
     * Created in createDefaultAdapter and read by convertListData to find the last row already
     * shown.
     */
    private MyAlbumAdapter myAlbumAdapter;

    @NonNull
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_look_me_list);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
    }

    @Override
    public void initMvvmView(@NonNull View view) {
        super.initMvvmView(view);
        // Sets a fixed title and hides the bottom bar of the shared layout.
        mBinding.titleBar.setTitle("好看");
        mBinding.clBottom.setVisibility(View.GONE);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The ViewModel's LiveData carries several requests, so each emission is filtered by its
        // tag.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserLikePhotoList")) {
                    if (dataWrap.isSuccess()) {
                        // Only on the first page is the unread count requested as well.
                        if (refreshLoadHelper.getCurrentPage() == 1) {
                            mViewModel.getUnReadNum();
                        }
                        PageData<List<UserResource>> listPageData = (PageData<List<UserResource>>) dataWrap.getData();
                        RefreshState state = mBinding.refreshLayout.getState();

                        refreshLoadHelper.loadPage(listPageData, 0);
                    } else {
                        // A failed request still reaches the helper, as a null page, so its
                        // refresh or load state can finish.
                        refreshLoadHelper.loadPage(null, 0);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = mBinding.recycler;
        // 12dp left and 11dp right padding, with none on top or bottom.
        recyclerView.setPadding(
                DensityUtil.dip2px(getContext(), 12),
                DensityUtil.dip2px(getContext(), 0),
                DensityUtil.dip2px(getContext(), 11),
                DensityUtil.dip2px(getContext(), 0)
        );
        // Three columns; header rows take a full row because the adapter marks type 100010 as full
        // span.
        QuickGridLayoutManager layoutManager = new QuickGridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager); //管理器
        // Pins rows of view type 100010, the adapter's header type; clicks on iv_more inside a
        // pinned header are passed through.
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(100010)
                .enableDivider(false).
                        setClickIds(R.id.iv_more).disableHeaderClick(false).create());
        // 6dp horizontal and vertical gaps between grid cells.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dp2px(6), DensityUtil.dp2px(6), false, false).setEndFromSize(0));
        return mBinding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Assigned before the helper can call convertListData, which reads this field past page
        // one.
        myAlbumAdapter = new MyAlbumAdapter();
        myAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<QuickMultipleEntity<UserResource>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<QuickMultipleEntity<UserResource>, ?> baseQuickAdapter, @NonNull View v, int position) {

            }
        });
        return myAlbumAdapter;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        refreshLoadHelper.setOnDataConvertListener(new RefreshLoadHelper.OnDataConvertListener<UserResource, QuickMultipleEntity<UserResource>>() {
            @Override
            public List<QuickMultipleEntity<UserResource>> convertListData(List<UserResource> list, int page) {
                List<QuickMultipleEntity<UserResource>> lastList = new ArrayList<>();
                if (list == null) {
                    return lastList;
                }
                long preTime = -1;
                if (myAlbumAdapter != null && refreshLoadHelper.getCurrentPage() != 1) {
                    // Past the first page, grouping continues from the last row already shown, so
                    // a page that starts on that row's day gets no second header. preTime stays -1
                    // on the first page or when there is no such row.
                    QuickMultipleEntity<UserResource> lastData = myAlbumAdapter.getItem(myAlbumAdapter.getItemCount() - 1);
                    if (lastData != null && lastData.getRealEntity() != null) {
                        // Resource times are in seconds, so they are scaled to milliseconds for
                        // isSameDay.
                        preTime = lastData.getRealEntity().getTime() * 1000;
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    UserResource listBean = list.get(i);
                    // A header is added whenever a resource falls on a different day from preTime;
                    // for times of 1000s, 1060s and 90000s in UTC this yields header, item, item,
                    // header, item, since 1000s and 1060s fall on the same day and 90000s falls on
                    // the next.
                    if (!UnlockHistoryAdapter.isSameDay(preTime, listBean.getTime() * 1000, TimeZone.getDefault())) {
                        preTime = listBean.getTime() * 1000;
                        // The header stores its millisecond time as a string, which the adapter
                        // parses for its label, and also carries the resource itself.
                        lastList.add(new QuickMultipleEntity<UserResource>(100010, 1, preTime + "").setRealEntity(listBean));
                    }
                    // The resource type becomes the row's item type; the adapter renders 2 as type
                    // 2 and everything else as type 1.
                    lastList.add(new QuickMultipleEntity<UserResource>(listBean.getResourceType(), 1).setRealEntity(listBean));
                }
                return lastList;
            }

            @Override
            public QuickMultipleEntity<UserResource> convertData(UserResource item, int position) {
                return null;
            }

        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Uses CacheMode.FIRST_CACHE_THEN_REQUEST, and the subscription is bound to this
        // fragment's lifecycle through RxHelper.
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {
                }).transformation(UserResourceManager.getUserResource(CacheMode.FIRST_CACHE_THEN_REQUEST),
                RxHelper.<List<UserResource>>lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<UserResource>>() {
                    @Override
                    public void onSuccess(List<UserResource> data) {
                        // Passes the helper's own current load-page state instead of a fixed
                        // value.
                        MyAlbumFragment.this.refreshLoadHelper.loadPage(data, MyAlbumFragment.this.refreshLoadHelper.getLoadPageState());
                    }
                });
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {

    }
}
