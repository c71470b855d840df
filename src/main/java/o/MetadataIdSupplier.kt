package o

internal class MetadataIdSupplier(
    private val source: ConfigSource,
) : BaseLambda(0), NullaryFunction {
    /**
     * Returns the source's metadata id unchanged, null included.
     */
    override fun invoke(): Int? = source.metadataId()
}
