/*
 * Placement block built by AnimatingAwayModifier.measure. It computes a scroller value from the
 * owner's cursor offset, text, layout result, right-to-left flag and placeable width. It updates
 * the owner's ScrollerPosition with that value and both widths, then places the content shifted by
 * the resulting offset.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

internal class ScrollTransformLambda(
    private val scope: MeasureScope,
    private val owner: AnimatingAwayModifier,
    private val placeable: Placeable,
    private val minWidth: Int,
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
        with(layoutScope) {
            // The layout result is passed as null when the provider returns null.
            val localPosition2 = computeScrollerState(
                scope,
                owner.cursorOffset,
                owner.transformedText,
                owner.textLayoutResultProvider.invoke()?.layoutResult,
                scope.layoutDirection() == LayoutDirection.Rtl,
                placeable.width,
            )
            // Must run before placement, because the offset used below is read back from
            // scrollerPosition.
            owner.scrollerPosition.update(Orientation.Horizontal, localPosition2, minWidth, placeable.width)
            // The offset is negated before rounding.
            placeable.placeRelative((-owner.scrollerPosition.extraLayoutSpace.write().toFloat()).roundToInt(), 0)
        }
    }
}
