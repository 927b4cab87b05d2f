/*
 * Static helpers that start Glide loads through GlideApi and the GlideRequest wrappers. A lazily
 * created singleton holds only an OkHttp Call.Factory, which init writes and getFactory reads. The
 * URL-based loadImage adds optional blur, a size override and a preview thumbnail, and reports
 * each start, ready and failure to a listener with a running count. The model-based loadImage
 * returns silently on missing input, and getDrawable blocks until Glide delivers the image.
 */
package com.belnetec.imagelibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.glide.GlideRequest;
import com.belnetec.imagelibrary.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;

public class ImageLoadManager {

    private Call.Factory factory;
    private static ImageLoadManager instance;
    private ImageLoadManager() {

    }

    /**
     * Double-checked creation, so the lock is taken only while no instance exists yet.
     */
    public static ImageLoadManager getInstance() {
        if(instance == null){
            synchronized (ImageLoadManager.class){
                if(instance == null){
                    instance = new ImageLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * getFactory returns null until this has been called.
     */
    public static void init(Call.Factory factory) {
        getInstance().factory = factory;
    }

    public static Call.Factory getFactory() {
        return getInstance().factory;
    }

    /**
     * Loads a drawable resource with center-crop straight into the view.
     */
    public static void loadResource(ImageView ivIcon, Integer resId){
        GlideApi.with(ivIcon)
                .asDrawable()
                .load(resId)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .into(ivIcon);
    }

    public static void loadImage(ImageView iv, String previewUrl,
                                 String imageUrl, boolean isBlur, int width, int height,
                                 Drawable placeholderDrawable,
                                 OnImageLoadListener<Drawable> imageLoadListener) {
        // The two values returned here become the override width and height of both the thumbnail
        // and the full request.
        int[] imgSize = BitmapUtils.getMaxImageSize(width, height);

        List<Transformation> transformations = new ArrayList<>();
        if (isBlur) {
            // Blur radius 50 with sampling factor 3.
            transformations.add(new BlurTransformation(50, 3));
        }

        Transformation[] mTransformations = GlideOptionUtils.transformationListToArray(transformations);
        RequestOptions mRequestOptions = new RequestOptions().transform(mTransformations)
                .override(imgSize[0], imgSize[1]);

        GlideRequest<Drawable> thumbnailRequest = null;
        // TextUtils.equals handles null. The thumbnail shares blur and size, but it gets no
        // placeholder, because the placeholder is added only after this point.
        if (!TextUtils.isEmpty(previewUrl) && !TextUtils.equals(previewUrl, imageUrl)) {
            //若imageUrl与previewUrl相同，则不需要加载缩略图
            thumbnailRequest = GlideApi.with(iv)
                    .asDrawable()
                    .load(previewUrl)
                    .apply(mRequestOptions);
        }

        if (placeholderDrawable != null) {
            mRequestOptions = mRequestOptions.placeholder(placeholderDrawable);
        }
        // A null thumbnail request means the full image loads without a preview.
        GlideRequest<Drawable> finalRequest = GlideApi.with(iv)
                .asDrawable()
                .load(imageUrl)
                .thumbnail(thumbnailRequest)
                .apply(mRequestOptions);


        // The drawable is never set on iv, so the listener must display it. With a thumbnail,
        // onResourceReady can fire twice, with readyCount 1 for the preview and then 2 for the
        // full image.
        finalRequest.into(new CustomTarget<Drawable>() {
            int startCount = 0;
            int readyCount = 0;
            int failedCount = 0;
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                startCount++;
                if (imageLoadListener != null) {
                    imageLoadListener.onLoadStart(startCount,placeholder);
                }
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                readyCount++;
                if (imageLoadListener != null) {
                    imageLoadListener.onResourceReady(readyCount,resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                failedCount++;
                if (imageLoadListener != null) {
                    imageLoadListener.onLoadFailed(failedCount,errorDrawable);
                }
            }

            // Clearing is not passed to the listener, and the target keeps no drawable to release.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public static void loadImage(Context context, Object model, ImageConfig imageConfig,
                                 ImageView iv) {
        // Null context, model or view, or a destroyed activity, ends the call without loading or
        // reporting.
        if (context == null) {
            return;
        }

        if (model == null) {
            return;
        }

        if (iv == null) {
            return;
        }
        if(ContextUtil.isActivityDestroy(context)){
            return;
        }
        GlideRequest<Drawable> request = GlideApi.with(iv).asDrawable().load(model);

        if (imageConfig != null) {
            // A non-zero placeholder id takes precedence over the placeholder drawable.
            if (imageConfig.getPlaceholderId() != 0) {
                request = request.placeholder(imageConfig.getPlaceholderId());
            } else if (imageConfig.getPlaceholderDrawable() != null) {
                request = request.placeholder(imageConfig.getPlaceholderDrawable());
            }
        }
        request.into(iv);
    }

    /**
     * 获取图片
     */
    public static Drawable getDrawable(Context context, String url,
                                          Transformation<Bitmap>... transformations) {
        // Requests the image at its original size.
        return getDrawable(context, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL,
                transformations);
    }

    /**
     * 获取图片
     */
    public static Drawable getDrawable(Context context, String url, int width, int height,
                                          Transformation<Bitmap>... transformations) {
        if(ContextUtil.isActivityDestroy(context)){
            return null;
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // If either side is not positive, both fall back to original size, e.g. (200, 0) loads
        // full size.
        if(width <=0 || height<=0){
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }
        GlideRequest<Drawable> request = GlideApi.with(context).asDrawable().load(url);
        FutureTarget<Drawable> futureTarget = null;
        // Varargs can still arrive as null when a caller passes null explicitly.
        if (transformations != null && transformations.length > 0) {
            futureTarget = request.transform(transformations)
                    .submit(width, height);
        } else {
            futureTarget = request.submit(width, height);
        }
        try {
            // Blocks the calling thread, and Glide rejects this blocking get on the main thread.
            return futureTarget.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag so callers can still see it; every failure path returns
            // null.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }
}
