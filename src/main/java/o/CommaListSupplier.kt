package o

internal class CommaListSupplier(
    private val source: ConfigSource,
) : BaseLambda(0), NullaryFunction {
    /**
     * A missing value yields an empty list; parts are not trimmed, so "a, b" gives " b".
     */
    override fun invoke(): List<String> =
        source.commaSeparatedValue()
            ?.split(",")
            ?: emptyList()
}
