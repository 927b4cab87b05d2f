/*
 * Shows up to three media thumbnails of a dynamic post, with a video cover first and then the
 * photos, in one of three inflated sheet layouts picked by the item count. loadDynamicImages fills
 * mMediaResourceList, attaches or reuses the matching sheet, and wires throttled click handlers
 * that open a picture preview with shared-element views. It then posts a Runnable that loads the
 * thumbnails with Glide once the layout has a width. In the one-image case OneSheetViewTarget
 * sizes the ImageView through convertWidthHeight, waiting for parentWidth when it is still zero.
 * getTransitionView maps a large URL back to the image view used as the transition target, using
 * the same child layout the click handler uses.
 */
package com.belnetec.app.logic.main.dynamic.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.app.R;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

public class DynamicImageView extends ConstraintLayout {

    /**
     * Set once in init; used to inflate the sheets, to check whether the activity is destroyed,
     * and to get the screen size in convertWidthHeight.
     */
    private Context mContext;

    /**
     * 最大数量，注意目前只支持三张图片，如果要修改一定要考虑兼容
     */
    private int maxPic = 3;

    /**
     * Reused for the single-image case: cleared, refilled with CenterCrop plus 10dp rounded
     * corners, then copied into mTransformations.
     */
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    /**
     * Each sheet layout is inflated lazily the first time its count is needed and then cached, so
     * later binds with the same count reuse the same views.
     */
    private View oneSheetView;
    private View twoSheetView;
    private View threeSheetView;

    /**
     * Recreated on every single-image bind, so it always carries the URL and transformations of
     * the current post.
     */
    private OneSheetViewTarget oneSheetViewTarget;

    /**
     * Passed back unchanged to mOnDynamicAlbumClickListener so the listener knows which list row
     * was tapped.
     */
    private int adapterPosition = 0;

    private Transformation[] mTransformations;

    /**
     * Width of this layout, read after layout. A zero means it has not been measured yet, and
     * loadOneImage then waits for the next frame.
     */
    private int parentWidth = 0;


    /**
     * Holds every resource of the current post, not only the first maxPic. The preview therefore
     * lists all of them, and the "more" badge counts the rest.
     */
    private final List<UserResource> mMediaResourceList = new ArrayList<>();

    private DynamicRecyclerView.OnDynamicAlbumClickListener mOnDynamicAlbumClickListener;

