/*
 * Converts MoneyRequest.Status values to and from their constant names, and fromName scans the
 * enum constants in order for an exact, case-sensitive name match.
 */
package o;

import app.MoneyRequest;
import kotlin.jvm.internal.Intrinsics;

public final class EnumNameHelper {
    private static int counterA = 0;
    private static int counterB = 1;

    public static String toName(MoneyRequest.Status incomingEnum) {
        counterA = (counterB + 123) % 128;
        Intrinsics.checkNotNullParameter(incomingEnum, "");
        String name = incomingEnum.name();
        return name;
    }

    /**
     * Returns null rather than throwing when no constant's name equals key, so a key that differs
     * only in letter case also yields null.
     */
    public static MoneyRequest.Status fromName(String key) {
        counterB = (counterA + 73) % 128;
        Intrinsics.checkNotNullParameter(key, "");
        Object[] enumConstants = MoneyRequest.Status.class.getEnumConstants();
        MoneyRequest.Status match = null;
        if (enumConstants != null) {
            int length = enumConstants.length;
            for (int i = 0; i < length; i++) {
                counterA = (counterB + 111) % 128;
                MoneyRequest.Status candidate = (MoneyRequest.Status) enumConstants[i];
                if (Intrinsics.areEqual((Object) candidate.name(), (Object) key)) {
                    match = candidate;
                    // Enum constant names are unique, so stopping at the first match cannot skip a
                    // second one.
                    break;
                }
                counterB = (counterA + 111) % 128;
            }
        }
        return match;
    }
}
