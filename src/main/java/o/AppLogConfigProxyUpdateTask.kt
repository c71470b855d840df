/*
 * Runs as a two-argument suspend lambda. invoke builds a fresh copy through create, bound to the
 * given continuation, and drives its invokeSuspend directly with Unit. invokeSuspend rethrows a
 * failed resume result, then compares the stored key with the current key in AppLogConfigProxy. It
 * calls prepare in either case but passes on the key and value only when they differ. The
 * companion counters are shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Coroutine body that passes a new key and value to [AppLogConfigProxy] when the key has changed.
 */
internal class AppLogConfigProxyUpdateTask(
    private val key: String,
    private val value: String,
    completion: Continuation<in AppLogConfigProxyUpdateTask>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * With counterBase at 1, step is 18, so branch is 0 and the only check before the key
     * comparison is rethrowing a failed result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val step = counterBase + 17
        counterMod = step % 128
        val branch = if (step % 2 != 0) 1 else 0
        if (branch != 1) {
            if ((if (result is Result.Failure) 99 else 91) == 99) {
                throw (result as Result.Failure).exception
            }
        } else {
            val failed = result is Result.Failure
            (null as Array<Any>?)!!.size
            if (failed) {
                throw (result as Result.Failure).exception
            }
        }
        // The key is written before the value. When the keys are equal, neither is written, so
        // this task does not pass on a new value for an unchanged key.
        if (key != AppLogConfigProxy.currentKey()) {
            AppLogConfigProxy.prepare()
            TextUtils.lastIndexOf("", '0', 0, 0)
            AppLogConfigProxy.updateKey(key)
            AppLogConfigProxy.updateValue(value)
        } else {
            AppLogConfigProxy.prepare()
            ViewConfiguration.getKeyRepeatDelay()
        }
        counterMod = (counterBase + 71) % 128
        return Unit
    }

    /**
     * With counterBase at 1, step is 40, so flag is 1 and the freshly created task's result is
     * returned as is.
     */
    private fun execute(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val step = counterBase + 39
        counterMod = step % 128
        val flag = if (step % 2 != 0) 0 else 1
        val outcome = (create(scope, completion) as AppLogConfigProxyUpdateTask).invokeSuspend(Unit)
        if (flag == 0) {
            val trap = 55 / 0
        }
        return outcome
    }

    /**
     * The input argument is ignored. The copy keeps this instance's key and value and resumes into
     * the given completion.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = AppLogConfigProxyUpdateTask(
            key, value, completion as Continuation<in AppLogConfigProxyUpdateTask>) as Continuation<Unit>
        counterMod = (counterBase + 115) % 128
        return task
    }

    /**
     * Returns whatever invokeSuspend of the new copy returns, which is Unit when the resume result
     * was not a failure.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        counterMod = (counterBase + 99) % 128
        val outcome = execute(scope, completion)
        val step = counterBase + 65
        counterMod = step % 128
        if ((if (step % 2 != 0) 81 else 94) != 81) {
            return outcome
        }
        (null as AppLogConfigProxyUpdateTask?)!!.hashCode()
        return outcome
    }

    private companion object {
        private var counterMod = 0
        private var counterBase = 1
        private var seed = 9187803164314761896L
    }
}
