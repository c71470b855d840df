package o

import android.view.ViewConfiguration

class ViewConfigLambda(private val sizeSpec: SizeSpec) : (InspectorInfoScope) -> Unit {
  /**
   * Adds no properties to the scope.
   */
  override fun invoke(scope: InspectorInfoScope) {
    // The result is not used.
    ViewConfiguration.getLongPressTimeout()
  }
}
