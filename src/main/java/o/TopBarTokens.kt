package o

object TopBarTokens {
    @JvmStatic
    val surfaceColor: ColorKey = ColorKey.Surface

    @JvmStatic
    val height: Float

    @JvmStatic
    val contentColor: ColorKey

    @JvmStatic
    val titleTypography: TypographyKey

    @JvmStatic
    val iconColor: ColorKey

    @JvmStatic
    val elevation: Float

    @JvmStatic
    val variantIconColor: ColorKey

    init {
        // The bare expressions below are token values that are evaluated but not kept.
        ElevationLevels
        // The height is 64, while both 24 dimensions below are computed but discarded.
        height = Dimension.of(64.0f)
        ShapeKey.CornerNone
        ColorKey.SurfaceTint
        contentColor = ColorKey.OnSurface
        titleTypography = TypographyKey.TitleLarge
        iconColor = ColorKey.OnSurface
        Dimension.of(24.0f)
        // The elevation comes from ElevationLevels, which is referenced at the top of this block
        // before use.
        elevation = ElevationLevels.level()
        variantIconColor = ColorKey.OnSurfaceVariant
        Dimension.of(24.0f)
    }
}
