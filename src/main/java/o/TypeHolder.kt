/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that forwards each value to it,
 * and compares wrappers by the function they hold.
 */
package o

import androidx.lifecycle.Observer

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.FunctionAdapter

internal class TypeHolder(private val fieldType: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(data: Any?) {
        fieldType.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return fieldType as Function<*>
    }

    /**
     * Two wrappers around the same function are equal, so removing with a fresh wrapper matches
     * the registered observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) &&
            Intrinsics.areEqual(getFunctionDelegate(), other.getFunctionDelegate())
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
