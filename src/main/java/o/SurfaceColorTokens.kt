/*
 * Exposes Material 3 color-scheme tokens for surface content as static properties. The init blocks
 * sit between the property initializers and run in source order when the object first loads. They
 * only touch other token classes and Dp values. The file-level Suppress is what lets this code
 * reach the library's internal token classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package o

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

import androidx.compose.ui.unit.Dp

object SurfaceColorTokens {
    // Token lookups whose values are not kept.
    init {
        ColorSchemeKeyTokens.Surface
        ElevationTokens
        Dp(112.0f).value
        ShapeKeyTokens.CornerNone
        ColorSchemeKeyTokens.SurfaceTint
    }

    @JvmStatic
    val onSurface: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface

    init {
        TypographyKeyTokens.HeadlineSmall
    }

    @JvmStatic
    val onSurfaceAlt: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface

    init {
        Dp(24.0f).value
    }

    @JvmStatic
    val onSurfaceVariant: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant

    init {
        Dp(24.0f).value
    }
}
