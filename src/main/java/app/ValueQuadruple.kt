/*
 * Bundles four Compose Color values and compares them by value, so two instances with equal colors
 * in the same slots are equal and share a hash code.
 */
package app

import androidx.compose.ui.graphics.Color


class ValueQuadruple(
    internal val first: Color,
    internal val second: Color,
    internal val third: Color,
    internal val fourth: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ValueQuadruple) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    /**
     * Folds the colors in slot order with multiplier 31, so swapping two different colors usually
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()

        return result
    }
}
