/*
 * Fills a keyframe config for the same 1332 ms cycle but delays the rise: the value holds 0 at 666
 * ms and reaches 290 at the cycle end. As a result, its gap to the end-angle keyframes opens to
 * 290 by mid-cycle and closes to 0 by the end.
 */
package app;

import androidx.compose.animation.core.Easing;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
final class CircularProgress$StartAngleKeyframes extends Lambda implements Function1 {
        public static final CircularProgress$StartAngleKeyframes INSTANCE = new CircularProgress$StartAngleKeyframes();

        CircularProgress$StartAngleKeyframes() {
            super(1);
        }

        @Override
        public final Object invoke(Object arg) {
            KeyframeSpec.Config config = (KeyframeSpec.Config) arg;
            Intrinsics.checkNotNull(config, "");
            config.durationMillis = 1332;
            Float start = 0.0f;
            KeyframeSpec.Keyframe keyframe = new KeyframeSpec.Keyframe<>(start, null, 2, null);
            config.keyframes.put(666, keyframe);
            Easing easing = (Easing) CircularProgress.getTrackColor();
            Intrinsics.checkNotNull(keyframe, "");
            Intrinsics.checkNotNull(easing, "");
            Intrinsics.checkNotNull(easing, "");
            keyframe.easing = easing;
            Float end = 290.0f;
            // Reading durationMillis instead of repeating 1332 keeps the last keyframe at the
            // cycle end if the duration above changes.
            int lastFrame = config.durationMillis;
            KeyframeSpec.Keyframe keyframe2 = new KeyframeSpec.Keyframe<>(end, null, 2, null);
            config.keyframes.put(lastFrame, keyframe2);
            return Unit.INSTANCE;
        }
    }
