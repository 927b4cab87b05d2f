/*
 * Tracks the device's located city in locationChangeLiveData and the user's chosen city in
 * cityChangeData. locationFormNet looks up location over the network and updates only the located
 * value when its city changed. checkCityChange sets both values, plus the filter's city, when
 * either is out of step with the new data. selectCity replaces only the chosen value.
 * getCurrentCity and getProvince read the chosen value and return empty strings before any is set.
 */
package com.belnetec.app.logic.main.home.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;

public class LocationViewModel extends Week8ViewModel {


    public MutableLiveData<LocationInfo> locationChangeLiveData = new MutableLiveData<>();
    public MutableLiveData<LocationInfo> cityChangeData = new MutableLiveData<>();
    public MutableLiveData<Boolean> locationPermissionChange = new MutableLiveData<>();

    /**
     * Set by the caller; when present, checkCityChange copies the new city into its city filter.
     */
    public CustomFilter mCustomFilter;

    public LocationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 请求网络，查询地址
     */
    public void locationFormNet() {
        // Lifecycle binding comes first, then the switch to the main thread, which
        // LiveData.setValue in onSuccess requires.
        LocationManager.getLocationFormNet()
                .compose(RxHelper.<LocationInfo>lifecycle(getLifecycleModel()))
                .compose(RxHelper.<LocationInfo>flowableIO2Main())
                .subscribe(new HttpRxObserver<LocationInfo>() {
                    @Override
                    public void onSuccess(LocationInfo data) {
                        //城市没有变化不需要处理
                        LocationInfo value = locationChangeLiveData.getValue();
                        // Comparison is by city name only, so a lookup that moves within the same
                        // city publishes nothing.
                        if (value == null || !TextUtils.equals(value.getCity(), data.getCity())) {
                            locationChangeLiveData.setValue(data);
                        }
                    }

                    // Errors are ignored; both values keep what they held.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 比对value是否发生变化，发生变化则通知更新
     */
    public void checkCityChange(LocationInfo data) {
        LocationInfo locationInfo = locationChangeLiveData.getValue();
        // Returns early only when the located city equals the new city and the chosen city is
        // unset or equals it; with located "A", chosen "B" and new "A", the second check fails and
        // both values become "A".
        boolean checkLocationChange = locationInfo != null && TextUtils.equals(locationInfo.getCity(), data.getCity());
        boolean checkCityListChange = checkLocationChange && (cityChangeData.getValue() == null || TextUtils.equals(locationInfo.getCity(), this.cityChangeData.getValue().getCity()));
        if (checkLocationChange && checkCityListChange) {
            return;
        }
        if (mCustomFilter!=null){
            mCustomFilter.setCityFilter(data.getCity());
        }
        // The same object goes into both values, so neither may be changed in place later.
        locationChangeLiveData.setValue(data);
        cityChangeData.setValue(data);
    }

    public void selectCity(String city, String province) {
        LocationInfo locationInfo = cityChangeData.getValue();
        if (locationInfo == null || !TextUtils.equals(city, locationInfo.getCity())) {
            // A new object is built instead of editing the current one, which may also be the
            // located value set by checkCityChange.
            locationInfo = new LocationInfo();
            locationInfo.setCity(city);
            locationInfo.setProvince(province);
            cityChangeData.setValue(locationInfo);
        }

    }

    public String getCurrentCity() {
        LocationInfo locationInfo = cityChangeData.getValue();
        // An empty string stands for no chosen city.
        return locationInfo != null ? locationInfo.getCity() : "";
    }

    public String getProvince() {
        LocationInfo locationInfo = cityChangeData.getValue();
        return locationInfo != null ? locationInfo.getProvince() : "";
    }
}
