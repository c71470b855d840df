/*
 * Orders ExtHubApiContextBinder entries by the numeric value of their write() text, using
 * Double.parseDouble and Double.compare. Null entries and entries whose value is null sort first
 * and tie with each other. The static counter fields advance on every comparison.
 */
package o;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
public final class appKey implements Comparator {
    private static int opaqueState = 1;
    private static int opaqueCounter = 0;

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = opaqueState + 115;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        // Both casts throw ClassCastException if the sorted collection holds other element types.
        int result = compareNumbers((ExtHubApiContextBinder) obj, (ExtHubApiContextBinder) obj2);
        int i3 = opaqueCounter + 89;
        opaqueState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Nulls, and entries whose write() is null, sort before entries with a value. Two such entries
     * compare as equal and return 0.
     */
    private static int compareNumbers(ExtHubApiContextBinder left, ExtHubApiContextBinder right) {
        int i2 = opaqueState + 67;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        if (left == null && right == null) {
            return 0;
        }
        String leftValue = null;
        // The char comparison is only a null test: a non-null left yields 'H', which differs from
        // 9.
        if ((left != null ? 'H' : 9) != 9) {
            leftValue = left.write();
        }
        if (leftValue == null) {
            int i6 = opaqueCounter + 113;
            int i7 = i6 % 128;
            opaqueState = i7;
            int i8 = i6 % 2;
            if (i8 == 0) {
                // deliberately dereferences null
                appKey nothing = null;
                nothing.hashCode();
            }
            // Left has no value, so it ties with a right side that also has none and otherwise
            // sorts first.
            return (right != null && right.write() != null) ? -1 : 0;
        }
        String rightValue = null;
        if (right != null) {
            rightValue = right.write();
            int i4 = opaqueState + 83;
            opaqueCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        if (rightValue == null) {
            // Left has a value and right does not, so left sorts after it.
            return 1;
        }
        // write() is called again rather than reusing leftValue, so it must return the same text
        // each time; a non-numeric string makes parseDouble throw NumberFormatException.
        String leftText = left.write();
        Intrinsics.checkNotNull(leftText);
        double leftNumber = Double.parseDouble(leftText);
        String rightText = right.write();
        Intrinsics.checkNotNull(rightText);
        // Example: "10" against "9.5" compares 10.0 with 9.5 and returns 1; Double.compare also
        // places NaN above every number and -0.0 below 0.0.
        return Double.compare(leftNumber, Double.parseDouble(rightText));
    }
}
