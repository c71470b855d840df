package app;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The diff of app/AuthSkipResultAdapter.java's entries: an entry names no id, so the same entry is an equal one and
 * its row is rebound only when it is no longer equal.
 */
public final class ResultItemDiffCallback extends DiffUtil.ItemCallback<ResultItem> {
    @Override
    public boolean areItemsTheSame(ResultItem oldItem, ResultItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(ResultItem oldItem, ResultItem newItem) {
        return oldItem.equals(newItem);
    }
}
