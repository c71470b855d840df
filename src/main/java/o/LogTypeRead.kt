/*
 * Wraps a one-argument function so it can be used as a sendNextSdkClick. write forwards each value
 * to the function and discards its result. Through FunctionAdapter, equality and hashing follow
 * the wrapped function, so two wrappers around equal functions compare equal.
 */
package o

import kotlin.jvm.internal.FunctionAdapter


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
internal class LogTypeRead(private val fixToErrorHandler: Function1<Any?, *>) : sendNextSdkClick<Any?>, FunctionAdapter {
    companion object {
        // Call counters whose parity selects the branches taken on each call.
        private var read: Int = 0

        private var write: Int = 1
    }

    override fun equals(other: Any?): Boolean {
        // Only another sendNextSdkClick that is also a FunctionAdapter can match, and it matches
        // only when both delegates are equal.
        if (other is sendNextSdkClick<*> && other is FunctionAdapter) {
            write = (read + 1) % 128
            val result = Intrinsics.areEqual(getFunctionDelegate(), other.getFunctionDelegate())
            write = (read + 107) % 128
            return result
        }
        return false
    }

    /**
     * Hashes the delegate, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        write = (read + 9) % 128
        val hashCode = getFunctionDelegate().hashCode()
        read = (write + 61) % 128
        return hashCode
    }

    override fun getFunctionDelegate(): Function<*> {
        val i = write + 37
        read = i % 128
        val value = fixToErrorHandler as Function<*>
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        write = (read + 125) % 128
        return value
    }

    /**
     * The function's return value is ignored; callers see only its side effects or exceptions.
     */
    override fun write(value: Any?) {
        val i = write + 65
        read = i % 128
        fixToErrorHandler.invoke(value)
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        read = (write + 75) % 128
    }
}
