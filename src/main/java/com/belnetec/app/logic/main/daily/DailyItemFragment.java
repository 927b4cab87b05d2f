/*
 * Shows one feed entry on a single pager page: the author's avatar, nickname, city and sign, plus
 * a banner of its media. The entry arrives as JSON in the fragment arguments and is parsed in
 * initDataBeforeView before any view work. initMvvmData then fills the views and builds one list
 * of banner resources, with the video first and then each photo. The size of that list decides
 * whether the banner and its indicator show and how wide each indicator segment is. The banner
 * adapter is reused across calls and its data replaced, and a view tag records which adapter this
 * fragment created.
 */
package com.belnetec.app.logic.main.daily;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.databinding.FragmentDailyItemBinding;
import com.belnetec.app.logic.main.community.adapter.CommunityBannerAdapter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyItemFragment extends BaseWeek8Fragment<FragmentDailyItemBinding, Week8ViewModel> {

    /**
     * Argument key holding the entry as JSON. DailyFragment writes the same literal when it builds
     * each page's Bundle.
     */
    public static final String DAILY_ITEM = "dailyItem";

    /**
     * Set once in initDataBeforeView and never null afterwards, because missing or unparsable
     * arguments are replaced by an empty bean.
     */
    private DynamicBean dailyItem;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_daily_item);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            String json = bundle.getString(DAILY_ITEM);
            dailyItem = GsonUtils.gsonToBean(json, DynamicBean.class);
        }
        // Falls back to an empty bean so that initMvvmData can call dailyItem methods without null
        // checks.
        if(dailyItem == null) {
            dailyItem = new DynamicBean();
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        UserInfoData userInfoData = dailyItem.getUserInfo();
        GlideApi.with(mBinding.ivUserAvatar)
                .asDrawable()
                .load(userInfoData.getAvatar())
                .placeholder(R.drawable.dynamic_placeholder_f5)
                .error(GlideApi.with(mBinding.ivUserAvatar).load(GlideTransformConfig.getColorDrawable(getContext())))
                .apply(new RequestOptions().transform(new CenterCrop()).placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2))))
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .into(mBinding.ivUserAvatar);
        mBinding.tvNickname.setText(userInfoData.getNickName());
        // The city text is set even when empty, and the next line hides the view in that case, so
        // an empty city takes no space.
        mBinding.tvSendDailyLocation.setText(userInfoData.getUser().getCurrentCity());
        mBinding.tvSendDailyLocation.setVisibility(TextUtils.isEmpty(userInfoData.getUser().getCurrentCity())? View.GONE : View.VISIBLE);
        mBinding.tvDailyDescription.setText(userInfoData.getUser().getSign());
        List<UserResource> userResourceList = new ArrayList<>();
        // resource type 2: video, 1: photo
        if(dailyItem != null && !TextUtils.isEmpty(dailyItem.getDynamicVideo())) {
            // A video becomes the first banner item, holding the cover image URL and the video
            // URL. It is kept ahead of the photos.
            userResourceList.add(new UserResource(2, dailyItem.getVideoImgUrl(), dailyItem.getDynamicVideo()));
        }
        if(dailyItem != null && dailyItem.getPhotoList()!= null && dailyItem.getPhotoList().size() > 0){
            List<ImageInfo> images = dailyItem.getPhotoList();
            for(ImageInfo imageInfo : images){
                // Each photo gives its small image URL as the preview and the full URL as the
                // source.
                UserResource bannerUserResource = new UserResource(1, imageInfo.getSmallImgUrl(), imageInfo.getImgUrl());
                userResourceList.add(bannerUserResource);
            }
        }
        mBinding.ivDailyCover.setVisibility(View.GONE);
        // Two or more items show the banner with its indicator. A single item shows the banner
        // alone, and no items hide both.
        if(userResourceList.size() > 1){
            mBinding.dailyItemBanner.setVisibility(View.VISIBLE);
            mBinding.indicator.setVisibility(View.VISIBLE);
        }else if(userResourceList.size() > 0) {
            mBinding.dailyItemBanner.setVisibility(View.VISIBLE);
            mBinding.indicator.setVisibility(View.GONE);
        }else {
            mBinding.dailyItemBanner.setVisibility(View.GONE);
            mBinding.indicator.setVisibility(View.GONE);
        }
        Banner dailyItemBanner = mBinding.dailyItemBanner;
        int margins = DensityUtil.dip2px(getContext(), 11);
        int indicatorWidth= ScreenUtils.getScreenWidth(getContext());
        int indicatorSpace = DensityUtil.dip2px(getContext(), 5);
        // With n items the screen width loses the 11dp side margins and the 5dp gaps between
        // segments, and the rest is split n ways. For example, on a 1080px screen at density 3
        // with n = 3: 1080 - 66 - 30 = 984, so each segment is 328px.
        indicatorWidth = indicatorWidth - margins*2 - indicatorSpace * (userResourceList.size() - 1);
        // Math.max avoids dividing by zero when there are no items, and the banner is hidden in
        // that case anyway.
        indicatorWidth = indicatorWidth / Math.max(1, userResourceList.size());
        dailyItemBanner.setIndicatorWidth(indicatorWidth, indicatorWidth);
        if(dailyItemBanner.getAdapter() instanceof CommunityBannerAdapter) {
            CommunityBannerAdapter dailyBannerAdapter = (CommunityBannerAdapter)dailyItemBanner.getAdapter();
            // The tag holds the adapter created below. When the current adapter is that one, the
            // banner stays on its current item while its data is replaced. Any other adapter
            // restarts from position 1.
            if(dailyBannerAdapter == dailyItemBanner.getTag(R.id.view_tag)){
                dailyItemBanner.setStartPosition(dailyItemBanner.getCurrentItem());
            }else {
                dailyItemBanner.setStartPosition(1);
            }
            dailyBannerAdapter.setDatas(userResourceList);
        }else {
            CommunityBannerAdapter dailyBannerAdapter = new CommunityBannerAdapter(userResourceList);
            // Stores the new adapter in the view tag so that a later call can recognise it and
            // keep the current position.
            dailyItemBanner.setTag(R.id.view_tag, dailyBannerAdapter);
            dailyItemBanner.setStartPosition(1)
                    .setAdapter(dailyBannerAdapter)
                    .setIndicator(mBinding.indicator, false)
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setIndicatorNormalColor(Color.parseColor("#33FFFFFF"))
                    .setIndicatorSelectedColor(Color.parseColor("#B3FFFFFF"))
                    .setIndicatorHeight(DensityUtil.dip2px(getContext(),3))
                    .setIndicatorRadius(DensityUtil.dip2px(getContext(),1))
                    .setIndicatorSpace(indicatorSpace)
                    .setIndicatorMargins(new IndicatorConfig.Margins(margins, 0, margins, 0))
                    .setLoopTime(5000)
                    .setIntercept(false)
                    .setBannerRound(BannerUtils.dp2px(0f))
                    .addBannerLifecycleObserver(getLifecycleOwner())
                    .setOnBannerListener(new OnBannerListener<UserResource>() {
                        @Override
                        public void OnBannerClick(UserResource data, int position) {

                        }
                    })
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }
                    });
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

}
