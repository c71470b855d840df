package app;

import androidx.recyclerview.widget.DiffUtil;

/** app/TextListAdapter.java's diff: items are the same when their labels are, and then their contents are too. */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<ItemStore.Item> {
    @Override
    public boolean areItemsTheSame(ItemStore.Item oldItem, ItemStore.Item newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(ItemStore.Item oldItem, ItemStore.Item newItem) {
        return oldItem.equals(newItem);
    }
}
