package o

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/** A painter of a decoded bitmap (ui-graphics' `BitmapPainter` over it), for a menu item's picture. */
class markKnownViewsInvalid(bitmap: Bitmap) : Painter() {
    private val painter = BitmapPainter(bitmap.asImageBitmap())

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        with(painter) { draw(size) }
    }
}
