package o

internal class TokenIdSupplier(
    private val source: ConfigSource,
) : BaseLambda(0), NullaryFunction {
    /**
     * Returns the source's token id unchanged, null included.
     */
    override fun invoke(): Int? = source.tokenId()
}
