/*
 * Forwards list-diff update callbacks to a RecyclerView adapter, mapping each insert, remove, move
 * and ranged change to the matching notifyItem call. As a result the adapter updates only the
 * affected rows rather than the whole list.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public final class isEqualHuaweiReferrerDetails implements ListUpdateCallbackAdapter {
    private final RecyclerView.Adapter read;

    public isEqualHuaweiReferrerDetails(RecyclerView.Adapter adapter) {
        this.read = adapter;
    }

    @Override // o.ListUpdateCallbackAdapter
    public final void RemoteActionCompatParcelizer(int i, int i2) {
        this.read.notifyItemRangeInserted(i, i2);
    }

    @Override // o.ListUpdateCallbackAdapter
    public final void read(int i, int i2) {
        this.read.notifyItemRangeRemoved(i, i2);
    }

    @Override // o.ListUpdateCallbackAdapter
    public final void write(int i, int i2) {
        this.read.notifyItemMoved(i, i2);
    }

    @Override // o.ListUpdateCallbackAdapter
    public final void write(int i, int i2, Object obj) {
        this.read.notifyItemRangeChanged(i, i2, obj);
    }
}
