/*
 * Derives snackbar colors from the theme palette read through the composer, each call wrapped in a
 * replaceable group and an optional trace section that must close after the color is computed.
 */
package app

object SnackbarColors {

    @JvmStatic
    fun backgroundColor(composer: Composer): Long {
        composer.startReplaceableGroup(1630911716)
        if (ComposeTracing.isTraceInProgress()) ComposeTracing.traceEventStart("androidx.compose.material.SnackbarDefaults.<get-backgroundColor> (Snackbar.kt:200)")
        // Draws onSurface at 80% alpha over surface, so the result leans toward onSurface.
        return ColorBlending.compositeOver(
            Color.copyWithAlpha(
                Theme.colors(composer).onSurface.value.packedValue,
                0.8f
            ),
            Theme.colors(composer).surface.value.packedValue
        ).also {
            if (ComposeTracing.isTraceInProgress()) ComposeTracing.traceEventEnd()
            // Closing inside also keeps the group balanced: the end runs after the value is
            // produced and before it is returned.
            composer.endReplaceableGroup()
        }
    }

    @JvmStatic
    fun primaryActionColor(composer: Composer): Long {
        composer.startReplaceableGroup(-810329402)
        if (ComposeTracing.isTraceInProgress()) ComposeTracing.traceEventStart("androidx.compose.material.SnackbarDefaults.<get-primaryActionColor> (Snackbar.kt:221)")
        val colors = Theme.colors(composer)
        // Light themes tint primary by overlaying surface at 60% alpha; dark themes use
        // primaryVariant unchanged.
        return (
            if (colors.isLight.value) {
                val primary = colors.primary.value.packedValue
                ColorBlending.compositeOver(
                    Color.copyWithAlpha(
                        colors.surface.value.packedValue,
                        0.6f
                    ),
                    primary
                )
            } else {
                colors.primaryVariant.value.packedValue
            }
            ).also {
            if (ComposeTracing.isTraceInProgress()) ComposeTracing.traceEventEnd()
            composer.endReplaceableGroup()
        }
    }
}
