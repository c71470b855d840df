package o

import androidx.compose.ui.unit.Dp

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
        height = Dp(64.0f).value
        ShapeKey.CornerNone
        ColorKey.SurfaceTint
        contentColor = ColorKey.OnSurface
        titleTypography = TypographyKey.TitleLarge
        iconColor = ColorKey.OnSurface
        Dp(24.0f).value
        // The elevation comes from ElevationLevels, which is referenced at the top of this block
        // before use.
        elevation = ElevationLevels.level()
        variantIconColor = ColorKey.OnSurfaceVariant
        Dp(24.0f).value
    }
}
