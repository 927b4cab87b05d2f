/*
 * Static entry points that scope image requests to a context, activity, fragment or view through
 * Glide.with, which ties the requests to that owner's lifecycle, and hand back the app's request
 * manager type.
 */
package com.belnetec.imagelibrary.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * 应用的 Glide 入口：取到的 RequestManager 是 GlideRequests（由应用的 Glide 模块创建），
 * 请求因此是带扩展选项的 GlideRequest
 */
public final class GlideApi {

    /**
     * Only static methods; never instantiated.
     */
    private GlideApi() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast throws ClassCastException if the request manager Glide returns is not a
        // GlideRequests.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
