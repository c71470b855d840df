package o

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/**
 * foundation's `Modifier.border(width, color, shape)` for the compiled Java bodies (o/GreetingScreenKt.java; the stroke o/SelectableButton.java), whose
 * Dp and Color parameters give it a JVM name Java can't write: the width as a float, the colour packed.
 */
object BorderCalls {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** foundation's `BorderStroke(width, SolidColor(color))` (its constructor takes a Dp): the width as a float. */
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), SolidColor(Color(color.toULong())))
}
