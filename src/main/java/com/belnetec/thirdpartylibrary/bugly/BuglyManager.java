package com.belnetec.thirdpartylibrary.bugly;

/**
 * Hands the signed-in IM user and the device id to crash reporting. No crash reporting service is
 * reachable here, so nothing takes them.
 */
public class BuglyManager {

    public static void setUserId(String id) {
    }

    public static void setDeviceId(String id) {
    }
}
