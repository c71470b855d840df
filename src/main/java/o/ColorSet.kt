/*
 * Holds four Compose colors as one value, with equality and hashing defined field by field, so two
 * sets with the same four colors in the same order compare equal and hash alike.
 */
package o

import androidx.compose.ui.graphics.Color

internal class ColorSet internal constructor(
    val first: Color,
    val second: Color,
    val third: Color,
    val fourth: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ColorSet) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        return true
    }

    /**
     * Combines the four hashes in order with the multiplier 31, so swapping two colors usually
     * changes the result.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        return result
    }
}
