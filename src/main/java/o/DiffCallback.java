/*
 * Adapts a DiffTask's old and new lists to DiffUtil.Callback, sending non-null pairs to the item
 * callback from the differ's config. Null entries act as placeholders: two nulls count as the same
 * item with equal contents, while a null paired with a non-null is a different item.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;

final class DiffCallback extends DiffUtil.Callback {
    final DiffTask task;

    DiffCallback(DiffTask diffTask) {
        this.task = diffTask;
    }

    @Override // DiffUtil.Callback
    public final int getOldListSize() {
        return this.task.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.task.newList.size();
    }

    @Override // DiffUtil.Callback
    public final boolean areItemsTheSame(int i, int i2) {
        Object obj = this.task.oldList.get(i);
        Object obj2 = this.task.newList.get(i2);
        // Two nulls match; exactly one null never matches.
        if (obj != null && obj2 != null) {
            return this.task.range.mConfig.diffCallback.areItemsTheSame(obj, obj2);
        }
        return obj == null && obj2 == null;
    }

    @Override // DiffUtil.Callback
    public final boolean areContentsTheSame(int i, int i2) {
        Object obj = this.task.oldList.get(i);
        Object obj2 = this.task.newList.get(i2);
        if (obj != null && obj2 != null) {
            return this.task.range.mConfig.diffCallback.areContentsTheSame(obj, obj2);
        }
        // Only pairs accepted by areItemsTheSame reach here, and with nulls that means both are
        // null; a lone null is treated as impossible.
        if (obj != null || obj2 != null) {
            throw new AssertionError();
        }
        return true;
    }

    @Override // DiffUtil.Callback
    public final Object getChangePayload(int i, int i2) {
        Object obj = this.task.oldList.get(i);
        Object obj2 = this.task.newList.get(i2);
        // Non-null pairs yield no payload, so DiffUtil reports a plain change.
        if (obj != null && obj2 != null) {
            DiffUtil.ItemCallback itemCallback = this.task.range.mConfig.diffCallback;
            return null;
        }
        throw new AssertionError();
    }
}
