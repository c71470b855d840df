package o

internal object OutlineTokens {
    @JvmStatic
    public val color: ColorToken = ColorToken.OutlineVariant

    @JvmStatic
    public val size: Float = Dimension.of(1.0F)
}
