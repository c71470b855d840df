/*
 * Computes integer values for keyframe segments. A registered value callback may supply the value
 * for a given segment and progress; otherwise the segment's start and end integers are blended by
 * the clamped progress. evaluateCurrent applies this to the current keyframe at the interpolated
 * progress, and getValue boxes the result for the generic animator.
 */
package o;

import java.util.List;

public final class IntKeyframeEvaluator extends KeyframeAnimator {
    public IntKeyframeEvaluator(List list) {
        super(list);
    }

    /**
     * Both endpoint values must be non-null, or IllegalStateException is thrown before the
     * callback is consulted.
     */
    private int evaluate(KeyframeSegment<Integer> segment, float f) {
        if (segment.startValue == null || segment.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.valueCallback != null) {
            PageContainer<Integer> pageContainer = this.valueCallback;
            float startFrame = segment.startFrame;
            float endFrame = segment.endFrame.floatValue();
            Integer startValue = segment.startValue;
            Integer endValue = segment.endValue;
            float startProgress = getStartProgress();
            float endProgress = getEndProgress();
            // The callback gets the frame range, both values, the raw progress f and the overall
            // start and end progress; a null result falls through to plain interpolation.
            Integer resolved = (Integer) pageContainer.resolve(pageContainer.frameInfo.set(startFrame, endFrame, startValue, endValue, f, startProgress, endProgress));
            if (resolved != null) {
                return resolved.intValue();
            }
        }
        // Progress is clamped to 0..1 before lerp, so an f of 1.5 is treated as 1.0.
        return FontSizeSettingProxy.lerp(RangeMath.clamp(f, 0.0f, 1.0f), segment.startValue.intValue(), segment.endValue.intValue());
    }

    public final int evaluateCurrent() {
        return evaluate(getCurrentKeyframe(), getInterpolatedProgress());
    }

    @Override
    final Object getValue(KeyframeSegment segment, float f) {
        return Integer.valueOf(evaluate(segment, f));
    }
}
