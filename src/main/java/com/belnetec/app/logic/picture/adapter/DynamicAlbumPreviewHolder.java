/*
 * Binds one preview page. convert reads the stored image dimensions and passes both the preview
 * and large URLs to ImageLoadManager. It then sets the view size and scale type, and wires tap and
 * long-press events to the adapter's preview listener. When a load finishes or fails,
 * loadBitmapCallback writes the measured dimensions onto the UserResource and reports a target
 * size to the listener. It then decides whether to show the result from the adapter's
 * enterTransition and endTransition flags. The holder reaches its adapter only through
 * getBindingAdapter, so listener calls are skipped when it is bound to no
 * DynamicAlbumPreviewAdapter.
 */
package com.belnetec.app.logic.picture.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemDynamicPreviewBinding;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.utils.BitmapUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

/**
 *
 * <p>完整显示图片,保持原来的比例不被裁剪</p>
 *
 */
public class DynamicAlbumPreviewHolder extends MyDataBindingHolder<UserResource, ItemDynamicPreviewBinding> {

    /**
     * Selector config fetched per holder; only isPreviewZoomEffect is read, in
     * setScaleDisplaySize.
     */
    protected SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
    /**
     * 屏幕分辨率
     */
    protected int screenWidth;
    protected int screenHeight;
    protected int screenAppInHeight;

    /**
     * Screen sizes are read once, when the holder is created. screenWidth and screenAppInHeight
     * use the real-screen measures, while screenHeight uses the plain screen height.
     */
    public DynamicAlbumPreviewHolder(int layoutResId, ViewGroup parent) {
        super(layoutResId, parent);
        screenWidth = DensityUtil.getRealScreenWidth(getContext());
        screenHeight = DensityUtil.getScreenHeight(getContext());
        screenAppInHeight = DensityUtil.getRealScreenHeight(getContext());
    }

    /**
     * Returns null when the holder is unbound or belongs to another adapter, so callers must check
     * the result.
     */
    public DynamicAlbumPreviewAdapter getPicturePreviewAdapter(){
       if(getBindingAdapter() instanceof DynamicAlbumPreviewAdapter){
          return (DynamicAlbumPreviewAdapter) getBindingAdapter();
       }
       return null;
    }

    /**
     * The listener is looked up on each call, so a listener set on the adapter after binding is
     * still used.
     */
    public OnPreviewEventListener getPreviewEventListener() {
        OnPreviewEventListener previewEventListener = null;
        if(getBindingAdapter() instanceof DynamicAlbumPreviewAdapter){
            DynamicAlbumPreviewAdapter picturePreviewAdapter = (DynamicAlbumPreviewAdapter) getBindingAdapter();
            previewEventListener = picturePreviewAdapter.getPreviewEventListener();
        }
        return previewEventListener;
    }

    public void convert(UserResource item, int position) {
        ItemDynamicPreviewBinding binding = getDataBinding();
        ImageView ivPlay = getView(R.id.iv_play);
        // The stored large dimensions may be 0 on first bind; loadBitmapCallback fills them once a
        // load completes, so later binds use measured numbers.
        int[] imageSize = getSize(item);
        int[] displaySize = BitmapUtils.getMaxImageSize(imageSize[0],imageSize[1]);
        loadImage(item, displaySize[0], displaySize[1]);
        // Both calls run before the load returns and use the stored dimensions; loadBitmapCallback
        // may replace the scale type afterwards.
        setScaleDisplaySize(item);
        setCoverScaleType(item);
        setOnClickEventListener();
        setOnLongClickEventListener(item);
    }

    public MyPhotoView getCoverImageView() {
        return findView(R.id.preview_image);
    }

    /**
     * Returns the same view as getCoverImageView; it carries the transition name set in loadImage.
     */
    public View getSharedElement(){
        return findView(R.id.preview_image);
    }

