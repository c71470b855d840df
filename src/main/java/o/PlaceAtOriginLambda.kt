/*
 * Wraps a Placeable in a one-argument function that, given a PlacementScope, places it at offset
 * (0, 0) with placeRelative; any other argument type throws ClassCastException.
 */
package o

import androidx.compose.ui.layout.Placeable


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class PlaceAtOriginLambda(private val placeable: Placeable) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(result: Any?): Unit {
        place(result as Placeable.PlacementScope)
        return Unit
    }

    fun place(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }

}
