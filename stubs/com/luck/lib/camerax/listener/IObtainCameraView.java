// Stand-in for the camera library's fork (com.luck.lib.camerax; the served io.github.lucksiege:camerax lacks the members the app calls): a device the host lacks.
package com.luck.lib.camerax.listener;

import android.view.ViewGroup;

/** A screen that holds the camera view. */
public interface IObtainCameraView {
    ViewGroup getCustomCameraView();
}
