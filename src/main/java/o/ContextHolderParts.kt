package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names that o/ContextHolder.kt (app/ComponentProvider.java's CompleteAction component) and
 * o/ActionCallbackReader.kt call, written from those calls (DEVELOPERS.md step 3).
 */

/** An action run with its parameters, answering whether it went through (o/ContextHolder.kt). */
interface ActionExecutor {
    fun execute(params: List<ActionParam>): kotlinx.coroutines.flow.Flow<ResultState<Boolean>>
}

/** A parameter of an [ActionExecutor]'s run (no file reads one). */
interface ActionParam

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
): suspend ProducerScope<ResultState<Boolean>>.() -> Unit = {
    send(ResultState.error(ErrorType.Network.NoConnection))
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
