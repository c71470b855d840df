/*
 * Capture-result listener that completes a pending request on the given drawable once a result
 * shows the expected autofocus mode and timestamp.
 */
package o;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class drawableStateChanged implements hasVisibleItems.CaptureResultListener {
    public final int afMode;
    public final setExpandActivityOverflowButtonDrawable drawable;
    public final long timestamp;

    public drawableStateChanged(setExpandActivityOverflowButtonDrawable drawable, int i, long j) {
        this.drawable = drawable;
        this.afMode = i;
        this.timestamp = j;
    }

    /**
     * Unboxing the AF mode throws NullPointerException if the result lacks that key. On a match
     * the resolver is resolved with null and then cleared, so a repeat match finds nothing to
     * resolve. Returning true reports the match.
     */
    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        setExpandActivityOverflowButtonDrawable drawable = this.drawable;
        int i = this.afMode;
        long j = this.timestamp;
        if (totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue() != i || !hasVisibleItems.matchesTimestamp(totalCaptureResult, j)) {
            return false;
        }
        if (drawable.pendingResolver != null) {
            drawable.pendingResolver.resolve(null);
            drawable.pendingResolver = null;
        }
        return true;
    }
}
