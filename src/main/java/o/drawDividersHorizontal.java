/*
 * Implements setController and reports whether the device runs API level 23 or lower.
 */
package o;

import android.os.Build;

public class drawDividersHorizontal implements setController {
    static boolean isSdk23OrLower() {
        return Build.VERSION.SDK_INT <= 23;
    }
}
