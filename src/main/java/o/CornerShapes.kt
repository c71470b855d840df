package o

/**
 * The properties and init blocks run once, in source order, on first access to the object.
 */
internal object CornerShapes {
    @JvmStatic
    val xl = Shapes.rounded(Dimension.of(28f))

    // The shapes built in the init blocks are not kept
    init {
        Shapes.roundedCorners(Dimension.of(28f), Dimension.of(28f), Dimension.of(0f), Dimension.of(0f))
    }

    @JvmStatic
    val xs = Shapes.rounded(Dimension.of(4f))

    init {
        Shapes.roundedCorners(Dimension.of(4f), Dimension.of(4f), Dimension.of(0f), Dimension.of(0f))
        Shapes.defaultShape()
    }

    @JvmStatic
    val lg = Shapes.rounded(Dimension.of(16f))

    init {
        Shapes.roundedCorners(Dimension.of(0f), Dimension.of(16f), Dimension.of(16f), Dimension.of(0f))
        Shapes.roundedCorners(Dimension.of(16f), Dimension.of(16f), Dimension.of(0f), Dimension.of(0f))
    }

    @JvmStatic
    val md = Shapes.rounded(Dimension.of(12f))

    /**
     * This call runs after xl, xs, lg and md are built and before sm.
     */
    init {
        ShapeDefaults.load()
    }

    @JvmStatic
    val sm = Shapes.rounded(Dimension.of(8f))
}
