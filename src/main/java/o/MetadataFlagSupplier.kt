/*
 * Each invocation returns MetadataFlagSource.currentFlag() unchanged, as a function object.
 */
package o

internal object MetadataFlagSupplier:() -> Boolean? {
    override fun invoke(): Boolean?  = MetadataFlagSource.currentFlag()
}
