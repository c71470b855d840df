package o

import androidx.compose.ui.unit.Dp

import kotlin.jvm.functions.Function2

object SizeConstants {
    @JvmStatic
    val anchorRange: AnchorRange<Float> = AnchorRange<Float>()

    @JvmStatic
    val maxHeight: Float = Dp(125.0f).value

    @JvmStatic
    val converter: Function2<SizeContext, Float, Float> = ThresholdFunction(Dp(56.0f).value)
}
