/*
 * A suspend lambda that takes a CoroutineScope and starts one async ItemLookupLambda for each
 * name. Every lookup shares the same listener and items. It returns the list of Deferred handles
 * without awaiting them. create stores the scope argument, and invoke always goes through create,
 * so the scope is set before invokeSuspend reads it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.jvm.internal.Intrinsics
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
internal final class ServerReadyRemoteActionLambda(
    private var names: List<String>,
    private var listener: MenuItemLoader,
    private var items: List<ItemEntries<MenuItems.MenuItem>>,
    filter: Continuation<*>?,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create. The cast at the start of invokeSuspend requires an instance made that
     * way.
     */
    private var scope: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) {
            throw result.exception
        }
        val scope = this.scope as CoroutineScope

        val listener = this.listener
        val items = this.items
        // Throws NullPointerException if names is null.
        Intrinsics.checkNotNullParameter(names, "")

        // Starts one lookup per name and returns the pending results
        val deferreds = ArrayList<Deferred<MenuItems.MenuItem>>(
            if (names is Collection<*>) names.size else 10
        )
        // Deferreds keep the order of names, duplicates start separate lookups, and an empty list
        // yields an empty result.
        for (name in names) {
            deferreds.add(
                scope.async(
                    block = ItemLookupLambda(name, listener, items, null)
                        as suspend CoroutineScope.() -> MenuItems.MenuItem
                )
            )
        }
        // There is no suspension point, so this returns at once. Callers must await the handles
        // themselves.
        return deferreds
    }

    override fun create(`value`: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val lambda = ServerReadyRemoteActionLambda(names, listener, items, completion)
        // Keeps the receiver scope so the child lookups are launched in it.
        lambda.scope = `value`
        return lambda as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return execute(scope as CoroutineScope?, completion as Continuation<*>?)
    }

    private fun execute(scope: CoroutineScope?, completion: Continuation<*>?): Any? {
        return (create(scope, completion) as ServerReadyRemoteActionLambda).invokeSuspend(Unit)
    }


}
