/*
 * Two-digit tags, from 01, for entries inside the language template.
 */
package com.obsarix.qrcode.enums;

public class LanguageTemplateID {
    public static final String LANGUAGE_PREFERENCE = "01";
    public static final String MERCHANT_NAME = "02";
    public static final String MERCHANT_CITY = "03";
}
