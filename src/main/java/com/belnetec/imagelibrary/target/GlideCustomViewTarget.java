package com.belnetec.imagelibrary.target;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a loaded image in its ImageView and sizes the view to the image's aspect ratio, kept between a minimum and a
 * maximum width and height.
 */
public class GlideCustomViewTarget extends CustomViewTarget<ImageView, Drawable> {

    private final int minWidth;
    private final int minHeight;
    private final int maxWidth;
    private final int maxHeight;

    private GlideCustomViewTarget(ImageView view, Builder<?> builder) {
        super(view);
        minWidth = builder.minWidth;
        minHeight = builder.minHeight;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
    }

    @Override
    protected void onResourceLoading(@Nullable Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        fit(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
        view.setImageDrawable(resource);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    /**
     * The image's size scaled into the bounds: down until it fits the maxima, then up until it reaches a minimum
     * (the maxima win where both can't hold). A maximum of 0 (a view not measured yet) bounds nothing.
     */
    private void fit(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        int maxWidth = this.maxWidth > 0 ? this.maxWidth : Integer.MAX_VALUE;
        int maxHeight = this.maxHeight > 0 ? this.maxHeight : Integer.MAX_VALUE;
        float scale = Math.min(1f, Math.min((float) maxWidth / width, (float) maxHeight / height));
        scale = Math.max(scale, Math.max((float) minWidth / width, (float) minHeight / height));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = Math.min(maxWidth, Math.round(width * scale));
            params.height = Math.min(maxHeight, Math.round(height * scale));
            view.setLayoutParams(params);
        }
    }

    public static class Builder<T> {
        private int minWidth;
        private int minHeight;
        private int maxWidth;
        private int maxHeight;

        public Builder<T> minWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder<T> minHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder<T> maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder<T> maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public GlideCustomViewTarget build(ImageView view) {
            return new GlideCustomViewTarget(view, this);
        }
    }
}
