// Stand-in for the Tencent location SDK's TencentLocationListener (com.tencent.map.geolocation, not served).
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** error 0 means success. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
