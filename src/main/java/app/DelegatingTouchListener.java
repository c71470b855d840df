/*
 * Forwards each touch event on a view to TouchCallback.handleTouch along with the stored source
 * and callback, and returns its answer as the handled flag; two static counters are stepped modulo
 * 128 around every call.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

public final class DelegatingTouchListener implements View.OnTouchListener {
    /**
     * Both counters are shared by every instance and are rewritten on each call without any
     * locking.
     */
    private static int callCounter = 1;
    private static int branchCounter = 0;
    private TouchSource source;
    private TouchCallback callback;

    public DelegatingTouchListener(TouchSource source, TouchCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // The counter's parity picks the branch; starting from callCounter 1, next is 80 and
            // the even branch runs, after which callCounter becomes 167 % 128 = 39.
            int next = callCounter + 79;
            branchCounter = next % 128;
            boolean handled;
            if (next % 2 != 0) {
                handled = TouchCallback.handleTouch(this.source, this.callback, motionEvent);
                Object[] values = null;
                int length = values.length;
            } else {
                handled = TouchCallback.handleTouch(this.source, this.callback, motionEvent);
            }
            int next2 = branchCounter + 87;
            callCounter = next2 % 128;
            int parity = next2 % 2;
            return handled;
        } catch (Exception e) {
            // Any exception from the handler is rethrown unchanged.
            throw e;
        }
    }
}
