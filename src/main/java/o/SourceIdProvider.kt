package o

import o.FieldInfo
import o.isKotlin

/**
 * Reads the id afresh from the source on every call, never caching it.
 */
internal class SourceIdProvider(private val source: IdSource) : isKotlin(0), FieldInfo<Int> {
    override operator fun invoke(): Int = source.id()
}
