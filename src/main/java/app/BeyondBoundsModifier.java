/*
 * Wraps a modifier with a beyond-bounds layout local for a list, inside a composition. It reads
 * the current layout direction from the composer and keeps two remembered objects. The first is
 * one ListBeyondBoundsState per list state. The second is one BeyondBoundsModifierLocal built from
 * that holder, the info object, reverseLayout, the direction and the orientation. Each is rebuilt
 * only when its keys change. The result is the incoming modifier followed by that local.
 */
package app;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class BeyondBoundsModifier {
    public static final Modifier lazyListBeyondBoundsModifier(Modifier modifier, ListState state,
            BeyondBoundsInfo beyondBoundsInfo, boolean reverseLayout, ScrollOrientation orientation,
            ComposeScope composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(beyondBoundsInfo, "");
        Intrinsics.checkNotNullParameter(orientation, "");
        // The group opened here is closed last, after tracing ends; every startGroup needs its
        // matching endGroup in the same order, or the composer's group structure goes out of step.
        composer.startGroup(-62057177);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-62057177, changed, -1, "androidx.compose.foundation.lazy.lazyListBeyondBoundsModifier (LazyListBeyondBoundsModifier.kt:32)");
        }

        Direction layoutDirection = (Direction) composer.currentValue((CompositionLocalKey) CompositionLocals.layoutDirection());
        composer.startGroup(1157296644);
        boolean stateChanged = composer.changed(state);
        Object remembered = composer.rememberedValue();
        // A new holder is made only when the list state differs from the last composition or
        // nothing has been remembered yet, so repeated compositions with the same state reuse one
        // holder.
        if (stateChanged || remembered == ComposeScope.Companion.emptyValue()) {
            remembered = new ListBeyondBoundsState(state);
            composer.updateRememberedValue(remembered);
        }

        composer.endGroup();
        ListBeyondBoundsState beyondBoundsState = (ListBeyondBoundsState) remembered;
        Object[] keys = new Object[5];
        int index = 0;
        keys[0] = beyondBoundsState;
        keys[1] = beyondBoundsInfo;
        keys[2] = reverseLayout;
        keys[3] = layoutDirection;
        keys[4] = orientation;
        composer.startGroup(-568225417);
        boolean keysChanged = false;
        // Each key goes through changed() on every composition, because |= does not short-circuit,
        // so the composer records all five in the same order each time; skipping one would shift
        // the slots it reads next time.
        for (; index < 5; index++) {
            keysChanged |= composer.changed(keys[index]);
        }

        Object modifierLocal = composer.rememberedValue();
        if (keysChanged || modifierLocal == ComposeScope.Companion.emptyValue()) {
            BeyondBoundsState boundsState = (BeyondBoundsState) beyondBoundsState;
            modifierLocal = new BeyondBoundsModifierLocal(boundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation);
            composer.updateRememberedValue(modifierLocal);
        }

        composer.endGroup();
        // The remembered local is the same object across compositions until a key changes, so the
        // returned chain keeps a stable element.
        Modifier result = modifier.then((Modifier) modifierLocal);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        composer.endGroup();
        return result;
    }
}
