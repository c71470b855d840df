/*
 * Wraps a one-argument function as a sendNextSdkClick observer. write passes each value to that
 * function, and equality and hashing both go through the wrapped function, so two wrappers of the
 * same function compare equal.
 */
package o

import kotlin.jvm.internal.FunctionAdapter
import o.sendNextSdkClick

// Adapts a function to the observer interface; equal when both wrap the same function.
internal class FunctionObserver(
    private val callback: (Any?) -> Unit
) : sendNextSdkClick<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is sendNextSdkClick<*>) {
            if (other is FunctionAdapter) {
                // Equal only to another sendNextSdkClick that is also a FunctionAdapter and
                // delegates to an equal function.
                this.getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun hashCode(): Int =
        this.getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> =
        this.callback

    override fun write(value: Any?) {
        this.callback.invoke(value)
    }
}
