/*
 * Holds a corner size as a density-dependent length and turns it into pixels through the given
 * ScreenDensity in resolvePixels, ignoring the id argument. Equality and hashing both go through
 * LengthValue, so equal sizes compare and hash alike.
 */
package app

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 *@param size 形状的大小。
 */
class DensityCornerSize private constructor(private val size: Float): CornerSizeSource, InspectableItem {

    constructor(size: Float, marker: DefaultConstructorMarker?) : this(size)

    override fun toString() = "CornerSize(size = $size"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityCornerSize) return false
        if (!LengthValue.areEqual(size, other.size)) return false
        return true
    }

    override fun hashCode(): Int {
        return   LengthValue.hash(size)
    }

    override fun resolvePixels(id: Long, density: ScreenDensity): Float {
        return density.toPixels(size)
    }
}
