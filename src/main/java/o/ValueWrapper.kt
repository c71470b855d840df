/*
 * Adapts a Kotlin one-argument function to the sendNextSdkClick interface, passing each written
 * item to the function and discarding its result.
 */
package o

import kotlin.jvm.internal.FunctionAdapter


import kotlin.jvm.functions.Function1
internal class ValueWrapper(private val value: Function1<Any?, Any?>) : sendNextSdkClick<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is sendNextSdkClick<*>) {
            if (other is FunctionAdapter) {
                // Two wrappers are equal when they wrap equal functions, which keeps equals
                // consistent with hashCode.
                return getFunctionDelegate() == other.getFunctionDelegate()
            }

            return false
        }

        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return value as Function<*>
    }

    override fun write(item: Any?) {
        value.invoke(item)
    }
}
