package ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * foundation's `Modifier.background(color, shape)` for the compiled Java bodies (ui/RoundedColumn.java), whose Color
 * parameter gives it a JVM name Java can't write: the colour travels as its packed long.
 */
object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
