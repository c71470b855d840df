/*
 * Two-argument suspend lambda that returns the value of a parseExtra<String, String>. invoke goes
 * through extract, which makes a new instance via create so the argument lands in items. It then
 * calls invokeSuspend with Unit right away, and the result comes back directly without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o


import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class StringExtractor(filter: Continuation<in StringExtractor>?) : SuspendLambda(
    2,
    filter as Continuation<Any?>?
), Function2<Any?, Any?, Any?> {
    private var items: Any? = null
    override fun create(objectType: Any?, filter: Continuation<*>?): Continuation<Unit> {
        val any = StringExtractor(filter as Continuation<in StringExtractor>?)
        any.items = objectType
        return any as Continuation<Unit>
    }

    private fun extract(extra: parseExtra<String, String>?, filter: Continuation<*>?): Any? {
        val extractor = create(extra, filter) as StringExtractor
        return extractor.invokeSuspend(Unit)
    }
    override fun invoke(objectType: Any?, paramIterator: Any?): Any? =
        extract(objectType as parseExtra<String, String>?, paramIterator as Continuation<*>?)
    override fun invokeSuspend(entry: Any?): Any? {
        return if (entry is Result.Failure) {
            throw entry.exception
        } else {
            // A null argument fails this non-null cast. A Result.Failure resume value is rethrown
            // before items is read.
            val extra: parseExtra<String, String> = items as parseExtra<String, String>
            return extra.value
        }
    }
}
