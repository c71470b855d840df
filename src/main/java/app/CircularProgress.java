/*
 * Draws an indeterminate circular progress indicator as a composable. circularProgressIndicator
 * resolves defaults for modifier, color and stroke width, then starts four infinite animations on
 * one transition. Their values go to a draw block that calls drawIndicatorArc. The two keyframe
 * lambdas give the arc's start and end, a base rotation cycles every 1332 ms, and an integer step
 * runs over 6660 ms. SWEEP_ANGLE and the easing curve are computed once in the static initializer.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import o.CoordinatorLayout;
import o.SetUserVisibleHintViolation;
import o.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import o.WorkDatabase_Impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class CircularProgress {

    public static final EasingCurve getTrackColor() {
        return TRACK_COLOR;
    }

    /**
     * Used as a length: it sizes the canvas, and halved it is the radius in drawIndicatorArc's cap
     * correction.
     */
    private static final float SWEEP_ANGLE;

    /**
     * Typed as EasingCurve, but both keyframe lambdas cast it to Easing for the arc's rise.
     */
    private static final EasingCurve TRACK_COLOR;


    static {
        IndicatorTokens indicatorTokens = IndicatorTokens.INSTANCE;
        WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 observer = WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1.INSTANCE;
        float size = WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1.MediaBrowserCompat$CustomActionResultReceiver();
        WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 observer2 = WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1.INSTANCE;
        SWEEP_ANGLE = (size - (WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1.IconCompatParcelizer() * 2.0f));
        new EasingCurve(0.2f, 0.8f, 1.0f);
        new EasingCurve(0.4f, 1.0f, 1.0f);
        new EasingCurve(0.0f, 0.65f, 1.0f);
        new EasingCurve(0.1f, 0.45f, 1.0f);
        TRACK_COLOR = new EasingCurve(0.4f, 0.2f, 1.0f);
    }

    /**
     * In defaults, each set bit marks an omitted argument: 1 is the modifier, 2 the color, 4 the
     * stroke width. changed carries the caller's change bits in three-bit slots above bit 1.
     */
    public static final void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, final int defaults) {
        int dirty;
        int colorFlag;
        Composer group = composer.startRestartGroup(947193756);
        // Bit flags record which arguments changed so that an unchanged call can be skipped.
        if ((defaults & 1) != 0) {
            // An omitted modifier gets slot value 6, the same pattern used for an omitted stroke
            // width (384 = 6 << 6).
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // An omitted color counts as unchanged (16), because it is recomputed from the
            // defaults below.
            if ((defaults & 2) != 0 || !group.changed(color)) {
                colorFlag = 16;
            } else {
                colorFlag = 32;
            }
            dirty |= colorFlag;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.changed(strokeWidth) ? 256 : 128;
        }
        // 731 keeps two bits of each slot plus bit 1, and the result equals 146 = 2 + 16 + 128
        // only when every argument reads unchanged or constant. For example, a changed color gives
        // dirty 2|32|128 = 162, which masks to 130, so the body runs.
        if ((dirty & 731) != 146 || !group.getSkipping()) {
            group.startDefaults();
            // Defaults are filled in on a fresh call (bit 1 of changed clear) or when the composer
            // marks them invalid. A restart sets bit 1 and so keeps the values captured by
            // Restarter.
            if ((changed & 1) == 0 || group.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    modifier = (Modifier) Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    SetUserVisibleHintViolation colorDefaults = SetUserVisibleHintViolation.INSTANCE;
                    color = SetUserVisibleHintViolation.RemoteActionCompatParcelizer(group);
                }
                if ((defaults & 4) != 0) {
                    SetUserVisibleHintViolation strokeDefaults = SetUserVisibleHintViolation.INSTANCE;
                    strokeWidth = SetUserVisibleHintViolation.write();
                }
            } else {
                group.skipToGroupEnd();
            }
            group.endDefaults();
            if (TraceHooks.isTracing()) {
                TraceHooks.beginSection("androidx.compose.material3.CircularProgressIndicator (ProgressIndicator.kt:261)");
            }
            // Converted to pixels for the StrokeStyle; ArcDrawer still receives the unconverted
            // strokeWidth for the cap correction.
            float strokePx = ((PixelDensity) group.consume((LocalKey) LocalKeys.density())).toPixels(strokeWidth);
            StrokeCaps.Defaults capDefaults = StrokeCaps.DEFAULTS;
            StrokeStyle stroke = new StrokeStyle(strokePx, 0.0f, ((StrokeCaps.Defaults) null).defaultCap(), 0, null, 26, null);
            CoordinatorLayout transition = InfiniteAnimations.rememberTransition(group);
            ValueConverter<Integer, SingleVector> converter = Converters.forType(IntegerType.INSTANCE);
            // Integer step from 0 to 5 over 6660 ms, five times the 1332 ms period. ArcDrawer
            // turns each step into a 216° jump, so five steps add 1080°, three full turns.
            RepeatSpec rotationSpec = AnimationSpecs.repeatForever((TimedSpec) AnimationSpecs.tween(6660, Easings.defaultEasing(), 2));
            int rotationFlags = RepeatSpec.FLAGS;
            ValueHolder rotationState = InfiniteAnimations.animateInt(transition, 0, 5, converter, rotationSpec, group, 37304);
            RepeatSpec baseRotationSpec = AnimationSpecs.repeatForever((TimedSpec) AnimationSpecs.tween(1332, Easings.defaultEasing(), 2));
            int baseRotationFlags = RepeatSpec.FLAGS;
            ValueHolder baseRotationState = InfiniteAnimations.animateFloat(transition, 286.0f, baseRotationSpec, group, 4536);
            Function1<KeyframeSpec.Config<Float>, Unit> endKeyframes = (Function1) CircularProgress$EndAngleKeyframes.INSTANCE;
            Intrinsics.checkNotNull(endKeyframes, "");
            KeyframeSpec.Config endConfig = new KeyframeSpec.Config<>();
            endKeyframes.invoke(endConfig);
            RepeatSpec endAngleSpec = AnimationSpecs.repeatForever((TimedSpec) new KeyframeSpec(endConfig));
            int endAngleFlags = RepeatSpec.FLAGS;
            ValueHolder endAngleState = InfiniteAnimations.animateFloat(transition, 290.0f, endAngleSpec, group, 4536);
            Function1<KeyframeSpec.Config<Float>, Unit> startKeyframes = (Function1) CircularProgress$StartAngleKeyframes.INSTANCE;
            Intrinsics.checkNotNull(startKeyframes, "");
            KeyframeSpec.Config startConfig = new KeyframeSpec.Config<>();
            startKeyframes.invoke(startConfig);
            RepeatSpec startAngleSpec = AnimationSpecs.repeatForever((TimedSpec) new KeyframeSpec(startConfig));
            int startAngleFlags = RepeatSpec.FLAGS;
            ValueHolder startAngleState = InfiniteAnimations.animateFloat(transition, 290.0f, startAngleSpec, group, 4536);
            Intrinsics.checkNotNull(modifier, "");
            // Note the argument order at the call below: sweep receives the integer step,
            // trackSweep the start-angle keyframes, trackStart the base rotation and trackEnd the
            // end-angle keyframes.
            final class ArcDrawer extends Lambda implements Function1 {
                final long $color;
                final float $stroke;
                final StrokeStyle $strokeStyle;
                final ValueHolder<Integer> $sweep$delegate;
                final ValueHolder<Float> $trackSweep$delegate;
                final ValueHolder<Float> $trackStart$delegate;
                final ValueHolder<Float> $trackEnd$delegate;

                ArcDrawer(ValueHolder<Integer> sweep, ValueHolder<Float> trackSweep, ValueHolder<Float> trackStart, ValueHolder<Float> trackEnd, float arcStroke, long arcColor, StrokeStyle arcStyle) {
                    super(1);
                    this.$sweep$delegate = sweep;
                    this.$trackSweep$delegate = trackSweep;
                    this.$trackStart$delegate = trackStart;
                    this.$trackEnd$delegate = trackEnd;
                    this.$stroke = arcStroke;
                    this.$color = arcColor;
                    this.$strokeStyle = arcStyle;
                }

                @Override
                public final Object invoke(Object arg) {
                    DrawingScope scope = (DrawingScope) arg;
                    Intrinsics.checkNotNull(scope, "");
                    float cycle = ((Number) this.$sweep$delegate.getValue()).floatValue();
                    // Arc length is the gap between the end and start keyframes: 0 at the cycle
                    // start, 290 at 666 ms and 0 again at 1332 ms.
                    float abs = Math.abs(((Number) this.$trackEnd$delegate.getValue()).floatValue() - ((Number) this.$trackSweep$delegate.getValue()).floatValue());
                    float offset = ((Number) this.$trackStart$delegate.getValue()).floatValue();
                    // Start angle = start keyframe + (step × 216 mod 360) − 90 + base rotation.
                    // For example, step 1, base 100 and start keyframe 0 give 0 + 126 + 100 =
                    // 226°.
                    CircularProgress.drawIndicatorArc(scope, ((Number) this.$trackSweep$delegate.getValue()).floatValue() + ((((cycle * 216.0f) % 360.0f) - 90.0f) + offset), this.$stroke, abs, this.$color, this.$strokeStyle);
                    return Unit.INSTANCE;
                }
            }
            CanvasComposable.canvas(SizeModifiers.size(WorkDatabase_Impl.MediaBrowserCompat$CustomActionResultReceiver(modifier, true, (Function1) EmptySemantics.INSTANCE), SWEEP_ANGLE), (Function1) new ArcDrawer(rotationState, startAngleState, baseRotationState, endAngleState, strokeWidth, color, stroke), group, 0);
            TraceHooks.isTracing();
        } else {
            group.skipToGroupEnd();
        }
        // A null scope means nothing here needs re-running. Otherwise, Restarter re-invokes this
        // method with the same arguments and changed | 1.
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final long restartColor = color;
            final float restartStroke = strokeWidth;
            final class Restarter extends Lambda implements Function2 {
                final int $defaults;

                Restarter(int mask) {
                    super(2);
                    this.$defaults = mask;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer next = (Composer) first;
                    Number number = (Number) second;
                    CircularProgress.circularProgressIndicator(restartModifier, restartColor, restartStroke, next, changed | 1, $defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new Restarter(defaults));
        }
    }

    public static final void drawIndicatorArc(DrawingScope scope, float startAngle, float strokeWidth, float sweep, long color, StrokeStyle stroke) {
        // Half the angle the stroke width spans on the circle, added to the start: width ÷ radius
        // in radians, times 57.29578 for degrees, then halved. For example, width 4 and
        // SWEEP_ANGLE 40 give 4/20 = 0.2 rad ≈ 11.46°, so about 5.73°.
        float capAngle = strokeWidth / (SWEEP_ANGLE / 2.0f) * 57.29578f / 2.0f;
        // The keyframes bring the gap to 0 at each cycle boundary, and this 0.1° floor keeps the
        // sweep nonzero.
        float max = Math.max(sweep, 0.1f);
        float halfStroke = stroke.width / 2.0f;
        // Inset by the full stroke width so the stroke, centred on the arc, stays inside the
        // canvas's smaller side.
        float diameter = SizeValues.minDimension(scope.size()) - 2.0f * halfStroke;
        // The top-left corner sits at (halfStroke, halfStroke) and the bounds form a square with
        // diameter sides, matching that inset.
        long halfStrokeBits = Float.floatToIntBits(halfStroke);
        // Offset and size are each packed as two float bit patterns in one long.
        ArcPainter.drawArc(scope, color, startAngle + capAngle, max,
                OffsetValues.of(Float.floatToIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32),
                SizeValues.of((long) Float.floatToIntBits(diameter) << 32 | 0xffffffffL & Float.floatToIntBits(diameter)),
                0.0f, (PaintStyle) stroke, null, 0, 832, null);
    }
}
