/*
 * Computes rectangles for layout coordinates. `boundsInRoot` asks the outermost coordinator for
 * the bounding box of a node. `boundsInParent` clamps that box to the outermost coordinator's
 * size, maps its four corners through `mapPoint` and returns the axis-aligned box around them.
 * `localBoundingBoxOf` asks the node's parent for its box, and `outermostLayoutCoordinator` finds
 * the coordinator that the first two rely on by climbing `parent` links and then `wrappedBy`
 * links.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutBounds {
    public static final Bounds boundsInRoot(LayoutCoords $this$boundsInRoot) {
        // `Intrinsics.checkNotNull` throws a `NullPointerException` on a null receiver, as it does
        // in every method here.
        Intrinsics.checkNotNull($this$boundsInRoot, "");
        return outermostLayoutCoordinator($this$boundsInRoot).boundingBoxOf($this$boundsInRoot, true);
    }

    public static final Bounds boundsInParent(LayoutCoords $this$boundsInParent) {
        Intrinsics.checkNotNull($this$boundsInParent, "");
        LayoutCoords coordinator = outermostLayoutCoordinator($this$boundsInParent);
        Bounds rect = boundsInRoot($this$boundsInParent);
        float scaleX = PackedSize.width(coordinator.size());
        float scaleY = PackedSize.height(coordinator.size());
        // Clamps each edge into the range from 0 to the outermost size. For example, with width
        // 100, a left of -20 becomes 0 and a right of 150 becomes 100.
        float left = FloatRange.clamp(rect.left, 0.0f, scaleX);
        float top = FloatRange.clamp(rect.top, 0.0f, scaleY);
        float right = FloatRange.clamp(rect.right, 0.0f, scaleX);
        float bottom = FloatRange.clamp(rect.bottom, 0.0f, scaleY);
        // A clamped box with no width or no height returns `Bounds.Companion.getZero()`. For
        // example, a box lying wholly left of 0 clamps to left = right = 0.
        if (!(left == right)) {
            if (!(top == bottom)) {
                // Corner points are packed as two float bit patterns in one long
                long topLeft = coordinator.mapPoint(PackedOffset.of((((long) Float.floatToIntBits(left)) << 32) | (((long) Float.floatToIntBits(top)) & 4294967295L)));
                long topRight = coordinator.mapPoint(PackedOffset.of((((long) Float.floatToIntBits(right)) << 32) | (((long) Float.floatToIntBits(top)) & 4294967295L)));
                long bottomRight = coordinator.mapPoint(PackedOffset.of((((long) Float.floatToIntBits(right)) << 32) | (((long) Float.floatToIntBits(bottom)) & 4294967295L)));
                long bottomLeft = coordinator.mapPoint(PackedOffset.of((((long) Float.floatToIntBits(left)) << 32) | (((long) Float.floatToIntBits(bottom)) & 4294967295L)));
                // Min and max start at the mapped top-left corner, and each loop folds in the
                // other three corners, so the result encloses all four mapped points whichever
                // corner ends up extreme.
                float maxX = PackedOffset.x(topLeft);
                float maxY = PackedOffset.y(topLeft);
                float minX = PackedOffset.x(topLeft);
                float minY = PackedOffset.y(topLeft);
                float[] otherXs = {PackedOffset.x(topRight), PackedOffset.x(bottomLeft), PackedOffset.x(bottomRight)};
                Intrinsics.checkNotNull(otherXs, "");
                float smallestX = minX;
                for (int i = 0; i < 3; i++) {
                    smallestX = Math.min(smallestX, otherXs[i]);
                }
                float left2 = smallestX;
                float[] otherYs = {PackedOffset.y(topRight), PackedOffset.y(bottomLeft), PackedOffset.y(bottomRight)};
                Intrinsics.checkNotNull(otherYs, "");
                float smallestY = minY;
                for (int i2 = 0; i2 < 3; i2++) {
                    smallestY = Math.min(smallestY, otherYs[i2]);
                }
                float top2 = smallestY;
                float[] otherXs2 = {PackedOffset.x(topRight), PackedOffset.x(bottomLeft), PackedOffset.x(bottomRight)};
                Intrinsics.checkNotNull(otherXs2, "");
                float largestX = maxX;
                for (int i3 = 0; i3 < 3; i3++) {
                    largestX = Math.max(largestX, otherXs2[i3]);
                }
                float right2 = largestX;
                float[] otherYs2 = {PackedOffset.y(topRight), PackedOffset.y(bottomLeft), PackedOffset.y(bottomRight)};
                Intrinsics.checkNotNull(otherYs2, "");
                float largestY = maxY;
                for (int i4 = 0; i4 < 3; i4++) {
                    largestY = Math.max(largestY, otherYs2[i4]);
                }
                // `largestY` supplies the bottom edge.
                return new Bounds(left2, top2, right2, largestY);
            }
        }
        Bounds.Companion companion = Bounds.Companion;
        return companion.getZero();
    }

    /**
     * Returns the parent's bounding box of this node. With no parent, or a null result, it returns
     * a box at the origin with the node's own size; for example, a node of size 40 by 30 gives (0,
     * 0, 40, 30).
     */
    public static final Bounds localBoundingBoxOf(LayoutCoords $this$localBoundingBoxOf) {
        Intrinsics.checkNotNull($this$localBoundingBoxOf, "");
        LayoutCoords parent = $this$localBoundingBoxOf.parent();
        Bounds rect;
        if (parent == null || (rect = parent.boundingBoxOf($this$localBoundingBoxOf, true)) == null) {
            return new Bounds(0.0f, 0.0f, PackedSize.width($this$localBoundingBoxOf.size()), PackedSize.height($this$localBoundingBoxOf.size()));
        }
        return rect;
    }

    /**
     * Climbs `parent` links to the root and returns it unless it is a `WrappingCoords`. In that
     * case it follows `wrappedBy` links until they end and returns the last one; for example, the
     * chain A, then B, then C returns C.
     */
    public static final LayoutCoords outermostLayoutCoordinator(LayoutCoords $this$outermostLayoutCoordinator) {
        Intrinsics.checkNotNull($this$outermostLayoutCoordinator, "");
        LayoutCoords wrapped = $this$outermostLayoutCoordinator;
        for (LayoutCoords st = $this$outermostLayoutCoordinator.parent(); st != null; st = st.parent()) {
            wrapped = st;
        }
        WrappingCoords it = wrapped instanceof WrappingCoords ? (WrappingCoords) wrapped : null;
        if (it == null) {
            return wrapped;
        }
        WrappingCoords wrappedBy = it;
        WrappingCoords $this$forEach$iv = wrappedBy;
        while (true) {
            WrappingCoords wrappedBy2 = $this$forEach$iv.wrappedBy;
            WrappingCoords st2 = wrappedBy2;
            if (wrappedBy2 == null) {
                return (LayoutCoords) wrappedBy;
            }
            $this$forEach$iv = $this$forEach$iv.wrappedBy;
            wrappedBy = st2;
        }
    }
}
