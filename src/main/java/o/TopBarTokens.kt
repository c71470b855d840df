/*
 * Holds Material 3 token choices for a top app bar: surface, content, icon and variant icon color
 * roles, title typography, height and elevation. The file-level suppressions let it read the
 * internal androidx.compose.material3.tokens classes. All values are fixed once, when the object
 * is first touched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package o

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

import androidx.compose.ui.unit.Dp

object TopBarTokens {
    @JvmStatic
    val surfaceColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Surface

    @JvmStatic
    val height: Float

    @JvmStatic
    val contentColor: ColorSchemeKeyTokens

    @JvmStatic
    val titleTypography: TypographyKeyTokens

    @JvmStatic
    val iconColor: ColorSchemeKeyTokens

    @JvmStatic
    val elevation: Float

    @JvmStatic
    val variantIconColor: ColorSchemeKeyTokens

    init {
        // The bare expressions below are token values that are evaluated but not kept.
        ElevationTokens
        // Dp.value keeps only the float, so height is 64 rather than a Dp, and callers must wrap
        // it back into a dp.
        height = Dp(64.0f).value
        ShapeKeyTokens.CornerNone
        ColorSchemeKeyTokens.SurfaceTint
        contentColor = ColorSchemeKeyTokens.OnSurface
        titleTypography = TypographyKeyTokens.TitleLarge
        iconColor = ColorSchemeKeyTokens.OnSurface
        Dp(24.0f).value
        // Elevation is likewise the raw float of ElevationTokens.Level0, not a Dp.
        elevation = ElevationTokens.Level0.value
        variantIconColor = ColorSchemeKeyTokens.OnSurfaceVariant
        Dp(24.0f).value
    }
}
