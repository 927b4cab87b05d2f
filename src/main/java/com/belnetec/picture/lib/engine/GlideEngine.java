/*
 * Adapts Glide, through the GlideApi wrapper, to the picture selector's ImageEngine as one shared
 * instance. The ImageView loaders first skip work when ContextUtil reports the context's activity
 * destroyed, then build a sized request straight into the view. The two loadImageBitmap variants
 * hand results to an OnImageLoadListener through a CustomTarget instead of a view. The keyed
 * variant checks Glide's disk cache on an IO thread, then returns to the main thread to decide
 * whether keyUrl is loaded as a thumbnail before url.
 */
package com.belnetec.picture.lib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.glide.GlideRequest;
import com.belnetec.imagelibrary.glide.cache.ImageCacheManager;
import com.belnetec.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * @describe：Glide加载引擎
 */
public class GlideEngine implements ImageEngine {

    /**
     * Lazily created shared engine handed out by createGlideEngine.
     */
    private static GlideEngine instance;

    /**
     * Private so instances come only through createGlideEngine.
     */
    private GlideEngine(){}

    /**
     * The outer check avoids locking once the instance exists. The inner check, under the class
     * lock, stops two threads that both saw null from each creating an engine.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载网络图片适配
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (ContextUtil.isActivityDestroy(context)) {
            return;
        }
        GlideApi.with(imageView).asDrawable().load(url).into(imageView);
    }

    /**
     * 加载图片列表图片适配
     *
     * @param context
     * @param imageView
     * @param url
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (ContextUtil.isActivityDestroy(context)) {
            return;
        }
        // override caps the decoded size at maxWidth x maxHeight. The flat color placeholder fills
        // the cell until the image arrives.
        GlideApi.with(imageView).asDrawable().override(maxWidth, maxHeight).placeholder(new ColorDrawable(ResourceWrap.getColor(context,R.color.ps_color_f2))).load(url).into(imageView);
    }

    /**
     * Loads url into a listener-backed target, optionally blurred. If keyUrl is non-empty and url
     * has no file in Glide's disk cache, keyUrl is loaded as a thumbnail in parallel. The listener
     * receives a running delivery count in place of a key.
     */
    public void loadImageBitmap(ImageView imageView, String keyUrl, String url, boolean blur,int maxWidth, int maxHeight, OnImageLoadListener<Object> mCustomTarget) {
        if (imageView == null){
            return;
        }
        List<Transformation> transformationList = new ArrayList<>();
        if (blur) {
            // Blur radius 50 with sampling 3, so the bitmap is downscaled by three before
            // blurring.
            transformationList.add(new BlurTransformation(50, 3));
        }

        Transformation[] transformations = GlideOptionUtils.transformationListToArray(transformationList);

        // The cache lookup touches the disk, so it runs on Schedulers.io(); the decision is
        // delivered on the main thread where Glide requests are started. The map emits Integer 1
        // as a marker for "use the thumbnail", otherwise the url string.
        Observable.just(url).map(new Function<String, Object>() {
            @Override
            public Object apply(String url) throws Exception {
                File file = ImageCacheManager.getGlideCacheFile(imageView.getContext(), url);
                // Example: keyUrl "k" with no cached file gives true, so 1 is emitted. An empty
                // keyUrl gives false whatever the cache holds.
                boolean load = !TextUtils.isEmpty(keyUrl) && ((file == null) || !file.exists());
                return load ? 1 : url;
            }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object path) {
                // Checked again because the activity may have been destroyed during the IO hop.
                if (imageView != null && !ContextUtil.isActivityDestroy(imageView.getContext())) {
                    // The same size cap and transformations apply to both thumbnail and full
                    // request, so both look alike.
                    RequestOptions requestOptions = RequestOptions.overrideOf(maxWidth, maxHeight).transform(transformations);
                    // Stays null when the full image is already cached, so no thumbnail request is
                    // attached.
                    GlideRequest<Drawable> thumb = null;
                    if (path instanceof Integer) {
                        thumb = GlideApi.with(imageView).asDrawable().load(keyUrl).apply(requestOptions);
                    }
                    CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {

                        // Counts resources delivered to this target. With a thumbnail, the
                        // thumbnail is normally delivery 1 and the full image delivery 2.
                        int count = 0;

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            if (mCustomTarget != null){
                                mCustomTarget.onLoadStart(count,placeholder);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            count++;
                            if (mCustomTarget != null){
                                // Delivery 2 is forwarded only when the view has no tag under
                                // R.id.finishAfterTransition or that tag is Integer 1. Any other
                                // tag value suppresses it. Other counts are always forwarded.
                                if (count == 2){
                                    if (imageView != null){
                                        Object tag = imageView.getTag(R.id.finishAfterTransition);
                                        if (tag == null){
                                            mCustomTarget.onResourceReady(count,resource);
                                        }else {
                                            if (tag instanceof Integer ){
                                                if ((Integer) tag == 1){
                                                    mCustomTarget.onResourceReady(count,resource);
                                                }
                                            }
                                        }
                                    }
                                }else{
                                    mCustomTarget.onResourceReady(count,resource);
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (mCustomTarget != null){
                                // Passes the current count so the listener can tell whether
                                // anything was shown before the failure.
                                mCustomTarget.onLoadFailed(count,errorDrawable);
                            }
                        }


                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    };

                    // thumbnail(thumb) runs the keyUrl request alongside url, and both feed the
                    // same customTarget.
                    GlideApi.with(imageView).asDrawable().load(url).apply(requestOptions).thumbnail(thumb).into(customTarget);
                }
            }

            // Errors from the cache lookup are dropped, so no load starts and the listener is
            // never called.
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Bitmap variant keyed by url: every callback carries url. Placeholder and error drawables are
     * converted to Bitmap through DrawableUtils first.
     */
    public void loadImageBitmap(ImageView imageView, String url, boolean blur, int maxWidth, int maxHeight, OnImageLoadListener<Bitmap> mCustomTarget) {
        if (imageView == null){
            return;
        }
        List<Transformation> transformationList = new ArrayList<>();
        if (blur) {
            transformationList.add(new BlurTransformation(50, 3));
        }
        CustomTarget<Bitmap> customTarget = new CustomTarget<Bitmap>() {

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (mCustomTarget != null){
                    mCustomTarget.onLoadStart(url,DrawableUtils.drawableToBitmap(placeholder));
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (mCustomTarget != null){
                    mCustomTarget.onResourceReady(url,resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (mCustomTarget != null){
                    mCustomTarget.onLoadFailed(url,DrawableUtils.drawableToBitmap(errorDrawable));
                }
            }


            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };


        Transformation[] transformations = GlideOptionUtils.transformationListToArray(transformationList);
        // error covers a failed load and fallback covers a null url. Either way onLoadFailed
        // receives that drawable as a bitmap.
        GlideApi.with(imageView)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .transform(transformations)
                .load(url)
                .error(R.drawable.picture_image_my_error)
                .fallback(R.drawable.picture_image_my_error)
                .into(customTarget);
    }

    /**
     * 加载相册目录
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (ContextUtil.isActivityDestroy(context)) {
            return;
        }
        // A 180x180 target times sizeMultiplier 0.5 decodes at 90x90, then center-crops and rounds
        // corners with an 8 px radius.
        GlideApi.with(imageView).asDrawable().load(url).override(180, 180).sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).placeholder(R.drawable.picture_pre_placeholder).into(imageView);
    }

    /**
     * 加载图片列表图片适配
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (ContextUtil.isActivityDestroy(context)) {
            return;
        }
        // Square 90dp target converted to pixels by DensityUtil, center-cropped to fill the grid
        // cell.
        GlideApi.with(imageView).load(url).override(DensityUtil.dip2px(context,90f), DensityUtil.dip2px(context,90f))
                .transform(new CenterCrop()).placeholder(R.drawable.picture_pre_placeholder).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ContextUtil.isActivityDestroy(context)) {
            // Halts the requests tied to this context's lifecycle until resumeRequests is called.
            GlideApi.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ContextUtil.isActivityDestroy(context)) {
            GlideApi.with(context).resumeRequests();
        }
    }
}
