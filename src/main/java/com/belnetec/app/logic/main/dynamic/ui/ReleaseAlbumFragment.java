/*
 * Shows the signed-in user's album as a three-column grid and turns taps, long-press drags and
 * menu choices into view-model calls: preview, add, replace, delete, set or re-upload the avatar,
 * and reorder. getUploadImageAdapter builds the adapter and grid setup on its first call and
 * stores it in the RecyclerView, so every later caller gets the same instance. The list is filled
 * from a resource request at start and whenever the "user_resource_change" bus event fires.
 * Upload, resource-change and avatar results arrive through three observers registered forever in
 * initViewObservable and removed in onDestroy; each finds the affected item by upload tag and
 * writes the new state back into the shared adapter.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentReleaseAlbumBinding;
import com.belnetec.app.logic.certification.certificationcenter.MyDragAndSwipeCallback;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.resource.PreviewMediaUtil;
import com.belnetec.app.logic.resource.ResourceManager;
import com.belnetec.app.logic.resource.ResourceViewModel;
import com.belnetec.app.logic.user.modify.adapter.BaseAlbumAdapter;
import com.belnetec.app.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.layoutmanager.FullyGridLayoutManager;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Album editing screen bound to fragment_release_album with ResourceViewModel; all list state
 * lives in the adapter held by imageAlbumRecycler, not in fields of this class.
 */
public class ReleaseAlbumFragment extends BaseWeek8Fragment<FragmentReleaseAlbumBinding, ResourceViewModel> {

