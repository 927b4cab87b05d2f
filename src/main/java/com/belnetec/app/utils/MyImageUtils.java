/*
 * Loads an avatar URI into an ImageView through GlideApi, center-cropping the image and showing
 * the default_avatar drawable when loading fails.
 */
package com.belnetec.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.imagelibrary.glide.GlideApi;

public class MyImageUtils {

    public static void loadAvatar(ImageView avatarImageView, String uri){
        GlideApi.with(avatarImageView)
                .load(uri)
                .error(R.drawable.default_avatar)
                .transform(new CenterCrop())
                .into(avatarImageView);
    }
}
