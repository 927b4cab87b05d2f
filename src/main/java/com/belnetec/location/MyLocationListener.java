package com.belnetec.location;

import com.tencent.map.geolocation.TencentLocation;

/**
 * LocationListener whose callbacks do nothing, so a listener overrides only the ones it needs.
 */
public abstract class MyLocationListener implements LocationListener {

    @Override
    public void onLocationChange(LocationInfo locationInfo) {
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
