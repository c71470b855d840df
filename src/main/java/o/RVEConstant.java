/*
 * Maps setAppxVersionInWorker.ReadStatus values to their constant names and back. parseStatus
 * scans the constants for an exact, case-sensitive name match and falls back to UNREAD when none
 * match, so it never returns null for a non-null input. Both methods reject null arguments and
 * step the shared static counters index and cursor modulo 128.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RVEConstant {
    private static int index = 1;
    private static int cursor = 0;

    public static String nameOf(setAppxVersionInWorker.ReadStatus type) {
        int i = cursor + 9;
        index = i % 128;
        int i2 = i % 2;
        // Rejects a null status before name() is called. The returned text is exactly the
        // constant's declared name.
        Intrinsics.checkNotNull(type, "");
        String name = type.name();
        int i3 = cursor + 97;
        index = i3 % 128;
        int i4 = i3 % 2;
        return name;
    }

    public static setAppxVersionInWorker.ReadStatus parseStatus(String name) {
        Intrinsics.checkNotNull((Object) name, "");
        Enum[] enumConstants = (Enum[]) setAppxVersionInWorker.ReadStatus.class.getEnumConstants();
        Enum found = null;
        if (enumConstants != null) {
            int length = enumConstants.length;
            for (int i = 0; i < length; i++) {
                int i2 = index + 15;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                Enum constant = enumConstants[i];
                if (Intrinsics.areEqual((Object) constant.name(), (Object) name)) {
                    found = constant;
                    break;
                }
            }
        }
        setAppxVersionInWorker.ReadStatus status = (setAppxVersionInWorker.ReadStatus) found;
        // An unmatched name, such as a differently cased spelling, resolves to UNREAD rather than
        // null.
        if (status == null) {
            // Trace from the initial state: index stays 1 during the scan, so i4 is 74, which is
            // even, and the fallback branch does not throw. i5 is then 106, also even.
            int i4 = index + 73;
            cursor = i4 % 128;
            status = setAppxVersionInWorker.ReadStatus.UNREAD;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        int i5 = index + 105;
        cursor = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return status;
    }
}
