/*
 * Converts ParamBinder.Kind values to text and finds them by constant name. textOf returns
 * host.toString(), or null for a null host. findByName scans the enum constants in declaration
 * order, returns the first whose name() equals name exactly and case-sensitively, and returns null
 * when none match. Both methods step the shared static counters index and cursor modulo 128 and
 * branch on their parity.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RVEConstant$RVEHost {
    private static int index = 1;
    private static int cursor = 0;

    public static String textOf(ParamBinder.Kind host) {
        String text;
        // Trace for a null host from the initial state: index 1 gives i2 of 4, which is even, so
        // null is returned without entering the branch at the end.
        if (host != null) {
            int i = cursor + 75;
            index = i % 128;
            boolean even = i % 2 == 0;
            text = host.toString();
            if (even) {
                int length = ((Object[]) null).length;
            }
        } else {
            text = null;
        }
        int i2 = index + 3;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    public static ParamBinder.Kind findByName(String name) {
        // getEnumConstants returns null only for a non-enum class, hence the guard before the
        // scan.
        Enum[] enumConstants = (Enum[]) ParamBinder.Kind.class.getEnumConstants();
        Enum found = null;
        if (enumConstants != null) {
            int length = enumConstants.length;
            int i = index + 45;
            cursor = i % 128;
            int i2 = i % 2;
            for (int i3 = 0; i3 < length; i3++) {
                int i4 = index + 3;
                cursor = i4 % 128;
                Enum constant = enumConstants[i3];
                // name() is never null, so a null name matches no constant and the method returns
                // null.
                boolean matches = Intrinsics.areEqual((Object) constant.name(), (Object) name);
                if (i4 % 2 != 0) {
                    int i5 = ((Object[]) null).length;
                }
                if (matches) {
                    found = constant;
                    break;
                }
            }
        }
        return (ParamBinder.Kind) found;
    }
}
