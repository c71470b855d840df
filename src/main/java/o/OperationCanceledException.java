/*
 * Tracks one insets type, chosen by the bit mask given at construction, as two state holders: the
 * value WindowInsetsCompat reports for that mask and a visibility flag. The update method
 * refreshes both when its mask is zero or overlaps this type. The four overriding getters then
 * read single int fields from the stored AdjustReferrerReceiver. Equality and hash code depend
 * only on the mask, and toString prints the name followed by the four stored values.
 */
package o;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;

public final class OperationCanceledException implements EdgeInsetsSource {
    private final int MediaBrowserCompat$CustomActionResultReceiver;
    private final String read;
    private final MutableState IconCompatParcelizer;
    final MutableState write;

    /**
     * name must be non-null. The two states start from
     * AdjustReferrerReceiver.RemoteActionCompatParcelizer and true, both under DefaultStatePolicy.
     */
    public OperationCanceledException(int typeMask, String name) {
        Intrinsics.checkNotNullParameter((Object) name, "");
        this.MediaBrowserCompat$CustomActionResultReceiver = typeMask;
        this.read = name;
        AdjustReferrerReceiver initialValue = AdjustReferrerReceiver.RemoteActionCompatParcelizer;
        DefaultStatePolicy policy = DefaultStatePolicy.INSTANCE;
        Intrinsics.checkNotNull(policy);
        StatePolicy statePolicy = (StatePolicy) policy;
        Intrinsics.checkNotNullParameter(statePolicy, "");
        this.IconCompatParcelizer = (MutableState) StateFactory.create(initialValue, statePolicy);
        Boolean initialFlag = true;
        policy = DefaultStatePolicy.INSTANCE;
        Intrinsics.checkNotNull(policy);
        statePolicy = (StatePolicy) policy;
        Intrinsics.checkNotNullParameter(statePolicy, "");
        this.write = (MutableState) StateFactory.create(initialFlag, statePolicy);
    }

    @Override
    public final int IconCompatParcelizer(MeasureContext context, HorizontalDirection direction) {
        Intrinsics.checkNotNullParameter((Object) context, "");
        Intrinsics.checkNotNullParameter(direction, "");
        ReadableState state = (ReadableState) this.IconCompatParcelizer;
        return ((AdjustReferrerReceiver) state.getValue()).IconCompatParcelizer;
    }

    @Override
    public final int RemoteActionCompatParcelizer(MeasureContext context) {
        Intrinsics.checkNotNullParameter((Object) context, "");
        return ((AdjustReferrerReceiver) ((ReadableState) this.IconCompatParcelizer).getValue()).read;
    }

    @Override
    public final int write(MeasureContext context, HorizontalDirection direction) {
        Intrinsics.checkNotNullParameter((Object) context, "");
        Intrinsics.checkNotNullParameter(direction, "");
        ReadableState state = (ReadableState) this.IconCompatParcelizer;
        return ((AdjustReferrerReceiver) state.getValue()).MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override
    public final int read(MeasureContext context) {
        Intrinsics.checkNotNullParameter((Object) context, "");
        return ((AdjustReferrerReceiver) ((ReadableState) this.IconCompatParcelizer).getValue()).write;
    }

    public final void RemoteActionCompatParcelizer(WindowInsetsCompat insets, int typeMask) {
        Intrinsics.checkNotNullParameter((Object) insets, "");
        // A zero mask always refreshes. Otherwise the method refreshes only on a shared bit: with
        // a stored type of 0b0010, mask 0b0110 refreshes and mask 0b0100 returns early.
        if (typeMask != 0) {
            if ((typeMask & this.MediaBrowserCompat$CustomActionResultReceiver) == 0) {
                return;
            }
        }
        AdjustReferrerReceiver current = insets.IconCompatParcelizer(this.MediaBrowserCompat$CustomActionResultReceiver);
        Intrinsics.checkNotNullParameter(current, "");
        // The value is written first and the visibility second, as two separate state writes.
        this.IconCompatParcelizer.write(current);
        boolean visible = insets.isVisible(this.MediaBrowserCompat$CustomActionResultReceiver);
        this.write.write(Boolean.valueOf(visible));
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof OperationCanceledException)) {
                equal = false;
            } else {
                // Two instances with the same mask are equal even if their names or states differ,
                // which matches hashCode returning the mask.
                int otherType = ((OperationCanceledException) other).MediaBrowserCompat$CustomActionResultReceiver;
                if (this.MediaBrowserCompat$CustomActionResultReceiver != otherType) {
                    equal = false;
                }
            }
            return equal;
        }
    }

    @Override
    public final int hashCode() {
        return this.MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override
    public final String toString() {
        // Reads the state once per field, in the order IconCompatParcelizer, read,
        // MediaBrowserCompat$CustomActionResultReceiver, write, giving text such as "name(1, 2, 3,
        // 4)".
        StringBuilder builder = new StringBuilder().append(this.read).append('(');
        char comma = ',';
        return builder.append(((AdjustReferrerReceiver) ((ReadableState) this.IconCompatParcelizer).getValue()).IconCompatParcelizer)
                .append(comma)
                .append(' ')
                .append(((AdjustReferrerReceiver) ((ReadableState) this.IconCompatParcelizer).getValue()).read)
                .append(comma)
                .append(' ')
                .append(((AdjustReferrerReceiver) ((ReadableState) this.IconCompatParcelizer).getValue()).MediaBrowserCompat$CustomActionResultReceiver)
                .append(comma)
                .append(' ')
                .append(((AdjustReferrerReceiver) ((ReadableState) this.IconCompatParcelizer).getValue()).write)
                .append(')')
                .toString();
    }
}
