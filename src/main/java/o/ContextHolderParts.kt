package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names that o/ContextHolder.kt (app/ComponentProvider.java's CompleteAction component) and
 * o/ActionCallbackReader.kt call, written from those calls (DEVELOPERS.md step 3).
 */

/**
 * o/ContextHolder.kt's action is o.Action$Complete (o/ActionSource.java's `getComplete()`), under the name
 * app/ComponentProvider.java casts it to, app.CompleteAction: a list of transactions submitted in one call,
 * answering whether it went through (step 1: the same shape under the built names); o/ContextHolder.kt names
 * its app.Resource answer ActionResult by an import alias (o.ActionResult is another class).
 */
typealias ActionExecutor = app.CompleteAction

typealias ActionParam = app.TransactionsResult.TransactionsResponse.Transaction

/**
 * The body of o/ContextHolder.kt's callbackFlow: the action's request has no sender in the tree, so
 * it answers a failed connection and closes.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun ParamsCallbackProducer(
    key: String,
    continuation: Any?,
    holder: ContextHolder,
    params: List<ActionParam>
): suspend ProducerScope<app.Resource<Boolean>>.() -> Unit = {
    send(app.Resource.Error(ErrorType.Network.NoConnection))
    close()
    awaitClose()
}

/** Hands each value on to [downstream] (the outer flow's collector). */
internal class ForwardingCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}

/** An event's handle, as [EventIds] gives it out (o/ActionCallbackReader.kt). */
class EventHandle internal constructor()

/** The one event handle: made by [prepare] the first time, then read. */
object EventIds {
    private var handle: EventHandle? = null

    @JvmStatic
    @Synchronized
    fun prepare() {
        if (handle == null) handle = EventHandle()
    }

    @JvmStatic
    fun read(): EventHandle = handle ?: error("EventIds.prepare() first")
}
