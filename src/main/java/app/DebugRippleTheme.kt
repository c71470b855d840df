/*
 * Supplies the ripple color and alpha by passing the palette's base color to the RippleTheme
 * default calculations. Each method wraps its work in a replaceable composer group, and in a trace
 * section only while tracing is active. Start and end calls must stay paired on every path.
 */
package app

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress

internal object DebugRippleTheme : RippleTheme {
    override fun defaultColor(composer: Composer): Long {
        // The same key, 2042140174, goes to both the group and the trace start, so they name the
        // same call site.
        composer.startReplaceableGroup(2042140174)
        if (isTraceInProgress()) {
            traceEventStart(2042140174, 0, -1, "androidx.compose.material.ripple.DebugRippleTheme.defaultColor (RippleTheme.kt:214)")
        }
        // the holder is read before its base color is taken
        val palette = Colors.PALETTE
        val l = RippleTheme.DefaultValues.defaultRippleColor(Colors.Palette.baseColor())
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceableGroup()
        return l
    }

    override fun rippleAlpha(composer: Composer): RippleAlpha {
        composer.startReplaceableGroup(-1629816343)
        if (isTraceInProgress()) {
            traceEventStart(-1629816343, 0, -1, "androidx.compose.material.ripple.DebugRippleTheme.rippleAlpha (RippleTheme.kt:217)")
        }
        val palette = Colors.PALETTE
        val alpha = RippleTheme.DefaultValues.defaultRippleAlpha(Colors.Palette.baseColor())
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceableGroup()
        return alpha
    }
}
