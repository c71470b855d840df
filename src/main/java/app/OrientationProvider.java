/*
 * Registers listeners, each paired with the Executor meant to run it, and turns on an
 * OrientationEventListener on every successful add. Registration runs under lock and returns false
 * without storing anything when the device cannot detect orientation. Each stored entry starts
 * with its AtomicBoolean active flag set to true.
 */
package app;

import android.view.OrientationEventListener;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OrientationProvider {
    /**
     * Keyed by listener, so adding the same listener again replaces its entry and executor.
     */
    Map<Listener, ExecutorEntry> listeners;
    /**
     * Guards the listeners map and the enable call in addListener.
     */
    Object lock;
    OrientationEventListener orientationListener;
    private boolean started;

    public interface Listener {
    }

    static final class ExecutorEntry {
        final AtomicBoolean active;
        private final Executor executor;
        private final Listener listener;

        ExecutorEntry(Listener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
            this.active = new AtomicBoolean(true);
        }
    }

    public final boolean addListener(Executor executor, Listener listener) {
        synchronized (this.lock) {
            if (!this.orientationListener.canDetectOrientation()) {
                return false;
            }
            this.listeners.put(listener, new ExecutorEntry(listener, executor));
            // enable is called on every successful add, not only the first one.
            this.orientationListener.enable();
            return true;
        }
    }
}
