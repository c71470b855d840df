package app

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A rectangle with rounded corners; each corner radius is packed into a [Long] and read through [PackedCornerRadius].
 *
 * @property left the minimum x-coordinate of this rounded rectangle
 * @property top the minimum y-coordinate of this rounded rectangle
 * @property right the maximum x-coordinate of this rounded rectangle
 * @property bottom the maximum y-coordinate of this rounded rectangle
 * @property topLeft the packed radius of the top-left corner
 * @property topRight the packed radius of the top-right corner
 * @property bottomRight the packed radius of the bottom-right corner
 * @property bottomLeft the packed radius of the bottom-left corner
 */
class RoundedRectangle private constructor(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeft: Long,
    @JvmField val topRight: Long,
    @JvmField val bottomRight: Long,
    @JvmField val bottomLeft: Long
) {
    constructor(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        topLeft: Long,
        topRight: Long,
        bottomRight: Long,
        bottomLeft: Long,
        marker: DefaultConstructorMarker?
    ) : this(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft)

    companion object {
        init {
            // A zero-radius instance is built here but not kept.
            val zero = PackedCornerRadius.Companion.zero()
            val x = PackedCornerRadius.x(zero)
            val y = PackedCornerRadius.y(zero)
            val radius = PackedCornerRadius.fromBits((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL))
            RoundedRectangle(0.0f, 0.0f, 0.0f, 0.0f, radius, radius, radius, radius, null)
        }
    }


    override fun toString(): String {
        val topLeft = topLeft
        val topRight = topRight
        val bottomRight = bottomRight
        val bottomLeft = bottomLeft

        val rect = "${FloatFormat.format(this.left)}, ${FloatFormat.format(this.top)}, " +
                "${FloatFormat.format(this.right)}, ${FloatFormat.format(this.bottom)}"

        return if (
            PackedCornerRadius.areEqual(topLeft, topRight) &&
            PackedCornerRadius.areEqual(topRight, bottomRight) &&
            PackedCornerRadius.areEqual(bottomRight, bottomLeft)
        ) {
            if (PackedCornerRadius.x(topLeft) == PackedCornerRadius.y(topLeft)) {
                "RoundRect(rect=$rect, radius=${FloatFormat.format(PackedCornerRadius.x(topLeft))})"
            } else {
                "RoundRect(rect=$rect${FloatFormat.format(PackedCornerRadius.x(topLeft))}" +
                        "${FloatFormat.format(PackedCornerRadius.y(topLeft))})"
            }
        } else {
            "RoundRect(rect=$rect, topLeft=${PackedCornerRadius.describe(topLeft)}, " +
                    "topRight=${PackedCornerRadius.describe(topRight)}, " +
                    "bottomRight=${PackedCornerRadius.describe(bottomRight)}, " +
                    "bottomLeft=${PackedCornerRadius.describe(bottomLeft)})"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedRectangle) return false

        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false
        if (!PackedCornerRadius.areEqual(topLeft, other.topLeft)) return false
        if (!PackedCornerRadius.areEqual(topRight, other.topRight)) return false
        if (!PackedCornerRadius.areEqual(bottomRight, other.bottomRight)) return false
        if (!PackedCornerRadius.areEqual(bottomLeft, other.bottomLeft)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + PackedCornerRadius.hash(topLeft)
        result = 31 * result + PackedCornerRadius.hash(topRight)
        result = 31 * result + PackedCornerRadius.hash(bottomRight)
        result = 31 * result + PackedCornerRadius.hash(bottomLeft)
        return result
    }
}
