/*
 * Lays out a user's posts as cover tiles in a list that maps every DynamicBean to the single view
 * type USER_RESOURCE_DYNAMIC, with convertDynamic binding each one. convertDynamic collects the
 * post's video and photos as UserResource entries and then picks one of three looks: a video cover
 * with a play icon, the first photo, or a shortened title when the post has no media. Each tile
 * also wires its like button through ShineButtonUtils.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.adapter.BasePageProviderMultiAdapter;
import com.belnetec.app.databinding.ItemUserDetailDynamicBinding;
import com.belnetec.app.widget.shinebutton.ShineButtonUtils;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class UserDynamicPreviewAdapter
        extends BasePageProviderMultiAdapter<DynamicBean, MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding>> {

    /**
     * This is the only view type. onItemViewType returns it for every position, so all posts share
     * one layout.
     */
    public static final int USER_RESOURCE_DYNAMIC = 5;

    /**
     * The owner sets this count through setDynamicCount; it is not derived from the bound list.
     */
    private int dynamicCount;

    private static class UserDetailDynamicViewHolder extends MyDataBindingHolder<DynamicBean, ItemUserDetailDynamicBinding> {
        public UserDetailDynamicViewHolder(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    public UserDynamicPreviewAdapter() {
        addItemType(USER_RESOURCE_DYNAMIC, new MultiItemAdapterListener<DynamicBean, UserDetailDynamicViewHolder>() {
            @Override
            public UserDetailDynamicViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new UserDetailDynamicViewHolder(R.layout.item_user_detail_dynamic, parent);
            }


            @Override
            public void onBind(@NonNull UserDetailDynamicViewHolder holder, int position, @Nullable DynamicBean item) {
                super.onBind(holder, position, item);
                convertDynamic(holder, item);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<DynamicBean>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends DynamicBean> list) {
                DynamicBean userResource = list.get(position);
                return USER_RESOURCE_DYNAMIC;
            }
        });
    }

    /**
     * The instanceof check guards the cast, because the holder's binding type is a wildcard.
     */
    private void convertDynamic(MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding> holder, DynamicBean userResource) {
        if (holder.getDataBinding() instanceof ItemUserDetailDynamicBinding) {
            ItemUserDetailDynamicBinding binding = (ItemUserDetailDynamicBinding) holder.getDataBinding();
            // itemIndexOfFirst finds the post in the adapter's current list instead of relying on
            // the bind position. The adapter itself is also passed in.
            ShineButtonUtils.bindShineButton(binding.ivFabulous, false, userResource, this, itemIndexOfFirst(userResource));
            //是否是视频
            String videoUrl = userResource.getVideoImgUrl();
            String videoSourceUrl = userResource.getDynamicVideo();
            boolean isVideo = false;
            List<UserResource> resourceList = new ArrayList<>();
            // A video counts only when its source URL is non-empty. It becomes a type 2 entry
            // (cover, then source URL), the same video type UserResPreviewAdapter uses. Photos
            // become type 1 entries with the small URL, then the full URL.
            if (!TextUtils.isEmpty(videoSourceUrl)) {
                UserResource resource = new UserResource(2, videoUrl, videoSourceUrl);
                resourceList.add(resource);
                isVideo = true;
            }
            if (userResource.getPhotoList() != null && userResource.getPhotoList().size() > 0) {
                for (ImageInfo item : userResource.getPhotoList()) {
                    UserResource resource = new UserResource(1, item.getSmallImgUrl(), item.getImgUrl());
                    resourceList.add(resource);
                }
            }
            if (isVideo) {
                // When there is no cover image, the source video URL is loaded as the cover
                // instead.
                if (TextUtils.isEmpty(videoUrl)) {
                    videoUrl = videoSourceUrl;
                }
                // Every tile loads at a fixed 119 by 158 dp, converted to pixels, with centre crop
                // over a placeholder colour, so all tiles decode to the same size.
                Glide.with(binding.ivUserDetailDynamicCover)
                        .load(videoUrl)
                        .apply(new RequestOptions()
                                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                                .override((int) DensityUtil.dp2px(119), (int) DensityUtil.dp2px(158))
                                .transform(new CenterCrop()))
                        .into(binding.ivUserDetailDynamicCover);
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
                binding.tvUserDetailDynamicText.setVisibility(View.GONE);
                binding.ivDynamicMultigraph.setVisibility(View.GONE);
            } else {
                // This branch runs only when no video entry was added, so a non-empty list holds
                // only photos and getPhotoList().get(0) exists. The small URL is preferred, with
                // the full URL as fallback.
                if (resourceList.size() > 0) {
                    ImageInfo resource = userResource.getPhotoList().get(0);
                    String imageUrl = resource.getSmallImgUrl();
                    if (TextUtils.isEmpty(imageUrl)) {
                        imageUrl = resource.getImgUrl();
                    }
                    Glide.with(binding.ivUserDetailDynamicCover)
                            .load(imageUrl)
                            .apply(new RequestOptions()
                                    .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                                    .override((int) DensityUtil.dp2px(119), (int) DensityUtil.dp2px(158))
                                    .transform(new CenterCrop()))
                            .into(binding.ivUserDetailDynamicCover);
                    binding.ivPlayVideo.setVisibility(View.GONE);
                    binding.tvUserDetailDynamicText.setVisibility(View.GONE);
                    binding.ivDynamicMultigraph.setVisibility(View.GONE);
                } else {
                    // For a text-only post the title replaces the cover. A title over 20
                    // characters keeps its first 20 plus "...", so a 25-character title becomes 23
                    // characters. A title of 20 or fewer characters shows in full, and a null
                    // title leaves the text empty.
                    binding.ivPlayVideo.setVisibility(View.GONE);
                    binding.tvUserDetailDynamicText.setVisibility(View.VISIBLE);
                    StringBuilder dynamicTitle = new StringBuilder();
                    String text = userResource.getDynamicTitle();
                    if (text != null && text.length() > 20) {
                        dynamicTitle.append(text.substring(0, 20).substring(0,20));
                        dynamicTitle.append("...");
                    } else if(text != null){
                        dynamicTitle.append(text);
                    }
                    binding.tvUserDetailDynamicText.setText(dynamicTitle);
                }
            }
        }
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }
}
