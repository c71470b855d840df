/*
 * Marks each field as mandatory (true) or optional (false), using the same names as QRPayloadID,
 * Format and Lengths. Seven top-level fields are true: QR_VERSION, QR_TYPE, TRX_CODE, CPI,
 * CREDIT_PARTY_NAME, COUNTRY_CODE and CRC, which carry tags 00, 01, 02, 03, 04, 11 and 16.
 */
package com.obsarix.qrcode.enums;

public class IsRequired {
    /**
     * Being static final booleans set to literals, these are compile-time constants that Java
     * copies into the classes reading them, so a change only takes effect once those classes are
     * recompiled.
     */
    public static final boolean QR_VERSION = true;
    public static final boolean QR_TYPE = true;
    public static final boolean TRX_CODE = true;
    public static final boolean CHANNEL_ID = false;
    public static final boolean NETWORK_ID = false;
    public static final boolean STATUS = false;
    public static final boolean TAX = false;
    public static final boolean ORG_SHORT_CODE = false;
    public static final boolean CONSUMER_LABEL = false;
    public static final boolean ADDITIONAL_CONSUMER_DATA_REQUEST = false;


    public static final boolean MERCHANT_C_CODE = false;
    public static final boolean CPI = true;
    public static final boolean AMOUNT = false;
    public static final boolean CURRENCY_CODE = false;
    public static final boolean REF_NO = false;
    public static final boolean MERCHANT_LOCATION = false;
    public static final boolean POSTAL_CODE = false;
    public static final boolean CREDIT_PARTY_NAME = true;
    public static final boolean COUNTRY_CODE = true;
    public static final boolean ADDITIONAL_PARAMETER = false;
    public static final boolean CRC = true;


    //additional parameters

    public static final boolean TERMINAL_ID = false;
    /**
     * Every additional-parameter and language-template entry below is false.
     */
    public static final boolean CASHIER_ID = false;
    public static final boolean STORE_ID = false;
    public static final boolean MOBILE_NUMBER = false;
    public static final boolean PURPOSE = false;
    public static final boolean LOYALTY_NO = false;
    /**
     * TIP has no tag in AdditionalParameterID; the only TIP tag shown is KEFormatID's "18".
     */
    public static final boolean TIP = false;
    public static final boolean TIP_CONVENIENCE_FEE_INDICATOR = false;
    public static final boolean VALUE_OF_CONVENIENCE_FEE_FIXED = false;
    public static final boolean VALUE_OF_CONVENIENCE_FEE_PERCENTAGE = false;
    public static final boolean DISCOUNT_INDICATOR = false;
    public static final boolean DISCOUNT = false;
    public static final boolean GENERATED_DATE_TIME = false;
    public static final boolean EXPIRY_DATE_TIME = false;
    public static final boolean EMAIL = false;


    //merchantInfolabeling template
    public static final boolean MERCHANT_NAME = false;
    public static final boolean MERCHANT_CITY = false;
    public static final boolean LANGUAGE_PREFERENCE = false;


}
