package o;

import androidx.core.view.NestedScrollingParent2;
import android.view.View;

public interface NestedScrollListener extends NestedScrollingParent2 {
    /**
     * The consumed array carries results back to the caller alongside the consumed and unconsumed
     * deltas.
     */
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
