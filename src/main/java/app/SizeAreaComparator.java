/*
 * Compares two Size objects by pixel area, for sorting in either direction.
 */
package app;

import android.util.Size;

import java.util.Comparator;

// Orders sizes by pixel area, largest first when descending is set.
public final class SizeAreaComparator implements Comparator {
    private boolean descending;

    public SizeAreaComparator() {
        // Defaults to ascending order.
        this(false);
    }

    public SizeAreaComparator(boolean z) {
        this.descending = z;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Size size3 = (Size) first;
        Size size4 = (Size) second;
        // Widening to long before multiplying keeps large areas from overflowing int; 1920x1080
        // (2073600) against 1280x720 (921600) gives 1, or -1 when descending.
        int signum = Long.signum(((long) size3.getWidth() * size3.getHeight()) - ((long) size4.getWidth() * size4.getHeight()));
        return this.descending ? -signum : signum;
    }
}
