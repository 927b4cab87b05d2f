/*
 * Feeds the share-poster banner: each page is a poster card, and the adapter's own data is only
 * the title string shown on that page. setShareData builds the title list from a ShareData, and it
 * also restyles the surrounding ViewPager2 if the adapter is already attached. onBindView reads
 * the rest of the card from the same stored ShareData: cover, nickname, QR code, avatar and tag
 * icons. onAttachedToRecyclerView and onDetachedFromRecyclerView track the banner's RecyclerView,
 * and setShareData needs that reference to set up page spacing. Long presses on a QR code are
 * passed to an optional OnQrPressListener, together with the QR set URL.
 */
package com.belnetec.app.logic.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemShareImageBinding;
import com.belnetec.app.databinding.ItemSharePosterBinding;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShareBannerAdapter extends BannerAdapter<String, ShareBannerAdapter.ShareViewHolder> {

    private ShareData mShareData;
    private OnQrPressListener onQrPressListener;

    public ShareBannerAdapter() {
        // The adapter starts with no data; pages appear only after setShareData supplies titles.
        super(null);
    }

    public interface OnQrPressListener{
        void onClick(View view, String url);
    }

    /**
     * Must be called before any page is bound, because onBindView dereferences mShareData for
     * every field except the title.
     */
    public void setShareData(ShareData shareData) {
        this.mShareData = shareData;

        if(mShareData == null){
            setDatas(null);
            return;
        }
        // styleType comes from the share data and keeps its default of "2" until the first
        // non-null call.
        styleType = mShareData.getShareStyleType();
        List<String> shareTitleList = mShareData.getShareTitleList();
        List<String> titleList = new ArrayList<>();
        // Style "2" yields at most one page, and only when a style background URL exists; other
        // styles yield one page per background image. Each page's title is the entry that
        // BodyHeaderBean.getNum(0, size) selects from the title list, or an empty string when
        // there are no titles.
        if(TextUtils.equals(styleType, "2")){
            if(!TextUtils.isEmpty(mShareData.getStyleShareBgUrl())){
                titleList.add(shareTitleList.get(BodyHeaderBean.getNum(0, shareTitleList.size())));
            }
        }else {
            for (int i = 0; i < mShareData.getShareBgImagesList().size(); i++) {
                if(shareTitleList == null || shareTitleList.size() == 0){
                    titleList.add("");
                }else {
                    titleList.add(shareTitleList.get(BodyHeaderBean.getNum(0, shareTitleList.size())));
                }

            }
        }
        // Page layout can only be adjusted while attached; if the data is set earlier, the pages
        // keep the banner's own layout.
        if(mRecyclerView != null){
            // The cast assumes the banner's RecyclerView is the direct child of a ViewPager2.
            ViewPager2 pager2 = (ViewPager2) mRecyclerView.getParent();
            int pagePadding = DensityUtil.dip2px(mRecyclerView.getContext(), 14);
            int paddingTop = DensityUtil.dip2px(mRecyclerView.getContext(), 12);
            mRecyclerView.setPadding(pagePadding, paddingTop, pagePadding,0);
            // With 14dp side padding and clipToPadding off, the neighbouring pages stay visible at
            // the edges, and the 14dp margin transformer keeps a gap between the pages.
            mRecyclerView.setClipToPadding(false);
            mCompositePageTransformer = new CompositePageTransformer();
            mCompositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtil.dip2px(mRecyclerView.getContext(), 14)));
            pager2.setPageTransformer(mCompositePageTransformer);
        }
        setDatas(titleList);
    }

    private CompositePageTransformer mCompositePageTransformer;

    /**
     * Value "1" makes each page use its own background image; any other value uses the single
     * style background URL.
     */
    private String styleType = "2";

    public ShareData getShareData() {
        return mShareData;
    }

    public String getStyleType() {
        return styleType;
    }


    private float spaceWidth = -1f;
    private RecyclerView mRecyclerView;

    @NonNull
    @Override
    public ShareViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_poster, parent, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations stops a page from cross-fading when it is rebound in
        // place.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator())
                    .setSupportsChangeAnimations(false);
        }
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The reference is cleared so setShareData stops trying to restyle a pager this adapter no
        // longer belongs to.
        mRecyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    private float ratio;

    public static class ShareViewHolder extends MyDataBindingHolder<String, ItemSharePosterBinding> {

        public ShareViewHolder(View view) {
            super(view);
        }

    }


    public float getRatio() {
        return ratio;
    }

    @Override
    public void onBindView(ShareViewHolder holder, String data, int position, int size) {
        ItemSharePosterBinding binding = holder.getDataBinding();

        // With style "1", position indexes the background image list, which is the list
        // setShareData used to size the pages.
        String face = TextUtils.equals(styleType, "1") ? mShareData.getShareBgImagesList().get(position) : mShareData.getStyleShareBgUrl();

        // Only the top-left and top-right corners are rounded, by 12dp each, so the cover's bottom
        // edge meets the rest of the card squarely.
        GlideApi.with(binding.ivCover)
                .load(face)
                .transform(new CenterCrop(),
                        new RoundedCornersTransformation(DensityUtil.dip2px(holder.getContext(), 12), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                        new RoundedCornersTransformation(DensityUtil.dip2px(holder.getContext(), 12), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT))
                .into(binding.ivCover);
        binding.tvShareName.setText(mShareData.getShareNickName());
        binding.tvShareTitle.setText(data);
        binding.tvQrTitle.setText(mShareData.getQrcodeTitle());


        // Returning true consumes the long press, so no ordinary click fires after it.
        binding.ivQr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(onQrPressListener != null) {
                    onQrPressListener.onClick(view, mShareData.getQrcodeSetUrl());
                }
                return true;
            }
        });

        GlideApi.with(binding.ivQr)
                .load(mShareData.getQrcodeUrl())
                .into(binding.ivQr);

        GlideApi.with(binding.ivAvatar).load(mShareData.getShareAvatar())
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 6)))
                .into(binding.ivAvatar);

        RecyclerView recyclerView = binding.recycler;
        ImageAdapter imageAdapter;

        // A recycled item view keeps its nested adapter, so the horizontal layout manager and the
        // ImageAdapter are created only the first time a view is bound.
        if (recyclerView.getAdapter() instanceof ImageAdapter) {
            imageAdapter = (ImageAdapter) recyclerView.getAdapter();
        } else {
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            imageAdapter = new ImageAdapter();
            recyclerView.setAdapter(imageAdapter);
        }

        List<Integer> urlList = new ArrayList<>();
        List<String> shareLabelList = mShareData.getShareLabelList();
        int[] localIcon = new int[]{
            R.drawable.poster_tag_similarity,
            R.drawable.poster_tag1,
            R.drawable.poster_tag2,
            R.drawable.poster_tag3,
            R.drawable.poster_tag4
        };
        String[] localText = new String[]{"相似度", "好评如潮", "灵魂有趣", "人气女神", "优质新人"};

        // The outer loop follows the fixed local tag order, so icon order does not depend on label
        // order; labels not among the five are skipped. For example, labels 人气女神 and 相似度 give the
        // similarity icon first and then the tag3 icon.
        for (int i = 0; i < localText.length; i++) {
            for (String tagName : shareLabelList) {
                if(TextUtils.equals(localText[i], tagName)){
                    urlList.add(localIcon[i]);
                    // The break stops a local tag from adding its icon twice when the label list
                    // repeats it.
                    break;
                }
            }
        }

        imageAdapter.submitList(urlList);
        // The tag row is hidden when no label matched, so an empty strip takes no space.
        recyclerView.setVisibility(urlList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnQrPressListener(OnQrPressListener onQrPressListener) {
        this.onQrPressListener = onQrPressListener;
    }

    /**
     * Shows the tag icons as drawable resource ids, loaded through Glide with a center crop.
     */
    private static final class ImageAdapter extends MyBaseQuickAdapter<Integer, MyDataBindingHolder<Integer, ItemShareImageBinding>> {

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator())
                        .setSupportsChangeAnimations(false);
            }
        }

        @Override
        protected MyDataBindingHolder<Integer, ItemShareImageBinding> onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {

            return new MyDataBindingHolder<>(R.layout.item_share_image, parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull MyDataBindingHolder<Integer, ItemShareImageBinding> holder, int position, @NonNull Integer item) {
            ImageView imageView = holder.getView(R.id.image);
            GlideApi.with(imageView)
                    .load(item)
                    .transform(new CenterCrop())
                    .into(imageView);
        }
    }
}
