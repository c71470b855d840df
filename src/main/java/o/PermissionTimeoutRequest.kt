package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block that o/PermissionTimeoutCheck.kt runs under the SMS step's timeout: it waits for the permission
 * request's answer (its [owner]'s result). Called as a compiled suspend lambda (scope, continuation); the second
 * constructor value is the completion a compiled lambda is made with, unused here (the caller passes null).
 */
internal class PermissionTimeoutRequest(
    private val owner: PermissionCallbackAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Boolean = { owner.awaitResult() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }
}
