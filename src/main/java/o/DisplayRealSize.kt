/*
 * Fills the given Point with the display's full real size in pixels, through Display.getRealSize.
 */
package o

import android.graphics.Point
import android.view.Display

object DisplayRealSize {
    fun getRealSize(display: Display, point: Point) {
        display.getRealSize(point)
    }
}
