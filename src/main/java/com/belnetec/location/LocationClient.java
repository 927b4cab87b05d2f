/*
 * Wraps the Tencent location manager behind a provider type, where only LOCATION_TENCENT makes
 * start, stop and the live lookup do anything. start unregisters any earlier request and asks for
 * updates on the main looper. The listener built in initTencentLocation converts each result and,
 * on success, saves it as JSON under LocationManager.LAST_LOCATIONINFO. It then hands the result
 * to every listener held by the LocationManager singleton and stops updates, so each start yields
 * one delivery. getLastKnownLocation falls back to that saved JSON when the live manager gives
 * nothing.
 */
package com.belnetec.location;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.lang.reflect.Type;
import java.util.List;

public class LocationClient {
    private static final String TAG = "LocationClient";
    private TencentLocationManager mLocationManager;
    private LocationListener mLocationListener;

    /**
     * One of the LocationType constants, fixed at construction; any value other than
     * LOCATION_TENCENT leaves start, stop and the live lookup inert.
     */
    private final int mLocationType;

    private final Context mContent;

    /**
     * The Tencent manager and listener are built here whatever the type, so both fields are set
     * before start is first called.
     */
    public LocationClient(Context context, @LocationType int type) {
        this.mContent = context;
        this.mLocationType = type;
        initTencentLocation(context);
    }

    public void start() {
        if (mLocationType == LocationType.LOCATION_TENCENT) {
            // The manager is normally set by the constructor, so the else branch usually runs,
            // removing the current registration so a repeated start does not stack requests.
            if (mLocationManager == null) {
                initTencentLocation(mContent);
            } else {
                stop();
            }
            LogUtil.d(TAG, "start");
            TencentLocationRequest request = TencentLocationRequest.create();
            // 2 * 60 * 1000 = 120000 ms, two minutes; since the callback calls stop after its
            // first result, later intervals are not reached.
            request.setInterval(2 * 60 * 1000);
            request.setRequestLevel(3);
            request.setAllowGPS(true);
            request.setIndoorLocationMode(true);
            // Callbacks run on the main looper, so the listeners notified from onLocationChanged
            // are invoked on the main thread.
            mLocationManager.requestLocationUpdates(request, mLocationListener, Looper.getMainLooper());
        }
    }

    /**
     * 停止定位
     */
    public void stop() {
        LogUtil.d(TAG, "stop");
        if (mLocationType == LocationType.LOCATION_TENCENT) {
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(mLocationListener);
            }
        }
    }

    /**
     * 获取上一次成功获取的定位信息
     */
    @Nullable
    public LocationInfo getLastKnownLocation() {
        LocationInfo locationInfo = null;
        if (mLocationType == LocationType.LOCATION_TENCENT) {
            //获取最后一次成功的定位信息
            if (mLocationManager != null) {
                locationInfo = convert(mLocationManager.getLastKnownLocation());
            }
        }
        // If the live result converts to null, including for non-Tencent types that skip the
        // lookup, the JSON saved in preferences is used instead.
        return locationInfo == null ? getSpKnownLocationInfo() : locationInfo;
    }

    @Nullable
    public LocationInfo getSpKnownLocationInfo() {
        String string = SpUtils.getPreferences().getString(LocationManager.LAST_LOCATIONINFO, "");
        if (string != null) {
            Type type = new TypeToken<LocationInfo>() {
            }.getType();
            // Reads back the JSON stored under LAST_LOCATIONINFO by the callback below or by
            // LocationManager.getLocationFormNet and maps it to a LocationInfo through a
            // TypeToken.
            return (LocationInfo) GsonUtils.gsonToBean(string, type);
        }
        return null;
    }


    private void initTencentLocation(Context context) {
        mLocationManager = TencentLocationManager.getInstance(context);
        // The anonymous listener serves as the Tencent callback; its own onLocationChange is empty
        // because results are forwarded to the listeners held by LocationManager instead.
        mLocationListener = new MyLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                //此回调中会回传定位结果，TencentLocation为定位结果的具体信息。
                //returns:0 success; 1 invalid, 2 network fail, 3 no location data, 4 system fail, 5 lost location permission
                //顺序：国家，省，市，区，街道（村），街道（村）号码
                LocationInfo locationInfo = convert(location);
                // The JSON is built before the error check so it can also be logged when the
                // request failed.
                String json = GsonUtils.toJson(locationInfo);
                if (error == 0) {
                    // The result is saved before any listener is called, only when the error
                    // code is 0.
                    SpUtils.getPreferences().putString(LocationManager.LAST_LOCATIONINFO, json);
                } else {
                    // A failed request reaches the listeners as null, so they stop waiting
                    // without taking the invalid place as a real one.
                    locationInfo = null;
                }
                LogUtil.d(TAG, "error:" + error + ",reason:" + reason + json);
                // Only listeners added through LocationManager.addLocationListener are notified;
                // the list is the manager's live list, not a copy.
                List<LocationListener> locationListeners = LocationManager.getInstance().getLocationListeners();
                for (LocationListener listener : locationListeners) {
                    listener.onLocationChange(locationInfo);
                }
                // Unregistering after every callback, success or failure, means each start
                // produces one delivery.
                stop();
            }

            /**
             * 卫星状态回调
             * @param name gps:状态卫星
             * @param i 1:可用，0：不可用
             */
            @Override
            public void onStatusUpdate(String name, int i, String s) {
                LogUtil.d(TAG, "name:" + name + ",status:" + i + ",desc:" + s);
            }

            @Override
            public void onLocationChange(LocationInfo locationInfo) {
            }
        };
    }

    /**
     * Null in gives null out, which getLastKnownLocation treats as no live result; the place name
     * is stored as the location description.
     */
    private LocationInfo convert(TencentLocation location) {
        if (location == null) {
            return null;
        }
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setTime(location.getTime());
        locationInfo.setCity(location.getCity());
        locationInfo.setLon(location.getLongitude());
        locationInfo.setLat(location.getLatitude());
        locationInfo.setDistrict(location.getDistrict());
        locationInfo.setLocationDescribe(location.getName());
        locationInfo.setProvince(location.getProvince());
        locationInfo.setStreetName(location.getStreet());
        locationInfo.setStreetNumber(location.getStreetNo());
        return locationInfo;
    }

    private void initBaiduLocation(Context context) {

    }

}
