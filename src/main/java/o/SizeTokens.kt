/*
 * Exposes two Material 3 size values as plain floats, computed once when the object is first
 * initialized. Each is a Dp reduced to its raw number, so callers receive no unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package o

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

import androidx.compose.ui.unit.Dp

object SizeTokens {
    @JvmStatic
    val small: Float

    @JvmStatic
    val large: Float

    init {
        // Token constants that are read but not stored.
        ColorSchemeKeyTokens.OnSurface
        // Dp.value returns the wrapped number, so small is 24.0f and large below is 40.0f.
        small = Dp(24.0f).value
        ColorSchemeKeyTokens.Primary
        ColorSchemeKeyTokens.Primary
        ColorSchemeKeyTokens.Primary
        ColorSchemeKeyTokens.Primary
        ShapeKeyTokens.CornerFull
        large = Dp(40.0f).value
        ColorSchemeKeyTokens.OnSurfaceVariant
        ColorSchemeKeyTokens.OnSurfaceVariant
        ColorSchemeKeyTokens.OnSurfaceVariant
        ColorSchemeKeyTokens.OnSurfaceVariant
    }
}
