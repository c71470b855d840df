/*
 * Inspector lambda that writes the weight and fill values into the scope's properties map under
 * the keys "weight" and "fill".
 */
package o

import androidx.compose.ui.platform.InspectorInfo

class WeightFillProperties(
    private val weight: Float,
    private val fill: Boolean
) : (InspectorInfo) -> Unit {
    override fun invoke(scope: InspectorInfo) {
        scope.properties["weight"] = weight
        scope.properties["fill"] = fill
    }
}
