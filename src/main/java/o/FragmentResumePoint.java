/*
 * Immutable shape model holding a name, a PointF-typed FragmentPausePoint, an action and two
 * flags. read(...) builds a new PointShapeContent from the drawable, the composition and this
 * model. The base-layer argument is not used.
 */
package o;

import android.graphics.PointF;

public final class FragmentResumePoint implements ShapeModel {
    public final boolean enabled;
    public final EngineInitFailedPoint$Action action;
    public final String read;
    public final FragmentPausePoint<PointF, PointF> write;
    public final boolean visible;

    /**
     * Constructor arguments map to differently named fields: pointName to read, animatableValue to
     * write, keyframesAnimation to enabled, and actionFrames to visible.
     */
    public FragmentResumePoint(String pointName, FragmentPausePoint<PointF, PointF> animatableValue,
                              EngineInitFailedPoint$Action animatableTransformAction, boolean keyframesAnimation, boolean actionFrames) {
        this.read = pointName;
        this.write = animatableValue;
        this.action = animatableTransformAction;
        this.enabled = keyframesAnimation;
        this.visible = actionFrames;
    }

    @Override
    public final ShapeContent read(ActivityOnPausePoint lottieDrawable, ActivityHelperOnCreateFinishedPoint baseLayer, LayerComposition actionFrames) {
        return new PointShapeContent(lottieDrawable, actionFrames, this);
    }
}
