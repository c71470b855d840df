/*
 * Starts one lookup per comma-separated part and hands back their Deferred handles without
 * awaiting them. invoke calls create, which builds a fresh instance with the same parts and items
 * and stores the CoroutineScope passed as the first argument. invokeSuspend then launches an async
 * CommaListAsyncItem in that scope for each string, all sharing the one items list. Callers must
 * await each handle to get the matched item, or null where nothing matched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.ServiceItem as AppItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
internal class CommaListAsync(
    private val parts: List<String>,
    private val items: List<ValueHolder<AppItem>>,
    c: Continuation<CommaListAsync>?,
) : SuspendLambda(2, c as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create, and invokeSuspend casts it to CoroutineScope, so running an instance
     * built any other way fails.
     */
    private var scope: Any? = null

    override fun invokeSuspend(c: Any?): Any {
        if (c is Result.Failure) throw c.exception
        val iterable: Iterable<String> = this.parts
        val scope = this.scope as CoroutineScope
        val write = items
        // Presized to the part count, for example 3 for "a,b,c"; 10 is used only when parts is not
        // a Collection.
        val collection = ArrayList<Deferred<AppItem?>>(
            if (iterable is Collection<*>) iterable.size else 10)
        for (string in iterable) {
            // Each part is matched against the items in its own coroutine
            @Suppress("UNCHECKED_CAST")
            val read = scope.async(block = CommaListAsyncItem(write, string, null) as suspend CoroutineScope.() -> AppItem?)
            collection.add(read)
        }
        // An empty parts list gives an empty result, and no coroutine is started.
        return collection
    }

    override fun create(value: Any?, c: Continuation<*>?): Continuation<Unit> =
        CommaListAsync(parts, items, c as Continuation<CommaListAsync>?).also {
            it.scope = value
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val invokeSuspend = (create(p1, p2 as Continuation<*>) as CommaListAsync).invokeSuspend(Unit)
        return invokeSuspend
    }
}
