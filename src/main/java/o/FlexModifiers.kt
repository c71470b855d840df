/*
 * Appends weight, size-spec and fill elements to a Compose Modifier chain through then. Each
 * element gets an inspector lambda only when debugInspectorInfoEnabled() is true, and
 * noinspectorInfo() otherwise.
 */
package o

import androidx.compose.ui.Modifier

public object FlexModifiers : FlexProvider {
  // The fill flag is passed on as the caller asks for.
  final override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
    // Rejects zero, negative and NaN weights, because NaN > 0.0 is false; for example, weight 0f
    // throws IllegalArgumentException before anything is chained.
    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
    return this.then(WeightModifier(weight = weight, fill = fill, inspectorInfo = if (debugInspectorInfoEnabled()) {
        WeightFillProperties(weight, fill)
        } else {
            noinspectorInfo()
        }))
  }

  final override fun Modifier.measured(spec: SizeSpec): Modifier {
    return this.then(SizeModifier(spec = spec, inspectorInfo = if (debugInspectorInfoEnabled()) {
        ViewConfigLambda(spec)
        } else {
            noinspectorInfo()
        }))
  }

  final override val Modifier.fillInfo: Modifier
    get() {
      // One info object from the factory is shared by the FillModifier and its NoopInspector.
      val info = InspectorFactory.create()
      return this.then(FillModifier(info, inspectorInfo = if (debugInspectorInfoEnabled()) {
          NoopInspector(info)
        } else {
            noinspectorInfo()
        }))
  }

}
