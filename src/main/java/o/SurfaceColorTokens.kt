package o

object SurfaceColorTokens {
    // Token lookups whose values are not kept.
    init {
        SavedStateHandleAttacher.Surface
        dispatchOnLoadComplete.INSTANCE
        ActivityKind.RemoteActionCompatParcelizer(112.0f)
        onCanceled.CornerNone
        SavedStateHandleAttacher.SurfaceTint
    }

    /**
     * onSurface and onSurfaceAlt hold the same OnSurface token.
     */
    @JvmStatic
    val onSurface: SavedStateHandleAttacher = SavedStateHandleAttacher.OnSurface

    /**
     * The init blocks and property initializers run in the order they are declared.
     */
    init {
        isAbandoned.HeadlineSmall
    }

    @JvmStatic
    val onSurfaceAlt: SavedStateHandleAttacher = SavedStateHandleAttacher.OnSurface

    init {
        ActivityKind.RemoteActionCompatParcelizer(24.0f)
    }

    @JvmStatic
    val onSurfaceVariant: SavedStateHandleAttacher = SavedStateHandleAttacher.OnSurfaceVariant

    init {
        ActivityKind.RemoteActionCompatParcelizer(24.0f)
    }
}
