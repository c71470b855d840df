/*
 * Supplies, through getTag, one log tag built once at class load by WorkManager's
 * Logger.tagWithPrefix from the name WorkConstraintsTracker.
 */
package o;

import androidx.work.Logger;


import kotlin.jvm.internal.Intrinsics;
public final class WorkConstraintsLogTag {
    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "");
        TAG = tag;
    }
}