    public DynamicImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DynamicImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DynamicImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * 设置允许显示的最大图片数
     *
     * @param maxPic 目前只能是设置成3
     */
    public void setMaxPic(int maxPic) {
        this.maxPic = maxPic;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    /**
     * Computes the display size for a single image. The clamping steps keep the source aspect
     * ratio but only decide whether the image counts as landscape, square or portrait, because the
     * last block replaces both values from the screen width. With a 1080px screen, landscape gives
     * 576x432, square gives 432x432 and portrait gives 432x576.
     */
    public static Pair<Integer, Integer> convertWidthHeight(Context context, int width, int height, int minWidth, int minHeight, int maxSize) {
        // The division is done in float, so a zero height yields Infinity or NaN rather than an
        // exception. The resulting zero sizes are caught below.
        float scale = width * 1.0f / height;
        if (width < minWidth) {
            width = minWidth;
            height = (int) (width / scale);
        } else if (height < minHeight) {
            height = minHeight;
            width = (int) (height * scale);
        }

        if (width >= height) {
            if (width < maxSize) {
                if (width < minWidth) {
                    width = minWidth;
                    height = (int) (width / scale);
                }
            } else {
                width = maxSize;
                height = (int) (width / scale);
            }

        } else {
            if (width < maxSize) {
                if (height > ScreenUtils.getScreenHeight(context) / 2) {
                    height = ScreenUtils.getScreenHeight(context) / 2;
                }
            } else {
                if (scale > 0.8f) {
                    width = maxSize;
                    height = (int) (width / scale);
                } else if (scale < 0.5) {
                    width = maxSize * 2 / 5;
                    height = (int) (width / scale);
                } else {
                    width = maxSize / 2;
                    height = (int) (width / scale);
                }
            }
        }

        // A zero dimension here, for example from a zero source size, is forced to 100x100, so
        // such images are drawn as squares.
        if (width == 0 || height == 0) {
            width = 100;
            height = 100;
        }
        float viewScal;
        // Square uses 40% of the screen width. Landscape uses 40% * 4/3 (about 53%) at a 4:3
        // ratio. Portrait uses 40% at a 3:4 ratio, so the height is the width divided by 0.75.
        float screentScale = 0.4f;
        if (width == height) {
            viewScal = 1;
        } else if (width > height) {
            screentScale = 0.4f * 4 / 3;
            viewScal = 4 / 3f;
        } else {
            viewScal = 3 / 4f;
        }
        width = (int) (ScreenUtils.getScreenWidth(context) * screentScale);
        height = (int) (width / viewScal);

        return Pair.create(width, height);
    }

    /**
     * Binds one post. It builds the resource list, chooses and attaches the sheet for min(maxPic,
     * count), sets up the click handlers, then defers the image loading to a posted Runnable. A
     * null bean or an empty media list hides the view.
     */
    public void loadDynamicImages(DynamicBean dynamicBean) {

        List<UserResource> userResources = new ArrayList<>();
        if (dynamicBean != null) {
            // The video comes first, as type 2, with its cover as the preview URL and the video
            // itself as the large URL. Photos follow as type 1, each with its small URL as the
            // preview.
            if (!TextUtils.isEmpty(dynamicBean.getDynamicVideo())) {
                UserResource userResource = new UserResource(2,
                        dynamicBean.getVideoImgUrl(),
                        dynamicBean.getDynamicVideo());
                userResources.add(userResource);
            }
        }
        if (dynamicBean != null && dynamicBean.getPhotoList() != null && dynamicBean.getPhotoList().size() > 0) {
            List<ImageInfo> imageInfoList = dynamicBean.getPhotoList();
            for (ImageInfo imageInfo : imageInfoList) {
                UserResource userResource = new UserResource(1, imageInfo.getSmallImgUrl(),
                        imageInfo.getImgUrl());
                userResources.add(userResource);
            }

        }
        // For example, a post with one video and four photos has 5 resources, but mImageCount is
        // 3, so the three-image sheet is used.
        int mImageCount = Math.min(maxPic, userResources.size());
        if (mImageCount > 0) {
            // Views are removed only when the count no longer matches the previous list size, so a
            // bind with the same layout keeps the attached sheet.
            if (mMediaResourceList.size() != mImageCount) {
                removeAllViews();
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                }
            }
            mMediaResourceList.clear();
            mMediaResourceList.addAll(userResources);
        } else {
            // With nothing to show, the list is emptied and the view is collapsed with GONE so it
            // takes no space in the row.
            mMediaResourceList.clear();
            removeAllViews();
            if (getVisibility() != View.GONE) {
                setVisibility(View.GONE);
            }
            return;
        }

        final ViewGroup sheetView;
        switch (mImageCount) {
            case 1:
                if (oneSheetView == null) {
                    oneSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_one_sheet, this, false);
                }
                sheetView = (ViewGroup) oneSheetView;

                break;
            case 2:
                if (twoSheetView == null) {
                    twoSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_two_sheet, this, false);
                }
                sheetView = (ViewGroup) twoSheetView;
                break;
            case 3:
                if (threeSheetView == null) {
                    threeSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_three_sheet, this, false);
                }
                sheetView = (ViewGroup) threeSheetView;

                break;
            default:
                return;
        }
        if (sheetView == null) {
            return;
        }
        // A cached sheet that was detached by removeAllViews has no parent and is added again. One
        // that is still attached is left in place.
        if (sheetView.getParent() == null) {
            addView(sheetView);
        }
        // Child i of the sheet is the tap target for item i. A missing child ends the setup early,
        // and the images are then never loaded for this bind.
        for (int i = 0; i < mImageCount; i++) {
            View childAt = sheetView.getChildAt(i);
            if(childAt == null){
                return;
            }
            int selectPosition = i;
            ViewGroup finalSheetView = sheetView;
            // throttleFirst keeps only the first click in each 30 ms window, so a double tap opens
            // the preview once.
            RxView.clicks(childAt).throttleFirst(30, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            // The preview list is built at click time from every resource in
                            // mMediaResourceList, including those beyond the shown thumbnails.
                            ArrayList<LocalMedia> list = new ArrayList<>();
                            for (int j = 0; j < mMediaResourceList.size(); j++) {
                                UserResource userResource = mMediaResourceList.get(j);
                                PreviewMedia media = new PreviewMedia();
                                media.setChecked(false);
                                media.setItemType(userResource.getResourceType());
                                media.setThumbnailUrl(userResource.getPreviewUrl());
                                media.setPath(userResource.getLargeUrl());
                                list.add(media);
                            }
                            View[] transitionViews = new View[mImageCount];
                            for(int j = 0; j < mImageCount; j++){
                                View view;
                                // The one-image sheet holds its image directly at child 1. In the
                                // two- and three-image sheets, child j is a container whose child
                                // 1 is the image.
                                if(j == 0 && mImageCount == 1){
                                    view = finalSheetView.getChildAt(1);
                                }else {
                                    view = ((ViewGroup) finalSheetView.getChildAt(j)).getChildAt(1);
                                }
                                String largeUrl = mMediaResourceList.get(j).getLargeUrl();
                                // The transition name is set to the large URL so the preview can
                                // match each shared element to its media. It is only rewritten
                                // when it differs.
                                if(!TextUtils.equals(largeUrl, view.getTransitionName())){
                                    TransitionHelper.setTransitionName(view, largeUrl);
                                }
                                transitionViews[j] = view;
                            }
                            // The selected index and the range 0 to mImageCount - 1 describe which
                            // thumbnails take part in the shared-element transition.
                            PicturePreview picturePreview = new PicturePreview(list, new ShareTransitionConfig(selectPosition, 0, mImageCount - 1),transitionViews);

                            ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", dynamicBean.getUserInfo(), VipHelper.getNeedVipType(null, -1), picturePreview,false);
                            // Posts the bean on the "DYNAMIC_PREVIEW" bus after the preview is
                            // launched, then reports the row position, the tapped index and the
                            // tapped resource to the listener.
                            LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
                            if (mOnDynamicAlbumClickListener != null) {
                                mOnDynamicAlbumClickListener.onDynamicAlbumClick(adapterPosition, selectPosition, mMediaResourceList.get(selectPosition));
                            }
                        }
                    });
        }
        // Posted so that it runs after layout, when getWidth returns the real width needed for
        // sizing the single image.
        post(new Runnable() {
            @Override
            public void run() {

                //判断 mContext 是否 Destroy
                if (ContextUtil.isActivityDestroy(mContext)) {
                    return;
                }
                // The view may have been rebound with another count since this was posted.
                if (sheetView.getParent() != DynamicImageView.this) {
                    return;
                }
                parentWidth = getWidth();

                UserUtil.isVague(dynamicBean.getUserInfo(), 1);
                if (mImageCount == 1) {
                    // A 10dp radius on all corners, applied after CenterCrop, so the single image
                    // is cropped to its box first and then rounded.
                    int dp10 = DensityUtil.dip2px(getContext(), 10);
                    transformations.clear();
                    transformations.add(new CenterCrop());
                    transformations.add(new RoundedCornersTransformation(dp10, 0));
                    mTransformations = transformations.toArray(new Transformation[0]);
                    String url = mMediaResourceList.get(0).getPreviewUrl();
                    ImageView imageView = findViewById(R.id.image_one);

                    oneSheetViewTarget = new OneSheetViewTarget(imageView, mContext, url, mTransformations);
                    // When UrlUtil yields dimensions for the URL, the view is sized before any
                    // download and Glide loads at that size. Otherwise the target sizes the view
                    // once the drawable arrives.
                    Pair<Integer, Integer> widthAndHeight = UrlUtil.getWidthAndHeight(url);
                    if (widthAndHeight == null) {
                        GlideApi.with(imageView)
                                .asDrawable()
                                .load(url)
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                .transform(mTransformations)
                                .into(oneSheetViewTarget);
                    } else {
                        oneSheetViewTarget.loadOneImage(imageView, null, widthAndHeight.first, widthAndHeight.second, oneSheetViewTarget.minWidth, oneSheetViewTarget.minHeight);
                    }
                } else if (mImageCount == 2) {
                    ImageView leftImageView = findViewById(R.id.image_one);
                    ImageView rightImageView = findViewById(R.id.image_two);

                    int dp10 = DensityUtil.dip2px(getContext(), 10);

                    // Only the outer corners are rounded: the left image gets its left corners and
                    // the right image its right corners, so the pair reads as one rounded block.
                    List<Transformation<Bitmap>> leftTransformations = new ArrayList<>();
                    leftTransformations.add(new CenterCrop());
                    leftTransformations.add(new RoundedCornersTransformation(dp10, 0, RoundedCornersTransformation.CornerType.LEFT));


                    GlideApi.with(leftImageView)
                            .asDrawable()
                            .load(mMediaResourceList.get(0).getPreviewUrl())
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(GlideOptionUtils.transformationListToArray(leftTransformations))
                            .into(leftImageView);

                    List<Transformation<Bitmap>> rightTransformations = new ArrayList<>();
                    rightTransformations.add(new CenterCrop());
                    rightTransformations.add(new RoundedCornersTransformation(dp10, 0, RoundedCornersTransformation.CornerType.RIGHT));
                    GlideApi.with(rightImageView)
                            .asDrawable()
                            .load(mMediaResourceList.get(1).getPreviewUrl())
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(GlideOptionUtils.transformationListToArray(rightTransformations))
                            .into(rightImageView);
                } else if (mImageCount == 3) {
                    ImageView leftImageView = findViewById(R.id.image_one);
                    ImageView rightTopImageView = findViewById(R.id.image_two);
                    ImageView rightBottomImageView = findViewById(R.id.image_three);
                    final int dp10 = DensityUtil.dip2px(getContext(), 10);

                    // The same outer-corner scheme for the three-image sheet: left image on the
                    // left, the top-right corner on the upper image, the bottom-right corner on
                    // the lower one.
                    List<Transformation<Bitmap>> leftTransformations = new ArrayList<>();
                    leftTransformations.add(new CenterCrop());
                    leftTransformations.add(new RoundedCornersTransformation(dp10, 0, RoundedCornersTransformation.CornerType.LEFT));
                    GlideApi.with(leftImageView)
                            .asDrawable()
                            .load(mMediaResourceList.get(0).getPreviewUrl())
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(GlideOptionUtils.transformationListToArray(leftTransformations))
                            .into(leftImageView);

                    List<Transformation<Bitmap>> rightTopTransformations = new ArrayList<>();
                    rightTopTransformations.add(new CenterCrop());
                    rightTopTransformations.add(new RoundedCornersTransformation(dp10, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));
                    GlideApi.with(rightTopImageView)
                            .asDrawable()
                            .load(mMediaResourceList.get(1).getPreviewUrl())
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(GlideOptionUtils.transformationListToArray(rightTopTransformations))
                            .into(rightTopImageView);

                    List<Transformation<Bitmap>> rightBottomTransformations = new ArrayList<>();
                    rightBottomTransformations.add(new CenterCrop());
                    rightBottomTransformations.add(new RoundedCornersTransformation(dp10, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT));
                    GlideApi.with(rightBottomImageView)
                            .asDrawable()
                            .load(mMediaResourceList.get(2).getPreviewUrl())
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(GlideOptionUtils.transformationListToArray(rightBottomTransformations))
                            .into(rightBottomImageView);

                    View morePoint = findViewById(R.id.rl_more);
                    // The badge shows how many resources are not shown. With 5 resources, num is 2
                    // and the text is "2张". With 3 or fewer the badge is GONE, although its text
                    // is still set.
                    int num = mMediaResourceList.size() - 3;
                    morePoint.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                    TextView textView = findViewById(R.id.tv_more_num);
                    textView.setText(String.format("%d张", num));

                }
            }
        });
    }

    public List<UserResource> getmMediaResourceList() {
        return mMediaResourceList;
    }

    /**
     * Glide target for the one-image case. When the drawable arrives, it resizes the ImageView
     * from the drawable's intrinsic size through convertWidthHeight before showing it.
     */
    public class OneSheetViewTarget extends CustomViewTarget<ImageView, Drawable> {

        private Context context;
        private String url;
        private Transformation[] transformations;

        /**
         * Both are 150dp in pixels and serve as the lower bounds passed to convertWidthHeight.
         */
        private int minWidth;
        private int minHeight;


        public OneSheetViewTarget(@NonNull ImageView view, Context context, String url, Transformation[] transformations) {
            super(view);
            this.context = context;
            this.url = url;
            this.transformations = transformations;
            minWidth = DensityUtil.dip2px(getContext(), 150);
            minHeight = DensityUtil.dip2px(getContext(), 150);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTransformations(Transformation[] transformations) {
            this.transformations = transformations;
        }

        /**
         * Left empty, so a cleared request keeps whatever the ImageView currently shows.
         */
        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {

        }

        /**
         * Left empty, so a failed load keeps the placeholder that onResourceLoading set.
         */
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

        }

        @Override
        protected void onResourceLoading(@Nullable Drawable placeholder) {
            super.onResourceLoading(placeholder);
            // Shows the placeholder during loading, since this target does not set it anywhere
            // else.
            getView().setImageDrawable(placeholder);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // The drawable already carries the request's transformations. Its intrinsic size is
            // the source size used to choose landscape, square or portrait.
            ImageView imageView = getView();
            int originalWidth = resource.getIntrinsicWidth();
            int originalHeight = resource.getIntrinsicHeight();
            loadOneImage(imageView, resource, originalWidth, originalHeight, minWidth, minHeight);

        }

        /**
         * When parentWidth is still zero, this waits one frame by posting on the outer view, reads
         * the width again, and then continues. A width that is still zero is passed on as zero.
         */
        private void loadOneImage(ImageView imageView, @Nullable Drawable resource, int originalWidth, int originalHeight, int minWidth, int minHeight) {
            if (parentWidth == 0) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        parentWidth = getWidth();
                        loadOneImage(imageView, resource, originalWidth, originalHeight, minWidth, minHeight, parentWidth);
                    }
                });
            } else {
                loadOneImage(imageView, resource, originalWidth, originalHeight, minWidth, minHeight, parentWidth);
            }

        }

        /**
         * Applies the computed size to the view's layout params. It then shows the given drawable,
         * or, when none is given, loads the URL with the same transformations and override(width,
         * height) so the decoded bitmap matches the box.
         */
        private void loadOneImage(ImageView imageView, @Nullable Drawable resource, int originalWidth, int originalHeight, int minWidth, int minHeight, int parentWidth) {
            Pair<Integer, Integer> pair = convertWidthHeight(mContext, originalWidth, originalHeight, minWidth, minHeight, parentWidth);
            int width = pair.first;
            int height = pair.second;
            if (imageView != null) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = width;
                params.height = height;
                imageView.setLayoutParams(params);
                if (resource != null) {
                    imageView.setImageDrawable(resource);
                } else {
                    GlideApi.with(imageView).load(url)
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(transformations)
                            .override(width, height)
                            .into(imageView);
                }
            } else {
                LogUtil.e("loadOneImage", url);
            }
        }
    }

    /**
     * Returns the image view whose media has the given large URL, looking only among the shown
     * thumbnails. It uses the same child layout as the click handler, so it finds the same
     * shared-element view. Returns null for an empty URL, for no match, or when the sheet is
     * missing.
     */
    public View getTransitionView(String largerUrl) {
        if (TextUtils.isEmpty(largerUrl)) {
            return null;
        }
        int index = -1;
        int imageCount = Math.min(maxPic, mMediaResourceList.size());
        for (int i = 0; i < imageCount; i++) {
            if(TextUtils.equals(mMediaResourceList.get(i).getLargeUrl(),largerUrl)){
                index = i;
                break;
            }
        }
        if(index < 0){
            return null;
        }
        View view = null;
        switch (imageCount){
            case 1:
                // Unlike the other cases, the one-image sheet's image is child 1 of the sheet
                // itself, so the index is not used here.
                if(oneSheetView != null && oneSheetView instanceof ViewGroup && ((ViewGroup) oneSheetView).getChildCount() > 1) {
                    view = ((ViewGroup) oneSheetView).getChildAt(1);
                }
                break;
            case 2:
                if(twoSheetView != null && twoSheetView instanceof ViewGroup && ((ViewGroup) twoSheetView).getChildCount() > 0) {
                    view = ((ViewGroup) ((ViewGroup) twoSheetView).getChildAt(index)).getChildAt(1);
                }
                break;
            case 3:
                if(threeSheetView != null && threeSheetView instanceof ViewGroup && ((ViewGroup) threeSheetView).getChildCount() > 0) {
                    view = ((ViewGroup) ((ViewGroup) threeSheetView).getChildAt(index)).getChildAt(1);
                }
                break;
            default:
                break;
        }
        return view;
    }

    public void setOnDynamicAlbumClickListener(DynamicRecyclerView.OnDynamicAlbumClickListener onDynamicAlbumClickListener) {
        mOnDynamicAlbumClickListener = onDynamicAlbumClickListener;
    }
}
