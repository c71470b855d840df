/*
 * Limits a snap target to at most one page either side of a given page.
 */
package common;

public final class BoundedSnapDistance implements SnapDistance {
    private final int radius;

    // The distance is always one page, whatever is passed in.
    public BoundedSnapDistance(int i) {
        this.radius = 1;
    }

    @Override
    public final int targetPage(int i, int i2) {
        int i3 = this.radius;
        // Clamps i2 into [i - 1, i + 1]: with i = 4, an i2 of 7 gives 5 and an i2 of 2 gives 3.
        return kotlin.ranges.RangesKt.coerceIn(i2, i - i3, i + i3);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BoundedSnapDistance) && this.radius == ((BoundedSnapDistance) obj).radius;
    }

    @Override
    public final int hashCode() {
        return this.radius;
    }
}
