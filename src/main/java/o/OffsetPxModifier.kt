/*
 * Shifts a measured child by a pixel offset computed from a Density lambda without changing its
 * reported size, mirroring the shift in right-to-left layouts. Equality and hashing use the lambda
 * and the flag.
 */
package o

import androidx.compose.ui.layout.LayoutModifier

internal class OffsetPxModifier(
    val offset: (Density) -> IntOffset,
    inspectorInfo: (InspectorInfo) -> Unit
) : InspectorInfoHolder(inspectorInfo), LayoutModifier {
    /**
     * Fixed true, so placement always goes through placeRelative.
     */
    val rtlAware: Boolean = true

    override fun measure(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // Constraints pass through unchanged, so the child measures as it would without this
        // modifier.
        val placeable = measurable.measure(constraints)
        return measureScope.layout(
            placeable.width,
            placeable.height,
            emptyMap()
        ) {
            // The offset is resolved at placement time against the measure scope.
            val offsetValue = offset.invoke(measureScope)
            if (rtlAware) {
                // placeRelative mirrors x in right-to-left layouts, so an x of 10 moves the child
                // left there.
                placeable.placeRelative(offsetValue.x, offsetValue.y)
            } else {
                placeable.place(offsetValue.x, offsetValue.y)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? OffsetPxModifier ?: return false
        // A lambda normally equals only its own instance, so two separately built lambdas make
        // unequal modifiers.
        if (offset != that.offset) return false
        return rtlAware == that.rtlAware
    }

    override fun hashCode(): Int {
        val offsetHash = offset.hashCode()
        return (offsetHash * 31) + rtlAware.hashCode()
    }

    override fun toString(): String {
        return "OffsetPxModifier(offset=" + offset + ", rtlAware=" + rtlAware + ')'
    }
}
