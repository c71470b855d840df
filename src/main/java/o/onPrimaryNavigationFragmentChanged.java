/*
 * Computes where a selection handle sits for a text offset, packing its x and y coordinates into
 * one long passed through isComputingLayout.write.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class onPrimaryNavigationFragmentChanged {
    public static final long packedBounds(SelectionItem selectionItem, int offset, boolean startHandle, boolean reversed) {
        Intrinsics.checkNotNullParameter(selectionItem, "");
        int line = selectionItem.IconCompatParcelizer.MediaDescriptionCompat(offset);
        float x = computeOffset(selectionItem, offset, startHandle, reversed);
        float y = selectionItem.IconCompatParcelizer.write(line);
        // x goes in the high 32 bits and y's float bits in the low 32; the mask stops a negative
        // y's sign extension from overwriting x.
        return isComputingLayout.write((((long) Float.floatToIntBits(x)) << 32) | (((long) Float.floatToIntBits(y)) & 4294967295L));
    }

    public static final float computeOffset(SelectionItem selectionItem, int offset, boolean startHandle, boolean reversed) {
        Intrinsics.checkNotNullParameter(selectionItem, "");
        // A start handle in normal order or an end handle in reversed order uses offset itself.
        // Otherwise the preceding character is used, clamped so offset 0 stays 0.
        int adjustedOffset = (startHandle && !reversed) || (!startHandle && reversed) ? offset : Math.max(offset - 1, 0);
        boolean sameDirection = selectionItem.IconCompatParcelizer.read(adjustedOffset) == selectionItem.IconCompatParcelizer.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(offset);
        return selectionItem.IconCompatParcelizer.IconCompatParcelizer(offset, sameDirection);
    }
}
