/*
 * Collects the large video URLs of a list of resources and starts VideoPlayerActivity with them,
 * animated out of a view when one is given.
 */
package com.belnetec.videoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.belnetec.db.entity.source.UserResource;
import com.belnetec.videoplayer.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the video player.
 */
public class JumpUtil {

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private JumpUtil() {
    }

    /**
     * Plays the videos of resources in order (each one's large URL). With a view, the player grows
     * out of it.
     */
    public static void goToVideoPickPlayer(Context context, List<UserResource> resources, View view) {
        if (context == null || resources == null) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (UserResource resource : resources) {
            // Null resources and empty URLs are skipped. Of three resources with one empty URL,
            // two videos play, in list order.
            if (resource != null && !TextUtils.isEmpty(resource.getLargeUrl())) {
                urls.add(resource.getLargeUrl());
            }
        }
        // With nothing to play, no screen is started.
        if (urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putStringArrayListExtra(VideoPlayerActivity.EXTRA_URLS, urls);
        if (!(context instanceof Activity)) {
            // A context that is not an activity can only start one in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (view != null) {
            // The player scales up from the view's own bounds, from its top-left corner to its
            // width and height.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
                    view.getWidth(), view.getHeight());
            ContextCompat.startActivity(context, intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }
}
