/*
 * Returns the source's metadata id on each call, passing null through unchanged.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class MetadataIdSupplier(
    private val source: ConfigSource,
) : Lambda<Int?>(0), Function0<Int?> {
    override fun invoke(): Int? = source.metadataId()
}
