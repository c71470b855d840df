/*
 * Wraps a one-argument function as a ValueListener whose write forwards its argument to that
 * function, and bases equality and hash on the wrapped function, so two adapters over the same
 * function compare equal.
 */
package app


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
internal final class ValueListenerAdapter(type: Function1<Any?, Any?>) : ValueListener, FunctionAdapter {
    private val function: Function1<Any?, Any?>

    init {
        function = type
    }


    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun write(runnable: Any?) {
        function.invoke(runnable)
    }


    override fun equals(other: Any?): Boolean {
        return other is ValueListener && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
