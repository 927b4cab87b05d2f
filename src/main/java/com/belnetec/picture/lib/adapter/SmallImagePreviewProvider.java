/*
 * Binds one LocalMedia into a small preview cell. For a PreviewMedia, its extra info drives the
 * "myself" label and the burn-after-reading badge; any other item hides both overlays. The image
 * is then loaded cropped to the center with 8dp rounded corners, plus a blur for
 * burn-after-reading items.
 */
package com.belnetec.picture.lib.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBinding;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.luck.picture.lib.entity.LocalMedia;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SmallImagePreviewProvider extends MyDataBindingHolder<LocalMedia, ItemSmallPicturePreviewBinding> {

    public SmallImagePreviewProvider(int viewType, ViewGroup parent) {
        super(viewType, parent);
    }

    public void convert(LocalMedia localMedia) {
        ItemSmallPicturePreviewBinding dataBinding = getDataBinding();
        // The binding adapter must be a SmallPreviewAdapter, otherwise this cast throws
        // ClassCastException.
        SmallPreviewAdapter mAdapter = (SmallPreviewAdapter) getBindingAdapter();
        dataBinding.picture.getLayoutParams();
        // Value 2 selects crop plus corners; it becomes 3, which adds a blur, only for a
        // burn-after-reading PreviewMedia.
        int transforms = 2;
        if (localMedia instanceof PreviewMedia) {
            dataBinding.tvMyself.setVisibility(((PreviewMedia) localMedia).getExtraInfo().isSelf() ? View.VISIBLE : View.GONE);
            if (((PreviewMedia) localMedia).getExtraInfo().isBurnAfterReading()) {
                transforms = 3;
                dataBinding.groupBurnAfterReading.setVisibility(View.VISIBLE);
                // isBurn picks the burned icon, text and dark #333333 color; otherwise the
                // burn-after-reading icon and text show in white.
                dataBinding.ivBurnAfterReading.setImageResource(((PreviewMedia) localMedia).getExtraInfo().isBurn() ? R.drawable.picture_preview_burned : R.drawable.picture_preview_burn_after_reading);
                dataBinding.tvBurnAfterReading.setText(((PreviewMedia) localMedia).getExtraInfo().isBurn() ? "已烧毁" : "阅后即焚");
                dataBinding.tvBurnAfterReading.setTextColor(Color.parseColor(((PreviewMedia) localMedia).getExtraInfo().isBurn() ? "#333333" : "#ffffff"));
            } else {
                // Visibility is reset in every branch because holders are recycled, and a reused
                // cell would otherwise keep an earlier item's badge or label.
                dataBinding.groupBurnAfterReading.setVisibility(View.GONE);
            }
        } else {
            dataBinding.groupBurnAfterReading.setVisibility(View.GONE);
            dataBinding.tvMyself.setVisibility(View.GONE);
        }
        Transformation<Bitmap>[] transformations;
        switch (transforms) {
            default:
            case 2:
                transformations = new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8))};
                break;
            case 3:
                // BlurTransformation(50, 1) applies radius 50 with no downsampling after the crop
                // and corners, hiding the content of a burn-after-reading picture.
                transformations = new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)), new BlurTransformation(50, 1)};
                break;
        }
        // The error request reuses the same transformations, so a failed load shows the
        // ps_color_f2 fill in the same rounded shape.
        GlideApi.with(dataBinding.picture)
                .asDrawable()
                .load(localMedia.getPath())
                .error(GlideApi.with(dataBinding.picture).asDrawable()
                        .load(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                        .transform(transformations))
                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                .transform(transformations)
                .into(dataBinding.picture);
    }
}
