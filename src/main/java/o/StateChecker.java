/*
 * Reports readiness from two checks. Static setup fills marker and the char table, then makes two
 * platform calls whose results are discarded.
 */
package o;

import android.os.SystemClock;
import android.widget.ExpandableListView;

public final class StateChecker {

    // Ready when either readiness check passes.
    public static final boolean isReady() {
        // SecondaryReadiness.isReady is called only when the primary check fails.
        return PrimaryReadiness.isReady() || SecondaryReadiness.isReady();
    }

    private static char marker;
    private static char[] chars;
    static {
        initChars();
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.elapsedRealtime();
    }
    static void initChars() {
        marker = '\ub73f';
        chars = new char[]{'\ub738', '\ub73e', '\u82c9', '\ub73d', '\u82e8', '\u82d5', '\ub73f', '\u82ea', '\u82c1'};
    }

}
