package o

import kotlin.jvm.functions.Function2

object SizeConstants {
    @JvmStatic
    val anchorRange: AnchorRange<Float> = AnchorRange<Float>()

    @JvmStatic
    val maxHeight: Float = ActivityKind.dimension(125.0f)

    @JvmStatic
    val converter: Function2<SizeContext, Float, Float> = ThresholdFunction(ActivityKind.dimension(56.0f))
}
