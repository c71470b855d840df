/*
 * Holds three shared Dp animation specs and drives an AnimatedValue toward a target float picked
 * from interaction events. animate takes a spec from InteractionSpecs, preferring the incoming
 * spec of the new event over the outgoing spec of the previous one. It then either animates with
 * that spec or jumps straight to the target. The result follows the coroutine convention: the
 * suspension marker while work is pending, otherwise Unit.
 */
package o;

import androidx.compose.ui.unit.Dp;


import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class AnimationSpecs {
    private static final DurationSpec<Dp> STANDARD = new DurationSpec<>(120, 0, EasingCurves.standard(), 2, null);
    /**
     * EMPHASIZED and SLOW use the same control-point easing and differ only in the first
     * constructor argument, 150 against 120.
     */
    private static final DurationSpec<Dp> EMPHASIZED = new DurationSpec<>(150, 0, new ControlPointEasing(0.4F, 0.6F, 1.0F), 2, null);
    private static final DurationSpec<Dp> SLOW = new DurationSpec<>(120, 0, new ControlPointEasing(0.4F, 0.6F, 1.0F), 2, null);

    public static final DurationSpec standard() {
        return STANDARD;
    }

    public static final DurationSpec slow() {
        return SLOW;
    }

    public static final DurationSpec emphasized() {
        return EMPHASIZED;
    }

    public static final Object animate(AnimatedValue<Dp, ?> animatable, float f, InteractionEvent from, InteractionEvent to, Continuation<? super Unit> continuation) {
        MotionSpec<Dp> spec;
        Object obj;
        // When both events are present, to wins and only its incoming spec is used.
        if (to != null) {
            spec = InteractionSpecs.incomingSpec(to);
        } else if (from != null) {
            spec = InteractionSpecs.outgoingSpec(from);
        } else {
            spec = null;
        }
        if (spec != null) {
            Object result = AnimatedValue.animateTo(animatable, ActivityKind.of(f), spec, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj = result;
            } else {
                obj = Unit.INSTANCE;
            }
        } else {
            // With neither event there is no spec, so the value snaps to the target without
            // animating.
            Object result2 = animatable.snapTo(ActivityKind.of(f), continuation);
            if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj = result2;
            } else {
                obj = Unit.INSTANCE;
            }
        }
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
