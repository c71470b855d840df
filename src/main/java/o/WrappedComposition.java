/*
 * Runnable that detaches the observer's SurfaceOutputState and hands an event task to that
 * output's executor. Under the output's lock, it either captures the listener and executor and
 * clears closeRequestPending, or, if either is missing, sets closeRequestPending instead. The task
 * runs outside the lock, and the observer's reference is cleared afterward, so a second run does
 * nothing.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class WrappedComposition implements Runnable {
    public final ViewCompositionStrategy_androidKt$installForLifecycle$observer$1 observer;

    public WrappedComposition(ViewCompositionStrategy_androidKt$installForLifecycle$observer$1 observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        ViewCompositionStrategy_androidKt$installForLifecycle$observer$1 currentObserver = this.observer;
        SurfaceOutputState surfaceOutput = currentObserver.surfaceOutput;
        if (surfaceOutput != null) {
            AtomicReference listenerRef = new AtomicReference<>();
            Executor executor;
            synchronized (surfaceOutput.lock) {
                SurfaceEventListener<SurfaceOutputEvents.Event> listener;
                if (surfaceOutput.executor != null && (listener = surfaceOutput.eventListener) != null) {
                    boolean closed = surfaceOutput.closed;
                    listenerRef.set(listener);
                    executor = surfaceOutput.executor;
                    surfaceOutput.closeRequestPending = false;
                } else {
                    surfaceOutput.closeRequestPending = true;
                    executor = null;
                }
            }
            if (executor != null) {
                try {
                    // Submitting after the synchronized block means listener code never runs while
                    // the lock is held.
                    executor.execute(new setOnDensityChanged$ui_release(surfaceOutput, listenerRef));
                } catch (RejectedExecutionException unused) {
                    // A rejected task is only logged; the observer's reference is still cleared
                    // below.
                    DebugLog.debug("SurfaceOutputImpl");
                }
            }
            currentObserver.surfaceOutput = null;
        }
    }
}
