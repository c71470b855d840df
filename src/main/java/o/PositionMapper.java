/*
 * Maps a packed 2D offset to a character index in selectionItem's layout: clamp pins it inside the
 * box end reports for start, interpolate translates it through start.mapPosition relative to end,
 * and toIndex chains clamp, interpolate and layoutResult.offsetAt. start and end are assigned from
 * outside after construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PositionMapper {
    public final SelectionItem selectionItem;
    public PositionSource start;
    public PositionSource end;

    public PositionMapper(SelectionItem item) {
        Intrinsics.checkNotNullParameter(item, "");
        selectionItem = item;
    }

    public final long interpolate(long offset) {
        PositionSource current = start;
        if (current != null) {
            PositionSource other = end;
            PackedOffset bounds = null;
            if (other != null) {
                boolean ready = current.isAttached() && other.isAttached();
                // start.mapPosition runs only when both sources are attached; otherwise the raw
                // offset is boxed unmapped.
                bounds = PackedOffset.box(ready ? current.mapPosition(other, offset) : offset);
            }
            if (bounds != null) {
                offset = bounds.packedValue;
            }
        }
        return offset;
    }

    public final long clamp(long offset) {
        PositionSource current = start;
        Bounds source;
        if (current == null || current.isAttached() == false) {
            Bounds.Companion instance = Bounds.Companion;
            source = ((Bounds.Companion) null).empty();
        } else {
            PositionSource other = end;
            source = other != null ? other.boundingBoxOf(current, true) : null;
        }
        if (source == null) {
            Bounds.Companion instance = Bounds.Companion;
            source = ((Bounds.Companion) null).empty();
        }

        // Pins x into left..right and, below, y into top..bottom; for example x 250 with left 0
        // and right 200 becomes 200.
        float width = PackedOffset.getX(offset) < source.left
                ? source.left
                : PackedOffset.getX(offset) > source.right
                ? source.right
                : PackedOffset.getX(offset);
        float height = PackedOffset.getY(offset) < source.top
                ? source.top
                : PackedOffset.getY(offset) > source.bottom
                ? source.bottom
                : PackedOffset.getY(offset);
        long widthBits = Float.floatToIntBits(width);
        // Packs x's float bits into the high 32 bits and y's into the low 32; the mask stops a
        // negative y's sign extension from overwriting x.
        return PackedOffset.of((widthBits << 32) | (Float.floatToIntBits(height) & 0xFFFFFFFFL));
    }

    public static int toIndex(PositionMapper hint, long offset) {
        long mapped = hint.interpolate(hint.clamp(offset));
        return hint.selectionItem.layoutResult.offsetAt(mapped);
    }
}
