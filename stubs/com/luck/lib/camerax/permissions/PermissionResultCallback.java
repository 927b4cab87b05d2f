// Stand-in for the camera library's fork (com.luck.lib.camerax; the served io.github.lucksiege:camerax lacks the members the app calls): a device the host lacks.
package com.luck.lib.camerax.permissions;

public interface PermissionResultCallback {
    void onGranted();

    void onDenied();
}
