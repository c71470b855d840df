/*
 * Creates or restores a LazyListState inside a composition. An outer replaceable group wraps the
 * whole body, and an inner group caches the factory lambda in the composer's slot table.
 * rememberSaveable then uses that factory together with the LazyListState saver, so the list
 * position is restored after the state is saved and recreated.
 */
package o;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;


import kotlin.jvm.functions.Function0;
public final class LazyListStateKt {
    public static final LazyListState rememberLazyListState(Composer composer) {
        composer.startReplaceableGroup(1470655220);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1470655220, 0, -1, "androidx.compose.foundation.lazy.rememberLazyListState (LazyListState.kt:59)");
        }
        Object[] inputs = new Object[0];
        LazyListState.Companion companion = LazyListState.Companion;
        Saver<LazyListState, ?> saver = companion.getSaver();
        composer.startReplaceableGroup(511388516);
        boolean indexChanged = composer.changed(Integer.valueOf(0));
        boolean offsetChanged = composer.changed(Integer.valueOf(0));
        Object rememberedValue = composer.rememberedValue();
        // A new factory is built when either key input changed or the slot is still empty on first
        // composition, then stored for later recompositions.
        if (indexChanged | offsetChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new LazyListStateFactory(0, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        // Closes the group opened for the cached factory, keeping start and end calls paired.
        composer.endReplaceableGroup();
        LazyListState state = (LazyListState) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<? extends LazyListState>) rememberedValue, composer, 72, 4);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        composer.endReplaceableGroup();
        return state;
    }
}
