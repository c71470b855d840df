/*
 * Checked exception with a fixed message, so callers must catch or declare it.
 */
package com.obsarix.qrcode.exception;

public class UnrecognizedQRException extends Exception {
    public UnrecognizedQRException() {
        super("Unrecognized QR format");
    }
}
