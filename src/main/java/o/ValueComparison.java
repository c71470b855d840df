package o;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * The null-safe equality that o/OnlineResourceFetcher$FallbackListener.java's equals() compares its fields with, as
 * Kotlin's Intrinsics.areEqual does. Written from that caller (DEVELOPERS.md step 3).
 */
public final class ValueComparison {
    private ValueComparison() {
    }

    public static boolean decimalsEqual(BigDecimal first, BigDecimal second) {
        return Objects.equals(first, second);
    }

    public static boolean stringsEqual(String first, String second) {
        return Objects.equals(first, second);
    }
}
