/*
 * Three static composable getters for window-inset state, each read from the holder that
 * AbsSavedState.CustomActionResultReceiver_3.MediaBrowserCompat$CustomActionResultReceiver returns
 * for the current Composer. Each wraps its read in a replaceable group keyed by a fixed integer.
 * When tracing is active, it also wraps the read in a trace section whose label names the getter:
 * isImeVisible, systemBars or ime. The target argument is only null-checked and is otherwise
 * unused.
 */
package o;
import androidx.compose.runtime.ComposerKt;


import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
public final class writeToParcel {
    /**
     * Returns the Boolean that the write() call on the holder's MediaDescriptionCompat.write
     * object yields, traced as the IME-visibility getter.
     */
    public static final boolean read(setOnScrollChangeListener.RemoteActionCompatParcelizer target, Composer listener) {
        Intrinsics.checkNotNullParameter(target, "");
        // Each startReplaceableGroup must be matched by endReplaceableGroup before returning;
        // otherwise the composer's group nesting becomes unbalanced.
        listener.startReplaceableGroup(-1873571424);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1873571424, 0, -1, "androidx.compose.foundation.layout.<get-isImeVisible> (WindowInsets.android.kt:325)");
        }
        boolean booleanValue = ((Boolean) ((calculateExtraLayoutSpace) AbsSavedState.CustomActionResultReceiver_3.MediaBrowserCompat$CustomActionResultReceiver(listener).MediaDescriptionCompat.write).write()).booleanValue();
        // traceEventEnd is called only if tracing is active at this point, matching the
        // conditional start above.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        listener.endReplaceableGroup();
        return booleanValue;
    }

    /**
     * Returns the holder's PlaybackStateCompat field cast to setOnScrollChangeListener; the trace
     * label names this the systemBars getter.
     */
    public static final setOnScrollChangeListener RemoteActionCompatParcelizer(setOnScrollChangeListener.RemoteActionCompatParcelizer target, Composer listener) {
        Intrinsics.checkNotNullParameter(target, "");
        listener.startReplaceableGroup(-282936756);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-282936756, 0, -1, "androidx.compose.foundation.layout.<get-systemBars> (WindowInsets.android.kt:183)");
        }
        OperationCanceledException operationCanceledException = AbsSavedState.CustomActionResultReceiver_3.MediaBrowserCompat$CustomActionResultReceiver(listener).PlaybackStateCompat;
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        listener.endReplaceableGroup();
        return (setOnScrollChangeListener) operationCanceledException;
    }

    /**
     * Same shape as the systemBars getter, but returns the holder's MediaDescriptionCompat field,
     * traced as the ime getter.
     */
    public static final setOnScrollChangeListener MediaBrowserCompat$CustomActionResultReceiver(setOnScrollChangeListener.RemoteActionCompatParcelizer target, Composer listener) {
        Intrinsics.checkNotNullParameter(target, "");
        listener.startReplaceableGroup(-1466917860);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1466917860, 0, -1, "androidx.compose.foundation.layout.<get-ime> (WindowInsets.android.kt:148)");
        }
        OperationCanceledException operationCanceledException = AbsSavedState.CustomActionResultReceiver_3.MediaBrowserCompat$CustomActionResultReceiver(listener).MediaDescriptionCompat;
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        listener.endReplaceableGroup();
        return (setOnScrollChangeListener) operationCanceledException;
    }
}
