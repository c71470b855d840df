package o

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
        ActivityKind.of(30.0F)
        surfaceColor = SavedStateHandleAttacher.Surface
        dispatchOnLoadComplete
        ActivityKind.of(64.0F)
        onCanceled.CornerNone
        SavedStateHandleAttacher.SurfaceTint
        onSurfaceColor = SavedStateHandleAttacher.OnSurface
        isAbandoned.TitleLarge
        otherOnSurfaceColor = SavedStateHandleAttacher.OnSurface
        ActivityKind.of(24.0F)
        dispatchOnLoadComplete
        onSurfaceVariantColor = SavedStateHandleAttacher.OnSurfaceVariant
        ActivityKind.of(24.0F)
    }
}
