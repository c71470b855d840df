// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The log SDK's own logger; it writes to android.util.Log.
package com.iap.ac.android.loglite.utils;

import android.util.Log;

public class LoggerWrapper {

    public static void w(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}
