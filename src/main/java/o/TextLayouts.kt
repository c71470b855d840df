package o

import androidx.compose.ui.text.TextLayoutResult

/** What Java can't read of a TextLayoutResult: its IntSize, packed (width high, height low) as IntSize holds it. */
object TextLayouts {
    @JvmStatic
    fun packedSize(result: TextLayoutResult): Long =
        (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)
}
