/*
 * Places the measured child with a graphics layer, shifted up and left by half the offset plus
 * half the gap between its placed and measured size.
 */
package o

import androidx.compose.ui.layout.Placeable


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class ShrinkOffsetLambda(
    private val scrap: Placeable,
    private val offset: Int
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope): Unit {
        shrinkScope(scope)
        return Unit
    }

    fun shrinkScope(
        scope: Placeable.PlacementScope
    ) {
        // Unary minus binds first, so offset 40 with width equal to measuredWidth 100 gives x =
        // -20; an odd offset 7 gives -3 because division truncates toward zero.
        with(scope) { scrap.placeWithLayer(
            -offset / 2 - (scrap.width - scrap.measuredWidth) / 2,
            -offset / 2 - (scrap.height - scrap.measuredHeight) / 2,
        ) }
    }
}
