/*
 * Adds to the AndroidX nested-scrolling parent contract an onNestedScroll overload that also takes
 * an int[] consumed argument.
 */
package o;

import android.view.View;
import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollListener extends NestedScrollingParent2 {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
