/*
 * Keeps a map from each registered receiver to an ObserverWrapper that pairs it with the Executor
 * it asked for. read registers a receiver and write unregisters one. Both work under a lock on
 * that map, mark any displaced wrapper inactive through its flag, and post a follow-up task to the
 * shared executor from ComposeRuntimeError. A wrapper never calls its receiver directly: it passes
 * each Result to a task on the receiver's own executor.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageUtil$CodecFailedException<T> implements LifecycleCameraRepository$LifecycleCameraRepositoryObserver<T> {
    public final retrySendingI<ImageUtil$CodecFailedException.Result<T>> results = new retrySendingI<>();
    /**
     * Keyed by receiver, so each receiver has at most one wrapper at a time; read and write access
     * the map only while synchronized on it.
     */
    private final Map<LifecycleCameraRepository$LifecycleCameraRepositoryObserver.CustomActionResultReceiver<? super T>, ObserverWrapper<T>> observers = new HashMap<>();

    static final class ObserverWrapper<T> implements sendNextSdkClick {
        /**
         * Starts true. read sets it false when a newer registration replaces this wrapper, and
         * write sets it false when the wrapper is removed.
         */
        final AtomicBoolean active = new AtomicBoolean(true);
        final Executor executor;
        final LifecycleCameraRepository$LifecycleCameraRepositoryObserver.CustomActionResultReceiver<? super T> receiver;

        ObserverWrapper(Executor executor2, LifecycleCameraRepository$LifecycleCameraRepositoryObserver.CustomActionResultReceiver<? super T> receiver2) {
            this.executor = executor2;
            this.receiver = receiver2;
        }

        /**
         * The cast means obj must be a Result. The receiver is not called here; a task carrying
         * this wrapper and the Result runs on the wrapper's executor, so delivery happens where
         * the registrant asked.
         */
        public final void write(Object obj) {
            this.executor.execute(new CameraValidator$CameraIdListIncorrectException(this, (ImageUtil$CodecFailedException.Result) obj));
        }
    }

    public final void read(Executor executor, LifecycleCameraRepository$LifecycleCameraRepositoryObserver.CustomActionResultReceiver<? super T> customActionResultReceiver) {
        ObserverWrapper<T> observerWrapper;
        synchronized (this.observers) {
            // Registering the same receiver again replaces its entry rather than adding a second
            // one, and the old wrapper is deactivated before the swap.
            observerWrapper = this.observers.get(customActionResultReceiver);
            if (observerWrapper != null) {
                observerWrapper.active.set(false);
            }
            ObserverWrapper<T> observerWrapper2 = new ObserverWrapper<>(executor, customActionResultReceiver);
            this.observers.put(customActionResultReceiver, observerWrapper2);
            // The task gets both the old wrapper (null on a first registration) and the new one,
            // and it is submitted while the map lock is still held.
            ComposeRuntimeError.getExecutor().execute(new DeferrableSurface$SurfaceClosedException(this, observerWrapper, observerWrapper2));
        }
    }

    /**
     * Pairs a value with an error; toString treats a non-null error as the outcome and ignores the
     * value then.
     */
    public static final class Result<T> {
        final Throwable error;
        final T value;

        public final String toString() {
            String str;
            StringBuilder sb = new StringBuilder("[Result: <");
            // A null error selects the value branch even when the value is also null, so
            // Result(null, null) prints as "[Result: <Value: null>]".
            if (this.error == null) {
                str = new StringBuilder("Value: ").append(this.value).toString();
            } else {
                str = new StringBuilder("Error: ").append(this.error).toString();
            }
            return sb.append(str).append(">]").toString();
        }

        public Result(T t, Throwable th) {
            this.value = t;
            this.error = th;
        }
    }

    public final void write(LifecycleCameraRepository$LifecycleCameraRepositoryObserver.CustomActionResultReceiver<? super T> customActionResultReceiver) {
        ObserverWrapper<T> remove;
        synchronized (this.observers) {
            // A receiver that was never registered finds nothing here, so nothing is deactivated
            // or scheduled.
            remove = this.observers.remove(customActionResultReceiver);
            if (remove != null) {
                remove.active.set(false);
                ComposeRuntimeError.getExecutor().execute(new DeferrableSurface$SurfaceUnavailableException(this, remove));
            }
        }
    }
}
