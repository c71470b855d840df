/*
 * Holds the current list for an adapter and turns each submitted list into update callbacks.
 * submitList handles identical, null and first lists at once; otherwise it queues a DiffTask on
 * the config's background executor, whose ResultUpdater swaps the lists on the main executor.
 * mMaxScheduledGeneration rises on every submission, so only the newest pending diff is applied.
 */
package o;

import android.os.Handler;
import androidx.recyclerview.widget.ListUpdateCallback;
import app.DifferConfig;
import android.os.Looper;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import androidx.recyclerview.widget.ListUpdateCallback;
import app.DifferConfig;

public final class ListDiffer<T> {
    /**
     * Shared fallback used when the config supplies no main-thread executor.
     */
    private static final Executor sMainThreadExecutor = new MainThreadExecutor();

    List<T> mList;
    /**
     * Unmodifiable view handed to readers; empty rather than null when no list is held.
     */
    public List<T> mReadOnlyList = Collections.emptyList();

    final DifferConfig<T> mConfig;
    final ListUpdateCallback mUpdateCallback;
    Executor mMainThreadExecutor;
    /**
     * Copy-on-write, so iteration in onCurrentListChanged is unaffected by listeners added or
     * removed meanwhile.
     */
    final List<ListListener<T>> mListeners = new CopyOnWriteArrayList();
    int mMaxScheduledGeneration;

    static final class MainThreadExecutor implements Executor {

        final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            this.mHandler.post(runnable);
        }
    }

    public interface ListListener<T> {
    }

    public ListDiffer(ListUpdateCallback listUpdateCallback, DifferConfig<T> config) {
        this.mUpdateCallback = listUpdateCallback;
        this.mConfig = config;
        if (config.mainThreadExecutor != null) {
            this.mMainThreadExecutor = config.mainThreadExecutor;
        } else {
            this.mMainThreadExecutor = sMainThreadExecutor;
        }
    }

    public final void submitList(List<T> list, Runnable runnable) {
        // The counter rises on every call, including the early-return paths, so any diff still
        // running goes stale; e.g. a diff stamped 2 is discarded once a later call raises the
        // counter to 3.
        int i = this.mMaxScheduledGeneration + 1;
        this.mMaxScheduledGeneration = i;
        // Same reference: no change is reported, only the completion callback runs.
        if (list == this.mList) {
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        if (list == null) {
            // mList is non-null here, because a null list with a null mList matched the reference
            // check above.
            int size = this.mList.size();
            this.mList = null;
            this.mReadOnlyList = Collections.emptyList();
            this.mUpdateCallback.onRemoved(0, size);
            onCurrentListChanged(runnable);
            return;
        }
        if (this.mList == null) {
            this.mList = list;
            this.mReadOnlyList = Collections.unmodifiableList(list);
            this.mUpdateCallback.onInserted(0, list.size());
            onCurrentListChanged(runnable);
            return;
        }
        // The diff runs on the background executor; the result is applied on the main executor
        final List<T> oldList = this.mList;
        this.mConfig.backgroundThreadExecutor.execute(new DiffTask(this, oldList, list, i, runnable));
    }

    final void onCurrentListChanged(Runnable runnable) {
        // ListListener declares no methods, so the loop only walks the listeners; the runnable
        // then runs last.
        Iterator<ListListener<T>> it = this.mListeners.iterator();
        while (it.hasNext()) {
            it.next();
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
