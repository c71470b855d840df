/*
 * Holds a static table of eighteen int constants, which initValues fills when the class loads. The
 * static initializer also queries Android's long-press timeout and discards the result.
 */
package app;

import android.view.ViewConfiguration;

public final class IntTable {
    private static int seedB = 0;
    private static int seedA = 1;
    private static int[] values;

    static void initValues() {
        values = new int[]{-1127626095, -976943222, -1282878726, -181672342, -496131268, -1226080207, 382249381, 373513465, -516989123, 1629033728, 1708368047, 102840713, -630963194, 460666528, -414794749, -624703271, 1401280170, -1633287314};
    }

    static {
        initValues();
        ViewConfiguration.getLongPressTimeout();
        int i = seedA + 79;
        seedB = i % 128;
    }
}
