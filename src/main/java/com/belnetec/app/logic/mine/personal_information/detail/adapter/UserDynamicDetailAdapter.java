/*
 * Binds each DynamicBean into one detail layout that shows the post text, a location-and-time
 * line, an image banner and a grid of the post's media. convertDynamic builds one UserResource
 * list from the bean and gives that same list to both the banner and the grid adapter. The grid
 * adapter, its click handler, padding, layout manager and decoration are created once per
 * RecyclerView and reused on later binds. The banner gets a new adapter on each bind, and it keeps
 * its current page when the adapter it is showing is the one stored in its view tag. Taps on a
 * video open the video player, with a gender-or-permission check for other users' posts. Taps on
 * other media open a picture preview and post the bean on the "DYNAMIC_PREVIEW" event bus.
 */
package com.belnetec.app.logic.mine.personal_information.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.adapter.BasePageProviderMultiAdapter;
import com.belnetec.app.databinding.ItemResourceDetailDynamicBinding;
import com.belnetec.app.logic.main.dynamic.adapter.BaseDynamicProvider;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserDynamicDetailAdapter extends BasePageProviderMultiAdapter<DynamicBean, MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding>> {

    /**
     * The single view type that onItemViewType returns for every position.
     */
    public final static int USER_RESOURCE_DYNAMIC = 5;
    private int dynamicCount;//动态数量
    public UserDynamicDetailAdapter() {
        // Registers the only view type. Its listener inflates item_resource_detail_dynamic and
        // passes each bind on to convertDynamic.
        addItemType(USER_RESOURCE_DYNAMIC, new MultiItemAdapterListener<DynamicBean, UserDetailDynamicViewHolder>() {

            @Override
            public UserDetailDynamicViewHolder onCreate(@NonNull Context context, ViewGroup parent, int viewType) {
                return new UserDetailDynamicViewHolder(R.layout.item_resource_detail_dynamic, parent);
            }


            @Override
            public void onBind(UserDetailDynamicViewHolder holder, int position, DynamicBean dynamicBean) {
                super.onBind(holder, position, dynamicBean);
                convertDynamic(holder,dynamicBean);
            }

            // The banner is started when the item view is attached and stopped when it is
            // detached, so items that are off screen do not keep looping. The pattern match leaves
            // holders with any other binding untouched.
            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                if (holder instanceof MyDataBindingHolder<?,?> myViewHolder && myViewHolder.getDataBinding() instanceof ItemResourceDetailDynamicBinding binding){
                    binding.dynamicImageBanner.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
                if (holder instanceof MyDataBindingHolder<?,?> myViewHolder && myViewHolder.getDataBinding() instanceof ItemResourceDetailDynamicBinding binding){
                    binding.dynamicImageBanner.stop();
                }
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<DynamicBean>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends DynamicBean> list) {
                DynamicBean bean = list.get(position);
                return USER_RESOURCE_DYNAMIC;
            }
        });
    }

    /**
     * Fills one item: it builds the media list, sets the text and meta line, sets up the banner,
     * then configures the media grid and gives it the same list.
     */
    private void convertDynamic(MyDataBindingHolder<DynamicBean,? extends ViewDataBinding> holder, DynamicBean dynamicBean) {
        String dynamicVideo = dynamicBean.getDynamicVideo();
        ItemResourceDetailDynamicBinding binding = (ItemResourceDetailDynamicBinding)holder.getDataBinding();
        ViewGroup.LayoutParams topSpaceLayoutParams = binding.dynamicTopSpace.getLayoutParams();
        // The spacer height is the status bar height plus 42dp. For example, a 72px status bar at
        // density 3 gives 72 + 126 = 198px. The layout params object is changed in place.
        topSpaceLayoutParams.height = ImmersionBar.getStatusBarHeight(getContext()) + DensityUtil.dip2px(getContext(),42f);
        List<UserResource> resources = new ArrayList<>();
        // A video, when present, goes first as type 2, using its cover URL and its video URL.
        // Photos follow as type 1, using their small and full URLs, in the bean's order.
        if (!TextUtils.isEmpty(dynamicVideo)){
            resources.add(new UserResource(2,dynamicBean.getVideoImgUrl(),dynamicVideo));
        }
        List<ImageInfo> photoList = dynamicBean.getPhotoList();
        // A null or empty photo list adds nothing, which leaves only the video or an empty list.
        if (photoList != null && dynamicBean.getPhotoList().size() > 0){
            for (ImageInfo item:dynamicBean.getPhotoList()) {
                resources.add(new UserResource(1, item.getSmallImgUrl(), item.getImgUrl()));
            }
        }

        String dynamicTitle = dynamicBean.getDynamicTitle();
        // The title is trimmed only when it is non-null. A null title is passed as it is to
        // setText.
        if (dynamicTitle != null){
            dynamicTitle = dynamicTitle.trim();
        }

        //如果有图片区分图片背景和没图片时显示的ui
        if (resources.size() > 0){
            binding.tvDynamicHasImageDes.setVisibility(View.VISIBLE);
            binding.dynamicImageBanner.setVisibility(View.GONE);
            binding.clDynamicNoImage.setVisibility(View.GONE);
            binding.tvDynamicHasImageDes.setText(dynamicTitle);
        }else {
            binding.tvDynamicHasImageDes.setVisibility(View.GONE);
            binding.dynamicImageBanner.setVisibility(View.GONE);
            binding.clDynamicNoImage.setVisibility(View.VISIBLE);
            binding.tvDynamicNoImageDes.setText(dynamicTitle);
        }

        //动态位置和时间
        StringBuilder builder = new StringBuilder();
        // The pin icon and the " · " separator appear only for a non-empty city other than "未知".
        // For example, "CityA · <time>". The online status text is appended right after the time,
        // with no separator.
        String city = UserUtil.getCity(dynamicBean.getCurrentCity());
        if (!TextUtils.isEmpty(city) && !city.equals("未知")){
            binding.ivDynamicSendLocation.setVisibility(View.VISIBLE);
            builder.append(city).append(" · ");
        }else {
            binding.ivDynamicSendLocation.setVisibility(View.GONE);
        }

        // getTime is read as seconds and multiplied into milliseconds for Date. For example,
        // 1,700,000,000 becomes 1,700,000,000,000. The long literal makes the product long, so an
        // int second count cannot overflow.
        long millis = dynamicBean.getTime()*1000L;
        String itemTime = BaseDynamicProvider.format(new Date(millis));
        builder.append(itemTime);
        String onlineStatusTxt = dynamicBean.getOnlineStatusTxt();
        if (!TextUtils.isEmpty(onlineStatusTxt)){
            builder.append(onlineStatusTxt);
        }
        binding.tvSendTime.setText(builder);

        //进入详情显示banner，在上面，这是一个viewpager2
        setBannerAdapter(binding,dynamicBean.getUserId(),resources);

        //进入详情显示image，在下面,显示内容多，这是一个recylcerview
        RecyclerView imageRecyclerView = binding.dynamicImageRecycler;
        // Sets the column count: 1 for an empty list, the item count for 1 or 2 items, and 3 for
        // three or more. For example, 2 items give 2 columns and 5 items give 3.
        int spanCount = 1;
        if (resources.size() >=3){
            spanCount = 3;
        }else if (resources.size() > 0){
            spanCount = resources.size();
        }

        DynamicImageMutilAdapter dynamicImageMutilAdapter;
        // A recycled item view already holds a grid adapter. Reusing it means the listener,
        // padding, layout manager and decoration are set only once, and item decorations do not
        // stack up across binds.
        if (imageRecyclerView.getAdapter() instanceof DynamicImageMutilAdapter){
            dynamicImageMutilAdapter = (DynamicImageMutilAdapter) imageRecyclerView.getAdapter();
        }else {
            dynamicImageMutilAdapter = new DynamicImageMutilAdapter();
            dynamicImageMutilAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> adapter, @NonNull View view, int position) {
                    // This listener outlives a single bind, so it asks the adapter for its bean.
                    // It does not use a bean captured when the listener was made.
                    DynamicBean dynamicBean = dynamicImageMutilAdapter.getDynamicBean();
                    UserInfoData userInfoData;
                    String userId = "";
                    // Chooses the user info to pass on. With no bean, it uses an empty info. When
                    // the bean has user info with a non-empty id, or the post belongs to another
                    // user, it uses the bean's info, which may be null; userId then stays "". For
                    // the viewer's own post without that info, it builds one from ProfileManager's
                    // id and loaded profile.
                    if (dynamicBean == null){
                        userInfoData = new UserInfoData("", "");
                    }else if ((dynamicBean.getUserInfo() != null && !TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId())) || !UserUtil.isSelf(dynamicBean.getUserId())){
                        userInfoData = dynamicBean.getUserInfo();
                    } else {
                        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                        userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(), userDetailInfo != null ? userDetailInfo.getUserId() : "");
                        userInfoData.setUser(userDetailInfo);
                    }
                    if (userInfoData != null){
                        userId = userInfoData.getUserId();
                    }

                    List<UserResource> resources = dynamicImageMutilAdapter.getData();

                    // A post made of one video only goes straight to the video player. For another
                    // user's post it opens only when the viewer's gender value is 2 or
                    // checkPermission passes. The viewer's own post opens with no check.
                    if (resources.size() ==1 && resources.get(0).getResourceType() == 2){
                        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());

                        if (!UserUtil.isSelf(userId) && week8ViewModel != null){
                            if (week8ViewModel.getSelfInfo().getGender() == 2 || week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1), 111, -1)) {
                                UserResource userResource = resources.get(0);
                                ArrayList<UserResource> userResources = new ArrayList<>(List.of(userResource));
                                JumpUtil.goToVideoPickPlayer(getContext(), userResources, view);
                            }
                        }else {
                            UserResource userResource = resources.get(0);
                            ArrayList<UserResource> userResources = new ArrayList<>(List.of(userResource));
                            JumpUtil.goToVideoPickPlayer(getContext(), userResources, view);
                        }
                        // Returning here keeps video-only posts out of the picture preview below.
                        return;
                    }

                    // Each item keeps its resource type, so a video among several items opens as a
                    // video page. The preview URL is used as the thumbnail and the large URL as the
                    // path.
                    ArrayList<LocalMedia> newArrayList = new ArrayList<>();
                    for (int i = 0; i < resources.size(); i++) {
                        UserResource userResource = resources.get(i);
                        //新创建LocalMedia
                        PreviewMedia media = new PreviewMedia();
                        media.setChecked(false);
                        media.setMimeType("image/jpeg");
                        media.setItemType(userResource.getResourceType());
                        media.setThumbnailUrl(userResource.getPreviewUrl());
                        media.setPath(userResource.getLargeUrl());
                        newArrayList.add(media);
                    }

                    // The transition config gets the tapped position, 0 and the last index. For
                    // example, tapping the third of 4 items gives 2, 0 and 3. The grid's shared
                    // elements are passed along for the transition.
                    PicturePreview picturePreview = new PicturePreview(newArrayList, new ShareTransitionConfig(position, 0, dynamicImageMutilAdapter.getItemCount() - 1), dynamicImageMutilAdapter.getSharedElements());
                    ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", userInfoData, VipHelper.getNeedVipType(null, -1), picturePreview, false);
                    // The bean is posted after the preview is launched. It can be null when the
                    // grid adapter holds no bean.
                    LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
                }
            });
            // Padding is 14dp on the sides, 8dp on top and none at the bottom. It is set only with
            // the first adapter, so it is not reapplied on later binds.
            imageRecyclerView.setPadding(DensityUtil.dip2px(getContext(),14),DensityUtil.dip2px(getContext(),8),DensityUtil.dip2px(getContext(),14),DensityUtil.dip2px(getContext(),0));
            imageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),spanCount));
            // Gaps of 3dp in both directions. The decoration is added once per RecyclerView
            // because this branch runs only when no grid adapter exists yet.
            GridSpaceItemDecoration decoration = new GridSpaceItemDecoration( DensityUtil.dp2px(3), DensityUtil.dp2px(3), false, false);
            decoration.setEndFromSize(0);
            imageRecyclerView.addItemDecoration(decoration );
            imageRecyclerView.setAdapter(dynamicImageMutilAdapter);
        }
        // A reused layout manager keeps the previous post's column count, so the count is
        // corrected on every bind before the new list is submitted.
        if (imageRecyclerView.getLayoutManager() instanceof GridLayoutManager){
            GridLayoutManager layoutManager = (GridLayoutManager) imageRecyclerView.getLayoutManager();
            if (layoutManager.getSpanCount() != spanCount){
                layoutManager.setSpanCount(spanCount);
            }
        }
        // The bean is set before the list is submitted, so a click on the new items sees the
        // matching bean.
        dynamicImageMutilAdapter.setDynamicImages(dynamicBean);
        dynamicImageMutilAdapter.submitList(resources);

    }

    /**
     * Sizes the banner, installs a new banner adapter for the current media list, and restores the
     * page the banner was on when the banner is being rebound.
     */
    private void setBannerAdapter(ItemResourceDetailDynamicBinding binding, String userId, List<UserResource> dataValues) {
        Banner banner = binding.dynamicImageBanner;
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int height;
        // With several items, the height follows a 331:442 ratio of the screen width minus 28dp.
        // One item or none gives a square. For example, at 1080px and density 3: 1080 − 84 = 996,
        // then 996 / 331 × 442 ≈ 1330px for several items, or 996px for one.
        if (dataValues.size() > 1){
            height = (int) ((screenWidth -DensityUtil.dip2px(getContext(),28)) / (331.0f) * 442.0f);
        }else {
            height = screenWidth -DensityUtil.dip2px(getContext(),28);
        }
        // Params are reassigned only when the height differs, which avoids a relayout request on
        // each bind.
        if (layoutParams.height != height){
            layoutParams.height = height;
            banner.setLayoutParams(layoutParams);
        }

        // The banner starts at position 1 by default. The view tag holds the adapter installed on
        // the previous bind, so when the banner still shows that adapter, its current page is
        // carried over to the new one.
        int currPosition = 1;
        if (banner.getAdapter() instanceof DynamicImageBannerAdapter && banner.getAdapter() == banner.getTag(R.id.view_tag)){
            currPosition = banner.getCurrentItem();
        }
        DynamicImageBannerAdapter dynamicImageBannerAdapter = new DynamicImageBannerAdapter(dataValues);
        // This is computed before the tag is overwritten, so it is true only on a banner's first
        // bind. The lifecycle observer below is then added just once per banner view.
        boolean firstBind = banner.getTag(R.id.view_tag) == null;
        banner.setTag(R.id.view_tag,dynamicImageBannerAdapter);
        dynamicImageBannerAdapter.setUserId(userId);
        // The 14dp margin feeds the page transformer, which spaces adjacent pages. The banner
        // loops every 5000 ms.
        int margin = (int)DensityUtil.dp2px(14);
        banner.setStartPosition(currPosition)
                //设置适配器
                .setAdapter(dynamicImageBannerAdapter)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResourceWrap.getColor("#99FFFFFF"))
                .setIndicatorSelectedColor(ResourceWrap.getColor(getContext(),R.color.white))
                .setIndicatorSpace(BannerUtils.dp2px(6))
                .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)))
                .isAutoLoop(true)
                .setLoopTime(5000)
                .setBannerRound(DensityUtil.dip2px(getContext(),0))
                .addPageTransformer(new MarginPageTransformer(margin))
                .setOnBannerListener(new OnBannerListener<UserResource>() {
                    @Override
                    public void OnBannerClick(UserResource data, int position) {
                        // Only video pages react to a click. It uses the same check as the grid:
                        // another user's video needs gender value 2 or a passing checkPermission.
                        // The user id comes from the adapter built for this bind.
                        if (data.getResourceType() == 2){
                            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                            if (!UserUtil.isSelf(dynamicImageBannerAdapter.getUserId()) && week8ViewModel != null){
                                if (week8ViewModel.getSelfInfo().getGender() == 2 || week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1), 111, -1)) {
                                    ArrayList<UserResource> userResources = new ArrayList<>(List.of(data));
                                    JumpUtil.goToVideoPickPlayer(getContext(), userResources, null);
                                }
                            }else {
                                ArrayList<UserResource> userResources = new ArrayList<>(List.of(data));
                                JumpUtil.goToVideoPickPlayer(getContext(), userResources, null);
                            }
                        }
                    }
                }).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        if (firstBind){
            banner.addBannerLifecycleObserver(getLifecycleOwner());
        }
    }



    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    /**
     * Binds the item layout to its generated binding type, which convertDynamic casts back to.
     */
    private static class UserDetailDynamicViewHolder extends MyDataBindingHolder<DynamicBean, ItemResourceDetailDynamicBinding> {


        public UserDetailDynamicViewHolder(int resLayout, ViewGroup parent) {
            super(resLayout, parent);
        }
    }

}
