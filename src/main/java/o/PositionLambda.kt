/*
 * Places one Placeable along a single axis chosen by the alignment line: a horizontal line fixes x
 * at 0 and computes y, and any other line fixes y at 0 and computes x.
 */
package o

import androidx.compose.ui.layout.HorizontalAlignmentLine

import androidx.compose.ui.layout.AlignmentLine

import androidx.compose.ui.layout.Placeable

import androidx.compose.ui.unit.Dp


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class PositionLambda(
    private val alignment: AlignmentLine,
    private val offset: Float,
    private val start: Int,
    private val totalWidth: Int,
    private val margin: Int,
    private val placeable: Placeable,
    private val totalHeight: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Placeable.PlacementScope)
        return Unit
    }

    fun invoke(scope: Placeable.PlacementScope) {
        val isHorizontal = this.alignment is HorizontalAlignmentLine
        var x = 0
        if (!isHorizontal) {
            // A specified offset uses start directly; an unspecified one pushes the placeable to
            // the far edge minus margin. For example, totalWidth 200, margin 20 and width 50 give
            // x = 130.
            x = if (!(Dp(this.offset) == Dp.Unspecified)) {
                this.start
            } else {
                (this.totalWidth - this.margin) - this.placeable.width
            }
        }
        var y = 0
        if (isHorizontal) {
            y = if (!(Dp(this.offset) == Dp.Unspecified)) {
                this.start
            } else {
                (this.totalHeight - this.margin) - this.placeable.height
            }
        }
        // placeRelative is a PlacementScope member, hence with(scope); in right-to-left layouts it
        // mirrors x.
        with(scope) { this@PositionLambda.placeable.placeRelative(x, y) }
    }
}
