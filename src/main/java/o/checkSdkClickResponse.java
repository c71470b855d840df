/*
 * Tracks a one-way cancellation and passes it on to a registered Canceler and, on API 16 and
 * later, to an android.os.CancellationSignal that is created on first request. cancel sets the
 * flag and takes both targets while holding the object's lock, then calls them outside the lock.
 * The running flag, with wait and notifyAll, keeps setCanceler from replacing the callback while a
 * cancel is in progress.
 */
package o;

import android.os.Build;
import android.os.CancellationSignal;

public final class checkSdkClickResponse {
    private boolean canceled;
    private Canceler canceler;
    private boolean running;
    private Object signal;

    static class CancellationHelper {

        static void cancelSignal(Object obj) {
            ((CancellationSignal) obj).cancel();
        }

        static CancellationSignal createSignal() {
            return new CancellationSignal();
        }

    }

    public interface Canceler {
        void cancel();
    }

    public void cancel() {
        Canceler canceler;
        Object obj;
        synchronized (this) {
            // Only the first call has any effect; any later call returns here without invoking
            // anything again.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.running = true;
            canceler = this.canceler;
            obj = this.signal;
        }
        // Callbacks run outside the lock. The finally block clears running and wakes waiting
        // threads even if a callback throws.
        try {
            if (canceler != null) {
                canceler.cancel();
            }
            if (obj != null && Build.VERSION.SDK_INT >= 16) {
                CancellationHelper.cancelSignal(obj);
            }
        } finally {
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
        }
    }

    public void setCanceler(Canceler canceler) {
        synchronized (this) {
            // Waits until an in-progress cancel finishes. An interrupt is swallowed and the wait
            // resumes.
            while (this.running) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            if (this.canceler == canceler) {
                return;
            }
            this.canceler = canceler;
            // A new non-null canceler set after cancellation is invoked at once, outside the lock.
            // Setting the same instance again returns earlier and does nothing.
            if (!this.canceled || canceler == null) {
                return;
            }
        }
        canceler.cancel();
    }

    public Object getSignal() {
        if (Build.VERSION.SDK_INT < 16) {
            return null;
        }
        Object obj;
        synchronized (this) {
            if (this.signal == null) {
                this.signal = CancellationHelper.createSignal();
                // A signal created after cancel() is cancelled straight away, so a late caller
                // sees the same state as an early one.
                if (this.canceled) {
                    CancellationHelper.cancelSignal(this.signal);
                }
            }
            obj = this.signal;
        }
        return obj;
    }
}
