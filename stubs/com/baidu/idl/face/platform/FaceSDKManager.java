// Stand-in for Baidu face liveness's FaceSDKManager (com.baidu.idl.face.platform, not served): a device SDK that is not here.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the face configuration the app sets. There is no face engine here, so initialize always
 * reports that no face check can be made, and the app takes its failure path.
 */
public final class FaceSDKManager {

    /** The error code initialize reports: no face engine on this host. */
    public static final int ERROR_NOT_AVAILABLE = -1;
    public static final String MESSAGE_NOT_AVAILABLE = "此设备无法进行人脸检测";

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig != null ? faceConfig : new FaceConfig();
    }

    /** Always answers initFailure(ERROR_NOT_AVAILABLE, ...) on the main thread. */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.initFailure(ERROR_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE));
        }
    }
}
