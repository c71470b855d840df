/*
 * Layout modifier that turns optional dp bounds into pixel constraints and measures its single
 * child with them. Each measure and intrinsic call first derives target constraints from the
 * current density. measure then merges them with the parent's constraints, either clamping them
 * into the parent's range or letting specified bounds override it, depending on enforceIncoming.
 * The child is placed at the origin and the modifier reports the child's own size. equals and
 * hashCode let equal configurations compare as the same modifier.
 */
package app

import androidx.compose.ui.layout.LayoutModifier

internal class SizeModifier(
    private val minWidth: Dp = Dp.Unspecified,
    private val minHeight: Dp = Dp.Unspecified,
    private val maxWidth: Dp = Dp.Unspecified,
    private val maxHeight: Dp = Dp.Unspecified,
    private val enforceIncoming: Boolean,
    inspectorInfo: (InspectorInfo) -> Unit,
) : InspectorInfoHolder(inspectorInfo), LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Long,
    ): MeasureResult {
        // Recomputed on every pass because pixel values depend on the density of the measuring
        // scope.
        val wrappedConstraints = targetConstraints(this)
        // Enforcing path: every target bound is clamped into the parent's range, so the result
        // never leaves it; incoming width 300..500 with a fixed 100px target gives 300..300.
        val resolvedConstraints = if (enforceIncoming) {
            Constraints.create(
                ConstraintBounds.minWidth(wrappedConstraints)
                    .coerceIn(
                        ConstraintBounds.minWidth(constraints),
                        ConstraintBounds.maxWidth(constraints)
                    ),
                ConstraintBounds.maxWidth(wrappedConstraints)
                    .coerceIn(
                        ConstraintBounds.minWidth(constraints),
                        ConstraintBounds.maxWidth(constraints)
                    ),
                ConstraintBounds.minHeight(wrappedConstraints)
                    .coerceIn(
                        ConstraintBounds.minHeight(constraints),
                        ConstraintBounds.maxHeight(constraints)
                    ),
                ConstraintBounds.maxHeight(wrappedConstraints)
                    .coerceIn(
                        ConstraintBounds.minHeight(constraints),
                        ConstraintBounds.maxHeight(constraints)
                    ),
            )
        } else {
            // Non-enforcing path: specified bounds take the target value as-is, even outside the
            // parent's range, while unspecified ones keep the parent's bound, adjusted so min
            // never exceeds max.
            Constraints.create(
                if (minWidth != Dp.Unspecified) {
                    ConstraintBounds.minWidth(wrappedConstraints)
                } else {
                    // With no minimum set, the parent minimum is kept but capped at the target
                    // maximum; incoming min 300 with target max 200 gives 200.
                    ConstraintBounds.minWidth(constraints)
                        .coerceAtMost(ConstraintBounds.maxWidth(wrappedConstraints))
                },
                if (maxWidth != Dp.Unspecified) {
                    ConstraintBounds.maxWidth(wrappedConstraints)
                } else {
                    // With no maximum set, the parent maximum is raised to the target minimum if
                    // needed, keeping max at least min.
                    ConstraintBounds.maxWidth(constraints)
                        .coerceAtLeast(ConstraintBounds.minWidth(wrappedConstraints))
                },
                if (minHeight != Dp.Unspecified) {
                    ConstraintBounds.minHeight(wrappedConstraints)
                } else {
                    ConstraintBounds.minHeight(constraints)
                        .coerceAtMost(ConstraintBounds.maxHeight(wrappedConstraints))
                },
                if (maxHeight != Dp.Unspecified) {
                    ConstraintBounds.maxHeight(wrappedConstraints)
                } else {
                    ConstraintBounds.maxHeight(constraints)
                        .coerceAtLeast(ConstraintBounds.minHeight(wrappedConstraints))
                },
            )
        }
        val placeable = measurable.measure(resolvedConstraints)
        // Reported size is the child's measured size, with no alignment offset.
        return layout(placeable.width, placeable.height, emptyMap()) {
            placeable.place(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        val wrappedConstraints = targetConstraints(this)

        // When hasFixedWidth holds, the target maximum is returned without querying the child;
        // none of the intrinsic paths consult enforceIncoming.
        return if (ConstraintBounds.hasFixedWidth(wrappedConstraints)) {
            ConstraintBounds.maxWidth(wrappedConstraints)
        } else {
            measurable.maxIntrinsicWidth(size).coerceIn(
                ConstraintBounds.minWidth(wrappedConstraints),
                ConstraintBounds.maxWidth(wrappedConstraints)
            )
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        val wrappedConstraints = targetConstraints(this)

        // Same rule as the width case, applied to height.
        return if (ConstraintBounds.hasFixedHeight(wrappedConstraints)) {
            ConstraintBounds.maxHeight(wrappedConstraints)
        } else {
            measurable.maxIntrinsicHeight(size).coerceIn(
                ConstraintBounds.minHeight(wrappedConstraints),
                ConstraintBounds.maxHeight(wrappedConstraints)
            )
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        val wrappedConstraints = targetConstraints(this)

        // Shares the max-intrinsic rule: a fixed width wins, otherwise the child's value is
        // clamped to the target range, whose upper end is Int.MAX_VALUE when unbounded.
        return if (ConstraintBounds.hasFixedWidth(wrappedConstraints)) {
            ConstraintBounds.maxWidth(wrappedConstraints)
        } else {
            measurable.minIntrinsicWidth(size).coerceIn(
                ConstraintBounds.minWidth(wrappedConstraints),
                ConstraintBounds.maxWidth(wrappedConstraints)
            )
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        val wrappedConstraints = targetConstraints(this)
        // Height counterpart of minIntrinsicWidth.
        return if (ConstraintBounds.hasFixedHeight(wrappedConstraints)) {
            ConstraintBounds.maxHeight(wrappedConstraints)
        } else {
            measurable.minIntrinsicHeight(size).coerceIn(
                ConstraintBounds.minHeight(wrappedConstraints),
                ConstraintBounds.maxHeight(wrappedConstraints)
            )
        }
    }

    // Converts the configured bounds to pixel constraints; an unspecified maximum stays unbounded.
    private fun targetConstraints(density: Density): Long {
        // Negative maximums are raised to zero before rounding to pixels.
        val maxWidth = if (maxWidth != Dp.Unspecified)
            density.roundToPx(maxWidth.coerceAtLeast(Dp(0f))) else Int.MAX_VALUE
        val maxHeight = if (maxHeight != Dp.Unspecified)
            density.roundToPx(maxHeight.coerceAtLeast(Dp(0f))) else Int.MAX_VALUE
        val minWidth = if (minWidth != Dp.Unspecified)
            // The minimum is rounded, capped at the maximum, floored at zero, and reset to 0 if it
            // equals Int.MAX_VALUE; at density 2, min 50dp with max 30dp becomes 60px, not 100.
            density.roundToPx(minWidth).coerceAtMost(maxWidth).coerceAtLeast(0)
                .let { if (it != Int.MAX_VALUE) it else 0 } else 0
        val minHeight = if (minHeight != Dp.Unspecified)
            density.roundToPx(minHeight).coerceAtMost(maxHeight).coerceAtLeast(0)
                .let { if (it != Int.MAX_VALUE) it else 0 } else 0
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight)
    }

    /**
     * Compares the four bounds and enforceIncoming; the inspector callback takes no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SizeModifier) return false
        return minWidth == other.minWidth &&
            maxWidth == other.maxWidth &&
            minHeight == other.minHeight &&
            maxHeight == other.maxHeight &&
            enforceIncoming == other.enforceIncoming
    }

    /**
     * Combines the four bounds only; enforceIncoming is left out, which still keeps equal
     * modifiers hashing equal.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        return result * 31
    }
}
