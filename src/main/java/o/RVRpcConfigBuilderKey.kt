/*
 * Adapts a one-argument function to sendNextSdkClick and exposes it through FunctionAdapter, so
 * the wrapper can be compared with others by the function it wraps.
 */
package o

import kotlin.jvm.internal.FunctionAdapter


import kotlin.jvm.functions.Function1
// Forwards each received value to the wrapped function; equality follows that function.
internal class RVRpcConfigBuilderKey(private val action: Function1<Any?, Any?>) : sendNextSdkClick<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = action as Function<*>

    override fun write(value: Any?) {
        action.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must implement both interfaces; a bare sendNextSdkClick is never equal
        // to this one.
        if (!(other is sendNextSdkClick<*>) || !(other is FunctionAdapter)) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
