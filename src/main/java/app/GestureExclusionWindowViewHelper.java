/*
 * Window view helper that marks the rectangle from (0, 0) to width by height on a view as excluded
 * from system gestures.
 */
package app;

import android.graphics.Rect;
import android.view.View;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class GestureExclusionWindowViewHelper extends BaseWindowViewHelper
{
    public GestureExclusionWindowViewHelper() {
    }
    
    @Override
    public final void setGestureExclusion(final View view, final int width, final int height) {
        // Throws if view is null.
        Intrinsics.checkNotNullParameter(view, "");
        // The list holds only this one rectangle.
        view.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
