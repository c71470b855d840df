// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Base64 text of bytes and back (android.util.Base64, no line breaks).
package com.iap.ac.android.loglite.codec;

import android.util.Base64;

public class Base64Codec {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
