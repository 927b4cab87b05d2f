package com.belnetec.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.belnetec.app.logic.certification.certificationcenter.face.FaceManager;
import com.belnetec.app.logic.im.ImManagerUtils;
import com.belnetec.app.utils.AppHeaderInterceptor;
import com.belnetec.common.base.BaseApplication;
import com.belnetec.common.componentization.ServiceFactory;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.location.LocationManager;
import com.belnetec.location.LocationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's entry: sets up what the screens and requests expect before the first one opens. The
 * SDKs that need the privacy terms start here only once they were agreed at an earlier start;
 * otherwise the consent dialog starts them.
 */
public class Week8Application extends BaseApplication implements Configuration.Provider {

    /**
     * The liveness actions the face check asks for, read by FaceManager.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth));

    /**
     * The channel of the silent badge notification (DesktopCornerMark).
     */
    private static final String SILENT_CHANNEL = "静默通知";

    @Override
    public void onCreate() {
        // The application, the activity stack and the HTTP client come first: the IM module that
        // super.onCreate registers and everything after it use them.
        AppUtils.init(this);
        RetrofitClient.init(this, new AppHeaderInterceptor());
        String baseUrl = RetrofitClient.getInstance().getBaseUrl();
        UrlUtil.init(baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl);
        ImageLoadManager.init(RetrofitClient.getInstance().getOkHttpClient());
        LocationManager.getInstance().init(this, LocationType.LOCATION_TENCENT);
        super.onCreate();
        ImManagerUtils.getInstance();
        ServiceFactory.getInstance().register("com.belnetec.common.manager.UserAccountService");
        createNotificationChannels();
        if (SpUtils.getPreferences().getBoolean("protocol", false)) {
            AppConfigure.setUserAgreePrivacy(true);
            AppInitManager.initOtherPartySDK(this);
        }
        FaceManager.initFaceConfig(this);
    }

    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel silent = new NotificationChannel(SILENT_CHANNEL, SILENT_CHANNEL, NotificationManager.IMPORTANCE_MIN);
            silent.setSound(null, null);
            silent.setShowBadge(true);
            getSystemService(NotificationManager.class).createNotificationChannel(silent);
        }
    }

    /**
     * WorkManager starts on its first use with this configuration (WorkUtils.appStart).
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
