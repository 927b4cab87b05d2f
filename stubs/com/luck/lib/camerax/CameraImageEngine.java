// Stand-in for the camera library's fork (com.luck.lib.camerax; the served io.github.lucksiege:camerax lacks the members the app calls): a device the host lacks.
package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture into the camera's views. */
public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
