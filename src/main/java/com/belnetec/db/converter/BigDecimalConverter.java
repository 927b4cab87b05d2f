/*
 * Converts between BigDecimal and its decimal text. Null or empty input gives null, and text that
 * does not parse is printed and also gives null.
 */
package com.belnetec.db.converter;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalConverter {

  public static String convertToEntityProperty(BigDecimal bigDecimal) {
    if (bigDecimal == null) {
      return null;
    }
    // toPlainString never uses exponent notation, so 1E+3 is written as "1000".
    return bigDecimal.toPlainString();
  }

  public static BigDecimal convertToDatabaseValue(String entityProperty) {
    if(TextUtils.isEmpty(entityProperty)){
      return null;
    }
    BigDecimal bigDecimal = null;
    try {
      bigDecimal = new BigDecimal(entityProperty);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return bigDecimal;
  }
}
