/*
 * Orders int arrays ascending by their first element, subtracting the second array's value from
 * the first array's.
 */
package o;

import java.util.Comparator;

final class FirstColumnComparator implements Comparator<int[]> {
    final LayoutChecker parcel;

    FirstColumnComparator(LayoutChecker layoutChecker) {
        this.parcel = layoutChecker;
    }

    @Override
    public final int compare(int[] first, int[] second) {
        return first[0] - second[0];
    }
}
