// Stand-in for the Tencent location SDK's TencentLocation (com.tencent.map.geolocation, not served): one fix.
package com.tencent.map.geolocation;

public interface TencentLocation {

    long getTime();

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getDistrict();

    String getStreet();

    String getStreetNo();

    /** The name of the place. */
    String getName();
}
