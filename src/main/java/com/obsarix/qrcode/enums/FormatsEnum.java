package com.obsarix.qrcode.enums;

/**
 * Character classes of the QR fields that Format assigns: numeric (N), alphanumeric (AN) and
 * alphanumeric with special characters (ANS); the _StaticLength kinds have exactly the length
 * that Lengths gives, the others at most that length.
 */
public enum FormatsEnum {
    N,
    AN,
    ANS,
    N_StaticLength,
    AN_StaticLength,
    ANS_StaticLength
}
