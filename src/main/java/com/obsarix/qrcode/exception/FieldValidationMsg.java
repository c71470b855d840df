/*
 * Holds the message text for a QR code that is not recognised.
 */
package com.obsarix.qrcode.exception;

public class FieldValidationMsg {

    public static  String UNRECOGNIZED_QR ="Unrecognized QR code";
}
