package o

import androidx.compose.ui.unit.Dp

object waitForLoader {
    @JvmStatic
    val surfaceColor: SavedStateHandleAttacher
    @JvmStatic
    val onSurfaceColor: SavedStateHandleAttacher
    @JvmStatic
    val otherOnSurfaceColor: SavedStateHandleAttacher
    @JvmStatic
    val onSurfaceVariantColor: SavedStateHandleAttacher

    init {
        // The unassigned reads below only touch the token classes.
        onCanceled.CornerFull
        Dp(30.0F).value
        surfaceColor = SavedStateHandleAttacher.Surface
        dispatchOnLoadComplete
        Dp(64.0F).value
        onCanceled.CornerNone
        SavedStateHandleAttacher.SurfaceTint
        onSurfaceColor = SavedStateHandleAttacher.OnSurface
        isAbandoned.TitleLarge
        otherOnSurfaceColor = SavedStateHandleAttacher.OnSurface
        Dp(24.0F).value
        dispatchOnLoadComplete
        onSurfaceVariantColor = SavedStateHandleAttacher.OnSurfaceVariant
        Dp(24.0F).value
    }
}
