package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * The timed body of o/MetadataRead.kt, in the compiled form of a `suspend CoroutineScope.() -> Any?`
 * (scope, continuation): it runs the read [block] and hands its result to the waiting [continuation]
 * (a cancelled one takes nothing). Written from that caller.
 */
@Suppress("UNCHECKED_CAST")
internal class MetadataReadCoroutine(
    private val block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?,
    private val continuation: CancellableContinuation<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val read = block as (suspend CoroutineScope.() -> Any?)?
        val body: suspend () -> Any? = {
            val value = read?.invoke(scope as CoroutineScope)
            (continuation as CancellableContinuation<Any?>?)?.let { waiting ->
                if (waiting.isActive) waiting.resumeWith(Result.success(value))
            }
            value
        }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
