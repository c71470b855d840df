/*
 * Implements a two-argument suspend lambda that replaces the entries in the state held by
 * TinyAppLogUtil with a formatted version of a received list. invoke goes through read, which
 * creates a fresh instance carrying the list as its argument and runs invokeSuspend on it
 * directly. That body finishes in one call and never returns a suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o


import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import o.LogListHolder as TinyAppLogUtil
/**
 * Suspending block that formats the received entries and stores them in the
 * state held by [TinyAppLogUtil].
 */
@Suppress("UNCHECKED_CAST")
internal class LogSendCoroutine(
    private val logUtil: TinyAppLogUtil,
    completion: Continuation<in LogSendCoroutine>
) : SuspendLambda(2, completion as Continuation<Any?>),
    Function2<List<LogEntry>, Continuation<in Unit>, Any?> {

    private var argument: Any? = null
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) {
            throw result.exception
        }
        val items = argument as List<LogEntry>
        val stateFlow = TinyAppLogUtil.stateFlowOf(logUtil)
        val util = logUtil
        val current = stateFlow.`MediaBrowserCompat$CustomActionResultReceiver`()
        // If the state flow has no current value, the received items are dropped and nothing is
        // stored.
        if (current != null) {
            val state = current as TinyAppLogUtil.State
            DefaultRemoteController.RemoteActionCompatParcelizer(
                stateFlow,
                state.copy(entries = TinyAppLogUtil.formatterOf(util).write(items))
            )
        }
        return Unit
    }

    private fun read(items: List<LogEntry>, completion: Continuation<in Unit>): Any? {
        return (create(items, completion) as LogSendCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = LogSendCoroutine(logUtil, completion as Continuation<in LogSendCoroutine>)
        // The argument must be set before invokeSuspend runs, because invokeSuspend casts it to
        // the item list.
        coroutine.argument = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(items: List<LogEntry>, completion: Continuation<in Unit>): Any? {
        return read(items, completion)
    }
}
