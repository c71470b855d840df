/*
 * FrameLayout that tells an optional listener about the rect passed to fitSystemWindows, then
 * leaves the layout to the default handling.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class superDispatchKeyEvent extends FrameLayout implements onWindowStartingSupportActionMode {
    /**
     * Listener set through setOnFitSystemWindowsListener; null means nobody is told.
     */
    private OnFitSystemWindowsListener write;

    public superDispatchKeyEvent(Context context) {
        super(context);
    }

    public superDispatchKeyEvent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener) {
        this.write = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        // The listener is called before the superclass, and its return value does not change the
        // result.
        if (this.write != null) {
            this.write.onFitSystemWindows(rect);
        }
        return super.fitSystemWindows(rect);
    }
}
