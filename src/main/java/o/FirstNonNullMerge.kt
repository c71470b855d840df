/*
 * Merge that returns the first argument, or the second when the first is null.
 */
package o


import kotlin.jvm.functions.Function2
internal object FirstNonNullMerge : Function2<Any?, Any?, Any?> {
    override fun invoke(v1: Any?, v2: Any?): Any? = if (v1 == null) v2 else v1
}
