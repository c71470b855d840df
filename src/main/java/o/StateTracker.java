/*
 * Base for a value that listeners watch, where subclasses supply the value and start or stop the
 * source. The first listener added triggers fetchValue and then onActive, and removing the last
 * listener triggers onInactive. Each new listener receives the current value while the lock is
 * held. setValue stores a changed value under the lock and posts a task to the ExecutorProvider's
 * executor to notify listeners.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class StateTracker<T> {

    private T cachedValue;
    private final ExecutorProvider executor;
    private final Context appContext;
    private final Object lock;
    /**
     * Keeps listeners in registration order and ignores adding the same listener twice.
     */
    private final LinkedHashSet<ValueListener<T>> listeners;

    public abstract void onActive();
    public abstract void onInactive();
    public abstract T fetchValue();

    protected final Context getAppContext() {
        return this.appContext;
    }

    public final void addListener(ValueListener<T> implementation) {
        synchronized (this.lock) {
            // A listener that is already registered is neither added again nor notified again.
            if (this.listeners.add(implementation)) {
                // The value is fetched before onActive, so the first listener is handed a value
                // right away.
                if (this.listeners.size() == 1) {
                    this.cachedValue = this.fetchValue();
                    LogTags.get();
                    ConstraintTag.getTag();
                    this.onActive();
                }
                implementation.onValueChanged(this.cachedValue);
            }
        }
    }

    public final void removeListener(ValueListener<T> implementation) {
        synchronized (this.lock) {
            // onInactive runs only when this call removed a listener and left the set empty.
            if (!this.listeners.remove(implementation) || !this.listeners.isEmpty()) {
                return;
            }
            this.onInactive();
        }
    }

    public final void setValue(T t) {
        final List current;
        final StateTracker tracker;
        synchronized(this.lock) {
            final T previous = this.cachedValue;
            // A null cached value always accepts the new value, even a null one, so setting null
            // on a null state still posts a notification.
            if (previous == null || !Intrinsics.areEqual(previous, t)) {
                this.cachedValue = t;
                // The list passed to the task is built under the lock, while the listener set
                // can't change.
                current = CollectionUtils.toList((Iterable) this.listeners);
                tracker = this;
                this.executor.getExecutor().execute(() -> notifyListeners(current, tracker));
            }
        }
    }

    // Listeners read the tracker's value at the time the task runs.
    private static final void notifyListeners(List list, StateTracker tracker) {
        for (ValueListener listener : (List<ValueListener>) list) {
            listener.onValueChanged(tracker.cachedValue);
        }
    }

    protected StateTracker(Context context, ExecutorProvider keyDown) {
        super();
        this.executor = keyDown;
        // Only the application context is stored, never the context that was passed in.
        final Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<ValueListener<T>>();
    }
}
