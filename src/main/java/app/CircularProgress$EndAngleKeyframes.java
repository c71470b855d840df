/*
 * Fills a keyframe config for a repeating 1332 ms cycle. The value climbs from 0 at the start to
 * 290 at 666 ms, exactly half the cycle, using CircularProgress's shared easing for that rise.
 */
package app;

import androidx.compose.animation.core.Easing;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
final class CircularProgress$EndAngleKeyframes extends Lambda implements Function1 {
        public static final CircularProgress$EndAngleKeyframes INSTANCE = new CircularProgress$EndAngleKeyframes();

        CircularProgress$EndAngleKeyframes() {
            super(1);
        }

        @Override
        public final Object invoke(Object arg) {
            KeyframeSpec.Config config = (KeyframeSpec.Config) arg;
            Intrinsics.checkNotNull(config, "");
            config.durationMillis = 1332;
            Float start = 0.0f;
            KeyframeSpec.Keyframe keyframe = new KeyframeSpec.Keyframe<>(start, null, 2, null);
            config.keyframes.put(0, keyframe);
            Easing easing = (Easing) CircularProgress.getTrackColor();
            Intrinsics.checkNotNull(keyframe, "");
            Intrinsics.checkNotNull(easing, "");
            Intrinsics.checkNotNull(easing, "");
            // The easing is attached to the first keyframe, the one the rise starts from.
            keyframe.easing = easing;
            Float end = 290.0f;
            KeyframeSpec.Keyframe keyframe2 = new KeyframeSpec.Keyframe<>(end, null, 2, null);
            // The start-angle keyframes rise only over the second half, so this end value leads
            // them during the first half.
            config.keyframes.put(666, keyframe2);
            return Unit.INSTANCE;
        }
    }
