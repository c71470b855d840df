/*
 * Resets a LayoutWaiter and flags a layout change whenever a view's width or height changes
 * between layouts.
 */
package o;

import android.view.View;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final LayoutWaiter waiter;

    public ViewLayoutListener(LayoutWaiter layoutWaiter) {
        this.waiter = layoutWaiter;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean z = true;
        // Compares sizes rather than edges, so a view that only moves and keeps its size triggers
        // nothing.
        if (!(right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop ? false : true)) {
            z = false;
        }
        if (z) {
            this.waiter.reset();
            this.waiter.setLayoutChanged(true);
        }
    }
}
