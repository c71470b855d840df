@file:JvmName("SpanStyles")

package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

// SpanStyle's constructor and FontStyle's constants take or give Compose's inline classes (Color, FontStyle),
// which Java can't call: o/StringUtils2.java makes the span styles of its styled text here.

/** The style of a text color span (an Android color int). */
fun colorSpanStyle(argb: Int): SpanStyle = SpanStyle(color = Color(argb))

/** The style of a bold and/or italic span; a null part is left unset. */
@JvmName("fontSpanStyle")
fun fontSpanStyle(fontWeight: FontWeight?, fontStyle: FontStyle?): SpanStyle =
    SpanStyle(fontWeight = fontWeight, fontStyle = fontStyle)

/** FontStyle.Italic, boxed for Java. */
fun italic(): FontStyle? = FontStyle.Italic
