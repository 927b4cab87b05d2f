// Stand-in for the camera library's fork (com.luck.lib.camerax; the served io.github.lucksiege:camerax lacks the members the app calls): a device the host lacks.
package com.luck.lib.camerax.listener;

import android.widget.ImageView;

/** Shows the picture taken before it is confirmed. */
public interface ImageCallbackListener {
    void onLoadImage(String url, ImageView imageView);
}
