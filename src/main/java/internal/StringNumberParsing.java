/*
 * Parses a string into a Float, Double or BigDecimal only after the whole string matches
 * NumberRegex.value.pattern. Non-matching input, or a NumberFormatException during parsing, yields
 * null instead of an exception. A null argument still fails the Kotlin non-null check.
 */
package internal;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

public class StringNumberParsing extends StringParsingBase {
    public static final Float toFloatOrNull(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        try {
            // matches() needs the entire string to fit, so leading or trailing text returns null
            // before any parsing.
            if (NumberRegex.value.pattern.matcher(str).matches()) {
                return Float.valueOf(Float.parseFloat(str));
            }
        } catch (NumberFormatException e) {
        }
        return null;
    }

    public static final Double toDoubleOrNull(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        try {
            if (NumberRegex.value.pattern.matcher(str).matches()) {
                return Double.valueOf(Double.parseDouble(str));
            }
        } catch (NumberFormatException e) {
        }
        return null;
    }

    public static final BigDecimal toBigDecimalOrNull(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        try {
            if (NumberRegex.value.pattern.matcher(str).matches()) {
                // BigDecimal keeps the exact decimal digits that the float and double versions
                // round.
                return new BigDecimal(str);
            }
        } catch (NumberFormatException e) {
        }
        return null;
    }
}
