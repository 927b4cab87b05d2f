/*
 * Backs a picker grid of PreviewMedia tiles in three view types, read from each item's
 * getItemType: 1 for a picture, 2 for a video and -1 for the single shared add tile. The list
 * starts with only the add tile, and selectChange, refreshData and the removeAt override put it
 * back at the end when there is room below mMaxSelect. Tapping a tile opens the host activity's
 * gallery and merges the result back through selectChange. The delete and play buttons go to
 * onItemClick. A registered observer reports every data change to the OnSelectChangeListener, and
 * MyQuickDragAndSwipe keeps the add tile out of drags.
 */
package com.belnetec.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ItemAddPhotosBinding;
import com.belnetec.app.databinding.ItemPictureSelectBinding;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择照片适配器
 */
public class PictureAddAdapter extends MyBaseMultiItemAdapter<PreviewMedia, MyDataBindingHolder<PreviewMedia, ? extends ViewDataBinding>> implements DragAndSwipeDataCallback, BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>, BaseQuickAdapter.OnItemClickListener<PreviewMedia> {

    /**
     * Default cap on tiles. With 4, a full list holds four media and no add tile.
     */
    public static final int DEFAULT_MAX_SELECT_PIC = 4;

    private int mMaxSelect = DEFAULT_MAX_SELECT_PIC;
    private OnSelectChangeListener onSelectChangeListener;
    /**
     * Root width in pixels forced on every tile at bind time. 0 keeps the width from the layout.
     */
    private int itemWidth = 0;

    /**
     * Reports every kind of adapter change to the listener as onChange(-1), so the host can
     * refresh without knowing which item changed. It fires only while registered, between attach
     * and detach.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onStateRestorationPolicyChanged() {
            super.onStateRestorationPolicyChanged();
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }
    };

    /**
     * Rebinds every tile so that each onBind applies the new width.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    /**
     * The new cap is used by later selectChange and refreshData calls and by the gallery's
     * maxSelectNum. The rebind itself neither adds nor drops items.
     */
    public void setMaxSelect(int maxSelect) {
        this.mMaxSelect = maxSelect;
        notifyDataSetChanged();
    }

    public int getMaxSelect() {
        return mMaxSelect;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations stops a cross-fade when set replaces a tile in place.
        recyclerView.setHasFixedSize(true);
        registerAdapterDataObserver(adapterDataObserver);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Pairs with the registration at attach. Registering the same observer twice throws
        // IllegalStateException, so without this a second attach would fail.
        unregisterAdapterDataObserver(adapterDataObserver);
    }


    /**
     * One instance reused every time the add tile is inserted. Its type -1 is what the view type,
     * getPics and the drag rules check.
     */
    private PreviewMedia addItem;

