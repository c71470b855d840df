/*
 * Holds four Material 3 color-scheme tokens as static fields, all assigned once in the object's
 * initializer. The file-level suppression lets it reach the library's internal token classes. The
 * initializer also reads shape, elevation, typography and Dp values that it discards. Both
 * onSurfaceColor and otherOnSurfaceColor hold OnSurface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package o

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

import androidx.compose.ui.unit.Dp

object waitForLoader {
    /**
     * JvmStatic gives Java callers a static getter for each token field.
     */
    @JvmStatic
    val surfaceColor: ColorSchemeKeyTokens
    @JvmStatic
    val onSurfaceColor: ColorSchemeKeyTokens
    @JvmStatic
    val otherOnSurfaceColor: ColorSchemeKeyTokens
    @JvmStatic
    val onSurfaceVariantColor: ColorSchemeKeyTokens

    /**
     * Runs once, on first access to the object, so every field is set before any read.
     */
    init {
        // The unassigned reads below only touch the token classes.
        ShapeKeyTokens.CornerFull
        Dp(30.0F).value
        surfaceColor = ColorSchemeKeyTokens.Surface
        ElevationTokens
        Dp(64.0F).value
        ShapeKeyTokens.CornerNone
        ColorSchemeKeyTokens.SurfaceTint
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface
        TypographyKeyTokens.TitleLarge
        otherOnSurfaceColor = ColorSchemeKeyTokens.OnSurface
        Dp(24.0F).value
        ElevationTokens
        onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant
        Dp(24.0F).value
    }
}
