package o

/**
 * The configuration source whose values three compiled lazies read (DEVELOPERS.md step 3): o/TokenIdSupplier.kt
 * (`tokenId()`), o/MetadataIdSupplier.kt (`metadataId()`) and o/CommaListSupplier.kt (`commaSeparatedValue()`, split at
 * commas). Written from those lambdas as the owner rule writes a lambda's owner: an interface with the members they
 * call; the source that implements it is not in the tree. The view lazies that name ConfigSource for a view holder
 * (o/ReadInterceptorProvider.kt, o/InstallTimeProvider.kt, pieces o/InterceptorProvider.3.kt, o/IconProvider.4.kt) are
 * another kind under the same name.
 */
interface ConfigSource {
    fun tokenId(): Int?

    fun metadataId(): Int?

    fun commaSeparatedValue(): String?
}
