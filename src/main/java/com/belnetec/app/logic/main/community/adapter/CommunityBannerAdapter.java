/*
 * Feeds a looping banner with user resources, drawing images through Glide with an optional
 * low-res preview and drawing videos as one still frame under a play icon. setDatas refills the
 * single backing list in place, and the RecyclerView captured on attach lets getTransitionView,
 * getSharedElement and getSharedElements find bound item views for shared-element transitions.
 * Each bound item uses its large URL as the transition name of its iv_sort view, and
 * getTransitionView searches items by that same large URL, so the two must stay aligned.
 * getTransitionView can also move the ViewPager2 to the wanted page, updating a counter text and
 * the banner indicator before the jump.
 */
package com.belnetec.app.logic.main.community.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemResourceDynamicBannerBinding;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideRequest;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CommunityBannerAdapter extends BannerAdapter<UserResource, MyDataBindingHolder<UserResource, ViewDataBinding>> {


    /**
     * Set only between attach and detach; while it is null, the transition and shared-element
     * lookups all return null.
     */
    private RecyclerView mRecyclerView;

    public CommunityBannerAdapter(List<UserResource> dates) {
        super(dates);
    }

    /**
     * Changes the inherited list instead of replacing it, so a list returned earlier by getData
     * sees the new items; a null argument just empties the banner.
     */
    @Override
    public void setDatas(@Nullable List<UserResource> datas){
        mDatas.clear();
        if(datas != null){
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<UserResource> getData() {
        return mDatas;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }


    /**
     * Maps the adapter position to the real item first, because a looping banner has more adapter
     * positions than items. Resource type 2 gives view type 2; every other value, including 1,
     * gives view type 1.
     */
    @Override
    public int getItemViewType(int position) {
        UserResource resource = getRealData(position);
        if (resource.getResourceType() == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public MyDataBindingHolder<UserResource, ViewDataBinding> onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new MyDataBindingHolder<>(R.layout.item_resource_dynamic_banner, parent);
        }else {
            return new MyDataBindingHolder<>(R.layout.item_resource_dynamic_banner, parent);
        }
    }

    /**
     * Picks the binder by resource type alone; values other than 1 and 2 bind nothing.
     */
    @Override
    public void onBindView(MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size) {
        int resourceType = data.getResourceType();
        if (resourceType == 1) {
            covertImage(holder, data, position, size);
        }else if(resourceType == 2){
            covertVideo(holder, data, position, size);
        }
    }

    /**
     * Binds a picture: the play icon is hidden, and the large URL is loaded center-cropped over a
     * solid color placeholder.
     */
    private void covertImage(MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size){
        ViewDataBinding viewDataBinding = holder.getDataBinding();
        int resourceType = data.getResourceType();
        if (viewDataBinding instanceof ItemResourceDynamicBannerBinding) {
            ItemResourceDynamicBannerBinding binding = (ItemResourceDynamicBannerBinding) viewDataBinding;
            String previewUrl =  data.getPreviewUrl();
            String largeUrl = data.getLargeUrl();
            if (resourceType == 1) {
                binding.ivPlayVideo.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(previewUrl)) {
                } else {
                }
            }
            ImageFilterView ivResourceDetailDynamicImage = binding.ivResourceDetailDynamicImage;
            ivResourceDetailDynamicImage.setRound(0);
            // A preview request is built only when a preview exists and differs from the large
            // URL, for example a small thumbnail URL beside a full-size one; when empty or equal
            // it stays null, and Glide loads the large image with no thumbnail.
            GlideRequest<Drawable> thumbnail = null;
            if(!TextUtils.isEmpty(previewUrl) && !TextUtils.equals(previewUrl, largeUrl)) {
                thumbnail = GlideApi.with(ivResourceDetailDynamicImage)
                        .asDrawable()
                        .load(previewUrl)
                        .apply(new RequestOptions()
                            .transform(new CenterCrop()));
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

            // The large URL becomes the transition name, which is the key getTransitionView
            // matches when it is not given a usable position.
            TransitionHelper.setTransitionName(binding.ivSort, largeUrl);
        }
    }

    /**
     * Binds a video by showing the play icon and decoding one still frame from the preview URL.
     */
    private void covertVideo(MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size){
        ViewDataBinding viewDataBinding = holder.getDataBinding();
        int resourceType = data.getResourceType();
        if (viewDataBinding instanceof ItemResourceDynamicBannerBinding) {
            ItemResourceDynamicBannerBinding binding = (ItemResourceDynamicBannerBinding) viewDataBinding;
            String previewUrl = null;
            String largeUrl = null;
            if (resourceType == 2) {
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
                previewUrl = data.getPreviewUrl();
                largeUrl = data.getLargeUrl();
                if (!TextUtils.isEmpty(previewUrl)) {

                } else {
                    // With no preview, the video's own large URL is the source of the frame.
                    previewUrl = largeUrl;
                }
            }
            ImageFilterView ivResourceDetailDynamicImage = binding.ivResourceDetailDynamicImage;
            ivResourceDetailDynamicImage.setRound(0);
            // Glide's frameOf takes a time in microseconds, so 1000000 asks for the frame one
            // second into the video, center-cropped over the same color placeholder used for
            // images.
            GlideApi.with(ivResourceDetailDynamicImage)
                    .load(previewUrl)
                    .apply(RequestOptions.frameOf(1000000)
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(ivResourceDetailDynamicImage.getContext(), R.color.color_f2)
                            )

                    ))
                    .into(ivResourceDetailDynamicImage);

            // Uses the large URL, not the preview that may have replaced it above, so that
            // getTransitionView's URL search finds image and video items alike.
            TransitionHelper.setTransitionName(binding.ivSort, largeUrl);
        }
    }


    /**
     * 转场视图
     */
    public View getTransitionView(View containerView, String url, int position){
        // Returns the iv_sort view of the page it ends on. It returns null when detached, when no
        // page matches, when the RecyclerView is not inside a ViewPager2, or when that page has no
        // bound holder.
        if (mRecyclerView != null) {
            int itemCount = getItemCount();
            // A position below itemCount is used as given. Any other value falls back to a
            // search by large URL, and the first match wins.
            if(position >= 0 && position < itemCount){
                //position有效则直接使用
            }else{
                position = -1;
                for (int i = 0; i < getRealCount(); i++) {
                    UserResource resource = getData(i);
                    if (TextUtils.equals(resource.getLargeUrl(), url)) {
                        // Turns the real index into an adapter position by skipping half of the
                        // extra looping slots. With 3 items and 5 adapter positions, a match at
                        // index 0 gives 0 + (5 - 3) / 2 = 1; with no extra slots the offset is 0.
                        position = i + (itemCount - getRealCount()) / 2;
                        break;
                    }
                }
            }
            if (position == -1) {
                return null;
            }
            if (mRecyclerView.getParent() instanceof ViewPager2) {
                ViewPager2 vp2 = (ViewPager2) mRecyclerView.getParent();
                // The counter, the indicator and the jump without animation happen only when the
                // pager shows another page; on the current page all three are left alone.
                if (vp2.getCurrentItem() != position) {
                    int realPosition = getRealPosition(position);
                    if (containerView instanceof TextView) {
                        TextView count = (TextView) containerView;
                        // The counter is one-based: real position 2 of 4 items reads 3/4.
                        count.setText(String.format("%1$s/%2$s", realPosition + 1, getRealCount()));
                    }
                    if (vp2.getParent() instanceof Banner) {
                        Banner banner = (Banner) vp2.getParent();
                        if (banner.getIndicator() != null) {
                            banner.getIndicator().onPageSelected(realPosition);
                        }
                    }
                    vp2.setCurrentItem(position, false);
                }
                // Reads the current item after the possible jump; when no holder is bound at that
                // position, the lookup gives null and so does this method.
                RecyclerView.ViewHolder holderForAdapterPosition = mRecyclerView.findViewHolderForAdapterPosition(vp2.getCurrentItem());
                if (holderForAdapterPosition != null) {
                    return holderForAdapterPosition.itemView.findViewById(R.id.iv_sort);
                }
            }
        }
        return null;
    }

    /**
     * 返回共享元素
     */
    public View getSharedElement(int position){
        // Position is an adapter position, so in a looping banner it counts the extra slots and is
        // not the real index.
        if (mRecyclerView != null) {
            RecyclerView.ViewHolder holderForAdapterPosition = mRecyclerView.findViewHolderForAdapterPosition(position);
            if (holderForAdapterPosition != null) {
                return holderForAdapterPosition.itemView.findViewById(R.id.iv_sort);
            }
        }
        return null;
    }


    /**
     * 返回共享元素
     */
    public View[] getSharedElements(){
        // The array has one slot per adapter position; a slot whose holder is not bound holds
        // null.
        final int itemCount = getItemCount();
        View[] views = new View[itemCount];
        for (int i = 0; i < itemCount; i++) {
            views[i] = getSharedElement(i);
        }
        return views;
    }
}
