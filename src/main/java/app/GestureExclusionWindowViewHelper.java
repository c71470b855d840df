package app;

import android.graphics.Rect;
import android.view.View;

/**
 * setSystemGestureExclusionRects needs API 29.
 */
final class GestureExclusionWindowViewHelper extends BaseWindowViewHelper
{
    public GestureExclusionWindowViewHelper() {
    }
    
    @Override
    public final void setGestureExclusion(final View view, final int width, final int height) {
        ViewStrings.assign(view, "");
        // One rectangle from the view's origin covering width by height in view coordinates.
        view.setSystemGestureExclusionRects(ListSupport.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
