package o

import androidx.compose.ui.unit.Dp

object SizeTokens {
    @JvmStatic
    val small: Float

    @JvmStatic
    val large: Float

    init {
        // Token constants that are read but not stored.
        ColorRole.OnSurface
        small = Dp(24.0f).value
        ColorRole.Primary
        ColorRole.Primary
        ColorRole.Primary
        ColorRole.Primary
        ShapeRole.CornerFull
        large = Dp(40.0f).value
        ColorRole.OnSurfaceVariant
        ColorRole.OnSurfaceVariant
        ColorRole.OnSurfaceVariant
        ColorRole.OnSurfaceVariant
    }
}
