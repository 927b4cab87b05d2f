package com.belnetec.thirdpartylibrary.umeng;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Usage statistics: the signed-in account, and the network type the requests report. No
 * statistics service is reachable here, so sign-in and sign-off reach nothing.
 */
public class UMengManager {

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }

    /**
     * "WIFI", "MOBILE", "ETHERNET", or "NONE" without a connection.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = context == null ? null : context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "NONE";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ETHERNET" : "NONE";
    }
}
