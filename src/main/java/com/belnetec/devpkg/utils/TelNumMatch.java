/*
 * Validates phone numbers, email addresses and personal names with precompiled regular
 * expressions, and masks the middle of a phone number.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱、姓名校验
 */
public class TelNumMatch {

    /**
     * Example: "138 1234 5678" has its spaces removed, leaving 11 digits that start with 1, so it
     * matches.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Accepts either 2-20 Chinese characters or middle dots, or 2-40 Latin letters and spaces that
     * start and end with a letter.
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,20}$|^[A-Za-z][A-Za-z ]{0,38}[A-Za-z]$");

    /**
     * 11 位、以 1 开头的手机号（忽略空格）
     */
    public static boolean isValidPhoneNumber(CharSequence phone) {
        return phone != null && PHONE.matcher(phone.toString().replace(" ", "")).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /**
     * 中文姓名（2-20 字，可含 ·）或英文姓名
     */
    public static boolean isLegalName(String name) {
        return name != null && NAME.matcher(name.trim()).matches();
    }

    /**
     * 手机号中间四位打码：13812345678 -> 138****5678
     */
    public static String desensitization(String phone) {
        // Text shorter than 7 characters is returned as is. Otherwise the first 3 and last 4
        // characters are kept around the mask.
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