    /**
     * Adapter position where the current long-press drag began, or -1 before any drag;
     * onItemDragEnd compares it with the drop position to decide whether a new order must be sent.
     */
    private int mDragPosition = -1;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Only the layout is given to the binding config, so the view model and binding come from
        // the base fragment's setup.
        return new DataBindingConfig(R.layout.fragment_release_album);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst passes only the first click in each 1000 ms window, so a quick double tap
        // on the back icon calls finishActivity once.
        RxView.clicks(mBinding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                LaunchManager.finishActivity(getContext());
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Called before the request so the grid, drag helper and listeners exist even if the
        // request fails or its result is slow to arrive.
        getUploadImageAdapter(mBinding.imageAlbumRecycler);
        // Loads the user's resources with FIRST_CACHE_THEN_REQUEST, while the change-event reload
        // below uses REQUEST_FAILED_READ_CACHE; RxHelper.lifecycle ties the subscription to the
        // fragment's lifecycle model.
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {
        }).transformation(UserResourceManager.getUserResource(CacheMode.FIRST_CACHE_THEN_REQUEST), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<List<UserResource>>() {
            @Override
            public void onSuccess(List<UserResource> userInfo) {
                // Converts the resources to PreviewMedia items for the current user id, passing -1
                // as the second argument, and submitList replaces the whole grid content with
                // them.
                ArrayList<PreviewMedia> localMedias = PreviewMediaUtil.getLocalMedias(mViewModel.getSelfInfo().getUserId(), -1, userInfo);
                getUploadImageAdapter(mBinding.imageAlbumRecycler).submitList(localMedias);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not bound to the fragment lifecycle, so these three observers keep
        // receiving values until onDestroy removes them; dropping that removal would keep this
        // fragment referenced by the view model.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        mViewModel.resourceLiveData.observeForever(resourceChangeObserver);
        mViewModel.updateAvatarData.observeForever(updateAvatarObserver);
        // The Boolean value of the event is not read; any post on this key reloads the full
        // resource list, and this observer is lifecycle-bound through this fragment.
        LiveEventBus.get("user_resource_change", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean userResource) {
                RetrofitClient.get(new ResponseConverter<List<UserResource>>() {
                }).transformation(UserResourceManager.getUserResource(CacheMode.REQUEST_FAILED_READ_CACHE), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<List<UserResource>>() {
                    @Override
                    public void onSuccess(List<UserResource> userInfo) {
                        ArrayList<PreviewMedia> localMedias = PreviewMediaUtil.getLocalMedias(mViewModel.getSelfInfo().getUserId(), -1, userInfo);
                        getUploadImageAdapter(mBinding.imageAlbumRecycler).submitList(localMedias);
                    }
                });
            }
        });
        // One LiveData carries results of several API calls; the tag string picks the branch and
        // each branch acts only when the result reports success.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // After an avatar update, the item whose path matches the new avatar is moved to
                // index 0 and flagged self, and the old first item loses the flag; for example, a
                // match at index 3 sets item 3 self, clears item 0, then swaps 0 and 3.
                if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UpdateUserInfo userInfo = (UpdateUserInfo) dataWrap.getExaData();
                        ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
                        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                            int pos = uploadImageAdapter.findPos(userInfo.getAvatar());
                            // A match at index 0, or no match at all, takes the else branch, which
                            // rewrites the first item's path with the new avatar URL instead of
                            // swapping.
                            if (pos > 0) {
                                PreviewMedia item = uploadImageAdapter.getItem(pos);
                                item.getExtraInfo().setSelf(true);

                                //设置原来的头像为非头像
                                item = uploadImageAdapter.getItem(0);
                                item.getExtraInfo().setSelf(false);

                                //交换首个位置的和现在要设置为头像位置的图片
                                uploadImageAdapter.swap(0, pos);
                            } else {
                                //更新首个位置的数据
                                PreviewMedia item = uploadImageAdapter.getItem(0);
                                item.getExtraInfo().setSelf(true);
                                item.setPath(userInfo.getAvatar());
                            }
                        } else if (!TextUtils.isEmpty(userInfo.getPhotoEncryptStatus())) {
                            userInfo.getPhotoEncryptStatus();
                        }
                    }
                } else if ("api/delUserResource".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String resultId = (String) dataWrap.getExaData();
                    }
                } else if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UploadResult result = (UploadResult) dataWrap.getData();
                        result.getUrl();
                        Pair<String, String> callAndUrl = (Pair<String, String>) dataWrap.getExaData();
                    }
                } else if (dataWrap.equalsTag("api/changeUserResourceBurnStatus")) {
                    if (dataWrap.isSuccess()) {
                        Pair<String, Boolean> pair = (Pair<String, Boolean>) dataWrap.getExaData();
                        ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
                        int pos = uploadImageAdapter.findPosById(pair.first);
                        if (pos > 0) {
                            PreviewMedia item = uploadImageAdapter.getItem(pos);
                            item.getExtraInfo().setBurnAfterReading(pair.second);
                            // set writes the item back so the adapter rebinds that cell with the
                            // new flag.
                            uploadImageAdapter.set(pos, item);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the adapter attached to recyclerView, or creates, configures and attaches one when
     * none of this type is set yet; because setAdapter runs last, every later call with the same
     * RecyclerView returns the same instance without adding decorations or touch helpers again.
     */
    private ModifyInfoAlbumAdapter getUploadImageAdapter(RecyclerView recyclerView) {
        ModifyInfoAlbumAdapter uploadImageAdapter;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof ModifyInfoAlbumAdapter) {
            uploadImageAdapter = (ModifyInfoAlbumAdapter) adapter;
        } else {
            uploadImageAdapter = new ModifyInfoAlbumAdapter("2");
            uploadImageAdapter.setMaxSelect(9);
            Context context = getContext();

            // Padding of 12 dp left and right and 10 dp top and bottom, each converted to pixels
            // for the current display density.
            recyclerView.setPadding(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 10),
                    DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 10));
            // Vertical grid with three items per row.
            recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            // Adds 4 dp of spacing between cells; the decoration is added once because this branch
            // runs only while no ModifyInfoAlbumAdapter is attached.
            RecyclerView.ItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(context, 4),
                    false).setEndFromSize(0);
            recyclerView.addItemDecoration(itemDecoration);
            uploadImageAdapter.setOnSelectChangerListener(new BaseAlbumAdapter.OnSelectChangerListener() {
                @Override
                public void onSelectChange(List<PreviewMedia> diffList, List<PreviewMedia> newSelectList, List<PreviewMedia> reSelectList) {

                }
            });
            // Effectively final copy so the anonymous listeners below can refer to the adapter
            // being built.
            final ModifyInfoAlbumAdapter finalUploadImageAdapter = uploadImageAdapter;
            // Drag listener for the touch helper: the start position is stored in mDragPosition,
            // and only the drop position is compared with it, so intermediate moves do not trigger
            // a request.
            OnItemDragListener onItemDragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int from) {
                    mDragPosition = from;
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int to) {
                    // A drag dropped where it started sends nothing; any other drop sends the
                    // complete order of all items, not only the moved pair.
                    if (mDragPosition != to) {
                        // selectData is read after the touch helper has already reordered the
                        // adapter's data, so its order is the new on-screen order.
                        List<PreviewMedia> selectData = finalUploadImageAdapter.selectData;
                        Map<String, Integer> swapMap = new HashMap<>();
                        //从1开始排序
                        int index = 0;
                        while (index < selectData.size()) {
                            // Maps each resource id to its 1-based position; for ids [a, b, c]
                            // after a drag the map is {a=1, b=2, c=3}, and if two items share an
                            // id the later position overwrites the earlier one.
                            swapMap.put(selectData.get(index).getExtraInfo().getResourceId(), index + 1);
                            index++;
                        }
                        mViewModel.sortUserResource(swapMap);
                    }

                }
            };

            // Tapping a cell opens a bottom menu whose entries depend on the cell's view type:
            // type 0 offers preview and avatar re-upload, type -1 offers only adding a resource,
            // and other types offer preview, delete and either set-as-avatar or replace.
            uploadImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PreviewMedia>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
                    int itemViewType = finalUploadImageAdapter.getItemViewType(position);
                    // Type 2 is treated as a video cell; it decides the delete title, the replace
                    // upload kind and whether preview opens the video player.
                    boolean isVideo = itemViewType == 2;
                    String deleteTitle = isVideo ? "删除这个视频？" : "删除这张图片？";
                    final BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                    PreviewMedia previewMedia = finalUploadImageAdapter.getItem(position);
                    if (itemViewType == 0) {
                        builder.addMenuIds(5, 12);
                    } else if (itemViewType == -1) {
                        builder.addMenuIds(10);
                    } else {
                        // Set-as-avatar (6) is offered only for a non-video item flagged self;
                        // every other item of these types gets replace (13) in that slot.
                        if (!isVideo && previewMedia.getExtraInfo().isSelf()) {
                            builder.addMenuIds(5, 6, 7);
                        } else {
                            builder.addMenuIds(5, 13, 7);
                        }
                        if (!isVideo && mViewModel.getSelfInfo().getGender() == 2 && mViewModel.getSelfInfo().getUserType() == 2) {
                            boolean burnAfterReading = previewMedia.getExtraInfo().isBurnAfterReading();
                        }
                    }
                    builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem item, int menuPosition) {
                                    // The menu is dismissed first, before any upload picker,
                                    // dialog or preview screen is launched.
                                    dialog.dismiss();
                                    switch (item.getId()) {
                                        //新增资源
                                        case 8:
                                        case 9:
                                        case 10: {
                                            // Menu id 9 uploads a video and 8 or 10 upload a
                                            // photo; the upload tag is null because a new item is
                                            // being added, not an existing one updated.
                                            UploadPhotoTag photoTag = UploadPhotoTag.create(item.getId() != 9 ? "photo" : "video", false).uploadTag(null).operationScene("addUserResource").extra("normal");
                                            // The picker result comes back through this callback
                                            // and is handed to this fragment's onActivityResult,
                                            // which forwards it to ResourceManager.
                                            ResourceManager.upLoadResource(ReleaseAlbumFragment.this, true, finalUploadImageAdapter.getShowResourceType(), photoTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                                @Override
                                                public void onActivityResult(ActivityResult result) {
                                                    ReleaseAlbumFragment.this.onActivityResult(result);
                                                }
                                            });
                                        }
                                        break;
                                        //设为头像
                                        case 6: {
                                            UpdateUserInfo userInfo = new UpdateUserInfo();
                                            userInfo.setAvatar(previewMedia.getAvailablePath());
                                            // Sends the item's resource tag and available path as
                                            // the new avatar; progress is delivered through
                                            // updateAvatarData and handled by
                                            // updateAvatarObserver.
                                            mViewModel.updateUserAvatar(PreviewMedia.getResourceTag(previewMedia), previewMedia.getAvailablePath(), true);
                                        }
                                        break;
                                        //预览
                                        case 5: {
                                            if (itemViewType == 2) {
                                                // Video preview opens the player with a single-entry
                                                // list built from this item's thumbnail URL and
                                                // path.
                                                UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                                                ArrayList<UserResource> resources = new ArrayList<>(List.of(userResource));
                                                JumpUtil.goToVideoPickPlayer(getContext(), resources, view);
                                            } else {
                                                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                                                LocalMedia localMedia = new LocalMedia();
                                                // Image preview starts at index 0 of a one-item
                                                // list, using the available path and a fixed
                                                // image/jpeg MIME type.
                                                localMedia.setPath(previewMedia.getAvailablePath());
                                                localMedia.setMimeType("image/jpeg");
                                                localMedias.add(localMedia);
                                                PictureUtil.startActivityPreview(getContext(), 0, localMedias);
                                            }
                                        }
                                        break;
                                        //删除
                                        case 7: {
                                            // The resource id is turned into a String by
                                            // concatenation, and the view type is passed along
                                            // with the tag.
                                            mViewModel.delUserResource(PreviewMedia.getResourceTag(previewMedia), previewMedia.getExtraInfo().getResourceId() + "", itemViewType);
                                        }
                                        break;
                                        //替换资源
                                        case 13: {
                                            // Replacing keeps the item's burn-after-reading flag
                                            // and passes the existing item's resource tag as
                                            // upload tag and its resource id as original path, so
                                            // results carrying that tag can be matched to this
                                            // cell by findPosByTag.
                                            UploadPhotoTag photoTag = UploadPhotoTag.create(isVideo ? "video" : "photo", previewMedia.getExtraInfo().isBurnAfterReading()).uploadTag(PreviewMedia.getResourceTag(previewMedia)).originalPath(previewMedia.getExtraInfo().getResourceId() + "").operationScene("replaceResource").extra("normal");
                                            ResourceManager.upLoadResource(ReleaseAlbumFragment.this, true, finalUploadImageAdapter.getShowResourceType(), photoTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                                @Override
                                                public void onActivityResult(ActivityResult result) {
                                                    ReleaseAlbumFragment.this.onActivityResult(result);
                                                }
                                            });
                                        }
                                        break;
                                        //重新上传头像
                                        case 12: {
                                            // Re-upload of the avatar always picks a photo and
                                            // uses the overload without the show-resource-type
                                            // argument.
                                            UploadPhotoTag photoTag = UploadPhotoTag.create("photo", false).uploadTag(PreviewMedia.getResourceTag(previewMedia)).operationScene("RE_UPLOAD_AVATAR").extra("normal");
                                            ResourceManager.upLoadResource(ReleaseAlbumFragment.this, photoTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                                @Override
                                                public void onActivityResult(ActivityResult result) {
                                                    ReleaseAlbumFragment.this.onActivityResult(result);
                                                }
                                            });
                                        }
                                    }
                                }
                            })
                            .deleteTip(deleteTitle)
                            .build().show(getChildFragmentManager());
                }
            });

            // The remove icon on a cell asks for confirmation first; only the positive button
            // deletes, and both buttons dismiss the dialog.
            uploadImageAdapter.addOnItemChildClickListener(R.id.iv_remove_resource, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
                    PreviewMedia previewMedia = finalUploadImageAdapter.getItem(position);
                    int itemViewType = finalUploadImageAdapter.getItemViewType(position);
                    // The title wording depends on the adapter's show resource type being "1", not
                    // on the tapped item's own type.
                    boolean showVideo = TextUtils.equals(finalUploadImageAdapter.getShowResourceType(), "1");
                    if (view.getId() == R.id.iv_remove_resource) {
                        // setCancelableOutSide(false) stops a tap outside the dialog from closing
                        // it, so the user must pick delete or cancel.
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager()).setTitle(showVideo ? "删除这个视频？" : "删除这张照片？").setContent("").setCancelableOutSide(false).setPositiveButton("删除", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                mViewModel.delUserResource(PreviewMedia.getResourceTag(previewMedia), previewMedia.getExtraInfo().getResourceId() + "", itemViewType);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else if (view.getId() == R.id.iv_play_video) {
                        UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                        ArrayList<UserResource> resources = new ArrayList<>(List.of(userResource));
                        JumpUtil.goToVideoPickPlayer(getContext(), resources, view);
                    }
                }
            });
            // The play icon on a video cell opens the player for that single item, built the same
            // way as the menu's video preview.
            uploadImageAdapter.addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
                    PreviewMedia previewMedia = finalUploadImageAdapter.getItem(position);
                    int itemViewType = finalUploadImageAdapter.getItemViewType(position);
                    boolean showVideo = TextUtils.equals(finalUploadImageAdapter.getShowResourceType(), "1");
                    if (view.getId() == R.id.iv_remove_resource) {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager()).setTitle(showVideo ? "删除这个视频？" : "删除这张照片？").setContent("").setCancelableOutSide(false).setPositiveButton("删除", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                mViewModel.delUserResource(previewMedia.toString(), previewMedia.getExtraInfo().getResourceId() + "", itemViewType);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else if (view.getId() == R.id.iv_play_video) {
                        UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                        ArrayList<UserResource> resources = new ArrayList<>(List.of(userResource));
                        JumpUtil.goToVideoPickPlayer(getContext(), resources, view);
                    }
                }
            });

            // Drag is allowed in all four directions for the grid; swipe flags are set but swipe
            // is switched off just below, so cells can only be reordered, not swiped away.
            int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT | ItemTouchHelper.DOWN;
            int swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            MyDragAndSwipeCallback touchCallback = new MyDragAndSwipeCallback();
            // setLongPressDragEnabled(true) starts a drag on long press, which is what feeds
            // onItemDragStart and onItemDragEnd above.
            touchCallback.setDragMoveFlags(dragFlag).setSwipeMoveFlags(swipeFlag).setItemViewSwipeEnabled(false).setLongPressDragEnabled(true);
            // The adapter is the data callback so each move reorders its list, which onItemDragEnd
            // then reads as selectData.
            touchCallback.attachToRecyclerView(recyclerView).setDataCallback(uploadImageAdapter).setItemDragListener(onItemDragListener);
            // Attaching the adapter last makes the instanceof check at the top succeed on every
            // later call, ending the one-time setup.
            recyclerView.setAdapter(uploadImageAdapter);
        }
        return uploadImageAdapter;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Every picker result is passed to ResourceManager with this fragment and two null
        // arguments; upload progress then comes back through the view model's LiveData.
        super.onActivityResult(result);
        ResourceManager.onActivityResult(result, ReleaseAlbumFragment.this, null, null);
    }

    /**
     * Upload progress handler: states 1, 3 and 5 update the item whose tag matches or append a new
     * item built from the result, state 4 updates the item and removes it after a countdown, and
     * other states are ignored.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int uploadState = uploadWrapResult.getUploadState();
            String uploadOperationType = uploadWrapResult.getResourceOperationType();
            String uploadTag = uploadWrapResult.getUploadTag();
            int resourceType = uploadWrapResult.getResourceType();
            // Fetching the adapter through getUploadImageAdapter means an upload result arriving
            // before initMvvmData still finds a configured grid.
            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
            final ModifyInfoAlbumAdapter finalUploadImageAdapter = uploadImageAdapter;
            switch (uploadState) {
                case 3: {
                    //如果已经存在则更新否则新增
                    int pos = uploadImageAdapter.findPosByTag(uploadTag);
                    if (pos >= 0) {
                        // The existing item is passed to getLocalMedia so the result is merged
                        // into it; passing null on the add branch builds a fresh item.
                        uploadImageAdapter.set(pos, PreviewMediaUtil.getLocalMedia(uploadImageAdapter.getItem(pos), mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                    } else {
                        uploadImageAdapter.add(PreviewMediaUtil.getLocalMedia(null, mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                    }
                }
                break;
                case 1:
                case 5: {
                    int pos = uploadImageAdapter.findPosByTag(uploadTag);
                    if (pos >= 0) {
                        uploadImageAdapter.set(pos, PreviewMediaUtil.getLocalMedia(uploadImageAdapter.getItem(pos), mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                    } else {
                        uploadImageAdapter.add(PreviewMediaUtil.getLocalMedia(null, mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                    }
                }
                break;
                case 4: {
                    int pos = uploadImageAdapter.findPosByTag(uploadTag);
                    if (pos >= 0) {
                        // State 4 with no matching tag does nothing: no item is added and no
                        // countdown starts.
                        PreviewMedia localMedia = PreviewMediaUtil.getLocalMedia(uploadImageAdapter.getItem(pos), mViewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        uploadImageAdapter.set(pos, localMedia);
                        //状态为4时开始倒计时移除
                        if (localMedia.getExtraInfo().getUpLoadState() == 4) {
                            // When the countdown finishes, the cell is removed at the holder's
                            // current adapter position rather than at pos, because items can be
                            // added, removed or dragged in the meantime; a null holder removes
                            // nothing.
                            uploadImageAdapter.countDown(pos, 0, new BaseAlbumAdapter.CountDownListener() {
                                String resultUploadOperationType = uploadOperationType;

                                @Override
                                public void onCountDownFinish(RecyclerView.ViewHolder viewHolder) {
                                    super.onCountDownFinish(viewHolder);
                                    if (viewHolder != null) {
                                        finalUploadImageAdapter.removeAt(viewHolder.getAbsoluteAdapterPosition());
                                    }
                                }
                            });
                        }
                    }
                }
                break;
            }
        }
    };

    /**
     * Handles resource changes by operation type; a null type returns before any change, and types
     * other than the two below are ignored.
     */
    private Observer<UploadWrapResult> resourceChangeObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            String resultUploadOperationType = uploadWrapResult.getResourceOperationType();
            String uploadTag = uploadWrapResult.getUploadTag();
            int uploadState = uploadWrapResult.getUploadState();
            int resourceType = uploadWrapResult.getResourceType();
            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
            // The position is looked up once before the switch, so every branch works on the same
            // cell and does nothing when the tag is not found (pos below 0).
            int pos = uploadImageAdapter.findPosByTag(uploadTag);

            if (resultUploadOperationType == null) {
                return;
            }
            switch (resultUploadOperationType) {
                // Copies the reported upload state and burn-after-reading flag into the matched
                // item and rebinds it.
                case "modifyUserResourceBurnStatus": {
                    if (pos >= 0) {
                        PreviewMedia item = uploadImageAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = item.getExtraInfo();
                        extraInfo.setUpLoadState(uploadWrapResult.getUploadState());
                        extraInfo.setBurnAfterReading(uploadWrapResult.isBurnAfterReading());
                        item.setExtraInfo(extraInfo);
                        uploadImageAdapter.set(pos, item);
                    }

                }
                break;
                // Delete progress: state 4 resets the item to state 0, state 3 removes it from the
                // grid, and state 1 marks it with state 1; other states change nothing.
                case "deleteUserResource": {
                    switch (uploadState) {
                        case 4: {
                            if (pos >= 0) {
                                PreviewMedia item = uploadImageAdapter.getItem(pos);
                                PreviewMedia.ExtraInfo extraInfo = item.getExtraInfo();
                                extraInfo.setUpLoadState(0);
                                item.setExtraInfo(extraInfo);
                                uploadImageAdapter.set(pos, item);
                            }
                        }
                        break;
                        case 3: {
                            if (pos >= 0) {
                                // Removal shifts later items down by one, which is why other
                                // handlers look items up by tag each time instead of keeping
                                // positions.
                                uploadImageAdapter.removeAt(pos);
                            }
                        }
                        break;
                        case 1: {
                            if (pos >= 0) {
                                PreviewMedia item = uploadImageAdapter.getItem(pos);
                                PreviewMedia.ExtraInfo extraInfo = item.getExtraInfo();
                                extraInfo.setUpLoadState(1);
                                item.setExtraInfo(extraInfo);
                                uploadImageAdapter.set(pos, item);
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
    };

    /**
     * Avatar-update handler; the avatar position is read before any change so it still points at
     * the old avatar item when the swap in state 3 runs.
     */
    private Observer<UploadWrapResult> updateAvatarObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
            int uploadState = uploadWrapResult.getUploadState();
            String uploadTag = uploadWrapResult.getUploadTag();
            int pos = uploadImageAdapter.findPosByTag(uploadTag);
            int avatarPos = uploadImageAdapter.getAvatarPosition();
            // For avatar updates, state 4 sets the matched item to state 0, state 1 sets it to
            // state 2, and state 3 writes the uploaded URL, match score and self flag into it. An
            // unknown tag (pos -1) changes nothing. An avatar item (avatarPos -1 when the list has
            // none) gets the same state and keeps its own extra info.
            switch (uploadState) {
                case 4: {
                    if (pos >= 0) {
                        PreviewMedia item = uploadImageAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = item.getExtraInfo();
                        extraInfo.setUpLoadState(0);
                        item.setExtraInfo(extraInfo);
                        uploadImageAdapter.set(pos, item);
                        if (avatarPos >= 0 && avatarPos != pos) {
                            PreviewMedia avatarItem = uploadImageAdapter.getItem(avatarPos);
                            avatarItem.getExtraInfo().setUpLoadState(0);
                            uploadImageAdapter.set(avatarPos, avatarItem);
                        }
                    }
                }
                break;
                case 1: {
                    if (pos >= 0) {
                        PreviewMedia item = uploadImageAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = item.getExtraInfo();
                        extraInfo.setUpLoadState(2);
                        item.setExtraInfo(extraInfo);
                        uploadImageAdapter.set(pos, item);
                        if (avatarPos >= 0 && avatarPos != pos) {
                            PreviewMedia avatarItem = uploadImageAdapter.getItem(avatarPos);
                            avatarItem.getExtraInfo().setUpLoadState(2);
                            uploadImageAdapter.set(avatarPos, avatarItem);
                        }
                    }
                }
                break;
                case 3: {
                    if (pos >= 0) {
                        PreviewMedia item = uploadImageAdapter.getItem(pos);
                        // The new avatar gets item type 0, the type whose click menu offers
                        // preview and avatar re-upload.
                        item.setItemType(0);
                        // Path and thumbnail both take the uploaded URL, and the match score and
                        // self status from the upload result fill the extra info.
                        item.setPath(uploadWrapResult.getUploadResult().getUrl());
                        item.setThumbnailUrl(uploadWrapResult.getUploadResult().getUrl());
                        PreviewMedia.ExtraInfo extraInfo = item.getExtraInfo();
                        extraInfo.setUpLoadState(0);
                        extraInfo.setSimilarity(uploadWrapResult.getUploadResult().getMatchScore());
                        extraInfo.setSelf(uploadWrapResult.getUploadResult().getSelfStatus() == 1);
                        item.setExtraInfo(extraInfo);
                        uploadImageAdapter.setDataTo(pos, item);
                        // When the list has an avatar item elsewhere, the old avatar item is given
                        // type 1 and the two are swapped so the new one takes the avatar position.
                        if (avatarPos >= 0 && avatarPos != pos) {
                            PreviewMedia avatarItem = uploadImageAdapter.getItem(avatarPos);
                            avatarItem.setItemType(1);
                            avatarItem.getExtraInfo().setUpLoadState(0);
                            uploadImageAdapter.set(avatarPos, avatarItem);
                            //更换选中的头像位置
                            uploadImageAdapter.swap(avatarPos, pos);
                        }
                    }
                }
                break;
            }
        }
    };

    /**
     * Removes the three observers registered with observeForever, before the base fragment tears
     * down, so later view-model updates no longer reach this fragment or its binding.
     */
    @Override
    public void onDestroy() {
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mViewModel.resourceLiveData.removeObserver(resourceChangeObserver);
        mViewModel.updateAvatarData.removeObserver(updateAvatarObserver);
        super.onDestroy();
    }
}
