package o

import androidx.compose.ui.unit.Dp

internal object OutlineTokens {
    @JvmStatic
    public val color: ColorToken = ColorToken.OutlineVariant

    @JvmStatic
    public val size: Float = Dp(1.0F).value
}
