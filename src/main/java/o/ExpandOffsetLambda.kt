/*
 * Places a measured child at an inset of half the offset on both axes, as the placement block for
 * a layout that grew by that offset.
 */
package o

import androidx.compose.ui.layout.Placeable


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class ExpandOffsetLambda(
    private val scrap: Placeable,
    private val offset: Int
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope): Unit {
        expandScope(scope)
        return Unit
    }

    fun expandScope(scope: Placeable.PlacementScope) {
        // Integer division, so an odd offset such as 7 gives an inset of 3 and leaves the extra
        // pixel on the right and bottom.
        val half = offset / 2
        with(scope) {
            scrap.place(
                half,
                half
            )
        }
    }
}
