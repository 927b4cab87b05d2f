/*
 * Converts between Date and "yyyy-MM-dd HH:mm:ss" text using one shared formatter. Null or empty
 * input gives null, and text that does not parse is printed and also gives null.
 */
package com.belnetec.db.converter;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateConverter {

    /**
     * SimpleDateFormat keeps parsing state, so both methods are synchronized on the class to let
     * threads share this one instance.
     */
    private static DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static synchronized Date convertToEntityProperty(String databaseValue) {
        if(TextUtils.isEmpty(databaseValue)){
            return null;
        }
        Date date = null;
        try {
            date = format.parse(databaseValue);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static synchronized String convertToDatabaseValue(Date entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return format.format(entityProperty);
    }
}
