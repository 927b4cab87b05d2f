package com.belnetec.paymentlibrary.db.converter;

import java.util.Date;

/**
 * The payment tables store dates as text in the same format as the app's own database.
 */
public class DateConverter {

    public static Date toDate(String databaseValue) {
        return com.belnetec.db.converter.DateConverter.convertToEntityProperty(databaseValue);
    }

    public static String fromDate(Date date) {
        return com.belnetec.db.converter.DateConverter.convertToDatabaseValue(date);
    }
}
