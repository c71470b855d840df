/*
 * Builds a WorkManager logger tag once at class load and exposes it, together with a fixed array
 * of three empty strings, through static getters.
 */
package o;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class DbPathHelperConstants {
    private static final String dbPathHelper;
    private static final String[] placeholders;

    static {
        String tag = Logger.tagWithPrefix("WrkDbPathHelper");
        Intrinsics.checkNotNullExpressionValue(tag, "");
        dbPathHelper = tag;
        placeholders = new String[]{"", "", ""};
    }

    public static final String getDbPathHelper() {
        return dbPathHelper;
    }

    /**
     * Returns the shared array itself, so a caller's writes to it are seen by every later caller.
     */
    public static final String[] getPlaceholders() {
        return placeholders;
    }
}
