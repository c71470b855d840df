package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/*
 * The names that o/ActionCallbackImpl.kt (app/ComponentProvider.java's InterruptListener component) calls,
 * written from its calls (DEVELOPERS.md step 3). Its suspend members stand in their compiled form (the
 * continuation last), as the file writes them.
 */

/**
 * The ordering of the extension points (o/ActionCallbackImpl.kt); app/ComponentProvider.java hands it
 * out as its interrupt listener (app.InterruptListener, o.ActionSource's onInterrupt).
 */
interface ActionRepository : app.InterruptListener {
    fun getStatus(key: String, continuation: Continuation<in Resource<ActionStatus.Counts>>): Any?

    fun observeExtensionPoint(id: Int?, key: String): Flow<Resource<ExtensionPoint>>

    fun updateOrder(
        id: Int?,
        current: List<SimpleSortable>,
        previous: List<SimpleSortable>,
        key: String
    ): Flow<Resource<SortingResult.Payload>>

    fun fetchDetails(id: Int?, key: String, continuation: Continuation<in Resource<DetailResponse.Payload>>): Any?

    fun submitChanges(
        id: Int?,
        added: List<PluginItem>,
        keys: List<String>,
        removed: List<PluginItem>,
        key: String,
        continuation: Continuation<in Resource<SortingResult.Payload>>
    ): Any?

    /** The action-request blocks' emitters (o/ActionRepository$LoadFlow.java, $RequestBlock.java). */
    companion object {
        @JvmStatic
        suspend fun emitResult(collector: FlowCollector<ApiResult<SimpleSorter>>, result: ApiResult<*>, key: String?) =
            emitActionResult(collector, result, key)

        @JvmStatic
        suspend fun write(collector: FlowCollector<ApiResult<SimpleSorter>>, result: ApiResult<*>, key: String?) =
            emitActionResult(collector, result, key)
    }
}

object ActionStatus {
    /** Three counts of the ordering (-1: not known). */
    data class Counts(val first: Int, val second: Int, val third: Int)
}

object SortingResult {
    /** An ordering's answer (no file reads one). */
    class Payload
}

object DetailResponse {
    /** A details answer (no file reads one). */
    class Payload
}

/** An item of an ordering change: a request's item (app.RequestItem, which o.ResponseMappers makes). */
typealias PluginItem = app.RequestItem

internal typealias ResultForwarder<T> = ForwardingCollector<T>

/** The extension point's query: it has no sender in the tree, so it answers a failed connection. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun ExtensionPointCallback(
    id: String,
    continuation: Any?,
    owner: ActionCallbackImpl
): suspend ProducerScope<Resource<ExtensionPoint>>.() -> Unit = {
    send(Resource.Error(ErrorType.Network.NoConnection))
    close()
    awaitClose()
}

/** An ordering's change: its request has no sender in the tree, so it answers a failed connection. */
@Suppress("UNUSED_PARAMETER")
internal fun writeFlowState(
    current: List<SimpleSortable>,
    previous: List<SimpleSortable>,
    owner: ActionCallbackImpl,
    continuation: Any?
): suspend FlowCollector<Resource<SortingResult.Payload>>.() -> Unit = {
    emit(Resource.Error(ErrorType.Network.NoConnection))
}

/** The error of a member that is not done (Kotlin's `TODO(reason)`), with its message. */
fun getSeeAlso(message: String): Throwable = NotImplementedError(message)
