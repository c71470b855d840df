/*
 * Tracks which ancestor of a view accepted nested scrolling, keeping one slot for type 0 (touch)
 * and one for type 1 (non-touch). startNestedScroll searches upward for an accepting parent and
 * stores it; the dispatch methods forward scroll deltas and flings to the stored parent and report
 * how far the view moved in its window; stopNestedScroll notifies that parent and clears the slot.
 * enabled gates starting and dispatching but not stopping or querying, and dispatch returns false
 * until a start has succeeded for that type.
 */
package o;

import androidx.core.view.ViewParentCompat;

import android.view.View;
import android.view.ViewParent;

public class NestedScrollHelper {
    public ViewParent touchParent;
    private ViewParent nonTouchParent;
    public boolean enabled;
    public final View view;
    /**
     * Lazily allocated two-slot array reused by both dispatch methods when the caller passes no
     * consumed array.
     */
    private int[] scratchOffsets;

    public NestedScrollHelper(View view) {
        this.view = view;
    }

    public final boolean startNestedScroll(int axes, int type) {
        // An existing parent for this type short-circuits the search, even when enabled is false.
        if (hasNestedScrollingParent(type)) {
            return true;
        }
        if (enabled) {
            ViewParent viewParent = view.getParent();
            // view follows the walk as the direct child of viewParent, while this.view stays the
            // scroll target.
            View view = this.view;
            while (viewParent != null) {
                if (ViewParentCompat.onStartNestedScroll(viewParent, view, this.view, axes, type)) {
                    if (type == 0) {
                        touchParent = viewParent;
                    } else if (type == 1) {
                        nonTouchParent = viewParent;
                    }
                    ViewParentCompat.onNestedScrollAccepted(viewParent, view, this.view, axes, type);
                    return true;
                }
                // A parent that is not a View leaves the child unchanged while the walk keeps
                // climbing.
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                }
                viewParent = viewParent.getParent();
            }
        }
        return false;
    }

    public final void stopNestedScroll(int type) {
        // Any type other than 0 or 1 maps to no parent, so the call does nothing.
        ViewParent viewParent = type != 0 ? type != 1 ? null : nonTouchParent : touchParent;
        if (viewParent != null) {
            ViewParentCompat.onStopNestedScroll(viewParent, view, type);
            if (type == 0) {
                touchParent = null;
            } else if (type == 1) {
                nonTouchParent = null;
            }
        }
    }

    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int[] offset, int type, int[] consumed) {
        int[] offset2;
        if (enabled) {
            ViewParent viewParent = type != 0 ? type != 1 ? null : nonTouchParent : touchParent;
            if (viewParent == null) {
                return false;
            }
            // All-zero deltas skip the parent, zero the offset and return false.
            if (!(dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0)) {
                int startX = 0;
                int startY = 0;
                if (offset != null) {
                    // Window position is read before and after the parent reacts; e.g. y 300 then
                    // 280 leaves offset[1] = -20, how far the view was moved.
                    view.getLocationInWindow(offset);
                    startX = offset[0];
                    startY = offset[1];
                }
                // Without a caller array the scratch buffer is cleared so the parent writes into
                // fresh zeros.
                if (consumed == null) {
                    if (scratchOffsets == null) {
                        scratchOffsets = new int[2];
                    }
                    offset2 = scratchOffsets;
                    offset2[0] = 0;
                    offset2[1] = 0;
                } else {
                    offset2 = consumed;
                }
                ViewParentCompat.onNestedScroll(viewParent, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                        type, offset2);
                if (offset != null) {
                    view.getLocationInWindow(offset);
                    offset[0] = offset[0] - startX;
                    offset[1] = offset[1] - startY;
                }
                return true;
            } else if (offset != null) {
                offset[0] = 0;
                offset[1] = 0;
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offset, int type) {
        int[] consumed2;
        if (enabled) {
            ViewParent viewParent = type != 0 ? type != 1 ? null : nonTouchParent : touchParent;
            if (viewParent == null) {
                return false;
            }
            if (dx == 0 && dy == 0) {
                if (offset != null) {
                    offset[0] = 0;
                    offset[1] = 0;
                }
            } else {
                int ox = 0;
                int oy = 0;
                if (offset != null) {
                    view.getLocationInWindow(offset);
                    ox = offset[0];
                    oy = offset[1];
                }
                if (consumed == null) {
                    if (scratchOffsets == null) {
                        scratchOffsets = new int[2];
                    }
                    consumed2 = scratchOffsets;
                } else {
                    consumed2 = consumed;
                }
                // Cleared before the call so only what the parent consumes now counts.
                consumed2[0] = 0;
                consumed2[1] = 0;
                ViewParentCompat.onNestedPreScroll(viewParent, view, dx, dy, consumed2, type);
                if (offset != null) {
                    view.getLocationInWindow(offset);
                    offset[0] = offset[0] - ox;
                    offset[1] = offset[1] - oy;
                }
                // Returns true only when the parent consumed part of dx or dy; e.g. consumed {0,
                // 5} for dy 12 returns true.
                if (!(consumed2[0] == 0 && consumed2[1] == 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // Flings go only to the touch-type parent; a non-touch parent is never consulted.
        if (enabled && touchParent != null) {
            return ViewParentCompat.onNestedFling(touchParent, view, velocityX, velocityY, consumed);
        }
        return false;
    }

    public final boolean hasNestedScrollingParent(int type) {
        return (type != 0 ? type != 1 ? null : nonTouchParent : touchParent) != null;
    }
}
