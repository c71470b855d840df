@file:JvmName("SpanStyleCopy")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * ui-text's `SpanStyle.copy(...)` in its `$default` form for Java (o/access$2900.java): colours and text units
 * packed as longs, the mask's bit n keeping the base's n-th value.
 */
fun copy(base: SpanStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
        mask: Int): SpanStyle {
    fun kept(bit: Int) = mask and (1 shl bit) != 0
    return base.copy(
        color = if (kept(0)) base.color else Color(color.toULong()),
        fontSize = if (kept(1)) base.fontSize else TextUnit(fontSize),
        fontWeight = if (kept(2)) base.fontWeight else fontWeight as FontWeight?,
        fontStyle = if (kept(3)) base.fontStyle else fontStyle as FontStyle?,
        fontSynthesis = if (kept(4)) base.fontSynthesis else fontSynthesis as FontSynthesis?,
        fontFamily = if (kept(5)) base.fontFamily else fontFamily as FontFamily?,
        fontFeatureSettings = if (kept(6)) base.fontFeatureSettings else fontFeatureSettings,
        letterSpacing = if (kept(7)) base.letterSpacing else TextUnit(letterSpacing),
        baselineShift = if (kept(8)) base.baselineShift else baselineShift as BaselineShift?,
        textGeometricTransform = if (kept(9)) base.textGeometricTransform
            else textGeometricTransform as TextGeometricTransform?,
        localeList = if (kept(10)) base.localeList else localeList as LocaleList?,
        background = if (kept(11)) base.background else Color(background.toULong()),
        textDecoration = if (kept(12)) base.textDecoration else textDecoration as TextDecoration?,
        shadow = if (kept(13)) base.shadow else shadow as Shadow?
    )
}
