/*
 * Sets a View's platform pointer icon from a Compose pointer icon. A wrapped platform icon is used
 * as is, a type code becomes a system icon, and anything else falls back to system type 1000, the
 * default. The suppression lets the code reach Compose members hidden from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import android.view.PointerIcon
import android.view.View
import androidx.compose.ui.input.pointer.AndroidPointerIcon
import androidx.compose.ui.input.pointer.AndroidPointerIconType

object PointerIconHelper {
    @JvmStatic
    fun applyPointerIcon(view: View, getGateway: androidx.compose.ui.input.pointer.PointerIcon) {
        val pointerIcon: PointerIcon
        pointerIcon = getGateway.run {
            when (getGateway) {
                is AndroidPointerIcon -> getGateway.pointerIcon
                is AndroidPointerIconType -> PointerIcon.getSystemIcon(view.context, getGateway.type)
                else -> PointerIcon.getSystemIcon(view.context, 1000)
            }
        }
        // Assigning only on change leaves the view alone when it already holds an equal icon.
        if (view.pointerIcon != pointerIcon) {
            view.pointerIcon = pointerIcon
        }
    }
}
