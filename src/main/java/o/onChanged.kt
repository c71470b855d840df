@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * ui-graphics' `DrawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)` in its `$default`
 * form (offsets and sizes packed as two floats; the mask's bits 1-6 give those parameters their defaults).
 */
object onChanged {
    @JvmStatic
    fun write(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
            colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) {
        val start = if (mask and 2 != 0) Offset.Zero else Offset(unpackX(topLeft), unpackY(topLeft))
        val extent = if (mask and 4 != 0) Size(scope.size.width - start.x, scope.size.height - start.y)
            else Size(unpackX(size), unpackY(size))
        val mode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode)
        scope.drawRect(brush, start, extent, if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0) Fill else style ?: Fill, if (mask and 32 != 0) null else colorFilter, mode)
    }

    private fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun unpackY(packed: Long): Float = Float.fromBits(packed.toInt())
}
