/*
 * Callback type extending Tencent's location listener with a hook for converted LocationInfo
 * results.
 */
package com.belnetec.location;

import com.tencent.map.geolocation.TencentLocationListener;

public interface LocationListener extends TencentLocationListener {

    void onLocationChange(LocationInfo locationInfo);

}
