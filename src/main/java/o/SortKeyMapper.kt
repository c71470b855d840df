/*
 * Sort-key selector that returns tryLock.sortKey for a message, cast to Comparable so it can feed
 * a comparator.
 */
package o


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal object SortKeyMapper : Lambda<Comparable<*>>(1), Function1<sendStartupMessage, Comparable<*>> {
    override fun invoke(message: sendStartupMessage): Comparable<*> = sortKey(message)

    fun sortKey(message: sendStartupMessage): Comparable<*> {
        return tryLock.sortKey(message) as Comparable<*>
    }
}
