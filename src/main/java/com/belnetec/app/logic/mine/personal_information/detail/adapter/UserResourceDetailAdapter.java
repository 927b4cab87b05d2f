/*
 * Shows a list of UserResource items as album pages. Types 0 and 1 bind an image layout, and type
 * 2 binds a video layout that shows a cover image. onItemViewType reads each item's resource type
 * and maps anything outside 0 to 2 to 1, so every item lands on a registered type. Both binders
 * load the preview URL and then the large URL into a MyPhotoView, with a color_f2 placeholder. A
 * tap on a video item goes to the adapter's item click listener. getResourceForResId lets callers
 * turn a resource id into a list index.
 */
package com.belnetec.app.logic.mine.personal_information.detail.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemResourceDetailAlbumImageBinding;
import com.belnetec.app.databinding.ItemResourceDetailAlbumVideoBinding;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class UserResourceDetailAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource,? extends ViewDataBinding>> {

    public UserResourceDetailAdapter() {
        // Types 0 and 1 use the same image layout and convertImage, each with its own holder
        // class.
        addItemType(0, new MultiItemAdapterListener<UserResource, AvatarViewHolder>() {

            @Override
            public AvatarViewHolder onCreate(@NotNull Context context, ViewGroup parent, int viewType) {
                return new AvatarViewHolder(R.layout.item_resource_detail_album_image, parent);
            }


            @Override
            public void onBind(@NotNull AvatarViewHolder holder, int i, UserResource userResource) {
                super.onBind(holder, i, userResource);
                convertImage(holder,userResource);
            }
        }).addItemType(1, new MultiItemAdapterListener<UserResource, ImageViewHolder>() {

            @Override
            public ImageViewHolder onCreate(@NotNull Context context, ViewGroup parent, int viewType) {
                return new ImageViewHolder(R.layout.item_resource_detail_album_image, parent);
            }


            @Override
            public void onBind(@NotNull ImageViewHolder holder, int i, UserResource userResource) {
                super.onBind(holder, i, userResource);
                convertImage(holder,userResource);
            }
        }).addItemType(2, new MultiItemAdapterListener<UserResource, VideoViewHolder>() {

            @Override
            public VideoViewHolder onCreate(@NotNull Context context, ViewGroup parent, int viewType) {
                return new VideoViewHolder(R.layout.item_resource_detail_album_video, parent);
            }


            @Override
            public void onBind(@NotNull VideoViewHolder holder, int i, UserResource userResource) {
                super.onBind(holder, i, userResource);
                convertVideo(holder,userResource);
            }

        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            // Types below 0 or above 2 fall back to 1. For example, 5 or -1 both render as an
            // image instead of reaching a type with no listener.
            @Override
            public int onItemViewType(int position,@NonNull List<? extends UserResource> list) {
                int itemViewType = list.get(position).getResourceType();
                if(itemViewType < 0 || itemViewType > 2){
                    itemViewType = 1;
                }
                return itemViewType;
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With change animations off, an item rebound through a change notification is redrawn in
        // place instead of cross-fading between old and new content.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Loads the preview URL first and the large URL next into the photo view, with a color_f2
     * drawable as the placeholder.
     */
    private void convertImage(MyDataBindingHolder<UserResource,? extends ViewDataBinding> holder, UserResource userResource){
        ItemResourceDetailAlbumImageBinding binding = (ItemResourceDetailAlbumImageBinding)holder.getDataBinding();
        MyPhotoView imageView = binding.ivResourceImage;
        ImageLoadManager.loadImage(imageView,
                userResource.getPreviewUrl(), userResource.getLargeUrl(),
                false, 0,0,
                new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)), new OnImageLoadListener<Drawable>() {
            @Override
            public void onLoadStart(Object tag, Drawable placeDrawable) {

            }

            @Override
            public void onResourceReady(Object tag, Drawable finalDrawable) {
                int position;
                if (tag instanceof Integer) {
                    position = (int) tag;
                }
                // The callback sets the drawable itself: the loaded image on success, or the
                // placeholder on failure.
                imageView.setImageDrawable(finalDrawable);
            }

            @Override
            public void onLoadFailed(Object tag, Drawable placeDrawable) {
                int position;
                if (tag instanceof Integer) {
                    position = (int) tag;
                }
                imageView.setImageDrawable(placeDrawable);
            }
        });
    }

    /**
     * Binds a video item: it loads the cover the same way as images and routes taps on it to the
     * adapter's item click listener.
     */
    private void convertVideo(MyDataBindingHolder<UserResource,? extends ViewDataBinding> holder, UserResource userResource){
        ItemResourceDetailAlbumVideoBinding binding = (ItemResourceDetailAlbumVideoBinding)holder.getDataBinding();
        MyPhotoView imageView = binding.ivResourceImage;

        // The click listener is set again on every bind, and the position is read only when the
        // tap happens. getAbsoluteAdapterPosition therefore reflects any moves since bind, and it
        // gives RecyclerView.NO_POSITION if the item has been removed. Nothing happens when no
        // listener is set.
        imageView.setOnClickListener(v -> {
            BaseQuickAdapter.OnItemClickListener<UserResource> onItemClickListener = getOnItemClickListener();
            if(null != onItemClickListener){
                onItemClickListener.onClick(UserResourceDetailAdapter.this, imageView, holder.getAbsoluteAdapterPosition());
            }
        });

        ImageLoadManager.loadImage(imageView,
                userResource.getPreviewUrl(), userResource.getLargeUrl(),
                false, 0,0,
                new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)), new OnImageLoadListener<Drawable>() {
            @Override
            public void onLoadStart(Object tag, Drawable placeDrawable) {

            }

            @Override
            public void onResourceReady(Object tag, Drawable finalDrawable) {
                int position = -1;
                if (tag instanceof Integer tempPosition) {
                    position = tempPosition;
                }
                imageView.setImageDrawable(finalDrawable);
            }

            @Override
            public void onLoadFailed(Object tag, Drawable placeDrawable) {
                int position = -1;
                if (tag instanceof Integer tempPosition) {
                    position = tempPosition;
                }
                imageView.setImageDrawable(placeDrawable);
            }
        });

    }

    private static class AvatarViewHolder extends MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImageBinding> {

        public AvatarViewHolder(int resLayout, ViewGroup parent) {
            super(resLayout, parent);
        }
    }

    private static class ImageViewHolder extends MyDataBindingHolder<UserResource, ItemResourceDetailAlbumImageBinding> {

        public ImageViewHolder(int resLayout, ViewGroup parent) {
            super(resLayout, parent);
        }
    }

    private static class VideoViewHolder extends MyDataBindingHolder<UserResource, ItemResourceDetailAlbumVideoBinding> {

        public VideoViewHolder(int resLayout, ViewGroup parent) {
            super(resLayout, parent);
        }
    }

    /**
     * Scans the list in order and returns the index of the first item with a matching resId,
     * skipping null items. It returns -1 when nothing matches or the list is empty.
     */
    public int getResourceForResId(int resId){
        for (int i = 0; i < getData().size(); i++) {
            UserResource userResource = getItem(i);
            if(userResource != null && userResource.getResId() == resId){
                return i;
            }
        }
        return -1;
    }
}
