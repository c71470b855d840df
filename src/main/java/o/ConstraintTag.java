/*
 * Holds a WorkManager logging tag, built once in the static initializer by Logger.tagWithPrefix.
 */
package o;

import androidx.work.Logger;

public final class ConstraintTag {

    private static final String TAG;

    static {
        String str = Logger.tagWithPrefix("ConstraintTracker");
        TAG = str;
    }

    public static final String getTag() {
        return TAG;
    }

}
