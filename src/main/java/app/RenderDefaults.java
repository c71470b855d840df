/*
 * Holds seed values and a minute-length constant, all set once by the static initializer when the
 * class loads; initSeeds runs before the constant is computed.
 */
package app;

import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.concurrent.TimeUnit;

public abstract class RenderDefaults {
    private static int seedInt;
    private static int callState = 1;
    private static char seedChar;
    private static long seedLong;
    public static final long ONE_MINUTE_IN_SECONDS;
    private static int callCount;

    static {
        // The seeds are set first; initSeeds can be called again from within the package to
        // restore the same fixed values.
        initSeeds();
        TypedValue.complexToFloat(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        // Equals 60, the number of seconds in one minute.
        ONE_MINUTE_IN_SECONDS = TimeUnit.MINUTES.toSeconds(1L);
        int next = callState + 37;
        callCount = next % 128;
        if ((next % 2 != 0 ? 4 : 57) != 57) {
            try {
                ((RenderDefaults) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void initSeeds() {
        seedInt = -477508964;
        seedChar = '\u8b97';
        seedLong = -227277162837063012L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
