/*
 * Carries one diff job: it computes the DiffUtil result for the old and new lists on whatever
 * thread runs it, then posts a ResultUpdater to the differ's main-thread executor. The generation
 * stamp lets that updater drop results superseded by a later submitList.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

final class DiffTask implements Runnable {
    final int generation;
    final List newList;
    final List oldList;
    final Runnable runnable;
    final ListDiffer range;

    DiffTask(ListDiffer differ, List oldList, List newList, int generation, Runnable runnable) {
        this.range = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(this));
        this.range.mMainThreadExecutor.execute(new ResultUpdater(this, result));
    }
}
