/*
 * Shows a three-column photo grid of liked photos, grouped by day under pinned date headers. The
 * boolean argument under LIKE chooses which of two view-model requests fills it. onRefresh and
 * onLoadMore send the helper's current page and page size to the view model. The reply comes back
 * through dataWarpLiveData, tagged with one of two API paths, and is passed to refreshLoadHelper,
 * which runs convertListData to insert header rows before the adapter shows them. Tapping a photo
 * opens a preview, tapping an avatar or nickname opens a profile dialog, and screenshots are
 * blocked while the fragment is resumed.
 */
package com.belnetec.app.logic.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.ActivityLookMeListBinding;
import com.belnetec.app.logic.picture.PicturePreviewActivity;
import com.belnetec.app.logic.picture.ScreenshotUtil;
import com.belnetec.app.logic.unlock.adapter.UnlockHistoryAdapter;
import com.belnetec.app.logic.user.adapter.NiceAdapter;
import com.belnetec.app.logic.user.viewmodel.NiceViewModel;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.ILikeAlbum;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 好看      查看喜欢获取我的照片喜欢人的信息
 * 我喜欢的 查看我喜欢的人的照片
 *
 * @see NiceFragment#like
 */
public class NiceFragment extends BaseWeek8Fragment<ActivityLookMeListBinding, NiceViewModel> {

    /**
     * Argument key read in initDataBeforeView; true makes refresh and load-more call
     * getILikesAlbum, otherwise getIBeLikesAlbum is used.
     */
    public static final String LIKE = "like";

