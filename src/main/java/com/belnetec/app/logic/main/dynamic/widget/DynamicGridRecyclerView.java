/*
 * Shows the photos and video of one dynamic post as a single row of one, two or three image cells,
 * and opens a video player or a picture preview when a cell is tapped. loadDynamicImages waits
 * until the view has a width, then passes the post to the nested adapter. The adapter merges the
 * video and the photos into one list and stores it as its only row, and the size of that row picks
 * the layout. The adapter is created on the first load, using the width known at that moment, and
 * it carries the click handling. getSharedElements and getTransitionView let a preview screen find
 * the cell views, whose transition names are set to each resource's large URL.
 */
package com.belnetec.app.logic.main.dynamic.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.PictureOneSheetBinding;
import com.belnetec.app.databinding.PictureThreeSheetBinding;
import com.belnetec.app.databinding.PictureTwoSheetBinding;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.target.GlideCustomViewTarget;
import com.belnetec.imagelibrary.utils.ImageUtil;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that always holds one row at most: the grid of media for a single post, placed
 * inside some outer list.
 */
public class DynamicGridRecyclerView extends SmartRecyclerView {

    /**
     * Upper bound for the adapter's view type, so that at most three cells are laid out. With five
     * resources the row still uses the three-cell layout and shows a count overlay.
     */
    public static final int MAX_COUNT = 3;

    /**
     * Position of this grid's post in the outer list, saved on each load and passed back through
     * OnDynamicAlbumClickListener.
     */
    private int mAdapterPosition = 0;
    /**
     * Measured width of this view. It is 0 until the first posted measurement, and it is passed to
     * the adapter to limit the size of a single image.
     */
    private int mWidth;
    /**
     * Optional callback, called after a tapped picture opens the preview. It is not called on the
     * single-video path.
     */
    private OnDynamicAlbumClickListener mOnDynamicAlbumClickListener;

    public DynamicGridRecyclerView(Context context) {
        super(context);
    }

    public DynamicGridRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Entry point for binding a post. adapterPosition is the post's index in the outer list.
     */
    public void loadDynamicImages(DynamicBean dynamicBean, int adapterPosition) {
        // The adapter constructor needs the width, so the first call cannot build the adapter
        // before the view has been laid out.
        if (mWidth > 0) {
            setDynamicImages(dynamicBean,adapterPosition);
        } else {
            // Posting to the view's queue runs the lambda after the pending layout pass, when
            // getWidth() returns the measured value. Later calls take the direct branch.
            post(() -> {
                // This is only read here. Once the adapter exists it keeps the width it was given,
                // even if this value changes later.
                mWidth = getWidth();
                setDynamicImages(dynamicBean,adapterPosition);
            });
        }
    }

    private void setDynamicImages(DynamicBean dynamicBean, int adapterPosition) {
        // This is stored before the data is set, so a tap on the new row reports the new outer
        // position.
        mAdapterPosition = adapterPosition;
        getDynamicRecyclerAdapter().setDynamicImages(dynamicBean);
    }

