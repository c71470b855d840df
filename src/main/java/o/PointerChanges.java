/*
 * Static helpers over a PointerChange: the position delta since the previous event, whether the
 * pointer lies outside a box of the given size, and whether the change is a fresh unconsumed
 * press. Positions and sizes are packed longs, read through the PackedOffset, PackedIntSize and
 * PackedSize accessors.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PointerChanges {
    public static final long resolvePosition(PointerChange change, boolean ignoreConsumed) {
        long previousPosition = change.previousPosition;
        long delta = PackedOffset.minus(change.position, previousPosition);
        // Unless ignoreConsumed is set, a change whose position or down state was consumed reports
        // a zero delta instead of position minus previousPosition.
        if (!ignoreConsumed && (change.consumed.positionChange || change.consumed.downChange)) {
            delta = PackedOffset.Defaults.zero();
        }
        return delta;
    }

    public static final boolean isOutOfBounds(PointerChange change, long size) {
        Intrinsics.checkNotNullParameter(change, "");
        long position = change.position;
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        int width = PackedIntSize.getWidth(size);
        int height = PackedIntSize.getHeight(size);
        // Edges count as inside: for size 100×50, (100, 50) is in bounds, while (100.5, 0) and
        // (-0.1, 0) are out.
        if (x >= 0.0f && x <= ((float) width) && y >= 0.0f) {
            if (y <= ((float) height)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isOutOfBoundsForSmoothScroll(PointerChange change, long size, long padding) {
        Intrinsics.checkNotNullParameter(change, "");
        // Non-touch pointers use the plain box. Touch pointers get the box grown by the padding on
        // every side; for example, size 100×50 with padding 10×5 spans x -10..110 and y -5..55.
        if (!PointerKind.matches(change.type, ((PointerKind.Values) null).touch())) {
            return isOutOfBounds(change, size);
        }
        long position = change.position;
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        float left = -PackedSize.getWidth(padding);
        float right = ((float) PackedIntSize.getWidth(size)) + PackedSize.getWidth(padding);
        float top = -PackedSize.getHeight(padding);
        float bottom = ((float) PackedIntSize.getHeight(size)) + PackedSize.getHeight(padding);
        if (x >= left && x <= right) {
            if (y >= top && y <= bottom) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isReady(PointerChange change) {
        int consumed;
        Intrinsics.checkNotNullParameter(change, "");
        boolean ready = true;
        if (change.consumed.positionChange || change.consumed.downChange) {
            consumed = 1;
        } else {
            consumed = 0;
        }
        // Ready only when nothing was consumed, the pointer is pressed now and it was not pressed
        // before, which is a new down.
        if (consumed != 0 || !change.pressed || change.previousPressed) {
            ready = false;
        }
        return ready;
    }
}
