package o

import androidx.compose.ui.unit.Dp

/**
 * The properties and init blocks run once, in source order, on first access to the object.
 */
internal object CornerShapes {
    @JvmStatic
    val xl = Shapes.rounded(Dp(28f).value)

    // The shapes built in the init blocks are not kept
    init {
        Shapes.roundedCorners(Dp(28f).value, Dp(28f).value, Dp(0f).value, Dp(0f).value)
    }

    @JvmStatic
    val xs = Shapes.rounded(Dp(4f).value)

    init {
        Shapes.roundedCorners(Dp(4f).value, Dp(4f).value, Dp(0f).value, Dp(0f).value)
        Shapes.defaultShape()
    }

    @JvmStatic
    val lg = Shapes.rounded(Dp(16f).value)

    init {
        Shapes.roundedCorners(Dp(0f).value, Dp(16f).value, Dp(16f).value, Dp(0f).value)
        Shapes.roundedCorners(Dp(16f).value, Dp(16f).value, Dp(0f).value, Dp(0f).value)
    }

    @JvmStatic
    val md = Shapes.rounded(Dp(12f).value)

    /**
     * This call runs after xl, xs, lg and md are built and before sm.
     */
    init {
        ShapeDefaults.load()
    }

    @JvmStatic
    val sm = Shapes.rounded(Dp(8f).value)
}
