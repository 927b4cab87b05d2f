/*
 * Lets the user build and submit the photo set for one of two certification flows, chosen by the
 * inherited type: 0 submits the adapter's selfResourceData through auditUserPhoto, and 1 submits
 * its selectData through goddessCertAlbum. Existing photos come from cached certification info or
 * a resource-list response and fill a three-column grid. The grid's adapter lives on the
 * RecyclerView and is created on the first lookup. Tapping a tile opens a bottom menu that
 * previews, removes, changes the avatar or starts an upload. Upload progress comes back through
 * two view model observers that patch tiles by upload tag, and a successful audit response moves
 * on to the next certification fragment.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentCertifiedUploadImageBinding;
import com.belnetec.app.logic.certification.BaseCertificationFragment;
import com.belnetec.app.logic.certification.certificationcenter.MyDragAndSwipeCallback;
import com.belnetec.app.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.resource.PreviewMediaUtil;
import com.belnetec.app.logic.resource.ResourceManager;
import com.belnetec.app.logic.user.modify.adapter.BaseAlbumAdapter;
import com.belnetec.app.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.GoddessCertInfo;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.layoutmanager.FullyGridLayoutManager;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Description: 上传头像及相册
 */
public class CertifiedUploadImageFragment extends BaseCertificationFragment<FragmentCertifiedUploadImageBinding, CertificationViewModel> {

    private PopupTipWindow popupTipWindow1, popupTipWindow2;

