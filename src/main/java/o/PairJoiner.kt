/*
 * Joins a two-part value into one string through a two-argument suspend function. invoke casts its
 * arguments, create builds a fresh instance holding the pair, and invokeSuspend reads that pair
 * and returns at once without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o


import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class PairJoiner(completion: Continuation<in PairJoiner>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label = 0
    private var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result passed in is rethrown rather than joined.
        if (result is Result.Failure) {
            throw result.exception
        }
        // The pair comes from the value stored by create, not from the result argument. A null
        // half is appended as the text null, so ("a", null) gives "a null".
        val pair = value as parseExtra<*, *>
        val first = pair.first as String?
        val second = pair.second as String?
        // Joins both halves of the pair with a single space.
        return StringBuilder().append(first).append(' ').append(second).toString()
    }

    private fun execute(extra: parseExtra<String, String>, completion: Continuation<in String>): Any? {
        return (create(extra, completion) as PairJoiner).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val pairJoiner = PairJoiner(completion as Continuation<in PairJoiner>)
        pairJoiner.value = value
        return pairJoiner as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as parseExtra<String, String>, p2 as Continuation<in String>)
    }
}
