/*
 * Raises a child's minimum width and height to fixed Dp floors during layout and reports the same
 * floors from all four intrinsic queries. measure replaces only zero incoming minimums, measures
 * the child once and places it at the origin. The intrinsic methods return the larger of the
 * child's answer and the floor.
 */
package o

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Gives the wrapped content a minimum width of [min] and a minimum height of [max],
 * each only where it is specified.
 *
 * A non-zero incoming minimum on either dimension is kept as it is.
 */
internal class SizeRangeModifier private constructor(
    val min: Dp,
    val max: Dp,
    inspectorInfo: InspectorInfo.() -> Unit,
) : InspectorValueInfo(inspectorInfo), LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {

        // Example: min = 40.dp at density 2 gives 80 px; with an incoming maxWidth of 60 it is
        // clamped to 60, and the floor at 0 keeps a negative Dp from giving an invalid minimum.
        val minWidth = if (min != Dp.Unspecified && constraints.minWidth == 0) {
            min.roundToPx().coerceAtMost(constraints.maxWidth).coerceAtLeast(0)
        } else {
            constraints.minWidth
        }

        // Maximums pass through unchanged, so the clamps keep every new minimum at or below its
        // maximum, as Constraints requires.
        val maxWidth = constraints.maxWidth

        // The height floor comes from max, under the same rules as the width.
        val minHeight = if (max != Dp.Unspecified && constraints.minHeight == 0) {
            max.roundToPx().coerceAtMost(constraints.maxHeight).coerceAtLeast(0)
        } else {
            constraints.minHeight
        }

        val maxHeight = constraints.maxHeight

        val placeable = measurable.measure(
            Constraints(
                minWidth = minWidth,
                maxWidth = maxWidth,
                minHeight = minHeight,
                maxHeight = maxHeight
            )
        )
        // The layout reports the child's measured size and places it at the top-left corner, which
        // placeRelative mirrors in right-to-left layouts.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int {
        val minWidth = measurable.minIntrinsicWidth(height)
        // Unlike measure, this floor is not clamped to any bound and applies even when the child
        // reports a non-zero value; an unspecified min contributes 0.
        val desiredWidth = if (min != Dp.Unspecified) min.roundToPx() else 0
        return if (minWidth < desiredWidth) {
            desiredWidth
        } else {
            minWidth
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int {
        val minWidth = measurable.maxIntrinsicWidth(height)
        // Uses the same floor as the minimum-width query, so both width intrinsics are at least
        // min in px.
        val desiredWidth = if (min != Dp.Unspecified) min.roundToPx() else 0
        return if (minWidth < desiredWidth) {
            desiredWidth
        } else {
            minWidth
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int {
        val minHeight = measurable.minIntrinsicHeight(width)
        val desiredHeight = if (max != Dp.Unspecified) max.roundToPx() else 0
        return if (minHeight < desiredHeight) {
            desiredHeight
        } else {
            minHeight
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int {
        val maxHeight = measurable.maxIntrinsicHeight(width)
        val desiredHeight = if (max != Dp.Unspecified) max.roundToPx() else 0
        return if (maxHeight < desiredHeight) {
            desiredHeight
        } else {
            maxHeight
        }
    }

    /**
     * Equality ignores the inspector lambda, so instances with the same min and max compare equal;
     * hashCode combines the same two fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SizeRangeModifier) return false
        return this.min == other.min && this.max == other.max
    }

    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        return result
    }
}
