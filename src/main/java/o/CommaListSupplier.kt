/*
 * Supplies the source's comma-separated value as a list of parts.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class CommaListSupplier(
    private val source: ConfigSource,
) : Lambda<List<String>>(0), Function0<List<String>> {
    /**
     * A null value gives an empty list. "a,,b" gives three parts, one of them empty, and no piece
     * is trimmed.
     */
    override fun invoke(): List<String> =
        source.commaSeparatedValue()
            ?.split(",")
            ?: emptyList()
}
