/*
 * Tests whether a status passes through a two-argument suspend function. invoke casts its
 * arguments, create builds a fresh instance holding the status, and invokeSuspend checks it and
 * returns the Boolean at once without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o


import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class StatusCheck(completion: Continuation<in StatusCheck>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label = 0
    private var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result passed in is rethrown instead of checked.
        if (result is Result.Failure) {
            throw result.exception
        }
        // A null status or any non-conditional status yields true, and a conditional one yields
        // whatever isMet returns.
        val status = value as IpcClientKernelUtils?
        val conditional = status as? IpcClientKernelUtils.Conditional
        // Passes unless the status is a conditional one whose condition is not met.
        return conditional == null || conditional.isMet()
    }

    private fun execute(status: IpcClientKernelUtils?, completion: Continuation<in Boolean>): Any? {
        // Runs on a new instance, so each call checks only the status it stored.
        return (create(status, completion) as StatusCheck).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val statusCheck = StatusCheck(completion as Continuation<in StatusCheck>)
        statusCheck.value = value
        return statusCheck as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as IpcClientKernelUtils?, p2 as Continuation<in Boolean>)
    }
}
