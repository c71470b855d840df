/*
 * Supplies default pager behavior: a fling behavior built from fixed timed, decay and spring specs
 * plus the current screen density, cached by the recorder across recompositions, and a
 * nested-scroll handler chosen by axis. INSTANCE carries no state, and both methods are static.
 */
package common;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public final class PagerFlingDefaults {
    public static final PagerFlingDefaults INSTANCE = new PagerFlingDefaults();

    private PagerFlingDefaults() {
    }

    public static PagerFlingBehavior flingBehavior(PageState state, ComposeRecorder recorder, int i) {
        Intrinsics.checkNotNullParameter((Object) state, "");
        // Opens an outer group closed by the endGroup just before return; the inner group opened
        // below closes right after the remembered value is settled, so the two pairs nest and must
        // stay balanced.
        recorder.startGroup(-344874176);
        SnapDistance.Companion snapDistanceCompanion = SnapDistance.Companion;
        SnapDistance snapDistance = SnapDistance.Companion.defaultDistance();
        MotionSpec timedSpec = (MotionSpec) MotionSpecs.timed(500, EasingCurves.linear(), 2);
        DecaySpec decaySpec = DecaySpecs.remember(recorder);
        MotionSpec springSpec = (MotionSpec) MotionSpecs.spring(0.0f, 400.0f, null, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-344874176, 0, -1, "androidx.compose.foundation.pager.PagerDefaults.flingBehavior (Pager.kt:462)");
        }
        ScreenDensity density = (ScreenDensity) recorder.readLocal((LocalKey) DensityLocal.key());
        recorder.startGroup(-568225417);
        boolean changed = false;
        // A change in any of these five inputs, including the density read from the local, forces
        // a new behavior.
        for (Object key : new Object[]{timedSpec, decaySpec, springSpec, snapDistance, density}) {
            changed |= recorder.changed(key);
        }
        Object remembered = recorder.rememberedValue();
        // The empty marker means nothing is remembered at this position yet, as on the first
        // composition.
        if (changed || remembered == ComposeRecorder.Companion.emptyMarker()) {
            PagerFlingBehavior behavior = new PagerFlingBehavior(PagerHelpers.snapLayoutFor(state, snapDistance, decaySpec), timedSpec, decaySpec, springSpec, density, 0.0f, 32, null);
            recorder.updateRememberedValue(behavior);
            remembered = behavior;
        }
        recorder.endGroup();
        PagerFlingBehavior result = (PagerFlingBehavior) remembered;
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        recorder.endGroup();
        return result;
    }

    public static NestedScrollHandler nestedScrollHandler(Axis axis) {
        Intrinsics.checkNotNullParameter((Object) axis, "");
        if (axis == Axis.Horizontal) {
            return (NestedScrollHandler) PagerHelpers.horizontalScrollHandler();
        }
        return (NestedScrollHandler) PagerHelpers.verticalScrollHandler();
    }
}
