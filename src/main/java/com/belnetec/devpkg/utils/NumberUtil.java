/*
 * Parses strings into numbers through BigDecimal and returns a fixed fallback instead of throwing.
 * The fallback is -1 for parseInt, and 0 for the other parsers and for compare.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串转数字，不抛异常
 */
public class NumberUtil {

    /**
     * Matches an optional minus sign and digits at the start of the trimmed string.
     */
    private static final Pattern LEADING_NUMBER = Pattern.compile("-?\\d+");

    /**
     * @return 不是数字时为 -1；小数取整数部分；数字后带单位时取前面的数字（如年龄选择器的 "25岁" 为 25）
     */
    public static int parseInt(String value) {
        // The full parse runs first, so "3.7" gives 3 and "1e2" gives 100. A leading integer is
        // taken only if that parse fails.
        BigDecimal decimal = toDecimal(value);
        if (decimal == null && value != null) {
            Matcher leading = LEADING_NUMBER.matcher(value.trim());
            // Example: "25岁" fails BigDecimal, lookingAt matches "25", and the result is 25. "岁"
            // alone matches nothing and gives -1. A real "-1" input also returns -1.
            decimal = leading.lookingAt() ? new BigDecimal(leading.group()) : null;
        }
        // intValue keeps the low 32 bits, so values outside int range wrap.
        return decimal == null ? -1 : decimal.intValue();
    }

    /**
     * @return 不是数字时为 0；小数取整数部分
     */
    public static int parseInteger(String value) {
        BigDecimal decimal = toDecimal(value);
        return decimal == null ? 0 : decimal.intValue();
    }

    public static long parseLong(String value) {
        BigDecimal decimal = toDecimal(value);
        return decimal == null ? 0L : decimal.longValue();
    }

    public static double parseDouble(String value) {
        BigDecimal decimal = toDecimal(value);
        return decimal == null ? 0d : decimal.doubleValue();
    }

    public static float parseFloat(String value) {
        BigDecimal decimal = toDecimal(value);
        return decimal == null ? 0f : decimal.floatValue();
    }

    /**
     * 按数值比较，不是数字的按 0 计
     */
    public static int compare(String a, String b) {
        BigDecimal x = toDecimal(a);
        BigDecimal y = toDecimal(b);
        // compareTo ignores scale, so "1.0" equals "1". "abc" counts as 0 and equals "0".
        return (x == null ? BigDecimal.ZERO : x).compareTo(y == null ? BigDecimal.ZERO : y);
    }

    private static BigDecimal toDecimal(String value) {
        // Null and empty give null. Blank text fails the trimmed parse and also gives null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
