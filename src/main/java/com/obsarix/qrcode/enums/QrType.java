/*
 * Two-digit string codes telling static QR codes from dynamic ones.
 */
package com.obsarix.qrcode.enums;

public class QrType {
    public static final String STATIC = "01";
    public static final String DYNAMIC = "02";
}
