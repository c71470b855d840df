package o

import java.util.regex.Pattern

/**
 * The patterns of the input validators. Written from o/NumericRangeValidator.kt (DEVELOPERS.md step 3), which
 * hands `numberPattern` to `JsonTextHelper.parseDouble(text, pattern, tag)`; that call removes every match
 * before parsing, so the pattern matches what is not part of a number: anything but digits and the decimal
 * point (grouping commas, spaces, a currency code). The exact set is not in the tree (a guess).
 */
object InputPatterns {
    @JvmField
    val numberPattern: Pattern = Pattern.compile("[^0-9.]")

    /** A value made of digits only (a numeric form field's pattern, matched against the whole value). */
    @JvmStatic
    fun numeric(): String = "[0-9]*"
}
