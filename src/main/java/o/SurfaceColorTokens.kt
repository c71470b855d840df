package o

import androidx.compose.ui.unit.Dp

object SurfaceColorTokens {
    // Token lookups whose values are not kept.
    init {
        SavedStateHandleAttacher.Surface
        dispatchOnLoadComplete.INSTANCE
        Dp(112.0f).value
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
        Dp(24.0f).value
    }

    @JvmStatic
    val onSurfaceVariant: SavedStateHandleAttacher = SavedStateHandleAttacher.OnSurfaceVariant

    init {
        Dp(24.0f).value
    }
}
