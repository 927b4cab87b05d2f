/*
 * Shows resource preview images as pages of a ViewPager2 carousel, with the centred page full size
 * and its neighbours shrunk. When attached inside a pager, the adapter sets padding, clipping,
 * margin and a scaling page transformer on the pager. The transformer scales each page and its
 * image_cover view from the page's scroll position. Each item is bound by loading the resource's
 * preview URL with Glide. The current position is a separate value that callers set and read back.
 */
package com.belnetec.app.logic.mine.personal_information.detail.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemUserResourceIndicatorBinding;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.youth.banner.util.BannerUtils;

public class UserResourceIndicatorAdapter extends MyBaseQuickAdapter<UserResource, MyDataBindingHolder<UserResource, ItemUserResourceIndicatorBinding>> {
    /**
     * Starts at -1 until a caller sets it. setCurrentPosition also rebinds every item through
     * notifyDataSetChanged, and getCurrentPosition returns the stored value unchanged.
     */
    private int mCurrentPosition = -1;

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    public int getCurrentPosition(){
        return mCurrentPosition;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //解决刷新item闪烁的问题
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Applies only when the list is the inner RecyclerView of a ViewPager2. The 89dp top and
        // bottom padding with clipToPadding off, plus clipChildren off on the pager, lets
        // neighbouring pages draw into the padded strips instead of being cut off.
        if (recyclerView.getParent() instanceof ViewPager2) {
            recyclerView.setPadding(0, DensityUtil.dip2px(getContext(), 89), 0, DensityUtil.dip2px(getContext(), 89));
            recyclerView.setClipToPadding(false);
            final ViewPager2 viewPager2 = (ViewPager2) recyclerView.getParent();
            viewPager2.setClipChildren(false);
            // Keep a Pages in memory both side
            viewPager2.setOffscreenPageLimit(5);

            // The composite runs the 12dp margin transformer and then the scaling transformer on
            // each page during every scroll frame.
            final CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(new MarginPageTransformer(BannerUtils.dp2px(12)));
            compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
                // A page shrinks to MIN_SCALE at one full page or more from the centre and reaches
                // MAX_SCALE when centred.
                private static final float MIN_SCALE = 0.815789f;
                private static final float MAX_SCALE = 1.0f;
                public final float DEFAULT_CENTER = 0.5f;

                @Override
                public void transformPage(@NonNull View page, float position) {

                    // Relies on every page layout containing image_cover. The cover scales the
                    // other way from the page, shrinking toward 0.9 as the page reaches the
                    // centre.
                    View imageCover = page.findViewById(R.id.image_cover);
                    int pageWidth = page.getWidth();
                    float pageHeight = page.getHeight();
                    page.setPivotY(pageHeight / 2);
                    page.setPivotX(pageWidth / 2f);

                    if (position < -1) {
                        // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        page.setScaleX(MIN_SCALE);
                        page.setScaleY(MIN_SCALE);
                        page.setPivotY(pageHeight);
                        imageCover.setScaleX(MAX_SCALE);
                        imageCover.setScaleY(MAX_SCALE);
                    } else if (position <= 1) {
                        //[-1,1]
                        // Modify the default slide transition to shrink the page as well position从 -1 至 1
                        float scaleFactor1 = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
                        float scaleFactor2 = MAX_SCALE - 0.1f * (1 - Math.abs(position));
                        if (position < 0) {
                            page.setScaleX(scaleFactor1);
                            page.setScaleY(scaleFactor1);
                            page.setPivotY(pageHeight * (DEFAULT_CENTER + 0.5f * (-position)));
                        } else {
                            page.setScaleX(scaleFactor1);
                            page.setScaleY(scaleFactor1);
                            page.setPivotY(pageHeight * (0.5f * (1 - position)));
                        }
                        imageCover.setScaleX(scaleFactor2);
                        imageCover.setScaleY(scaleFactor2);
                    } else { // (1,+Infinity]
                        // This page is way off-screen to the right.
                        page.setScaleX(MIN_SCALE);
                        page.setScaleY(MIN_SCALE);
                        imageCover.setScaleX(MAX_SCALE);
                        imageCover.setScaleY(MAX_SCALE);
                    }

                    // This runs after every branch, so this pivot Y is the one that takes effect.
                    // Position −0.5 puts it at 0.75 of the height, 0 at the middle, and 0.5 at
                    // 0.25.
                    page.setPivotY(pageHeight * (DEFAULT_CENTER + 0.5f * (-position)));
                }
            });
            viewPager2.setPageTransformer(compositePageTransformer);
        }

    }

    @Override
    protected MyDataBindingHolder<UserResource, ItemUserResourceIndicatorBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_user_resource_indicator, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<UserResource, ItemUserResourceIndicatorBinding> holder, int position, @Nullable UserResource resource) {
         ItemUserResourceIndicatorBinding binding = holder.getDataBinding();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imageCover.getLayoutParams();

        // Loads the preview image centre-cropped into the cover, showing a solid color_f2 drawable
        // until the image arrives.
        GlideApi.with(binding.imageCover)
                .load(resource.getPreviewUrl())
                .apply(new RequestOptions()
                        .transform(new CenterCrop())
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2))))
                .into(binding.imageCover);
    }
}
