/*
 * Hosts a DynamicRecyclerAdapter that it creates on first use, along with a wrapping flexbox
 * layout and 2dp gaps. loadDynamicImages waits until the view has a width, then stores the outer
 * row position and passes the bean to the adapter. When the only item is a video, a tap opens the
 * video player, after a possible permission check. Otherwise it opens a picture preview of all
 * items with shared-element views, posts the bean on the DYNAMIC_PREVIEW bus and reports the tap
 * to the registered listener.
 */
package com.belnetec.app.logic.main.dynamic.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class DynamicRecyclerView extends SmartRecyclerView {
    /**
     * Measured width in pixels, 0 until first read; it reaches the adapter only when the adapter
     * is created.
     */
    private int mWidth;
    /**
     * Position of the enclosing row, set on each load and passed back as groupPosition in click
     * callbacks.
     */
    private int mAdapterPosition = 0;
    /**
     * Called only after a tap that opened the picture preview; a tap on a lone video returns
     * earlier and never reaches it.
     */
    public interface OnDynamicAlbumClickListener{
        void onDynamicAlbumClick(int groupPosition, int position, UserResource resource);
    }

    private OnDynamicAlbumClickListener mOnDynamicAlbumClickListener;

    public DynamicRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public DynamicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DynamicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
    }

    /**
     * With no width known yet, the load is deferred with post so getWidth runs after layout.
     * mWidth is set before setDynamicImages, so a newly created adapter gets the measured width.
     * If getWidth still returns 0, mWidth stays 0 and the next call posts again.
     */
    public void loadDynamicImages(final DynamicBean dynamicBean, final int adapterPosition){
        if(mWidth > 0){
            setDynamicImages(dynamicBean, adapterPosition);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    mWidth = getWidth();
                    setDynamicImages(dynamicBean, adapterPosition);
                }
            });
        }
    }

    private void setDynamicImages(DynamicBean dynamicBean, int adapterPosition) {
        mAdapterPosition = adapterPosition;
        getDynamicRecyclerAdapter().setDynamicImages(dynamicBean);
    }

    /**
     * Returns the current adapter when it is a DynamicRecyclerAdapter. Otherwise it builds one
     * with the current mWidth, attaches the click handler, layout manager and item decoration, and
     * sets it as this view's adapter.
     */
    public DynamicRecyclerAdapter getDynamicRecyclerAdapter(){
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter instanceof DynamicRecyclerAdapter) {
            return (DynamicRecyclerAdapter)adapter;
        } else {
            DynamicRecyclerAdapter dynamicRecyclerAdapter = new DynamicRecyclerAdapter(mWidth);
            dynamicRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                    DynamicBean dynamicBean = dynamicRecyclerAdapter.getDynamicBean();
                    // Built from the clicked position, 0 and the last index, and passed to the
                    // preview together with the shared-element views.
                    ShareTransitionConfig shareTransitionConfig = new ShareTransitionConfig(position,0, dynamicRecyclerAdapter.getItemCount() - 1);
                    UserInfoData userInfoData;
                    // A null bean gives an empty UserInfoData. When the bean lacks user info or a
                    // user id, the signed-in user's profile is used if the bean's user id is the
                    // current user; otherwise the bean's own user info is used, which may be null.
                    // In all other cases the bean's user info is used.
                    if(dynamicBean == null){
                        userInfoData = new UserInfoData("", "");
                    } else if(dynamicBean.getUserInfo() == null || TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId())){
                        if(UserUtil.isSelf(dynamicBean.getUserId())) {
                            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                            userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(),
                                    userModel != null ? userModel.getUserId() : "");
                            userInfoData.setUser(userModel);
                        } else {
                            userInfoData = dynamicBean.getUserInfo();
                        }
                    } else {
                        userInfoData = dynamicBean.getUserInfo();
                    }
                    // A null user info leaves userId empty, and the self check below then tests
                    // that empty value.
                    String userId = userInfoData != null ? userInfoData.getUserId() : "";
                    List<UserResource> data = dynamicRecyclerAdapter.getData();
                    // a single video opens the video player
                    if(data.size() == 1 && data.get(0).getResourceType() == 2){
                        // Only someone else's video is checked: when the view model exists and the
                        // current user's gender value is not 2, a failed checkPermission ends the
                        // tap before playback.
                        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                        if(!UserUtil.isSelf(userId)) {
                            if (week8ViewModel != null && week8ViewModel.getSelfInfo().getGender() != 2) {
                                boolean isCheck = week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1), 111, -1);
                                if (!isCheck) {
                                    return;
                                }
                            }
                        }
                        UserResource item = data.get(0);
                        // Only the lone item is passed, with the tapped view as the source view
                        // for the player.
                        JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(item)), view);
                        return;
                    }
                    // Each item keeps its resource type, so a video among photos opens as a video
                    // page. The list order matches adapter positions, so it lines up with
                    // getSharedElements.
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        UserResource imgInfo = data.get(i);
                        PreviewMedia previewMedia = new PreviewMedia();
                        previewMedia.setChecked(false);
                        previewMedia.setMimeType("image/jpeg");
                        previewMedia.setItemType(imgInfo.getResourceType());
                        previewMedia.setThumbnailUrl(imgInfo.getPreviewUrl());
                        previewMedia.setPath(imgInfo.getLargeUrl());
                        selectList.add(previewMedia);
                    }

                    // Entries from getSharedElements may be null for items that are not laid out.
                    PicturePreview picturePreview = new PicturePreview(selectList, shareTransitionConfig, dynamicRecyclerAdapter.getSharedElements());

                    ActivityRouter.showPicturePreview(getContext(), "Dynamic preview",
                            userInfoData,
                            VipHelper.getNeedVipType(null, -1),
                            picturePreview,
                            false);

                    // Posted after the preview opens, so observers get the same bean the adapter
                    // holds, which may be null.
                    LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
                    if(mOnDynamicAlbumClickListener != null){
                        mOnDynamicAlbumClickListener.onDynamicAlbumClick(mAdapterPosition, position, data.get(position));
                    }
                }
            });
            // Row direction with wrapping places tiles left to right and starts a new line when
            // the next tile does not fit in the padded width; this turns the adapter's half- and
            // third-width tiles into a grid.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            //方向 主轴为水平方向，起点在左端。
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //例如从上到下
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
            setLayoutManager(flexboxLayoutManager);
            // The 2dp square drawable sets the gaps between tiles on both axes, matching the
            // single 2dp gap convertImage subtracts when it splits the width.
            FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setSize(DensityUtil.dip2px(getContext(), 2), DensityUtil.dip2px(getContext(), 2));
            itemDecoration.setDrawable(drawable);
            itemDecoration.setOrientation(FlexboxItemDecoration.BOTH);
            addItemDecoration(itemDecoration);
            adapter = dynamicRecyclerAdapter;
            setAdapter(adapter);
        }
        return (DynamicRecyclerAdapter)adapter;
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnDynamicAlbumClickListener(OnDynamicAlbumClickListener onDynamicAlbumClickListener) {
        mOnDynamicAlbumClickListener = onDynamicAlbumClickListener;
    }
}
