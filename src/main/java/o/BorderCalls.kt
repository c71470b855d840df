package o

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * foundation's `Modifier.border(width, color, shape)` for the compiled Java bodies (o/GreetingScreenKt.java), whose
 * Dp and Color parameters give it a JVM name Java can't write: the width as a float, the colour packed.
 */
object BorderCalls {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}
