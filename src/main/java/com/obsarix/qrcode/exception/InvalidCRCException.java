/*
 * Checked exception with a fixed message, for a failed CRC check.
 */
package com.obsarix.qrcode.exception;

public class InvalidCRCException extends Exception {
    public InvalidCRCException() {
        super("CRC validation failed");
    }
}
