/*
 * Holds the selection handle's fixed size of 25 by 25 dp, a shared ViewTargetRequestDelegate named
 * "SelectionHandleInfo", and a helper that shifts a packed offset.
 */
package o;

public final class SelectionHandleMetrics {
    private static final float widthDp;
    private static final float heightDp;
    private static final ViewTargetRequestDelegate<HandleInfo> holder;

    static {
        widthDp = 25.0f;
        heightDp = 25.0f;
        holder = new ViewTargetRequestDelegate<HandleInfo>("SelectionHandleInfo", null, 2, null);
    }

    public static final float widthDp() {
        return widthDp;
    }

    public static final float heightDp() {
        return heightDp;
    }

    public static final ViewTargetRequestDelegate<HandleInfo> holder() {
        return holder;
    }

    // Returns the packed offset moved up by one unit on the y axis.
    public static final long adjustPacked(long packed) {
        float x = PackedOffset.x(packed);
        float y = PackedOffset.y(packed);
        // The float bits of x go into the high 32 bits and those of y into the low 32. Each is
        // masked so that sign extension cannot spill over; (0, 10) becomes (0, 9).
        return PackedOffset.write((long)Float.floatToIntBits(y - 1.0f) & 0xFFFFFFFFL | ((long)Float.floatToIntBits(x) & 0xFFFFFFFFL) << 32);
    }
}
