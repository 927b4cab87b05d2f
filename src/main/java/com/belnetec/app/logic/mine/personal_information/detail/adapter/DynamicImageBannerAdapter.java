/*
 * Shows a user's image and video resources as banner pages and loads each one through Glide into
 * the item's image view. The banner library calls getItemViewType, onCreateHolder and onBindView.
 * onBindView picks the static covertImage or covertVideo by resourceType, and
 * DynamicImageMutilAdapter calls the same two helpers for its rows. Both helpers branch on the
 * binding class, so one body serves both the banner layout and the multi-item layout. Each bound
 * item's ivSort gets its large URL as transition name, which lets a shared-element transition find
 * the matching view.
 */
package com.belnetec.app.logic.mine.personal_information.detail.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemResourceDynamicBannerBinding;
import com.belnetec.app.databinding.ItemResourceDynamicMutiBinding;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideRequest;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DynamicImageBannerAdapter extends BannerAdapter<UserResource, MyDataBindingHolder<UserResource, ViewDataBinding>> {

    /**
     * Only stored and returned through getUserId; nothing in the binding path reads it.
     */
    private String userId;

    public DynamicImageBannerAdapter(List<UserResource> datas) {
        super(datas);
    }

    /**
     * Runs when the banner's internal RecyclerView takes this adapter.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Turning off change animations makes a rebound page swap its image in place instead of
        // crossfading.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // 14 dp of start and end padding with clipToPadding off lets neighbouring pages show at
        // the edges. The padding check skips the reset when the view already has it, for example
        // when the adapter is attached again.
        int padding = (int) DensityUtil.dp2px(14.0f);
        if (recyclerView.getPaddingStart() != padding) {
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's reference, so later edits
     * to that list do not reach the banner. A null argument leaves the banner empty, and
     * notifyDataSetChanged then rebinds every page.
     */
    @Override
    public void setDatas(@Nullable List<UserResource> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * getRealData resolves the banner position to its item. Resource type 2 maps to view type 2,
     * and every other value, including unknown ones, maps to 1, so only two holder types exist.
     */
    @Override
    public int getItemViewType(int position) {
        int resourceType = getRealData(position).getResourceType();
        return resourceType == 2 ? 2 :
                1;
    }

    /**
     * Both view types inflate item_resource_dynamic_banner, so every holder here carries an
     * ItemResourceDynamicBannerBinding, and the helpers take their first branch for this adapter.
     */
    @NonNull
    @Override
    public MyDataBindingHolder<UserResource, ViewDataBinding> onCreateHolder(ViewGroup parent, int viewType) {
        MyDataBindingHolder<UserResource, ViewDataBinding> holder;
        if (viewType == 2) {
            holder = new MyDataBindingHolder<>(R.layout.item_resource_dynamic_banner, parent);
        }else {
            holder = new MyDataBindingHolder<>(R.layout.item_resource_dynamic_banner, parent);
        }
        return holder;
    }

    /**
     * Only resource types 1 and 2 are drawn; a holder for any other value is left unbound.
     * position and size are passed on unchanged.
     */
    @Override
    public void onBindView(MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size) {
        int resourceType = data.getResourceType();
        if (resourceType == 1) {
            covertImage(holder, data, position, size);
        }else if (resourceType == 2) {
           covertVideo(holder, data, position, size);
        }
    }

    /**
     * Loads an image resource. A thumbnail request for previewUrl is built only when it is
     * non-empty and differs from largeUrl. For example, preview a.jpg with large b.jpg shows a.jpg
     * first and then b.jpg, while an empty preview, or one equal to large, gives a single request
     * for largeUrl. Both requests center-crop, and the color_f2 placeholder fills the view until
     * an image arrives.
     */
    public static void covertImage(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource data, int position, int size) {
        ViewDataBinding viewDataBinding = holder.getDataBinding();
        int resourceType = data.getResourceType();
        if (viewDataBinding instanceof ItemResourceDynamicBannerBinding) {
            ItemResourceDynamicBannerBinding binding = (ItemResourceDynamicBannerBinding)viewDataBinding;
            String previewUrl = data.getPreviewUrl();
            String largeUrl = data.getLargeUrl();

            if (resourceType == 1) {
                // The play icon is hidden explicitly because bound views are reused. For any type
                // other than 1, its visibility is left as it was.
                binding.ivPlayVideo.setVisibility(View.GONE);
                if (TextUtils.isEmpty(previewUrl)) {
                    // 预览使用 large url
                }

            }

            // Naming ivSort by largeUrl gives the item a transition name that the target screen
            // can match against the same URL.
            TransitionHelper.setTransitionName(binding.ivSort, largeUrl);
            ImageFilterView ivResourceDetailDynamicImage = binding.ivResourceDetailDynamicImage;
            GlideRequest<Drawable> thumbnail = null;
            if (!TextUtils.isEmpty(previewUrl) && !TextUtils.equals(previewUrl, largeUrl)) {
                thumbnail = GlideApi.with(ivResourceDetailDynamicImage)
                        .asDrawable()
                        .load(previewUrl)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop())
                        );
            }

            // Passing a null thumbnail to Glide means no preview request, so only largeUrl is
            // loaded.
            GlideApi.with(ivResourceDetailDynamicImage)
                    .asDrawable()
                    .load(largeUrl)
                    .thumbnail(thumbnail)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(ivResourceDetailDynamicImage.getContext(), R.color.color_f2)))
                    )
                    .into(ivResourceDetailDynamicImage);

        }else if (viewDataBinding instanceof ItemResourceDynamicMutiBinding) {
            // Same steps as the branch above, for the multi-item layout that
            // DynamicImageMutilAdapter inflates.
            ItemResourceDynamicMutiBinding binding = (ItemResourceDynamicMutiBinding)viewDataBinding;
            String previewUrl = data.getPreviewUrl();
            String largeUrl = data.getLargeUrl();

            if (resourceType == 1) {
                binding.ivPlayVideo.setVisibility(View.GONE);
                if (TextUtils.isEmpty(previewUrl)) {
                    // 预览使用 large url

                }
            }

            TransitionHelper.setTransitionName(binding.ivSort, largeUrl);
            ImageFilterView ivResourceDetailDynamicImage = binding.ivResourceDetailDynamicImage;
            GlideRequest<Drawable> thumbnail = null;
            if (!TextUtils.isEmpty(previewUrl) && !TextUtils.equals(previewUrl, largeUrl)) {
                thumbnail = GlideApi.with(ivResourceDetailDynamicImage)
                        .asDrawable()
                        .load(previewUrl)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop())
                        );
            }

            GlideApi.with(ivResourceDetailDynamicImage)
                    .asDrawable()
                    .load(largeUrl)
                    .thumbnail(thumbnail)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(ivResourceDetailDynamicImage.getContext(), R.color.color_f2)))
                    )
                    .into(ivResourceDetailDynamicImage);

        }
    }

    /**
     * Shows a still frame of a video. The source is previewUrl when it is non-empty and largeUrl
     * otherwise; for example, an empty preview with large v.mp4 decodes a frame from v.mp4.
     * Glide's frame option takes microseconds, so 1000 * 1000L asks for the frame at one second.
     */
    public static void covertVideo(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource data, int position, int size) {
        ViewDataBinding viewDataBinding = holder.getDataBinding();
        int resourceType = data.getResourceType();
        if (viewDataBinding instanceof ItemResourceDynamicBannerBinding) {
            ItemResourceDynamicBannerBinding binding = (ItemResourceDynamicBannerBinding)viewDataBinding;

            // These URLs start as null and are filled only for type 2, so for any other type both
            // the transition name and the loaded model stay null.
            String videoUrl = null;
            String previewUrl = null;
            String largeUrl = null;
            if (resourceType == 2) {
                // Made visible here and hidden in covertImage, so each bind sets the icon for its
                // own kind of resource.
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
                previewUrl = data.getPreviewUrl();
                largeUrl = data.getLargeUrl();
                videoUrl = largeUrl;
                if (TextUtils.isEmpty(previewUrl)) {
                    // 预览使用 large url

                }else {
                    // 预览使用 preview url
                    videoUrl = previewUrl;
                }

            }
            // The transition name uses largeUrl even when the frame comes from previewUrl, so it
            // matches the name covertImage would give.
            TransitionHelper.setTransitionName(binding.ivSort, largeUrl);
            ImageFilterView ivResourceDetailDynamicImage = binding.ivResourceDetailDynamicImage;

            GlideApi.with(ivResourceDetailDynamicImage)
                    .load(videoUrl)
                    .apply(new RequestOptions()
                            .frame(1000 * 1000L)
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(ivResourceDetailDynamicImage.getContext(), R.color.color_f2)))
                    )
                    .into(ivResourceDetailDynamicImage);

        }else if (viewDataBinding instanceof ItemResourceDynamicMutiBinding) {
            // Repeats the branch above for the multi-item layout.
            ItemResourceDynamicMutiBinding binding = (ItemResourceDynamicMutiBinding)viewDataBinding;

            String videoUrl = null;
            String previewUrl = null;
            String largeUrl = null;
            if (resourceType == 2) {
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
                previewUrl = data.getPreviewUrl();
                largeUrl = data.getLargeUrl();
                videoUrl = largeUrl;
                if (TextUtils.isEmpty(previewUrl)) {
                    // 预览使用 large url

                }else {
                    // 预览使用 preview url
                    videoUrl = previewUrl;
                }

            }
            TransitionHelper.setTransitionName(binding.ivSort, largeUrl);
            ImageFilterView ivResourceDetailDynamicImage = binding.ivResourceDetailDynamicImage;

            GlideApi.with(ivResourceDetailDynamicImage)
                    .load(videoUrl)
                    .apply(new RequestOptions()
                            .frame(1000 * 1000L)
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(ivResourceDetailDynamicImage.getContext(), R.color.color_f2)))
                    )
                    .into(ivResourceDetailDynamicImage);


        }
    }




}
