/*
 * Shows a user's album as a grid of avatar, photo and video tiles, taking each tile's view type
 * from its UserResource resource type. Types 0 and 1 share the image layout and convertImage,
 * which marks type 0 with the avatar tag and adds a match-score badge. Type 2 uses the video
 * layout and convertVideo, which loads a video frame as the cover. Both paths show the like state
 * and count and load the preview URL, falling back to the large URL.
 */
package com.belnetec.app.logic.mine.personal_information.preview.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemUserDetailAlbumImageBinding;
import com.belnetec.app.databinding.ItemUserDetailAlbumVideoBinding;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

public class UserResPreviewAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {


    /**
     * This holder uses the same layout and binding as ImageViewHolder; it is registered under type
     * 0 so avatars get their own view type.
     */
    private static class AvatarViewHolder extends MyDataBindingHolder<UserResource, ItemUserDetailAlbumImageBinding> {
        public AvatarViewHolder(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class ImageViewHolder extends MyDataBindingHolder<UserResource, ItemUserDetailAlbumImageBinding> {
        public ImageViewHolder(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class VideoViewHolder extends MyDataBindingHolder<UserResource, ItemUserDetailAlbumVideoBinding> {
        public VideoViewHolder(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    public UserResPreviewAdapter() {
        // The types are registered under 0, 1 and 2, the same numbers onItemViewType returns from
        // getResourceType, so each resource type reaches its own listener.
        addItemType(0, new MultiItemAdapterListener<UserResource, AvatarViewHolder>() {
            @Override
            public AvatarViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new AvatarViewHolder(R.layout.item_user_detail_album_image, parent);
            }


            @Override
            public void onBind(@NonNull AvatarViewHolder holder, int position, @Nullable UserResource item) {
                super.onBind(holder, position, item);
                convertImage(holder, item);
            }
        }).addItemType(1, new MultiItemAdapterListener<UserResource, ImageViewHolder>() {
            @Override
            public ImageViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ImageViewHolder(R.layout.item_user_detail_album_image, parent);
            }


            @Override
            public void onBind(@NonNull ImageViewHolder holder, int position, @Nullable UserResource item) {
                super.onBind(holder, position, item);
                convertImage(holder, item);
            }
        }).addItemType(2, new MultiItemAdapterListener<UserResource, VideoViewHolder>() {
            @Override
            public VideoViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new VideoViewHolder(R.layout.item_user_detail_album_video, parent);
            }


            @Override
            public void onBind(@NonNull VideoViewHolder holder, int position, @Nullable UserResource item) {
                super.onBind(holder, position, item);
                convertVideo(holder, item);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            // Returning the resource type unchanged keeps view types and resource types in step. A
            // new resource type needs its own addItemType entry to get a distinct layout.
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserResource> list) {
                UserResource userResource = list.get(position);
                int type = userResource.getResourceType();
                switch (type) {
                    case 0:
                    case 1:
                    case 2:
                        return type;
                }
                // Unknown resource types fall back to the image layout
                return 1;
            }
        });
    }

    /**
     * Turning off change animations lets a tile rebound in place update without the default
     * cross-fade.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    /**
     * Both type 0 and type 1 holders call this method. The instanceof check guards the cast from
     * the wildcard binding.
     */
    private void convertImage(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource userResource) {
        if (holder.getDataBinding() instanceof ItemUserDetailAlbumImageBinding) {
            holder.getItemViewType();
            int previewType = userResource.getResourceType();
            ItemUserDetailAlbumImageBinding binding = (ItemUserDetailAlbumImageBinding) holder.getDataBinding();
            // The avatar tag depends on the resource type, not the holder's view type, so only
            // type 0 resources show it.
            binding.ivAvatarTag.setVisibility(previewType == 0 ? View.VISIBLE : View.GONE);
            String similarity = userResource.getMatchScore();
            // The badge appears only when the score parses to a positive number. "%s%%" prints the
            // raw string followed by a literal percent sign, so "85" shows as 85%.
            if (NumberUtil.parseInt(similarity) > 0) {
                binding.tvSimilarity.setText(String.format("%s%%", similarity));
                binding.tvSimilarity.setVisibility(View.VISIBLE);
            } else {
                binding.tvSimilarity.setVisibility(View.GONE);
            }


            // A like status of 1 selects the highlighted icon; any other value shows the plain
            // icon. The like count is shown as a decimal number.
            binding.ivAlbumNice.setImageResource(userResource.getLikePhotoStatus() == 1 ? R.drawable.mine_album_nice_select : R.drawable.mine_album_nice);
            binding.tvNiceNum.setText(String.valueOf(userResource.getLikePhotoCount()));
            // The preview URL is used first; when it is null or empty, the large URL is loaded
            // instead.
            String imageUrl = userResource.getPreviewUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = userResource.getLargeUrl();
            }
            // The fixed 119 by 158 dp size, centre crop and placeholder colour match the other
            // album tiles. The fade-in transition comes from GlideOptionUtils.
            Glide.with(binding.ivUserDetailAlbum)
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                            .override((int) DensityUtil.dp2px(119), (int) DensityUtil.dp2px(158))
                            .transform(new CenterCrop()))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(binding.ivUserDetailAlbum);
        }
    }

    /**
     * Only video bindings are filled here. The cover comes from the preview or large URL, and if
     * that load fails the default avatar image is shown, centre-cropped.
     */
    private void convertVideo(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource userResource) {
        if (holder.getDataBinding() instanceof ItemUserDetailAlbumVideoBinding) {
            ItemUserDetailAlbumVideoBinding binding = (ItemUserDetailAlbumVideoBinding) holder.getDataBinding();

            binding.ivAlbumNice.setImageResource(userResource.getLikePhotoStatus() == 1 ? R.drawable.mine_album_nice_select : R.drawable.mine_album_nice);
            binding.tvNiceNum.setText(String.valueOf(userResource.getLikePhotoCount()));
            String videoImgUrl = userResource.getPreviewUrl();
            if (TextUtils.isEmpty(videoImgUrl)) {
                videoImgUrl = userResource.getLargeUrl();
            }
            GlideApi.with(binding.ivUserDetailAlbum)
                    .load(videoImgUrl)
                    .error(GlideApi.with(binding.ivUserDetailAlbum)
                            .load(R.drawable.default_avatar).transform(new CenterCrop()))
                    .apply(new RequestOptions()
                            .frame(1000 * 1000)
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                            .override((int) DensityUtil.dp2px(119), (int) DensityUtil.dp2px(158))
                            .transform(new CenterCrop()))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(binding.ivUserDetailAlbum);
            // The video layout has an avatar tag as well, and it is always hidden because this
            // path only handles type 2.
            binding.ivAvatarTag.setVisibility(View.GONE);
        }
    }
}
