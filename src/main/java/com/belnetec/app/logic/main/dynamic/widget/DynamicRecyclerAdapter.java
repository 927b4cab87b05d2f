/*
 * Turns one DynamicBean into a short list of media tiles and shows them as thumbnails in a
 * RecyclerView. setDynamicImages builds the list with the video first, if there is one, and the
 * photos after it. It also sets the host's right padding from the item count and passes the list
 * to setList. A view-type callback sends each item to an image or video holder, and convertImage
 * or convertVideo sizes the tile from mRecyclerWidth and the item count before loading the
 * thumbnail with Glide. Each tile's iv_sort view takes the item's large URL as its transition
 * name, which getTransitionView and getSharedElements use to find views for shared-element
 * transitions.
 */
package com.belnetec.app.logic.main.dynamic.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemDynamicListImageBinding;
import com.belnetec.app.databinding.ItemDynamicListVideoBinding;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.target.GlideCustomViewTarget;
import com.belnetec.imagelibrary.utils.ImageUtil;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter whose type ids 1, 2 and IMAGE_TYPE are registered in the constructor; types 1
 * and IMAGE_TYPE share one layout and one binder.
 */
public class DynamicRecyclerAdapter extends MyBaseMultiItemAdapter<UserResource,
        MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {

    /**
     * Dp value, turned into pixels in convertImage, that is taken off the recycler width before
     * tiles are split; it equals the right padding setDynamicImages applies for one or two items.
     */
    private final int defaultPaddingRight = 19;
    /**
     * Separate view type for a lone image whose stored large width or height is 0; binding is the
     * same as type 1, but RecyclerView pools holders per view type, so these rows are never
     * recycled together with type-1 rows.
     */
    private static final int IMAGE_TYPE = 5;
    /**
     * Last bean passed to setDynamicImages, possibly null; the click handler in
     * DynamicRecyclerView reads it back through getDynamicBean.
     */
    private DynamicBean mDynamicBean;
    /**
     * Pixel width of the host RecyclerView, used as the base for tile sizes and as the maximum
     * width for single items; setWidth replaces it and rebinds every row.
     */
    private int mRecyclerWidth;


    /**
     * Registers the three item types; onItemViewType below picks one for each position, the two
     * image types bind through convertImage, and type 2 binds through convertVideo.
     */
    public DynamicRecyclerAdapter(int mRecyclerWidth) {
        this.mRecyclerWidth = mRecyclerWidth;
        // resource type 1: image, 2: video
        addItemType(1,
        new MultiItemAdapterListener<UserResource, ImageViewHolder>() {
            @Override
            public ImageViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ImageViewHolder(R.layout.item_dynamic_list_image, parent);
            }

            @Override
            public void onBind(@NonNull ImageViewHolder holder, int position, @Nullable UserResource userResource) {
                super.onBind(holder, position, userResource);
                convertImage(holder, userResource);
            }
        })
        .addItemType(IMAGE_TYPE, new MultiItemAdapterListener<UserResource, ImageView2Holder>() {
            @Override
            public ImageView2Holder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ImageView2Holder(R.layout.item_dynamic_list_image, parent);
            }

            @Override
            public void onBind(@NonNull ImageView2Holder holder, int position, @Nullable UserResource userResource) {
                super.onBind(holder, position, userResource);
                convertImage(holder, userResource);
            }
        })
        .addItemType(2,
                new MultiItemAdapterListener<UserResource, VideoViewHolder>() {
            @Override
            public VideoViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new VideoViewHolder(R.layout.item_dynamic_list_video, parent);
            }

            @Override
            public void onBind(@NonNull VideoViewHolder holder, int position, @Nullable UserResource userResource) {
                super.onBind(holder, position, userResource);
                convertVideo(holder, userResource);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserResource> list) {
                // Resource type 1 maps to 1, 2 maps to 2 and anything else maps to 1. The one
                // exception is a list of exactly one item with resource type 1 and a zero large
                // width or height, which maps to IMAGE_TYPE. For example, a single photo stored as
                // 0 x 800 gets type 5, while the same photo in a two-item list gets type 1.
                UserResource item = list.get(position);
                int resourceType = item.getResourceType();
                int type;
                if (list.size() == 1 && position == 0) {
                    if (item.getResLarWidth() == 0 || item.getResLarHeight() == 0) {
                        if (resourceType == 1) {
                           type = IMAGE_TYPE;
                        } else if (resourceType == 2) {
                            type = resourceType;
                        } else {
                            type = 1;
                        }
                    } else if (resourceType == 1) {
                        type = resourceType;
                    } else if (resourceType == 2) {
                        type = resourceType;
                    } else {
                        type = 1;
                    }
                } else {
                    if (resourceType == 1) {
                        type = resourceType;
                    } else if (resourceType == 2) {
                        type = resourceType;
                    } else {
                        type = 1;
                    }
                }
                return type;
            }
        });
    }

    /**
     * Call after the host is measured or resized; notifyDataSetChanged rebinds all rows so that
     * convertImage and convertVideo recompute tile sizes from the new width.
     */
    public void setWidth(int width){
        this.mRecyclerWidth = width;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With change animations off, rows rebound after item changes do not cross-fade while
        // their thumbnails reload.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Rebuilds the item list. It adds a type-2 entry only when the video string is non-empty, with
     * getVideoImgUrl as its preview and getDynamicVideo as its large URL. It then adds one type-1
     * entry per photo, with the small URL as preview and the full URL as large. A null bean yields
     * an empty list.
     */
    public void setDynamicImages(DynamicBean dynamicBean) {
        this.mDynamicBean = dynamicBean;
        List<UserResource> resources = new ArrayList<>();
        if (dynamicBean != null && !TextUtils.isEmpty(dynamicBean.getDynamicVideo())) {
            String videoImgUrl = dynamicBean.getVideoImgUrl();
            String dynamic_video = dynamicBean.getDynamicVideo();
            resources.add(new UserResource(2, videoImgUrl,dynamic_video));
        }
        if (dynamicBean != null && dynamicBean.getPhotoList() != null && dynamicBean.getPhotoList().size() > 0) {
            List<ImageInfo> photoList = dynamicBean.getPhotoList();
            for (ImageInfo photo : photoList) {
                resources.add(new UserResource(1, photo.getSmallImgUrl(), photo.getImgUrl()));
            }
        }
        int size = resources.size();
        int padding = 0;
        // Padding is only changed while the adapter is attached to a RecyclerView; otherwise the
        // list is still set and the host keeps its padding.
        final RecyclerView recyclerView = getRecyclerViewOrNull();
        if(recyclerView != null) {
            // Right padding by item count: 1 or 2 items get 19dp, 4 items get 39dp, and 3 or 5 to
            // 9 items get 0. Zero items or more than 9 match no case and keep padding at 0. The
            // wider padding for 4 narrows the row, so fewer of the third-width tiles from
            // convertImage fit on one line.
            switch (size) {
                case 1:
                    padding = DensityUtil.dip2px(getContext(), 19);
                    break;
                case 2:
                    padding = DensityUtil.dip2px(getContext(), 19);
                    break;
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    padding = DensityUtil.dip2px(getContext(), 0);
                    break;
                case 4:
                    padding = DensityUtil.dip2px(getContext(), 39);
                    break;
            }
            // setPadding runs only when the right padding differs; when it runs, left padding
            // becomes 0 and top and bottom are kept.
            if(recyclerView.getPaddingRight() != padding){
                recyclerView.setPadding(DensityUtil.dip2px(getContext(), 0), recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
            }
        }
        setList(resources);
    }

    public DynamicBean getDynamicBean() {
        return mDynamicBean;
    }

    /**
     * Holder for type-2 rows, bound to the video item layout.
     */
    private static class VideoViewHolder extends MyDataBindingHolder<UserResource, ItemDynamicListVideoBinding> {

        public VideoViewHolder(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }
    }

    private static class ImageViewHolder extends MyDataBindingHolder<UserResource, ItemDynamicListImageBinding> {

        public ImageViewHolder(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }
    }

    /**
     * Same layout and binding as ImageViewHolder, kept as its own class for IMAGE_TYPE rows.
     */
    private static class ImageView2Holder extends MyDataBindingHolder<UserResource, ItemDynamicListImageBinding> {

        public ImageView2Holder(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }
    }

    /**
     * Binds a video row and skips holders whose binding is not the video layout. When the stored
     * large width is 0 or more, the tile size comes from ImageUtil.getRealWidthAndHeight1 with 220
     * x 165 dp defaults and mRecyclerWidth, and the thumbnail loads at exactly that size. A
     * negative width instead loads at original size into a custom target bounded by 120dp
     * minimums, the recycler width and the screen height.
     */
    private void convertVideo(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource item) {
        if (holder.getDataBinding() instanceof ItemDynamicListVideoBinding) {
            ItemDynamicListVideoBinding binding = (ItemDynamicListVideoBinding) holder.getDataBinding();
            // The large URL becomes the transition name, so getTransitionView can find this view
            // by URL.
            TransitionHelper.setTransitionName(binding.ivSort, item.getLargeUrl());
            //设置宽高
            ViewGroup.LayoutParams layoutParams1 = binding.dynamicImage.getLayoutParams();
            // A null or empty preview URL falls back to the large URL, as in convertImage.
            String imgUrl = item.getPreviewUrl();
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = item.getLargeUrl();
            }
            if (item.getResLarWidth() >= 0) {
                int resLarWidth = item.getResLarWidth();
                int resLarHeight = item.getResLarHeight();
                if (resLarWidth < 0) {
                    resLarWidth = DensityUtil.dip2px(getContext(), 220);
                }
                // A negative stored height is replaced by 165dp before sizing; the width has
                // already passed the check above with a value of 0 or more.
                if(resLarHeight < 0) {
                    resLarHeight = DensityUtil.dip2px(getContext(), 165);
                }
                Pair<Integer, Integer> pair = ImageUtil.getRealWidthAndHeight1(getContext(),
                        resLarWidth, resLarHeight,
                        DensityUtil.dip2px(getContext(), 220), DensityUtil.dip2px(getContext(), 165), mRecyclerWidth);
                layoutParams1.width = pair.first;
                layoutParams1.height = pair.second;
                binding.dynamicImage.setLayoutParams(layoutParams1);
                // override decodes at the computed tile size and CenterCrop fills that box; the
                // color_f2 placeholder shows until the load ends.
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop())
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                        .override(pair.first, pair.second);
                GlideApi.with(binding.dynamicImage)
                        .load(imgUrl)
                        .apply(options)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .into(binding.dynamicImage);
            } else {
                //设置图片尺寸
                layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // The target is built with these bounds and the load below requests the original
                // size; a failed load falls back to picture_big_error with CenterCrop.
                GlideCustomViewTarget customViewTarget = new GlideCustomViewTarget.Builder<Drawable>()
                        .minWidth(DensityUtil.dip2px(getContext(), 120))
                        .minHeight(DensityUtil.dip2px(getContext(), 120))
                        .maxWidth(mRecyclerWidth)
                        .maxHeight(ScreenUtils.getScreenHeight(getContext()))
                        .build(binding.dynamicImage);

                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop())
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                GlideApi.with(binding.dynamicImage)
                        .asDrawable()
                        .load(imgUrl)
                        .apply(options)
                        .error(GlideApi.with(binding.dynamicImage).load(R.drawable.picture_big_error).transform(new CenterCrop()))
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .into(customViewTarget);
            }
        }
    }

    /**
     * Binds an image row, with tile size set by how many items the adapter holds. With one item,
     * sizing works like convertVideo but uses 120 x 160 dp defaults and applies only when the
     * stored large width is above 0. With more items, each tile is square: mRecyclerWidth minus
     * 19dp, less one 2dp gap, divided by 2 for two items and by 3 otherwise.
     */
    private void convertImage(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holder, UserResource item) {
        if (holder.getDataBinding() instanceof ItemDynamicListImageBinding) {
            ItemDynamicListImageBinding binding = (ItemDynamicListImageBinding) holder.getDataBinding();
            TransitionHelper.setTransitionName(binding.ivSort, item.getLargeUrl());

            int count = getData().size();
            int imageSize = DensityUtil.dip2px(getContext(), defaultPaddingRight);
            int imagePadding = DensityUtil.dip2px(getContext(), 2);
            float imgWidth;
            float imgHeight;
            // Example at density 3 with mRecyclerWidth 1000: contentWidth = 1000 - 57 = 943. Two
            // items give (943 - 6) / 2 = 468.5, later cast to 468 px. Three or more give 937 / 3 =
            // 312.33, cast to 312 px.
            float contentWidth = mRecyclerWidth - imageSize;
            if(count == 1){
                imgWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                imgHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                if(count == 2){
                    imgWidth = (contentWidth - imagePadding) / 2;
                    imgHeight = imgWidth;
                } else {
                    // This branch computes the same third-width as the default one; four items
                    // differ only in the wider right padding set in setDynamicImages.
                    if(count == 4){
                        imgWidth = (contentWidth - imagePadding) / 3f;
                        imgHeight = imgWidth;
                    } else {
                        imgWidth = (contentWidth - imagePadding) / 3f;
                        imgHeight = imgWidth;
                    }
                }
            }
            //设置图片尺寸
            ViewGroup.LayoutParams layoutParams1 = binding.dynamicImage.getLayoutParams();

            String imgUrl = item.getPreviewUrl();
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = item.getLargeUrl();
            }

            if (count == 1) {
                // The check is above 0 here, so a stored width of 0 takes the wrap-content branch;
                // the computed pair sets both the layout size and the decode size.
                if (item.getResLarWidth() > 0) {
                    Pair<Integer, Integer> pair = ImageUtil.getRealWidthAndHeight1(getContext(),
                            item.getResLarWidth(),
                            item.getResLarHeight(),
                            DensityUtil.dip2px(getContext(), 120),
                            DensityUtil.dip2px(getContext(), 160), mRecyclerWidth);
                    layoutParams1.width = pair.first;
                    layoutParams1.height = pair.second;
                    binding.dynamicImage.setLayoutParams(layoutParams1);
                    RequestOptions options = new RequestOptions()
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                            .override(pair.first, pair.second)
                            .transform(new CenterCrop());
                    GlideApi.with(binding.dynamicImage)
                            .load(imgUrl)
                            .apply(options)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .into(binding.dynamicImage);
                } else {
                    //设置图片尺寸
                    layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    GlideCustomViewTarget customViewTarget = new GlideCustomViewTarget.Builder<Drawable>()
                            .minWidth(DensityUtil.dip2px(getContext(), 120))
                            .minHeight(DensityUtil.dip2px(getContext(), 160))
                            .maxWidth(mRecyclerWidth)
                            .maxHeight(ScreenUtils.getScreenHeight(getContext()))
                            .build(binding.dynamicImage);

                    RequestOptions options = new RequestOptions()
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                    GlideApi.with(binding.dynamicImage)
                            .asDrawable()
                            .load(imgUrl)
                            .apply(options)
                            .error(GlideApi.with(binding.dynamicImage).load(R.drawable.picture_big_error).transform(new CenterCrop()))
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .into(customViewTarget);
                }
            } else {
                // The cast truncates the float tile size, and the same ints are used for layout
                // and for the Glide override, so the decoded bitmap matches the tile.
                layoutParams1.width = (int) imgWidth;
                layoutParams1.height = (int) imgHeight;
                binding.dynamicImage.setLayoutParams(layoutParams1);
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop())
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                        .override((int) imgWidth, (int) imgHeight);
                GlideApi.with(binding.dynamicImage)
                        .load(imgUrl)
                        .apply(options)
                        .error(GlideApi.with(binding.dynamicImage).load(R.drawable.picture_big_error).transform(new CenterCrop()))
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .into(binding.dynamicImage);
            }
        }
    }

    /**
     * Finds the tile whose item's large URL equals the given name, the same value convertImage and
     * convertVideo set as the transition name. Returns null for an empty name, when no item
     * matches, or when the first match has no laid-out holder; duplicate URLs resolve to the first
     * item.
     */
    public View getTransitionView(String transitionName) {
        View view = null;
        if(TextUtils.isEmpty(transitionName)){
            return null;
        }
        for (int i = 0; i < getData().size(); i++) {
            if(TextUtils.equals(transitionName, getData().get(i).getLargeUrl())){
                view = getSharedElement(i);
                break;
            }
        }
        return view;
    }

    /**
     * Looks up the bound holder for the position and returns its iv_sort view; a position that is
     * not currently laid out returns null.
     */
    public View getSharedElement(int position) {
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            return viewHolder.itemView.findViewById(R.id.iv_sort);
        } else {
            return null;
        }
    }

    /**
     * One slot per item in adapter order, with null for items that have no holder, so index i
     * lines up with position i of the preview list DynamicRecyclerView builds.
     */
    public View[] getSharedElements() {
        int itemCount = getItemCount();
        View[] views = new View[itemCount];
        for (int i = 0; i < itemCount; i++) {
            views[i] = getSharedElement(i);
        }
        return views;
    }

}
