/*
 * Source-retained int constants naming the location provider, used to mark provider-type
 * parameters.
 */
package com.belnetec.location;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LocationType {
    int LOCATION_TENCENT = 0;
    int LOCATION_GAODE = 1;
    int LOCATION_BAIDU = 2;
}
