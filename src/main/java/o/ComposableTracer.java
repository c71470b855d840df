/*
 * Wraps the system-bars insets lookup in a composer group with a fixed key, opens a trace section
 * first when composition tracing is active, and returns the insets unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ComposableTracer {
    public static final ScreenInsets traceComposable(ScreenInsets.Factory factory, GroupComposer composer) {
        Intrinsics.checkNotNullParameter(factory, "");
        // This startGroup must stay paired with the endGroup below, around the insets lookup.
        composer.startGroup(1816710665);
        if (CompositionTrace.isTracing()) {
            CompositionTrace.beginTrace("androidx.compose.material3.<get-systemBarsForVisualComponents> (SystemBarsDefaultInsets.android.kt:24)");
        }
        ScreenInsets insets = SystemInsets.systemBars(factory, composer);
        CompositionTrace.isTracing();
        composer.endGroup();
        return insets;
    }
}
