package o;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells a RecyclerView's DiffUtil how to compare two ExtHubApiContextBinder entries.
 * areItemsTheSame treats two entries as one item when their getType() values match.
 * areContentsTheSame requires Intrinsics.areEqual plus matching id, state and label. Both
 * callbacks cast their arguments to ExtHubApiContextBinder, so an item of another type makes them
 * throw ClassCastException. The two static counters carry no item data; each call advances them.
 */
public final class ContextBinderDiff extends DiffUtil.ItemCallback {
    /**
     * Paired with flowParity: a method adds a constant to one counter and stores the sum modulo
     * 128 in the other. For example, flowIndex 0 plus 57 gives flowParity 57.
     */
    private static int flowIndex;
    private static int flowParity = 1;

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        try {
            int i = flowIndex + 57;
            flowParity = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // sameEntry rejects null entries through checkNotNullParameter before it compares
        // anything.
        boolean sameEntry = sameEntry((ExtHubApiContextBinder) obj, (ExtHubApiContextBinder) obj2);
        int i = flowIndex + 73;
        flowParity = i % 128;
        int i1 = i % 2;
        return sameEntry;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        int i = flowIndex + 55;
        flowParity = i % 128;
        int i1 = i % 2;
        boolean sameKind = sameKind((ExtHubApiContextBinder) obj, (ExtHubApiContextBinder) obj2);
        int i2 = flowIndex + 11;
        flowParity = i2 % 128;
        if ((i2 % 2 == 0 ? 90 : 39) != 90) {
            return sameKind;
        }
        try {
            ((ContextBinderDiff) null).superHashCode();
            return sameKind;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only getType() is compared, by reference, so two entries of the same ContextKind count as
     * one item even if their ids differ; DiffUtil then decides about rebinding through
     * areContentsTheSame.
     */
    private static boolean sameKind(ExtHubApiContextBinder entry, ExtHubApiContextBinder other) {
        int i = flowIndex + 89;
        flowParity = i % 128;
        int i1 = i % 2 == 0 ? 31 : 11;
        boolean z = true;
        if (i1 != 31) {
            Intrinsics.checkNotNullParameter(entry, "");
            Intrinsics.checkNotNullParameter(other, "");
            if (entry.getType() != other.getType()) {
                return false;
            }
        } else {
            Intrinsics.checkNotNullParameter(entry, "");
            Intrinsics.checkNotNullParameter(other, "");
            ExtHubApiContextBinder.ContextKind kind = entry.getType();
            ExtHubApiContextBinder.ContextKind otherKind = other.getType();
            int i2;
            try {
                int i3 = 62 / 0;
                i2 = kind == otherKind ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (i2 == 0) {
                return false;
            }
        }
        try {
            int i2 = flowParity + 5;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            return z;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Starts with Intrinsics.areEqual(entry, other), which calls equals, and then also requires
     * equal ids, the same state reference and null-safe equal labels; a mismatch in any one leaves
     * z false.
     */
    private static boolean sameEntry(ExtHubApiContextBinder entry, ExtHubApiContextBinder other) {
        boolean equal;
        try {
            Intrinsics.checkNotNullParameter(entry, "");
            Intrinsics.checkNotNullParameter(other, "");
            equal = Intrinsics.areEqual(entry, other);
        } catch (Exception e) {
            throw e;
        }
        boolean z = false;
        // The constants 26/79 and 11/56 only encode booleans. For example, equal ids give 26,
        // which passes the == 26 test, and different ids give 79, which fails it.
        if (equal && (entry.getId() == other.getId() ? 26 : 79)
                == 26 && entry.getState() == other.getState()
                && (Intrinsics.areEqual((Object) entry.getLabel(),
                (Object) other.getLabel()) ? 11 : 56) == 11) {
            int i = flowParity + 121;
            flowIndex = i % 128;
            if (i % 2 != 0) {}
            z = true;
        }
        int i = flowParity + 73;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            try {
                ((ContextBinderDiff) null).superHashCode();
                return z;
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    /**
     * Calls Object.hashCode through super, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
