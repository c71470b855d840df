/*
 * Composable that draws a horizontal divider. It fills the modifier's width, sets the height to
 * the given thickness and paints a rectangle in the given color. Change bits recorded in the
 * composer decide whether the body can be skipped. Omitted arguments are filled from
 * FragmentState.INSTANCE. The restart scope receives a RecomposeBlock that calls content again
 * with the resolved values.
 */
package o;

import androidx.compose.ui.unit.Dp;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class FragmentTabHost$SavedState {
    // Draws a full-width horizontal line; a height equal to the hairline value becomes one physical pixel.
    public static final void content(ViewModifier modifier, float height, long color, Composer composer, int modifierChanged, int defaultFlags) {
        Composer composer2 = composer.startRestartGroup(1562471785);
        int changed = modifierChanged;
        // Each parameter has its own field of bits in the changed mask: modifier uses 14, height
        // 112 and color 896. A defaulted modifier or height is marked 6 or 48. Otherwise, when the
        // caller left its field at 0, composer.changed records 4/32 if the value changed and 2/16
        // if it stayed the same.
        if ((defaultFlags & 1) != 0) {
            changed |= 6;
        } else if ((modifierChanged & 14) == 0) {
            boolean changed5 = composer2.changed(modifier);
            changed |= changed5 ? 4 : 2;
        }
        if ((defaultFlags & 2) != 0) {
            changed |= 48;
        } else if ((modifierChanged & 112) == 0) {
            boolean changed6 = composer2.changed(height);
            changed |= changed6 ? 32 : 16;
        }
        // Color has no separate default mark. When bit 4 of defaultFlags is set, changed7 is
        // forced to false, so color is recorded as unchanged (128).
        if ((modifierChanged & 896) == 0) {
            boolean changed7 = (defaultFlags & 4) == 0 && composer2.changed(color);
            changed |= changed7 ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and the low two bits of each parameter's field, and 146 is 2 | 16 |
        // 128. The body is skipped only when all three parameters read as unchanged, bit 0 is
        // clear, and the composer is skipping.
        if ((changed & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // When bit 0 is set, as RecomposeBlock sets it, and the defaults are still valid, the
            // defaults block is skipped and the default values are not recomputed.
            if ((modifierChanged & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                if ((defaultFlags & 1) != 0) {
                    modifier = (ViewModifier) ViewModifier.Companion;
                }
                if ((defaultFlags & 2) != 0) {
                    height = FragmentState.INSTANCE.read();
                }
                if ((defaultFlags & 4) != 0) {
                    color = FragmentState.INSTANCE.read(composer2);
                }
            }
            composer2.endDefaults();
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.read("androidx.compose.material3.Divider (Divider.kt:43)");
            }
            composer2.startReplaceableGroup(1232935509);
            Dp.Companion companion = Dp.Companion;
            float contentChanged;
            // Example: if the screen density reports 2.0, the hairline thickness becomes 1 / 2.0 =
            // 0.5.
            if (ActivityKind.areEqual(height, ((ActivityKind.Companion) null).read())) {
                LocalValue densityLocal = (LocalValue) DensityLocals.read();
                ScreenDensity density = (ScreenDensity) composer2.consume(densityLocal);
                contentChanged = (1.0F / density.write());
            } else {
                contentChanged = height;
            }
            composer2.endReplaceableGroup();
            // Modifiers are chained in order: fill the width of the caller's modifier, then apply
            // the computed height, then a rectangle background in color. The chain is emitted as a
            // box.
            BoxComposable.emit(BackgroundModifiers.background(SizeModifiers.read(SizeModifiers.fillMaxWidth(modifier), contentChanged), color, BasicShapes.rectangleShape()), composer2, 0);
            ComposeTrace.isTraceInProgress();
        }
        // These capture the values after defaults were applied, so a restart redraws with the same
        // modifier, height and color.
        final ViewModifier finalModifier = modifier;
        final float finalHeight = height;
        final long finalColor = color;
        UpdateScope scope = composer2.endRestartGroup();
        // A null scope means there is nothing to restart, so no block is registered.
        if (scope != null) {
            scope.write((Function2) new RecomposeBlock(finalModifier, finalHeight, finalColor, modifierChanged, defaultFlags));
        }
    }

    /**
     * Holds the arguments of one content call so the composer can repeat that call later.
     */
    public static final class RecomposeBlock extends Lambda implements Function2 {
        final ViewModifier modifier;
        final float height;
        final long color;
        final int changed;
        final int defaults;

        RecomposeBlock(final ViewModifier modifier, final float height, final long color, final int changed, final int defaults) {
            super(2);
            this.modifier = modifier;
            this.height = height;
            this.color = color;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(final Object composerValue, final Object flags) {
            final Composer restartComposer = (Composer) composerValue;
            final Number number = (Number) flags;
            // The flags argument is unused. ORing 1 into changed sets bit 0, which content's
            // defaults check reads.
            FragmentTabHost$SavedState.content(this.modifier, this.height, this.color, restartComposer, changed | 0x1, defaults);
            return Unit.INSTANCE;
        }
    }


}
