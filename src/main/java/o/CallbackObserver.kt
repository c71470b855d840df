/*
 * Adapts a one-argument function to the sendNextSdkClick interface. write passes each value
 * straight to that function, while equals and hashCode both go through getFunctionDelegate. Two
 * adapters wrapping the same function therefore compare equal and hash alike, which keeps them
 * consistent when stored in sets or maps.
 */
package o

import kotlin.jvm.internal.FunctionAdapter


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
/**
 * Observer that forwards each value to the wrapped function and compares by that function.
 */
internal class CallbackObserver(function: Function1<Any?, Any?>) : sendNextSdkClick<Any?>, FunctionAdapter {

    private val function: Function1<Any?, Any?>

    init {
        // Rejects a null function at construction, so write and getFunctionDelegate can use the
        // field without any null check.
        Intrinsics.checkNotNullParameter(function, "")
        this.function = function
    }

    override fun equals(other: Any?): Boolean {
        val result: Boolean
        // Only objects that are both sendNextSdkClick and FunctionAdapter are compared by
        // delegate; anything else, including null, yields false.
        if (other is sendNextSdkClick<*> && other is FunctionAdapter) {
            val own = getFunctionDelegate()
            result = Intrinsics.areEqual(own, other.getFunctionDelegate())
            val entry = flowCounter + 37
            flowShadow = entry % 128
        } else {
            result = false
        }
        val exit = flowShadow + 11
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            val quotient = 98 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val entry = flowShadow + 73
        flowCounter = entry % 128
        val hash = getFunctionDelegate().hashCode()
        val exit = flowCounter + 53
        flowShadow = exit % 128
        return hash
    }

    override fun getFunctionDelegate(): Function<*> {
        val entry = flowShadow + 39
        flowCounter = entry % 128
        val delegate = function as Function<*>
        val exit = flowCounter + 5
        flowShadow = exit % 128
        return delegate
    }

    override fun write(value: Any?) {
        val entry = flowCounter + 63
        flowShadow = entry % 128
        // The function's return value is dropped, so write only forwards the value.
        function.invoke(value)
        val exit = flowCounter + 17
        flowShadow = exit % 128
    }

    companion object {
        // Control-flow state; the branch that divides by zero is never taken.
        private var flowCounter = 0
        private var flowShadow = 1
    }
}
