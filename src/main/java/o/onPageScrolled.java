package o;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
public final class onPageScrolled {
    public static final Resources resolveResources(Composer registerlistener) {
        if (ComposerKt.isTraceInProgress()) {
            reset.read("androidx.compose.ui.res.resources (Resources.android.kt:30)");
        }
        registerlistener.consume((CompositionLocal) onAppear.read());
        Context context = (Context) registerlistener.consume((CompositionLocal) onAppear.MediaBrowserCompat$CustomActionResultReceiver());
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return resources;
    }
}
