// Stand-in for the camera library's fork (com.luck.lib.camerax; the served io.github.lucksiege:camerax lacks the members the app calls): a device the host lacks.
package com.luck.lib.camerax;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;

/** What SimpleCameraX hands to the camera screen that it launches. */
public final class CustomCameraConfig {

    public static CameraImageEngine imageEngine;
    public static OnSimpleXPermissionDescriptionListener explainListener;
    public static OnSimpleXPermissionDeniedListener deniedListener;

    public static void destroy() {
        imageEngine = null;
        explainListener = null;
        deniedListener = null;
    }
}
