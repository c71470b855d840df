/*
 * Measures a child with the incoming constraints unchanged, then reports a layout larger in each
 * dimension by twice the maximum supported elevation, rounded to pixels. ExpandOffsetLambda then
 * places the child centered inside that larger box.
 */
package o

import androidx.compose.ui.unit.Dp


import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
internal object OffsetExpander : Lambda<LayoutResult>(3),
    Function3<MeasureContext, MeasurableItem, ConstraintsBox, LayoutResult> {

    override fun invoke(
        scope: MeasureContext,
        measurable: MeasurableItem,
        constraints: ConstraintsBox
    ): LayoutResult {
        return expand(scope, measurable, constraints.value)
    }

    fun expand(
        scope: MeasureContext,
        measurable: MeasurableItem,
        constraints: Long
    ): LayoutResult {
        val scrap = measurable.measure(constraints)

        // The same amount is computed by OffsetShrinker, so the shrink step and this expand step
        // cancel in size when chained.
        val extra = scope.roundToPx(Dp(
            ElevationDefaults.maxSupported() * 2.0f
        ).value)

        val width = scrap.width
        val height = scrap.height
        val placement: Function1<MeasuredItem.Placement, Unit> = ExpandOffsetLambda(scrap, extra)

        // Example: if the amount rounds to 40 px, a 100x50 child reports 140x90 and is placed at
        // (20, 20).
        return scope.layout(
            width + extra,
            height + extra,
            EmptyMapping.INSTANCE,
            placement
        )
    }
}
