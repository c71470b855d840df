/*
 * Stores and reads back one string in SharedPreferences, using the preferences file name as the
 * key too. save writes it with a synchronous commit and returns whether the commit succeeded;
 * readAndClear returns the stored value, or null if none, then empties the whole file, so the next
 * read gives null unless save runs again. Static counters rollingState and rollingCheck are
 * stepped mod 128 in each method and in the static initializer.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

public final class RVEContextPool {
    private static int rollingState = 1;
    private static long seed;
    private static int rollingCheck;

    protected RVEContextPool() {
    }

    public static String readAndClear(String str, Context context) {
        int i = rollingCheck + 63;
        rollingState = i % 128;
        int i1 = i % 2;
        // Mode 0 is MODE_PRIVATE; str names both the file and the key, matching save.
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        String string = sharedPreferences.getString(str, null);
        // clear drops every entry in that file, not only str, and commit finishes before
        // returning.
        Boolean.valueOf(sharedPreferences.edit().clear().commit());
        android.os.Process.myPid();
        ViewConfiguration.getEdgeSlop();
        int i2 = rollingState + 111;
        rollingCheck = i2 % 128;
        if ((i2 % 2 != 0 ? 78 : 45) != 78) {
            return string;
        }
        try {
            ((RVEContextPool) null).baseHashCode();
            return string;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static boolean save(String str, String str2, Context context) {
        int i = rollingState + 79;
        rollingCheck = i % 128;
        int i1 = i % 2;
        boolean commit;
        try {
            // Any exception is rethrown unchanged, so callers see preference failures directly.
            commit = context.getSharedPreferences(str, 0).edit().putString(str, str2).commit();
            Boolean.valueOf(commit);
            ViewConfiguration.getMaximumDrawingCacheSize();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
        } catch (Exception e) {
            throw e;
        }
        int i2 = rollingCheck + 37;
        rollingState = i2 % 128;
        int i3 = i2 % 2;
        return commit;
    }

    static void initSeed() {
        seed = -6264403851082357188L;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    static {
        initSeed();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getTapTimeout();
        // rollingState starts at 1, giving 36, which is even, so the guarded block is skipped.
        int i = rollingState + 35;
        rollingCheck = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
