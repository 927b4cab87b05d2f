/*
 * Base holder for one page of the full-screen preview. onBind sizes, loads and wires up a
 * LocalMedia item, and results go back to the preview listener held by the owning
 * PicturePreviewAdapter. Screen sizes are read once in the constructor and reused by the
 * long-image and display-size logic. Loading runs from loadImage to the ImageLoadManager listener
 * to loadBitmapCallback. loadBitmapCallback measures the result, reports its size, and uses the
 * adapter's enterTransition and endTransition flags to decide whether to show the image now.
 * countDown shows a per-second countdown, sets a PreviewMedia's burn flag and replaces the item in
 * the adapter by id.
 */
package com.belnetec.picture.lib.adapter.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.utils.BitmapUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BasePreviewViewHolder<T, VB extends ViewDataBinding> extends MyDataBindingHolder<T, VB> {
    /**
     * Taken from the SelectorProviders singleton when the holder is built, so later changes to the
     * provider do not reach existing holders.
     */
    protected SelectorConfig selectorConfig;
    /**
     * A cached copy of the adapter's listener. Callbacks call getPreviewEventListener first to
     * refresh it, then use the field directly.
     */
    protected OnPreviewEventListener mPreviewEventListener;
    protected int screenWidth;
    protected int screenHeight;
    /**
     * This is the real screen height, while screenHeight comes from DensityUtil.getScreenHeight.
     * setScaleDisplaySize chooses between the two.
     */
    protected int screenAppInHeight;
    /**
     * Refreshed from isShowMask on every loadImage call and passed to the loader.
     */
    protected boolean showMask;
    public BasePreviewViewHolder(@LayoutRes int layoutResId, ViewGroup parent) {
        super(layoutResId, parent);
        selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        Context context = parent.getContext();
        screenWidth = DensityUtil.getRealScreenWidth(context);
        screenHeight = DensityUtil.getScreenHeight(context);
        screenAppInHeight = DensityUtil.getRealScreenHeight(context);
    }

    public MyPhotoView getCoverImageView() {
        return findView(R.id.preview_image);
    }

    /**
     * Returns the same preview_image view as getCoverImageView. It is the view that gets the
     * transition name and is reported in load callbacks.
     */
    public View getSharedElement() {
        return findView(R.id.preview_image);
    }


    @Override
    public void onBind(int position, T item) {
        // Items that are not LocalMedia are skipped, so nothing is loaded or wired for them.
        if (item instanceof LocalMedia) {
            LocalMedia media = (LocalMedia) item;
            // Crop dimensions are used when available. The size is then limited by
            // BitmapUtils.getMaxImageSize before it becomes the load target.
            int[] imageSize = getSize(media);
            imageSize = BitmapUtils.getMaxImageSize(imageSize[0], imageSize[1]);
            loadImage(media, imageSize[0], imageSize[1]);
            setScaleDisplaySize(media);
            setCoverScaleType(media);
            setOnClickEventListener(media);
            setOnLongClickEventListener(media);
        }
    }

    public PicturePreviewAdapter getPicturePreviewAdapter() {
        // Returns null when the holder is not bound or is bound by a different adapter type.
        return (getBindingAdapter() instanceof PicturePreviewAdapter) ? (PicturePreviewAdapter) getBindingAdapter() : null;
    }

    public OnPreviewEventListener getPreviewEventListener() {
        // When the adapter is not a PicturePreviewAdapter, the previously cached value is
        // returned, which may be null.
        if(getBindingAdapter() instanceof PicturePreviewAdapter){
            mPreviewEventListener = ((PicturePreviewAdapter)getBindingAdapter()).getPreviewEventListener();
        }
        return mPreviewEventListener;
    }

    /**
     * 单击关闭预览事件
     */
    protected void setOnClickEventListener(LocalMedia media) {
        MyPhotoView coverImageView = getCoverImageView();
        // These views exist only in some layouts, hence getViewOrNull. Each view is wired only if
        // present.
        View clFrame = getViewOrNull(R.id.cl_frame);
        View buBecomeMember = getViewOrNull(R.id.bt_become_member);
        if(buBecomeMember != null) {
            // throttleFirst passes the first click and drops any others within the next 1000 ms,
            // so onClickBecomeMember fires at most once per second.
            RxView.clicks(buBecomeMember).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if(getPreviewEventListener() != null) {
                        mPreviewEventListener.onClickBecomeMember(media);
                    }
                }
            });
        }
        if(clFrame != null) {
            RxView.longClicks(clFrame).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    // isEnable stays false for a plain LocalMedia, so only a PreviewMedia can
                    // trigger the long press. When the flavor check passes or the item is already
                    // burned, isReset decides. Otherwise the long press is allowed.
                    boolean isEnable = false;
                    if(media instanceof PreviewMedia) {
                        PreviewMedia previewMedia = (PreviewMedia) media;
                        isEnable = (FlavorUtil.isXiaomiOpen(FlavorUtil.getBuildFlavor()) || previewMedia.getExtraInfo().isBurn()) ?
                                previewMedia.getExtraInfo().isReset(): true;
                    }
                    if(isEnable){
                        if(getPreviewEventListener() != null) {
                            if(getPreviewEventListener() != null) {
                                mPreviewEventListener.onLongPressBurnAfterReading(media);
                            }
                        }
                    }
                }
            });
        }

        if (coverImageView != null) {
            // A single tap on the photo closes the preview through onBackPressed.
            coverImageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if(null != getPreviewEventListener()){
                        mPreviewEventListener.onBackPressed();
                    }
                }
            });
        }
    }

    public void countDown(MyDataBindingHolder<T, VB> baseViewHolder, LocalMedia media, int second) {

        // interval(0, 1) emits 0, 1, 2 and so on, starting at once. take(second + 1) stops after
        // the tick that maps to 0. For example, second = 3 shows 3, 2, 1, 0 over about three
        // seconds and then completes.
        Observable.interval(0,1, TimeUnit.SECONDS).take(second + 1).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return second - aLong;
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // This runs on subscribe, before the first tick. The burn flag is set even when
                // the holder is null.
                if (media instanceof PreviewMedia) {
                    PreviewMedia previewMedia = (PreviewMedia) media;
                    previewMedia.getExtraInfo().setBurn(true);
                }
                if(baseViewHolder == null){
                    return;
                }
                View countdown = baseViewHolder.getViewOrNull(R.id.tv_countdown);
                View clFrame = baseViewHolder.getViewOrNull(R.id.cl_frame);
                if(clFrame != null) {
                    clFrame.setVisibility(View.GONE);
                }
                if(countdown instanceof TextView) {
                    TextView textView = (TextView) countdown;
                    // The label is tagged with the media id and a running flag, then the item is
                    // replaced so the adapter redraws it.
                    textView.setTag(R.id.mn_ib_status_bar_view,media.getId());//记录 正在倒计时的id
                    textView.setTag(R.id.action_bar_container, true);
                    textView.setVisibility(View.VISIBLE);
                    notifyItemChanged(media);
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Long>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(Long aLong) {
                  // baseViewHolder is the holder passed in, which need not be this one. When it is
                  // null, the sequence still runs but updates no views.
                  if(baseViewHolder == null){
                      return;
                  }
                  View countdown = baseViewHolder.getViewOrNull(R.id.tv_countdown);
                  if(countdown instanceof TextView) {
                      TextView textView = (TextView) countdown;
                      textView.setText(aLong + "");
                  }
              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onComplete() {
                  if(baseViewHolder == null){
                      return;
                  }
                  View countdown = baseViewHolder.getViewOrNull(R.id.tv_countdown);
                  if(countdown instanceof TextView) {
                      TextView textView = (TextView) countdown;
                      // Clears the running flag, hides the label and replaces the item again so
                      // its final state is redrawn.
                      textView.setTag(R.id.action_bar_container, false);
                      textView.setVisibility(View.GONE);
                      notifyItemChanged(media);
                  }

              }
          });
    }

    protected void setOnLongClickEventListener(LocalMedia media) {
        MyPhotoView coverImageView = getCoverImageView();
        if (coverImageView != null) {
            coverImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(null != getPreviewEventListener()){
                        // Returning false leaves the long click unconsumed.
                        mPreviewEventListener.onLongPressDownload(null);
                    }
                    return false;
                }
            });
        }
    }

    protected void loadImage(LocalMedia media, int imageWidth, int imageHeight) {
        // Shared element transitions match views by name, so the opening screen must use the same
        // available path as its transition name.
        TransitionHelper.setTransitionName(getSharedElement(), media.getAvailablePath());//设置变换名字
        showMask = isShowMask(media);
        String thumbnail = media.getVideoThumbnailPath();
        String originUrl = media.getAvailablePath();
        // For a PreviewMedia, its thumbnail URL replaces the video thumbnail path as the thumbnail
        // given to the loader.
        if (media instanceof PreviewMedia) {
            PreviewMedia previewMedia = (PreviewMedia) media;
            thumbnail = previewMedia.getThumbnailUrl();
        }
        ImageLoadManager.loadImage(getCoverImageView(), thumbnail, originUrl, showMask, imageWidth, imageHeight, null, new OnImageLoadListener<Drawable>() {
            @Override
            public void onLoadStart(@Nullable Object tag, @Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Object tag, @Nullable Drawable errorDrawable) {
                // The loader's tag is read as the image width only when it is an Integer.
                // Otherwise 1 is used, which loadBitmapCallback handles as an immediate, ungated
                // load.
                int imgWidth = 1;
                if(tag instanceof Integer){
                    imgWidth = (int) tag;
                }
                loadBitmapCallback(media, errorDrawable, imgWidth);
            }

            @Override
            public void onResourceReady(@Nullable Object tag, @NonNull Drawable resource) {
                int imgWidth = 1;
                if(tag instanceof Integer){
                    imgWidth = (int) tag;
                }
                loadBitmapCallback(media, resource, imgWidth);
            }
        });
    }

    /**
     * 加载结束回调
     */
    protected void loadBitmapCallback(LocalMedia media, Object imageObject, int imageWidth) {
        String path = media.getAvailablePath();
        int width = 0;
        int height = 0;
        MyPhotoView coverImageView = getCoverImageView();
        View sharedElement = getSharedElement();
        // A null result, such as a failed load with no error drawable, shows the built-in error
        // image and reports onLoadError.
        if (imageObject == null) {
            setImageView(R.drawable.picture_image_my_error, 1);//加载错误图片
            if(null != getPreviewEventListener()){
                mPreviewEventListener.onLoadError(sharedElement);
            }
        } else {
            if (imageObject instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) imageObject;
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            } else if (imageObject instanceof Drawable) {
                Drawable drawable = (Drawable) imageObject;
                width = drawable.getIntrinsicWidth();
                height = drawable.getIntrinsicHeight();
            }
            ImageView.ScaleType scaleType;
            // A long image is reported as full-screen size with CENTER_CROP. Otherwise the decoded
            // size is kept. If either side is not positive, the media's size from getSize is used
            // instead; a Drawable with no intrinsic size reports -1, for example.
            boolean isLongImage = MediaUtils.isLongImage(width, height);
            if (isLongImage) {
                scaleType = ImageView.ScaleType.CENTER_CROP;
                width = screenWidth;
                height = screenHeight;
            } else {
                scaleType = ImageView.ScaleType.FIT_CENTER;
                int[] size = getSize(media);
                boolean hasSize = width > 0 && height > 0;
                width = !hasSize ? size[0] : width;
                height = !hasSize ? size[1] : height;
            }

            if(null != getPreviewEventListener()){
                final ImageView.ScaleType listenerScaleType = scaleType;
                // The listener answers whether it treats the image as long. true forces
                // CENTER_CROP; otherwise the scale type chosen above is applied.
                mPreviewEventListener.onLoadComplete(sharedElement, width, height, new OnCallbackListener<Boolean>() {
                    @Override
                    public void onCall(Boolean isLongImage) {
                        if(coverImageView != null) {
                            coverImageView.setScaleType(isLongImage ? ImageView.ScaleType.CENTER_CROP : listenerScaleType);
                        }
                    }
                });
            }
            if (getBindingAdapter() instanceof PicturePreviewAdapter) {
                PicturePreviewAdapter adapter = (PicturePreviewAdapter) getBindingAdapter();
                boolean enterTransition = adapter.enterTransition;
                // A width of 1 or less sets the image at once. The enter transition fires only
                // while enterTransition is set, and the flag is then cleared. Larger widths are
                // applied only once the adapter reports endTransition; otherwise this callback
                // does not set the image.
                if(imageWidth <= 1) {
                    setImageView(imageObject, imageWidth);
                    if (enterTransition && adapter.getOnEnterTransitionListener() != null) {
                        adapter.getOnEnterTransitionListener().onEnterTransition(coverImageView);
                    }
                    adapter.enterTransition = false;
                }else if(adapter.endTransition){
                    setImageView(imageObject, imageWidth);
                }
            } else {
                // Outside a PicturePreviewAdapter the image is always set immediately.
                setImageView(imageObject, imageWidth);
            }
        }
    }

    /**
     * Accepts a Bitmap, a Drawable or a drawable resource id. Any other value, including null,
     * shows the error image.
     */
    public void setImageView(Object imageObject, int imageWidth){
        MyPhotoView coverImageView = getCoverImageView();
        if (coverImageView != null) {
            if (imageObject instanceof Bitmap) {
                coverImageView.setImageBitmap((Bitmap) imageObject);
            } else if (imageObject instanceof Drawable) {
                coverImageView.setImageDrawable((Drawable) imageObject);
            }else if(imageObject instanceof Integer){
                coverImageView.setImageResource((Integer) imageObject);
            }else {
                coverImageView.setImageResource(R.drawable.picture_image_my_error);
            }
        }
    }

    protected int[] getSize(LocalMedia media) {
        int imageWidth;
        int imageHeight;
        // Crop size is used only when the item is cut and both crop sides are positive; otherwise
        // the original width and height are returned.
        if (media.isCut() && media.getCropImageWidth() > 0 && media.getCropImageHeight() > 0) {
            imageWidth = media.getCropImageWidth();
            imageHeight = media.getCropImageHeight();
        } else {
            imageWidth = media.getWidth();
            imageHeight = media.getHeight();
        }
        return new int[]{imageWidth, imageHeight};
    }

    protected void setCoverScaleType(LocalMedia media) {
        MyPhotoView coverImageView = getCoverImageView();
        if (coverImageView == null) {
            return;
        }
        // Uses the original media size rather than the crop size, unlike the long-image test in
        // loadBitmapCallback.
        boolean isLongImage = MediaUtils.isLongImage(media.getWidth(), media.getHeight());
        if (isLongImage) {
            coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * 长图高度处理
     */
    protected void setScaleDisplaySize(LocalMedia media) {
        MyPhotoView coverImageView = getCoverImageView();
        if (coverImageView == null) {
            return;
        }
        // Applies only when the zoom effect is off and the screen is portrait. For example, on a
        // 1080x2000 screen a 1000x3000 image has ratio 0.333 and scaled height 3240. That is over
        // 2000, so the real screen height is used. A media height of 0 gives a scaled height of 0,
        // so screenHeight is used.
        if (!selectorConfig.isPreviewZoomEffect) {
            int shortEdge = screenWidth;
            if (shortEdge < screenHeight) {
                float mediaRatio = (float) media.getWidth() / media.getHeight();
                int min = (int) (shortEdge / mediaRatio);
                ViewGroup.LayoutParams layoutParams = coverImageView.getLayoutParams();
                layoutParams.width = shortEdge;
                layoutParams.height = min > screenHeight ? screenAppInHeight : screenHeight;
            }
        }
    }

    public boolean isCountDowning(LocalMedia media){
        return false;
    }

    /**
     * Returns false in this class. loadImage stores the result in showMask for the loader.
     */
    public boolean isShowMask(LocalMedia media){
        return false;
    }

    public void notifyItemChanged(LocalMedia media) {
        if(media == null){
            return;
        }
        // Scans from position 0 and takes the first item whose id equals the media id, casting
        // each item to LocalMedia. A match is replaced through adapter.set; no match leaves the
        // adapter unchanged.
        MyBaseQuickAdapter adapter = (MyBaseQuickAdapter) getBindingAdapter();
        if(adapter != null) {
            int index = -1;
            Object item = null;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                item = adapter.getItem(i);
                if(((LocalMedia) item).getId() == media.getId()){
                    index = i;
                    break;
                }
            }
            if(index >= 0 ){
                adapter.set(index, media);
            }

        }
    }

}
