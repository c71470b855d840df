/*
 * Builds a background modifier element from a packed color value and a shape, then chains it after
 * the given modifier. Inspector data naming the color and shape is attached only when debug
 * inspector info is enabled; otherwise the shared no-op from InspectorSettings is used.
 */
package o

import androidx.compose.ui.Modifier

object BackgroundModifiers {
    // Appends a background with the given color and shape to the modifier.
    @JvmStatic
    fun anchoredRect(modifier: Modifier, color: Long, shape: ShapeSpec): Modifier {
        val colorValue = ColorValue.of(color)
        val inspectorInfo: (InspectorData) -> Unit = if (InspectorSettings.isDebugInfoEnabled()) {
            { info: InspectorData ->
                ColorValue.of(color)
                info.properties.elements.add(NamedValue("color", ColorValue.of(color)))
                info.properties.elements.add(NamedValue("shape", shape))
            }
        } else {
            InspectorSettings.noInspectorInfo()
        }
        // then keeps the incoming modifier's elements first, so this background comes after them
        // in the chain.
        return modifier.then(BackgroundSpec(color = colorValue, shape = shape, inspectorInfo = inspectorInfo))
    }
}
