package o;

import androidx.compose.runtime.ComposerKt;

/**
 * The trace start of a composable body ({@code reset.read(info)}, under {@code isTraceInProgress()}): runtime's
 * {@code traceEventStart}; the shrunk call lost its group key and dirty ints, so it passes 0 and -1 for them.
 */
public final class reset {
    private reset() {
    }

    public static void read(String info) {
        ComposerKt.traceEventStart(0, 0, -1, info);
    }
}
