/*
 * Builds Magnifiers configured from a MagnifierStyle, converting its dimensions through Density,
 * and wraps them in ZoomHolder. ZoomHolder applies zoom and an optional magnifier position on each
 * show. The default style skips the builder entirely.
 */
package o

import android.view.View
import android.widget.Magnifier
import kotlin.math.roundToInt

object StyledMagnifierFactory : MagnifierFactory {

    override val enabled: Boolean = true

    class ZoomHolder(magnifier: Magnifier) : SimpleMagnifierFactory.MagnifierHolder(magnifier) {

        override fun show(
            sourceCenter: PackedOffset,
            magnifierCenter: PackedOffset,
            zoom: Float
        ) {
            // A NaN zoom leaves the magnifier's current zoom unchanged.
            if (!zoom.isNaN()) {
                magnifier.zoom = zoom
            }
            // Without a magnifier center, the two-argument show lets the platform place the
            // magnifier.
            if (magnifierCenter != PackedOffset.Unspecified) {
                magnifier.show(
                    sourceCenter.x,
                    sourceCenter.y,
                    magnifierCenter.x,
                    magnifierCenter.y
                )
            } else {
                magnifier.show(
                    sourceCenter.x,
                    sourceCenter.y
                )
            }
        }
    }

    override fun create(
        style: MagnifierStyle,
        view: View,
        density: Density,
        initialZoom: Float
    ): ZoomHolder {
        // This path uses platform defaults, so initialZoom is not applied.
        if (style == MagnifierStyle.Default) {
            return ZoomHolder(Magnifier(view))
        }
        val size = density.toSize(style.size)
        val cornerRadius = density.toPx(style.cornerRadius)
        val elevation = density.toPx(style.elevation)
        val builder = Magnifier.Builder(view)
        // Each unspecified or NaN value keeps the builder's default. Size is rounded to whole
        // pixels; for example, 95.6 by 48.2 becomes 96 by 48.
        if (size != FloatSize.Unspecified) {
            builder.setSize(size.width.roundToInt(), size.height.roundToInt())
        }
        if (!cornerRadius.isNaN()) {
            builder.setCornerRadius(cornerRadius)
        }
        if (!elevation.isNaN()) {
            builder.setElevation(elevation)
        }
        if (!initialZoom.isNaN()) {
            builder.setInitialZoom(initialZoom)
        }
        // Clipping is always set from the style, with no unspecified case.
        builder.setClippingEnabled(style.clippingEnabled)
        val magnifier = builder.build()
        return ZoomHolder(magnifier)
    }
}
