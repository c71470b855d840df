@file:JvmName("PositionModifiers")

package app

import androidx.compose.ui.Modifier

// Adds a modifier that passes the layout's global position to the callback.
fun UiModifier.onGloballyPositioned(onGloballyPositioned: (NodeCoordinates) -> Unit): Modifier {
    val inspectorInfo: (InspectionInfo) -> Unit = if (InspectorSupport.isDebugEnabled()) {
        { info ->
            info.properties.elements.add(NamedValue("onGloballyPositioned", onGloballyPositioned))
        }
    } else {
        InspectorSupport.noInfo()
    }
    return then(GlobalPositionModifier(onGloballyPositioned, inspectorInfo))
}
