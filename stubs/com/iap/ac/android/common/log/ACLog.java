// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The connect SDK's logger; it writes to android.util.Log.
package com.iap.ac.android.common.log;

import android.util.Log;

public class ACLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
