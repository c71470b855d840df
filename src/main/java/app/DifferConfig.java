/*
 * Bundles the executors and item callback used for list diffing. Builder.build fills in a missing
 * background executor with a single two-thread pool shared by all builders. That pool is created
 * lazily under EXECUTOR_LOCK the first time it is needed. The main-thread executor is passed
 * through unchanged.
 */
package app;

import androidx.recyclerview.widget.DiffUtil;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DifferConfig<T> {
    public final Executor backgroundThreadExecutor;
    public final Executor mainThreadExecutor;
    public final DiffUtil.ItemCallback<T> diffCallback;

    DifferConfig(Executor mainExecutor, Executor backgroundExecutor, DiffUtil.ItemCallback<T> diffCallback) {
        this.mainThreadExecutor = mainExecutor;
        this.backgroundThreadExecutor = backgroundExecutor;
        this.diffCallback = diffCallback;
    }

    public static final class Builder<T> {
        private Executor backgroundThreadExecutor;
        private static final Object EXECUTOR_LOCK = new Object();
        private static Executor sharedBackgroundExecutor;
        private final DiffUtil.ItemCallback<T> diffCallback;
        private Executor mainThreadExecutor;

        public Builder(DiffUtil.ItemCallback<T> diffCallback) {
            this.diffCallback = diffCallback;
        }

        public final DifferConfig<T> build() {
            if (this.backgroundThreadExecutor == null) {
                synchronized (EXECUTOR_LOCK) {
                    // The shared pool is assigned once and never replaced, so every config built
                    // without its own background executor runs on the same two threads.
                    if (sharedBackgroundExecutor == null) {
                        sharedBackgroundExecutor = Executors.newFixedThreadPool(2);
                    }
                }
                this.backgroundThreadExecutor = sharedBackgroundExecutor;
            }
            return new DifferConfig<>(this.mainThreadExecutor, this.backgroundThreadExecutor, this.diffCallback);
        }
    }
}
