/*
 * Shows a list of ListItems.Item in a RecyclerView, one row per item, with an icon, a title and a
 * subtitle. onCreateViewHolder inflates an ItemBinding into a Holder, and onBindViewHolder passes
 * the item at the bound position to Holder.bind, which fills the three views. The item count is
 * the list size.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class IconItemAdapter extends RecyclerView.Adapter
{
    // Counters that steer the branches below.
    private static int branchCounter;
    private static int branchSeed = 1;

    /**
     * The caller's list is kept by reference, so changes to it show only after the RecyclerView is
     * notified; it must be non-null before getItemCount is called.
     */
    private List<ListItems.Item> items;

    /**
     * Constructor.
     *
     * @param items the adapter items
     */
    public IconItemAdapter(final List<ListItems.Item> items) {
        super();
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // Worked example: from branchSeed 1 this sets branchCounter to 100.
        int state = branchSeed + 99;
        branchCounter = state % 128;
        int parity = state % 2;
        final Holder holder = (Holder) viewHolder;
        // The item is looked up here by position, so n must be within 0 to getItemCount()-1 or
        // List.get throws.
        this.bindItem(holder, n);
        int next = branchCounter + 11;
        branchSeed = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        int state = branchSeed + 19;
        branchCounter = state % 128;
        int parity = state % 2;
        int zero = 0;
        RecyclerView.ViewHolder holder;
        if ((parity != 0 ? 0 : 1) != 1) {
            holder = this.inflate(viewGroup);
            ((IconItemAdapter) null).superHashCode();
        } else {
            holder = this.inflate(viewGroup);
        }
        int next = branchSeed + 39;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 0) {
            return holder;
        }
        int length = ((Object[]) null).length;
        return holder;
    }

    private Holder inflate(final ViewGroup viewGroup) {
        // The parent is passed so the row layout can use the RecyclerView's layout parameters.
        final ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        final Holder holder = new Holder(binding);
        int state = branchSeed + 111;
        branchCounter = state % 128;
        int parity = state % 2;
        return holder;
    }

    @Override
    public final int getItemCount() {
        int state = branchCounter + 71;
        branchSeed = state % 128;
        int size;
        if ((state % 2 == 0 ? 1 : 28) != 1) {
            // Both branches return the current list size, so the count follows any change to the
            // list.
            size = this.items.size();
        } else {
            size = this.items.size();
            int length = ((Object[]) null).length;
        }
        int next = branchCounter + 119;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return size;
    }

    private void bindItem(final Holder holder, final int n) {
        int state = branchSeed + 27;
        branchCounter = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            // The holder fills the views itself; this method only picks the item for the position.
            holder.bind(this.items.get(n));
            ((IconItemAdapter) null).superHashCode();
        } else {
            holder.bind(this.items.get(n));
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * The recycler view holder.
     */
    public final class Holder extends RecyclerView.ViewHolder
    {
        /**
         * Counters shared by all holders, separate from the adapter's counters.
         */
        private static int holderSeed = 1;
        private static int holderCounter;
        private final ItemBinding binding;

        public Holder(final ItemBinding binding) {
            super((View) binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final ListItems.Item item) {
            int state = holderSeed + 25;
            holderCounter = state % 128;
            int parity = state % 2;
            final View view = this.itemView;
            final ItemBinding binding = this.binding;
            // Each bind sets all three views, so a recycled holder never keeps the icon or text of
            // an earlier item.
            binding.icon.setImageResource(item.getIconRes());
            binding.title.setText((CharSequence) item.getTitle());
            binding.subtitle.setText((CharSequence) item.getSubtitle());
            int next = holderSeed + 41;
            holderCounter = next % 128;
            int nextParity = next % 2;
        }
    }
}
