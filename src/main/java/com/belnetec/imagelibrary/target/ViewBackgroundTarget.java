package com.belnetec.imagelibrary.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a loaded image as the background of any view.
 */
public class ViewBackgroundTarget extends CustomViewTarget<View, Drawable> {

    public ViewBackgroundTarget(@NonNull View view) {
        super(view);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        view.setBackground(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setBackground(resource);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        view.setBackground(placeholder);
    }
}
