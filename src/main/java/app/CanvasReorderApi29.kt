package app

import android.graphics.Canvas

/**
 * Keeps the API 29 canvas calls in their own object so callers can guard them behind an SDK check.
 */
internal object CanvasReorderApi29 {
    @JvmStatic
    fun enableZ(canvas: Canvas, enable: Boolean) {
        if (enable) {
            canvas.enableZ()
        } else {
            canvas.disableZ()
        }
    }
}
