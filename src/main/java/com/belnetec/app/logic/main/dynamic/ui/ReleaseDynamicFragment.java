/*
 * Screen for composing and publishing a post made of text, an optional location and either several
 * pictures or one video. Tapping the media row opens a type chooser or goes straight to a picture
 * selector, and its result is written back into the row's adapter. Publish copies the row's media
 * and hands it to the view model for compression. The compressed list returns through
 * compressImageData, is split into picture paths and a video path, and is sent with addDynamic;
 * the outcome comes back on dataWrapLiveData tagged with the request path. The adapter is built
 * lazily by getSelectImageAdapter and reused, and the upload cap read from remote config feeds
 * both the adapter and later selector runs.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;
import com.belnetec.app.R;
import com.belnetec.app.adapter.PictureAddAdapter;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentReleaseDynamicBinding;
import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationInfo;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ReleaseDynamicFragment extends BaseWeek8Fragment<FragmentReleaseDynamicBinding, Week8ViewModel> {
    /**
     * Last value pushed by locationLiveData, possibly null; it is read only when the request is
     * built, and only if the location switch is on.
     */
    private LocationInfo locationInfo;
    /**
     * Coarse and fine location permissions, held together as one request array.
     */
    protected String[] locationPermission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Picture cap for image mode; it stays 1 until the remote config supplies a value, which is
     * clamped to at least 1.
     */
    private int dynamicMaxUpload = 1;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_release_dynamic);
    }

    @Override
    public void initMvvmView(@Nullable View view) {
        super.initMvvmView(view);

        // The keyboard is hidden before the hosting activity is finished.
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit integer) throws Exception {
                SoftKeyboardHelper.hideSoftInput(mBinding.edit);
                LaunchManager.finishActivity(getContext());
            }
        });
        // Taps within 1000 ms of an accepted tap are dropped, so a quick double tap starts one
        // compression run, not two.
        RxView.clicks(mBinding.btPublish).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                //判断是否有文字或者图片
                if (TextUtils.isEmpty(mBinding.edit.getText())) {
                    //无文字描述
                }
                if (locationInfo == null) {
                    //无位置
                }
                //检测权限
                if (!mViewModel.checkPermission(0)) {
                    return;
                }
                //上传数据
                // The list's pictures or video as they stand now, in their shown order; the add
                // tile is left out. A new list, so later changes to the list do not affect this
                // compression run.
                PictureAddAdapter selectImageAdapter = getSelectImageAdapter();
                ArrayList<LocalMedia> selectedResult = new ArrayList<>();
                for (int i = 0; i < selectImageAdapter.getItemCount(); i++) {
                    // Types 1 and 2 are the ones the click handler treats as image and video; any
                    // other type is not copied.
                    if (selectImageAdapter.getItemViewType(i) == 1 || selectImageAdapter.getItemViewType(i) == 2) {
                        selectedResult.add(selectImageAdapter.getItem(i));
                    }
                }
                // The result is not returned here; the compressed list arrives later through
                // compressImageData, observed in initViewObservable, which builds and sends the
                // request.
                mViewModel.compressToLuban(getContext(), selectedResult, new SelectorConfig());
            }
        });

        // RxBinding emits the current text on subscribe as well, so the counter starts hidden for
        // an empty field; 25 characters show as "25/100".
        RxTextView.textChanges(mBinding.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                mBinding.tvLimitNum.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
                mBinding.tvLimitNum.setText(String.format("%s/%s", charSequence.length(), 100));
                enable();
            }
        });


        // Posted so the width is read after layout rather than as 0. At 1080 px wide and density
        // 3, 12 dp is 36 px and 4 dp is 12 px, so (1080 - 72 - 24) / 3 gives tiles of 328 px,
        // three across.
        mBinding.selectImageRecycler.post(new Runnable() {
            @Override
            public void run() {
                float itemWidth = ((mBinding.selectImageRecycler.getWidth() - DensityUtil.dip2px(getContext(), 12) * 2 - DensityUtil.dip2px(getContext(), 4) * 2) / 3f);
                getSelectImageAdapter().setItemWidth((int) itemWidth);
            }
        });
    }

    /**
     * Built and attached on the first call only; later calls find it set on the RecyclerView and
     * return the same instance, so listeners and decorations are added once.
     */
    private PictureAddAdapter getSelectImageAdapter() {
        RecyclerView selectImageRecycler = mBinding.selectImageRecycler;
        if (selectImageRecycler.getAdapter() instanceof PictureAddAdapter) {
            return (PictureAddAdapter) selectImageRecycler.getAdapter();
        }
        PictureAddAdapter adapter = new PictureAddAdapter();
        adapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
            @Override
            public void onRemove(int removeIndex, PreviewMedia removeInfo) {
                // The item is removed by the index the adapter reports.
                adapter.removeAt(removeIndex);
            }

            @Override
            public void onChange(int selectCount) {
                // Any change in selection count reruns the publish-button check.
                enable();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PreviewMedia>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> baseQuickAdapter, @NonNull View view, int position) {
                baseQuickAdapter.getItemViewType(position);

                // The first media item in the list decides the mode, since the list holds either
                // pictures or a single video; the scan stops at that item.
                int mediaType = -1;//0:image 1:video -1:未选择
                //判断是否有选中视频
                List<PreviewMedia> data = adapter.getData();
                for (PreviewMedia datum : data) {
                    int itemType = datum.getItemType();
                    if (itemType == 2) {
                        mediaType = 1;
                        break;
                    } else if (itemType == 1) {
                        mediaType = 0;
                        break;
                    }
                }
                // No media yet: a bottom sheet lets the user choose; each choice opens the
                // selector in that mode and then dismisses the sheet.
                if (mediaType == -1) {
                    DynamicSelectBottomDialogFragment dynamicSelectBottomDialogFragment = new DynamicSelectBottomDialogFragment();
                    dynamicSelectBottomDialogFragment.setOnSelectListener(new DynamicSelectBottomDialogFragment.OnSelectListener() {
                        @Override
                        public void onImageSelect() {
                            startDialogPictureView(false);
                            dynamicSelectBottomDialogFragment.dismiss();
                        }

                        @Override
                        public void onVideoSelect() {
                            startDialogPictureView(true);
                            dynamicSelectBottomDialogFragment.dismiss();
                        }
                    });
                    dynamicSelectBottomDialogFragment.show(getChildFragmentManager());
                } else {
                    // Media already present: the selector reopens in the same mode, so pictures
                    // and a video are not mixed.
                    startDialogPictureView(mediaType == 1);
                }

            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener<PreviewMedia>() {
            @Override
            public boolean onLongClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
                // Returning true marks the long click as handled; dragging itself is started by
                // the long-press setting of the drag helper below.
                return true;
            }
        });

        // The listener only animates the row background from white to grey 245 over 300 ms when a
        // drag starts and back when it ends; the data move itself goes through the data callback.
        OnItemDragListener dragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {
                Log.d(TAG, "drag start");
                // Only the start handler guards against a null holder.
                if (holder == null) {
                    return;
                }
                ValueAnimator valueAnimator =
                        ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245));
                valueAnimator.addUpdateListener(animator -> holder.itemView.setBackgroundColor((Integer) animator.getAnimatedValue()));
                valueAnimator.setDuration(300).start();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder holder, int pos, RecyclerView.ViewHolder nl, int pos2) {
                Log.d(TAG, "move from: " + holder.getBindingAdapterPosition() + " to: " + nl.getBindingAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                Log.d(TAG, "drag end");
                ValueAnimator valueAnimator =
                        ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE);
                valueAnimator.addUpdateListener(animator -> holder.itemView.setBackgroundColor((Integer) animator.getAnimatedValue()));
                valueAnimator.setDuration(300).start();
            }
        };

        // Items can be dragged in all four directions; swipe flags are set but swipe is disabled.
        // With the adapter as data callback, drags reorder its data, and publish reads that data
        // in shown order.
        PictureAddAdapter.MyQuickDragAndSwipe dragAndSwipe = new PictureAddAdapter.MyQuickDragAndSwipe();
        dragAndSwipe
                .setDragMoveFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                        ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN)
                .setSwipeMoveFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)
                .setItemViewSwipeEnabled(false)
                .setLongPressDragEnabled(true)
                .attachToRecyclerView(selectImageRecycler)
                .setDataCallback(adapter)
                .setItemDragListener(dragListener);

        // The 12 dp side padding is the same 12 dp counted twice in the tile-width calculation
        // above.
        selectImageRecycler.setPadding(
                DensityUtil.dip2px(getContext(), 12),
                DensityUtil.dip2px(getContext(), 10),
                DensityUtil.dip2px(getContext(), 12),
                DensityUtil.dip2px(getContext(), 10)
        );


        selectImageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        // Gaps are transparent and 2 dp wide, with setNoShowDivider(0, 1) applied.
        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 2.0f))
                .setNoShowDivider(0, 1);
        selectImageRecycler.addItemDecoration(spacesItemDecoration);
        // Attaching the adapter is what lets the instanceof check return this instance on later
        // calls.
        selectImageRecycler.setAdapter(adapter);

        return adapter;
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Only onSuccess is overridden; when the config has no dynamic section or no max-upload
        // item, the cap stays at its current value.
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
            @Override
            public void onSuccess(AppConfigContainer data) {
                AppConfig.DynamicDTO dynamic = data.getAppConfig().getDynamic();
                if (dynamic != null) {
                    if (dynamic.getDynamicMaxUpload() != null) {
                        AppConfigItem dynamicMaxUpload = dynamic.getDynamicMaxUpload();
                        int max = NumberUtil.parseInt(dynamicMaxUpload.getValue());
                        // A parsed value of 0 or below becomes 1; "9" stays 9.
                        max = Math.max(1, max);
                        ReleaseDynamicFragment.this.dynamicMaxUpload = max;

                        // The adapter gets the cap too, so the row limits how many items it offers
                        // to hold.
                        getSelectImageAdapter().setMaxSelect(max);
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                // Stored even when null, so a null clears an earlier location and the request then
                // sends empty location fields.
                ReleaseDynamicFragment.this.locationInfo = locationInfo;
                if (locationInfo != null) {
                    locationInfo.getCity();
                    if (!TextUtils.isEmpty(locationInfo.getDistrict())) {
                        locationInfo.getDistrict();
                    }
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // dataWrapLiveData carries results for several requests; only the one tagged with
                // the add-dynamic path is handled here.
                if ("api/addDynamic".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // On success a toast is shown and the activity finished.
                        ToastUtils.show(getContext(), true, "发布成功");
                        LaunchManager.finishActivity(getContext());
                    } else {
                        ApiException exception = dataWrap.getException();
                        // Only error code 1 is acted on; other failures are not handled in this
                        // observer. The third argument to checkVip is 105 when
                        // UserUtil.hasVipPrivate(selfInfo, true) is true and 6 otherwise.
                        if (exception != null && exception.getCode() == 1) {
                            int privateVip;
                            if (UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)) {
                                privateVip = 105;
                            } else {
                                privateVip = 6;
                            }
                            mViewModel.checkVip(1,
                                    mViewModel.getSelfInfo(),
                                    privateVip, -1,
                                    true);
                        }
                    }
                }
            }
        });

        mViewModel.compressImageData.observe(this, new Observer<List<LocalMedia>>() {
            @Override
            public void onChanged(List<LocalMedia> localMedias) {
                AddDynamicBean addDynamicBean = new AddDynamicBean();
                // 判断是否选中位置
                if (mBinding.swLocation.isChecked() && locationInfo != null) {
                    addDynamicBean.setCity(locationInfo.getCity());
                    addDynamicBean.setLat(String.valueOf(locationInfo.getLat()));
                    addDynamicBean.setLon(String.valueOf(locationInfo.getLon()));
                } else {
                    addDynamicBean.setCity("");
                    addDynamicBean.setLat("");
                    addDynamicBean.setLon("");
                }
                // The comment permission is sent as the string "1" or "0".
                addDynamicBean.setAllowCommunity(mBinding.swAllowComments.isChecked() ? "1" : "0");
                addDynamicBean.setTopics(null);
                // String.valueOf turns the editor content into its plain text, including an empty
                // field.
                addDynamicBean.setTitle(String.valueOf(mBinding.edit.getText()));

                List<String> imagePath = new ArrayList<>();
                List<LocalMedia> videoList = new ArrayList<>();
                for (int i = 0; i < localMedias.size(); i++) {
                    LocalMedia localMedia = localMedias.get(i);
                    String mimeType = localMedia.getMimeType();
                    // Items are split by mime type: videos are kept whole, everything else
                    // contributes its available path to the picture list.
                    if (PictureMimeType.isHasVideo(mimeType)) {
                        videoList.add(localMedia);
                    } else {
                        imagePath.add(localMedia.getAvailablePath());
                    }
                }
                // Pictures are always set, as an empty array when the post has only a video.
                addDynamicBean.setPics(imagePath.toArray(new String[0]));//添加图片
                // Both branches send the same bean; the video branch first sets the first video's
                // path, and the selector in video mode allows only one.
                if (videoList.size() == 0) {
                    // 上传
                    mViewModel.addDynamic(addDynamicBean);
                } else {
                    //添加视频
                    String availablePath = videoList.get(0).getAvailablePath();
                    addDynamicBean.setVideoUrl(availablePath);
                    mViewModel.addDynamic(addDynamicBean);
                }

            }
        });
    }

    /**
     * The publish button is enabled only when position 0 holds an item whose view type is not -1;
     * text alone never enables it.
     */
    private void enable() {
        // Called from text and adapter callbacks; it does nothing while the binding is not set.
        if (mBinding == null) {
            return;
        }
        if (getSelectImageAdapter().getItemCount() <= 0) {
            mBinding.btPublish.setEnabled(false);
        } else {
            PreviewMedia item = getSelectImageAdapter().getItemFormPosition(0);
            if (item == null) {
                mBinding.btPublish.setEnabled(false);
            } else {
                int itemType = getSelectImageAdapter().getItemViewType(0);
                if (itemType == -1) {
                    mBinding.btPublish.setEnabled(false);
                } else {
                    mBinding.btPublish.setEnabled(true);
                }
            }
        }
    }

    private void startDialogPictureView(boolean isVideo) {
        // The current row contents are preselected so the selector opens with them checked and
        // returns the full new selection.
        SelectorConfig config = ImageRecyclerView.createDefaultConfig(true);
        config.addAllSelectResult(getSelectImageAdapter().getPics());
        if (isVideo) {
            // Video mode: single choice, a cap of 1 in both the selector and the adapter, and
            // pictures cannot be mixed in.
            config.selectionMode = SelectModeConfig.SINGLE;
            config.chooseMode = SelectMimeType.ofVideo();
            config.isWithVideoImage = false;
            config.maxSelectNum = 1;
            getSelectImageAdapter().setMaxSelect(1);
        } else {
            // Image mode: multiple choice up to dynamicMaxUpload, with the adapter cap set to
            // match.
            config.selectionMode = SelectModeConfig.MULTIPLE;
            config.chooseMode = SelectMimeType.ofImage();
            config.maxSelectNum = dynamicMaxUpload;
            getSelectImageAdapter().setMaxSelect(dynamicMaxUpload);
            config.isWithVideoImage = true;
        }
        PictureSelectorDialog pictureSelectorDialog = PictureSelectorDialog.newInstance(config);
        pictureSelectorDialog.setOnMsgListener(new DialogListenersProxy.OnMsgListener<ArrayList<LocalMedia>>() {
            @Override
            public void onMsg(DialogInterface dialog, ArrayList<LocalMedia> msg) {
                dialog.dismiss();
                // The row is refilled from the dialog's selected result, which replaces the old
                // contents, then scrolled to its last position so the newest item is visible.
                getSelectImageAdapter().refreshData(pictureSelectorDialog.getSelectedResult());
                RecyclerViewScrollHelper.scrollToPosition(mBinding.selectImageRecycler, getSelectImageAdapter().getItemCount() - 1, true, 0);
            }
        });
        pictureSelectorDialog.show(getChildFragmentManager());
    }
}
