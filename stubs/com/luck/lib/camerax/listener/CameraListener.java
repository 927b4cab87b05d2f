// Stand-in for the camera library's fork (com.luck.lib.camerax; the served io.github.lucksiege:camerax lacks the members the app calls): a device the host lacks.
package com.luck.lib.camerax.listener;

public interface CameraListener {
    void onPictureSuccess(String file);

    void onRecordSuccess(String file);

    void onError(int videoCaptureError, String message, Throwable cause);
}
