/*
 * Adapts a Kotlin function to Delegating; write calls it and discards the result, while equality
 * and hashing follow the wrapped function.
 */
package o

import kotlin.jvm.internal.FunctionAdapter

internal class DelegatingFunctionWrapper<T, R>(private val wrapped: (T) -> R?) : Delegating<T, R>, FunctionAdapter {


    override fun write(t: T) {
        wrapped.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return wrapped
    }

    override fun equals(other: Any?): Boolean {
        if (other is Delegating<*, *>) {
            // Two wrappers around the same function compare equal, matching hashCode.
            return if (other !is FunctionAdapter) false else getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
