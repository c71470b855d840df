/*
 * Assigns a FormatsEnum constant to each field, naming it exactly as in QRPayloadID,
 * AdditionalParameterID and LanguageTemplateID so the tables line up by name. Top-level fields
 * come first, then the additional-parameter entries, then the language template entries.
 */
package com.obsarix.qrcode.enums;

public class Format {

    /**
     * The _StaticLength fields here have fixed sizes in Lengths: 2 each for these three, 4 for
     * MERCHANT_C_CODE, 3 for CURRENCY_CODE and 2 for each indicator.
     */
    public static final FormatsEnum QR_VERSION = FormatsEnum.N_StaticLength;
    public static final FormatsEnum QR_TYPE = FormatsEnum.N_StaticLength;
    public static final FormatsEnum TRX_CODE = FormatsEnum.N_StaticLength;


    public static final FormatsEnum CPI = FormatsEnum.AN;
    public static final FormatsEnum CREDIT_PARTY_NAME = FormatsEnum.ANS;


    public static final FormatsEnum MERCHANT_C_CODE = FormatsEnum.N_StaticLength;

    /**
     * AMOUNT uses the same format as TAX, DISCOUNT and the fixed convenience fee, and all four
     * share the 13 limit in Lengths.
     */
    public static final FormatsEnum AMOUNT = FormatsEnum.N;
    public static final FormatsEnum CURRENCY_CODE = FormatsEnum.AN_StaticLength;


    public static final FormatsEnum REF_NO = FormatsEnum.ANS;
    public static final FormatsEnum MERCHANT_LOCATION = FormatsEnum.ANS;
    public static final FormatsEnum POSTAL_CODE = FormatsEnum.ANS;

    public static final FormatsEnum COUNTRY_CODE = FormatsEnum.AN;
    public static final FormatsEnum CHANNEL_ID = FormatsEnum.N;
    public static final FormatsEnum NETWORK_ID = FormatsEnum.N;

    public static final FormatsEnum ADDITIONAL_PARAMETER = FormatsEnum.ANS;

    public static final FormatsEnum CRC = FormatsEnum.AN;


    //template for additional parameter
    public static final FormatsEnum TERMINAL_ID = FormatsEnum.ANS;
    public static final FormatsEnum CASHIER_ID = FormatsEnum.ANS;
    public static final FormatsEnum STORE_ID = FormatsEnum.ANS;
    public static final FormatsEnum MOBILE_NUMBER = FormatsEnum.ANS;
    public static final FormatsEnum PURPOSE = FormatsEnum.ANS;
    public static final FormatsEnum LOYALTY_NO = FormatsEnum.ANS;

    public static final FormatsEnum TIP_CONVENIENCE_FEE_INDICATOR = FormatsEnum.N_StaticLength;
    public static final FormatsEnum VALUE_OF_CONVENIENCE_FEE_FIXED = FormatsEnum.N;
    /**
     * Unlike the fixed fee above, the percentage value takes the ANS format, with a limit of 5 in
     * Lengths against 13 for the fixed fee.
     */
    public static final FormatsEnum VALUE_OF_CONVENIENCE_FEE_PERCENTAGE = FormatsEnum.ANS;


    public static final FormatsEnum DISCOUNT_INDICATOR = FormatsEnum.N_StaticLength;
    public static final FormatsEnum DISCOUNT = FormatsEnum.N;


    /**
     * Named _DATE here, whereas AdditionalParameterID, IsRequired and Lengths use
     * GENERATED_DATE_TIME and EXPIRY_DATE_TIME for these entries.
     */
    public static final FormatsEnum GENERATED_DATE = FormatsEnum.ANS;
    public static final FormatsEnum EXPIRY_DATE = FormatsEnum.ANS;


    public static final FormatsEnum EMAIL = FormatsEnum.ANS;
    public static final FormatsEnum STATUS = FormatsEnum.AN;
    public static final FormatsEnum TAX = FormatsEnum.N;
    public static final FormatsEnum ORG_SHORT_CODE = FormatsEnum.AN;
    public static final FormatsEnum CONSUMER_LABEL = FormatsEnum.ANS;
    public static final FormatsEnum ADDITIONAL_CONSUMER_DATA_REQUEST = FormatsEnum.ANS;


    //MerchantInfolabeling Template
    public static final FormatsEnum LANGUAGE_TEMPLATE = FormatsEnum.ANS_StaticLength;
    public static final FormatsEnum MERCHANT_NAME = FormatsEnum.ANS;
    public static final FormatsEnum MERCHANT_CITY = FormatsEnum.ANS;
}
