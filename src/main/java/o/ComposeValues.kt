@file:JvmName("ComposeValues")
package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * ui-graphics / ui-text values that the Java files make in compiled form: their parameters are
 * inline classes (Color, TextUnit, FontStyle), so the library's JVM names carry a hyphen or are
 * synthetic, which Java can't write. Each function here takes what the Java callers pass (colours
 * and text units as packed longs) and makes the library value, the rest at the library's defaults.
 */

/** `Color.Unspecified`, packed. */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/** ui-text `Font(resId, weight)` (`Font-YpTlLL0`; style and loading strategy at their defaults). */
fun font(resId: Int, weight: FontWeight?): Font =
    if (weight == null) Font(resId) else Font(resId, weight)

/**
 * ui-text `TextStyle(color, fontSize, fontWeight, fontFamily = …, lineHeight = …)`, every other
 * parameter at its default; colour and sizes packed (a text unit's type in the high word: 1 sp,
 * 2 em).
 */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long): TextStyle =
    TextStyle(
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = textUnit(lineHeight)
    )

private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}