    /**
     * setOnClickEventListener
     */
    protected void setOnClickEventListener() {
        MyPhotoView imageView = getCoverImageView();
        if (imageView != null) {
            // A single tap on the photo asks the preview listener to handle back.
            imageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    OnPreviewEventListener previewEventListener = getPreviewEventListener();
                    if (previewEventListener != null) {
                        previewEventListener.onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * 设置长按事件
     *
     * @param media
     */
    protected void setOnLongClickEventListener(UserResource media) {
        MyPhotoView imageView = getCoverImageView();
        if (imageView != null) {
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    OnPreviewEventListener previewEventListener = getPreviewEventListener();
                    if (previewEventListener != null) {
                        previewEventListener.onLongPressDownload(media);
                    }
                    // Returning false leaves the long press unconsumed, so the view's default
                    // long-press handling still runs.
                    return false;
                }
            });
        }
    }

    /**
     * Load Bitmap
     *
     * @param media
     */
    protected void loadImage(UserResource media, int targetWidth, int targetHeight) {
        // The transition name must be set before loading, because the adapter's getShareElements
        // reads it back as the media path.
        TransitionHelper.setTransitionName(getSharedElement(), media.getLargeUrl());
        String preImgUrl = media.getPreviewUrl();
        String imgUrl = media.getLargeUrl();
        ImageLoadManager.loadImage(getCoverImageView(), preImgUrl, imgUrl, false, targetWidth, targetHeight, null, new OnImageLoadListener<Drawable>() {
            @Override
            public void onLoadStart(Object model, Drawable holderDrawable) {
            }

            @Override
            public void onResourceReady(Object model, Drawable resource) {
                // An Integer model is taken as the source type; any other model counts as type 1.
                int sourceType = 1;
                if(model instanceof Integer){
                    sourceType = (int)model;
                }
                loadBitmapCallback(media,resource, sourceType);
            }

            @Override
            public void onLoadFailed(Object model, Drawable errorDrawable) {
                //加载图片失败调用 显示默认图
                int sourceType = 1;
                if(model instanceof Integer){
                    sourceType = (int)model;
                }
                loadBitmapCallback(media,errorDrawable, sourceType);
            }
        });
    }

