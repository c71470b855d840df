/*
 * Adapts a three-argument suspend call into loading through RequestExecutor's offline resource.
 * invoke ignores its flag and list, and start builds a fresh copy bound to the completion and runs
 * its invokeSuspend. That body rethrows a failure result and returns the value of resource.load
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics
internal class RequestExecutorResourceCall(
    private val input: RequestInput,
    private val options: RequestOptions,
    private val session: Tracker.Session,
    private val tag: String,
    completion: Continuation<*>
) : SuspendLambda(3, completion as Continuation<Any?>?), Function3<Boolean, ArrayList<*>, Continuation<*>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val step = runCounter + 59
        stepCounter = step % 128
        val parity = step % 2
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // A Result.Failure passed in is rethrown rather than treated as a value.
        if ((if (result is Result.Failure) 0 else 1) == 0) {
            throw (result as Result.Failure).exception
        }
        var resource: OfflineResource? = RequestExecutor.getResource()
        // Intrinsics.throwUninitializedPropertyAccessException throws, so the !! below is reached
        // only with a non-null resource.
        if (resource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
            resource = null
            val next = runCounter + 71
            stepCounter = next % 128
            val nextParity = next % 2
        }
        return resource!!.load(input, options, session, tag)
    }

    private fun start(completion: Continuation<*>): Any? {
        val result = RequestExecutorResourceCall(input, options, session, tag, completion).invokeSuspend(Unit)
        val step = stepCounter + 27
        runCounter = step % 128
        val parity = step % 2
        return result
    }

    /**
     * Both flag and items are ignored; only the completion is passed on.
     */
    override fun invoke(flag: Boolean, items: ArrayList<*>, completion: Continuation<*>): Any? {
        val step = stepCounter + 49
        runCounter = step % 128
        val parity = step % 2
        val result = start(completion)
        val next = stepCounter + 111
        runCounter = next % 128
        val nextParity = next % 2
        return result
    }

    companion object {
        // These counters only feed the opaque branch checks.
        private var runCounter = 1
        private var stepCounter = 0
    }
}
