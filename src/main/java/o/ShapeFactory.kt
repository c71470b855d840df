package o

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** foundation's `RoundedCornerShape(size)` for the Java callers (its Dp parameter hides its JVM name); dp as a float. */
object ShapeFactory {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))
}
