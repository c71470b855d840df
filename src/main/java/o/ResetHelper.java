package o;

import androidx.compose.runtime.ComposerKt;

/**
 * Compose's trace hooks under the names that o/RatingInvoker.kt calls: isActive() is isTraceInProgress(),
 * start(info) the one-argument trace start, traceEventStart(0, -1, -1, info) (the trace rule with key 0:
 * the lambda's key is made nowhere in the tree).
 */
public final class ResetHelper {
    private ResetHelper() {
    }

    public static boolean isActive() {
        return ComposerKt.isTraceInProgress();
    }

    public static void start(String info) {
        ComposerKt.traceEventStart(0, -1, -1, info);
    }
}
