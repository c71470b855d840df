/*
 * Runs the callback pending in a shared holder, then clears the slot so a later run skips it; with
 * nothing pending, run does nothing.
 */
package o;

public final class PendingCallbackRunner implements Runnable {
    public final CallbackHolder holder;

    public PendingCallbackRunner(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        CallbackHost.Callback callback = this.holder.pending;
        if (callback != null) {
            callback.invoke();
            this.holder.pending = null;
        }
    }
}