    protected void loadBitmapCallback(UserResource media, Object bitmapData,int sourceType) {
        MyPhotoView coverImageView = getCoverImageView();
        View sharedElement = getSharedElement();
        int width = 0;
        int height = 0;
        // Null data means there is nothing to show, so the error resource is displayed and the
        // listener is told the load failed.
        if (bitmapData == null) {
            setImageView(R.drawable.picture_image_my_error, 1);
            if (getPreviewEventListener() != null) {
                getPreviewEventListener().onLoadError(sharedElement);
            }
        } else {
            if (bitmapData instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) bitmapData;
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            } else if (bitmapData instanceof Drawable) {
                Drawable drawable = (Drawable) bitmapData;
                // Intrinsic sizes are -1 for drawables without one, such as a plain color, so the
                // size check below falls back to the stored dimensions.
                width = drawable.getIntrinsicWidth();
                height = drawable.getIntrinsicHeight();
            }

            // Dimensions are filled only when either stored value is 0. For example, stored 0x0
            // with a 1080x720 drawable stores 1080x720, while an already known size is kept.
            if (media.getResLarWidth() == 0 || media.getResLarHeight() == 0) {
                media.setResLarWidth(width);
                media.setResLarHeight(height);
            }
            boolean isLongImage;
            ImageView.ScaleType scaleType;
            isLongImage = MediaUtils.isLongImage(width, height);
            int targetWidth,targetHeight;
            // Long images use CENTER_CROP at full screen size; other images use FIT_CENTER at
            // their own size, or at the stored size when the measured size is not positive.
            if(isLongImage){
                scaleType = ImageView.ScaleType.CENTER_CROP;
                targetWidth = screenWidth;
                targetHeight = screenHeight;
            }else {
                scaleType = ImageView.ScaleType.FIT_CENTER;
                int[] displaySize = getSize(media);

                boolean isSize;
                isSize = width > 0 && height > 0;
                targetWidth = isSize ? width : displaySize[0];
                targetHeight = isSize ? height : displaySize[1];
            }
            if (getPreviewEventListener() != null) {
                // Through the callback, the listener decides whether to force CENTER_CROP; false
                // keeps the scale type chosen above.
                getPreviewEventListener().onLoadComplete(sharedElement,targetWidth,targetHeight,new OnCallbackListener<Boolean>() {
                    @Override
                    public void onCall(Boolean data) {
                        if(coverImageView != null){
                            coverImageView.setScaleType(data?ImageView.ScaleType.CENTER_CROP:scaleType);
                        }
                    }
                });
            }

            DynamicAlbumPreviewAdapter previewAdapter = getPicturePreviewAdapter();
            if(previewAdapter != null){
                // Source type 1 or less is shown at once and fires the enter transition only the
                // first time, because enterTransition is cleared on the shared adapter. Higher
                // types are shown only when endTransition is true; for example, type 2 with
                // endTransition false leaves the current image in place.
                if(sourceType<=1){
                    setImageView(bitmapData, sourceType);
                    if (previewAdapter.enterTransition) {
                        if ( previewAdapter.getOnEnterTransitionListener() != null){
                            previewAdapter.getOnEnterTransitionListener().onEnterTransition(coverImageView);
                        }
                    }
                    previewAdapter.enterTransition = false;
                }else{
                    if(previewAdapter.endTransition){
                        setImageView(bitmapData, sourceType);
                    }
                }
            }else {
                // Without a preview adapter, the loaded result is always displayed.
                setImageView(bitmapData, sourceType);
            }
        }
    }

    /**
     * Accepts a Bitmap, a Drawable or a drawable resource id; any other value, including null,
     * shows the error image.
     */
    protected void setImageView(Object obj, int placeholder) {
        MyPhotoView coverImageView = getCoverImageView();
        if(coverImageView != null){
            if (obj instanceof Bitmap) {
                coverImageView.setImageBitmap((Bitmap) obj);
            }else if(obj instanceof Drawable){
                coverImageView.setImageDrawable((Drawable) obj);
            }else if(obj instanceof Integer){
                coverImageView.setImageResource((Integer) obj);
            }else {
                coverImageView.setImageResource(R.drawable.picture_image_my_error);
            }
        }
    }

    protected int[] getSize(UserResource data){
        // Returns the stored large-image width and height, which may be 0 before a load has
        // measured them.
        return new int[]{data.getResLarWidth(), data.getResLarHeight()};
    }

    /**
     * 根据给定的宽、高设置对应的ScaleType
     *
     * @param media
     */
    protected void setCoverScaleType(UserResource media) {
        MyPhotoView coverImageView = getCoverImageView();
        if(coverImageView == null){
            return;
        }
        // Applies the same long-image rule as loadBitmapCallback, but to the stored dimensions, so
        // a scale type is set before the image arrives.
        boolean isLongImage = MediaUtils.isLongImage(media.getResLarWidth(), media.getResLarHeight());
        if (isLongImage) {
            coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * 根据给定的宽、高 缩放到屏幕相应的宽、高
     *
     * @param media
     */
    protected void setScaleDisplaySize(UserResource media) {
        MyPhotoView coverImageView = getCoverImageView();
        if(coverImageView == null){
            return;
        }
        // The view is sized only when the zoom effect is off and the screen is taller than it is
        // wide.
        if (!config.isPreviewZoomEffect) {
            if (screenWidth < screenHeight) {
                // The height follows the image ratio at full screen width. For example, a
                // 1080-wide screen and a 1000x2000 image give a ratio of 0.5 and a newHeight of
                // 2160.
                float ratio = (float) media.getResLarWidth() / (float) media.getResLarHeight();
                int newHeight = (int) (screenWidth / ratio);
                ViewGroup.LayoutParams ivLayoutParams = coverImageView.getLayoutParams();
                ivLayoutParams.width = screenWidth;
                // newHeight is used only for this comparison. A result taller than screenHeight,
                // such as 2160 against 2000, takes screenAppInHeight; otherwise the height is
                // screenHeight.
                ivLayoutParams.height = newHeight > screenHeight ? screenAppInHeight : screenHeight;
            }
        }
    }
}
