package o

object SizeTokens {
    @JvmStatic
    val small: Float

    @JvmStatic
    val large: Float

    init {
        // Token constants that are read but not stored.
        ColorRole.OnSurface
        small = Dimension.of(24.0f)
        ColorRole.Primary
        ColorRole.Primary
        ColorRole.Primary
        ColorRole.Primary
        ShapeRole.CornerFull
        large = Dimension.of(40.0f)
        ColorRole.OnSurfaceVariant
        ColorRole.OnSurfaceVariant
        ColorRole.OnSurfaceVariant
        ColorRole.OnSurfaceVariant
    }
}
