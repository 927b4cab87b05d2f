/*
 * Process-wide singleton that owns one LocationClient and the list of LocationListener objects it
 * notifies. init picks the provider type and builds the client. startLocation checks privacy
 * consent, calls init with the application context if needed, and starts the client, whose
 * callback reads getLocationListeners to deliver each result. The provider type is a static field
 * shared by the static privacy helpers and by the instance, and it starts at 0, which equals
 * LOCATION_TENCENT. getLocationFormNet separately gives a coarse province and city from an IP
 * lookup and stores it under the same preference key the client reads back.
 */
package com.belnetec.location;

import android.content.Context;

import androidx.annotation.Nullable;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.SystemServiceUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.manage.RxUrlManager;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LocationManager {
    private static final String IP_PCONLINE = "http://whois.pconline.com.cn/ipJson.jsp";
    private static final String IP_SOHU = "http://pv.sohu.com/cityjson?ie=utf-8";
    /**
     * Shared preferences key for the last location as JSON, written by LocationClient on success
     * and by getLocationFormNet, read by LocationClient.getSpKnownLocationInfo.
     */
    public static final String LAST_LOCATIONINFO = "LastKnownLocationInfo";
    private static final String TAG = "LocationManager";

    /**
     * Static and defaulting to 0, which is LOCATION_TENCENT, so the static privacy methods act on
     * Tencent even before init is called.
     */
    private static int mLocationType;

    private LocationClient mLocationClient;
    private final List<LocationListener> locationListeners = new ArrayList<>();

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        return LocationManagerHolder.mLocationManager;
    }

    /**
     * Holder idiom: the instance is created when getInstance first loads this class, and JVM class
     * initialization ensures it is created only once.
     */
    private static class LocationManagerHolder {
        private static final LocationManager mLocationManager = new LocationManager();
    }


    /**
     * Returns the live list itself; LocationClient's callback iterates it to deliver each result.
     */
    public List<LocationListener> getLocationListeners() {
        return locationListeners;
    }


    /**
     * An unrecognised type leaves the previous value in place, so the client is built with the
     * last valid type or with Tencent by default.
     */
    public LocationManager init(Context context, @LocationType int locationType) {
        if (locationType == LocationType.LOCATION_TENCENT||
                locationType == LocationType.LOCATION_GAODE||
                locationType == LocationType.LOCATION_BAIDU) {
            mLocationType = locationType;
        }
        // The application context is used because the client lives as long as this singleton.
        mLocationClient = new LocationClient(context.getApplicationContext(), mLocationType);
        return this;
    }

    public void addLocationListener(LocationListener locationListener) {
        // Duplicates are detected with equals, so a listener added twice is still notified once
        // per result.
        if (!locationListeners.contains(locationListener)) {
            locationListeners.add(locationListener);
        }
    }

    public void removeLocationListener(LocationListener locationListener) {
        // Null is ignored, and removing a listener that is not in the list changes nothing.
        if (locationListener != null) {
            locationListeners.remove(locationListener);
        }
    }

    /**
     * 启动定位
     */
    public void startLocation() {
        // Only the Tencent type can report no consent; Gaode and Baidu always pass this check.
        if (!getUserAgreePrivacy()) {
            LogUtil.e(TAG, "请先同意协议");
            return;
        }
        // Covers callers that never called init, using the app-wide context and the current static
        // type.
        if (mLocationClient == null) {
            init(AppUtils.getApp(), mLocationType);
        }

        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {

    }

    /**
     * 获取上一次成功获取的定位信息
     */
    @Nullable
    public LocationInfo getLastKnownLocation() {
        // Before init there is no client, so null is returned without trying the preference
        // fallback the client would use.
        if (mLocationClient == null) {
            return null;
        }
        return mLocationClient.getLastKnownLocation();
    }

    /**
     * 传入用户是否同意隐私协议
     */
    public static void setUserAgreePrivacy(boolean agree) {
        // Consent is forwarded only to the Tencent SDK; for other types the call does nothing.
        if (mLocationType == LocationType.LOCATION_TENCENT) {
            TencentLocationManager.setUserAgreePrivacy(agree);
        }
    }

    /**
     * 是否同意隐私协议
     */
    public static boolean getUserAgreePrivacy() {
        // Defaults to true, so the Gaode and Baidu branches, which only log, never block
        // startLocation.
        boolean agree = true;
        if (mLocationType == LocationType.LOCATION_TENCENT) {
            agree = TencentLocationManager.getUserAgreePrivacy();
        } else if (mLocationType == LocationType.LOCATION_GAODE) {
            LogUtil.e("高德定位");
        } else if (mLocationType == LocationType.LOCATION_BAIDU) {
            LogUtil.e("百度定位");
        }
        return agree;
    }


    /**
     * 判断GPS定位是否开启
     *
     * @return true    表示开启
     */
    public static boolean isGpsEnabled(Context context) {
        // A null context or a null system service yields false instead of an exception.
        android.location.LocationManager locationManager = null;
        if (context != null) {
            locationManager = SystemServiceUtils.getLocationManager(context);
        }
        if (locationManager != null) {
            return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    /**
     * 从网络请求地址，当前定位不可用时使用
     */
    public static Observable<LocationInfo> getLocationFormNet() {
        return RetrofitClient.create(IpLocationServer.class).getIp(IP_PCONLINE).map(new Function<String, LocationInfo>() {
            @Override
            public LocationInfo apply(String s) throws Throwable {
                LocationInfo locationInfo = new LocationInfo();
                // Without the IPCallBack( prefix an empty LocationInfo is emitted and nothing is
                // saved.
                int start = s.indexOf("IPCallBack(");
                if (start >= 0) {
                    start = start + "IPCallBack(".length();
                    // For a body IPCallBack({"pro":"A","city":"B"}); the start index lands after
                    // the prefix and the end drops the last two characters ");", leaving just the
                    // JSON object.
                    String ipString = s.substring(start, s.length() - 2);
                    try {
                        JSONObject jsonObject = new JSONObject(ipString);
                        locationInfo.setProvince(jsonObject.getString("pro"));
                        locationInfo.setCity(jsonObject.getString("city"));
                        // The time comes from DateTimeManager's server time rather than the device
                        // clock.
                        locationInfo.setTime(DateTimeManager.getInstance().getServerTime());
                        // Saved only after both fields parse; on a parse error the trace is
                        // printed and the possibly partly filled object is still emitted.
                        SpUtils.getPreferences().putString(LAST_LOCATIONINFO, GsonUtils.toJson(locationInfo));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return locationInfo;
            }
        });
    }

    /**
     * 获取网络ip地址
     */
    public static Observable<String> getIp() {
        // The absolute @Url overrides the base URL given here, so the request goes to IP_PCONLINE,
        // and the raw body is returned without parsing.
        return RetrofitClient.createApi(RxUrlManager.SERVER_URL_KEY, "https://www.baidu.com",
                IpLocationServer.class, RetrofitClient.getInstance().getOkHttpClient()).getIp(IP_PCONLINE);
    }
}
