/*
 * Contract for window view tasks: reading a view's visible frame, setting its gesture exclusion
 * size and updating its window layout.
 */
package app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public interface WindowViewHelper
{
    void getVisibleFrame(final View view, final Rect frame);
    
    void setGestureExclusion(final View view, final int width, final int height);
    
    void updateLayout(final WindowManager windowManager, final View view, final ViewGroup.LayoutParams layoutParams);
}
