/*
 * A list adapter for user album thumbnails that tracks one selected position. Each item gets a
 * fixed width and a height derived from it, and the selected item gets a 1dp padding. Each preview
 * is loaded with Glide using center-crop and a solid placeholder. setCurrentPosition refreshes the
 * old and new selected items and tells the scroll-select listener.
 */
package com.belnetec.app.logic.main.home.adapter.recommend;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemHomeRecommendAlbumBinding;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class HomeRecommendChildAlbumAdapter extends MyBaseQuickAdapter<UserResource, MyDataBindingHolder<UserResource, ItemHomeRecommendAlbumBinding>> {

    /**
     * Set from outside and called by setCurrentPosition each time the selection changes.
     */
    private OnScrollSelectListener mOnScrollSelectListener;

    /**
     * -1 means nothing is selected yet.
     */
    private int currentPosition = -1;
    /**
     * 0 or less means items keep the width and height from their layout.
     */
    private int itemWidth;

    @Override
    protected MyDataBindingHolder<UserResource, ItemHomeRecommendAlbumBinding> onCreateViewHolder(@NonNull Context context,
                                                                                                  @NonNull ViewGroup parent,
                                                                                                  int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_home_recommend_album, parent);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        // A full refresh is needed because every item's size depends on this value.
        notifyDataSetChanged();
    }

    public void setCurrentPosition(int position) {
        // Positions outside 0 to itemCount - 1 are ignored. Selecting the current position again
        // does nothing and does not call the listener a second time.
        if (position >= 0 && position <= getItemCount() - 1) {
            if (currentPosition != position) {
                notifyItemChanged(position);
                notifyItemChanged(currentPosition);
                // notifyItemChanged only schedules a rebind, so onBindViewHolder reads the updated
                // currentPosition when it runs.
                currentPosition = position;
                if (mOnScrollSelectListener != null) {
                    mOnScrollSelectListener.onScrollSelect(position);
                }
            }
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    //关闭Item Change动画，防止在更改数据后播放ItemChanged动画
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<UserResource, ItemHomeRecommendAlbumBinding> holder,
                                    int position,
                                    UserResource item) {
        ItemHomeRecommendAlbumBinding dataBinding = holder.getDataBinding();
        View itemView = holder.itemView;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Height is derived from width. For example, a width of 230 gives a height of 305.
        if (itemWidth > 0) {
            layoutParams.width = itemWidth;
            layoutParams.height = (int) (itemWidth / 0.75409836F);
        }

        // Padding is reset to zero in the else branch because recycled holders keep the padding
        // from their last bind.
        if (currentPosition == position) {
            int dip2px = DensityUtil.dip2px(getContext(), 1f);
            itemView.setPadding(dip2px, dip2px, dip2px, dip2px);
        } else {
            itemView.setPadding(0, 0, 0, 0);
        }

        // Preview images are center-cropped. The placeholder color is shown until the image loads.
        GlideApi.with(dataBinding.ivAlbum)
                .asDrawable()
                .load(item.getPreviewUrl())
                .apply(new RequestOptions()
                        .transform(new CenterCrop())
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                )
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .into(dataBinding.ivAlbum);
    }

    public void setOnScrollSelectListener(OnScrollSelectListener onScrollSelectListener) {
        mOnScrollSelectListener = onScrollSelectListener;
    }

    /**
     * Receives the newly selected position after setCurrentPosition accepts a change.
     */
    public interface OnScrollSelectListener {
        void onScrollSelect(int position);
    }
}
