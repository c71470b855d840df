@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

/**
 * ui-text's `TextStyle` and its inline-class values as the compiled Java bodies use them (their
 * JVM forms are synthetic or hyphenated, which Java can't call): the 22-field constructor with its
 * default mask (`access$3300` in the tree: bit i set = field i takes its default), the packed
 * TextUnit, and the boxed FontStyle / TextAlign.
 */
object TextStyleCalls {
    private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

    /** `TextStyle(color, fontSize, …, hyphens)` with the compiled default mask. */
    @JvmStatic
    @JvmName("create")
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
        textDecoration: TextDecoration?, shadow: Shadow?, textAlign: TextAlign?, textDirection: TextDirection?,
        lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
        lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak?, hyphens: Hyphens?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ): TextStyle = TextStyle(
        color = if (bit(mask, 0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (bit(mask, 1)) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (bit(mask, 2)) null else fontWeight,
        fontStyle = if (bit(mask, 3)) null else fontStyle,
        fontSynthesis = if (bit(mask, 4)) null else fontSynthesis,
        fontFamily = if (bit(mask, 5)) null else fontFamily,
        fontFeatureSettings = if (bit(mask, 6)) null else fontFeatureSettings,
        letterSpacing = if (bit(mask, 7)) TextUnit.Unspecified else TextUnit(letterSpacing),
        baselineShift = if (bit(mask, 8)) null else baselineShift,
        textGeometricTransform = if (bit(mask, 9)) null else textGeometricTransform,
        localeList = if (bit(mask, 10)) null else localeList,
        background = if (bit(mask, 11)) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (bit(mask, 12)) null else textDecoration,
        shadow = if (bit(mask, 13)) null else shadow,
        textAlign = if (bit(mask, 14)) null else textAlign,
        textDirection = if (bit(mask, 15)) null else textDirection,
        lineHeight = if (bit(mask, 16)) TextUnit.Unspecified else TextUnit(lineHeight),
        textIndent = if (bit(mask, 17)) null else textIndent,
        platformStyle = if (bit(mask, 18)) null else platformStyle,
        lineHeightStyle = if (bit(mask, 19)) null else lineHeightStyle,
        lineBreak = if (bit(mask, 20)) null else lineBreak,
        hyphens = if (bit(mask, 21)) null else hyphens
    )

    /** A packed TextUnit as the compiled form passes it (the value class's constructor). */
    @JvmStatic
    fun textUnit(packed: Long): Long = TextUnit(packed).packedValue

    /** `FontStyle.Normal`, boxed. */
    @JvmStatic
    @JvmName("normalStyle")
    fun normalStyle(): FontStyle? = FontStyle.Normal

    /** `TextAlign.Center`, boxed. */
    @JvmStatic
    @JvmName("centerAlign")
    fun centerAlign(): TextAlign? = TextAlign.Center

    /** `style.copy(color = color)`: the style in another colour (the colour packed). */
    @JvmStatic
    @JvmName("withColor")
    fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

    /** `style.copy(fontWeight = weight)`: the style at another weight. */
    @JvmStatic
    @JvmName("withWeight")
    fun withWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight)

    /** A style's font size, packed (TextStyle's getter has a hyphenated JVM name). */
    @JvmStatic
    @JvmName("fontSizeOf")
    fun fontSizeOf(style: TextStyle): Long = style.fontSize.packedValue

    /** `SpanStyle(fontSize, fontWeight, fontStyle)` (the size packed), the rest the library's defaults. */
    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?): SpanStyle =
        SpanStyle(fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontStyle = fontStyle)
}
