/*
 * Maps a descendant view's bounds into an ancestor's coordinates, applying each level's position,
 * scroll and transform matrix. One Matrix and one RectF per thread are reused across calls.
 * concatParentMatrix recurses up to the ancestor first, so the outermost offsets are applied
 * before the inner ones.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class DescendantRects {
    /**
     * Thread-local, so calls on different threads never share the cached objects.
     */
    private static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    private static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    // Maps the view's bounds into the coordinate space of the given ancestor group.
    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal<Matrix> matrixLocal = matrixCache;
        Matrix matrix = matrixLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixLocal.set(matrix);
        } else {
            // A reused matrix still holds the previous call's transform and must be cleared.
            matrix.reset();
        }
        concatParentMatrix(viewGroup, view, matrix);
        ThreadLocal<RectF> rectLocal = rectCache;
        RectF rectF = rectLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectLocal.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds non-negative edges to nearest, e.g. 10.6 becomes
        // 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    private static void concatParentMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the given ancestor or at a parent that is not a View, such as the
        // view root.
        if ((parent instanceof View) && parent != viewParent) {
            View parentView = (View) parent;
            concatParentMatrix(viewParent, parentView, matrix);
            // Removes each intermediate parent's scroll offset, e.g. a parent scrolled 30 px down
            // shifts the child up by 30.
            matrix.preTranslate((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        // Identity matrices are skipped; otherwise rotation or scale is applied before the
        // left/top offset.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
