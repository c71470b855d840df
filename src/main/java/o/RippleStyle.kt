/*
 * Defines how a ripple gets its alpha levels and its default color for a UI context. The companion
 * picks the high alpha set when a color's luminance exceeds 0.5; exactly 0.5 gets the low set.
 */
package o

internal interface RippleStyle {

    operator fun invoke(period: UiContext): AlphaLevels
    fun defaultColor(period: UiContext): Long


    companion object {
        // The luminance is computed, but the color is returned unchanged
        fun rippleColor(color: Long): Long {
            ColorMath.luminance(color)
            return color
        }

        fun alphaFor(color: Long): AlphaLevels {
            return if (ColorMath.luminance(color) > 0.5) {
                RippleValues.high()
            } else {
                RippleValues.low()
            }
        }

    }
}
