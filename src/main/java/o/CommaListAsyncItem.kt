/*
 * Returns the first item in items whose id equals s, or null. Each ValueHolder is read: a MiniApp
 * is compared by appId, and a NativeService (imported as ServiceItem) by its own read value. Any
 * other kind never matches. CommaListAsync starts one of these per part, and the search has no
 * suspension points, so it runs to the end without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import com.ixvoza.mpesa.core.logic.entities.MiniApp
import app.NativeService as ServiceItem
import app.ServiceItem as AppItem

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
internal class CommaListAsyncItem(
    private val items: List<ValueHolder<AppItem>>,
    private val s: String,
    c: Continuation<CommaListAsyncItem>?,
) : SuspendLambda(2, c as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(c: Any?): Any? {
        val collection = items as Iterable<*>

        if (c is Result.Failure) throw c.exception
        val str = s
        val it = collection.iterator()
        while (true) {
            if (!it.hasNext()) {
                // This is reached when no holder matched, including when items is empty, so the
                // Deferred completes with null.
                return null
            }
            val job = it.next()
            val message = (job as ValueHolder<*>).read() as AppItem
            // Only mini apps and service items carry an id to match against
            val matches = when (message) {
                is MiniApp -> message.appId() == str
                is ServiceItem -> message.read() == str
                else -> false
            }
            if (matches) {
                // Reads the holder again instead of reusing message. The earliest match in list
                // order wins, even if later items have the same id.
                return job.read() as AppItem
            }
        }
    }

    override fun create(value: Any?, c: Continuation<*>?): Continuation<Unit> =
        CommaListAsyncItem(items, s, c as Continuation<CommaListAsyncItem>?)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CommaListAsyncItem).invokeSuspend(Unit)
}
