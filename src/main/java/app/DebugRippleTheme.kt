package app

internal object DebugRippleTheme : RippleTheme {
    override fun defaultColor(composer: Composer): Long {
        // Each startReplaceableGroup key must be closed by the endReplaceableGroup below on every
        // path, or the composer's group stack goes out of balance.
        composer.startReplaceableGroup(2042140174)
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart("androidx.compose.material.ripple.DebugRippleTheme.defaultColor (RippleTheme.kt:214)")
        }
        // the holder is read before its base color is taken
        val palette = Colors.PALETTE
        // The ripple color is derived from the palette's base color, so changing that base color
        // changes the ripple color too.
        val l = RippleTheme.DefaultValues.defaultRippleColor(Colors.Palette.baseColor())
        Tracing.isTraceInProgress()
        composer.endReplaceableGroup()
        return l
    }

    override fun rippleAlpha(composer: Composer): RippleAlpha {
        composer.startReplaceableGroup(-1629816343)
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart("androidx.compose.material.ripple.DebugRippleTheme.rippleAlpha (RippleTheme.kt:217)")
        }
        val palette = Colors.PALETTE
        // The alpha comes from the same base color as defaultColor, so color and alpha stay
        // consistent.
        val alpha = RippleTheme.DefaultValues.defaultRippleAlpha(Colors.Palette.baseColor())
        Tracing.isTraceInProgress()
        composer.endReplaceableGroup()
        return alpha
    }
}
