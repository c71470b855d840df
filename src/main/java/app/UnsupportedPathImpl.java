/*
 * DrawCanvas implementation in which every primitive operation throws
 * UnsupportedOperationException. Methods that take object arguments first run Kotlin null checks,
 * so a null argument fails in that check before the unsupported-operation throw is reached. The
 * two convenience overloads at the end do not throw themselves: clipRect(RectBounds) forwards to
 * the float clipRect and so throws as well, and drawRect(RectBounds) delegates to
 * DrawCanvasDefaults.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

// Canvas that rejects every drawing call.
public final class UnsupportedPathImpl implements DrawCanvas {
    @Override
    public final void save() {
        // Throws unconditionally, so code that brackets drawing with save/restore cannot use this
        // canvas.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer(RectBounds bounds, DrawPaint paint) {
        // Both arguments are null-checked before the throw, so a null bounds or paint is reported
        // as a null argument rather than as unsupported.
        Intrinsics.checkNotNullParameter(bounds, "");
        Intrinsics.checkNotNullParameter(paint, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        // The matrix array is only null-checked, never read.
        Intrinsics.checkNotNullParameter(matrix, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(DrawPath path, int clipOp) {
        Intrinsics.checkNotNullParameter(path, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, DrawPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, DrawPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(long center, float radius, DrawPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, DrawPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(DrawPath path, DrawPaint paint) {
        Intrinsics.checkNotNullParameter(path, "");
        Intrinsics.checkNotNullParameter(paint, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(DrawImage image, long topLeft, DrawPaint paint) {
        Intrinsics.checkNotNullParameter(image, "");
        Intrinsics.checkNotNullParameter(paint, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(DrawImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawPaint paint) {
        Intrinsics.checkNotNullParameter(image, "");
        Intrinsics.checkNotNullParameter(paint, "");
        throw new UnsupportedOperationException();
    }

    /**
     * The Z toggles also throw, so enableZ/disableZ brackets fail at their first call.
     */
    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(RectBounds rect, int clipOp) {
        Intrinsics.checkNotNullParameter(rect, "");
        // After the null check on rect, its four edges are passed to the float overload, which
        // throws UnsupportedOperationException.
        clipRect(rect.left, rect.top, rect.right, rect.bottom, clipOp);
    }

    @Override
    public final void drawRect(RectBounds rect, DrawPaint paint) {
        // Passes this canvas with rect and paint to the shared default; unlike the other
        // overloads, no null check runs here.
        DrawCanvasDefaults.drawRect(this, rect, paint);
    }
}
