/*
 * Composable helper that remembers one EmojiCompatInitializer$read built from the given
 * onPopulateEventForVirtualView and flag, and returns it as DrawerLayout$SavedState. The outer and
 * inner replaceable groups must stay balanced: the inner group ends before the outer one, and each
 * start has its matching end.
 */
package o;
import androidx.compose.runtime.ComposerKt;


import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
public final class onPerformActionForVirtualView {
    public static final DrawerLayout$SavedState rememberLazyListState(onPopulateEventForVirtualView lazyListState, boolean z, Composer registerlistener, int i) {
        Intrinsics.checkNotNullParameter(lazyListState, "");
        registerlistener.startReplaceableGroup(596174919);
        if (ComposerKt.isTraceInProgress()) {
            reset.read("androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:23)");
        }
        registerlistener.startReplaceableGroup(511388516);
        // The bitwise | makes both changed() calls run every time, so Compose visits each
        // remembered comparison slot on every composition.
        boolean changed = registerlistener.changed(lazyListState) | registerlistener.changed(Boolean.valueOf(z));
        Object cached = registerlistener.rememberedValue();
        // A new object is created only when an input changed or nothing is stored yet; otherwise
        // the instance from an earlier composition is reused.
        if (changed || cached == Composer.Companion.getEmpty()) {
            Intrinsics.checkNotNullParameter(lazyListState, "");
            cached = new EmojiCompatInitializer$read(lazyListState, z);
            registerlistener.updateRememberedValue(cached);
        }
        registerlistener.endReplaceableGroup();
        DrawerLayout$SavedState savedState = (DrawerLayout$SavedState) cached;
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        registerlistener.endReplaceableGroup();
        return savedState;
    }
}
