package o

class WeightFillProperties(
    private val weight: Float,
    private val fill: Boolean
) : (InspectorInfoScope) -> Unit {
    /**
     * Records weight and fill under exactly these key names.
     */
    override fun invoke(scope: InspectorInfoScope) {
        scope.properties["weight"] = weight
        scope.properties["fill"] = fill
    }
}
