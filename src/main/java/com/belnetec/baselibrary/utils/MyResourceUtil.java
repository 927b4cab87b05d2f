package com.belnetec.baselibrary.utils;

import com.belnetec.db.entity.source.UserResource;

/**
 * 资源（照片、视频）的显示规则。
 */
public class MyResourceUtil {

    /**
     * Whether a resource marked burn-after-reading is shown as such; a store package whose Xiaomi switch is open
     * has no burn-after-reading.
     */
    public static boolean isBurnAfterReading(String flavor, boolean burnAfterReading) {
        return burnAfterReading && !FlavorUtil.isXiaomiOpen(flavor);
    }

    /**
     * The same for a user's resource, whose burnStatus 1 marks it.
     */
    public static boolean isBurnAfterReading(String flavor, UserResource resource) {
        return resource != null && isBurnAfterReading(flavor, resource.getBurnStatus() == 1);
    }
}
