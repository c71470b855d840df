/*
 * Runnable that cancels the wrapped ListenableFuture with mayInterruptIfRunning set to true, so a
 * task that is already running gets interrupted.
 */
package app;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCanceller implements Runnable {
    public final ListenableFuture future;

    public FutureCanceller(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
