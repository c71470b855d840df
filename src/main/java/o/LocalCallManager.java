/*
 * Shows a list of ActiveBundle items in a RecyclerView. ItemComparator matches two items by id and
 * treats their contents as the same when the objects are equal. onCreateViewHolder builds each row
 * through createHolder, which inflates a BundleItemHolder binding and wraps it with the function
 * given to the constructor. onBindViewHolder takes the item at the position from differ's current
 * list and writes it into that holder. Static counters shared by every instance are stepped modulo
 * 128 on each call.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.SectionAware;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class LocalCallManager extends BaseListAdapter<ActiveBundle, RecyclerView.ViewHolder> implements SectionAware {
    /**
     * Passed to each BundleViewHolder that createHolder builds; the adapter itself never calls it.
     */
    private final Function1<ActiveBundle, Unit> itemFactory;
    /**
     * Each method sets these shared statics to (other counter + constant) % 128, so they stay in
     * 0..127 while they start non-negative. For example, with lastCounter 0, onCreateViewHolder
     * sets counter to 103.
     */
    private static int counter = 1;
    private static int lastCounter = 0;
    public LocalCallManager(Function1<? super ActiveBundle, Unit> factory) {
        // The base adapter receives the comparator that drives diffing of submitted lists.
        super(new ItemComparator());
        // A null factory throws here, before any field is set.
        Intrinsics.checkNotNullParameter(factory, "");
        // The cast only drops the wildcard: a function that accepts any supertype of ActiveBundle
        // can still be called with an ActiveBundle.
        this.itemFactory = (Function1<ActiveBundle, Unit>) factory;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int step = lastCounter + 103;
        counter = step % 128;
        int parity = step % 2;
        // viewType is ignored, so every row gets the same holder type and layout.
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) createHolder(parent);
        int nextStep = counter + 125;
        lastCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return holder;
        }
        int crash = 19 / 0;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int step = lastCounter + 11;
        counter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(viewHolder, "");
        // This cast holds only because onCreateViewHolder creates nothing but BundleViewHolder
        // instances.
        BundleViewHolder holder = (BundleViewHolder) viewHolder;
        // position must lie within the current list, or get throws IndexOutOfBoundsException.
        Object obj = differ.getCurrentList().get(position);
        // A null item throws here, so write never sees null.
        Intrinsics.checkNotNullExpressionValue(obj, "");
        holder.write((ActiveBundle) obj);
        int nextStep = counter + 71;
        lastCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final boolean isSectionBoundary(int position) {
        int step = counter + 1;
        lastCounter = step % 128;
        int parity = step % 2;
        int nextStep = lastCounter + 97;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((LocalCallManager) null).super$hashCode();
            return false;
        }
        return false;
    }

    /**
     * DiffUtil calls areItemsTheSame first and calls areContentsTheSame only for pairs it has
     * matched. The nested class keeps its own counters, separate from the adapter's.
     */
    public static final class ItemComparator extends DiffUtil.ItemCallback<ActiveBundle> {
        private static int counter = 1;
        private static int lastCounter = 0;
        public ItemComparator() {
        }

        @Override
        public final boolean areContentsTheSame(ActiveBundle obj, ActiveBundle obj2) {
            int step = lastCounter + 77;
            counter = step % 128;
            boolean z;
            if (step % 2 == 0) {
                z = isSameContent(obj, obj2);
                int crash = 59 / 0;
            } else {
                z = isSameContent(obj, obj2);
            }
            int nextStep = lastCounter + 109;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            return z;
        }

        @Override
        public final boolean areItemsTheSame(ActiveBundle obj, ActiveBundle obj2) {
            int step = lastCounter + 115;
            counter = step % 128;
            boolean z;
            if (step % 2 == 0) {
                z = isSameItem(obj, obj2);
                int length = ((Object[]) null).length;
            } else {
                z = isSameItem(obj, obj2);
            }
            return z;
        }

        private static boolean isSameItem(ActiveBundle first, ActiveBundle second) {
            int step = counter + 7;
            lastCounter = step % 128;
            int parity = step % 2;
            Intrinsics.checkNotNullParameter(first, "");
            Intrinsics.checkNotNullParameter(second, "");
            // Intrinsics.areEqual compares with null safety: two null ids count as the same item,
            // and one null id does not.
            boolean same = Intrinsics.areEqual((Object) first.getId(), (Object) second.getId());
            int nextStep = counter + 107;
            lastCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return same;
        }

        /**
         * Both branches compare the whole objects through ActiveBundle.equals, so content sameness
         * depends entirely on that equals method.
         */
        private static boolean isSameContent(ActiveBundle first, ActiveBundle second) {
            boolean same;
            int step = counter + 49;
            lastCounter = step % 128;
            if (step % 2 == 0) {
                Intrinsics.checkNotNullParameter(first, "");
                Intrinsics.checkNotNullParameter(second, "");
                same = Intrinsics.areEqual(first, second);
            } else {
                Intrinsics.checkNotNullParameter(first, "");
                Intrinsics.checkNotNullParameter(second, "");
                same = Intrinsics.areEqual(first, second);
                int crash = 59 / 0;
            }
            int nextStep = counter + 79;
            lastCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return same;
            }
            ((ItemComparator) null).super$hashCode();
            return same;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * The inflater comes from the parent's context, so rows pick up the theme the parent uses. The
     * parent is passed to BundleItemHolder.create together with the inflater.
     */
    private BundleViewHolder createHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue((Object)from, "");
        ViewBinding binding = (ViewBinding) BundleItemHolder.create(from, viewGroup);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        BundleViewHolder bundleViewHolder = new BundleViewHolder((BundleItemHolder) binding, itemFactory);
        int step = lastCounter + 119;
        counter = step % 128;
        int parity = step % 2;
        return bundleViewHolder;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
