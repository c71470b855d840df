/*
 * Drives a RecyclerView list of resetDimensions.Item rows. Each row is built from a
 * pushEnginePorxy binding and wrapped in a DimensionUtil holder, which receives the item, its
 * position and the adapter's flag. The action view of each row gets a getDensity listener that
 * holds this adapter. dispatchEvent, reached through notifyChanged, calls one of the Listener's
 * two methods depending on the current flag. setItems replaces the data and redraws the list;
 * setFlagEnabled only stores the flag.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class getParcelable extends RecyclerView.Adapter {
    private static int state;
    private static int seed = 1;

    /**
     * Passed to every bind, and it decides which Listener method a click calls: true runs
     * onFirstAction, false runs onSecondAction.
     */
    private boolean flagEnabled;

    private final Listener listener;

    private List<? extends resetDimensions.Item> items;

    public interface Listener {
        void onFirstAction();
        void onSecondAction();
    }

    /**
     * Intrinsics throws on a null argument, so neither field is ever stored as null.
     */
    public getParcelable(Listener listener, List<? extends resetDimensions.Item> list) {
        Intrinsics.checkNotNullParameter(listener, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.listener = listener;
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int next = seed + 101;
        state = next % 128;
        int parity = next % 2;
        bindHolder((DimensionUtil) holder, position);
        try {
            int after = state + 61;
            seed = after % 128;
            int afterParity = after % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        int next = seed + 83;
        state = next % 128;
        int parity = next % 2;
        RecyclerView.ViewHolder createHolder;
        try {
            createHolder = (RecyclerView.ViewHolder) createHolder(parent);
        } catch (Exception e) {
            throw e;
        }
        int after = state + 37;
        seed = after % 128;
        int afterParity = after % 2;
        return createHolder;
    }

    /**
     * This does not call notifyDataSetChanged, so rows already bound keep the old flag until they
     * are bound again; the next click does use the new value.
     */
    public final void setFlagEnabled(boolean enabled) {
        int next = seed + 29;
        state = next % 128;
        int parity = next % 2;
        this.flagEnabled = enabled;
        int after = seed + 15;
        state = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Inflates with the parent's context. The click listener is attached once per holder, not on
     * every bind, so recycled rows keep it.
     */
    private DimensionUtil createHolder(ViewGroup viewGroup) {
        DimensionUtil dimensionUtil;
        try {
            Intrinsics.checkNotNullParameter(viewGroup, "");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Intrinsics.checkNotNullExpressionValue(from, "");
            pushEnginePorxy binding = (pushEnginePorxy) pushEnginePorxy.inflate(from, viewGroup);
            binding.content.actionView.setOnClickListener(new getDensity(this));
            Intrinsics.checkNotNullExpressionValue(binding, "");
            dimensionUtil = new DimensionUtil(binding);
        } catch (Exception e) {
            throw e;
        }
        int next = seed + 1;
        state = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return dimensionUtil;
        }
        try {
            ((getParcelable) null).superHashCode();
            return dimensionUtil;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads flagEnabled when the click happens, not when the row was bound.
     */
    private static final void dispatchEvent(getParcelable externalCompanionAdapter) {
        Intrinsics.checkNotNullParameter(externalCompanionAdapter, "");
        if ((externalCompanionAdapter.flagEnabled ? 78 : 58) != 78) {
            externalCompanionAdapter.listener.onSecondAction();
            return;
        }
        int next = state + 27;
        seed = next % 128;
        int parity = next % 2;
        try {
            externalCompanionAdapter.listener.onFirstAction();
        } catch (Exception e) {
            throw e;
        }
        int after = state + 31;
        seed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * position must be less than items.size(); otherwise List.get throws.
     */
    private void bindHolder(DimensionUtil holder, int position) {
        int next = state + 47;
        seed = next % 128;
        if ((next % 2 == 0 ? 80 : 74) != 74) {
            Intrinsics.checkNotNullParameter(holder, "");
            holder.bind(this.items.get(position), position, this.flagEnabled);
            try {
                int trap = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Intrinsics.checkNotNullParameter(holder, "");
            holder.bind(this.items.get(position), position, this.flagEnabled);
        }
        int after = state + 107;
        seed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 9 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final int getItemCount() {
        int next = seed + 31;
        state = next % 128;
        int parity = next % 2;
        int size = this.items.size();
        int after = seed + 91;
        state = after % 128;
        int afterParity = after % 2;
        return size;
    }

    /**
     * The flag and the list are set before notifyDataSetChanged, so the redraw binds every row
     * with the new values.
     */
    public final void setItems(List<? extends resetDimensions.Item> list, boolean enabled) {
        int next = state + 113;
        seed = next % 128;
        int parity = next % 2;
        try {
            Intrinsics.checkNotNullParameter(list, "");
        } catch (Exception e) {
            throw e;
        }
        try {
            this.flagEnabled = enabled;
            this.items = list;
            notifyDataSetChanged();
        } catch (Exception e) {
            throw e;
        }
        int after = seed + 73;
        state = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Public static entry that forwards the adapter to dispatchEvent.
     */
    public static void notifyChanged(getParcelable externalCompanionAdapter) {
        int next = seed + 9;
        state = next % 128;
        int parity = next % 2;
        dispatchEvent(externalCompanionAdapter);
        int after = seed + 109;
        state = after % 128;
        if ((after % 2 != 0 ? 64 : 76) != 64) {
            return;
        }
        try {
            int trap = 50 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
