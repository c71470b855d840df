/*
 * Converts RequestBinder.Action values to and from their constant names. nameOf reads name() after
 * a null check. fromName scans the enum constants in declaration order and returns the first whose
 * name equals the input, or null if none does. Both methods also rewrite the two static counters.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class EnumNameUtils {
    // Call counters; their parity selects the branch taken below.
    private static int counter = 1;
    private static int index;

    public static String nameOf(RequestBinder.Action action) {
        int i = counter + 45;
        index = i % 128;
        int i1 = i % 2;
        String name;
        try {
            // Rejects a null action before name() is read.
            Intrinsics.checkNotNull(action, "");
            name = action.name();
        } catch (Exception e) {
            throw e;
        }
        int i2 = counter + 7;
        index = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            ((EnumNameUtils) null).baseHashCode();
            return name;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static RequestBinder.Action fromName(String str) {
        int i = index + 7;
        counter = i % 128;
        int i1 = i % 2;
        Enum[] enumConstants;
        Enum match;
        int i2;
        try {
            Intrinsics.checkNotNull((Object) str, "");
            enumConstants = (Enum[]) RequestBinder.Action.class.getEnumConstants();
            match = null;
            // The 55/79 flag records whether the constants array exists; 79 skips the scan and
            // leaves the result null.
            i2 = enumConstants != null ? 55 : 79;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 79) {
            int i3 = 0;
            int length = enumConstants.length;
            while (true) {
                int i4 = 93;
                // The loop continues while i3 < length; 96 stands for continue and 93 for stop.
                if ((i3 < length ? 96 : 93) != 96) {
                    break;
                }
                int i5 = counter + 25;
                index = i5 % 128;
                int i6 = i5 % 2;
                Enum constant = enumConstants[i3];
                // Names compare with equals, so matching is exact and case-sensitive; a mismatch
                // sets i4 to 74, which moves on to the next constant.
                if (!Intrinsics.areEqual((Object) constant.name(), (Object) str)) {
                    i4 = 74;
                }
                if (i4 != 74) {
                    match = constant;
                    break;
                }
                i3++;
            }
        }
        // Null when no constant matched, so callers must handle an unknown name.
        return (RequestBinder.Action) match;
    }

    /**
     * Delegates to Object.hashCode, the identity-based hash of this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
