/*
 * Adapts a measure lambda into a Compose Modifier.Node that lays out one measurable. measure gives
 * the lambda the scope, the measurable and the constraints wrapped in ConstraintsValue, then
 * returns whatever LayoutResult the lambda builds. The four intrinsic-size queries are not derived
 * from the lambda here; they are delegated to IntrinsicMeasurements along with this node. Because
 * measureBlock is a public mutable field read on each measure call, a replacement block takes
 * effect at the next measurement, which requestRemeasure can trigger.
 */
package app;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
public final class MeasureBlockModifier extends Modifier.Node implements MeasuringNode {
    public Function3<? super MeasureContext, ? super MeasurableItem, ? super ConstraintsValue, ? extends LayoutResult> measureBlock;

    @Override
    public final void requestRemeasure() {
        NodeLookup.layoutNodeOf((NodeHandle)this).forceRemeasure();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope $this$maxIntrinsicHeight, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter($this$maxIntrinsicHeight, "");
        Intrinsics.checkNotNullParameter((Object)measurable, "");
        // All four intrinsic queries follow the same delegation: the height queries receive a
        // width and the width queries receive a height.
        return IntrinsicMeasurements.INSTANCE.maxIntrinsicHeight(this, $this$maxIntrinsicHeight, measurable, width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope $this$minIntrinsicWidth, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter($this$minIntrinsicWidth, "");
        Intrinsics.checkNotNullParameter((Object)measurable, "");
        return IntrinsicMeasurements.INSTANCE.minIntrinsicWidth(this, $this$minIntrinsicWidth, measurable, height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope $this$minIntrinsicHeight, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter($this$minIntrinsicHeight, "");
        Intrinsics.checkNotNullParameter((Object)measurable, "");
        return IntrinsicMeasurements.INSTANCE.minIntrinsicHeight(this, $this$minIntrinsicHeight, measurable, width);
    }

    @Override
    public final LayoutResult measure(MeasureContext $this$measure, MeasurableItem measurable, long constraints) {
        Intrinsics.checkNotNullParameter($this$measure, "");
        Intrinsics.checkNotNullParameter((Object)measurable, "");
        // Constraints arrive packed in a long and are wrapped before reaching the lambda, which
        // expects a ConstraintsValue.
        return this.measureBlock.invoke(($this$measure),(measurable), ConstraintsValue.wrap(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope $this$maxIntrinsicWidth, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter($this$maxIntrinsicWidth, "");
        Intrinsics.checkNotNullParameter((Object)measurable, "");
        return IntrinsicMeasurements.INSTANCE.maxIntrinsicWidth(this, $this$maxIntrinsicWidth, measurable, height);
    }

    public MeasureBlockModifier(Function3<? super MeasureContext, ? super MeasurableItem, ? super ConstraintsValue, ? extends LayoutResult> measureBlock) {
        // The block is required to be non-null here, and measure invokes it without any further
        // check.
        Intrinsics.checkNotNullParameter((Object)measureBlock, "");
        this.measureBlock = measureBlock;
    }
}
