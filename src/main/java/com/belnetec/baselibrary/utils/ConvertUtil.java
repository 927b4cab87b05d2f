package com.belnetec.baselibrary.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.connector.BooleanValue;

/**
 * 服务器开关值与布尔值的互转：开关以 1 表示开，0 表示关（数值或文本）。
 */
public class ConvertUtil {

    /**
     * "1" is on; anything else, empty and null included, is off.
     */
    public static boolean stringToBoolean(String value) {
        return TextUtils.equals(value, booleanToString(true));
    }

    /**
     * 1 is on; 0 and any other value are off.
     */
    public static boolean intToBoolean(int value) {
        return value == BooleanValue.TURE;
    }

    public static String booleanToString(boolean value) {
        return String.valueOf(value ? BooleanValue.TURE : BooleanValue.FALSE);
    }

    /**
     * The city name with its "市" suffix (contain) or without it; "" for an empty name.
     * For example "杭州" gives "杭州市" with contain, and "杭州市" gives "杭州" without.
     */
    public static String getContainCity(String city, boolean contain) {
        if (TextUtils.isEmpty(city)) {
            return "";
        }
        boolean hasSuffix = city.endsWith("市");
        if (contain) {
            return hasSuffix ? city : city + "市";
        }
        return hasSuffix ? city.substring(0, city.length() - 1) : city;
    }
}
