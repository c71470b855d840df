/*
 * List adapter that shows one text label per row and passes ItemDiffCallback to its base for
 * diffing. onCreateViewHolder inflates an ItemBinding into the parent and wraps it in a
 * TextItemHolder. onBindViewHolder looks up the item at that position in ItemStore.items and binds
 * its label, using an empty string when the label is null. The static counters are advanced around
 * each call.
 */
package app;

import o.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class TextListAdapter extends BaseListAdapter {
    // Counters of the inserted branch guards.
    private static int guardBase = 0;
    private static int guardValue = 1;

    public TextListAdapter() {
        super(new ItemDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int step = guardBase + 27;
        guardValue = step % 128;
        if (step % 2 == 0) {
            bindItem((TextItemHolder) holder, position);
            int trap = 31 / 0;
        } else {
            bindItem((TextItemHolder) holder, position);
        }
        int base = guardBase;
        int after = base + 55;
        guardValue = after % 128;
        if (after % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int base = guardBase;
        int before = base + 113;
        guardValue = before % 128;
        int beforeParity = before % 2;
        RecyclerView.ViewHolder holder = createHolder(viewGroup);
        int current = guardBase;
        int after = current + 73;
        guardValue = after % 128;
        int afterParity = after % 2;
        return holder;
    }

    private static TextItemHolder createHolder(ViewGroup viewGroup) {
        // A null viewGroup throws before anything is inflated.
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // The inflater comes from the parent's context.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "");
        ItemBindingImpl binding = (ItemBindingImpl) ItemBinding.inflate(inflater, viewGroup);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        TextItemHolder holder = new TextItemHolder((ItemBinding) binding);
        int step = guardValue + 63;
        guardBase = step % 128;
        if (step % 2 == 0) {
            return holder;
        }
        int trap = 77 / 0;
        return holder;
    }

    /**
     * Binds the label of the item at position into holder, defaulting to an empty string.
     */
    private void bindItem(TextItemHolder holder, int position) {
        String str = "";
        int step = guardBase + 89;
        guardValue = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(holder, "");
        // position indexes the static ItemStore.items directly, so that list must match the rows
        // the adapter shows in both order and length; otherwise get fails or binds the wrong
        // label.
        String label = ItemStore.items.get(position).getLabel();
        // A null label leaves str as the empty string it started as, so holder.bind never receives
        // null.
        if (label != null) {
            str = label;
        } else {
            int fallback = guardBase + 43;
            guardValue = fallback % 128;
            int fallbackParity = fallback % 2;
        }
        holder.bind(str);
    }
}
