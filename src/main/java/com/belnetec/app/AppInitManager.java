package com.belnetec.app;

import android.content.Context;

import com.belnetec.location.LocationManager;
import com.belnetec.onekeylogin.ALiOneKeyLoginManager;

/**
 * Starts the outside SDKs that may run only once the user has agreed to the privacy terms: at the
 * consent dialog's agree, and at each later start.
 */
public class AppInitManager {

    public static void initOtherPartySDK(Context context) {
        LocationManager.setUserAgreePrivacy(true);
        ALiOneKeyLoginManager.getInstance().init(context, "YOUR_ALIYUN_AUTH_SECRET");
    }
}
