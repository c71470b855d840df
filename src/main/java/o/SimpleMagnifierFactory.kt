/*
 * Builds platform Magnifiers with default settings, ignores style, density and zoom, and reports
 * itself disabled. MagnifierHolder adapts a Magnifier to MagnifierHandle, and the styled factory
 * reuses it.
 */
package o

import android.view.View
import android.widget.Magnifier

object SimpleMagnifierFactory : MagnifierFactory {
    override val enabled: Boolean = false

    open class MagnifierHolder(val magnifier: Magnifier) : MagnifierHandle {
        override val size: PixelSize
            get() {
                // Masking height keeps a negative value from sign-extending over the width bits;
                // for example, width 200 and height 100 pack to 200 shl 32 or 100.
                val width = magnifier.width
                val height = magnifier.height
                // Width in the high 32 bits, height in the low 32 bits
                return PixelSize(width.toLong() shl 32 or (height.toLong() and 0xFFFFFFFFL))
            }

        override fun update() {
            magnifier.update()
        }

        /**
         * Only the source center is used here; magnifierCenter and zoom are ignored, and the
         * ZoomHolder subclass handles them.
         */
        override fun show(sourceCenter: PackedOffset, magnifierCenter: PackedOffset, zoom: Float) {
            magnifier.show(sourceCenter.x, sourceCenter.y)
        }

        override fun dismiss() {
            magnifier.dismiss()
        }
    }

    override fun create(
        style: MagnifierStyle,
        view: View,
        density: Density,
        initialZoom: Float
    ): MagnifierHolder = MagnifierHolder(Magnifier(view))
}
