package o

import kotlin.jvm.internal.FunctionAdapter


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
internal class JSWorkerCallbackAdapter(function: Function1<Any?, *>) : sendNextSdkClick<Any?>, FunctionAdapter {

    private val function: Function1<Any?, *>

    init {
        this.function = function
    }

    /**
     * Checks equality by comparing the wrapped functions.
     *
     * @param other the object to compare with
     * @return true if other is an adapter of the same kind wrapping an equal function, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        if (other is sendNextSdkClick<*>) {
            if (other is FunctionAdapter) {
                return Intrinsics.areEqual(getFunctionDelegate(), other.getFunctionDelegate())
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    override fun write(value: Any?) {
        function.invoke(value)
    }
}
