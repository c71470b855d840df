/*
 * Holds a bounds value re-expressed along a main and a cross axis, so layout code can treat either
 * orientation the same way. The secondary constructor reads a PackedBounds according to the
 * orientation, packed turns the four values back into a PackedBounds, and withTop builds a derived
 * copy.
 */
package app

internal data class OverriddenInsets(
        val mainMin: Int,
        val mainMax: Int,
        val crossMin: Int,
        val crossMax: Int) {

    // The main axis follows the orientation; the cross axis is the other one.
    constructor(inset: PackedBounds, visibility: AxisOrientation) : this(
            mainMin = (if (visibility == AxisOrientation.Horizontal) inset.minWidth else inset.minHeight),
            mainMax = (if (visibility == AxisOrientation.Horizontal) inset.maxWidth else inset.maxHeight),
            crossMin = (if (visibility == AxisOrientation.Horizontal) inset.minHeight else inset.minWidth),
            crossMax = (if (visibility == AxisOrientation.Horizontal) inset.maxHeight else inset.maxWidth)
    )

    /**
     * Mirrors the constructor's selection: for Horizontal the main values are passed before the
     * cross values, and for any other orientation the cross values come first.
     */
    fun packed(orientation: AxisOrientation): PackedBounds {
        return when (orientation) {
            AxisOrientation.Horizontal ->
                packBounds(
                        this.mainMin,
                        this.mainMax,
                        this.crossMin,
                        this.crossMax)
            else -> packBounds(
                    this.crossMin,
                    this.crossMax,
                    this.mainMin,
                    this.mainMax)
        }
    }

    /**
     * Labels the four fields in declaration order.
     */
    override fun toString(): String =
            "setOverriddenInsets(read=$mainMin, write=$mainMax, RemoteActionCompatParcelizer=$crossMin, IconCompatParcelizer=$crossMax)"

    companion object {
        /**
         * Keeps only crossMax from the given insets, zeroes both minimums and sets mainMax to top;
         * for example withTop(OverriddenInsets(5, 10, 3, 8), 20) gives (0, 20, 0, 8).
         */
        @JvmStatic
        fun withTop(insets: OverriddenInsets, top: Int): OverriddenInsets = OverriddenInsets(0, top, 0, insets.crossMax)
    }
}
