/*
 * Animates a point along a Path inside each keyframe. getValue returns the keyframe's start value
 * when it has no path. Otherwise it first offers the frame data to an optional value callback, and
 * then measures the path and samples a position at the keyframe's progress along its length.
 */
package common;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathPointEvaluator extends KeyframeAnimation {
    /**
     * Records the keyframe whose path pathMeasure holds, so each path is measured only once while
     * progress moves within the same keyframe.
     */
    private CreateActionSheetParam lastParam;
    private final float[] position = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();
    private final PointF point = new PointF();

    public PathPointEvaluator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        CreateActionSheetParam createActionSheetParam = (CreateActionSheetParam) keyframe;
        Path path = createActionSheetParam.path;
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        if (this.valueCallback != null) {
            PageContainer<PointF> pageContainer = this.valueCallback;
            float startFrame = createActionSheetParam.startFrame;
            float endFrame = createActionSheetParam.endFrame.floatValue();
            PointF startValue = createActionSheetParam.startValue;
            PointF endValue = createActionSheetParam.endValue;
            float linearProgress = getLinearProgress();
            float progress = getProgress();
            // The callback gets the frame range, both end values and three kinds of progress; if
            // it returns null, the value is sampled from the path below.
            PointF value = pageContainer.getValue(pageContainer.frameInfo.set(startFrame, endFrame, startValue, endValue, linearProgress, keyframeProgress, progress));
            if (value != null) {
                return value;
            }
        }
        // The check compares references, so an equal but distinct keyframe still makes the path be
        // measured again.
        if (this.lastParam != createActionSheetParam) {
            this.pathMeasure.setPath(path, false);
            this.lastParam = createActionSheetParam;
        }
        PathMeasure measure = this.pathMeasure;
        // Progress is a fraction of the path length: for example, 0.25 on a path 200 units long
        // samples the point 50 units along it. Passing null skips the tangent output.
        measure.getPosTan(keyframeProgress * measure.getLength(), this.position, null);
        PointF result = this.point;
        float[] coordinates = this.position;
        result.set(coordinates[0], coordinates[1]);
        return this.point;
    }
}
