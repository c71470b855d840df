/*
 * Groups small, medium and large ShapeStyle values, which are compared, hashed and printed field
 * by field. By default small and medium are created from a size of 4.0f and large from 0.0f.
 */
package o

class Shapes(
    val small: ShapeStyle = ShapeFactory.create(ShapeSizes.of(4.0f)),
    val medium: ShapeStyle = ShapeFactory.create(ShapeSizes.of(4.0f)),
    val large: ShapeStyle = ShapeFactory.create(ShapeSizes.of(0.0f))
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is Shapes) {
            false
        } else if (small != other.small) {
            false
        } else if (medium != other.medium) {
            false
        } else large == other.large
    }

    /**
     * Uses the same three fields in the same order as equals, with a multiplier of 31, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = small.hashCode()
        result = result * 31 + medium.hashCode()
        result = result * 31 + large.hashCode()
        return result
    }

    override fun toString(): String =
        "Shapes(small=$small, medium=$medium, large=$large)"
}
