/*
 * Applies a finished diff on the main executor: if its generation is still the newest, it installs
 * the new list in the ListDiffer, dispatches the DiffUtil updates and runs the completion
 * callback.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

final class ResultUpdater implements Runnable {
    final DiffUtil.DiffResult result;
    final DiffTask task;

    ResultUpdater(DiffTask diffTask, DiffUtil.DiffResult diffResult) {
        this.task = diffTask;
        this.result = diffResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A newer list was submitted in the meantime, so this result is stale
        if (this.task.range.mMaxScheduledGeneration != this.task.generation) {
            return;
        }
        ListDiffer differ = this.task.range;
        List list = this.task.newList;
        DiffUtil.DiffResult diffResult = this.result;
        Runnable runnable = this.task.runnable;
        List previousList = differ.mReadOnlyList;
        // Lists are replaced before dispatching, so callbacks that read the differ already see the
        // new contents.
        differ.mList = list;
        differ.mReadOnlyList = Collections.unmodifiableList(list);
        diffResult.dispatchUpdatesTo(differ.mUpdateCallback);
        differ.onCurrentListChanged(runnable);
    }
}