    private NiceAdapter niceAdapter;
    /**
     * Stays false when there are no arguments or the key is absent.
     */
    private boolean like = false;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_look_me_list);
    }

    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.like = bundle.getBoolean(LIKE, false);
        }
    }

    @Override
    public void initMvvmView(View view) {
        setEmptyType(0, null);
        super.initMvvmView(view);
        mBinding.titleBar.setTitle("好看");
        // The shared layout has a bottom area that this screen hides.
        mBinding.clBottom.setVisibility(View.GONE);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Both request types report here, so the tag check keeps replies for other requests out of
        // the list.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserLikePhotoList") || dataWrap.equalsTag("api/getUserBeLikePhotoList")) {
                    if (dataWrap.isSuccess()) {
                        // Only the first page triggers getUnReadNum, so a pull-to-refresh updates
                        // the unread count but load-more does not.
                        if (NiceFragment.this.refreshLoadHelper.getCurrentPage() == 1) {
                            mViewModel.getUnReadNum();
                        }
                        PageData pageData = (PageData) dataWrap.getData();
                        RefreshState refreshState = mBinding.refreshLayout.getState();
                        if (refreshState == RefreshState.Refreshing) {
                            NiceFragment.this.refreshLoadHelper.loadPage(pageData, NiceFragment.this.refreshLoadHelper.getLoadPageState());
                        } else {
                            NiceFragment.this.refreshLoadHelper.loadPage(pageData, NiceFragment.this.refreshLoadHelper.getLoadPageState());
                        }
                    } else {
                        // On failure, null page data is still passed with the current load state,
                        // so the helper gets a reply for the page it requested.
                        NiceFragment.this.refreshLoadHelper.loadPage(null, NiceFragment.this.refreshLoadHelper.getLoadPageState());
                    }
                }
            }
        });

    }


    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = mBinding.recycler;
        // Horizontal padding only: 12dp on the left and 11dp on the right, none at the top or
        // bottom.
        recyclerView.setPadding(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 0),
                DensityUtil.dip2px(getContext(), 11), DensityUtil.dip2px(getContext(), 0));
        recyclerView.setLayoutManager(new QuickGridLayoutManager(getContext(), 3));
        // 100010 is the same item type that convertListData gives date headers, so those rows are
        // the ones pinned; clicks on R.id.iv_more inside a pinned header are still delivered.
        PinnedHeaderItemDecoration pinnedHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(100010)
                .enableDivider(false)
                .setClickIds(R.id.iv_more)
                .disableHeaderClick(false)
                .create();
        recyclerView.addItemDecoration(pinnedHeaderItemDecoration);
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(DensityUtil.dp2px(6),
                DensityUtil.dp2px(6),
                false,
                false);
        gridSpaceItemDecoration.setEndFromSize(0);
        recyclerView.addItemDecoration(gridSpaceItemDecoration);
        return recyclerView;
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
        niceAdapter = new NiceAdapter();
        niceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<QuickMultipleEntity<ILikeAlbum>>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<QuickMultipleEntity<ILikeAlbum>, ?> baseQuickAdapter, @NonNull View view, int i) {
                int itemViewType = niceAdapter.getItemViewType(i);
                // Header rows (type 100010) are ignored; only photo rows (type 0) open the
                // preview.
                if (itemViewType != 0) {
                    return;
                }
                // pair.first is used as the index for the shared-element transition and
                // pair.second as the media list to preview.
                Pair pair = niceAdapter.getLocalMediaList(i);

                PicturePreview picturePreview = new PicturePreview((ArrayList) pair.second,
                        new ShareTransitionConfig((Integer) pair.first, -1, -1),
                        niceAdapter.getSharedElements());
                PicturePreviewActivity.startActivityPreview(getContext(),
                        false,
                        picturePreview.getMediaList(),
                        picturePreview);
            }
        });
        // Avatar and nickname taps both open the same profile dialog for that row's user.
        niceAdapter.addOnItemChildClickListener(R.id.iv_avatar, new BaseQuickAdapter.OnItemChildClickListener<QuickMultipleEntity<ILikeAlbum>>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<QuickMultipleEntity<ILikeAlbum>, ?> baseQuickAdapter, @NonNull View view, int i) {
                QuickMultipleEntity<ILikeAlbum> item = baseQuickAdapter.getItem(i);
                ILikeAlbum iLikeAlbum = item.getRealEntity();
                ActivityRouter.showPersonalInformationDialog(getContext(), iLikeAlbum.getUserInfoData(), false);
            }
        });
        niceAdapter.addOnItemChildClickListener(R.id.tv_nickname, new BaseQuickAdapter.OnItemChildClickListener<QuickMultipleEntity<ILikeAlbum>>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<QuickMultipleEntity<ILikeAlbum>, ?> baseQuickAdapter, @NonNull View view, int i) {
                QuickMultipleEntity<ILikeAlbum> item = baseQuickAdapter.getItem(i);
                ILikeAlbum iLikeAlbum = item.getRealEntity();
                ActivityRouter.showPersonalInformationDialog(getContext(), iLikeAlbum.getUserInfoData(), false);
            }
        });
        return niceAdapter;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        refreshLoadHelper.setOnDataConvertListener(new RefreshLoadHelper.OnDataConvertListener<ILikeAlbum, QuickMultipleEntity<ILikeAlbum>>() {
            @Override
            public List<QuickMultipleEntity<ILikeAlbum>> convertListData(List<ILikeAlbum> data, int currentPage) {
                List<QuickMultipleEntity<ILikeAlbum>> quickMultipleEntityList = new ArrayList<>();
                if (data == null) {
                    return quickMultipleEntityList;
                }
                // On later pages, continue from the day of the last item already shown
                long lastTime = -1;
                // On a later page, the last row already in the adapter supplies the day, so a page
                // that continues the same day does not repeat its header.
                if (niceAdapter != null && currentPage != 1) {
                    QuickMultipleEntity<ILikeAlbum> lastQuickEntity = niceAdapter.getItem(niceAdapter.getItemCount() - 1);
                    if (lastQuickEntity != null && lastQuickEntity.getRealEntity() != null) {
                        // getTime is multiplied by 1000 to get milliseconds; the long literal
                        // keeps the product in long arithmetic, e.g. 1700000000 becomes
                        // 1700000000000.
                        lastTime = lastQuickEntity.getRealEntity().getTime() * 1000L;
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    ILikeAlbum iLikeAlbum = data.get(i);
                    // A header goes in whenever an item's day in the device time zone differs from
                    // the previous one. Items on days A, A, B give header A, photo, photo, header
                    // B, photo.
                    if (!UnlockHistoryAdapter.isSameDay(lastTime, iLikeAlbum.getTime() * 1000L, TimeZone.getDefault())) {
                        lastTime = iLikeAlbum.getTime() * 1000L;
                        // The header key is the millisecond time as a string, and the header holds
                        // the same album entity as the photo that follows it. Its 3 equals the
                        // grid's column count.
                        quickMultipleEntityList.add(new QuickMultipleEntity<ILikeAlbum>(100010, 3, "" + lastTime)
                                .setRealEntity(iLikeAlbum));
                    }
                    // Every album item yields one photo row of type 0, with 1 where headers use 3.
                    quickMultipleEntityList.add(new QuickMultipleEntity<ILikeAlbum>(0, 1)
                            .setRealEntity(iLikeAlbum));
                }
                return quickMultipleEntityList;
            }

            @Override
            public QuickMultipleEntity<ILikeAlbum> convertData(ILikeAlbum serverEntity, int currentPage) {
                return null;
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Unlike onLoadMore, refresh runs the base class logic first; both then request the
        // helper's current page with its page size.
        super.onRefresh(refreshLoadHelper);
        if (like) {
            mViewModel.getILikesAlbum(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize());
        } else {
            mViewModel.getIBeLikesAlbum(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize());
        }
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        if (like) {
            mViewModel.getILikesAlbum(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize());
        } else {
            mViewModel.getIBeLikesAlbum(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screenshots are blocked for the host activity while this fragment is in the foreground.
        ScreenshotUtil.forbidScreenshots(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Screenshots are allowed again on pause, so the block lasts only while the fragment is
        // resumed.
        ScreenshotUtil.allowScreenshots(getActivity());
    }
}
