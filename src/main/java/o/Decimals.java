package o;

import java.math.BigDecimal;

/**
 * The app's null-to-zero helpers for amounts (its callers also named them DecimalDefaults.orDefault and
 * core.BigDecimalExt.orZero/isPositive).
 */
public final class Decimals {
    private Decimals() {
    }

    public static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    public static boolean isNotZero(BigDecimal value) {
        return orZero(value).signum() != 0;
    }

    public static boolean isPositive(BigDecimal value) {
        return orZero(value).signum() > 0;
    }
}
