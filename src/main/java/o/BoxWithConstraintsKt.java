package o;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class BoxWithConstraintsKt {
    /**
     * Composes a box whose content is subcomposed at measure time, so the content sees the
     * incoming constraints. Bit n of i5 marks argument n as omitted, and i4 carries the caller's
     * three-bit change state for each argument.
     */
    public static final void BoxWithConstraints(Modifier boxScope, Alignment modifier, boolean z3,
            Function3<? super dispatchPopulateAccessibilityEvent, ? super Composer, ? super Integer, Unit> rememberCompositionContext,
            Composer composer, int i4, final int i5) {
        int i6;
        Modifier boxScope2 = boxScope;
        Alignment modifier2 = modifier;
        boolean propagateMinConstraints = z3;
        final Function3<? super dispatchPopulateAccessibilityEvent, ? super Composer, ? super Integer, Unit> content = rememberCompositionContext;
        Intrinsics.checkNotNullParameter(content, "");
        final Composer startRestartGroup = composer.startRestartGroup(1781813501);
        // An omitted argument gets 6 in its three-bit slot (48, 384 and 3072 for the later slots),
        // so it is treated as static and never compared.
        int i11 = i5 & 1;
        if (i11 != 0) {
            i6 = i4 | 6;
        } else if ((i4 & 14) == 0) {
            // Only compares when the caller left the slot at 0 (unknown). 4 records "changed" and
            // 2 records "unchanged".
            i6 = i4 | (startRestartGroup.changed(boxScope2) ? 4 : 2);
        } else {
            i6 = i4;
        }
        int i12 = i5 & 2;
        if (i12 != 0) {
            i6 |= 48;
        } else if ((i4 & 112) == 0) {
            i6 |= startRestartGroup.changed(modifier2) ? 32 : 16;
        }
        int i13 = i5 & 4;
        if (i13 != 0) {
            i6 |= 384;
        } else if ((i4 & 896) == 0) {
            i6 |= startRestartGroup.changed(propagateMinConstraints) ? 256 : 128;
        }
        if ((i5 & 8) != 0) {
            i6 |= 3072;
        } else if ((i4 & 7168) == 0) {
            i6 |= startRestartGroup.changed(content) ? 2048 : 1024;
        }
        // 5851 masks the change bits of all four slots, and 1170 is 2+16+128+1024, meaning every
        // argument is unchanged. Skipping also requires the composer to allow it.
        if ((i6 & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only on the non-skip path, so the values captured for the
            // restart lambda below stay whatever was passed on a skipped run.
            if (i11 != 0) {
                boxScope2 = (Modifier) Modifier.Companion;
            }
            if (i12 != 0) {
                Alignment.Companion companion = Alignment.Companion;
                modifier2 = Alignment.Companion.getTopStart();
            }
            if (i13 != 0) {
                propagateMinConstraints = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                reset.read("androidx.compose.foundation.layout.BoxWithConstraints (BoxWithConstraints.kt:58)");
            }
            // Shifting by 3 moves the modifier and flag slots (bits 3-8) down to bits 0-5, the
            // first two slots of the measure-policy call.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(modifier2, propagateMinConstraints, startRestartGroup, ((i6 >> 3) & 14) | ((i6 >> 3) & 112));
            startRestartGroup.startReplaceableGroup(511388516);
            boolean changed = startRestartGroup.changed(content);
            boolean changed2 = startRestartGroup.changed(measurePolicy);
            // The block is rebuilt only when content or the measure policy changed, or when the
            // slot holds the empty marker. Otherwise the stored block is reused and the
            // subcomposition is not replaced.
            Object rememberedValue = startRestartGroup.rememberedValue();
            remember: {
                if (!(changed | changed2)) {
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                final MeasurePolicy measurePolicy2 = measurePolicy;
                final int dirty = i6;
                class BoxWithConstraintsBlock extends Lambda implements Function2 {
                    BoxWithConstraintsBlock() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        Recreator subcomposeMeasureScope = (Recreator) obj;
                        long value = ((isNotInDelayedStart) obj2).IconCompatParcelizer;
                        Intrinsics.checkNotNullParameter(subcomposeMeasureScope, "");
                        onRequestSendAccessibilityEvent scope = new onRequestSendAccessibilityEvent((isNotFirstLaunch) subcomposeMeasureScope, value, null);
                        Unit primitive = Unit.INSTANCE;
                        BoxWithConstraintsContentLambda contentLambda = new BoxWithConstraintsContentLambda(content, scope, dirty);
                        Intrinsics.checkNotNullParameter(contentLambda, "");
                        onSeekTargetStep step = new onSeekTargetStep(-1945019079, true);
                        step.RemoteActionCompatParcelizer(contentLambda);
                        List<isAdapterPositionUnknown> subcompose = subcomposeMeasureScope.IconCompatParcelizer(primitive, (Function2) (calculateDyToMakeVisible) step);
                        return measurePolicy2.read((isInvalid) subcomposeMeasureScope, subcompose, value);
                    }
                }
                BoxWithConstraintsBlock boxWithConstraintsBlock = new BoxWithConstraintsBlock();
                rememberedValue = boxWithConstraintsBlock;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Passes only the first slot's bits, the ones for boxScope2.
            getItemDelegate.RemoteActionCompatParcelizer(boxScope2, (Function2) rememberedValue, startRestartGroup, i6 & 14, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        final Modifier boxScope3 = boxScope2;
        final Alignment modifier3 = modifier2;
        final boolean z4 = propagateMinConstraints;
        final int i14 = i4;
        // A non-null scope means this group can be restarted on its own. The registered lambda
        // re-invokes with the same arguments.
        ScopeUpdateScope pop = startRestartGroup.endRestartGroup();
        if (pop != null) {
            class BoxWithConstraintsUpdate extends Lambda implements Function2 {
                BoxWithConstraintsUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    Number number = (Number) obj2;
                    // OR-ing 1 sets the force bit so the restart recomposes instead of skipping.
                    // i5 is passed unchanged so omitted arguments stay marked as defaults.
                    BoxWithConstraintsKt.BoxWithConstraints(boxScope3, modifier3, z4, content, composer2, i14 | 1, i5);
                    return Unit.INSTANCE;
                }
            }
            pop.updateScope((Function2) new BoxWithConstraintsUpdate());
        }
    }
}
