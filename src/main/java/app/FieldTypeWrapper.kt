/*
 * Adapts a Function1 into a ValueReceiver: each received value is passed to the function and its
 * result is dropped. Equality and hashing use the wrapped function, so wrappers around equal
 * functions compare equal.
 */
package app


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import o.ValueReceiver
import o.getInstanceTypeFromParam
internal class FieldTypeWrapper(private val type: Function1<Any?, Any?>) : ValueReceiver, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is ValueReceiver && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return type
    }

    override fun receive(return_: getInstanceTypeFromParam) {
        type.invoke(return_)
    }
}
