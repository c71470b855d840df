/*
 * Describes a shadow by color, offset and blur radius as an immutable value whose equality, hash
 * and text cover all three. The defaults give zero offset and zero blur, with the color packing
 * 4278190080 into the upper 32 bits, and getDefault returns one instance built from them and
 * shared by every caller.
 */
package o

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

class Shadow(
    val color: Color = Color((4278190080L.toULong() and 0xffffffffUL) shl 32),
    val offset: Offset = Offset.Zero,
    val blurRadius: Float = 0.0f
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is Shadow) {
            false
        } else color == other.color &&
                offset == other.offset &&
                blurRadius == other.blurRadius
    }

    override fun hashCode(): Int =
        (color.hashCode() * 31 +
                offset.hashCode()) * 31 +
                blurRadius.hashCode()

    override fun toString(): String =
        "Shadow(color=$color, offset=" +
                "$offset, blurRadius=$blurRadius)"

    companion object {
        private val defaultShadow = Shadow()

        fun getDefault(): Shadow = defaultShadow
    }
}
