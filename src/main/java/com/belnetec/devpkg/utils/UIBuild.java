/*
 * Static accessors that return the device's Android release string and brand, read from
 * android.os.Build.
 */
package com.belnetec.devpkg.utils;

import android.os.Build;

/**
 * 系统信息
 */
public class UIBuild {

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
