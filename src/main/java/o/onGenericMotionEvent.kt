package o

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * ui-graphics' `Brush` factory (`Brush.Companion`) as the menu's chart background calls it: the nested
 * [RemoteActionCompatParcelizer] is the companion, [RemoteActionCompatParcelizer_3] its instance.
 */
class onGenericMotionEvent private constructor() {
    class RemoteActionCompatParcelizer internal constructor() {
        companion object {
            /** `Brush.verticalGradient(colors, startY = 0, endY)` of boxed colours. */
            @JvmStatic
            fun `MediaBrowserCompat$CustomActionResultReceiver`(companion: RemoteActionCompatParcelizer,
                    colors: List<removeOnItemTouchListener>, endY: Float): Brush =
                Brush.verticalGradient(colors.map { Color(it.IconCompatParcelizer_3.toULong()) }, 0.0f, endY)
        }
    }

    companion object {
        @JvmField
        val RemoteActionCompatParcelizer_3: RemoteActionCompatParcelizer = RemoteActionCompatParcelizer()
    }
}