    /**
     * 相册上传结果观察者，头像见{@link #avatarObserver}
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            // Each event is matched to a grid tile through its upload tag. States 1, 3 and 5
            // rebuild the matching tile in place, or append a new tile when no tile carries the
            // tag. Other states than 1, 3, 4 and 5 are ignored.
            int uploadState = uploadWrapResult.getUploadState();
            String resourceOperationType = uploadWrapResult.getResourceOperationType();
            uploadWrapResult.getOriginalTag();
            uploadWrapResult.getResourceType();
            // The adapter is looked up on every event and is created and configured here if the
            // RecyclerView has none yet, so an event that arrives first still gets a fully wired
            // grid.
            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
            uploadWrapResult.getUploadResult();
            String uploadTag = uploadWrapResult.getUploadTag();

            switch (uploadState) {
                case 1:
                case 3:
                    int findPosByTag = uploadImageAdapter.findPosByTag(uploadTag);
                    if (findPosByTag >= 0) {
                        PreviewMedia previewMedia = uploadImageAdapter.getItem(findPosByTag);
                        // The current tile is passed in so the rebuilt entry is derived from it
                        // and from the upload result. The append branch below passes null and
                        // builds the entry from the result alone.
                        uploadImageAdapter.set(findPosByTag, PreviewMediaUtil.getLocalMedia(previewMedia, mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                    } else {
                        uploadImageAdapter.add(PreviewMediaUtil.getLocalMedia(null, mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                    }
                    break;
                case 4:
                    // State 4 only touches a tile that is already in the grid; an unknown tag is
                    // dropped rather than appended.
                    int findPos = uploadImageAdapter.findPosByTag(uploadTag);
                    if (findPos >= 0) {
                        //更新数据
                        PreviewMedia previewMedia = uploadImageAdapter.getItem(findPos);
                        PreviewMedia mediaFinish = PreviewMediaUtil.getLocalMedia(previewMedia, mViewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        uploadImageAdapter.set(findPos, mediaFinish);
                        // The tile is removed only if the rebuilt entry itself still reports state
                        // 4, after a 500 countdown run by the adapter on that tile.
                        if (mediaFinish.getExtraInfo().getUpLoadState() == 4) {
                            uploadImageAdapter.countDown(findPos, 500, new BaseAlbumAdapter.CountDownListener() {
                                final String resultUploadOperationType = resourceOperationType;

                                @Override
                                public void onCountDownFinish(RecyclerView.ViewHolder viewHolder) {
                                    super.onCountDownFinish(viewHolder);
                                    if (viewHolder != null) {
                                        // The holder's current adapter position is used rather
                                        // than findPos, because drags or other removals during the
                                        // countdown can shift the tile. A null holder means there
                                        // is nothing bound to remove, so the tile stays.
                                        uploadImageAdapter.removeAt(viewHolder.getAbsoluteAdapterPosition());
                                    }
                                }
                            });
                        }
                    }
                    break;
                // Same replace-or-append handling as states 1 and 3.
                case 5:
                    int addNewIndex = uploadImageAdapter.findPosByTag(uploadTag);
                    if (addNewIndex >= 0) {
                        PreviewMedia previewMedia = uploadImageAdapter.getItem(addNewIndex);
                        uploadImageAdapter.set(addNewIndex, PreviewMediaUtil.getLocalMedia(previewMedia, mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                    } else {
                        uploadImageAdapter.add(PreviewMediaUtil.getLocalMedia(null, mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Mirrors avatar-change progress onto two tiles: the one whose upload tag matches the event
     * and the one the adapter reports as the current avatar. When the tag is not in the grid,
     * every state is ignored.
     */
    private Observer<UploadWrapResult> avatarObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
            int state = uploadWrapResult.getUploadState();
            int pos = uploadImageAdapter.findPosByTag(uploadWrapResult.getUploadTag());
            int avatarPos = uploadImageAdapter.getAvatarPosition();
            switch (state) {
                case 1:
                    if (pos >= 0) {
                        PreviewMedia previewMedia = uploadImageAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        // The item is changed in place and then passed to set, so the adapter
                        // rebinds the tile and shows the new state.
                        extraInfo.setUpLoadState(1);
                        previewMedia.setExtraInfo(extraInfo);
                        uploadImageAdapter.set(pos, previewMedia);
                        // The current avatar tile gets the same state unless it is the matched
                        // tile itself, so both tiles show state 1 together.
                        if (avatarPos != pos) {
                            PreviewMedia avatarMedia = uploadImageAdapter.getItem(avatarPos);
                            avatarMedia.getExtraInfo().setUpLoadState(1);
                            uploadImageAdapter.set(avatarPos, avatarMedia);
                        }
                    }
                    break;
                case 3:
                    if (pos >= 0) {
                        PreviewMedia previewMedia = uploadImageAdapter.getItem(pos);
                        // On state 3 the matched tile gets item type 0 and the old avatar tile
                        // gets item type 1, both with state 3, and then swap exchanges their
                        // positions. Example: matched at 4 and avatar at 0 means the former
                        // index-4 item ends up at 0. When the matched tile already is the avatar
                        // tile, only its own type and state change and nothing moves.
                        previewMedia.setItemType(0);
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        extraInfo.setUpLoadState(3);
                        previewMedia.setExtraInfo(extraInfo);
                        uploadImageAdapter.set(pos, previewMedia);
                        if (avatarPos != pos) {
                            PreviewMedia avatarMedia = uploadImageAdapter.getItem(avatarPos);
                            avatarMedia.setItemType(1);
                            avatarMedia.getExtraInfo().setUpLoadState(3);
                            uploadImageAdapter.set(avatarPos, avatarMedia);
                            //更新位置
                            uploadImageAdapter.swap(avatarPos, pos);
                        }
                    }
                    break;
                case 4:
                    if (pos >= 0) {
                        PreviewMedia previewMedia = uploadImageAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        // State 4 resets the upload state of both tiles to 0 without moving
                        // anything.
                        extraInfo.setUpLoadState(0);
                        previewMedia.setExtraInfo(extraInfo);
                        uploadImageAdapter.set(pos, previewMedia);
                        if (avatarPos != pos) {
                            PreviewMedia avatarMedia = uploadImageAdapter.getItem(avatarPos);
                            avatarMedia.getExtraInfo().setUpLoadState(0);
                            uploadImageAdapter.set(avatarPos, avatarMedia);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, so these bar settings are restored whenever the fragment
        // returns to the foreground.
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        // Pushes the title area below the status bar, uses dark status-bar icons and lets
        // ImmersionBar adjust both bars for dark mode, with a primary-colour navigation bar.
        ImmersionBar.with(this)
                .titleBarMarginTop(mBinding.clTitle)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_certified_upload_image);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Back delegates to LaunchManager.onBackPressed for the hosting activity.
        RxView.clicks(mBinding.flBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                LaunchManager.onBackPressed(getActivity());
            }
        });
        // throttleFirst keeps only the first tap in each 1000 ms window, so a fast double tap
        // sends a single audit request.
        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(final Unit unit) throws Exception {
                        List<AuditPhotoRequest> auditPhotoRequests = new ArrayList<>();
                        // Flow 0 submits every tile in selfResourceData and flow 1 only the tiles
                        // in selectData. Either list is copied into a new ArrayList before the
                        // loop reads it. Any other type builds no requests and sends nothing.
                        if (type == 0) {
                            List<PreviewMedia> mediaList = new ArrayList<>();
                            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
                            mediaList.addAll(uploadImageAdapter.selfResourceData);
                            for (int i = 0; i < mediaList.size(); i++) {
                                PreviewMedia previewMedia = mediaList.get(i);
                                AuditPhotoRequest auditPhotoRequest = new AuditPhotoRequest();
                                // The item type becomes the string resource type and also picks
                                // the URL field. Example: an item of type 2 whose path is P gives
                                // resourceType "2" and videoUrl P, and any other type puts its
                                // path in imgUrl.
                                auditPhotoRequest.setResourceType(previewMedia.getItemType() + "");
                                if (previewMedia.getItemType() == 2) {
                                    auditPhotoRequest.setVideoUrl(previewMedia.getAvailablePath());
                                } else {
                                    auditPhotoRequest.setImgUrl(previewMedia.getAvailablePath());
                                }
                                // The burn-after-reading flag of each tile goes into the request
                                // as a string through ConvertUtil.booleanToString.
                                auditPhotoRequest.setBurnStatus(ConvertUtil.booleanToString(previewMedia.getExtraInfo().isBurnAfterReading()));
                                auditPhotoRequests.add(auditPhotoRequest);
                            }
                            mViewModel.auditUserPhoto(auditPhotoRequests, true);
                        } else if (type == 1) {
                            List<PreviewMedia> selectList = new ArrayList<>();
                            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
                            selectList.addAll(uploadImageAdapter.selectData);
                            for (int i = 0; i < selectList.size(); i++) {
                                PreviewMedia previewMedia = selectList.get(i);
                                AuditPhotoRequest auditPhotoRequest = new AuditPhotoRequest();
                                auditPhotoRequest.setResourceType(previewMedia.getItemType() + "");
                                if (previewMedia.getItemType() == 2) {
                                    auditPhotoRequest.setVideoUrl(previewMedia.getAvailablePath());
                                } else {
                                    auditPhotoRequest.setImgUrl(previewMedia.getAvailablePath());
                                }
                                auditPhotoRequest.setBurnStatus(ConvertUtil.booleanToString(previewMedia.getExtraInfo().isBurnAfterReading()));
                                auditPhotoRequests.add(auditPhotoRequest);
                            }
                            // Built the same way as flow 0. The observer in initViewObservable
                            // moves on when an api/auditWomanCertPhoto response succeeds.
                            mViewModel.goddessCertAlbum(auditPhotoRequests,true);
                        }
                    }
                });
        mBinding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The certification info is fetched with the IF_NONE_CACHE_REQUEST cache mode, and
        // flowableIO2Main hands results to onSuccess on the main thread, where the adapter is
        // updated.
        CertificationManager.getCertificationInfo(CacheMode.IF_NONE_CACHE_REQUEST, mViewModel.getSelfInfo().getUserId())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<CertificationInfo>() {
                    @Override
                    public void onSuccess(CertificationInfo certificationInfo) {
                        // userResources stays null when the flow's data block is missing or the
                        // type is neither 0 nor 1, and that null is still passed to
                        // setAvatarAndAlbum.
                        List<UserResource> userResources = null;
                        if (type == 0) {
                            CertificationInfo.RealCertDataBean realCertData = certificationInfo.getRealCertData();
                            if (realCertData != null) {
                                realCertData.getAvatar();
                                userResources = DbCovertUtil.covertUserResourceList(mViewModel.getSelfInfo().getUserId(), realCertData.getPhotosList());
                            }
                        } else if (type == 1) {
                            GoddessCertInfo goddessCertInfo = certificationInfo.getGoddessCertInfo();
                            if (goddessCertInfo != null) {
                                goddessCertInfo.getWomanImgUrl();
                                userResources = DbCovertUtil.covertUserResourceList(mViewModel.getSelfInfo().getUserId(), goddessCertInfo.getPhotosList());
                            }
                        }
                        setAvatarAndAlbum(userResources);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors only reach the base handler, so the grid keeps whatever it
                        // already shows.
                        super.onError(e);
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever keeps these two observers active regardless of lifecycle, which is why
        // onDestroy must remove them. Without that, the view model would keep calling into a
        // destroyed fragment.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        mViewModel.updateAvatarData.observeForever(avatarObserver);
        // View model results arrive here tagged by endpoint. This observer is bound to the
        // lifecycle owner, so it stops by itself, unlike the two above.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // A successful real-person photo audit opens the contact-information step, and a
                // failure leaves the user on this screen.
                if (dataWrap.equalsTag("api/auditUserRealPhoto")) {
                    if (dataWrap.isSuccess()) {
                        mViewModel.startCertificationFragment(CertificationAddContactInformationFragment.class);
                    }
                } else if (dataWrap.equalsTag("api/auditWomanCertPhoto")) {
                    if (dataWrap.isSuccess()) {
                        mViewModel.startCertificationFragment(CertifiedCompleteInformationFragment.class);
                    }
                } else if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UpdateUserInfo updateUserInfo = (UpdateUserInfo) dataWrap.getExaData();
                        ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
                        //更新本地 头像
                        if (!TextUtils.isEmpty(updateUserInfo.getAvatar())) {
                            // findPos looks the new avatar path up in the grid. Example: a path
                            // found at index 4 marks item 4 as self, clears the flag on item 0 and
                            // swaps them so the avatar leads. A path found at 0, or not found at
                            // all, takes the else branch, which marks item 0 as self and
                            // overwrites its path.
                            int pos = uploadImageAdapter.findPos(updateUserInfo.getAvatar());
                            if (pos > 0) {
                                uploadImageAdapter.getItem(pos).getExtraInfo().setSelf(true);
                                uploadImageAdapter.getItem(0).getExtraInfo().setSelf(false);
                                //更新位置
                                uploadImageAdapter.swap(0, pos);
                            } else {
                                PreviewMedia previewMedia = uploadImageAdapter.getItem(0);
                                previewMedia.getExtraInfo().setSelf(true);
                                previewMedia.setPath(updateUserInfo.getAvatar());
                            }
                        }

                    }
                } else if ("api/delUserResource".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String requestTag = (String) dataWrap.getExaData();
                    }
                } else if ("api/getUserResourceList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // A resource-list response replaces the grid through the same path as the
                        // initial load.
                        List<UserResource> userResources = (List<UserResource>) dataWrap.getData();
                        setAvatarAndAlbum(userResources);
                    }
                }
            }
        });
    }

    /**
     * Converts the resources into preview items, passing -1 as the second argument, then splits
     * off items of type 2 as videos. Only the other items go to setList, which replaces the grid's
     * whole content rather than adding to it.
     */
    private void setAvatarAndAlbum(List<UserResource> userResources) {
        List<PreviewMedia> previewMedias = PreviewMediaUtil.getLocalMedias(mViewModel.getSelfInfo().getUserId(), -1, userResources);

        List<PreviewMedia> imageData = new ArrayList<>();
        List<PreviewMedia> videoData = new ArrayList<>();
        for (int j = 0; j < previewMedias.size(); j++) {
            PreviewMedia previewMedia = previewMedias.get(j);
            if (previewMedia.getItemType() == 2) {
                videoData.add(previewMedia);
            } else {
                imageData.add(previewMedia);
            }
        }
        ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
        uploadImageAdapter.setList(imageData);
    }

    /**
     * Returns the adapter already attached to the RecyclerView. On the first call it creates one
     * with show type "0", a minimum of 3 and a maximum of 9 items, 29dp side padding, a 3-column
     * grid with 6dp spacing, the tap menu, the selection listener, the child-button handlers and
     * long-press drag. Every caller passes the same RecyclerView, so this setup runs once; a
     * different view would get a second adapter.
     */
    private ModifyInfoAlbumAdapter getUploadImageAdapter(RecyclerView recyclerView) {
        RecyclerView.Adapter recyclerViewAdapter = recyclerView.getAdapter();
        ModifyInfoAlbumAdapter uploadImageAdapter;
        //判断是否更新适配器
        if (recyclerViewAdapter instanceof ModifyInfoAlbumAdapter) {
            uploadImageAdapter = (ModifyInfoAlbumAdapter) recyclerViewAdapter;
        } else {
            uploadImageAdapter = new ModifyInfoAlbumAdapter("0");
            uploadImageAdapter.setMinItemCount(3);
            uploadImageAdapter.setMaxSelect(9);
            recyclerView.setPadding(DensityUtil.dip2px(getContext(), 29), 0, DensityUtil.dip2px(getContext(), 29), 0);
            recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
            // The spacing decoration is added only in this branch, so repeated lookups do not
            // stack extra spacing on the grid.
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getContext(), 6), false).setEndFromSize(0));
            uploadImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PreviewMedia>() {
                @Override
                public void onClick(BaseQuickAdapter<PreviewMedia, ?> baseQuickAdapter, View view, int pos) {
                    baseQuickAdapter.getRecyclerView();
                    BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                    final int itemViewType = uploadImageAdapter.getItemViewType(pos);
                    final PreviewMedia previewMedia = uploadImageAdapter.getItem(pos);
                    // Taps on a tile whose upload state is 1 are ignored, so no menu opens while
                    // that state is set.
                    if (previewMedia != null && previewMedia.getExtraInfo().getUpLoadState() == 1) {
                        return;
                    } else if (itemViewType == -1) {
                        builder.addMenuIds(8);
                        mViewModel.getSelfInfo().getGender();
                    } else if (itemViewType == 0) {
                        builder.addMenuIds(5);
                    } else {
                        if (previewMedia.getExtraInfo().isSelf()) {
                            builder.addMenuIds(5);
                            if (type == 1) {
                                builder.addMenuIds(6);
                            } else {
                                builder.addMenuIds(13);
                            }
                        } else {
                            builder.addMenuIds(5, 13);
                        }
                        if (mViewModel.getSelfInfo().getGender() == 2) {
                            previewMedia.getExtraInfo().isBurnAfterReading();
                        }
                        builder.addMenuIds(7);
                    }
                    builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                            // itemViewType, previewMedia and pos were captured when the tile was
                            // tapped, so each action works on that tile as it was at tap time.
                            dialog.dismiss();
                            int id = dialogItem.getId();
                            String auditPhoto = "audit_photo";
                            String auditWoman = "audit_woman";
                            UploadPhotoTag uploadPhotoTag;
                            switch (id) {
                                case 5:
                                    // 预览视频或大图
                                    if (itemViewType == 2) {
                                        // Video tiles open the video player with a single type-2
                                        // resource built from the tile's thumbnail and path.
                                        UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                                        JumpUtil.goToVideoPickPlayer(getActivity(), new ArrayList<>(List.of(userResource)), view);
                                        break;
                                    }
                                    // Images are previewed as a one-item list opened at index 0,
                                    // with the MIME type set to image/jpeg.
                                    ArrayList<LocalMedia> localMedias = new ArrayList<>();
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(previewMedia.getAvailablePath());
                                    localMedia.setMimeType("image/jpeg");
                                    localMedias.add(localMedia);
                                    PictureUtil.startActivityPreview(getContext(), 0, localMedias);
                                    break;
                                case 6:
                                    //更新本地 头像
                                    UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                    updateUserInfo.setAvatar(previewMedia.getAvailablePath());
                                    // The tile's resource tag is sent with the request, and
                                    // avatarObserver finds tiles by that same kind of upload tag.
                                    mViewModel.updateUserAvatar(PreviewMedia.getResourceTag(previewMedia), previewMedia.getAvailablePath(), true);
                                    break;
                                case 7:
                                    // Unlike the remove button, this delete asks for no
                                    // confirmation and uses the position captured at tap time.
                                    uploadImageAdapter.removeAt(pos);
                                    break;
                                case 8:
                                case 9:
                                    // Tag choice: flow 0 keeps "audit_photo" unless id 9 switches
                                    // it to "video", and flow 1 uses "video" for id 9 and
                                    // "audit_woman" otherwise.
                                    if (type == 0) {
                                        if (id == 9) {
                                            auditPhoto = "video";
                                        }
                                    } else {
                                        auditPhoto = id == 9 ? "video" : auditWoman;
                                    }
                                    // No tile tag and no original path are set here, unlike the
                                    // re-upload in case 13, and the burn flag is false.
                                    uploadPhotoTag = UploadPhotoTag.create(auditPhoto, false)
                                            .uploadTag(null)
                                            .operationScene("");
                                    // The picker result is passed to this fragment's
                                    // onActivityResult, which hands it on to ResourceManager.
                                    ResourceManager.upLoadResource(CertifiedUploadImageFragment.this,
                                            true,
                                            uploadImageAdapter.getShowResourceType(),
                                            uploadPhotoTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                                @Override
                                                public void onActivityResult(ActivityResult result) {
                                                    CertifiedUploadImageFragment.this.onActivityResult(result);
                                                }
                                            });
                                    break;
                                case 11:
                                    // Same tag rules as cases 8 and 9, but the choice depends on
                                    // the tapped tile's view type, and the burn flag is set to
                                    // true.
                                    if (type == 0) {
                                        if (itemViewType == 2) {
                                            auditPhoto = "video";
                                        }
                                    } else {
                                        auditPhoto = itemViewType == 2 ? "video" : auditWoman;
                                    }
                                    uploadPhotoTag = UploadPhotoTag.create(auditPhoto, true)
                                            .uploadTag(null)
                                            .operationScene("");
                                    ResourceManager.upLoadResource(CertifiedUploadImageFragment.this,
                                            true,
                                            uploadImageAdapter.getShowResourceType(),
                                            uploadPhotoTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                                @Override
                                                public void onActivityResult(ActivityResult result) {
                                                    CertifiedUploadImageFragment.this.onActivityResult(result);
                                                }
                                            });
                                    break;
                                case 12:
                                    // Uses the fixed "photo" tag with the tapped tile's resource
                                    // tag, no original path and the burn flag false.
                                    uploadPhotoTag = UploadPhotoTag.create("photo", false)
                                            .uploadTag(PreviewMedia.getResourceTag(previewMedia))
                                            .operationScene("");
                                    ResourceManager.upLoadResource(CertifiedUploadImageFragment.this,
                                            true,
                                            uploadImageAdapter.getShowResourceType(),
                                            uploadPhotoTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                                @Override
                                                public void onActivityResult(ActivityResult result) {
                                                    CertifiedUploadImageFragment.this.onActivityResult(result);
                                                }
                                            });
                                    break;
                                case 13:
                                    if (type == 0) {
                                        if (itemViewType == 2) {
                                            auditPhoto = "video";
                                        }
                                    } else {
                                        auditPhoto = itemViewType == 2 ? "video" : auditWoman;
                                    }

                                    // The re-upload keeps the tile's burn flag and tag and passes
                                    // its resource id as a string for the original path. Example:
                                    // resource id 42 gives "42".
                                    uploadPhotoTag = UploadPhotoTag.create(auditPhoto, previewMedia.getExtraInfo().isBurnAfterReading())
                                            .uploadTag(PreviewMedia.getResourceTag(previewMedia))
                                            .originalPath(previewMedia.getExtraInfo().getResourceId() + "")
                                            .operationScene("");
                                    ResourceManager.upLoadResource(CertifiedUploadImageFragment.this,
                                            true,
                                            uploadImageAdapter.getShowResourceType(),
                                            uploadPhotoTag, getChildFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                                @Override
                                                public void onActivityResult(ActivityResult result) {
                                                    CertifiedUploadImageFragment.this.onActivityResult(result);
                                                }
                                            });
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).deleteTip("删除这张图片？").build().show(getParentFragmentManager());
                }
            });
            // Next is enabled only while 3 or more items are selected, and only when the adapter
            // shows type "0". In any other show type this listener leaves the button as it is.
            uploadImageAdapter.setOnSelectChangerListener(new BaseAlbumAdapter.OnSelectChangerListener() {
                @Override
                public void onSelectChange(List<PreviewMedia> selectList, List<PreviewMedia> addData, List<PreviewMedia> removeData) {
                    if (TextUtils.equals(uploadImageAdapter.getShowResourceType(), "0")) {
                        if (selectList.size() >= 3) {
                            mBinding.btNext.setEnabled(true);
                        } else {
                            mBinding.btNext.setEnabled(false);
                        }
                    }
                }
            });


            // Both child handlers are identical and branch on the clicked view id, so each one
            // serves whichever of the remove and play buttons it was registered for.
            uploadImageAdapter.addOnItemChildClickListener(R.id.iv_remove_resource, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                @Override
                public void onItemClick(BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
                    PreviewMedia previewMedia = uploadImageAdapter.getItem(position);
                    uploadImageAdapter.getItemViewType(position);
                    boolean isShowVideo = TextUtils.equals(uploadImageAdapter.getShowResourceType(), "1");
                    if (view.getId() == R.id.iv_remove_resource) {
                        // The removal is confirmed in a dialog whose title says video when the
                        // show type is "1" and photo otherwise. The position captured at click
                        // time is the one removed.
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle(isShowVideo ? "删除这个视频？" : "删除这张照片？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("删除", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        uploadImageAdapter.removeAt(position);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(CertifiedUploadImageFragment.this.getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (view.getId() == R.id.iv_play_video) {
                        // Play opens the video player with one type-2 resource built from this
                        // tile's thumbnail and path.
                        UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                        List<UserResource> newUserResources = new ArrayList<>(List.of(userResource));
                        JumpUtil.goToVideoPickPlayer(getContext(), newUserResources, view);
                    }
                }
            }).addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                @Override
                public void onItemClick(BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
                    PreviewMedia previewMedia = uploadImageAdapter.getItem(position);
                    uploadImageAdapter.getItemViewType(position);
                    boolean isShowVideo = TextUtils.equals(uploadImageAdapter.getShowResourceType(), "1");
                    if (view.getId() == R.id.iv_remove_resource) {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle(isShowVideo ? "删除这个视频？" : "删除这张照片？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("删除", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        uploadImageAdapter.removeAt(position);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(CertifiedUploadImageFragment.this.getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (view.getId() == R.id.iv_play_video) {
                        UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                        List<UserResource> newUserResources = new ArrayList<>(List.of(userResource));
                        JumpUtil.goToVideoPickPlayer(getContext(), newUserResources, view);
                    }
                }
            });

            // Long-press drag is enabled and swipe is disabled. The adapter is set as the data
            // callback, and the callback is attached to this same RecyclerView.
            MyDragAndSwipeCallback swipeCallback = new MyDragAndSwipeCallback();
            swipeCallback.setDragMoveFlags(15)
                    .setSwipeMoveFlags(12)
                    .setItemViewSwipeEnabled(false)
                    .setLongPressDragEnabled(true)
                    .attachToRecyclerView(recyclerView)
                    .setDataCallback(uploadImageAdapter)
                    .setItemDragListener(null);
            // The adapter is attached last, so every later lookup finds it through the instanceof
            // check and skips this setup.
            recyclerView.setAdapter(uploadImageAdapter);
        }
        return uploadImageAdapter;
    }


    @SuppressLint("CheckResult")
    @Override
    public void onDestroy() {
        // Both forever-observers are removed before super.onDestroy, so no later upload event
        // reaches this fragment or its binding.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mViewModel.updateAvatarData.removeObserver(avatarObserver);
        // Posts true on the user_resource_change key every time the fragment is destroyed, whether
        // or not any resource changed.
        LiveEventBus.get("user_resource_change", Boolean.class).post(true);
        super.onDestroy();
    }


    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        // Every picker callback in this fragment ends here, and ResourceManager processes the
        // result with this fragment and two null arguments.
        ResourceManager.onActivityResult(result, this, null, null);
    }

    @Override
    public CertificationViewModel createViewModel() {
        // The view model is created with the hosting activity rather than this fragment;
        // startCertificationFragment is also called on it.
        return MVVMUtils.createViewModel(getActivity(), CertificationViewModel.class, AppUtils.getApp());
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
