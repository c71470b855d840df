/*
 * Geometry tests for pointer hits. One checks whether a point lies inside an axis-aligned ellipse
 * whose radii are packed in a long; the other checks whether a path overlaps a tiny square around
 * a point.
 */
package o;

public final class HitTestUtil {
	static final boolean isInsideEllipse(float feature, float pointerAnnotation,
			long clipBounds, float bounds, float boundsY) {
		float dx = feature - bounds;
		float dy = pointerAnnotation - boundsY;
		float radiusX = CornerRadii.getX(clipBounds);
		float radiusY = CornerRadii.getY(clipBounds);
		// Standard ellipse inequality. For example, dx=3, dy=0 and radiusX=4 give 9/16 = 0.5625,
		// which is at most 1, so the point counts as inside.
		return (dx * dx / (radiusX * radiusX))
				+ (dy * dy / (radiusY * radiusY)) <= 1.0f;
	}

	static final boolean intersectsPath(ShapePath node, float touchRadius,
			float minTouchRatioX, ShapePath outRingBoundary,
			ShapePath tempMetaState) {
		// A square of side 0.01 centred on (touchRadius, minTouchRatioX).
		BoundsRect touchRect =
				new BoundsRect(touchRadius - 0.005f, minTouchRatioX - 0.005f
						, touchRadius + 0.005f, minTouchRatioX + 0.005f);
		// Callers may pass scratch paths to reuse. Both are reset before returning, so they come
		// back empty.
		if (outRingBoundary == null) {
			outRingBoundary = new PlatformShapePath(null, 1, null);
		}

		outRingBoundary.addRect(touchRect);
		if (tempMetaState == null) {
			tempMetaState = new PlatformShapePath(null, 1, null);
		}

		tempMetaState.op(node, outRingBoundary, PathOp.Companion.intersect());
		boolean empty = tempMetaState.isEmpty();
		tempMetaState.reset();
		outRingBoundary.reset();
		return !empty;
	}
}
