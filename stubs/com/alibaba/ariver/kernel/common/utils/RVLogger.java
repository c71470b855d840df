// Stand-in for the mini-app container SDK (not served by the registry): the
// container's logger, written from its callers; it writes to android.util.Log.
package com.alibaba.ariver.kernel.common.utils;

import android.util.Log;

public class RVLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, "", throwable);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
