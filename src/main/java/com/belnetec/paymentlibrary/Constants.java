/*
 * Shared string constants, including the preference key that PaymentConfig uses to store the
 * payment method list as JSON.
 */
package com.belnetec.paymentlibrary;

public class Constants {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_LOGIN = "wx_login";
    public static final String WX_SHARE = "wx_share";
    public static final String ALI_PAY_APPID = "YOUR_ALI_PAY_APPID";
    public static final String PAYMENT_CONFIG = "payment_config";
}
