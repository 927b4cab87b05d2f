/*
 * Glide target that puts the loaded image, or the error image on failure, into a view's background
 * instead of an ImageView's content.
 */
package com.belnetec.imagelibrary.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 把加载到的图设为 view 的背景
 */
public class ViewBackgroundTarget extends CustomViewTarget<View, Drawable> {

    public ViewBackgroundTarget(@NonNull View view) {
        super(view);
    }

    /**
     * onResourceLoading isn't overridden, so the old background stays while the load runs.
     */
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setBackground(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        view.setBackground(errorDrawable);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        // On clear the background drops the old image for the placeholder.
        view.setBackground(placeholder);
    }
}
