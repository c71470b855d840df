/*
 * Holds the OutlineVariant color-scheme role and a size taken as the numeric value of one dp, 1.0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

import androidx.compose.ui.unit.Dp

internal object OutlineTokens {
    @JvmStatic
    public val color: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OutlineVariant

    @JvmStatic
    public val size: Float = Dp(1.0F).value
}
