/*
 * Two-argument suspend lambda that takes a Resource and returns whatever
 * logPageAbnormal.isCustomActionResult gives for it. invoke builds a fresh instance through
 * create, which stores the Resource in items, then runs that instance's body at once with Unit.
 * Nothing here suspends, and items is always set before it is read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.Resource


import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class DescriptionCollector(filter: Continuation<in DescriptionCollector>?) : SuspendLambda(
    2,
    filter as Continuation<Any?>?
), Function2<Any?, Any?, Any?> {
    private var items: Any? = null
    override fun create(objectType: Any?, filter: Continuation<*>?): Continuation<Unit> {
        val any = DescriptionCollector(filter as Continuation<in DescriptionCollector>?)
        any.items = objectType
        return any as Continuation<Unit>
    }

    private fun write(full: Resource<*>?, filter: Continuation<*>?) = (create(
        full,
        filter
    ) as DescriptionCollector).invokeSuspend(Unit)

    override fun invoke(objectType: Any?, paramIterator: Any?): Any? = write(objectType as Resource<*>?, paramIterator as Continuation<*>?)
    override fun invokeSuspend(entry: Any?): Any? {
        // A Result.Failure passed as the resume value is rethrown rather than treated as input.
        return if (entry is Result.Failure) {
            throw entry.exception
        } else {
            logPageAbnormal.isCustomActionResult(items as Resource<*>?)
        }
    }
}
