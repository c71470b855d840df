/*
 * Two-argument suspend lambda that receives a Resource and returns a ranked short list of
 * sendStartupMessage items. invoke goes through read, which makes a new instance via create so the
 * Resource lands in refrences, then runs the body immediately with Unit. The ordering comes from a
 * comparator built out of three key selectors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.Resource

import java.util.Comparator

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
/**
 * Sorts the loaded messages and keeps at most the first nine; gives an empty list when nothing was loaded.
 */
internal class FrequentItemsReceiver(filter: Continuation<in FrequentItemsReceiver>?) : SuspendLambda(2, filter as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    private var refrences: Any? = null

    override fun create(objectType: Any?, filter: Continuation<*>?): Continuation<Unit> {
        val any = FrequentItemsReceiver(filter as Continuation<in FrequentItemsReceiver>?)
        any.refrences = objectType
        return any as Continuation<Unit>
    }

    private fun read(full: Resource<*>?, filter: Continuation<*>?) =
        (create(full, filter) as FrequentItemsReceiver).invokeSuspend(Unit)

    override fun invoke(objectType: Any?, paramIterator: Any?): Any? =
        read(objectType as Resource<*>?, paramIterator as Continuation<*>?)

    override fun invokeSuspend(entry: Any?): Any? {
        if (entry is Result.Failure) {
            throw entry.exception
        }
        // The Resource itself is cast as non-null, so a null argument throws here. Its data may
        // still be null.
        val full = refrences as Resource<*>
        // JavaBeanSerializer.read turns the MiniAppFilter, NegatedAmountMapper and SortKeyMapper
        // selectors into one Comparator, passed in that order.
        val update: Comparator<sendStartupMessage> = JavaBeanSerializer.read(
            *arrayOf<Function1<sendStartupMessage, Comparable<*>>>(
                MiniAppFilter,
                NegatedAmountMapper,
                SortKeyMapper
            )
        )

        // Null data skips both steps and yields the empty list. A list shorter than nine is
        // returned sorted, with nothing cut.
        return (full.data as List<sendStartupMessage>?)?.let {
            it.sortedWith(update)
        }?.let {
            it.take(9)
        } ?: emptyList<sendStartupMessage>()
    }
}