    /**
     * Returns the adapter already set on this view, or builds one on the first call. Building it
     * also wires the click listener, sets a vertical LinearLayoutManager and attaches the adapter,
     * so these steps happen only once.
     */
    private DynamicGridRecyclerAdapter getDynamicRecyclerAdapter() {
        DynamicGridRecyclerAdapter dynamicGridRecyclerAdapter;
        if (getAdapter() instanceof DynamicGridRecyclerAdapter) {
            dynamicGridRecyclerAdapter = (DynamicGridRecyclerAdapter) getAdapter();
        } else {
            // mWidth is read now. If this runs before measurement, the adapter's width stays 0.
            dynamicGridRecyclerAdapter = new DynamicGridRecyclerAdapter(mWidth);
            // An effectively final copy for the anonymous listener. The listener reads the bean
            // from the adapter on each click, so it always sees the most recently loaded post.
            DynamicGridRecyclerAdapter finalDynamicGridRecyclerAdapter = dynamicGridRecyclerAdapter;
            // A single listener handles all three cell containers. Which cell was tapped is worked
            // out later from the view id.
            BaseQuickAdapter.OnItemChildClickListener<ArrayList<UserResource>> clickListener = new BaseQuickAdapter.OnItemChildClickListener<ArrayList<UserResource>>() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<ArrayList<UserResource>, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Resolves which user the media belongs to, for the permission check and for
                    // the preview screen.
                    DynamicBean dynamicBean = finalDynamicGridRecyclerAdapter.getDynamicBean();
                    UserInfoData userInfoData;
                    // With no bean, an empty user is passed so the preview still has a non-null
                    // object.
                    if(dynamicBean == null){
                        userInfoData = new UserInfoData("","");
                    }else {
                        // A post by the current user can arrive without embedded user info. In
                        // that case the info is rebuilt from ProfileManager's cached profile, and
                        // an empty second id is used when no profile model is loaded.
                        if((dynamicBean.getUserInfo() == null || TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId())) && UserUtil.isSelf(dynamicBean.getUserId())){
                            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                            userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(), userModel!=null?userModel.getUserId():"");
                            userInfoData.setUser(userModel);
                        }else{
                            userInfoData = dynamicBean.getUserInfo();
                        }
                    }
                    // Stays empty when no user info was resolved. UserUtil.isSelf then decides on
                    // that empty id.
                    String id = "";
                    if (userInfoData != null){
                        id = userInfoData.getUserId();
                    }
                    // The row holds every resource of the post, not only the visible cells. This
                    // is why index is later looked up in the full list.
                    ArrayList<UserResource> sourceArrayList = finalDynamicGridRecyclerAdapter.getItemFormPosition(i);
                    // Type 2 is the type setDynamicImages gives to the post video. A row made of
                    // just that video plays it directly instead of opening the picture preview.
                    if (sourceArrayList.size() == 1 && sourceArrayList.get(0).getResourceType() == 2) {
                        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                        // Viewing another user's video goes through week8ViewModel.checkPermission
                        // first, unless the current profile's gender is 2 or no view model is
                        // found for this context.
                        if(!UserUtil.isSelf(id) && week8ViewModel != null && week8ViewModel.getSelfInfo().getGender() != 2){
                            // A failed check ends the click here, so the player is not opened.
                            if(!week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1),111,-1)){
                                return;
                            }
                        }
                        // The tapped view is handed to the player along with the resource, for use
                        // as its launch view.
                        UserResource userResource = sourceArrayList.get(0);
                        // List.of needs Java 9 or a desugared library. It is wrapped in an
                        // ArrayList because the player takes a mutable list.
                        JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)),view);
                    } else {
                        // Any other row, including a video mixed with photos, opens the picture
                        // preview. Every resource becomes a PreviewMedia whose path is the large
                        // URL, the same value used as the cells' transition names.
                        ArrayList<LocalMedia> localMedia = new ArrayList<>();
                        for (int j = 0; j < sourceArrayList.size(); j++) {
                            UserResource userResource = sourceArrayList.get(j);
                            PreviewMedia media = new PreviewMedia();
                            media.setChecked(false);
                            // The MIME type is fixed for every entry. The real kind is carried by
                            // the item type on the next line, taken from the resource type (1 for
                            // photos, 2 for the video).
                            media.setMimeType("image/jpeg");
                            media.setItemType(userResource.getResourceType());
                            media.setThumbnailUrl(userResource.getPreviewUrl());
                            media.setPath(userResource.getLargeUrl());
                            localMedia.add(media);
                        }
                        // Maps the tapped container to the resource it shows: cl_one to 0, cl_two
                        // to 1 and cl_three to 2. Any other id keeps 0.
                        int index = 0;
                        if (view.getId() == R.id.cl_one) {
                            index = 0;
                        } else if (view.getId() == R.id.cl_two) {
                            index = 1;
                        } else if(view.getId() == R.id.cl_three){
                            index = 2;
                        }
                        // The last index that has an on-screen cell for the shared transition.
                        // Five resources give min(4, 2) = 2, and two resources give min(1, 2) = 1.
                        int maxIndex = Math.min(localMedia.size() - 1,2);
                        // The shared elements are the current cell views, in the same order as the
                        // indexes above, so the preview can animate from the tapped cell.
                        PicturePreview picturePreview = new PicturePreview(localMedia,new ShareTransitionConfig(index,0,maxIndex),finalDynamicGridRecyclerAdapter.getSharedElements());
                        ActivityRouter.showPicturePreview(getContext(),"Dynamic preview",userInfoData, VipHelper.getNeedVipType(null,-1),picturePreview,false);
                        // Publishes the previewed post on the DYNAMIC_PREVIEW channel for any
                        // observer, after the preview has been started.
                        LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
                        // sourceArrayList.get(index) is within range, because a cell id is only
                        // bound when the row has at least that many items.
                        if(null != mOnDynamicAlbumClickListener){
                            mOnDynamicAlbumClickListener.onDynamicAlbumClick(mAdapterPosition,index,sourceArrayList.get(index));
                        }
                    }
                }
            };
            // The three ids are the containers in the three layouts. A layout with fewer cells
            // simply lacks the later ids.
            dynamicGridRecyclerAdapter.addOnItemChildClickListener(R.id.cl_one,clickListener)
                    .addOnItemChildClickListener(R.id.cl_two,clickListener)
                    .addOnItemChildClickListener(R.id.cl_three,clickListener);
            // A vertical linear manager. There is only ever one row, and the grid shape comes from
            // the row's own layout.
            setLayoutManager(new LinearLayoutManager(getContext()));
            setAdapter(dynamicGridRecyclerAdapter);
        }
        return dynamicGridRecyclerAdapter;
    }


    /**
     * Delegates to the adapter. This creates and attaches the adapter if no load has happened yet.
     */
    public View getTransitionView(String largeUrl, int pos) {
        return getDynamicRecyclerAdapter().getTransitionView(largeUrl,pos);
    }

    /**
     * Reports a picture tap: pos is the outer list position, sonPos is the cell index from 0 to 2,
     * and userResource is the tapped resource.
     */
    public interface OnDynamicAlbumClickListener{
        void onDynamicAlbumClick(int pos,int sonPos,UserResource userResource);
    }

    public void setOnDynamicAlbumClickListener(OnDynamicAlbumClickListener onDynamicAlbumClickListener) {
        mOnDynamicAlbumClickListener = onDynamicAlbumClickListener;
    }

    /**
     * Holds one row, a list of all of a post's resources, and picks one of three layouts from its
     * size through the view-type callback.
     */
    public static class DynamicGridRecyclerAdapter extends MyBaseMultiItemAdapter<ArrayList<UserResource>, MyDataBindingHolder<ArrayList<UserResource>, ? extends ViewDataBinding>> {

        /**
         * The last post passed to setDynamicImages. It is read by the click listener to resolve
         * the owner. It is null after loading a null post.
         */
        private DynamicBean mDynamicBean;
        /**
         * Width limit for the single-image cell. It is fixed at construction.
         */
        private int mRecyclerWidth;

        /**
         * Turning off change animations stops the item animator from cross-fading the row when the
         * same position is rebound with new data.
         */
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }

        /**
         * Registers the three layouts under view types 1, 2 and 3. These match the clamped row
         * size returned by onItemViewType.
         */
        public DynamicGridRecyclerAdapter(int recyclerWidth) {
            mRecyclerWidth = recyclerWidth;
            // Type 1: one cell, sized to the image's aspect ratio within fixed bounds.
            addItemType(1, new MultiItemAdapterListener<ArrayList<UserResource>, MyDataBindingHolder<ArrayList<UserResource>, PictureOneSheetBinding>>() {
                @Override
                public MyDataBindingHolder<ArrayList<UserResource>, PictureOneSheetBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new MyDataBindingHolder<>(R.layout.picture_one_sheet, parent);
                }

                @Override
                public void onBind(@NonNull MyDataBindingHolder<ArrayList<UserResource>, PictureOneSheetBinding> holder, int position, ArrayList<UserResource> item) {
                    super.onBind(holder, position, item);
                    PictureOneSheetBinding dataBinding = holder.getDataBinding();
                    // Falls back to the large URL when there is no preview URL.
                    UserResource userResource = item.get(0);
                    String url = userResource.getPreviewUrl();
                    if(TextUtils.isEmpty(url)){
                        url = userResource.getLargeUrl();
                    }
                    // All four corners rounded, since the single image stands alone.
                    ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                            .setAllCorners(CornerFamily.ROUNDED,
                                    ResourceWrap.getResources(getContext())
                                            .getDimension(R.dimen.dp_10))
                            .build();
                    dataBinding.imageOne.setShapeAppearanceModel(shapeAppearanceModel);

                    // The transition name is the large URL, so getTransitionView and the preview
                    // can match this view to a resource.
                    TransitionHelper.setTransitionName(dataBinding.ivSortOne,userResource.getLargeUrl());

                    // Shows the play badge only for the video resource (type 2).
                    dataBinding.ivPlayVideo1.setVisibility(userResource.getResourceType() == 2 ? View.VISIBLE : View.GONE);

                    // When the large image's size is known, the cell is sized before loading. Both
                    // bounds are passed in px: 120 by 160 dp as lower limits, with the recycler
                    // width as the width limit.
                    if (userResource.getResLarWidth() > 0) {
                        Pair<Integer, Integer> widthPair = ImageUtil.getRealWidthAndHeight1(getContext(),
                                userResource.getResLarWidth(),
                                userResource.getResLarHeight(),
                                DensityUtil.dip2px(getContext(), 120f),
                                DensityUtil.dip2px(getContext(), 160f),
                                mRecyclerWidth);

                        // The layout params are set before the load so the cell keeps its final
                        // size while the placeholder is shown.
                        ViewGroup.LayoutParams layoutParams = dataBinding.imageOne.getLayoutParams();
                        layoutParams.width = widthPair.first;
                        layoutParams.height = widthPair.second;
                        dataBinding.imageOne.setLayoutParams(layoutParams);

                        // The override matches the decoded image to the cell size, and the center
                        // crop fills it.
                        GlideApi.with(dataBinding.imageOne)
                                .load(url)
                                .apply(new RequestOptions()
                                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                                        .override(widthPair.first, widthPair.second)
                                        .transform(new CenterCrop()))
                                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                .into(dataBinding.imageOne);
                    } else {
                        // With no known size, the cell wraps its content. GlideCustomViewTarget is
                        // given the same 120 by 160 dp minimums, the recycler width as the maximum
                        // width and the screen height as the maximum height, so it can size the
                        // view once the image arrives.
                        ViewGroup.LayoutParams layoutParams = dataBinding.imageOne.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        GlideCustomViewTarget glideCustomViewTarget = new GlideCustomViewTarget.Builder<>()
                                .minWidth(DensityUtil.dip2px(getContext(), 120f))
                                .minHeight(DensityUtil.dip2px(getContext(), 160f))
                                .maxWidth(mRecyclerWidth)
                                .maxHeight(ScreenUtils.getScreenHeight(getContext()))
                                .build(dataBinding.imageOne);
                        // SIZE_ORIGINAL loads the full image so the target sees its real
                        // dimensions. A failed load shows picture_big_error instead.
                        GlideApi.with(dataBinding.imageOne).asDrawable()
                                .load(url)
                                .apply(new RequestOptions()
                                        .transform(new CenterCrop())
                                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .transform(new CenterCrop())
                                )
                                .error(GlideApi.with(dataBinding.imageOne)
                                        .load(R.drawable.picture_big_error)
                                        .transform(new CenterCrop()))
                                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                .into(glideCustomViewTarget);
                    }
                }
            }).addItemType(2, new MultiItemAdapterListener<ArrayList<UserResource>, MyDataBindingHolder<ArrayList<UserResource>, PictureTwoSheetBinding>>() {
                // Type 2: two side-by-side cells. The left cell has its left corners rounded and
                // the right cell has its right corners rounded, so together they read as one
                // rounded block.
                @Override
                public MyDataBindingHolder<ArrayList<UserResource>, PictureTwoSheetBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new MyDataBindingHolder<>(R.layout.picture_two_sheet, parent);
                }

                @Override
                public void onBind(@NonNull MyDataBindingHolder<ArrayList<UserResource>, PictureTwoSheetBinding> holder, int position, ArrayList<UserResource> item) {
                    super.onBind(holder, position, item);
                    PictureTwoSheetBinding dataBinding = holder.getDataBinding();
                    // A two-cell layout is only chosen for a row of exactly two resources, so both
                    // indexes exist.
                    UserResource userResource1 = item.get(0);
                    UserResource userResource2 = item.get(1);

                    // Each cell's transition name is its resource's large URL, in the same order
                    // getSharedElements collects the cells.
                    TransitionHelper.setTransitionName(dataBinding.ivSortOne,userResource1.getLargeUrl());
                    TransitionHelper.setTransitionName(dataBinding.ivSortTwo,userResource2.getLargeUrl());

                    dataBinding.ivPlayVideo1.setVisibility(item.get(0).getResourceType() == 2 ? View.VISIBLE : View.GONE);
                    dataBinding.ivPlayVideo2.setVisibility(item.get(1).getResourceType() == 2 ? View.VISIBLE : View.GONE);

                    ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                            .setTopLeftCorner(CornerFamily.ROUNDED,
                                    ResourceWrap.getResources(getContext())
                                            .getDimension(R.dimen.dp_10))
                            .setBottomLeftCorner(CornerFamily.ROUNDED,
                                    ResourceWrap.getResources(getContext())
                                            .getDimension(R.dimen.dp_10))
                            .build();
                    dataBinding.imageOne.setShapeAppearanceModel(shapeAppearanceModel);
                    // These cells load the preview URL only, with no fallback to the large URL as
                    // in the single-cell layout.
                    GlideApi.with(dataBinding.imageOne)
                            .asDrawable()
                            .load(userResource1.getPreviewUrl())
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(new CenterCrop())
                            .into(dataBinding.imageOne);

                    ShapeAppearanceModel shapeAppearanceModel2 = new ShapeAppearanceModel.Builder()
                            .setTopRightCorner(CornerFamily.ROUNDED,
                                    ResourceWrap.getResources(getContext())
                                            .getDimension(R.dimen.dp_10))
                            .setBottomRightCorner(CornerFamily.ROUNDED,
                                    ResourceWrap.getResources(getContext())
                                            .getDimension(R.dimen.dp_10))
                            .build();
                    dataBinding.imageTwo.setShapeAppearanceModel(shapeAppearanceModel2);
                    GlideApi.with(dataBinding.imageTwo)
                            .asDrawable()
                            .load(userResource2.getPreviewUrl())
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(new CenterCrop())
                            .into(dataBinding.imageTwo);
                }
            }).addItemType(3, new MultiItemAdapterListener<ArrayList<UserResource>, MyDataBindingHolder<ArrayList<UserResource>, PictureThreeSheetBinding>>() {
                // Type 3: used for any row with three or more resources. The first three are
                // shown, with rounded corners split as left for the first cell, top right for the
                // second and bottom right for the third.
                @Override
                public MyDataBindingHolder<ArrayList<UserResource>, PictureThreeSheetBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new MyDataBindingHolder<>(R.layout.picture_three_sheet, parent);
                }

                @Override
                public void onBind(@NonNull MyDataBindingHolder<ArrayList<UserResource>, PictureThreeSheetBinding> holder, int position, ArrayList<UserResource> item) {
                    super.onBind(holder, position, item);
                    PictureThreeSheetBinding dataBinding = holder.getDataBinding();
                    UserResource userResource1 = item.get(0);
                    UserResource userResource2 = item.get(1);
                    UserResource userResource3 = item.get(2);

                    // Only the first three resources get cells and transition names. Later ones
                    // exist only in the preview list.
                    TransitionHelper.setTransitionName(dataBinding.ivSortOne,userResource1.getLargeUrl());
                    TransitionHelper.setTransitionName(dataBinding.ivSortTwo,userResource2.getLargeUrl());
                    TransitionHelper.setTransitionName(dataBinding.ivSortThree,userResource3.getLargeUrl());

                    dataBinding.ivPlayVideo1.setVisibility(item.get(0).getResourceType() == 2 ? View.VISIBLE : View.GONE);
                    dataBinding.ivPlayVideo2.setVisibility(item.get(1).getResourceType() == 2 ? View.VISIBLE : View.GONE);
                    dataBinding.ivPlayVideo3.setVisibility(item.get(2).getResourceType() == 2 ? View.VISIBLE : View.GONE);
                    // The "more" overlay is shown when there are resources beyond the three cells.
                    dataBinding.rlMore.setVisibility(item.size() > 3 ? View.VISIBLE : View.GONE);

                    // The overlay text is the total count, not the hidden count. Five resources
                    // show 5, for example.
                    if (item.size() > 3) {
                        dataBinding.tvMoreNum.setText(String.format("%d张", item.size()));
                        dataBinding.rlMore.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.rlMore.setVisibility(View.GONE);
                    }

                    // The first cell spans the left side, so it rounds both left corners.
                    ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                            .setTopLeftCorner(CornerFamily.ROUNDED,
                                    ResourceWrap.getResources(getContext())
                                            .getDimension(R.dimen.dp_10))
                            .setBottomLeftCorner(CornerFamily.ROUNDED,
                                    ResourceWrap.getResources(getContext())
                                            .getDimension(R.dimen.dp_10))
                            .build();
                    dataBinding.imageOne.setShapeAppearanceModel(shapeAppearanceModel);
                    GlideApi.with(dataBinding.imageOne)
                            .asDrawable()
                            .load(userResource1.getPreviewUrl())
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(new CenterCrop())
                            .into(dataBinding.imageOne);

                    // The second and third cells stack on the right, so each rounds one outer
                    // corner.
                    ShapeAppearanceModel shapeAppearanceModel2 = new ShapeAppearanceModel.Builder()
                            .setTopRightCorner(CornerFamily.ROUNDED,
                                    ResourceWrap.getResources(getContext())
                                            .getDimension(R.dimen.dp_10))
                            .build();
                    dataBinding.imageTwo.setShapeAppearanceModel(shapeAppearanceModel2);
                    GlideApi.with(dataBinding.imageTwo)
                            .asDrawable()
                            .load(userResource2.getPreviewUrl())
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(new CenterCrop())
                            .into(dataBinding.imageTwo);

                    ShapeAppearanceModel shapeAppearanceModel3 = new ShapeAppearanceModel.Builder()
                            .setBottomRightCorner(CornerFamily.ROUNDED,
                                    ResourceWrap.getResources(getContext())
                                            .getDimension(R.dimen.dp_10))
                            .build();
                    dataBinding.imageThree.setShapeAppearanceModel(shapeAppearanceModel3);
                    GlideApi.with(dataBinding.imageThree)
                            .asDrawable()
                            .load(userResource3.getPreviewUrl())
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(new CenterCrop())
                            .into(dataBinding.imageThree);
                }
            }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ArrayList<UserResource>>() {
                // Chooses the layout from the row size, clamped to between 1 and MAX_COUNT. A null
                // row counts as 1, and a row of seven counts as 3.
                @Override
                public int onItemViewType(int position, @NonNull List<? extends ArrayList<UserResource>> list) {
                    ArrayList<UserResource> userResources = list.get(position);
                    int size = 0;
                    if (userResources != null) {
                        size = userResources.size();
                    }
                    // The lower bound keeps the view type inside the three registered types even
                    // for an empty or null row.
                    size = Math.max(size, 1);
                    size = Math.min(size, MAX_COUNT);
                    return size;
                }
            });
        }

        /**
         * Builds the single row for a post. The video comes first, if there is one, so it always
         * sits in the first cell, and the photos follow in list order.
         */
        public void setDynamicImages(DynamicBean dynamicBean) {
            mDynamicBean = dynamicBean;
            ArrayList<UserResource> arrayList = new ArrayList<>();
            // The video is added as type 2, with its cover image as the preview URL and the video
            // address as the large URL.
            if(dynamicBean != null && !TextUtils.isEmpty(dynamicBean.getDynamicVideo())){
                UserResource userResource = new UserResource(2,dynamicBean.getVideoImgUrl(),dynamicBean.getDynamicVideo());
                arrayList.add(userResource);
            }
            // Each photo is added as type 1, with the small image as the preview URL and the full
            // image as the large URL.
            if (dynamicBean != null && dynamicBean.getPhotoList() != null && dynamicBean.getPhotoList().size() > 0) {
                for (ImageInfo imageInfo : dynamicBean.getPhotoList()) {
                    UserResource userResource = new UserResource(1,imageInfo.getSmallImgUrl(),imageInfo.getImgUrl());
                    arrayList.add(userResource);
                }
            }
            // All resources go into one row, so the adapter always has exactly one item or none.
            if (arrayList.size() > 0) {
                ArrayList<ArrayList<UserResource>> albumInfoList = new ArrayList<>();
                albumInfoList.add(arrayList);
                setList(albumInfoList);
            } else {
                // A post with no video and no photos clears the adapter, so no cells are shown.
                setList(null);
            }
        }

        public DynamicBean getDynamicBean() {
            return mDynamicBean;
        }

        /**
         * Collects the cell image views of row 0 in display order. Layouts without a second or
         * third cell contribute fewer views. The array is empty when row 0's holder is not
         * currently bound.
         */
        public View[] getSharedElements(){
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(0);
            List<View> imageViewList = new ArrayList<>();
            if(viewHolder != null){
                View sortOne = viewHolder.itemView.findViewById(R.id.iv_sort_one);
                if (sortOne != null){
                    imageViewList.add(sortOne);
                }
                View sortTwo = viewHolder.itemView.findViewById(R.id.iv_sort_two);
                if (sortTwo != null){
                    imageViewList.add(sortTwo);
                }
                View sortThree = viewHolder.itemView.findViewById(R.id.iv_sort_three);
                if (sortThree != null){
                    imageViewList.add(sortThree);
                }
            }
            // The order of the returned array matches the cell indexes used by the click listener
            // and by ShareTransitionConfig.
            return imageViewList.toArray(new View[0]);
        }

        /**
         * Finds the cell view that shows the resource with this large URL, so a returning preview
         * can animate back to it. It returns null when nothing matches.
         */
        public View getTransitionView(String largeUrl, int position) {
            int ind = -1;
            // With no row 0 there is nothing to search.
            if (getItemFormPosition(0) == null){
                return null;
            }
            // The search uses the full resource list, so a match beyond the third item gives an
            // index with no cell.
            for (int j = 0; j < getItemFormPosition(0).size(); j++) {
                UserResource userResource = getItemFormPosition(0).get(j);
                if(TextUtils.equals(largeUrl,userResource.getLargeUrl())){
                    ind = j;
                    break;
                }
            }

            View[] sharedElements = getSharedElements();
            // Only indexes with a bound cell view are returned. For example, a match at index 4
            // with three cells gives null.
            if(ind >=0 && ind < sharedElements.length){
                return sharedElements[ind];
            }
            return null;
        }
    }
}
