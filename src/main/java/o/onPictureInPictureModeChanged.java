/*
 * Clears the unthemed entries of an Android ThemedResourceCache object through reflection. The
 * class and its mUnthemedEntries field are each looked up once, tracked by sClassLookupDone and
 * sFieldLookupDone, so a failed lookup is not retried. Later calls go straight to the cached
 * Field. A missing class or field, or an inaccessible value, turns the call into a no-op.
 */
package o;

import android.util.LongSparseArray;

import java.lang.reflect.Field;

public final class onPictureInPictureModeChanged {
    public static boolean sEnabled = false;
    public static Field sCachedField = null;
    public static boolean sFlag = false;
    private static Field sEntriesField = null;
    private static boolean sFieldLookupDone = false;
    private static boolean sClassLookupDone = false;
    private static Class<?> sThemedResourceCacheClass = null;
    public static Field sSpareField = null;

    static class Clearer {
        Clearer() {
        }

        static void clearArray(LongSparseArray longSparseArray) {
            longSparseArray.clear();
        }
    }

    public static void clearUnthemedEntries(Object obj) {
        LongSparseArray longSparseArray;
        // The done flag is set even when Class.forName fails. sThemedResourceCacheClass then stays
        // null and every later call returns at once.
        if (!sClassLookupDone) {
            try {
                sThemedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
            }
            sClassLookupDone = true;
        }
        if (sThemedResourceCacheClass != null) {
            if (!sFieldLookupDone) {
                try {
                    sEntriesField = sThemedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                    // setAccessible lets the field be read whatever its access modifier.
                    sEntriesField.setAccessible(true);
                } catch (NoSuchFieldException e2) {
                }
                sFieldLookupDone = true;
            }
            if (sEntriesField != null) {
                try {
                    // obj must be a ThemedResourceCache instance. Another type makes Field.get
                    // throw IllegalArgumentException, which is not caught here.
                    longSparseArray = (LongSparseArray) sEntriesField.get(obj);
                } catch (IllegalAccessException e3) {
                    longSparseArray = null;
                }
                if (longSparseArray != null) {
                    Clearer.clearArray(longSparseArray);
                }
            }
        }
    }
}
