/*
 * Unpacks a packed offset and size into an IntBounds whose right and bottom edges are offset plus
 * width and height.
 */
package core;

public final class IntBoundsFactory {
    public static final IntBounds fromOffsetAndSize(long offset, long size) {
        return new IntBounds(PackedOffset.x(offset), PackedOffset.y(offset), PackedOffset.x(offset) + PackedSize.width(size), PackedOffset.y(offset) + PackedSize.height(size));
    }
}
