/*
 * Returns the Android Resources for the current composition, taken from the composition-local
 * Context. When Compose tracing is on, the read is wrapped in trace start and end markers.
 */
package o;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Composer;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
public final class onPageScrolled {
    public static final Resources resolveResources(Composer registerlistener) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1554054999, 0, -1, "androidx.compose.ui.res.resources (Resources.android.kt:30)");
        }
        // The configuration value is consumed only so that this composition depends on it and is
        // recomposed when it changes. The value itself is discarded.
        registerlistener.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Context context = (Context) registerlistener.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = context.getResources();
        // Throws if getResources returned null, so callers always receive a non-null Resources.
        Intrinsics.checkNotNullExpressionValue(resources, "");
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return resources;
    }
}
