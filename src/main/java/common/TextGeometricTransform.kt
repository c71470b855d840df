package common

/**
 * Allows to transform the geometry of a text.
 * @property scaleX The scale in horizontal direction.
 * @property skewX The horizontal skew factor.
 */
class TextGeometricTransform(
    val scaleX: Float = 1f,
    val skewX: Float = 0f,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        if (scaleX != other.scaleX) return false
        return skewX == other.skewX
    }

    override fun hashCode(): Int {
        return scaleX.hashCode() * 31 + skewX.hashCode()
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    companion object {
        private val None = TextGeometricTransform(1f, 0f)

        /**
         * The text geometric transform that stands for no transformation.
         */
        val Identity: TextGeometricTransform
            get() = None
    }
}
