/*
 * Shows a list of ListItem values in a RecyclerView, with one ItemViewHolder per row bound to the
 * shared worker and reader. setItems replaces the adapter's own copy of the list and redraws
 * everything. move reorders that copy in place and reports a single move, so the view can animate
 * it.
 */
package app;

import o.ListUtils;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ValueFilter {
    private final ItemWorker worker;
    private final ItemReader reader;
    private List<ListItem> items;
    private final ItemMoveHelper mapping;

    @Override
    public final boolean isFiltered(int viewType) {
        return false;
    }

    public ItemListAdapter(ItemWorker worker, ItemReader reader) {
        Intrinsics.checkNotNullParameter(worker, "");
        Intrinsics.checkNotNullParameter(reader, "");
        this.worker = worker;
        this.reader = reader;
        this.mapping = ItemMoveHelpers.create(this);
        this.items = new ArrayList<>();
    }

    public final void setItems(List<ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "");
        // Copying means later changes to the caller's list do not reach the adapter until setItems
        // is called again.
        this.items = new ArrayList<>((Collection)items);
        notifyDataSetChanged();
    }

    public final void move(int fromPosition, int toPosition) {
        // Both positions go to ListUtils.swap on the adapter's own copy before notifyItemMoved, so
        // any rebinding that follows reads the new order.
        ListUtils.swap(this.items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) createViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        // Holders of any other type are left unbound.
        if (!(holder instanceof ItemViewHolder)) return;
        ((ItemViewHolder) holder).bind(this.items.get(position), this.worker, this.reader);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    private static ItemViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "");
        // Every view type gets the same ItemBinding row, because viewType is not passed on to this
        // method.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue((Object)layoutInflater, "");
        ViewBinding root = (ViewBinding) ItemBinding.inflate(layoutInflater, (ViewGroup)parent);
        Intrinsics.checkNotNullExpressionValue((Object)root, "");
        ItemBinding binding = (ItemBinding) root;
        return new ItemViewHolder(binding);
    }
}
