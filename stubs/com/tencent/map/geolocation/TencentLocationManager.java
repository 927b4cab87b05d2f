// Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation, not served): no network, no device.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every request with one fixed place. The place is read from the system property
 * {@code week8.location} as "lat,lng,province,city,district[,street,streetNo,name]"; without it,
 * the place is the centre of Hangzhou. Requests are refused until the user has agreed to the
 * privacy terms (setUserAgreePrivacy(true)).
 */
public final class TencentLocationManager {

    public static final String LOCATION_PROPERTY = "week8.location";
    private static final String DEFAULT_PLACE = "30.2741,120.1551,浙江省,杭州市,上城区,湖滨路,1号,西湖";

    /** Returned by requestLocationUpdates: 0 accepted, 2 privacy not agreed. */
    public static final int ERROR_OK = 0;
    public static final int ERROR_PRIVACY = 2;

    private static volatile TencentLocationManager instance;
    private static volatile boolean userAgreePrivacy;

    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();
    private TencentLocation lastKnown;

    private TencentLocationManager() {
    }

    /**
     * The context is not used; every caller gets the same instance whatever it passes.
     */
    public static TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TencentLocationManager.class) {
                if (instance == null) {
                    instance = new TencentLocationManager();
                }
            }
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static boolean getUserAgreePrivacy() {
        return userAgreePrivacy;
    }

    /** Sends the place to listener on looper at once and then every request interval, until removeUpdates. */
    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (!userAgreePrivacy) {
            return ERROR_PRIVACY;
        }
        removeUpdates(listener);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        long interval = request != null ? request.getInterval() : 0;
        Runnable fix = new Runnable() {
            @Override
            public void run() {
                TencentLocation location;
                synchronized (TencentLocationManager.this) {
                    if (updates.get(listener) != this) {
                        return;
                    }
                    location = readPlace();
                    lastKnown = location;
                    if (interval > 0) {
                        handler.postDelayed(this, interval);
                    }
                }
                listener.onLocationChanged(location, ERROR_OK, "OK");
            }
        };
        updates.put(listener, fix);
        handler.post(fix);
        return ERROR_OK;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        updates.remove(listener);
    }

    /** The last place sent, or null before the first. */
    public synchronized TencentLocation getLastKnownLocation() {
        return lastKnown;
    }

    private static TencentLocation readPlace() {
        String value = System.getProperty(LOCATION_PROPERTY);
        String[] parts = (value == null || value.trim().isEmpty() ? DEFAULT_PLACE : value).split(",", -1);
        double lat = Double.parseDouble(parts[0].trim());
        double lng = Double.parseDouble(parts[1].trim());
        String[] names = new String[6];
        for (int i = 0; i < names.length; i++) {
            names[i] = parts.length > i + 2 ? parts[i + 2].trim() : "";
        }
        long time = System.currentTimeMillis();
        return new TencentLocation() {
            @Override
            public long getTime() {
                return time;
            }

            @Override
            public double getLatitude() {
                return lat;
            }

            @Override
            public double getLongitude() {
                return lng;
            }

            @Override
            public String getProvince() {
                return names[0];
            }

            @Override
            public String getCity() {
                return names[1];
            }

            @Override
            public String getDistrict() {
                return names[2];
            }

            @Override
            public String getStreet() {
                return names[3];
            }

            @Override
            public String getStreetNo() {
                return names[4];
            }

            @Override
            public String getName() {
                return names[5];
            }
        };
    }
}
