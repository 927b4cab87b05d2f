/*
 * Binds "like" notifications for posts into list rows, and opens the liked post's media when its
 * cover is tapped. The constructor's type decides whose profile each row uses: 0 takes the
 * notification's user info, and any other value takes its target user info, in both binding and
 * clicks. Binding draws the avatar, name, badges, time and caption. It then builds a resource list
 * from the post's video (first) and photos to choose between a cover with or without a play icon
 * and a plain text description. Clicking the cover rebuilds the same list and sends a lone video
 * to the video player. Anything else goes to a photo preview, and the post is also posted on an
 * event bus.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemDynamicNotificationBinding;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class DynamicNotificationAdapter extends MyBaseQuickAdapter<DynamicNotification, MyDataBindingHolder<DynamicNotification, ItemDynamicNotificationBinding>> implements BaseQuickAdapter.OnItemChildClickListener<DynamicNotification> {

    /**
     * Chooses which user each row shows; it is set once in the constructor and read by both
     * onBindViewHolder and onItemClick.
     */
    private int type;

    public DynamicNotificationAdapter(int type){
        this.type = type;
        // The adapter is its own child-click listener for the cover view, which is why onItemClick
        // checks for iv_cover.
        addOnItemChildClickListener(R.id.iv_cover, this);
    }

    @Override
    protected MyDataBindingHolder<DynamicNotification, ItemDynamicNotificationBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_dynamic_notification, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<DynamicNotification, ItemDynamicNotificationBinding> holder, int position, @Nullable DynamicNotification item) {
        ItemDynamicNotificationBinding dataBinding = holder.getDataBinding();
        UserInfoData userInfoData;
        // Type 0 shows the notification's user; any other value shows the target user.
        if(type == 0) {
             userInfoData = item.getUserInfo();
        }else {
            userInfoData = item.getToUserInfo();
        }
        // A missing user is replaced by a placeholder built from the current user's id and an
        // empty string, so the getters below need no null checks.
        if(userInfoData == null){
            userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(),"");
        }
        // Read only by the video branch below, where it adds a blur to the cover; photo covers are
        // never blurred.
        boolean hasMaleNewComerVague = UserUtil.isMaleNewComerVague(userInfoData);
        // The avatar is cropped to fill and then rounded with 6dp corners; if the avatar URL
        // fails, the error request loads the configured error drawable instead.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
        GlideApi.with(dataBinding.ivAvatar)
                .load(userInfoData.getAvatar())
                .error(GlideApi.with(dataBinding.ivAvatar)
                        .load(GlideTransformConfig.errorDrawable))
                .transform(transformations.toArray(new Transformation[transformations.size()]))
                .into(dataBinding.ivAvatar);
        dataBinding.tvNickname.setText(userInfoData.getNickName());

        // rlState and redPoint are hidden on every bind, while the two badges follow userType 2
        // and newUserStatus 1.
        dataBinding.ivRealPerson.setVisibility(userInfoData.getUserType()  == 2? View.VISIBLE : View.GONE);
        dataBinding.rlState.setVisibility(View.GONE);
        dataBinding.ivNewcomer.setVisibility(userInfoData.getNewUserStatus()  == 1? View.VISIBLE : View.GONE);

        VipImageHelper.setVipIcon(dataBinding.ivVip, userInfoData);

        // getTime is in seconds and is multiplied by 1000 for the millisecond Date constructor,
        // e.g. 90 becomes 90000 ms, then formatted as month/day hour:minute.
        String formatDate = DateUtils.formatDate(new Date(item.getTime() * 1000L), "MM/dd HH:mm");
        dataBinding.tvSendTime.setText(formatDate);
        // Type 0 uses a fixed sentence; other types fill the format's pronoun, taking the first
        // when gender is 2 and the second otherwise.
        dataBinding.tvLike.setText(type == 0? "点赞了你的动态" : String.format("你点赞了%s的动态", userInfoData.getGender() == 2 ? "她" : "他"));

        dataBinding.redPoint.setVisibility(View.GONE);

        // A null post becomes an empty DynamicBean so the getters below can run; with no video or
        // photos, the row ends in the description branch.
        DynamicBean dynamicBean = item.getDynamic();
        if(dynamicBean ==null){
            dynamicBean = new DynamicBean();
        }
        String videoImgUrl = dynamicBean.getVideoImgUrl();
        String dynamicVideo = dynamicBean.getDynamicVideo();
        // The video goes in first as type 2 (cover URL, video URL), then each photo as type 1
        // (small URL, full URL); onItemClick rebuilds the list in the same order.
        List<UserResource> userResourcePreviews = new ArrayList<>();

        boolean hasVideo = false;
        if (!TextUtils.isEmpty(dynamicVideo)) {
            UserResource userResourcePreviewX = new UserResource(2, videoImgUrl, dynamicVideo);
            userResourcePreviews.add(userResourcePreviewX);
            hasVideo = true;
        }
        if (dynamicBean.getPhotoList() != null && dynamicBean.getPhotoList().size() > 0) {
            for (ImageInfo photoX : dynamicBean.getPhotoList()) {
                UserResource userResourcePreviewX = new UserResource(1, photoX.getSmallImgUrl(), photoX.getImgUrl());
                userResourcePreviews.add(userResourcePreviewX);
            }
        }

        // With a video, index 0 is the video entry; its cover URL is loaded, or the video URL when
        // the cover is empty.
        if(hasVideo) {
            UserResource resource = userResourcePreviews.get(0);
            String previewUrl = resource.getPreviewUrl();
            String largeUrl = resource.getLargeUrl();
            String targetUrl = TextUtils.isEmpty(previewUrl) ? largeUrl : previewUrl;
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.ivPlayVideo.setVisibility(View.VISIBLE);
            dataBinding.tvDescription.setVisibility(View.GONE);

            List<Transformation<Bitmap>> transformationList = new ArrayList<>();
            transformationList.add(new CenterCrop());
            if (hasMaleNewComerVague) {
                // A blur of radius 25 with sampling 1 is added after the crop, only in the
                // newcomer case computed above.
                transformationList.add(new BlurTransformation(25, 1));
            }
            GlideApi.with(dataBinding.ivCover)
                    .load(targetUrl)
                    .transform(GlideOptionUtils.transformationListToArray(transformationList))
                    .into(dataBinding.ivCover);
        }else {
            // With no video, the first photo's small URL becomes the cover, falling back to its
            // full URL, with no play icon and no blur.
            if(userResourcePreviews.size() > 0){
                UserResource resource = userResourcePreviews.get(0);
                String previewUrl = resource.getPreviewUrl();
                String largeUrl = resource.getLargeUrl();
                String targetUrl = TextUtils.isEmpty(previewUrl) ? largeUrl : previewUrl;
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.ivPlayVideo.setVisibility(View.GONE);
                dataBinding.tvDescription.setVisibility(View.GONE);

                List<Transformation<Bitmap>> transformationList = new ArrayList<>();
                transformationList.add(new CenterCrop());
                GlideApi.with(dataBinding.ivCover)
                        .load(targetUrl)
                        .transform(GlideOptionUtils.transformationListToArray(transformationList))
                        .into(dataBinding.ivCover);
            }else {
                // With neither video nor photos, the cover is hidden and the post title is shown.
                // Every branch sets all three views, so a recycled row never keeps the previous
                // row's state.
                dataBinding.ivCover.setVisibility(View.GONE);
                dataBinding.ivPlayVideo.setVisibility(View.GONE);
                dataBinding.tvDescription.setVisibility(View.VISIBLE);
                dataBinding.tvDescription.setText(dynamicBean.getDynamicTitle());
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<DynamicNotification, ?> adapter, @NonNull View view, int position) {
        // Recovers the post and user with the same type rule as binding, but a null user is not
        // replaced here.
        DynamicNotification item = getItem(position);
        DynamicBean dynamicBean = item.getDynamic();
        if (dynamicBean == null) {
            dynamicBean = new DynamicBean();
        }
        UserInfoData userInfoData;
        if(type == 0) {
            userInfoData = item.getUserInfo();
        }else {
            userInfoData = item.getToUserInfo();
        }
        if (view.getId() == R.id.iv_cover){
            String videoimgurl = dynamicBean.getVideoImgUrl();
            String dynamicVideo = dynamicBean.getDynamicVideo();
            // Same order as in binding, video first and then photos, so index 0 is the video when
            // there is one.
            List<UserResource> mUserResources = new ArrayList<>();
            if(!TextUtils.isEmpty(dynamicVideo)){
                UserResource userResourceX = new UserResource(2, videoimgurl, dynamicVideo);
                mUserResources.add(userResourceX);
            }

            if(dynamicBean.getPhotoList() != null && dynamicBean.getPhotoList().size() > 0){
                for (ImageInfo photoX : dynamicBean.getPhotoList()) {
                    String smallImgUrl = photoX.getSmallImgUrl();
                    String imgUrl = photoX.getImgUrl();
                    UserResource userResourceX = new UserResource(1, smallImgUrl, imgUrl);
                    mUserResources.add(userResourceX);
                }
            }
            // Uses the post's embedded user when it has a nonempty id, or when the post's userId
            // is not the current user's. Otherwise the current user's model stands in, so a self
            // post without embedded info still yields an id.
            IUser dynamicUser = (dynamicBean.getUserInfo() != null &&
                    !TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId()))
                    || !UserUtil.isSelf(dynamicBean.getUserId()) ?
                    dynamicBean.getUserInfo() : ProfileManager.getInstance().getUserModel();
            String dynamicUserId = dynamicUser != null ? dynamicUser.getUserId() : "";
            // Only a list holding a single video entry goes to the video player; a video with
            // photos, or photos alone, takes the preview path.
            if (mUserResources.size() == 1 && (mUserResources.get(0)).getResourceType() == 2) {
                Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                // The VIP permission check applies only to a viewer who is not the post owner,
                // whose own gender is not 2, and only when the view model exists; a failed check
                // returns without opening the player.
                if (!UserUtil.isSelf(dynamicUserId) && week8ViewModel != null && week8ViewModel.getSelfInfo().getGender() != 2 && !week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1), 111, -1)) {
                    return;
                }
                UserResource userResourceX = mUserResources.get(0);
                JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResourceX)), view);
            } else {
                // Preview entries come from the photo list alone, each marked image/jpeg with its
                // full URL; the video is left out of the preview.
                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                for (int i = 0; i < dynamicBean.getPhotoList().size(); i++) {
                    ImageInfo imageInfo = dynamicBean.getPhotoList().get(i);
                    PreviewMedia dynamicMedia = new PreviewMedia();
                    dynamicMedia.setChecked(false);
                    dynamicMedia.setMimeType("image/jpeg");
                    dynamicMedia.setItemType(1);
                    dynamicMedia.setPath(imageInfo.getImgUrl());
                    localMedias.add(dynamicMedia);
                }
                Pair[] pairs = new Pair[1];
                // The shared-element transition needs a name on the clicked view; if none is set,
                // the first photo's full URL is used.
                if(TextUtils.isEmpty(view.getTransitionName())){
                    TransitionHelper.setTransitionName(view, (dynamicBean.getPhotoList()).get(0).getImgUrl());
                }
                pairs[0] = Pair.create(view, view.getTransitionName());
                // The row's chosen user is attached to the post, which is then posted on the
                // DYNAMIC_PREVIEW channel right after the preview screen is requested.
                DynamicBean dynamicX = item.getDynamic();
                dynamicX.setUserInfo(userInfoData);
                PicturePreview picturePreview = new PicturePreview(
                        localMedias,
                        new ShareTransitionConfig(0,0,getItemCount() - 1),
                        new View[]{(View) pairs[0].first});
                ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", userInfoData, VipHelper.getNeedVipType(null, -1), picturePreview, false);
                LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicX);
            }
        }
    }
}
