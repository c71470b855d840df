// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Base64 text of bytes and back (android.util.Base64, no line breaks).
package com.alipay.mobile.common.lbs.encrypt;

public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }
}
