/*
 * Sort-key selector that subtracts sortValue from 0L, so an ascending sort places 5 before 3
 * because -5 < -3.
 */
package o


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
/** Negated so that larger values come first. */
internal object NegatedAmountMapper : Lambda<Comparable<*>>(1), Function1<sendStartupMessage, Comparable<*>> {
    override fun invoke(message: sendStartupMessage): Comparable<*> = amount(message)

    fun amount(message: sendStartupMessage): Comparable<*> {
        return 0L - message.sortValue()
    }
}
