/*
 * Feeds a banner carousel with UserResource items and shows each one as either a video cover or an
 * image, depending on its resource type. getItemViewType and onBindView both check for type 2:
 * those items go to covertVideo, and every other type goes to covertImage. Both view types inflate
 * the same banner layout, and both load into its image view through Glide with a center crop and a
 * light placeholder colour. setDatas replaces the backing list in place and then refreshes the
 * whole banner.
 */
package com.belnetec.app.logic.main.daily.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemResourceDynamicBannerBinding;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideRequest;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DailyItemBannerAdapter extends BannerAdapter<UserResource, MyDataBindingHolder<UserResource, ViewDataBinding>> {

    public DailyItemBannerAdapter(List<UserResource> datas) {
        super(datas);
    }

    @Override
    public void setDatas(List<UserResource> datas) {
        // Clearing and refilling the inherited mDatas, rather than replacing it, keeps the base
        // adapter reading the same list object. A null argument leaves the banner empty instead of
        // throwing.
        mDatas.clear();
        if(datas != null){
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData turns the banner's position into an item from the data list, so the type
        // always matches the item that onBindView receives for the same slot.
        int resType = getRealData(position).getResourceType();
        // 2 为视频，其余按图片处理
        return resType == 2?resType:1;
    }

    @Override
    public MyDataBindingHolder<UserResource, ViewDataBinding> onCreateHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout. They differ only at bind time, where
        // ivPlayVideo is shown for type 2 and hidden for every other type.
        if(viewType == 2){
            return new MyDataBindingHolder<>(R.layout.item_resource_dynamic_banner, parent);
        }else {
            return new MyDataBindingHolder<>(R.layout.item_resource_dynamic_banner, parent);
        }
    }

    @Override
    public void onBindView(MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size){
        // Resource type 2 is bound as a video, and any other value is bound as an image.
        int resType = data.getResourceType();
        if(resType == 2){
            covertVideo(holder, data, position, size);
        }else {
            covertImage(holder, data, position, size);
        }
    }

    /**
     * Shows a static image using the large URL as the main image. The preview URL is used as a
     * low-cost thumbnail only when it is useful.
     */
    private void covertImage(MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size){
        ViewDataBinding dataBinding = holder.getDataBinding();
        int resType = data.getResourceType();
        // If the holder's binding is some other type, nothing is loaded and the view keeps
        // whatever it last showed.
        if(dataBinding instanceof ItemResourceDynamicBannerBinding){
            ItemResourceDynamicBannerBinding binding = (ItemResourceDynamicBannerBinding) dataBinding;
            String previewUrl = data.getPreviewUrl();
            String url = data.getLargeUrl();
            if(resType != 2){
                binding.ivPlayVideo.setVisibility(View.GONE);
            }
            ImageFilterView imageView = binding.ivResourceDetailDynamicImage;
            GlideRequest<Drawable> thumbnail = null;
            // A thumbnail request is built only when the preview exists and differs from the large
            // URL. For example, preview "a" with large "a" gives no thumbnail, so the same URL is
            // not fetched twice. Otherwise thumbnail stays null, and Glide adds no thumbnail
            // request.
            if (!TextUtils.isEmpty(previewUrl) && !TextUtils.equals(previewUrl, url)) {
                thumbnail = GlideApi.with(imageView)
                        .asDrawable()
                        .load(previewUrl)
                        .apply(new RequestOptions().transform(new CenterCrop()));
            }
            GlideApi.with(imageView)
                    .asDrawable()
                    .load(url)
                    .thumbnail(thumbnail)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(imageView.getContext(), R.color.color_f2)))
                    )
                    .into(imageView);
        }
    }

    /**
     * Shows a cover for a video item. ivPlayVideo is made visible so the item reads as playable.
     */
    private void covertVideo(MyDataBindingHolder<UserResource, ViewDataBinding> holder, UserResource data, int position, int size){
        ViewDataBinding dataBinding = holder.getDataBinding();
        int resType = data.getResourceType();
        if(dataBinding instanceof ItemResourceDynamicBannerBinding){
            ItemResourceDynamicBannerBinding binding = (ItemResourceDynamicBannerBinding) dataBinding;
            String videoUrl = null;
            if(resType == 2){
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
                String coverUrl = data.getPreviewUrl();
                String url = data.getLargeUrl();
                // Prefers the preview URL as the cover and falls back to the large URL when the
                // preview is empty.
                videoUrl = TextUtils.isEmpty(coverUrl) ? url : coverUrl;
            }
            //加载封面截图，如果没有则取视频第1秒的帧做封面
            ImageFilterView imageView = binding.ivResourceDetailDynamicImage;
            // frameOf takes microseconds, so 1000 * 1000 = 1,000,000 µs asks for the frame at one
            // second. This only matters when videoUrl points to a video rather than to a still
            // cover.
            GlideApi.with(imageView).load(videoUrl)
                    .apply(RequestOptions.frameOf(1000 * 1000)
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(imageView.getContext(), R.color.color_f2)))
                    )
                    .into(imageView);
        }
    }

}
