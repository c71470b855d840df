package common

import android.view.PointerIcon
import android.view.View

object PointerIconHelper {
    @JvmStatic
    fun applyPointerIcon(view: View, getGateway: PointerIconSpec) {
        val pointerIcon: PointerIcon
        pointerIcon = getGateway.run {
            when (getGateway) {
                is PlatformPointerIcon -> getGateway.pointerIcon
                is SystemPointerIconType -> PointerIcon.getSystemIcon(view.context, getGateway.systemIconType)
                else -> PointerIcon.getSystemIcon(view.context, 1000)
            }
        }
        if (view.pointerIcon != pointerIcon) {
            view.pointerIcon = pointerIcon
        }
    }
}
