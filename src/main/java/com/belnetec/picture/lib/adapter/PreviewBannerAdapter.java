/*
 * Banner adapter that inflates item_small_picture_preview for each PreviewMedia page. It loads the
 * media path with Glide, cropped to the center with 13dp rounded corners.
 */
package com.belnetec.picture.lib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PreviewBannerAdapter extends BannerAdapter<PreviewMedia, PreviewBannerAdapter.BannerViewHolder> {

    public PreviewBannerAdapter() {
        // Starts the banner with a null data list.
        super(null);
    }

    public PreviewBannerAdapter(List<PreviewMedia> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_picture_preview, parent, false);
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PreviewMedia data, int position, int size) {
        // The corner radius is converted from 13dp for the holder's context on every bind, so it
        // scales with screen density.
        int dip2px = DensityUtil.dip2px(holder.itemView.getContext(), 13);
        // A failed load falls back to the color_f5 fill with the same crop and corners, so the
        // cell keeps its shape; color_f5 also serves as the placeholder while loading.
        GlideApi.with(holder.itemView)
                .load(data.getPath())
                .error(GlideApi.with(holder.itemView)
                        .load(R.color.color_f5)
                        .transform(new CenterCrop(), new RoundedCorners(dip2px)))
                .transform(new CenterCrop(), new RoundedCorners(dip2px))
                .placeholder(R.color.color_f5)
                .into(holder.imageView);
    }

    /**
     * Caches the picture and "myself" label views found once per inflated item.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {


        ImageView imageView;
        TextView tvSelf;

        public BannerViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.picture);
            tvSelf = itemView.findViewById(R.id.tv_myself);
        }

    }

}