    public PictureAddAdapter() {
        // Type -1 binds only the width. Types 1 and 2 share item_picture_select and differ only in
        // whether the play icon shows.
        addItemType(-1, new MultiItemAdapterListener<PreviewMedia, AddViewHolder>() {
            @Override
            public AddViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new AddViewHolder(R.layout.item_add_photos, parent);
            }

            @Override
            public void onBind(AddViewHolder holder, int position, PreviewMedia item) {
                super.onBind(holder, position, item);
                View view = holder.getDataBinding().getRoot();
                if (itemWidth > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = itemWidth;
                    view.setLayoutParams(layoutParams);
                }
            }
        }).addItemType(1, new MultiItemAdapterListener<PreviewMedia, PictureSelectViewHolder>() {
            @Override
            public PictureSelectViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new PictureSelectViewHolder(R.layout.item_picture_select, parent);
            }

            @Override
            public void onBind(PictureSelectViewHolder holder, int position, PreviewMedia item) {
                super.onBind(holder, position, item);
                ItemPictureSelectBinding binding = holder.getDataBinding();
                View view = binding.getRoot();
                if (itemWidth > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = itemWidth;
                    view.setLayoutParams(layoutParams);
                }
                ImageFilterView imageFilterView = binding.ivPic;

                // Pictures hide the play icon. The image is center-cropped from the item's path,
                // with a placeholder shown while it loads.
                binding.ivPlayVideo.setVisibility(View.GONE);
                GlideApi.with(imageFilterView)
                        .load(item.getPath())
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.picture_pre_placeholder)
                        .transform(new CenterCrop())
                        .into(imageFilterView);
            }
        }).addItemType(2, new MultiItemAdapterListener<PreviewMedia, VideoSelectViewHolder>() {
            @Override
            public VideoSelectViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new VideoSelectViewHolder(R.layout.item_picture_select, parent);
            }

            @Override
            public void onBind(VideoSelectViewHolder holder, int position, PreviewMedia item) {
                super.onBind(holder, position, item);
                ItemPictureSelectBinding binding = holder.getDataBinding();
                View view = binding.getRoot();
                if (itemWidth > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = itemWidth;
                    view.setLayoutParams(layoutParams);
                }
                ImageFilterView imageFilterView = binding.ivPic;

                // Videos show the play icon, which is wired to onItemClick through iv_play_video.
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
                GlideApi.with(imageFilterView)
                        .load(item.getPath())
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.picture_pre_placeholder)
                        .transform(new CenterCrop())
                        .into(imageFilterView);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<PreviewMedia>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends PreviewMedia> list) {
                PreviewMedia item = list.get(position);
                return item.getItemType();
            }
        });

        // Whole-tile clicks go to onClick (gallery). The delete and play child views go to
        // onItemClick.
        setOnItemClickListener(this);
        addOnItemChildClickListener(R.id.iv_delete, this)
                .addOnItemChildClickListener(R.id.iv_play_video, this);
        // The list begins with just the add tile, so an empty selection still shows one tile.
        addItem = new PreviewMedia();
        addItem.setItemType(-1);
        add(addItem);
    }

    /**
     * Collects only type-1 tiles, so videos and the add tile are left out. The result preselects
     * items in the gallery and is the snapshot compared in onSuccess.
     */
    public ArrayList<LocalMedia> getPics() {
        ArrayList<LocalMedia> pictures = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            PreviewMedia media = getItem(i);
            if (media != null && getItemViewType(i) == 1) {
                pictures.add(media);
            }
        }
        return pictures;
    }

    @Override
    protected int getItemCount(@NonNull List<? extends PreviewMedia> collection) {
        int itemCount = super.getItemCount(collection);
        return itemCount;
    }

    /**
     * Adds or removes one medium by id. For example, with max 4, [A,add] plus D inserts before the
     * last tile to give [A,D,add]. [A,B,C,add] plus D has size 4, so D overwrites index 3, giving
     * [A,B,C,D].
     */
    public void selectChange(boolean isAdd, LocalMedia media) {
        if (isAdd) {
            int index = -1;
            for (int i = 0; i < getData().size(); i++) {
                if (getItem(i).getId() == media.getId()) {
                    index = i;
                    break;
                }
            }
            PreviewMedia picture = new PreviewMedia(media);
            // A tile with the same id is replaced in place, so reselecting never duplicates.
            if (index > -1) {
                set(index, picture);
            } else {
                // An empty list inserts at max(-1,0)=0.
                if (getData().size() == mMaxSelect)
                    set(getData().size() - 1, picture);
                else
                    add(Math.max(getData().size() - 1, 0), picture);
            }
        } else {
            // The first matching id decides the outcome, and the loop stops after the removal.
            for (int i = 0; i < getData().size(); i++) {
                if (getItem(i).getId() == media.getId()) {
                    // A single remaining tile is turned back into the add tile rather than
                    // emptied.
                    if (getData().size() == 1) {
                        set(0, addItem);
                    } else if (getData().size() == mMaxSelect) {
                        // In a full list, removing the last tile turns it into the add tile:
                        // [A,B,C,D] minus D gives [A,B,C,add].
                        if (i == getData().size() - 1) {
                            set(i, addItem);
                            break;
                        } else {
                            // Goes through the removeAt override, which may already append the add
                            // tile. The type check below adds it only if the last tile is still
                            // media.
                            removeAt(i);
                            int itemViewType = getItemViewType(getData().size() - 1);
                            if (itemViewType == 1 || itemViewType == 2) {
                                add(addItem);
                            }
                            break;
                        }
                    } else {
                        // Below the cap, the add tile is already at the end, so a plain removal
                        // keeps it there.
                        removeAt(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the list in the order of selectedPictures. Existing tiles whose ids match are
     * reused first, then new ones follow. For example, [A,B,add] with [B,C,A] and max 4 becomes
     * [B,A,C,add].
     */
    public void refreshData(ArrayList<LocalMedia> selectedPictures) {
        List<PreviewMedia> newItems = new ArrayList<>();
        List<PreviewMedia> items = new ArrayList<>();
        for (LocalMedia media : selectedPictures) {
            boolean isWe = false;
            for (int i = 0; i < getData().size(); i++) {
                if (getItemViewType(i) == 1 || getItemViewType(i) == 2) {
                    PreviewMedia item = getItem(i);
                    if (item.getId() == media.getId()) {
                        newItems.add(item);
                        isWe = true;
                        break;
                    }
                }
            }
            if (!isWe) {
                items.add(new PreviewMedia(media));
            }
        }
        // Edits the backing list directly and then issues one notifyDataSetChanged. The observer's
        // onChanged reports it as onChange(-1).
        getData().clear();
        getData().addAll(newItems);
        getData().addAll(items);
        // The add tile is appended only when there is room, so a list of mMaxSelect media has
        // none.
        if (getData().size() < mMaxSelect) {
            getData().add(addItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public void dataMove(int fromPosition, int toPosition) {
        // Drag callback. Moves are limited to same-type tiles by MyQuickDragAndSwipe.
        move(fromPosition, toPosition);
    }

    @Override
    public void dataRemoveAt(int position) {
        // Swipe removal goes through the removeAt override, so the add tile is restored when
        // needed.
        removeAt(position);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
        // Opens the gallery only when the context is a BaseLiveActivity and the Week8 activity can
        // be resolved. Otherwise the tap does nothing.
        if (getContext() instanceof BaseLiveActivity) {
            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
            if (week8Activity != null) {
                week8Activity.openGallery(
                        new PictureUtil.Config()
                                .chooseMode(SelectMimeType.TYPE_IMAGE)
                                .selectionMode(SelectModeConfig.MULTIPLE)
                                .previewVideo(false)
                                .previewAudio(false)
                                .maxSelectNum(mMaxSelect)
                                .selectedList(getPics())
                                .compressFileEngine(new ImageFileCompressEngine())
                , new HttpRxObserver<ArrayList<LocalMedia>>() {
                    @Override
                    public void onSuccess(ArrayList<LocalMedia> localMedia) {
                        // getPics is evaluated once before the loop, so removals made inside the
                        // loop don't affect the pictures being checked. Pictures missing from the
                        // result are removed first.
                        for (LocalMedia old : getPics()) {
                            boolean kept = false;
                            for (LocalMedia m : localMedia) {
                                if (m.getId() == old.getId()) {
                                    kept = true;
                                    break;
                                }
                            }
                            if (!kept) {
                                selectChange(false, old);
                            }
                        }
                        // Each returned item then replaces its matching tile or is inserted. The
                        // listener gets onChange with the tapped position once per item.
                        for (int i = 0; i < localMedia.size(); i++) {
                            selectChange(true, localMedia.get(i));
                            if (onSelectChangeListener != null) {
                                onSelectChangeListener.onChange(position);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * If only one item is left, it is replaced by the add tile instead of being removed. Otherwise
     * the add tile is appended when the new last item is media.
     */
    @Override
    public void removeAt(int location) {
        if (getItemCount() == 1) {
            setDataTo(0, addItem);
        } else {
            super.removeAt(location);
            if (getItemViewType(getItemCount() - 1) != -1) {
                addDataTo(addItem);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull View view, int position) {
        // Delete defers to the listener's onRemove when one is set, leaving the removal to it.
        // Without a listener, the tile is removed here.
        if (view.getId() == R.id.iv_delete) {
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onRemove(position, getItem(position));
            }else {
                selectChange(false, getItem(position));
            }
        } else if (view.getId() == R.id.iv_play_video) {
            PreviewMedia media = getItem(position);
            // 2 marks a video resource
            UserResource userResource = new UserResource(2, media.getThumbnailUrl(), media.getPath());
            // Opens the player with a one-item list holding this tile's path and thumbnail.
            ArrayList<UserResource> userResourceList = new ArrayList<>(List.of(userResource));
            JumpUtil.goToVideoPickPlayer(getContext(), userResourceList, view);
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * onChange gets -1 for adapter data changes and the tapped position after a gallery result.
     * onRemove replaces the built-in delete.
     */
    public interface OnSelectChangeListener {
        void onChange(int index);

        void onRemove(int index, PreviewMedia picture);
    }

    private static class AddViewHolder extends MyDataBindingHolder<PreviewMedia, ItemAddPhotosBinding> {
        public AddViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class PictureSelectViewHolder extends MyDataBindingHolder<PreviewMedia, ItemPictureSelectBinding> {
        public PictureSelectViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class VideoSelectViewHolder extends MyDataBindingHolder<PreviewMedia, ItemPictureSelectBinding> {
        public VideoSelectViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    /**
     * Drag rules: the add tile can't start a drag, and media can move only over tiles of the same
     * type, picture onto picture or video onto video.
     */
    public static class MyQuickDragAndSwipe extends QuickDragAndSwipe {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromItemViewType = source.getItemViewType();
            int targetItemViewType = target.getItemViewType();
            if (fromItemViewType == -1) {
                return false;
            }
            return fromItemViewType == targetItemViewType;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Zero flags stop the add tile from being dragged or swiped.
            if (viewHolder.getItemViewType() == -1) {
                return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            } else {
                return super.getMovementFlags(recyclerView, viewHolder);
            }

        }
    }

}
